// Replacement backend: the paths of the family tree: a group's tree of relatives (blood line and spouses),
// its page and list, details and work, search, and the family origin.
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import util.MyUrl;

class TreePaths {

    /** The member fields that addPersonage sends and bianji gives back, kept on each tree node. */
    private static final String[] FIELDS = {"FlockMemberId", "FlockMemberXing", "FlockMemberName", "FlockMemberOtherName",
            "FlockMemberSex", "FlockMemberImage", "FlockMemberRanking", "FlockMemberTextRanking", "FlockMemberTel", "FlockMemberBir",
            "FlockMemberBirAddress", "FlockMemberIsDie", "FlockMemberDieDate", "FlockMemberDieAdd", "Flockshuoming", "FlockImg"};

    static void register(final Backend b) {
        // "treeMembers" rows: MemberId, FlockId, kind "1" blood line / "2" spouse, ParentId (the father's
        // MemberId, "0" at the top), Partner (a spouse's MemberId of the blood relative), FlockMemberId (the
        // group member the node is, "0" none), the FIELDS and work. A group's tree starts with its owner.
        b.on(MyUrl.baseUrl + "myFlock/Tree", p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("id"));
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>族谱</title></head><body>");
            if (f == null) return page.append("群不存在</body></html>").toString();
            List<Map<String, Object>> nodes = nodes(b, f);
            page.append("<ul>");
            for (Map<String, Object> n : nodes) {
                if (blood(n) && "0".equals(n.get("ParentId"))) branch(nodes, n, page);
            }
            return page.append("</ul></body></html>").toString();
        });
        b.on(MyUrl.familyList, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("qunid"));
            if (f == null) return fail("群不存在");
            List<Map<String, Object>> nodes = nodes(b, f);
            Map<Integer, List<Object>> generations = new TreeMap<>();
            for (Map<String, Object> n : nodes) {
                generations.computeIfAbsent(generation(nodes, n), k -> new ArrayList<>()).add(row("Img", n.get("FlockMemberImage"),
                        "Name", name(n), "Nickname", n.get("FlockMemberOtherName"), "Sex", n.get("FlockMemberSex"),
                        "MemberId", Integer.valueOf((String) n.get("MemberId"))));
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> g : generations.entrySet()) {
                list.add(row("Godai", String.valueOf(g.getKey()), "How", g.getValue().size() + "人", "DaiList", g.getValue()));
            }
            return ok(row("FamilyList", list));
        });
        // The add-relative screen's header: who the node is and which of father, mother, spouse it has.
        b.on(MyUrl.gethedImgName, p -> {
            Map<String, Object> n = b.find("treeMembers", "MemberId", p.get("memberid"));
            if (n == null) return fail("亲人不存在");
            List<Map<String, Object>> nodes = b.table("treeMembers");
            Map<String, Object> father = b.find("treeMembers", "MemberId", n.get("ParentId"));
            return ok(row("HeadImg", n.get("FlockMemberImage"), "Name", name(n),
                    "IsCunParentf", blood(n) && "0".equals(n.get("ParentId")) ? "0" : "1",
                    "IsCunParentM", father != null && spouse(nodes, father) != null ? "1" : "0",
                    "IsCunParent", !blood(n) || spouse(nodes, n) != null ? "1" : "0"));
        });
        // type 0 a father above the node, 1 a child (of a spouse's partner for a spouse), 2 a spouse;
        // isBianji "1" saves the form onto the node itself.
        b.on(MyUrl.addPersonage, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("FlockId"));
            if (f == null) return fail("群不存在");
            List<Map<String, Object>> nodes = nodes(b, f);
            Map<String, Object> target = node(nodes, p.get("nodeId"));
            if (target == null) return fail("亲人不存在");
            Map<String, Object> fields = new LinkedHashMap<>();
            for (String k : FIELDS) fields.put(k, p.get(k) == null ? "" : p.get(k));
            if (fields.get("FlockMemberId").equals("")) fields.put("FlockMemberId", "0");
            for (Map<String, Object> n : nodes) {
                if (!fields.get("FlockMemberId").equals("0") && fields.get("FlockMemberId").equals(n.get("FlockMemberId"))
                        && !("1".equals(p.get("isBianji")) && n == target)) return fail("该成员已在族谱中");
            }
            if ("1".equals(p.get("isBianji"))) {
                target.putAll(fields);
                return row("ResultCode", 0, "Msg", "修改成功");
            }
            String id = String.valueOf(next(b));
            Map<String, Object> n = row("MemberId", id, "FlockId", String.valueOf(f.get("FlockId")), "kind", "2".equals(p.get("type")) ? "2" : "1",
                    "ParentId", "0", "Partner", "0", "work", new ArrayList<>());
            n.putAll(fields);
            if ("0".equals(p.get("type"))) {
                if (!blood(target) || !"0".equals(target.get("ParentId"))) return fail("已添加父亲");
                target.put("ParentId", id);
            } else if ("1".equals(p.get("type"))) {
                n.put("ParentId", blood(target) ? target.get("MemberId") : target.get("Partner"));
            } else {
                if (!blood(target) || spouse(nodes, target) != null) return fail("已添加配偶");
                n.put("Partner", target.get("MemberId"));
            }
            b.table("treeMembers").add(n);
            return row("ResultCode", 0, "Msg", "添加成功");
        });
        b.on(MyUrl.bianji, p -> edit(b, p, "1"));
        b.on(MyUrl.Pbianji, p -> edit(b, p, "2"));
        // The owner removes a relative with their spouse; a member removes their own node. Children stay only under a parent.
        b.on(MyUrl.familyDelMember, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("qunid"));
            if (f == null) return fail("群不存在");
            List<Map<String, Object>> nodes = nodes(b, f);
            Map<String, Object> n = node(nodes, p.get("memberId"));
            if (n == null) return fail("亲人不存在");
            boolean owner = f.get("ownerId").equals(p.get("userId"));
            boolean self = n.get("FlockMemberId").equals(p.get("userId"));
            if (owner && self) return fail("群主不能退出群");
            if (!owner && !self) return fail("只有群主可以删除亲人");
            for (Map<String, Object> c : nodes) {
                if (blood(n) && blood(c) && n.get("MemberId").equals(c.get("ParentId"))) return fail("请先删除该亲人的子女");
            }
            b.table("treeMembers").removeIf(c -> c == n || n.get("MemberId").equals(c.get("Partner")));
            // A relative who is a group member leaves the group too.
            b.table("flockMembers").removeIf(m -> m.get("FlockId").equals(String.valueOf(f.get("FlockId"))) && m.get("userId").equals(n.get("FlockMemberId")));
            return row("ResultCode", 0, "Msg", self ? "已退出该群" : "删除成功");
        });
        // This bean reads lower-case resultCode and msg.
        b.on(MyUrl.familypersonageDetail, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("qunid"));
            Map<String, Object> n = f == null ? null : node(nodes(b, f), p.get("memberid"));
            if (n == null) return row("resultCode", 1, "msg", "亲人不存在");
            return row("resultCode", 0, "msg", "成功", "Data", row("Flocksex", "1".equals(n.get("FlockMemberSex")) ? 1 : 2,
                    "IsSelf", n.get("FlockMemberId").equals(p.get("userId")) ? "1" : "0", "IsQunZhu", f.get("ownerId").equals(p.get("userId")) ? "1" : "0",
                    "shuoming", n.get("Flockshuoming"), "img", n.get("FlockImg"), "FlockMemberOtherName", n.get("FlockMemberOtherName"),
                    "FlockMemberNickname", nickname(b, n), "FlockMemberTel", n.get("FlockMemberTel"), "FlockMemberName", name(n),
                    "FlockMemberImage", n.get("FlockMemberImage"), "FlockMemberBirAddress", n.get("FlockMemberBirAddress"),
                    "FlockMemberIsDie", "1".equals(n.get("FlockMemberIsDie")) ? 1 : 0, "FlockMemberBir", n.get("FlockMemberBir"),
                    "FlockMemberDieDate", n.get("FlockMemberDieDate"), "FlockMemberDieAdd", n.get("FlockMemberDieAdd"), "work", n.get("work")));
        });
        b.on(MyUrl.addmemberwork, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("qunid"));
            Map<String, Object> n = f == null ? null : node(nodes(b, f), p.get("menberid"));
            if (n == null) return row("resultCode", 1, "msg", "亲人不存在");
            if (!f.get("ownerId").equals(p.get("userId")) && !n.get("FlockMemberId").equals(p.get("userId"))) {
                return row("resultCode", 1, "msg", "只有群主或本人可以添加工作经历");
            }
            @SuppressWarnings("unchecked")
            List<Object> work = (List<Object>) n.get("work");
            work.add(row("WorkDay", p.get("workDay"), "WorkAir", p.get("workAir"), "WorkAddress", p.get("workAddress")));
            return row("resultCode", 0, "msg", "添加成功");
        });
        b.on(MyUrl.familymemberSearch, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("qunid"));
            if (f == null) return fail("群不存在");
            String content = p.get("content") == null ? "" : p.get("content");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> n : nodes(b, f)) {
                if (name(n).contains(content) || String.valueOf(n.get("FlockMemberOtherName")).contains(content)) {
                    list.add(row("Img", n.get("FlockMemberImage"), "Name", name(n), "Memberid", n.get("MemberId")));
                }
            }
            return ok(row("MemberList", list));
        });
        // The origin of the group's surname (FamilyPaths' "xings"): the one chosen here, else the one it was created with.
        b.on(MyUrl.zero, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("qunid"));
            if (f == null) return fail("群不存在");
            Map<String, Object> x = b.find("xings", "NameId", f.get("firstname"));
            return x == null ? fail("暂无家族起源") : ok(row("Content", x.get("NameContent")));
        });
        b.on(MyUrl.EditeQunXing, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("qunid"));
            if (f == null) return fail("群不存在");
            if (b.find("xings", "NameId", p.get("firstname")) == null) return fail("姓氏不存在");
            f.put("firstname", p.get("firstname"));
            return row("ResultCode", 0, "Msg", "修改成功");
        });
    }

    /** The group's tree, begun with its owner the first time it is asked for. */
    private static List<Map<String, Object>> nodes(Backend b, Map<String, Object> f) {
        String flockId = String.valueOf(f.get("FlockId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : b.table("treeMembers")) {
            if (n.get("FlockId").equals(flockId)) list.add(n);
        }
        if (list.isEmpty()) {
            Map<String, Object> owner = b.find("users", "userId", f.get("ownerId"));
            Map<String, Object> root = row("MemberId", String.valueOf(next(b)), "FlockId", flockId, "kind", "1", "ParentId", "0",
                    "Partner", "0", "work", new ArrayList<>());
            for (String k : FIELDS) root.put(k, "");
            root.put("FlockMemberId", owner.get("userId"));
            root.put("FlockMemberName", owner.get("Nickname"));
            root.put("FlockMemberSex", "2".equals(owner.get("UserSex")) ? "2" : "1");
            root.put("FlockMemberImage", owner.get("Headimg") == null ? "" : owner.get("Headimg"));
            root.put("FlockMemberIsDie", "0");
            b.table("treeMembers").add(root);
            list.add(root);
        }
        return list;
    }

    /** The record of one node for the edit screen: bianji a blood relative, Pbianji a spouse. */
    private static Object edit(Backend b, Map<String, String> p, String kind) {
        Map<String, Object> f = b.find("flocks", "FlockId", p.get("qunid"));
        Map<String, Object> n = f == null ? null : node(nodes(b, f), p.get("memberid"));
        if (n == null || !kind.equals(n.get("kind"))) return fail("亲人不存在");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : FIELDS) data.put(k, n.get(k));
        data.put("FlockMemberNickname", nickname(b, n));
        return ok(data);
    }

    /** One blood relative with their spouses, then their children, as the page's links. */
    private static void branch(List<Map<String, Object>> nodes, Map<String, Object> n, StringBuilder page) {
        page.append("<li>").append(link(n));
        Map<String, Object> s = spouse(nodes, n);
        if (s != null) page.append(" ").append(link(s));
        StringBuilder children = new StringBuilder();
        for (Map<String, Object> c : nodes) {
            if (blood(c) && n.get("MemberId").equals(c.get("ParentId"))) branch(nodes, c, children);
        }
        if (children.length() > 0) page.append("<ul>").append(children).append("</ul>");
        page.append("</li>");
    }

    private static String link(Map<String, Object> n) {
        return "<a href=\"DetialTree?userid=" + n.get("FlockMemberId") + "&amp;type=" + n.get("kind") + "&amp;memberid=" + n.get("MemberId")
                + "&amp;ParentId=" + n.get("ParentId") + "\">" + name(n).replace("&", "&amp;").replace("<", "&lt;") + "</a>";
    }

    /** 1 at the top of the blood line; a spouse is of their partner's generation. */
    private static int generation(List<Map<String, Object>> nodes, Map<String, Object> n) {
        if (!blood(n)) return generation(nodes, node(nodes, (String) n.get("Partner")));
        Map<String, Object> father = node(nodes, (String) n.get("ParentId"));
        return father == null ? 1 : generation(nodes, father) + 1;
    }

    private static Map<String, Object> spouse(List<Map<String, Object>> nodes, Map<String, Object> n) {
        for (Map<String, Object> s : nodes) {
            if (n.get("MemberId").equals(s.get("Partner"))) return s;
        }
        return null;
    }

    private static Map<String, Object> node(List<Map<String, Object>> nodes, String memberId) {
        for (Map<String, Object> n : nodes) {
            if (n.get("MemberId").equals(memberId)) return n;
        }
        return null;
    }

    private static boolean blood(Map<String, Object> n) {
        return "1".equals(n.get("kind"));
    }

    private static String name(Map<String, Object> n) {
        return n.get("FlockMemberXing") + "" + n.get("FlockMemberName");
    }

    /** The group member's name the node is linked to, "" when none. */
    private static Object nickname(Backend b, Map<String, Object> n) {
        Map<String, Object> user = b.find("users", "userId", n.get("FlockMemberId"));
        return user == null ? "" : user.get("Nickname");
    }

    private static int next(Backend b) {
        int id = (Integer) b.value("next:treeMember", 1);
        b.set("next:treeMember", id + 1);
        return id;
    }
}

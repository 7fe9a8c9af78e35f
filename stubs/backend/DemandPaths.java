// Replacement backend: the paths of demands, resources and messages.
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import util.MyUrl;

/**
 * Registers handlers on the given Backend for publishing, viewing and deleting demands and
 * resources, messages about them, system messages and membership reminders, the personal centre,
 * attestations and the latest platform announcement. All state lives in the Backend's shared
 * tables and values, so the answers depend on what earlier requests stored there. At registration
 * it seeds the two hint texts, the usage guide and two institutions. Demands and resources take
 * their ids from one "resourceSeq" counter, so an id is never given to both.
 */
class DemandPaths {

    static void register(final Backend b) {
        // What an operator keeps: the publish hints, the usage guide, the institutions one can be attested by.
        b.set("fabutishi1", "发布需求后，平台会在需求列表中展示，请如实填写联系方式。");
        b.set("fabutishi2", "发布资源后，平台会在资源列表中展示，请如实填写联系方式。");
        b.set("Explain", "<p>需求和资源使用说明：发布需求或资源，浏览、收藏并留言联系发布者。</p>");
        String[][] institutions = {{"1", "工商联合会", "企业认证", "img/approve1.png"}, {"2", "行业协会", "会员认证", "img/approve2.png"}};
        for (String[] i : institutions) {
            b.table("institutions").add(row("ApproveId", Integer.valueOf(i[0]), "ApproveName", i[1], "ApproveItem", i[2], "Img", i[3]));
        }

        b.on(MyUrl.fabutishi, p -> ok(b.value("fabutishi" + p.get("type"), "")));
        b.on(MyUrl.explain, p -> ok(row("Explain", b.value("Explain", ""))));

        // Publish: a demand (issueRequirement) or a club / origin resource (resourceRequirement).
        b.on(MyUrl.issueRequirement, p -> {
            if (user(b, p.get("userId")) == null) return fail("用户不存在");
            Map<String, Object> d = published(b, p, "DemandType");
            d.put("StartTime", p.get("saveTime"));
            d.put("EndTime", p.get("endTime"));
            d.put("DemandContent", p.get("issueContent"));
            d.put("Emile", p.get("email"));
            b.table("demands").add(d);
            return row("ResultCode", 0, "Msg", "发布成功", "Data", String.valueOf(d.get("ResourceId")));
        });
        b.on(MyUrl.resourceRequirement, p -> {
            if (user(b, p.get("userId")) == null) return fail("用户不存在");
            Map<String, Object> r = published(b, p, "ResourcesType");
            r.put("ResourceType", p.get("resourceType"));
            for (String[] k : new String[][]{{"Department", "department"}, {"PeopleNum", "peopleNum"}, {"ProductName", "productName"},
                    {"AptitudeCertificate", "aptitudeCertificate"}, {"Remark", "remark"}, {"Skill", "skill"},
                    {"Enterprise", "enterprise"}, {"WebAdress", "webAdress"}, {"Email", "email"}}) {
                r.put(k[0], p.get(k[1]));
            }
            // Numeric columns: an empty figure is kept as 0.
            r.put("ProductionValue", number(p.get("productionValue")));
            r.put("Area", number(p.get("area")));
            b.table("resources").add(r);
            return row("ResultCode", 0, "Msg", "发布成功", "Data", String.valueOf(r.get("ResourceId")));
        });

        // Details: each view counts as a browse; the publisher's attestations show as stars.
        b.on(MyUrl.demandDetail, p -> detail(b, p, "demands", "6"));
        b.on(MyUrl.resourceDetail, p -> detail(b, p, "resources", "7"));

        b.on(MyUrl.report, p -> {
            b.table("reports").add(row("userId", p.get("userId"), "resourceId", p.get("resourceId"), "type", p.get("type"),
                    "content", p.get("content"), "Time", now()));
            return row("ResultCode", 0, "Msg", "举报成功，我们会尽快处理");
        });

        // Messages on a demand (table leaves) or a resource (leavesR): between the viewer and the other party (leaveId).
        b.on(MyUrl.leaveAndReply, p -> leave(b, p, "leaves", "demands", p.get("demandid")));
        b.on(MyUrl.leaveAndReplyR, p -> leave(b, p, "leavesR", "resources", p.get("resourceId")));
        b.on(MyUrl.leaveDetail, p -> thread(b, p, "leaves", "demands", p.get("demandId")));
        b.on(MyUrl.leaveDetailR, p -> thread(b, p, "leavesR", "resources", p.get("resourceId")));
        b.on(MyUrl.leaveList, p -> received(b, p.get("userId"), "leaves", "subjectId", p.get("demandId"), p));
        b.on(MyUrl.leaveListR, p -> received(b, p.get("userId"), "leavesR", "subjectId", p.get("resourceId"), p));
        // Goods messages (ShopPaths' shopLeaves) the user received, of all goods or of one.
        b.on(MyUrl.shopMessageList, p -> received(b, p.get("userid"), "shopLeaves", "goodsId", p.get("goodsId"), p));
        b.on(MyUrl.lookMessage, p -> {
            for (String t : new String[]{"leaves", "leavesR", "shopLeaves"}) {
                for (Map<String, Object> m : b.table(t)) {
                    if (p.get("userId").equals(m.get("toUserId"))) m.put("read", true);
                }
            }
            return row("ResultCode", 0, "Msg", "成功");
        });

        // System messages (sysMsgs) and membership reminders (memberTips), as an operator sends them.
        b.on(MyUrl.homeMsg, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : page(mine(b, "sysMsgs", p.get("userid")), p.get("page"), p.get("row"))) {
                list.add(row("Id", m.get("Id"), "Type", m.get("Type"), "MessageContent", m.get("Title"), "MessageTime", m.get("Time"),
                        "IsRead", Boolean.TRUE.equals(m.get("read")) ? "1" : "0"));
            }
            return ok(list);
        });
        b.on(MyUrl.GetSysMsg, p -> {
            Map<String, Object> m = b.find("sysMsgs", "Id", p.get("id"));
            if (m == null) return fail("消息不存在");
            m.put("read", true);
            return ok(row("Title", m.get("Title"), "Content", m.get("Content"), "Time", m.get("Time")));
        });
        b.on(MyUrl.GetMemberEndTips, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : page(mine(b, "memberTips", p.get("userId")), p.get("page"), p.get("row"))) {
                m.put("read", true);
                list.add(row("MessageContent", m.get("Content"), "MessageTime", m.get("Time")));
            }
            return ok(list);
        });

        // The personal centre: my demands and resources, my collections, my attestations.
        b.on(MyUrl.centerHome, p -> {
            Map<String, Object> u = user(b, p.get("userId"));
            if (u == null) return fail("用户不存在");
            return ok(row("UserName", u.get("Nickname"), "UserStar", String.valueOf(attested(b, p.get("userId")).size()),
                    "IsStar", 1, "UserImg", u.get("Headimg")));
        });
        b.on(MyUrl.myDemand, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> d : b.table("0".equals(p.get("type")) ? "demands" : "resources")) {
                if (d.get("userId").equals(p.get("userId"))) list.add(0, listed(d, "Renshu"));
            }
            return ok(list);
        });
        b.on(MyUrl.Delxuqiu, p -> {
            boolean demand = "1".equals(p.get("type"));
            Map<String, Object> d = b.find(demand ? "demands" : "resources", "ResourceId", p.get("Id"));
            if (d == null || !d.get("userId").equals(p.get("userId"))) return fail("删除失败");
            b.table(demand ? "demands" : "resources").remove(d);
            b.table(demand ? "leaves" : "leavesR").removeIf(m -> d.get("ResourceId").equals(m.get("subjectId")));
            return row("ResultCode", 0, "Msg", "删除成功");
        });
        b.on(MyUrl.myCollect, p -> {
            boolean demand = "0".equals(p.get("type"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : b.table("collects")) {
                Map<String, Object> d = b.find(demand ? "demands" : "resources", "ResourceId", c.get("Id"));
                if (d != null && c.get("userId").equals(p.get("userId")) && c.get("type").equals(demand ? "6" : "7")) {
                    list.add(0, listed(d, "BrowseNum"));
                }
            }
            return ok(row("MyDemandList", list));
        });
        // Attestation: 1 not attested, 2 under review (after approve), 0 attested, 3 refused (the institution decides).
        b.on(MyUrl.myApprove, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> i : b.table("institutions")) {
                Map<String, Object> a = approval(b, p.get("userId"), i.get("ApproveId"));
                list.add(row("ApproveId", i.get("ApproveId"), "ApproveName", i.get("ApproveName"), "ApproveItem", i.get("ApproveItem"),
                        "ApproveType", a == null ? 1 : a.get("ApproveType")));
            }
            return ok(row("MyApproveList", list));
        });
        b.on(MyUrl.ApproveImg, p -> {
            Map<String, Object> i = b.find("institutions", "ApproveId", p.get("approveId"));
            return i == null ? fail("机构不存在") : ok(row("ApproveName", i.get("ApproveName"), "Img", MyUrl.baseimg + i.get("Img")));
        });
        b.on(MyUrl.approve, p -> {
            if (b.find("institutions", "ApproveId", p.get("approveId")) == null) return fail("机构不存在");
            Map<String, Object> a = approval(b, p.get("userId"), p.get("approveId"));
            if (a != null && (Integer) a.get("ApproveType") != 3) return fail((Integer) a.get("ApproveType") == 0 ? "已认证" : "正在审核中");
            b.table("approvals").remove(a);
            b.table("approvals").add(row("userId", p.get("userId"), "ApproveId", p.get("approveId"), "tel", p.get("tel"), "ApproveType", 2));
            return row("ResultCode", 0, "Msg", "已提交认证，请等待审核");
        });

        // The newest platform announcement (type 2), shown once to each user.
        b.on(MyUrl.flockAnnouncementAlert, p -> {
            List<Map<String, Object>> all = b.table("platformAnnouncements");
            if (all.isEmpty()) return ok(null);
            Map<String, Object> a = all.get(all.size() - 1);
            if (b.value("alerted:" + p.get("userId"), null) == a) return ok(null);
            b.set("alerted:" + p.get("userId"), a);
            return ok(a);
        });
    }

    private static Map<String, Object> user(Backend b, String id) {
        return b.find("users", "userId", id);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static String number(String s) {
        return s == null || s.isEmpty() ? "0" : s;
    }

    /** The fields a published demand and resource share; kind is the platform flag's name ("0": a user published it). */
    private static Map<String, Object> published(Backend b, Map<String, String> p, String kind) {
        int id = (Integer) b.value("resourceSeq", 0) + 1;
        b.set("resourceSeq", id);
        String region = region(b, p.get("pro"), p.get("city"), p.get("town"));
        return row("ResourceId", id, "userId", p.get("userId"), "FlockId", p.get("FlockId"), "PromulgatorTitle",
                p.containsKey("issueName") ? p.get("issueName") : p.get("resourceName"), "industryClasses", p.get("industryClasses"),
                "Industry", industry(b, p.get("industryClasses")), "pro", p.get("pro"), "city", p.get("city"), "town", p.get("town"),
                "RegionCode", p.get("RegionCode"), "Region", region, "Adress", region, "Linkman", p.get("linkman"),
                "LinkmanTel", p.get("linkmanTel"), "Time", now(), "BrowseNum", "0", kind, "0");
    }

    /** The second-level industry's name (the industries the industry path offers). */
    @SuppressWarnings("unchecked")
    private static String industry(Backend b, String id) {
        for (Map<String, Object> one : b.table("industries")) {
            for (Map<String, Object> two : (List<Map<String, Object>>) one.get("SecondList")) {
                if (String.valueOf(two.get("SecondIndustryId")).equals(id)) return (String) two.get("SecondIndustryText");
            }
        }
        return "";
    }

    /** The names of a region's codes (AccountPaths' regions; "00" is the whole country). */
    private static String region(Backend b, String... codes) {
        if ("00".equals(codes[0])) return "全国";
        StringBuilder sb = new StringBuilder();
        for (String code : codes) sb.append(AccountPaths.regionName(b, code));
        return sb.toString();
    }

    private static Object detail(Backend b, Map<String, String> p, String table, String collectType) {
        Map<String, Object> d = b.find(table, "ResourceId", p.get("resourceId"));
        if (d == null) return fail("已被删除");
        Map<String, Object> owner = user(b, (String) d.get("userId"));
        d.put("BrowseNum", String.valueOf(Integer.parseInt((String) d.get("BrowseNum")) + 1));
        List<String> attested = attested(b, (String) d.get("userId"));
        boolean collected = false;
        for (Map<String, Object> c : b.table("collects")) {
            collected |= c.get("userId").equals(p.get("userId")) && c.get("type").equals(collectType) && c.get("Id").equals(p.get("resourceId"));
        }
        Map<String, Object> data = row("PromulgatorImg", owner == null ? null : owner.get("Headimg"),
                "PromulgatorName", owner == null ? null : owner.get("Nickname"), "PromulgatorId", d.get("userId"),
                "IsUser", d.get("userId").equals(p.get("userId")) ? "1" : "0", "IsCollect", collected ? "1" : "0",
                "AttestationNum", String.valueOf(Math.min(5, attested.size())), "AttestationContent", String.join(",", attested));
        data.putAll(d);
        return ok(data);
    }

    /** The institutions that attest the user. */
    private static List<String> attested(Backend b, String userId) {
        List<String> names = new ArrayList<>();
        for (Map<String, Object> a : b.table("approvals")) {
            if (a.get("userId").equals(userId) && Integer.valueOf(0).equals(a.get("ApproveType"))) {
                names.add((String) b.find("institutions", "ApproveId", a.get("ApproveId")).get("ApproveName"));
            }
        }
        return names;
    }

    private static Map<String, Object> approval(Backend b, String userId, Object approveId) {
        for (Map<String, Object> a : b.table("approvals")) {
            if (a.get("userId").equals(userId) && String.valueOf(a.get("ApproveId")).equals(String.valueOf(approveId))) return a;
        }
        return null;
    }

    /** A message from the user to leaveId about a demand or resource; the publisher's own messages are replies. */
    private static Object leave(Backend b, Map<String, String> p, String table, String subjects, String subjectId) {
        Map<String, Object> d = b.find(subjects, "ResourceId", subjectId);
        if (d == null) return fail("已被删除");
        if (user(b, p.get("leaveId")) == null) return fail("留言对象不存在");
        if (p.get("userId").equals(p.get("leaveId"))) return fail("不可以给自己留言");
        boolean reply = d.get("userId").equals(p.get("userId"));
        b.table(table).add(row("subjectId", d.get("ResourceId"), "fromUserId", p.get("userId"), "toUserId", p.get("leaveId"),
                "content", p.get("content"), "time", now(), "LeaveType", reply ? "1" : "0", "read", false));
        return row("ResultCode", 0, "Msg", reply ? "回复成功" : "留言成功");
    }

    /** The messages between the user and leaveId about one demand or resource, oldest first; the user has now read them. */
    private static Object thread(Backend b, Map<String, String> p, String table, String subjects, String subjectId) {
        Map<String, Object> d = b.find(subjects, "ResourceId", subjectId);
        if (d == null) return fail("已被删除");
        String me = p.get("userId");
        String other = p.get("leaveId");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : b.table(table)) {
            boolean mine = me.equals(m.get("fromUserId")) && other.equals(m.get("toUserId"));
            if (!d.get("ResourceId").equals(m.get("subjectId")) || !(mine || other.equals(m.get("fromUserId")) && me.equals(m.get("toUserId")))) continue;
            if (!mine) m.put("read", true);
            Map<String, Object> from = user(b, (String) m.get("fromUserId"));
            list.add(row("Time", m.get("time"), "Type", mine ? 1 : 0, "Shenfen", d.get("userId").equals(m.get("fromUserId")),
                    "Content", m.get("content"), "Name", from.get("Nickname"), "Image", from.get("Headimg")));
        }
        return ok(row("Time", d.get("Time"), "LeaveDetail", list));
    }

    /** The messages the user received, newest first, optionally about one subject, a page at a time. */
    private static Object received(Backend b, String userId, String table, String subjectKey, String subjectId, Map<String, String> p) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> m : mine(b, table, userId)) {
            if (subjectId == null || subjectId.equals(String.valueOf(m.get(subjectKey)))) all.add(m);
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : page(all, p.get("page"), p.get("rows"))) {
            Map<String, Object> from = user(b, (String) m.get("fromUserId"));
            list.add(row("DemandId", String.valueOf(m.get(subjectKey)), "LeaveId", m.get("fromUserId"), "MessageType", m.get("messageType"),
                    "LeaveImg", from.get("Headimg"), "LeaveName", from.get("Nickname"), "LeaveTime", m.get("time"),
                    "LeaveContent", m.get("content"), "LeaveType", m.containsKey("LeaveType") ? m.get("LeaveType") : "0"));
        }
        return ok(list);
    }

    /** The rows of a message table addressed to the user, newest first. */
    private static List<Map<String, Object>> mine(Backend b, String table, String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : b.table(table)) {
            if (String.valueOf(m.get("toUserId")).equals(userId)) list.add(m);
        }
        Collections.reverse(list);
        return list;
    }

    static <T> List<T> page(List<T> all, String page, String rows) {
        int n = Integer.parseInt(rows);
        int from = Math.min(all.size(), (Integer.parseInt(page) - 1) * n);
        return all.subList(from, Math.min(all.size(), from + n));
    }

    /** A row of my demands / my collections. */
    private static Map<String, Object> listed(Map<String, Object> d, String browseKey) {
        return row("ResourceId", d.get("ResourceId"), "PromulgatorTitle", d.get("PromulgatorTitle"), "Region", d.get("Region"),
                "Time", d.get("Time"), browseKey, d.get("BrowseNum"));
    }
}

// Replacement backend: the paths of the family hub and groups: groups, members, join requests,
// announcements and surnames, plus the demand/resource search and profile check the family screens share.
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class FamilyPaths {

    static void register(final Backend b) {
        // What an operator keeps: the hub's banner, the surnames with their origins.
        b.table("familyBanner").add(row("Imgurl", "img/family_banner1.png", "Link", ""));
        b.table("familyBanner").add(row("Imgurl", "img/family_banner2.png", "Link", ""));
        String[][] xings = {{"1", "王", "wang", "王姓主要源自姬姓与子姓，周灵王太子晋之后称王家。"},
                {"2", "李", "li", "李姓源自嬴姓，皋陶任大理之职，子孙以官为氏，后改理为李。"},
                {"3", "张", "zhang", "张姓源自姬姓，黄帝之孙挥发明弓箭，被赐姓张。"}};
        for (String[] x : xings) {
            b.table("xings").add(row("NameId", Integer.valueOf(x[0]), "NameTitle", x[1], "NameSpell", x[2],
                    "NameImg", "img/xing_" + x[2] + ".png", "Img", "img/xing_" + x[2] + "_origin.png", "NameContent", "<p>" + x[3] + "</p>"));
        }

        b.on(MyUrl.resourceHomehome, p -> ok(b.table("familyBanner")));
        // Opening the family hub earns one point a day.
        b.on(MyUrl.getUserIntegral, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            String today = date("yyyy-MM-dd");
            if (!today.equals(b.value("integralDay:" + p.get("userId"), ""))) {
                b.set("integralDay:" + p.get("userId"), today);
                user.put("UserPoint", String.valueOf(Integer.parseInt(String.valueOf(user.get("UserPoint"))) + 1));
            }
            return ok(null);
        });

        b.on(MyUrl.xingList, p -> {
            String keyword = p.get("keyword") == null ? "" : p.get("keyword");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : b.table("xings")) {
                if (((String) x.get("NameTitle")).contains(keyword) || ((String) x.get("NameSpell")).startsWith(keyword.toLowerCase())) list.add(x);
            }
            return ok(row("XingList", list));
        });
        b.on(MyUrl.xingDetail, p -> {
            Map<String, Object> x = b.find("xings", "NameId", p.get("nameId"));
            return x == null ? fail("姓氏不存在") : ok(row("Img", x.get("Img"), "NameContent", x.get("NameContent")));
        });

        // Groups: "flocks" rows (FlockType 1 industry, 2 family; ownerId; FlockMessage the password),
        // "flockMembers" rows (FlockId, userId; the owner is not one), join requests in "notifications".
        b.on(MyUrl.myFlockList, p -> {
            int type = "1".equals(p.get("type")) ? 1 : 2;
            List<Object> created = new ArrayList<>();
            List<Object> joined = new ArrayList<>();
            for (Map<String, Object> f : b.table("flocks")) {
                if (!f.get("FlockType").equals(type)) continue;
                Map<String, Object> item = row("FlockId", f.get("FlockId"), "FlockName", f.get("FlockName"), "FlockType", type, "FlockImage", f.get("FlockImage"));
                if (f.get("ownerId").equals(p.get("userId"))) created.add(item);
                else if (member(b, f, p.get("userId")) != null) joined.add(item);
            }
            return ok(row("myEstablishFlockList", created, "myJoinFlockList", joined));
        });
        b.on(MyUrl.establishFlock, p -> {
            if (b.find("users", "userId", p.get("userId")) == null) return fail("用户不存在");
            int id = next(b, "flockId");
            b.table("flocks").add(row("FlockId", id, "FlockCode", String.valueOf(100000 + id), "FlockName", p.get("FlockName"),
                    "FlockImage", p.get("FlockImage"), "FlockType", "1".equals(p.get("FlockType")) ? 1 : 2, "FlockContent", p.get("FlockContent"),
                    "FlockMessage", p.get("FlockMessage"), "isopen", "1", "firstname", p.get("firstname"), "ownerId", p.get("userId"),
                    "FlockTime", date("yyyy-MM-dd")));
            return message("创建成功");
        });
        // The square: open groups, those the user is in, and any whose number is searched.
        b.on(MyUrl.FlockLook, p -> {
            String content = p.get("content") == null ? "" : p.get("content");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : b.table("flocks")) {
                int state = joinState(b, f, p.get("userId"));
                boolean byCode = content.equals(f.get("FlockCode"));
                if (!byCode && !(((String) f.get("FlockName")).contains(content) && ("1".equals(f.get("isopen")) || state == 3))) continue;
                Map<String, Object> owner = b.find("users", "userId", f.get("ownerId"));
                list.add(row("FlockId", f.get("FlockId"), "FlockImage", f.get("FlockImage"), "FlockName", f.get("FlockName"),
                        "FlockType", f.get("FlockType"), "FlockIntroduce", f.get("FlockContent"), "FlockMemberNum", members(b, f).size() + 1,
                        "isjiaru", state, "NickName", owner == null ? "" : owner.get("Nickname")));
            }
            return ok(row("flockLookList", list));
        });
        // With the group's password the user joins at once; without one the owner gets a join request.
        b.on(MyUrl.applyforFlock, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("FlockId"));
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (f == null || user == null) return fail("群不存在");
            int state = joinState(b, f, p.get("userId"));
            if (state == 3) return fail("已加入该群");
            if (state == 2) return fail("等待群主审核");
            if (p.get("FlockMessage") != null) {
                if (!p.get("FlockMessage").equals(f.get("FlockMessage"))) return fail("群密码错误");
                join(b, f, p.get("userId"));
                return message("加入成功");
            }
            b.table("notifications").add(row("NotificationId", String.valueOf(next(b, "notificationId")), "toUserId", f.get("ownerId"),
                    "userId", p.get("userId"), "FlockId", String.valueOf(f.get("FlockId")), "NotificationImg", user.get("Headimg"),
                    "NotificationName", user.get("Nickname"), "NotificationContent", p.get("content"), "NotificationType", "1"));
            return message("申请已提交,等待群主审核");
        });
        // The owner's join requests, newest first: type "1" waiting, "0" agreed; refused ones drop out.
        b.on(MyUrl.notificationList, p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : b.table("notifications")) {
                if (n.get("toUserId").equals(p.get("userId")) && !"2".equals(n.get("NotificationType"))) list.add(0, n);
            }
            List<Map<String, Object>> shown = page(list, p);
            for (Map<String, Object> n : shown) n.put("read", true);
            return ok(row("NotificationList", shown));
        });
        b.on(MyUrl.notificationYes, p -> answer(b, p, true));
        b.on(MyUrl.notificationNo, p -> answer(b, p, false));

        b.on(MyUrl.flockDetail, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("FlockId"));
            if (f == null) return fail("群不存在");
            boolean owner = f.get("ownerId").equals(p.get("userId"));
            List<Map<String, Object>> members = members(b, f);
            List<String> imgs = new ArrayList<>();
            for (Map<String, Object> m : members) {
                Object img = b.find("users", "userId", m.get("userId")).get("Headimg");
                if (img != null) imgs.add(0, String.valueOf(img));
            }
            return ok(row("FlockCode", f.get("FlockCode"), "FlockImage", f.get("FlockImage"), "FlockName", f.get("FlockName"),
                    "FlockType", f.get("FlockType"), "FlockMemberNum", members.size() + 1, "FlockNewMemberImg", String.join(",", imgs),
                    "FlockContent", f.get("FlockContent"), "FlockTime", f.get("FlockTime"), "isopen", f.get("isopen"),
                    "isFlockOwner", owner ? 0 : 1, "mima", owner ? f.get("FlockMessage") : null, "quncount", String.valueOf(members.size() + 1)));
        });
        // Type 1: one group's announcements; type 2: the platform's (DemandPaths' "platformAnnouncements"). Newest first.
        b.on(MyUrl.flockAnnouncement, p -> {
            boolean platform = "2".equals(p.get("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : b.table(platform ? "platformAnnouncements" : "announcements")) {
                if (platform || a.get("FlockId").equals(p.get("FlockId"))) list.add(0, a);
            }
            return ok(row("FlockAnnouncementList", page(list, p)));
        });
        b.on(MyUrl.publishAnnouncement, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("Flock"));
            if (f == null) return fail("群不存在");
            if (!f.get("ownerId").equals(p.get("userId"))) return fail("只有群主可以发布群动态");
            b.table("announcements").add(row("FlockId", String.valueOf(f.get("FlockId")), "AnnouncementTitle", p.get("announcementTitle"),
                    "AnnouncementTime", date("yyyy-MM-dd HH:mm"), "AnnouncementContent", p.get("announcementContent")));
            return message("发布成功");
        });
        b.on(MyUrl.invitation, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            // type "0" while the user has no referrer yet.
            return ok(row("code", "DJB" + user.get("userId"), "AndroidImage", "img/invite_android.png", "iosImage", "img/invite_ios.png",
                    "type", user.get("recommendId") == null ? "0" : "1"));
        });
        b.on(MyUrl.backFlock, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("FlockId"));
            if (f == null) return fail("群不存在");
            if (f.get("ownerId").equals(p.get("userId"))) return fail("群主不能退出群");
            Map<String, Object> m = member(b, f, p.get("userId"));
            if (m == null) return fail("您不是该群成员");
            b.table("flockMembers").remove(m);
            return message("已退出该群");
        });
        // A new password needs the old one (one equal to the stored password is no change); image,
        // introduction and openness are saved as sent.
        b.on(MyUrl.flockManage, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("FlockId"));
            if (f == null) return fail("群不存在");
            if (!f.get("ownerId").equals(p.get("userId"))) return fail("只有群主可以管理该群");
            if (p.get("FlockMessage") != null && !p.get("FlockMessage").equals(String.valueOf(f.get("FlockMessage")))) {
                if (!String.valueOf(f.get("FlockMessage")).equals(p.get("FlockMessageOld"))) return fail("原密码错误");
                f.put("FlockMessage", p.get("FlockMessage"));
            }
            f.put("FlockImage", p.get("FlockImg"));
            f.put("FlockContent", p.get("FlockContent"));
            f.put("isopen", p.get("FlockIsOpen"));
            return message("修改成功");
        });
        b.on(MyUrl.DelQun, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("qunid"));
            if (f == null) return fail("群不存在");
            if (!f.get("ownerId").equals(p.get("userId"))) return fail("只有群主可以解散该群");
            String id = String.valueOf(f.get("FlockId"));
            b.table("flocks").remove(f);
            b.table("flockMembers").removeIf(m -> m.get("FlockId").equals(id));
            b.table("announcements").removeIf(a -> a.get("FlockId").equals(id));
            b.table("notifications").removeIf(n -> id.equals(n.get("FlockId")) && "1".equals(n.get("NotificationType")));
            return message("群已解散");
        });
        b.on(MyUrl.allFlockMember, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("FlockId"));
            if (f == null) return fail("群不存在");
            String name = p.get("FlockMemberName") == null ? "" : p.get("FlockMemberName");
            List<Map<String, Object>> members = members(b, f);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : members) {
                Map<String, Object> user = b.find("users", "userId", m.get("userId"));
                if (!String.valueOf(user.get("Nickname")).contains(name)) continue;
                list.add(row("FlockMemberId", Integer.valueOf((String) m.get("userId")), "FlockMemberImage", user.get("Headimg"),
                        "FlockMemberName", user.get("Nickname"), "FlockMemberStar", "0", "IsQunZhu", "0"));
            }
            Map<String, Object> owner = b.find("users", "userId", f.get("ownerId"));
            return ok(row("FlockOwnerName", owner.get("Nickname"), "FlockQunZhuStar", "0", "FlockOwnerImg", owner.get("Headimg"),
                    "FlockMemberNum", String.valueOf(members.size() + 1), "isFlockOwner", f.get("ownerId").equals(p.get("userId")) ? "0" : "1",
                    "FlockMemberList", list));
        });
        b.on(MyUrl.delMember, p -> {
            Map<String, Object> f = b.find("flocks", "FlockId", p.get("FlockId"));
            if (f == null) return fail("群不存在");
            if (!f.get("ownerId").equals(p.get("userId"))) return fail("只有群主可以移除成员");
            Map<String, Object> m = member(b, f, p.get("FlockMemberId"));
            if (m == null) return fail("该用户不是群成员");
            b.table("flockMembers").remove(m);
            return message("移除成功");
        });

        // Demands (type 0) and resources (type 1) of DemandPaths' "demands" and "resources" tables, newest
        // first, matched on the title, within one group when FlockId is sent; a searched word joins the history.
        b.on(MyUrl.homeSearch, p -> {
            String content = p.get("content") == null ? "" : p.get("content");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : b.table("0".equals(p.get("type")) ? "demands" : "resources")) {
                if (String.valueOf(r.get("PromulgatorTitle")).contains(content)
                        && (p.get("FlockId") == null || p.get("FlockId").equals(String.valueOf(r.get("FlockId"))))) {
                    list.add(0, row("ResourceId", r.get("ResourceId"), "PromulgatorTitle", r.get("PromulgatorTitle"), "Region", r.get("Region"),
                            "Time", r.get("Time"), "BrowseNum", r.get("BrowseNum"), "IsVip", r.get("IsVip"), "IsLook", r.get("IsLook")));
                }
            }
            if (!content.isEmpty()) {
                List<Map<String, Object>> history = b.table("searchHistory");
                history.removeIf(h -> h.get("userId").equals(p.get("userId")) && h.get("searchType").equals(p.get("type")) && h.get("word").equals(content));
                history.add(row("userId", p.get("userId"), "searchType", p.get("type"), "word", content));
            }
            return row("ResultCode", 0, "Msg", "成功", "Data", page(list, p), "Total", list.size());
        });
        // Type 0 lists the user's searched words of one searchType, newest first and comma-joined; type 1 clears them.
        b.on(MyUrl.searchHistory, p -> {
            List<Map<String, Object>> history = b.table("searchHistory");
            if ("1".equals(p.get("type"))) {
                history.removeIf(h -> h.get("userId").equals(p.get("userId")) && h.get("searchType").equals(p.get("searchType")));
                return ok("");
            }
            List<String> words = new ArrayList<>();
            for (Map<String, Object> h : history) {
                if (h.get("userId").equals(p.get("userId")) && h.get("searchType").equals(p.get("searchType"))) words.add(0, (String) h.get("word"));
            }
            return ok(String.join(",", words));
        });
        b.on(MyUrl.iswanshan, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            return user == null ? fail("用户不存在") : ok(Integer.valueOf(String.valueOf(user.get("IsWanshan"))));
        });
    }

    /** 3 in the group (or its owner), 2 waiting for the owner, 4 refused, 1 free to apply. */
    private static int joinState(Backend b, Map<String, Object> f, String userId) {
        if (f.get("ownerId").equals(userId) || member(b, f, userId) != null) return 3;
        int state = 1;
        for (Map<String, Object> n : b.table("notifications")) {
            if (n.get("userId").equals(userId) && n.get("FlockId").equals(String.valueOf(f.get("FlockId")))) {
                state = "1".equals(n.get("NotificationType")) ? 2 : "2".equals(n.get("NotificationType")) ? 4 : 1;
            }
        }
        return state;
    }

    private static Object answer(Backend b, Map<String, String> p, boolean yes) {
        Map<String, Object> n = b.find("notifications", "NotificationId", p.get("notificationId"));
        if (n == null || !n.get("toUserId").equals(p.get("userId"))) return fail("通知不存在");
        if (!"1".equals(n.get("NotificationType"))) return fail("该申请已处理");
        Map<String, Object> f = b.find("flocks", "FlockId", n.get("FlockId"));
        if (f == null) return fail("群不存在");
        n.put("NotificationType", yes ? "0" : "2");
        if (yes) join(b, f, (String) n.get("userId"));
        return message(yes ? "已同意" : "已拒绝");
    }

    private static void join(Backend b, Map<String, Object> f, String userId) {
        if (member(b, f, userId) == null) b.table("flockMembers").add(row("FlockId", String.valueOf(f.get("FlockId")), "userId", userId));
    }

    private static Map<String, Object> member(Backend b, Map<String, Object> f, String userId) {
        for (Map<String, Object> m : members(b, f)) {
            if (m.get("userId").equals(userId)) return m;
        }
        return null;
    }

    private static List<Map<String, Object>> members(Backend b, Map<String, Object> f) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : b.table("flockMembers")) {
            if (m.get("FlockId").equals(String.valueOf(f.get("FlockId")))) list.add(m);
        }
        return list;
    }

    /** One page of a list by the request's page and rows (1 and 10 when missing). */
    static <T> List<T> page(List<T> list, Map<String, String> p) {
        int rows = p.get("rows") == null ? 10 : Integer.parseInt(p.get("rows"));
        int from = Math.min(list.size(), ((p.get("page") == null ? 1 : Integer.parseInt(p.get("page"))) - 1) * rows);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + rows)));
    }

    private static int next(Backend b, String key) {
        int id = (Integer) b.value("next:" + key, 1);
        b.set("next:" + key, id + 1);
        return id;
    }

    private static Map<String, Object> message(String msg) {
        return row("ResultCode", 0, "Msg", msg);
    }

    private static String date(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}

// Replacement backend: the paths of the app's start (welcome screen and home hub).
package backend;

import static backend.Backend.row;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class StartPaths {

    static void register(final Backend b) {
        // Settings an operator would keep: the guide switch, the agreement texts, the hub's art.
        b.set("HomepageIsOpen", "0");
        b.set("UserXieyi", "<p>用户协议</p>");
        b.set("YinsiZhengce", "<p>隐私政策</p>");
        b.set("Agreement", "<p>沙发旅行协议</p>");
        b.set("HomeBack", "img/home_back.png");
        b.set("MemberSet", "99");
        b.set("SupplyImg", "img/code_bg.png");
        b.set("JoinInText", "<p>加盟说明</p>");
        b.set("FamilyPic", "img/family.png");
        b.set("QrCodeImg", "img/family_back.png");
        b.set("AdType", 1);
        for (int i = 1; i <= 3; i++) {
            b.table("homeImg").add(row("type", "3", "Imgurl", "img/guide" + i + ".png"));
        }

        b.on(MyUrl.PageStart, p -> ok(row("HomepageIsOpen", b.value("HomepageIsOpen", "0"))));
        b.on(MyUrl.homeImg, p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : b.table("homeImg")) {
                if (r.get("type").equals(p.get("type"))) list.add(r);
            }
            return ok(list);
        });
        b.on(MyUrl.GetBaseSet, p -> ok(row("UserXieyi", b.value("UserXieyi", ""), "YinsiZhengce", b.value("YinsiZhengce", ""),
                "MemberSet", b.value("MemberSet", ""), "SupplyImg", b.value("SupplyImg", ""), "JoinInText", b.value("JoinInText", ""),
                "FamilyPic", b.value("FamilyPic", ""), "QrCodeImg", b.value("QrCodeImg", ""))));
        b.on(MyUrl.AddUseAppRecord, p -> {
            b.table("appRecords").add(row("userId", p.get("userId"), "phoneCode", p.get("phoneCode"), "loginCode", p.get("loginCode")));
            return ok(null);
        });
        b.on(MyUrl.getHomeBack, p -> row("Success", 1, "Value", b.value("HomeBack", "")));
        b.on(MyUrl.AdSet, p -> row("Success", 0, "Value", row("Type", b.value("AdType", 1))));
        b.on(MyUrl.mineUserMsg, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            return user == null ? fail("用户不存在") : ok(row("userDetail", user));
        });
        b.on(MyUrl.isBoundWx, p -> {
            Map<String, Object> user = b.find("users", "telphone", p.get("telphone"));
            Object openid = user == null ? null : user.get("openid");
            return openid == null ? fail("未绑定微信") : ok(row("BindWx", openid));
        });
        b.on(MyUrl.TelBoundWx, p -> {
            Map<String, Object> user = b.find("users", "telphone", p.get("telphone"));
            if (user == null) return fail("手机号未注册");
            user.put("openid", p.get("openid"));
            return ok(null);
        });
        b.on(MyUrl.GetMemberBoundCard, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            // "0" never bound, "1" bound, "2" bound but past its end date.
            Object isbind = user.get("Isbind") == null ? "0" : user.get("Isbind");
            if ("1".equals(isbind) && java.time.LocalDate.parse(user.get("Endtime").toString()).isBefore(java.time.LocalDate.now())) isbind = "2";
            return ok(row("ByMemberWay", user.get("ByMemberWay"), "Isbind", isbind, "Endtime", user.get("Endtime")));
        });
        // FamilyMainActivityMessageBean reads leaveNumber, MessageActivity's bean LeaveNumber.
        b.on(MyUrl.numberofmessage, p -> ok(row("leaveNumber", count(b, "leaves", p), "LeaveNumber", count(b, "leaves", p),
                "MemberEndMsg", count(b, "memberTips", p), "leaveNmberR", count(b, "leavesR", p),
                "notificationNumber", count(b, "notifications", p), "shopNumber", count(b, "shopLeaves", p), "syscount", count(b, "sysMsgs", p))));
        b.on(MyUrl.agreement, p -> ok(row("Agreement", b.value("Agreement", ""))));
    }

    /** Unread rows of a message table addressed to the user. */
    static int count(Backend b, String table, Map<String, String> p) {
        int n = 0;
        for (Map<String, Object> r : b.table(table)) {
            if (String.valueOf(r.get("toUserId")).equals(p.get("userId")) && !Boolean.TRUE.equals(r.get("read"))) n++;
        }
        return n;
    }

    static Map<String, Object> ok(Object data) {
        return row("ResultCode", 0, "Msg", "成功", "Data", data);
    }

    static Map<String, Object> fail(String msg) {
        return row("ResultCode", 1, "Msg", msg);
    }
}

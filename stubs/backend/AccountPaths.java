// Replacement backend: the paths of account: log in, register, reset the password, complete the profile.
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import util.MyUrl;

class AccountPaths {

    private static final Random random = new Random();

    /** The region data the backend ships: id (2 digits a province, 4 a city, 6 a town), name, parent's name. */
    private static final String[][] REGIONS = {
            {"11", "北京市", ""}, {"33", "浙江省", ""}, {"44", "广东省", ""},
            {"1101", "北京市", "北京市"}, {"3301", "杭州市", "浙江省"}, {"3302", "宁波市", "浙江省"}, {"4401", "广州市", "广东省"},
            {"110101", "东城区", "北京市"}, {"110105", "朝阳区", "北京市"}, {"330106", "西湖区", "杭州市"},
            {"330108", "滨江区", "杭州市"}, {"330203", "海曙区", "宁波市"}, {"440106", "天河区", "广州市"},
    };

    static void register(final Backend b) {
        for (String[] r : REGIONS) b.table("regions").add(row("id", r[0], "name", r[1], "parent", r[2]));
        // The page paths of the reward rule (1), the register agreement (2) and the lease agreement (8).
        b.set("RewardRule:1", "Html/RewardRule.html");
        b.set("RewardRule:2", "Html/RegisterAgreement.html");
        b.set("RewardRule:8", "Html/LeaseAgreement.html");

        // An SMS code for a phone and a purpose (codeType); it is logged and kept, as if sent.
        b.on(MyUrl.Code, p -> {
            String code = String.format("%06d", random.nextInt(1000000));
            b.set("code:" + p.get("codeType") + ":" + p.get("phoneNumber"), code);
            System.out.println("backend SMS to " + p.get("phoneNumber") + ": " + code);
            return row("ResultCode", 0, "Msg", "验证码已发送", "Data", "");
        });
        b.on(MyUrl.UsaluLogin, p -> {
            Map<String, Object> user = b.find("users", "telphone", p.get("phoneNumber"));
            if (user == null) return fail("手机号尚未注册");
            if (!String.valueOf(user.get("password")).equals(p.get("password"))) return fail("密码错误");
            return loggedIn(user);
        });
        b.on(MyUrl.shortLogin, p -> {
            Map<String, Object> user = b.find("users", "telphone", p.get("phoneNumber"));
            if (user == null) return fail("手机号尚未注册");
            if (!checkCode(b, "1", p.get("phoneNumber"), p.get("securityCode"))) return fail("验证码错误");
            return loggedIn(user);
        });
        // QQ (type 1, the openid) or WeChat (type 2, the unionid): the user who signed in so before, or a new one.
        b.on(MyUrl.QQWEi, p -> {
            String key = "1".equals(p.get("type")) ? "qqOpenId" : "wxUnionid";
            Map<String, Object> user = b.find("users", key, p.get("openId"));
            if (user == null) {
                user = b.addUser("", "", p.get("nickname"));
                user.put(key, p.get("openId"));
                user.put("Headimg", p.get("head"));
                user.put("IsWanshan", "0");
            }
            return loggedIn(user);
        });
        b.on(MyUrl.IsWanshan, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            return user == null ? fail("用户不存在") : ok(row("IsWanshan", user.get("IsWanshan")));
        });
        b.on(MyUrl.register, p -> {
            if (b.find("users", "telphone", p.get("phoneNumber")) != null) return fail("手机号已注册");
            // An invitation code, when given, makes the new user that user's fan (as EarnPaths' publishCode).
            String code = p.get("invitationCode");
            Map<String, Object> referrer = EarnPaths.referrer(b, code);
            if (referrer == null && code != null && !code.isEmpty()) return fail("邀请码不存在");
            if (!checkCode(b, "2", p.get("phoneNumber"), p.get("registerCode"))) return fail("验证码错误");
            Map<String, Object> user = b.addUser(p.get("phoneNumber"), p.get("password"), "");
            user.put("IsWanshan", "0");
            if (referrer != null) EarnPaths.recommend(b, user, referrer);
            return row("ResultCode", 0, "Msg", "注册成功", "Data", row("UserId", user.get("userId"), "ClientId", user.get("ClientId")));
        });
        b.on(MyUrl.Findword, p -> {
            Map<String, Object> user = b.find("users", "telphone", p.get("phoneNumber"));
            if (user == null) return fail("手机号尚未注册");
            if (!checkCode(b, "3", p.get("phoneNumber"), p.get("registerCode"))) return fail("验证码错误");
            user.put("password", p.get("password"));
            return row("ResultCode", 0, "Msg", "密码已重置");
        });
        b.on(MyUrl.jiangli, p -> ok(b.value("RewardRule:" + p.get("id"), null)));
        b.on(MyUrl.getProvince, p -> regions(b, 2, "", "provinceId"));
        b.on(MyUrl.getCity, p -> regions(b, 4, p.get("citys"), "cityId"));
        b.on(MyUrl.getTown, p -> regions(b, 6, p.get("citys"), "townId"));
        // The profile: PerfectInfoActivity (userId, nickname) and, at the same address (MyUrl.mineDataSet),
        // DataSetActivity (userid, Nickname, industries). Region ids also give the location's names.
        b.on(MyUrl.EditUserAccount, p -> {
            String id = p.containsKey("userId") ? p.get("userId") : p.get("userid");
            Map<String, Object> user = b.find("users", "userId", id);
            if (user == null) return fail("用户不存在");
            for (Map.Entry<String, String> e : p.entrySet()) {
                if (!e.getKey().equalsIgnoreCase("userId")) user.put(e.getKey().equals("nickname") ? "Nickname" : e.getKey(), e.getValue());
            }
            locate(b, user, p);
            user.put("IsWanshan", "1");
            return row("ResultCode", 0, "Msg", "保存成功", "Data", row("UserId", id, "ClientId", user.get("ClientId")));
        });
    }

    /** A code sent for that purpose and phone matches; it is used up. */
    static boolean checkCode(Backend b, String codeType, String phone, String code) {
        String key = "code:" + codeType + ":" + phone;
        if (code == null || !code.equals(b.value(key, null))) return false;
        b.values.remove(key);
        return true;
    }

    private static Map<String, Object> loggedIn(Map<String, Object> user) {
        return row("ResultCode", 0, "Msg", "登录成功", "Data", row("UserId", user.get("userId"), "ClientId", user.get("ClientId")));
    }

    /** The regions of one level under the parent named, as bean.DataBean rows (the name is always cityName). */
    private static Map<String, Object> regions(Backend b, int idLength, String parent, String idKey) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : b.table("regions")) {
            if (r.get("id").toString().length() == idLength && r.get("parent").equals(parent)) {
                list.add(row(idKey, r.get("id"), "cityName", r.get("name")));
            }
        }
        return ok(list);
    }

    /** The name of a region id ("" if none). */
    static String regionName(Backend b, Object id) {
        Map<String, Object> r = b.find("regions", "id", id);
        return r == null ? "" : r.get("name").toString();
    }

    /** The user's location and town names from the region ids a profile form sends. */
    static void locate(Backend b, Map<String, Object> user, Map<String, String> p) {
        Map<String, Object> town = b.find("regions", "id", p.get("Down"));
        if (town != null) {
            user.put("location", regionName(b, p.get("Province")) + regionName(b, p.get("City")) + town.get("name"));
            user.put("TownName", town.get("name"));
        }
    }
}

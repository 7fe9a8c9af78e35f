// Replacement backend: the paths of the personal centre and settings: profile, pay password, addresses.
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class MinePaths {

    static void register(final Backend b) {
        // The release an operator published; the app compares its own versionName with it.
        b.set("VersionNum", "4.1.0");
        b.set("VersionUrl", "apk/dajiabang.apk");
        b.on(MyUrl.baseUrl + "apk/dajiabang.apk", p -> "apk " + b.value("VersionNum", ""));
        String[][] classes = {{"1", "互联网", "软件、网络与电商"}, {"2", "教育", "学校与培训"}, {"3", "金融", "银行、保险与投资"},
                {"4", "制造", "工厂与加工"}, {"5", "农业", "种植与养殖"}};
        for (String[] c : classes) b.table("industryClasses").add(row("Id", c[0], "industyName", c[1], "classDetail", c[2], "isSeleted", "0"));
        String[][] industries = {{"1", "信息技术", "11", "软件开发", "12", "网络运营"}, {"2", "商贸", "21", "零售", "22", "批发"},
                {"3", "服务", "31", "餐饮", "32", "家政"}};
        for (String[] i : industries) {
            b.table("industries").add(row("IndustryId", Integer.valueOf(i[0]), "IndustryText", i[1], "SecondList", Arrays.asList(
                    row("SecondIndustryId", Integer.valueOf(i[2]), "SecondIndustryText", i[3]),
                    row("SecondIndustryId", Integer.valueOf(i[4]), "SecondIndustryText", i[5]))));
        }

        b.on(MyUrl.upDataVersion, p -> ok(row("VersionNum", b.value("VersionNum", ""), "VersionUrl", b.value("VersionUrl", ""))));
        b.on(MyUrl.isLook, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            user.put("UserLikeMarry", "1".equals(p.get("isLook")) ? "1" : "0");
            return row("ResultCode", 0, "Msg", "1".equals(p.get("isLook")) ? "已公开" : "已隐藏");
        });
        b.on(MyUrl.bindPhone, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            Map<String, Object> other = b.find("users", "telphone", p.get("Tel"));
            if (other != null && other != user) return fail("该手机号已绑定其他账号");
            if (!AccountPaths.checkCode(b, "5", p.get("Tel"), p.get("Code"))) return fail("验证码错误");
            user.put("telphone", p.get("Tel"));
            user.put("flag", "0");
            return row("ResultCode", 0, "Msg", "绑定成功");
        });
        // Login password: a user who has one (flag "2") must give it; afterwards every user has one.
        b.on(MyUrl.passSet, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            if ("2".equals(user.get("flag")) && !String.valueOf(user.get("password")).equals(p.get("password"))) return fail("原密码错误");
            user.put("password", p.get("againpassword"));
            user.put("flag", "2");
            return row("ResultCode", 0, "Msg", "密码设置成功");
        });
        b.on(MyUrl.getAlipay, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            return user == null ? fail("用户不存在") : ok(row("AlipayAccount", user.get("AlipayAccount"), "AlipayName", user.get("AlipayName")));
        });
        b.on(MyUrl.bindAlipay, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            user.put("AlipayAccount", p.get("alipayAccount"));
            user.put("AlipayName", p.get("alipayName"));
            return row("ResultCode", 0, "Msg", "绑定成功");
        });
        b.on(MyUrl.complaint, p -> {
            b.table("complaints").add(row("userId", p.get("userid"), "message", p.get("message")));
            return row("ResultCode", 0, "Msg", "感谢您的反馈");
        });

        // Delivery addresses; a user's first address is the default.
        b.on(MyUrl.addressList, p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> a : b.table("addresses")) {
                if (a.get("userId").equals(p.get("userId"))) list.add(a);
            }
            return ok(row("List", list));
        });
        b.on(MyUrl.addaddress, p -> {
            boolean first = b.find("addresses", "userId", p.get("userId")) == null;
            Map<String, Object> a = row("AddressId", String.valueOf(b.table("addresses").size() + 1), "userId", p.get("userId"),
                    "IsDefault", first ? "1" : "0");
            b.table("addresses").add(fill(a, p));
            return row("ResultCode", 0, "Msg", "添加成功");
        });
        b.on(MyUrl.editaddress, p -> {
            Map<String, Object> a = b.find("addresses", "AddressId", p.get("addressId"));
            if (a == null) return fail("地址不存在");
            fill(a, p);
            return row("ResultCode", 0, "Msg", "修改成功");
        });
        b.on(MyUrl.serAddress, p -> {
            if (b.find("addresses", "AddressId", p.get("addressId")) == null) return fail("地址不存在");
            for (Map<String, Object> a : b.table("addresses")) {
                if (a.get("userId").equals(p.get("userId"))) a.put("IsDefault", a.get("AddressId").equals(p.get("addressId")) ? "1" : "0");
            }
            return row("ResultCode", 0, "Msg", "设置成功");
        });
        b.on(MyUrl.delAddress, p -> {
            Map<String, Object> a = b.find("addresses", "AddressId", p.get("addressId"));
            if (a == null) return fail("地址不存在");
            b.table("addresses").remove(a);
            return row("ResultCode", 0, "Msg", "删除成功");
        });

        // Profile: the classes to pick from, the two-level industries, the whole profile, the avatar.
        b.on(MyUrl.mineClass, p -> ok(b.table("industryClasses")));
        b.on(MyUrl.industry, p -> ok(row("IndustryList", b.table("industries"))));
        b.on(MyUrl.comparmyziliao, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            user.put("Nickname", p.get("nickname"));
            for (String k : new String[]{"UserSex", "ageSection", "Province", "City", "Down", "UserIndustry", "LikeIndustry",
                    "ingIndustry", "EducationalLevelId", "LongIndustryTime", "LongIndustry", "StrongIndustry", "RelationBest",
                    "Specialty", "qq", "weixin", "email", "SolveResources", "Staple", "ProductDescription", "EnterpriseMaximum",
                    "LastYearTurnover", "YearBeforeLastTurnover", "ThreeYearsAgoTurnover"}) {
                user.put(k, p.get(k));
            }
            user.put("Userindustry1", classNames(b, p.get("UserIndustry")));
            user.put("LikeIndustry1", classNames(b, p.get("LikeIndustry")));
            user.put("ingIndustryname", industryName(b, p.get("ingIndustry")));
            user.put("LongIndustryname", industryName(b, p.get("LongIndustry")));
            // The region ids (AccountPaths' regions) give the location's names.
            AccountPaths.locate(b, user, p);
            user.put("IsWanshan", "1");
            return row("ResultCode", 0, "Msg", "保存成功");
        });
        b.on(MyUrl.upheard, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null || p.get("img") == null) return fail("上传失败");
            user.put("Headimg", "upload/head/" + new File(p.get("img")).getName());
            b.keep(user.get("Headimg").toString(), p.get("img"));
            return row("ResultCode", 0, "Msg", "上传成功", "Data", row("HeadImg", user.get("Headimg")));
        });

        // Pay password, kept in the user's row as payPassword.
        b.on(MyUrl.IsSetPassword, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            return user == null ? fail("用户不存在") : ok(row("State", user.get("payPassword") == null ? "0" : "1"));
        });
        b.on(MyUrl.setPassword, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            if (user.get("payPassword") != null) return fail("支付密码已设置");
            user.put("payPassword", p.get("password"));
            return row("ResultCode", 0, "Msg", "设置成功");
        });
        b.on(MyUrl.editPsd, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            if (!String.valueOf(user.get("payPassword")).equals(p.get("oldpass"))) return fail("原支付密码错误");
            user.put("payPassword", p.get("newpass"));
            return row("ResultCode", 0, "Msg", "修改成功");
        });
        b.on(MyUrl.paywordset, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null || !String.valueOf(user.get("telphone")).equals(p.get("phone"))) return fail("手机号与账号不符");
            if (!AccountPaths.checkCode(b, "6", p.get("phone"), p.get("code"))) return fail("验证码错误");
            user.put("payPassword", p.get("payword"));
            return row("ResultCode", 0, "Msg", "支付密码已重置");
        });
    }

    private static Map<String, Object> fill(Map<String, Object> a, Map<String, String> p) {
        a.put("UserName", p.get("username"));
        a.put("Telphone", p.get("tel"));
        a.put("Province", p.get("province"));
        a.put("City", p.get("city"));
        a.put("Town", p.get("town"));
        a.put("FullAddress", p.get("province") + p.get("city") + p.get("town"));
        a.put("AddressDetail", p.get("detail"));
        return a;
    }

    /** The names of comma-separated class ids ("1,3" -> "互联网,金融"). */
    private static String classNames(Backend b, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            Map<String, Object> c = b.find("industryClasses", "Id", id);
            if (c != null) names.add((String) c.get("industyName"));
        }
        return String.join(",", names);
    }

    /** "first丨second" for a second-level industry id, as the app shows a fresh pick. */
    @SuppressWarnings("unchecked")
    private static String industryName(Backend b, String secondId) {
        for (Map<String, Object> one : b.table("industries")) {
            for (Map<String, Object> two : (List<Map<String, Object>>) one.get("SecondList")) {
                if (String.valueOf(two.get("SecondIndustryId")).equals(secondId)) return one.get("IndustryText") + "丨" + two.get("SecondIndustryText");
            }
        }
        return "";
    }
}

// Replacement backend: the paths of account: log in, register, reset the password, complete the profile.
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.util.Map;
import java.util.Random;

import util.MyUrl;

class AccountPaths {

    private static final Random random = new Random();

    static void register(final Backend b) {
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
        b.on(MyUrl.IsWanshan, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            return user == null ? fail("用户不存在") : ok(row("IsWanshan", user.get("IsWanshan")));
        });
        b.on(MyUrl.register, p -> {
            if (b.find("users", "telphone", p.get("phoneNumber")) != null) return fail("手机号已注册");
            if (!checkCode(b, "2", p.get("phoneNumber"), p.get("registerCode"))) return fail("验证码错误");
            Map<String, Object> user = b.addUser(p.get("phoneNumber"), p.get("password"), "");
            user.put("IsWanshan", "0");
            user.put("invitationCode", p.get("invitationCode"));
            return row("ResultCode", 0, "Msg", "注册成功", "Data", row("UserId", user.get("userId"), "ClientId", user.get("ClientId")));
        });
        b.on(MyUrl.Findword, p -> {
            Map<String, Object> user = b.find("users", "telphone", p.get("phoneNumber"));
            if (user == null) return fail("手机号尚未注册");
            if (!checkCode(b, "3", p.get("phoneNumber"), p.get("registerCode"))) return fail("验证码错误");
            user.put("password", p.get("password"));
            return row("ResultCode", 0, "Msg", "密码已重置");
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
}

// Replacement backend: the paths of earnings and membership: invite codes and fans, daily sign-in,
// income, points and withdrawals, the income rank, member levels and their pay orders, VIP cards and
// links, join-in applications; and the call server's records (PhoneRecordFragment's "voip.base").
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class EarnPaths {

    static void register(final Backend b) {
        // Settings an operator keeps: the VIP fee, the code page's art, the join-in text, the reward for
        // a fan, the least withdrawal and its fee (%), the partners' links.
        b.set("MemberSet", "198");
        b.set("SupplyImg", "img/code_bg.png");
        b.set("JoinInText", "<p>加盟合作：城市合伙人、区域代理、门店加盟</p>");
        b.set("InviteReward", "5.00");
        b.set("WithdrawMin", "1");
        b.set("WithdrawalRate", "5");
        b.set("Url365", "http://365.example/taoquan");
        b.set("UrlCar", "http://car.example/youbang");
        b.set("UrlZiWoYou", "http://ziwoyou.example/");
        int[] points = {5, 5, 10, 10, 15, 15, 30};
        for (int i = 0; i < points.length; i++) {
            b.table("signRules").add(row("Id", String.valueOf(i + 1), "SginCount", String.valueOf(i + 1), "Integral", String.valueOf(points[i])));
        }
        String[][] levels = {{"1", "1", "普通会员", "0"}, {"2", "1", "一星会员", "100"}, {"3", "1", "二星会员", "200"},
                {"4", "1", "三星会员", "300"}, {"5", "1", "四星会员", "400"}, {"6", "1", "五星会员", "500"},
                {"7", "2", "钻石一级", "1000"}, {"8", "2", "钻石二级", "2000"}, {"9", "2", "钻石三级", "3000"},
                {"10", "2", "钻石四级", "4000"}, {"11", "2", "钻石五级", "5000"}};
        for (String[] l : levels) {
            b.table("memberLevels").add(row("Id", l[0], "memberType", l[1], "name", l[2], "Money", l[3],
                    "memberContent", "0".equals(l[3]) ? "注册即享" : "升级费用" + l[3] + "元"));
        }
        // The cards the operator issued: number, password, and the user who bound it.
        String[][] cards = {{"DJB20180001", "516208"}, {"DJB20180002", "730415"}, {"DJB20180003", "194862"}};
        for (String[] c : cards) b.table("cards").add(row("cardnum", c[0], "password", c[1], "userId", null));
        String[] joinTypes = {"城市合伙人", "区域代理", "门店加盟"};
        for (int i = 0; i < joinTypes.length; i++) b.table("joinTypes").add(row("Id", String.valueOf(i + 1), "Name", joinTypes[i]));

        // Fans: a user enters the invitation code of another (FamilyPaths hands out "DJB" + userId);
        // the referrer earns the reward, and the fans' rewards are the contribution list.
        b.on(MyUrl.publishCode, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            if (user.get("recommendId") != null) return fail("您已填写过邀请码");
            Map<String, Object> referrer = referrer(b, p.get("recommendCode"));
            if (referrer == null) return fail("邀请码不存在");
            if (referrer == user) return fail("不能填写自己的邀请码");
            recommend(b, user, referrer);
            return row("ResultCode", 0, "Msg", "提交成功");
        });
        b.on(MyUrl.gongxian, p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> fan : b.table("users")) {
                if (!String.valueOf(fan.get("recommendId")).equals(p.get("userid"))) continue;
                double money = 0;
                for (Map<String, Object> d : b.table("moneyDetails")) {
                    if (d.get("userId").equals(p.get("userid")) && fan.get("userId").equals(d.get("fromUserId"))) money += number(d.get("Money"));
                }
                list.add(row("Nickname", fan.get("Nickname"), "Phone", fan.get("telphone"), "Money", money(money)));
            }
            list.sort((x, y) -> Double.compare(number(y.get("Money")), number(x.get("Money"))));
            return ok(list);
        });

        // Daily sign-in: once a day, the points of the day of the run (7 days, then again from 1);
        // a day missed starts the run over.
        b.on(MyUrl.sgin, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            boolean today = signedToday(user);
            user.put("isSign", today ? "1" : "0");
            return ok(row("isAllow", today ? "0" : "1", "sginCount", run(user), "SginInfo", b.table("signRules")));
        });
        b.on(MyUrl.Mysgin, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            if (signedToday(user)) return fail("今日已签到");
            int day = run(user) % 7 + 1;
            String integral = String.valueOf(b.table("signRules").get(day - 1).get("Integral"));
            user.put("lastSign", LocalDate.now().toString());
            user.put("sginCount", day);
            user.put("isSign", "1");
            credit(b, user, "2", "每日签到", "连续签到第" + day + "天", number(integral), null);
            return row("ResultCode", 0, "Msg", "签到成功，积分+" + integral);
        });

        // Income (type 1, in yuan) and points (type 2): the balances and a page of the details, newest first.
        b.on(MyUrl.mineInComeDetails, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map<String, Object> d : b.table("moneyDetails")) {
                if (d.get("userId").equals(user.get("userId")) && d.get("type").equals(p.get("type"))) details.add(0, d);
            }
            return ok(row("Money", b.value("WithdrawMin", "0"), "WithdrawalRate", b.value("WithdrawalRate", "0"),
                    "Usable", money(number(user.get("UserMoney"))), "Income", money(income(b, user)),
                    "Detail", page(details, p.get("page"), p.get("rows"))));
        });
        b.on(MyUrl.mineWithdraw, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            double amount;
            try {
                amount = Double.parseDouble(p.get("money"));
            } catch (RuntimeException e) {
                return fail("请输入正确的提现金额");
            }
            if (amount < number(b.value("WithdrawMin", "0"))) return fail("最低提现额度" + b.value("WithdrawMin", "0") + "元");
            if (amount > number(user.get("UserMoney"))) return fail("可提现余额不足");
            credit(b, user, "1", "提现", "提现申请，扣除" + b.value("WithdrawalRate", "0") + "%手续费", -amount, null);
            b.table("withdrawals").add(row("userId", user.get("userId"), "money", money(amount), "ClientId", p.get("ClientId"), "state", "审核中"));
            return row("ResultCode", 0, "Msg", "提现申请已提交，七日内到账");
        });
        b.on(MyUrl.mineRank, p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> u : b.table("users")) {
                double income = income(b, u);
                if (income <= 0) continue;
                int fans = 0;
                for (Map<String, Object> f : b.table("users")) if (u.get("userId").equals(f.get("recommendId"))) fans++;
                list.add(row("NickName", u.get("Nickname"), "RequestAccount", String.valueOf(fans), "Income", money(income)));
            }
            list.sort((x, y) -> Double.compare(number(y.get("Income")), number(x.get("Income"))));
            return ok(page(list, p.get("page"), p.get("rows")));
        });

        // Member levels (1 stars, 2 diamonds): the user's level (UserVIP) is marked; a user whose survey
        // quota (Limit) is not used up may not buy one.
        b.on(MyUrl.mineVIP, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            String level = user.get("UserVIP") == null || "".equals(user.get("UserVIP")) ? "普通会员" : user.get("UserVIP").toString();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> l : b.table("memberLevels")) {
                if (!l.get("memberType").equals(p.get("memberType"))) continue;
                Map<String, Object> item = new LinkedHashMap<>(l);
                item.put("isUserStar", l.get("name").equals(level) ? "1" : "0");
                list.add(item);
            }
            return ok(row("list", list, "isRecharge", number(user.get("Limit")) > 0 ? "0" : "1"));
        });
        // Pay orders (a level, or the VIP fee: type "4"); they stay unpaid, as no payment ever completes.
        b.on(MyUrl.WXpay, p -> {
            Object order = order(b, p, "WeiXin");
            if (!(order instanceof String)) return order;
            return ok(row("appid", "wx-app", "partnerid", "1900000001", "prepayid", order, "noncestr", "n" + order,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "sign-" + order));
        });
        b.on(MyUrl.aliPay, p -> {
            Object order = order(b, p, "AliPay");
            if (!(order instanceof String)) return order;
            return ok("app_id=ali-app&out_trade_no=" + order + "&total_amount=" + p.get("payMoney") + "&sign=sign-" + order);
        });

        // VIP: a card the operator issued binds the user for the years asked; the links need a binding in force.
        b.on(MyUrl.BoundCard, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            Map<String, Object> card = b.find("cards", "cardnum", p.get("cardnum"));
            if (card == null || !card.get("password").equals(p.get("password"))) return fail("卡号或密码错误");
            if (card.get("userId") != null) return fail("该卡已被绑定");
            LocalDate from = isVip(user) ? LocalDate.parse(user.get("Endtime").toString()) : LocalDate.now();
            card.put("userId", user.get("userId"));
            user.put("ByMemberWay", "2");
            user.put("Isbind", "1");
            user.put("Endtime", from.plusYears(Integer.parseInt(p.getOrDefault("years", "1"))).toString());
            return row("ResultCode", 0, "Msg", "绑定成功");
        });
        String[][] links = {{MyUrl.Get365Url, "Url365"}, {MyUrl.GetCarUrl, "UrlCar"}, {MyUrl.GetZiWoYouUrl, "UrlZiWoYou"}};
        for (String[] link : links) {
            b.on(link[0], p -> {
                Map<String, Object> user = b.find("users", "userId", p.get("userId"));
                if (user == null || !isVip(user)) return fail("您还不是贵宾");
                return ok(row("Url", b.value(link[1], "") + "?userId=" + user.get("userId")));
            });
        }

        b.on(MyUrl.JoinInType, p -> ok(b.table("joinTypes")));
        b.on(MyUrl.AddJoinIn, p -> {
            if (b.find("regions", "id", p.get("ProvinceId")) == null || b.find("regions", "id", p.get("CityId")) == null) return fail("请选择地区");
            if (b.find("joinTypes", "Id", p.get("TypeId")) == null) return fail("请选择类型");
            b.table("joinIns").add(row("UserId", p.get("UserId"), "ProvinceId", p.get("ProvinceId"), "CityId", p.get("CityId"),
                    "Name", p.get("Name"), "Telphone", p.get("Telphone"), "TypeId", p.get("TypeId")));
            return row("ResultCode", 0, "Msg", "提交成功，我们会尽快与您联系");
        });

        // The call server, on this backend: it keeps the calls (table "calls": userId, Calle164, Status,
        // Calltime) and answers a user's, 10 a page, to the WeChat openid the app sends as its token.
        System.setProperty("voip.base", MyUrl.baseUrl + "Voip/");
        b.on(MyUrl.baseUrl + "Voip/userInfo/getHD", p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null || user.get("openid") == null || !user.get("openid").equals(p.get("accesstoken"))) {
                return row("ErrorCode", 4001, "Msg", "授权失败");
            }
            List<Map<String, Object>> calls = new ArrayList<>();
            for (Map<String, Object> c : b.table("calls")) if (c.get("userId").equals(user.get("userId"))) calls.add(0, c);
            return row("ErrorCode", 2000, "Json", page(calls, p.get("curPage"), "10"));
        });
    }

    /** A line of the user's income (type 1, UserMoney) or points (type 2, UserPoint); a negative amount is spent. */
    private static void credit(Backend b, Map<String, Object> user, String type, String name, String detail, double amount, Object from) {
        String key = "1".equals(type) ? "UserMoney" : "UserPoint";
        double balance = number(user.get(key)) + amount;
        user.put(key, "1".equals(type) ? money(balance) : String.valueOf((long) balance));
        String shown = "1".equals(type) ? money(Math.abs(amount)) : String.valueOf((long) Math.abs(amount));
        b.table("moneyDetails").add(row("userId", user.get("userId"), "type", type, "MoneyName", name, "MoneyDetail", detail,
                "Money", shown, "state", amount >= 0 ? "1" : "2", "CreatTimes", LocalDate.now().toString(), "fromUserId", from));
    }

    /** All the user ever earned (income lines in). */
    private static double income(Backend b, Map<String, Object> user) {
        double sum = 0;
        for (Map<String, Object> d : b.table("moneyDetails")) {
            if (d.get("userId").equals(user.get("userId")) && "1".equals(d.get("type")) && "1".equals(d.get("state"))) sum += number(d.get("Money"));
        }
        return sum;
    }

    private static boolean signedToday(Map<String, Object> user) {
        return LocalDate.now().toString().equals(user.get("lastSign"));
    }

    /** Days signed in a row up to today (0 once a day is missed). */
    private static int run(Map<String, Object> user) {
        Object last = user.get("lastSign");
        boolean going = signedToday(user) || LocalDate.now().minusDays(1).toString().equals(last);
        return going ? (int) number(user.get("sginCount")) : 0;
    }

    /** A binding (card or upgrade) whose end is today or later. */
    private static boolean isVip(Map<String, Object> user) {
        return "1".equals(user.get("Isbind")) && user.get("Endtime") != null
                && !LocalDate.parse(user.get("Endtime").toString()).isBefore(LocalDate.now());
    }

    /** Keeps an unpaid order for a level (LevalId, its price) or the VIP fee (type "4"); its id, or a failure. */
    private static Object order(Backend b, Map<String, String> p, String way) {
        Map<String, Object> user = b.find("users", "userId", p.get("userId"));
        if (user == null) return fail("用户不存在");
        Object price;
        if ("4".equals(p.get("type"))) {
            price = b.value("MemberSet", "");
        } else {
            Map<String, Object> level = b.find("memberLevels", "Id", p.get("LevalId"));
            if (level == null) return fail("会员等级不存在");
            price = level.get("Money");
        }
        if (p.get("payMoney") == null || number(price) != number(p.get("payMoney"))) return fail("支付金额有误");
        String id = "P" + (b.table("payOrders").size() + 1);
        b.table("payOrders").add(row("orderId", id, "userId", user.get("userId"), "way", way, "type", p.get("type"), "LevalId",
                p.get("LevalId"), "qunId", p.get("qunId"), "payMoney", p.get("payMoney"), "paid", "0"));
        return id;
    }

    /** The user whose invitation code this is, or null. */
    static Map<String, Object> referrer(Backend b, String code) {
        for (Map<String, Object> u : b.table("users")) {
            if (("DJB" + u.get("userId")).equals(code)) return u;
        }
        return null;
    }

    /** The user becomes the referrer's fan, and the referrer earns the reward. */
    static void recommend(Backend b, Map<String, Object> user, Map<String, Object> referrer) {
        user.put("recommendId", referrer.get("userId"));
        credit(b, referrer, "1", "邀请奖励", "邀请好友" + user.get("Nickname"), number(b.value("InviteReward", "0")), user.get("userId"));
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, String page, String rows) {
        int size = Integer.parseInt(rows), from = (Integer.parseInt(page) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static double number(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }
}

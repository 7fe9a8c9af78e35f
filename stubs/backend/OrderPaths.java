// Replacement backend: the paths of buying and selling: orders, purchases, sales.
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class OrderPaths {

    /** The goods market's table (ShopPaths), rows in the shape of GoodsDetailBean's data. */
    static final String GOODS = "goods";

    static void register(final Backend b) {
        // 互帮果 (UserFruit) is what the buy screens read as MyCount.
        b.on(MyUrl.EstimatorCount, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("UserId"));
            if (user == null) return fail("用户不存在");
            // The estimator's counters: every estimate and those done, and the user's done ones.
            int top = 0, topDone = 0, myDone = 0;
            for (Map<String, Object> e : b.table(EvaluatePaths.ESTIMATES)) {
                boolean done = "1".equals(String.valueOf(e.get("IsDone")));
                top++;
                if (done) topDone++;
                if (done && String.valueOf(e.get("UserId")).equals(p.get("UserId"))) myDone++;
            }
            return ok(row("MyCount", (int) num(user.get("UserFruit")), "MyDone", myDone, "TopCount", top, "TopDone", topDone));
        });
        // The pay services only take the request down; the SDK stand-ins never pay it.
        b.on(MyUrl.AliPay_APPPay, p -> {
            Map<String, Object> pay = payment(b, "alipay", p);
            // Alipay's app payment expects the server to hand over an order string that it has
            // signed and that carries the app id, the method and the biz content, among other
            // fields; here only the trade number and the total amount are joined, and no signature
            // is added.
            return ok("out_trade_no=" + pay.get("Id") + "&total_amount=" + pay.get("payMoney"));
        });
        b.on(MyUrl.WeiXin_APPPay, p -> {
            Map<String, Object> pay = payment(b, "weixin", p);
            // WeChat Pay's app payment needs the prepay id that WeChat's unified-order call
            // returns and a sign computed over the other fields; here the app id, partner id and
            // sign are fixed texts, and the prepay id and nonce are made from the payment's own
            // number, so WeChat would accept none of them.
            return ok(row("Appid", "wxapp", "Partnerid", "partner", "Prepayid", "prepay" + pay.get("Id"),
                    "Noncestr", "nonce" + pay.get("Id"), "Timestamp", String.valueOf(System.currentTimeMillis() / 1000), "Sign", "sign"));
        });
        b.on(MyUrl.CreateXzOrder, p -> {
            String why = unbuyable(b.find(GOODS, "Id", p.get("goodId")));
            return why == null ? ok(null) : fail(why);
        });
        b.on(MyUrl.CreateOrder, p -> createOrder(b, p));
        b.on(MyUrl.GetMyBuyList, p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(b, "userId", p.get("userId"), "1".equals(p.get("state")) ? "01" : "2")) {
                Map<String, Object> seller = b.find("users", "userId", o.get("GuserId"));
                rows.add(row("Id", o.get("Id"), "ImgPath", o.get("ImgPath"), "Title", o.get("Title"), "GoodType", o.get("GoodType"),
                        "HbgNum", o.get("HbgNum"), "Money", o.get("GoodMoney"), "State", o.get("State"), "IsCommon", o.get("IsCommon"),
                        "TelPhone", seller == null ? "" : seller.get("telphone"), "GuserId", o.get("GuserId"), "GoodId", o.get("GoodId")));
            }
            return ok(page(rows, p));
        });
        b.on(MyUrl.GetMySellList, p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(b, "GuserId", p.get("userId"), "1".equals(p.get("state")) ? "0" : "12")) {
                Map<String, Object> buyer = b.find("users", "userId", o.get("userId"));
                rows.add(row("Id", o.get("Id"), "ImgPath", o.get("ImgPath"), "Title", o.get("Title"), "State", o.get("State"),
                        "GoodType", o.get("GoodType"), "HbgNum", o.get("HbgNum"), "Money", o.get("GoodMoney"),
                        "Phone", buyer == null ? "" : buyer.get("telphone")));
            }
            return ok(page(rows, p));
        });
        b.on(MyUrl.GetMyBuyDetial, p -> {
            Map<String, Object> o = b.find("orders", "Id", p.get("Id"));
            if (o == null) return fail("订单不存在");
            Map<String, Object> seller = b.find("users", "userId", o.get("GuserId"));
            return ok(Arrays.asList(row("GuserId", o.get("GuserId"), "GoodId", o.get("GoodId"), "State", o.get("State"),
                    "IsCommon", o.get("IsCommon"), "HeadImg", seller.get("Headimg"), "NickName", seller.get("Nickname"),
                    "TelPhone", seller.get("telphone"), "ImgPath", o.get("ImgPath"), "Title", o.get("Title"), "HbgNum", o.get("HbgNum"),
                    "ShouXufei", o.get("ShouXufei"), "GoodMoney", o.get("GoodMoney"), "OPrice", o.get("OPrice"),
                    "Money", fmt(num(o.get("GoodMoney")) + num(o.get("ShouXufei"))), "OrderNumber", o.get("OrderNumber"),
                    "CreateTime", o.get("CreateTime"), "ZhifuType", o.get("ZhifuType"), "Shouhuotime", o.get("Shouhuotime"))));
        });
        b.on(MyUrl.GetMySallDetial, p -> {
            Map<String, Object> o = b.find("orders", "Id", p.get("Id"));
            if (o == null) return fail("订单不存在");
            Map<String, Object> buyer = b.find("users", "userId", o.get("userId"));
            return ok(Arrays.asList(row("State", o.get("State"), "TelPhone", buyer.get("telphone"), "HeadImg", buyer.get("Headimg"),
                    "NickName", buyer.get("Nickname"), "ImgPath", o.get("ImgPath"), "Title", o.get("Title"), "Type", o.get("GoodType"),
                    "HbgNum", o.get("HbgNum"), "Money", o.get("GoodMoney"), "OPrice", o.get("OPrice"), "ShouXuFei", o.get("ShouXufei"),
                    "OrderNumber", o.get("OrderNumber"), "CreateTime", o.get("CreateTime"), "ZhifuType", o.get("ZhifuType"),
                    "Shouhuotime", o.get("Shouhuotime"))));
        });
        b.on(MyUrl.cancolOrder, p -> cancel(b, b.find("orders", "Id", p.get("orderId"))));
        b.on(MyUrl.sureOrder, p -> move(b, b.find("orders", "Id", p.get("orderId")), "2"));
        b.on(MyUrl.SetOrderState, p -> move(b, b.find("orders", "Id", p.get("Id")), p.get("state")));
        b.on(MyUrl.CommonGood, p -> {
            Map<String, Object> order = null;
            for (Map<String, Object> o : b.table("orders")) {
                if (o.get("userId").equals(p.get("userId")) && o.get("GoodId").equals(p.get("GoodId"))
                        && "2".equals(o.get("State")) && "0".equals(o.get("IsCommon"))) order = o;
            }
            if (order == null) return fail("没有待评价的订单");
            order.put("IsCommon", "1");
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            b.table("goodComments").add(row("userId", p.get("userId"), "bUserId", order.get("GuserId"), "GoodId", p.get("GoodId"),
                    "HeadImg", user.get("Headimg"), "Nickname", user.get("Nickname"), "Content", p.get("content"),
                    "Star", p.get("star"), "CreateTime", now(), "imgUrl", p.get("imgUrl")));
            return done("评价成功");
        });
    }

    /** Why the good can't be bought now, or null. */
    static String unbuyable(Map<String, Object> good) {
        if (good == null) return "商品不存在";
        if ("2".equals(good.get("State")) || num(good.get("KuCun")) < 1) return "该商品已售完";
        if (!"1".equals(good.get("State"))) return "该商品已下架";
        return null;
    }

    /** A balance payment: the pay password, the good, the buyer's balance and 互帮果, then the order. */
    private static Object createOrder(Backend b, Map<String, String> p) {
        Map<String, Object> buyer = b.find("users", "userId", p.get("userId"));
        if (buyer == null) return fail("用户不存在");
        if (buyer.get("payPassword") == null) return fail("未设置支付密码");
        if (!buyer.get("payPassword").equals(p.get("passWord"))) return fail("支付密码错误");
        Map<String, Object> good = b.find(GOODS, "Id", p.get("goodId"));
        String why = unbuyable(good);
        if (why != null) return fail(why);
        double money = num(good.get("Money"));
        double fee = num(good.get("Shouxufei"));
        double hbg = num(good.get("HbgNum"));
        if (num(buyer.get("UserMoney")) < money + fee) return fail("余额不足");
        if (num(buyer.get("UserFruit")) < hbg) return fail("互帮果不足");
        buyer.put("UserMoney", fmt(num(buyer.get("UserMoney")) - money - fee));
        buyer.put("UserFruit", fmt(num(buyer.get("UserFruit")) - hbg));
        stock(good, -1);
        int id = (Integer) b.value("orderSeq", 0) + 1;
        b.set("orderSeq", id);
        String img = String.valueOf(good.get("ImgPath") == null ? "" : good.get("ImgPath")).split(",")[0];
        b.table("orders").add(row("Id", String.valueOf(id), "OrderNumber", new SimpleDateFormat("yyyyMMdd").format(new Date()) + (10000 + id),
                "GoodId", good.get("Id"), "userId", buyer.get("userId"), "GuserId", good.get("GUserId"), "Title", good.get("Title"),
                "ImgPath", img, "GoodType", good.get("Type"), "HbgNum", fmt(hbg), "GoodMoney", fmt(money), "ShouXufei", fmt(fee),
                "OPrice", good.get("OPrice"), "State", "0", "IsCommon", "0", "ZhifuType", p.get("payType"), "CreateTime", now(),
                "Shouhuotime", ""));
        return done("购买成功");
    }

    /** Cancels an order not yet received: the buyer gets the money and 互帮果 back, the good its stock. */
    private static Object cancel(Backend b, Map<String, Object> order) {
        if (order == null) return fail("订单不存在");
        if ("2".equals(order.get("State"))) return fail("订单已完成，不能取消");
        Map<String, Object> buyer = b.find("users", "userId", order.get("userId"));
        buyer.put("UserMoney", fmt(num(buyer.get("UserMoney")) + num(order.get("GoodMoney")) + num(order.get("ShouXufei"))));
        buyer.put("UserFruit", fmt(num(buyer.get("UserFruit")) + num(order.get("HbgNum"))));
        Map<String, Object> good = b.find(GOODS, "Id", order.get("GoodId"));
        if (good != null) stock(good, 1);
        b.table("orders").remove(order);
        return done("订单已取消");
    }

    /** Ships an order (state 1, from 0) or takes it as received (state 2, from 0 or 1): the seller is paid then. */
    private static Object move(Backend b, Map<String, Object> order, String state) {
        if (order == null) return fail("订单不存在");
        String from = String.valueOf(order.get("State"));
        if (!("1".equals(state) && "0".equals(from)) && !("2".equals(state) && ("0".equals(from) || "1".equals(from)))) {
            return fail("订单状态不能修改");
        }
        order.put("State", state);
        if ("1".equals(state)) return done("发货成功");
        order.put("Shouhuotime", now());
        Map<String, Object> seller = b.find("users", "userId", order.get("GuserId"));
        seller.put("UserMoney", fmt(num(seller.get("UserMoney")) + num(order.get("GoodMoney"))));
        seller.put("UserFruit", fmt(num(seller.get("UserFruit")) + num(order.get("HbgNum"))));
        return done("确认收货成功");
    }

    private static void stock(Map<String, Object> good, int by) {
        int left = (int) num(good.get("KuCun")) + by;
        good.put("KuCun", String.valueOf(left));
        good.put("Count", String.valueOf((int) num(good.get("Count")) - by));
        if (left == 0) good.put("State", "2");
        else if ("2".equals(good.get("State"))) good.put("State", "1");
    }

    private static Map<String, Object> payment(Backend b, String way, Map<String, String> p) {
        Map<String, Object> pay = row("Id", String.valueOf(b.table("payments").size() + 1), "way", way, "State", "unpaid");
        pay.putAll(p);
        b.table("payments").add(pay);
        return pay;
    }

    /** The orders whose field holds the user id and whose state is one of the given digits, newest first. */
    private static List<Map<String, Object>> orders(Backend b, String field, String userId, String states) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : b.table("orders")) {
            if (String.valueOf(o.get(field)).equals(userId) && states.contains(String.valueOf(o.get("State")))) list.add(0, o);
        }
        return list;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> p) {
        int rows = (int) num(p.get("rows"));
        int from = Math.min(all.size(), Math.max(0, ((int) num(p.get("page")) - 1) * rows));
        return all.subList(from, Math.min(all.size(), from + rows));
    }

    private static Map<String, Object> done(String msg) {
        Map<String, Object> answer = ok(null);
        answer.put("Msg", msg);
        return answer;
    }

    static double num(Object v) {
        return v == null || v.toString().isEmpty() ? 0 : Double.parseDouble(v.toString());
    }

    static String fmt(double v) {
        return BigDecimal.valueOf(v).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}

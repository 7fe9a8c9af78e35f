// Replacement backend: the paths of leasing: lease items, lease orders.
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class LeasePaths {

    /** Lease-order State (as the app's tabs name them) to its text. */
    private static final String[][] STATES = {{"-1", "已取消"}, {"0", "待发货"}, {"1", "已发货"}, {"2", "租赁中"},
            {"3", "已退还"}, {"4", "争议中"}, {"5", "同意争议"}, {"6", "拒绝争议"}, {"7", "已完成"}};

    static void register(final Backend b) {
        // The operator's shop and its catalogue. RType "0" is rent in money, "1" is rent in 互帮果.
        Map<String, Object> shop = b.addUser("13980000000", "operator", "大家帮租赁小铺");
        shop.put("Headimg", "img/lease/shop.png");
        shop.put("IsShop", "3");
        shop.put("address", "广州市天河区体育西路1号");
        item(b, shop, "1", "露营帐篷", "0", "30", "200", "1", "img/lease/tent1.png,img/lease/tent2.png", "44,4401,440106",
                23.135, 113.330, "2024-03-01 10:00");
        item(b, shop, "2", "婴儿推车", "1", "20", "100", "2", "img/lease/stroller.png", "44,4401,440106",
                23.120, 113.360, "2024-03-05 10:00");
        item(b, shop, "3", "家用投影仪", "0", "80", "500", "3", "", "33,3301,330106", 30.260, 120.130, "2024-03-09 10:00");
        item(b, shop, "4", "电钻工具箱", "1", "10", "50", "4", "img/lease/drill.png", "33,3301,330108",
                30.210, 120.210, "2024-02-20 10:00");
        comment(b, "1", "老王", "5", "帐篷很新，防雨好用", "img/lease/c1.png,img/lease/c2.png", "2024-03-10 09:00");
        comment(b, "1", "小李", "4", "搭起来有点费劲", "", "2024-03-12 18:30");
        comment(b, "2", "阿芳", "5", "推车干净", "img/lease/c3.png", "2024-03-11 12:00");
        comment(b, "4", "张工", "2", "电池不太耐用", "", "2024-03-02 08:00");

        b.on(MyUrl.ZlGoodsList, p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : b.table("leaseGoods")) {
                if (has(p, "search") && !String.valueOf(g.get("Title")).contains(p.get("search"))) continue;
                if (has(p, "classId") && !p.get("classId").equals(g.get("ClassId"))) continue;
                if (has(p, "pro") && !p.get("pro").equals(g.get("Pro"))) continue;
                if (has(p, "city") && !p.get("city").equals(g.get("City"))) continue;
                if (has(p, "town") && !p.get("town").equals(g.get("Town"))) continue;
                double price = num(g.get("GoodPrice"));
                if (has(p, "startPrice") && price < num(p.get("startPrice"))) continue;
                if (has(p, "endPrice") && price > num(p.get("endPrice"))) continue;
                found.add(g);
            }
            final boolean located = has(p, "latC") && has(p, "longC");
            if (has(p, "zX")) found.sort(Comparator.comparing((Map<String, Object> g) -> String.valueOf(g.get("CreateTime"))).reversed());
            else if (has(p, "hP")) found.sort(Comparator.comparingDouble((Map<String, Object> g) -> stars(b, g.get("Id"))).reversed());
            else if (has(p, "jL") && located) found.sort(Comparator.comparingDouble(g -> km(p, g)));
            else found.sort(Comparator.comparingDouble((Map<String, Object> g) -> num(g.get("ZlNum"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : found) {
                list.add(row("Id", g.get("Id"), "MainImg", String.valueOf(g.get("ImgPath")).split(",")[0], "Title", g.get("Title"),
                        "RType", g.get("RType"), "GoodPrice", g.get("GoodPrice"),
                        "Jl", located ? row("Distance", new DecimalFormat("0.0").format(km(p, g))) : null));
            }
            return row("Success", 0, "Value", row("Date", list));
        });
        b.on(MyUrl.ZlGood, p -> {
            Map<String, Object> g = b.find("leaseGoods", "Id", p.get("id"));
            if (g == null) return row("success", 1, "message", "商品不存在");
            List<Map<String, Object>> comments = comments(b, g.get("Id"));
            Map<String, Object> c = comments.isEmpty() ? row() : comments.get(0);
            Map<String, Object> owner = b.find("users", "userId", g.get("shopId"));
            return row("success", 0, "value", row("date", row("Id", g.get("Id"), "ImgPath", g.get("ImgPath"), "Title", g.get("Title"),
                    "goodPrice", g.get("GoodPrice"), "Yjin", g.get("Yjin"), "zlNum", g.get("ZlNum"), "comNum", String.valueOf(comments.size()),
                    "Discription", g.get("Discription"), "shopId", g.get("shopId"), "ShopNickname", owner.get("Nickname"),
                    "ShopHeadImg", owner.get("Headimg"), "ShopTel", owner.get("telphone"), "ShopAddressDetail", owner.get("address"),
                    "comHeadImg", c.get("ComHeadImg"), "comNickname", c.get("ComNickname"), "comStar", c.get("ComStar"),
                    "comContent", c.get("ComContent"), "comImgUrl", c.get("ComImgUrl"), "comTime", c.get("ComTime"),
                    "IsCollect", collect(b, p.get("userId"), g.get("Id")) != null ? "0" : "1")));
        });
        b.on(MyUrl.CollectionOrCancel, p -> {
            if (b.find("leaseGoods", "Id", p.get("zlProId")) == null) return fail("商品不存在");
            Map<String, Object> c = collect(b, p.get("userId"), p.get("zlProId"));
            if ("1".equals(p.get("type"))) {
                if (c == null) b.table("leaseCollects").add(row("userId", p.get("userId"), "zlProId", p.get("zlProId")));
                return row("ResultCode", 0, "Msg", "收藏成功");
            }
            b.table("leaseCollects").remove(c);
            return row("ResultCode", 0, "Msg", "已取消收藏");
        });
        b.on(MyUrl.ZlGoodsComments, p -> row("Success", 0, "Value", row("Comments", comments(b, p.get("zlProId")))));
        b.on(MyUrl.SureZlOrder, p -> {
            Map<String, Object> g = b.find("leaseGoods", "Id", p.get("zlProId"));
            if (g == null) return row("Success", 1);
            Map<String, Object> o = price(g, num(p.get("num")), num(p.get("month")));
            Map<String, Object> a = defaultAddress(b, p.get("userId"));
            o.putAll(row("MainImg", String.valueOf(g.get("ImgPath")).split(",")[0], "Title", g.get("Title"), "ZlNum", p.get("num"),
                    "ZlTime", p.get("month"), "AddressId", a == null ? "0" : a.get("Id"),
                    "LinkTen", a == null ? "" : a.get("Name"), "Linktel", a == null ? "" : a.get("Tel"),
                    "Address", a == null ? "" : a.get("Full")));
            return row("Success", 0, "Value", row("Date", o));
        });
        b.on(MyUrl.SubmitOrder, p -> {
            Map<String, Object> g = b.find("leaseGoods", "Id", p.get("zlProId"));
            if (g == null) return row("Success", 1, "Message", "商品不存在");
            Map<String, Object> a = address(b, p.get("userId"), p.get("adress"));
            if (a == null) return row("Success", 1, "Message", "收货地址不存在");
            Map<String, Object> prices = price(g, num(p.get("zlNum")), num(p.get("month")));
            Map<String, Object> owner = b.find("users", "userId", g.get("shopId"));
            String id = String.valueOf(b.table("leaseOrders").size() + 1);
            String now = now();
            b.table("leaseOrders").add(row("Id", id, "userId", p.get("userId"), "zlProId", g.get("Id"), "paid", false, "deleted", false,
                    "OrderNumber", "ZL" + now.replaceAll("\\D", "") + id, "CreateTime", now, "State", "", "States", "待支付", "IsApplyTh", "0",
                    "Type", "0".equals(g.get("RType")) ? "1" : "2", "Title", g.get("Title"), "ImgPath", g.get("ImgPath"),
                    "HeadImg", owner.get("Headimg"), "Nickname", owner.get("Nickname"),
                    "shopUrl", owner.get("Headimg"), "ShopName", owner.get("Nickname"),
                    "Money", g.get("GoodPrice"), "Num", p.get("zlNum"), "RTime", p.get("month"), "Yjin", prices.get("Yjin"),
                    "yjhj", prices.get("Fy"), "GoodPrice", prices.get("Fy"), "Poundage", prices.get("Sxf"), "Amount", prices.get("Hj"),
                    "hbg", "1".equals(g.get("RType")) ? prices.get("Fy") : "0",
                    "LinkRen", a.get("Name"), "Telphone", a.get("Tel"), "FullAddress", a.get("Full")));
            return row("Success", 0, "Message", "下单成功", "Value", row("OrderId", id));
        });
        b.on(MyUrl.BalancePay, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            Map<String, Object> o = b.find("leaseOrders", "Id", p.get("qunId"));
            if (user == null || o == null || !user.get("userId").equals(o.get("userId"))) return fail("订单不存在");
            if (Boolean.TRUE.equals(o.get("paid"))) return fail("订单已支付");
            if (user.get("payPassword") == null || !user.get("payPassword").equals(p.get("paypass"))) return fail("支付密码错误");
            double money = num(o.get("Amount")), hbg = num(o.get("hbg"));
            if (num(user.get("UserMoney")) < money) return fail("余额不足");
            if (num(user.get("UserFruit")) < hbg) return fail("互帮果不足");
            user.put("UserMoney", fmt(num(user.get("UserMoney")) - money));
            user.put("UserFruit", fmt(num(user.get("UserFruit")) - hbg));
            o.putAll(row("paid", true, "ZhifuType", "2"));
            state(o, "0");
            Map<String, Object> g = b.find("leaseGoods", "Id", o.get("zlProId"));
            g.put("ZlNum", fmt(num(g.get("ZlNum")) + 1));
            return row("ResultCode", 0, "Msg", "支付成功");
        });
        b.on(MyUrl.ZlOrderList, p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : b.table("leaseOrders")) {
                if (String.valueOf(o.get("userId")).equals(p.get("userId")) && Boolean.TRUE.equals(o.get("paid"))
                        && !Boolean.TRUE.equals(o.get("deleted")) && ("-1".equals(p.get("state")) || o.get("State").equals(p.get("state")))) {
                    list.add(0, o);
                }
            }
            return row("Success", 0, "Value", row("Date", list));
        });
        b.on(MyUrl.FourLzyInterfaceOrderDetail, p -> {
            Map<String, Object> o = b.find("leaseOrders", "Id", p.get("id"));
            if (o == null || !Boolean.TRUE.equals(o.get("paid")) || Boolean.TRUE.equals(o.get("deleted"))) {
                return row("success", 1, "message", "订单不存在");
            }
            return row("success", 0, "value", row("data", o));
        });
        b.on(MyUrl.DisposeOrder, p -> {
            Map<String, Object> o = b.find("leaseOrders", "Id", p.get("id"));
            if (o == null || !String.valueOf(o.get("userId")).equals(p.get("userId")) || !Boolean.TRUE.equals(o.get("paid"))
                    || Boolean.TRUE.equals(o.get("deleted"))) {
                return row("Success", 1, "Message", "订单不存在");
            }
            Map<String, Object> user = b.find("users", "userId", o.get("userId"));
            String from = String.valueOf(o.get("State"));
            switch (String.valueOf(p.get("type"))) {
                case "1":
                    if (!"0".equals(from)) break;
                    user.put("UserMoney", fmt(num(user.get("UserMoney")) + num(o.get("Amount"))));
                    user.put("UserFruit", fmt(num(user.get("UserFruit")) + num(o.get("hbg"))));
                    o.putAll(row("reason", p.get("reason"), "reasonImgs", p.get("imgs")));
                    return done(o, "-1", "订单已取消");
                case "2":
                    if (!"1".equals(from)) break;
                    o.put("Shouhuotime", now());
                    return done(o, "2", "已确认收货");
                case "3":
                    if (!"2".equals(from)) break;
                    user.put("UserMoney", fmt(num(user.get("UserMoney")) + num(o.get("Yjin"))));
                    o.putAll(row("Backtime", now(), "BackYjin", o.get("Yjin")));
                    return done(o, "3", "已退还");
                case "4":
                    if (!"3".equals(from)) break;
                    o.putAll(row("ADisputeTime", now(), "detail", p.get("detail")));
                    return done(o, "4", "已提交争议");
                case "5":
                    if (!"3".equals(from)) break;
                    b.table("leaseComments").add(row("zlProId", o.get("zlProId"), "ComHeadImg", user.get("Headimg"),
                            "ComNickname", user.get("Nickname"), "ComStar", p.get("star"), "ComContent", p.get("detail"),
                            "ComImgUrl", p.get("imgs"), "ComTime", now().substring(0, 16)));
                    return done(o, "7", "评价成功");
                case "6":
                    if (!Arrays.asList("-1", "5", "6", "7").contains(from)) break;
                    o.put("deleted", true);
                    return row("Success", 0, "Message", "删除成功");
            }
            return row("Success", 1, "Message", "订单状态已变化，请刷新");
        });
    }

    /** A catalogue item; ClassId is one of ShopPaths' lease classes, region the ids of AccountPaths' regions. */
    private static void item(Backend b, Map<String, Object> shop, String id, String title, String rType, String price, String deposit,
                             String classId, String imgs, String region, double lat, double lng, String created) {
        String[] r = region.split(",");
        b.table("leaseGoods").add(row("Id", id, "Title", title, "RType", rType, "GoodPrice", price, "Yjin", deposit, "ClassId", classId,
                "ImgPath", imgs, "Pro", r[0], "City", r[1], "Town", r[2], "Lat", lat, "Lng", lng, "CreateTime", created, "ZlNum", "0",
                "shopId", shop.get("userId"), "Discription", "<p>" + title + "，按月租赁，押金退还。</p>"));
    }

    private static void comment(Backend b, String goodsId, String name, String star, String text, String imgs, String time) {
        b.table("leaseComments").add(row("zlProId", goodsId, "ComHeadImg", "", "ComNickname", name, "ComStar", star,
                "ComContent", text, "ComImgUrl", imgs, "ComTime", time));
    }

    /** A goods' comments, newest first. */
    private static List<Map<String, Object>> comments(Backend b, Object goodsId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : b.table("leaseComments")) {
            if (String.valueOf(goodsId).equals(c.get("zlProId"))) list.add(c);
        }
        list.sort(Comparator.comparing((Map<String, Object> c) -> String.valueOf(c.get("ComTime"))).reversed());
        return list;
    }

    /** The average star of a goods' comments; 0 without any. */
    private static double stars(Backend b, Object goodsId) {
        List<Map<String, Object>> list = comments(b, goodsId);
        double sum = 0;
        for (Map<String, Object> c : list) sum += num(c.get("ComStar"));
        return list.isEmpty() ? 0 : sum / list.size();
    }

    private static Map<String, Object> collect(Backend b, Object userId, Object goodsId) {
        for (Map<String, Object> c : b.table("leaseCollects")) {
            if (String.valueOf(userId).equals(c.get("userId")) && String.valueOf(goodsId).equals(c.get("zlProId"))) return c;
        }
        return null;
    }

    /** The sums of a lease: rent Fy (in money or 互帮果 by RType), deposit, fee, and the money to pay Hj. */
    private static Map<String, Object> price(Map<String, Object> g, double count, double months) {
        double unit = num(g.get("GoodPrice")), rent = unit * count * months, deposit = num(g.get("Yjin")) * count;
        boolean money = "0".equals(g.get("RType"));
        return row("Money", money ? fmt(unit) : "0", "HbgNum", money ? "0" : fmt(unit), "Fy", fmt(rent), "Yjin", fmt(deposit),
                "Sxf", "0", "Hj", fmt(deposit + (money ? rent : 0)));
    }

    /** The user's delivery address by id (MinePaths' addresses), as Id, Name, Tel, Full; null when it isn't theirs. */
    private static Map<String, Object> address(Backend b, Object userId, Object addressId) {
        for (Map<String, Object> a : b.table("addresses")) {
            if (String.valueOf(userId).equals(a.get("userId")) && String.valueOf(addressId).equals(a.get("AddressId"))) {
                return row("Id", a.get("AddressId"), "Name", a.get("UserName"), "Tel", a.get("Telphone"),
                        "Full", "" + a.get("FullAddress") + a.get("AddressDetail"));
            }
        }
        return null;
    }

    private static Map<String, Object> defaultAddress(Backend b, Object userId) {
        for (Map<String, Object> a : b.table("addresses")) {
            if (String.valueOf(userId).equals(a.get("userId")) && "1".equals(a.get("IsDefault"))) return address(b, userId, a.get("AddressId"));
        }
        return null;
    }

    private static Map<String, Object> done(Map<String, Object> o, String state, String msg) {
        state(o, state);
        return row("Success", 0, "Message", msg);
    }

    private static void state(Map<String, Object> o, String state) {
        for (String[] s : STATES) {
            if (s[0].equals(state)) o.putAll(row("State", state, "States", s[1]));
        }
    }

    /** Kilometres from the caller's location (latC, longC) to the goods. */
    private static double km(Map<String, String> p, Map<String, Object> g) {
        double lat1 = Math.toRadians(num(p.get("latC"))), lat2 = Math.toRadians((Double) g.get("Lat"));
        double dLat = lat2 - lat1, dLng = Math.toRadians((Double) g.get("Lng") - num(p.get("longC")));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static boolean has(Map<String, String> p, String key) {
        return p.get(key) != null && !p.get(key).isEmpty();
    }

    private static double num(Object v) {
        return v == null || String.valueOf(v).isEmpty() ? 0 : Double.parseDouble(String.valueOf(v));
    }

    private static String fmt(double v) {
        return new DecimalFormat("0.##").format(v);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

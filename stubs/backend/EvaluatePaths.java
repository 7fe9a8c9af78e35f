// Replacement backend: the paths of merchant evaluation: the price estimator, merchants, fruit transfer.
package backend;

import static backend.Backend.row;
import static backend.OrderPaths.fmt;
import static backend.OrderPaths.num;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class EvaluatePaths {

    static final String SHOPS = "evalShops";
    static final String ESTIMATES = "estimates";
    static final String[] LEVELS = {"奢侈品", "高档品", "名牌货", "通用类"};
    static final String[] SEASONS = {"夏装", "春秋冬装", "闲置物"};
    static final String[] PRICES = {"1000元以上", "500-1000元", "200-500元", "100-200元", "100元以下"};

    static void register(final Backend b) {
        // The operator's price list: 互帮果 a piece for each level, season and price band.
        int[] levelPct = {200, 150, 120, 100};
        int[] seasonPct = {80, 100, 60};
        int[] band = {50, 25, 12, 6, 3};
        for (int l = 0; l < LEVELS.length; l++) {
            for (int s = 0; s < SEASONS.length; s++) {
                for (int p = 0; p < PRICES.length; p++) {
                    b.table("priceList").add(row("type", LEVELS[l], "name", SEASONS[s], "price", PRICES[p],
                            "fruit", Math.max(1, band[p] * levelPct[l] * seasonPct[s] / 10000)));
                }
            }
        }
        b.set("valuationTypes", Arrays.asList("上衣", "裤装", "裙装", "外套", "鞋包"));
        b.set("School", "ArticleExplain/Web?id=7");
        // The merchants (ShopId 1 and 2 are those of the merchant videos), each with its own account.
        shop(b, "13840000001", "老街面馆", "广州市天河区", "天河区", "体育西路12号", "王师傅");
        shop(b, "13840000002", "阳光花店", "杭州市西湖区", "西湖区", "文三路88号", "李女士");
        shop(b, "13840000003", "衣旧有爱回收站", "广州市天河区", "天河区", "天河路3号", "陈先生");

        b.on(MyUrl.ValuationType, p -> ok(b.value("valuationTypes", null)));
        b.on(MyUrl.PriceList, p -> {
            List<String> prices = new ArrayList<>();
            for (Map<String, Object> r : b.table("priceList")) {
                if (r.get("type").equals(p.get("type")) && r.get("name").equals(p.get("name"))) prices.add((String) r.get("price"));
            }
            return ok(prices);
        });
        // The estimate: the price list's fruit a piece, by how new the goods are, times the pieces.
        // Goods (no season) are priced as 闲置物.
        b.on(MyUrl.PublishEstimator, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("UserId"));
            if (user == null) return fail("用户不存在");
            String season = p.get("Season") == null || p.get("Season").isEmpty() ? "闲置物" : p.get("Season");
            Map<String, Object> price = null;
            for (Map<String, Object> r : b.table("priceList")) {
                if (r.get("type").equals(p.get("LevalName")) && r.get("name").equals(season) && r.get("price").equals(p.get("BuyPrice"))) price = r;
            }
            if (price == null) return fail("请选择购买价格");
            int pieces;
            try {
                pieces = Integer.parseInt(p.get("Number"));
            } catch (NumberFormatException e) {
                pieces = 0;
            }
            if (pieces < 1) return fail("件数有误");
            int finePct = Arrays.asList(100, 90, 80, 70, 50).get(Math.max(0, Arrays.asList("全新", "九成", "八成", "七成", "七成以下").indexOf(p.get("Fine"))));
            int fruit = (Integer) price.get("fruit") * finePct * pieces / 100;
            Map<String, Object> e = row("Id", b.table(ESTIMATES).size() + 1, "ShopId", "", "IsDone", 0, "UserFruitCount", fruit,
                    "CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            for (String k : new String[]{"UserId", "LevalName", "People", "Season", "Type", "Quality", "Color", "Brand", "Fine", "Ways", "BuyTime", "BuyPrice", "Number"}) {
                e.put(k, p.get(k));
            }
            b.table(ESTIMATES).add(e);
            return row("ResultCode", 0, "Msg", "评估成功", "Data", row("Estimator", String.valueOf(fruit)));
        });
        // Sends the user's latest estimate that has no merchant yet to the merchant chosen.
        b.on(MyUrl.ConfirmDelivery, p -> {
            Map<String, Object> shop = b.find(SHOPS, "ShopId", p.get("ShopId"));
            if (shop == null) return fail("商家不存在");
            Map<String, Object> open = null;
            for (Map<String, Object> e : b.table(ESTIMATES)) {
                if (e.get("UserId").equals(p.get("UserId")) && "".equals(e.get("ShopId"))) open = e;
            }
            if (open == null) return fail("没有待送出的评估");
            open.put("ShopId", shop.get("ShopId"));
            open.put("OrderNumber", "YHB" + (100000 + (Integer) open.get("Id")));
            return row("ResultCode", 0, "Msg", "送出成功");
        });
        b.on(MyUrl.MyEstimators, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("UserId"));
            if (user == null) return fail("用户不存在");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> e : b.table(ESTIMATES)) {
                if (!e.get("UserId").equals(p.get("UserId"))) continue;
                Map<String, Object> shop = b.find(SHOPS, "ShopId", e.get("ShopId"));
                list.add(row("Id", e.get("Id"), "HeadImg", shop == null ? user.get("Headimg") : shop.get("HeadImg"),
                        "Nickname", shop == null ? user.get("Nickname") : shop.get("Nickname"), "Type", e.get("Type"),
                        "BuyPrice", e.get("BuyPrice"), "Fine", e.get("Fine"), "UserFruitCount", e.get("UserFruitCount"),
                        "IsDone", e.get("IsDone"), "Ways", e.get("Ways")));
            }
            Collections.reverse(list);
            return row("ResultCode", 0, "Msg", "成功", "Total", list.size(),
                    "Data", row("UserFruit", (int) num(user.get("UserFruit")), "EstimatorList", FamilyPaths.page(list, p)));
        });
        b.on(MyUrl.OrderDetail, p -> {
            Map<String, Object> e = b.find(ESTIMATES, "Id", p.get("OrderId"));
            if (e == null) return fail("订单不存在");
            Map<String, Object> shop = b.find(SHOPS, "ShopId", e.get("ShopId"));
            Map<String, Object> d = row("OrderState", shop == null ? "待送出" : (Integer) e.get("IsDone") == 1 ? "已完成" : "已送出",
                    "OrderNumber", e.get("OrderNumber"), "FruitCount", String.valueOf(e.get("UserFruitCount")), "ShopId", e.get("ShopId"));
            for (String k : new String[]{"CreateTime", "Season", "LevalName", "Brand", "Quality", "Ways", "People", "Type", "Color", "Fine", "BuyPrice", "BuyTime", "Number"}) {
                d.put(k, e.get(k));
            }
            if (shop != null) {
                d.put("HeadImg", shop.get("HeadImg"));
                d.put("Nickname", shop.get("Nickname"));
                d.put("Address", shop.get("Address"));
            }
            return ok(d);
        });

        b.on(MyUrl.ShopDetail, p -> {
            Map<String, Object> shop = b.find(SHOPS, "ShopId", p.get("ShopId"));
            if (shop == null) return fail("商家不存在");
            Map<String, Object> d = row("CollectState", collect(b, p) == null ? 0 : 1);
            d.putAll(shop);
            return ok(row("ShopDetail", d));
        });
        // Collects the merchant, or cancels the collection if it is collected.
        b.on(MyUrl.Collect, p -> {
            if (b.find("users", "userId", p.get("UserId")) == null) return fail("请先登录");
            if (b.find(SHOPS, "ShopId", p.get("ShopId")) == null) return fail("商家不存在");
            Map<String, Object> c = collect(b, p);
            if (c != null) {
                b.table("shopCollects").remove(c);
                return row("ResultCode", 0, "Msg", "已取消收藏");
            }
            b.table("shopCollects").add(0, row("UserId", p.get("UserId"), "ShopId", p.get("ShopId")));
            return row("ResultCode", 0, "Msg", "收藏成功");
        });
        b.on(MyUrl.CollectShopList, p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : b.table("shopCollects")) {
                if (c.get("UserId").equals(p.get("UserId"))) list.add(listed(b.find(SHOPS, "ShopId", c.get("ShopId"))));
            }
            return ok(FamilyPaths.page(list, p));
        });
        // The merchants of a town (all of them when no town is given).
        Backend.Handler byTown = p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> s : b.table(SHOPS)) {
                if (p.get("town") == null || p.get("town").isEmpty() || p.get("town").equals(s.get("Town"))) list.add(listed(s));
            }
            return ok(FamilyPaths.page(list, p));
        };
        b.on(MyUrl.shopList, byTown);
        b.on(MyUrl.shopList1, byTown);
        // Moves the user's 互帮果 to the merchant's account.
        b.on(MyUrl.Give, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("UserId"));
            Map<String, Object> shop = b.find(SHOPS, "ShopId", p.get("ShopId"));
            if (user == null) return fail("请先登录");
            if (shop == null) return fail("商家不存在");
            Map<String, Object> owner = b.find("users", "userId", shop.get("UserId"));
            double count = num(p.get("FruitCount"));
            if (count < 1) return fail("转赠数量有误");
            if (num(user.get("UserFruit")) < count) return fail("互帮果不足");
            user.put("UserFruit", fmt(num(user.get("UserFruit")) - count));
            owner.put("UserFruit", fmt(num(owner.get("UserFruit")) + count));
            b.table("gives").add(row("UserId", p.get("UserId"), "ShopId", p.get("ShopId"), "FruitCount", fmt(count)));
            return row("ResultCode", 0, "Msg", "转赠成功");
        });
        b.on(MyUrl.SendMessage, p -> {
            if (b.find("users", "userId", p.get("UserId")) == null) return fail("请先登录");
            if (b.find(SHOPS, "ShopId", p.get("ShopId")) == null) return fail("商家不存在");
            b.table("shopMessages").add(row("UserId", p.get("UserId"), "ShopId", p.get("ShopId"), "Content", p.get("Content")));
            return row("ResultCode", 0, "Msg", "留言成功");
        });
        b.on(MyUrl.mineSchool, p -> ok(b.value("School", "")));
    }

    private static void shop(Backend b, String phone, String name, String address, String town, String detail, String people) {
        Map<String, Object> owner = b.addUser(phone, "merchant", name);
        int id = b.table(SHOPS).size() + 1;
        b.table(SHOPS).add(row("ShopId", id, "UserId", owner.get("userId"), "Nickname", name, "ShopName", name + "有限公司",
                "HeadImg", "img/shop" + id + ".png", "Address", address, "ShopAddressDetail", detail, "Town", town,
                "ShopAddress", address + detail, "ShopPeople", people, "ShopLink", phone, "ShopQq", "8800" + id,
                "ShopWx", "shop" + id, "ShopUrl", "http://shop" + id + ".example", "ShopImg", "img/shop" + id + "a.png,img/shop" + id + "b.png"));
    }

    private static Map<String, Object> collect(Backend b, Map<String, String> p) {
        for (Map<String, Object> c : b.table("shopCollects")) {
            if (c.get("UserId").equals(p.get("UserId")) && String.valueOf(c.get("ShopId")).equals(p.get("ShopId"))) return c;
        }
        return null;
    }

    /** A merchant as the lists show one. */
    private static Map<String, Object> listed(Map<String, Object> s) {
        return row("ShopId", s.get("ShopId"), "Nickname", s.get("Nickname"), "Address", s.get("Address"), "HeadImg", s.get("HeadImg"),
                "ShopLink", s.get("ShopLink"), "ShopAddressDetail", s.get("ShopAddressDetail"));
    }
}

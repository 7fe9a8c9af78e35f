// Replacement backend: the paths of the goods market: goods, seller pages, listings, message threads.
package backend;

import static backend.Backend.row;
import static backend.OrderPaths.num;
import static backend.OrderPaths.page;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class ShopPaths {

    /** Goods rows in the shape of GoodsDetailBean's data; State "0" off the shelf, "1" on sale, "2" sold out. */
    static final String GOODS = "goods";

    static void register(final Backend b) {
        // The operator's classes: type 0 for goods, type 1 for lease items (LeasePaths' ClassIds).
        String[][] classes = {{"1", "1", "户外用品"}, {"2", "1", "母婴用品"}, {"3", "1", "家用电器"}, {"4", "1", "五金工具"},
                {"5", "0", "数码产品"}, {"6", "0", "家居日用"}, {"7", "0", "服饰鞋包"}, {"8", "0", "图书文具"}, {"9", "0", "其他"}};
        for (String[] c : classes) b.table("goodClasses").add(row("Id", c[0], "type", c[1], "ClassName", c[2]));
        // A partner shop and its goods (Type "1": money plus 互帮果).
        Map<String, Object> shop = b.addUser("13960000000", "operator", "大家帮置换中心");
        shop.put("Headimg", "img/shop/head.png");
        shop.put("IsShop", "3");
        seed(b, shop, "电饭煲", "家用电器厨房好帮手", "6", "99", "200", "299", 22.54, 113.95);
        seed(b, shop, "蓝牙耳机", "降噪蓝牙耳机", "5", "49", "100", "199", 23.13, 113.26);

        b.on(MyUrl.GoodClass, p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : b.table("goodClasses")) {
                if (c.get("type").equals(p.get("type"))) list.add(row("Id", c.get("Id"), "ClassName", c.get("ClassName")));
            }
            return ok(row("List", list));
        });
        b.on(MyUrl.ShopGoodsList, p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : b.table(GOODS)) {
                String state = String.valueOf(g.get("State"));
                if ("0".equals(state) || !g.get("Type").equals(p.get("type"))) continue;
                if (has(p, "goodname") && !String.valueOf(g.get("Title")).contains(p.get("goodname"))) continue;
                if (!same(p, "goodclassid", g, "ClassId") || !same(p, "NewOrOld", g, "NewOrOld") || !same(p, "ways", g, "EmailType")
                        || !same(p, "Province", g, "Province") || !same(p, "City", g, "City") || !same(p, "Down", g, "Town")) continue;
                // 1 已成交 (sold out), 2 未成交 (still on sale).
                if ("1".equals(p.get("state")) && !"2".equals(state) || "2".equals(p.get("state")) && !"1".equals(state)) continue;
                if (has(p, "minnum") && num(g.get("HbgNum")) < num(p.get("minnum"))) continue;
                if (has(p, "maxnum") && num(g.get("HbgNum")) > num(p.get("maxnum"))) continue;
                found.add(0, g);
            }
            // A location (lat/lng other than 0) puts the nearest first; goods without one go last.
            if (num(p.get("lat")) != 0 && num(p.get("lng")) != 0) {
                found.sort(Comparator.comparingDouble(g -> g.get("Lat") == null ? Double.MAX_VALUE
                        : Math.hypot(num(g.get("Lat")) - num(p.get("lat")), num(g.get("Lng")) - num(p.get("lng")))));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : page(found, p)) {
                list.add(pick(g, "Id", "Title", "HbgNum", "Money", "OPrice", "KuCun", "Count", "City", "Town", "Type", "ImgPath"));
            }
            return ok(list);
        });
        b.on(MyUrl.GoodsDetail, p -> {
            Map<String, Object> g = b.find(GOODS, "Id", p.get("goodid"));
            if (g == null) return fail("商品不存在");
            if (!String.valueOf(g.get("GUserId")).equals(p.get("userId"))) g.put("BrowerNumber", (int) num(g.get("BrowerNumber")) + 1);
            Map<String, Object> seller = b.find("users", "userId", g.get("GUserId"));
            Map<String, Object> d = new LinkedHashMap<>(g);
            Map<String, Object> c = b.find("goodClasses", "Id", g.get("ClassId"));
            Map<String, Object> survey = b.find("surveys", "Id", g.get("QueId"));
            d.putAll(row("ClassName", c == null ? "" : c.get("ClassName"), "Nickname", seller.get("Nickname"),
                    "HeadImg", seller.get("Headimg"), "Sex", seller.get("UserSex"), "AgeSection", seller.get("ageSection"),
                    "ProvinceName", AccountPaths.regionName(b, seller.get("Province")), "CityName", AccountPaths.regionName(b, seller.get("City")),
                    "Telphone", seller.get("telphone"), "OnSallCount", String.valueOf(onSale(b, g.get("GUserId")).size()),
                    "SallCount", String.valueOf(count(b, "orders", "GuserId", g.get("GUserId"))),
                    "IsDaGuo", answered(b, p.get("userId"), g.get("QueId")) ? "1" : "0",
                    "ExamineName", survey == null ? "" : survey.get("ExamineName"),
                    "ExamineClass", survey == null ? "" : survey.get("ExamineClass"), "ShareUrl", "YhbShop/GoodsShare?id=" + g.get("Id")));
            return ok(Arrays.asList(d));
        });
        b.on(MyUrl.upimg, p -> {
            // The file parts: "file" or "img", or "file0", "file1", ... from a picture grid.
            List<String> names = new ArrayList<>();
            for (String k : new java.util.TreeMap<>(p).keySet()) {
                if (k.equals("file") || k.equals("img") || k.matches("file\\d+")) names.add(p.get(k));
            }
            String name = String.join(",", names);
            if (name.isEmpty()) return fail("请选择图片");
            // Each file part becomes one stored path; several paths come back comma-joined.
            List<String> urls = new ArrayList<>();
            for (String n : name.split(",")) {
                String url = "Upload/" + (b.table("uploads").size() + 1) + "_" + n.substring(n.lastIndexOf('/') + 1);
                b.table("uploads").add(row("Url", url, "name", n, "userId", p.get("userid")));
                b.keep(url, n);
                urls.add(url);
            }
            // UploadImgBean reads "Url", RootBean2's DataBean "url".
            return ok(row("Url", String.join(",", urls), "url", String.join(",", urls)));
        });
        b.on(MyUrl.PublishGoods, p -> {
            if (b.find("users", "userId", p.get("userId")) == null) return fail("用户不存在");
            Map<String, Object> g = row("Id", String.valueOf((int) num(b.value("goodSeq", 0)) + 1), "GUserId", p.get("userId"),
                    "Type", "0", "State", "1", "Money", "0", "Shouxufei", "0", "Count", "0", "BrowerNumber", 0, "CreateTime", now());
            b.set("goodSeq", num(g.get("Id")));
            copyForm(p, g);
            b.table(GOODS).add(g);
            return row("ResultCode", 0, "Msg", "发布成功");
        });
        b.on(MyUrl.EditPublishGoods, p -> {
            Map<String, Object> g = b.find(GOODS, "Id", p.get("Id"));
            if (g == null) return fail("商品不存在");
            if (!g.get("GUserId").equals(p.get("userId"))) return fail("只能编辑自己发布的商品");
            copyForm(p, g);
            return row("ResultCode", 0, "Msg", "编辑成功");
        });
        b.on(MyUrl.SetGoodState, p -> {
            Map<String, Object> g = b.find(GOODS, "Id", p.get("Id"));
            if (g == null) return fail("商品不存在");
            if ("2".equals(g.get("State"))) return fail("该商品已出售");
            if (!"0".equals(p.get("State")) && !"1".equals(p.get("State"))) return fail("状态错误");
            g.put("State", p.get("State"));
            return row("ResultCode", 0, "Msg", "1".equals(p.get("State")) ? "上架成功" : "下架成功");
        });
        b.on(MyUrl.GoodDel, p -> {
            Map<String, Object> g = b.find(GOODS, "Id", p.get("Id"));
            if (g == null) return fail("商品不存在");
            if (!g.get("GUserId").equals(p.get("userId"))) return fail("只能删除自己发布的商品");
            b.table(GOODS).remove(g);
            return row("ResultCode", 0, "Msg", "删除成功");
        });
        b.on(MyUrl.GetMyPushCount, p -> ok(row("PushCount", String.valueOf(count(b, GOODS, "GUserId", p.get("userId"))),
                "BuyCount", String.valueOf(count(b, "orders", "userId", p.get("userId"))),
                "SaleCount", String.valueOf(count(b, "orders", "GuserId", p.get("userId"))))));
        b.on(MyUrl.GetMyPushList, p -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> g : b.table(GOODS)) {
                if (g.get("GUserId").equals(p.get("userId")) && g.get("State").equals(p.get("state"))) mine.add(0, g);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> g : page(mine, p)) {
                Map<String, Object> r = pick(g, "Id", "Title", "Type", "HbgNum", "Money", "OPrice", "State", "ImgPath");
                r.put("BrowerNumber", String.valueOf((int) num(g.get("BrowerNumber"))));
                r.put("MessageNumber", String.valueOf(threads(b, g.get("GUserId"), g.get("Id"), "0").size()));
                list.add(r);
            }
            return ok(list);
        });
        b.on(MyUrl.GetUserInfo, p -> {
            Map<String, Object> u = b.find("users", "userId", p.get("userId"));
            if (u == null) return fail("用户不存在");
            List<Map<String, Object>> goods = onSale(b, p.get("userId"));
            List<Map<String, Object>> comments = comments(b, p.get("userId"));
            return ok(row("CommenCount", String.valueOf(comments.size()), "GoodCount", String.valueOf(goods.size()),
                    "GoodList", goods.subList(0, Math.min(4, goods.size())), "CommenList", comments.subList(0, Math.min(4, comments.size())),
                    "BaseInfo", row("Sex", u.get("UserSex"), "AgeSection", u.get("ageSection"), "CityName", AccountPaths.regionName(b, u.get("City")),
                            "TownName", AccountPaths.regionName(b, u.get("Down")), "BugCount", String.valueOf(count(b, "orders", "userId", p.get("userId"))),
                            "OnSaleCount", String.valueOf(goods.size()), "SaleCount", String.valueOf(count(b, "orders", "GuserId", p.get("userId"))),
                            "IsShop", u.get("IsShop") == null ? "0" : u.get("IsShop"), "HeadImg", u.get("Headimg"), "Nickname", u.get("Nickname"))));
        });
        b.on(MyUrl.GetAllCommenList, p -> ok(page(comments(b, p.get("userId")), p)));
        b.on(MyUrl.GetAllOnSaleGood, p -> ok(page(onSale(b, p.get("userId")), p)));

        // Message threads about a good (messageType "0") or a lease item ("1"): one per good and asker.
        b.on(MyUrl.ShopleaveAndReply, p -> {
            Map<String, Object> u = b.find("users", "userId", p.get("userid"));
            if (u == null) return fail("请先登录");
            if (!has(p, "content")) return fail("不能发送空信息");
            if (!has(p, "leaveId") || p.get("leaveId").equals(p.get("userid"))) return fail("不能给自己留言");
            if (good(b, p.get("messageType"), p.get("goodsId")) == null) return fail("商品不存在");
            b.table("shopLeaves").add(row("goodsId", p.get("goodsId"), "messageType", p.get("messageType"), "fromUserId", p.get("userid"),
                    "toUserId", p.get("leaveId"), "content", p.get("content"), "time", now(), "read", false));
            return row("ResultCode", 0, "Msg", "0".equals(p.get("type")) ? "留言成功" : "回复成功");
        });
        b.on(MyUrl.shopDetailList, p -> {
            Map<String, Object> g = good(b, p.get("type"), p.get("goodsId"));
            if (g == null) return fail("商品不存在");
            List<Map<String, Object>> detail = new ArrayList<>();
            for (Map<String, Object> m : b.table("shopLeaves")) {
                if (!m.get("goodsId").equals(p.get("goodsId")) || !m.get("messageType").equals(p.get("type"))) continue;
                boolean mine = m.get("fromUserId").equals(p.get("userid"));
                if (!(mine ? m.get("toUserId") : m.get("fromUserId")).equals(p.get("leaveId"))
                        || !(mine ? m.get("fromUserId") : m.get("toUserId")).equals(p.get("userid"))) continue;
                if (!mine) m.put("read", true);
                Map<String, Object> from = b.find("users", "userId", m.get("fromUserId"));
                detail.add(row("Time", m.get("time"), "Type", mine ? 1 : 0, "Shenfen", m.get("fromUserId").equals(g.get("owner")),
                        "Content", m.get("content"), "Name", from.get("Nickname"), "Image", from.get("Headimg")));
            }
            return ok(row("Good", row("Title", g.get("Title"), "ImgPath", g.get("ImgPath"), "NewOrOld", g.get("NewOrOld"),
                    "Money", g.get("Money"), "HbgNum", g.get("HbgNum"), "Type", g.get("Type")), "Time", g.get("CreateTime"), "LeaveDetail", detail));
        });
        // The supply side: the threads on the user's goods, the latest message of each.
        b.on(MyUrl.shopLookMessageList, p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : threads(b, p.get("userId"), p.get("goodsId"), p.get("type")).values()) {
                Object other = m.get("fromUserId").equals(p.get("userId")) ? m.get("toUserId") : m.get("fromUserId");
                Map<String, Object> u = b.find("users", "userId", other);
                list.add(0, row("DemandId", m.get("goodsId"), "LeaveId", other, "MessageType", m.get("messageType"),
                        "LeaveImg", u.get("Headimg"), "LeaveName", u.get("Nickname"), "LeaveTime", m.get("time"),
                        "LeaveContent", m.get("content"), "LeaveType", "0"));
            }
            return ok(page(list, p));
        });
    }

    private static void seed(Backend b, Map<String, Object> shop, String title, String text, String classId, String money,
                             String hbg, String price, double lat, double lng) {
        String id = String.valueOf((int) num(b.value("goodSeq", 0)) + 1);
        b.set("goodSeq", num(id));
        b.table(GOODS).add(row("Id", id, "GUserId", shop.get("userId"), "Type", "1", "State", "1", "Title", title, "Discription", text,
                "BuyTime", "", "ClassId", classId, "NewOrOld", "全新", "EmailType", "包邮", "Province", "广东省", "City", "深圳市",
                "Town", "南山区", "Address", "科技园", "HbgNum", hbg, "Money", money, "OPrice", price, "Shouxufei", "5", "KuCun", "20",
                "Count", "0", "QueId", "", "ImgPath", "img/shop/goods" + id + ".png", "BrowerNumber", 0, "Lat", lat, "Lng", lng,
                "CreateTime", "2024-03-01 10:00"));
    }

    /** The publish form's fields onto a good. */
    private static void copyForm(Map<String, String> p, Map<String, Object> g) {
        for (String k : new String[]{"Title", "Discription", "BuyTime", "ClassId", "NewOrOld", "EmailType", "Province", "City", "Town",
                "Address", "HbgNum", "OPrice", "KuCun", "QueId", "ImgPath"}) {
            g.put(k, p.get(k));
        }
    }

    /** The good (or lease item) a thread is about, with its owner, in the shape of the thread's head. */
    private static Map<String, Object> good(Backend b, String messageType, String id) {
        if ("1".equals(messageType)) {
            Map<String, Object> l = b.find("leaseGoods", "Id", id);
            return l == null ? null : row("owner", l.get("shopId"), "Title", l.get("Title"), "ImgPath", first(l.get("ImgPath")),
                    "NewOrOld", "", "Money", l.get("GoodPrice"), "HbgNum", l.get("GoodPrice"), "Type", l.get("RType"), "CreateTime", l.get("CreateTime"));
        }
        Map<String, Object> g = b.find(GOODS, "Id", id);
        if (g == null) return null;
        Map<String, Object> head = new LinkedHashMap<>(g);
        head.put("owner", g.get("GUserId"));
        head.put("ImgPath", first(g.get("ImgPath")));
        return head;
    }

    /** The latest message of each thread on the owner's goods, by good and asker, oldest thread first. */
    private static Map<String, Map<String, Object>> threads(Backend b, Object owner, Object goodsId, Object messageType) {
        Map<String, Map<String, Object>> latest = new LinkedHashMap<>();
        for (Map<String, Object> m : b.table("shopLeaves")) {
            if (goodsId != null && !goodsId.toString().isEmpty() && !m.get("goodsId").equals(goodsId)) continue;
            if (messageType != null && !m.get("messageType").equals(messageType)) continue;
            Map<String, Object> g = good(b, (String) m.get("messageType"), (String) m.get("goodsId"));
            if (g == null || !String.valueOf(g.get("owner")).equals(String.valueOf(owner))) continue;
            Object asker = m.get("fromUserId").equals(g.get("owner")) ? m.get("toUserId") : m.get("fromUserId");
            String key = m.get("messageType") + "/" + m.get("goodsId") + "/" + asker;
            latest.remove(key);
            latest.put(key, m);
        }
        return latest;
    }

    /** The user's goods on sale, newest first, in the shape of the seller pages' lists. */
    private static List<Map<String, Object>> onSale(Backend b, Object userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : b.table(GOODS)) {
            if (g.get("GUserId").equals(userId) && "1".equals(g.get("State"))) {
                Map<String, Object> r = pick(g, "Id", "Title", "Type", "Money", "HbgNum", "OPrice", "KuCun", "Count", "ImgPath");
                r.put("CityName", g.get("City"));
                r.put("TownName", g.get("Town"));
                list.add(0, r);
            }
        }
        return list;
    }

    /** Buyers' reviews of the seller's goods (OrderPaths' goodComments), newest first. */
    private static List<Map<String, Object>> comments(Backend b, Object sellerId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : b.table("goodComments")) {
            if (c.get("bUserId").equals(sellerId)) list.add(0, pick(c, "HeadImg", "Content", "Nickname", "CreateTime", "Star"));
        }
        return list;
    }

    /** The user has answered the survey (ArticlePaths' surveyAnswers). */
    private static boolean answered(Backend b, Object userId, Object exId) {
        for (Map<String, Object> a : b.table("surveyAnswers")) {
            if (String.valueOf(a.get("userId")).equals(String.valueOf(userId)) && String.valueOf(a.get("Ex_Id")).equals(String.valueOf(exId))) return true;
        }
        return false;
    }

    /** The named fields of a row; a list's picture is the good's first one. */
    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (String k : keys) r.put(k, "ImgPath".equals(k) ? first(from.get(k)) : from.get(k));
        return r;
    }

    private static int count(Backend b, String table, String field, Object value) {
        int n = 0;
        for (Map<String, Object> r : b.table(table)) {
            if (String.valueOf(r.get(field)).equals(String.valueOf(value))) n++;
        }
        return n;
    }

    private static boolean has(Map<String, String> p, String key) {
        return p.get(key) != null && !p.get(key).isEmpty();
    }

    /** A filter sent must equal the good's field. */
    private static boolean same(Map<String, String> p, String key, Map<String, Object> g, String field) {
        return !p.containsKey(key) || p.get(key).equals(g.get(field));
    }

    private static String first(Object imgs) {
        return imgs == null ? "" : imgs.toString().split(",")[0];
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}

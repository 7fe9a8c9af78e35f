// Replacement backend: the paths of travel (沙发旅行): trips, their messages and collections, the plan.
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class TravelPaths {

    static final String SORTS = "travelSorts";
    /** Trips as posted: the fields of TravelHistoryBean's rows, the end date as Endtime. */
    static final String TRIPS = "travels";
    static final String MESSAGES = "travelMessages";
    /** The trips a user has collected: userId, projectid. */
    static final String COLLECTS = "travelCollects";
    /** Others' trips a user without the plan has opened: userId, projectid. */
    static final String LOOKS = "travelLooks";
    private static final String[] AGES = {"", "22岁以下", "23~32岁", "33~42岁", "43~52岁", "53~65岁", "66岁以上"};

    static void register(final Backend b) {
        String[] sorts = {"自驾游", "搭车", "徒步", "借宿"};
        for (int i = 0; i < sorts.length; i++) {
            b.table(SORTS).add(row("Id", String.valueOf(i + 1), "Flname", sorts[i], "Projecticon", "img/travel_sort" + (i + 1) + ".png"));
        }
        b.table("travelPlans").add(row("Id", "1", "Title", "一个月", "Price", "30"));
        b.table("travelPlans").add(row("Id", "2", "Title", "三个月", "Price", "80"));
        b.table("travelPlans").add(row("Id", "3", "Title", "一年", "Price", "298"));
        // Trips of others a user without the plan may open.
        b.set("TravelFreeLooks", 3);

        b.on(MyUrl.sort, p -> ok(row("Data", b.table(SORTS))));
        b.on(MyUrl.issue, p -> {
            if (b.find("users", "userId", p.get("userId")) == null) return fail("用户不存在");
            Map<String, Object> sort = b.find(SORTS, "Id", p.get("flId"));
            if (sort == null) return fail("请选择分类");
            if (number(p.get("olat")) == null || number(p.get("olong")) == null || number(p.get("dlat")) == null || number(p.get("dlong")) == null) {
                return fail("请选择出发地和目的地");
            }
            Map<String, Object> t;
            if ("0".equals(p.get("type"))) {
                b.set("tripSeq", (int) b.value("tripSeq", 0) + 1);
                t = row("Id", String.valueOf(b.value("tripSeq", 0)), "Userid", p.get("userId"),
                        "Createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                b.table(TRIPS).add(t);
            } else {
                t = b.find(TRIPS, "Id", p.get("type"));
                if (t == null || !t.get("Userid").equals(p.get("userId"))) return fail("行程不存在");
            }
            t.put("Projecttypeid", sort.get("Id"));
            t.put("Projecttype", sort.get("Flname"));
            t.put("Projecticon", sort.get("Projecticon"));
            String[][] fields = {{"origin", "Origin"}, {"olat", "Olat"}, {"olong", "Olong"}, {"destination", "Destination"},
                    {"dlat", "Dlat"}, {"dlong", "Dlong"}, {"title", "Welcome"}, {"content", "Content"}, {"picture", "Imgs"},
                    {"gopeople", "Gopeople"}, {"tel", "Tel"}, {"teltype", "Teltype"}, {"weixin", "Weixin"},
                    {"weixintype", "Weixintype"}, {"qq", "Qq"}, {"qqtype", "Qqtype"}, {"cartype", "Ishavecar"},
                    {"starttime", "Starttime"}, {"endtime", "Endtime"}};
            for (String[] f : fields) t.put(f[1], p.get(f[0]));
            return row("ResultCode", 0, "Msg", "发布成功");
        });
        // Trips near the given point: their start or end within gongli km of it (any distance when
        // either is not given).
        b.on(MyUrl.list, p -> {
            Double lat = number(p.get("lat")), lng = number(p.get("lng")), gongli = number(p.get("gongli"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : trips(b, p)) {
                if (lat == null || lng == null || gongli == null || near(t, lat, lng, gongli)) rows.add(t);
            }
            return ok(row("List", OrderPaths.page(rows, p)));
        });
        // Trips along a route (json: its points): their start or end within gongli km (10 if not
        // given) of one of the points.
        b.on(MyUrl.lxlist, p -> {
            List<Map<String, String>> points = new Gson().fromJson(p.get("json"), new TypeToken<List<Map<String, String>>>() {
            }.getType());
            if (points == null || points.isEmpty()) return fail("请规划路线");
            Double gongli = number(p.get("gongli"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : trips(b, p)) {
                for (Map<String, String> point : points) {
                    if (near(t, number(point.get("lat")), number(point.get("lng")), gongli == null ? 10 : gongli)) {
                        rows.add(t);
                        break;
                    }
                }
            }
            return ok(row("List", OrderPaths.page(rows, p)));
        });
        b.on(MyUrl.projectdetail, p -> {
            Map<String, Object> t = b.find(TRIPS, "Id", p.get("projectid"));
            if (t == null) return fail("行程不存在");
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            // Without the plan a user may open his own trips and a few of others'.
            if (!t.get("Userid").equals(p.get("userId")) && planEnd(user) == null && find(b, LOOKS, p) == null) {
                int looked = 0;
                for (Map<String, Object> r : b.table(LOOKS)) if (r.get("userId").equals(p.get("userId"))) looked++;
                if (looked >= (int) b.value("TravelFreeLooks", 0)) return fail("开通沙发客会员可以查看");
                b.table(LOOKS).add(row("userId", p.get("userId"), "projectid", p.get("projectid")));
            }
            Map<String, Object> poster = b.find("users", "userId", t.get("Userid"));
            Object age = poster.get("ageSection");
            int ageCode = age == null || !age.toString().matches("[1-6]") ? 0 : Integer.parseInt(age.toString());
            Map<String, Object> data = row("Id", t.get("Id"), "userid", t.get("Userid"), "Nickname", poster.get("Nickname"),
                    "HeadImg", poster.get("Headimg"), "Sex", poster.get("UserSex"), "AgeSection", AGES[ageCode],
                    "AlipayName", poster.get("AlipayName"), "time", t.get("Createtime"), "welcome", t.get("Welcome"),
                    "origin", t.get("Origin"), "olat", t.get("Olat"), "olong", t.get("Olong"), "destination", t.get("Destination"),
                    "dlat", t.get("Dlat"), "dlong", t.get("Dlong"), "Projecttype", t.get("Projecttype"),
                    "Projecttypeid", t.get("Projecttypeid"), "Gopeople", t.get("Gopeople"), "Ishavecar", t.get("Ishavecar"),
                    "Tel", t.get("Tel"), "Teltype", t.get("Teltype"), "Qq", t.get("Qq"), "Qqtype", t.get("Qqtype"),
                    "Weixin", t.get("Weixin"), "Weixintype", t.get("Weixintype"), "Starttime", t.get("Starttime"),
                    "Endtime", t.get("Endtime"), "Content", t.get("Content"), "Imgs", t.get("Imgs"));
            return ok(row("data", data, "msgcount", String.valueOf(messages(b, p).size()),
                    "iscolect", find(b, COLLECTS, p) == null ? "0" : "1", "url", "couchsurfer/share?id=" + t.get("Id"),
                    "AlipayName", poster.get("AlipayName")));
        });
        // Collects the trip, or uncollects it when the user has collected it already.
        b.on(MyUrl.button, p -> {
            if (b.find(TRIPS, "Id", p.get("projectid")) == null) return fail("行程不存在");
            Map<String, Object> c = find(b, COLLECTS, p);
            if (c != null) {
                b.table(COLLECTS).remove(c);
                return row("ResultCode", 0, "Msg", "已取消收藏");
            }
            b.table(COLLECTS).add(row("userId", p.get("userId"), "projectid", p.get("projectid")));
            return row("ResultCode", 0, "Msg", "已收藏");
        });
        b.on(MyUrl.message, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            if (b.find(TRIPS, "Id", p.get("projectid")) == null) return fail("行程不存在");
            b.table(MESSAGES).add(row("projectid", p.get("projectid"), "userId", p.get("userId"), "Message", p.get("message"),
                    "Imgs", p.get("Images"), "Messagetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            return row("ResultCode", 0, "Msg", "留言成功");
        });
        b.on(MyUrl.projectmsglist, p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : messages(b, p)) {
                Map<String, Object> from = b.find("users", "userId", m.get("userId"));
                rows.add(row("HeadImg", from.get("Headimg"), "Nickname", from.get("Nickname"), "Messagetime", m.get("Messagetime"),
                        "Message", m.get("Message"), "Imgs", m.get("Imgs")));
            }
            return ok(row("Mlist", rows, "Msgcount", String.valueOf(rows.size())));
        });
        b.on(MyUrl.publish, p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : b.table(TRIPS)) {
                if (t.get("Userid").equals(p.get("userId"))) {
                    Map<String, Object> r = new LinkedHashMap<>(t);
                    r.put("Time", t.get("Endtime"));
                    rows.add(0, r);
                }
            }
            return ok(row("List", OrderPaths.page(rows, p)));
        });
        b.on(MyUrl.Delsfk, p -> {
            Map<String, Object> t = b.find(TRIPS, "Id", p.get("projectid"));
            if (t == null) return fail("行程不存在");
            b.table(TRIPS).remove(t);
            return row("ResultCode", 0, "Msg", "删除成功");
        });
        b.on(MyUrl.payluna, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("用户不存在");
            String end = planEnd(user);
            return ok(row("List", b.table("travelPlans"), "Expiretime", end == null ? "未开通" : "到期时间：" + end));
        });
    }

    /** The trips of the category (flId) that hold the keyword, newest first. */
    private static List<Map<String, Object>> trips(Backend b, Map<String, String> p) {
        String flId = p.get("flId"), keyword = p.get("keyword");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> t : b.table(TRIPS)) {
            if (flId != null && !flId.isEmpty() && !flId.equals(t.get("Projecttypeid"))) continue;
            if (keyword != null && !("" + t.get("Origin") + t.get("Destination") + t.get("Welcome") + t.get("Content")).contains(keyword)) continue;
            rows.add(0, t);
        }
        return rows;
    }

    private static List<Map<String, Object>> messages(Backend b, Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : b.table(MESSAGES)) {
            if (m.get("projectid").equals(p.get("projectid"))) rows.add(0, m);
        }
        return rows;
    }

    /** The user's row of a (userId, projectid) table for this request. */
    private static Map<String, Object> find(Backend b, String table, Map<String, String> p) {
        for (Map<String, Object> r : b.table(table)) {
            if (r.get("userId").equals(p.get("userId")) && r.get("projectid").equals(p.get("projectid"))) return r;
        }
        return null;
    }

    /** The last day of the user's plan (yyyy-MM-dd, kept as TravelVipEnd), or null when he has none in force. */
    private static String planEnd(Map<String, Object> user) {
        Object end = user.get("TravelVipEnd");
        return end == null || end.toString().compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0 ? null : end.toString();
    }

    /** Whether the trip starts or ends within the distance (km) of the point. */
    private static boolean near(Map<String, Object> t, Double lat, Double lng, double gongli) {
        if (lat == null || lng == null) return false;
        return distance(number(t.get("Olat")), number(t.get("Olong")), lat, lng) <= gongli
                || distance(number(t.get("Dlat")), number(t.get("Dlong")), lat, lng) <= gongli;
    }

    /** Kilometres between two points (great circle). */
    private static double distance(Double lat1, Double lng1, double lat2, double lng2) {
        if (lat1 == null || lng1 == null) return Double.MAX_VALUE;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** The number a parameter holds, or null when it holds none. */
    private static Double number(Object v) {
        try {
            return v == null ? null : Double.valueOf(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

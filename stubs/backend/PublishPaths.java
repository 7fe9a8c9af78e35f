// Replacement backend: the paths of publishing surveys, values matching, collections.
package backend;

import static backend.Backend.row;
import static backend.OrderPaths.fmt;
import static backend.OrderPaths.num;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class PublishPaths {

    static void register(final Backend b) {
        seed(b);

        // Publishing (question bank "surveyTemplates"; the surveys go into ArticlePaths' "surveys").
        b.on(MyUrl.minePublishSub, p -> {
            List<Object> list = new ArrayList<>();
            String q = p.get("searchContent") == null ? "" : p.get("searchContent");
            for (Map<String, Object> t : b.table("surveyTemplates")) {
                if (t.get("classType").equals(p.get("classType")) && t.get("ExamineMain").toString().contains(q)) list.add(t);
            }
            return ok(list);
        });
        b.on(MyUrl.setProductNum, p -> {
            int limit = (Integer) b.value("TopicLimit", 3);
            return num(p.get("count")) > limit ? fail("每份问卷最多选择" + limit + "题") : done("成功");
        });
        b.on(MyUrl.minePulishProDuct, p -> {
            double cost = num(p.get("averageReward")) * num(p.get("number")) + num(p.get("lookReward")) * num(p.get("lookNumber"));
            if ("1".equals(p.get("isOpen"))) cost += num(p.get("ActionAverageReward")) * num(p.get("ActionNumber"));
            return publish(b, p, "1", cost);
        });
        b.on(MyUrl.minePublishQusetion, p -> publish(b, p, "2", num(p.get("averageReward")) * num(p.get("number"))));
        b.on(MyUrl.mineMyProDuct, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : b.table("surveys")) {
                if (!s.get("userId").equals(p.get("userid")) || !s.get("type").equals(p.get("type"))) continue;
                list.add(0, row("Ex_id", s.get("Id"), "ExamineClass", s.get("ExamineClass"), "ExamineName", s.get("ExamineName"),
                        "imageUrl", s.get("imageUrl"), "Point", s.get("Point"), "Money", s.get("Money"), "PartakeCount", s.get("PartakeCount"),
                        "TotalCount", s.get("TotalCount"), "CreatTimes", s.get("CreatTimes"), "state", ended(s) ? "已结束" : "投放中"));
            }
            return ok(page(list, p.get("row"), p.get("page")));
        });
        b.on(MyUrl.getMineMyProDuctdel, p -> {
            Map<String, Object> s = b.find("surveys", "Id", p.get("Ex_Id"));
            if (s == null || !s.get("userId").equals(p.get("userid"))) return fail("问卷不存在");
            if (ended(s)) return fail("该调查已结束");
            s.put("state", "2");
            return done("已停止投放");
        });
        // My answer sheets: the surveys of a type the user answered, newest first.
        b.on(MyUrl.minePaper, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : b.table("surveyAnswers")) {
                Map<String, Object> s = b.find("surveys", "Id", a.get("Ex_Id"));
                if (!a.get("userId").equals(p.get("userid")) || s == null || !s.get("type").equals(p.get("type"))) continue;
                list.add(0, row("Pr_Id", s.get("Id"), "ProductName", s.get("ExamineName"), "ProductClass", s.get("ExamineClass"),
                        "ImageUrl", s.get("imageUrl"), "Money", s.get("Money"), "Point", s.get("Point"), "CreatTimes", a.get("time")));
            }
            return ok(row("list", page(list, p.get("row"), p.get("page"))));
        });

        // Values matching (tables "personalityQuestions", "personalityAnswers").
        b.on(MyUrl.getSub, p -> ok(b.table("personalityQuestions")));
        b.on(MyUrl.upSub, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            List<Map<String, String>> given = new Gson().fromJson(p.get("answers"), new TypeToken<List<Map<String, String>>>() {
            }.getType());
            Map<String, String> answers = new LinkedHashMap<>();
            for (Map<String, String> a : given) answers.put(a.get("qu_Id"), a.get("Answer"));
            for (Map<String, Object> q : b.table("personalityQuestions")) {
                if (!Arrays.asList("1", "2", "3").contains(answers.get(q.get("qu_Id")))) return fail("请回答全部题目");
            }
            b.table("personalityAnswers").remove(b.find("personalityAnswers", "userId", p.get("userid")));
            b.table("personalityAnswers").add(row("userId", p.get("userid"), "answers", answers));
            b.set("personalitySeq", (Integer) b.value("personalitySeq", 0) + 1);
            user.put("UserQuestion_Id", String.valueOf(b.value("personalitySeq", 0)));
            return done("提交成功");
        });
        // Others who gave at least half the same answers, the closest first.
        b.on(MyUrl.matchMe, p -> {
            Map<String, Object> mine = b.find("personalityAnswers", "userId", p.get("userid"));
            if (mine == null) return fail("请先完成三观测试");
            Map<String, String> my = (Map<String, String>) mine.get("answers");
            List<Object[]> found = new ArrayList<>();
            for (Map<String, Object> other : b.table("personalityAnswers")) {
                if (other == mine) continue;
                int same = 0;
                for (Map.Entry<String, String> e : ((Map<String, String>) other.get("answers")).entrySet()) {
                    if (e.getValue().equals(my.get(e.getKey()))) same++;
                }
                if (same * 2 >= my.size()) found.add(new Object[]{same, b.find("users", "userId", other.get("userId"))});
            }
            found.sort((x, y) -> (Integer) y[0] - (Integer) x[0]);
            List<Object> list = new ArrayList<>();
            for (Object[] f : found) {
                Map<String, Object> u = (Map<String, Object>) f[1];
                list.add(row("Id", u.get("userId"), "evaluatingName", u.get("Nickname"), "headeUrl", u.get("Headimg")));
            }
            return ok(list);
        });
        b.on(MyUrl.ageinSub, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userid"));
            if (user == null) return fail("用户不存在");
            b.table("personalityAnswers").remove(b.find("personalityAnswers", "userId", p.get("userid")));
            user.put("UserQuestion_Id", "0");
            return done("请重新测试");
        });

        // Collections: articles, products and projects are ArticlePaths' "collects" (type 1, 2, 3).
        b.on(MyUrl.Mycollyion, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : b.table("collects")) {
                if (!c.get("userId").equals(p.get("userid")) || !c.get("type").equals(p.get("type"))) continue;
                if ("1".equals(c.get("type"))) {
                    Map<String, Object> a = b.find("articles", "Id", c.get("Id"));
                    if (a == null) continue;
                    Map<String, Object> cls = b.find("articleClasses", "Id", a.get("classId"));
                    list.add(0, row("ExId", a.get("Id"), "CreatTimes", c.get("time"), "ArticletClass", cls == null ? "" : cls.get("channelType"),
                            "ArticleName", a.get("articleName"), "WriterName", a.get("writerName"), "Money", a.get("rewardNum"),
                            "IsPraise", liked(b, p.get("userid"), a.get("Id")) ? "1" : "0", "Account", String.valueOf(likes(b, a.get("Id"))),
                            "ImageUrl", a.get("imageUrl")));
                } else {
                    Map<String, Object> s = b.find("surveys", "Id", c.get("Id"));
                    if (s == null) continue;
                    list.add(0, row("ExId", s.get("Id"), "CreatTimes", c.get("time"), "ExamineClass", s.get("ExamineClass"),
                            "ExamineName", s.get("ExamineName"), "Point", s.get("Point"), "Money", s.get("Money"),
                            "PartakeCount", s.get("PartakeCount"), "TotalCount", s.get("TotalCount"), "ImageUrl", s.get("imageUrl")));
                }
            }
            return ok(page(list, p.get("rows"), p.get("page")));
        });
        b.on(MyUrl.bianMycollyion, p -> {
            List<String> ids = Arrays.asList(p.get("questionId").split(","));
            b.table("collects").removeIf(c -> c.get("userId").equals(p.get("userid")) && c.get("type").equals(p.get("type")) && ids.contains(c.get("Id")));
            return done("已取消收藏");
        });
        // The swap centre: LeasePaths' goods the user collected.
        b.on(MyUrl.MyZlCollectsl, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : b.table("leaseCollects")) {
                Map<String, Object> g = b.find("leaseGoods", "Id", c.get("zlProId"));
                if (!c.get("userId").equals(p.get("userId")) || g == null) continue;
                list.add(0, row("RType", g.get("RType"), "RgoodId", g.get("Id"), "MainImg", g.get("ImgPath").toString().split(",")[0], "Title", g.get("Title")));
            }
            return row("Success", 0, "Value", row("Date", list));
        });
        // All merchants of the region picked (province, city, town names; empty for all), collected ones marked.
        b.on(MyUrl.GetShopList, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : b.table(EvaluatePaths.SHOPS)) {
                String town = s.get("Town").toString(), city = parent(b, 6, town), province = parent(b, 4, city);
                if (!in(p.get("province"), province) || !in(p.get("city"), city) || !in(p.get("town"), town)) continue;
                boolean collected = false;
                for (Map<String, Object> c : b.table("shopCollects")) {
                    collected |= c.get("UserId").equals(p.get("userId")) && c.get("ShopId").equals(s.get("ShopId").toString());
                }
                list.add(row("ShopId", s.get("ShopId"), "IsCollect", collected ? "1" : "0", "HeadImg", s.get("HeadImg"),
                        "Nickname", s.get("Nickname"), "Address", s.get("Address")));
            }
            return ok(page(list, p.get("rows"), p.get("page")));
        });
        // Travel: TravelPaths' trips the user collected, newest collection first.
        b.on(MyUrl.mycollect, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : b.table(TravelPaths.COLLECTS)) {
                Map<String, Object> t = b.find(TravelPaths.TRIPS, "Id", c.get("projectid"));
                if (c.get("userId").equals(p.get("userId")) && t != null) list.add(0, t);
            }
            return ok(row("List", page(list, p.get("rows"), p.get("page"))));
        });
    }

    /** The operator's question bank (classType: MinePaths' industry classes) and the values test. */
    private static void seed(Backend b) {
        b.set("TopicLimit", 3);
        template(b, "1001", "1", "1", "您每天上网多长时间？", "1小时以内", "1到3小时", "3小时以上");
        template(b, "1002", "1", "2", "您常在哪里网购？", "综合商城", "社区团购", "直播间");
        template(b, "1003", "1", "3", "您对这款产品有什么建议？");
        template(b, "1004", "1", "1", "您会为好产品多付钱吗？", "会", "不会");
        template(b, "1005", "5", "1", "买农产品您最看重什么？", "新鲜", "价格", "产地");
        template(b, "1006", "5", "3", "您希望合作社提供哪些服务？");
        String[][] questions = {{"1", "朋友借钱不还，你会？", "催他还", "算了", "看情况"},
                {"2", "周末你更愿意？", "在家休息", "出门游玩", "加班学习"}, {"3", "选伴侣最看重？", "人品", "能力", "外貌"}};
        for (String[] q : questions) {
            b.table("personalityQuestions").add(row("qu_Id", q[0], "questionName", q[1], "AnswerOne", q[2], "AnswerTwo", q[3], "AnswerThree", q[4]));
        }
    }

    /** A bank question: type "1" single, "2" multiple, "3" text; its options numbered from its id. */
    private static void template(Backend b, String id, String classType, String type, String text, String... options) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < options.length; i++) list.add(row("EA_id", id + (i + 1), "ExamineAnswer", options[i]));
        b.table("surveyTemplates").add(row("Exid", id, "classType", classType, "type", type, "ExamineMain", text, "ExamineDeatils", list));
    }

    /** A product ("1") or project ("2") survey paid from the user's quota (Limit), as a "surveys" row. */
    private static Object publish(Backend b, Map<String, String> p, String type, double cost) {
        Map<String, Object> user = b.find("users", "userId", p.get("userId"));
        Map<String, Object> cls = b.find("industryClasses", "Id", p.get("class"));
        if (user == null) return fail("用户不存在");
        if (cls == null) return fail("请选择分类");
        List<Object> questions = new ArrayList<>();
        for (String id : String.valueOf(p.get("template")).split(",")) {
            Map<String, Object> t = b.find("surveyTemplates", "Exid", id);
            if (t == null) return fail("请选择问卷");
            questions.add(row("Ex_id", t.get("Exid"), "type", t.get("type"), "ExamineMain", t.get("ExamineMain"), "ExamineDeatils", t.get("ExamineDeatils")));
        }
        if (num(user.get("Limit")) < cost) return fail("可用额度不足");
        user.put("Limit", fmt(num(user.get("Limit")) - cost));
        int id = 0;
        for (Map<String, Object> s : b.table("surveys")) id = Math.max(id, Integer.parseInt(s.get("Id").toString()));
        String open = "1".equals(type) ? p.get("isOpen") : "2";
        b.table("surveys").add(row("Id", String.valueOf(id + 1), "type", type, "classify", cls.get("Id"), "userId", user.get("userId"), "state", "1",
                "ExamineClass", cls.get("industyName"), "ExamineName", p.get("title"), "ExamineDetail", p.get("description"),
                "Description", p.get("description"), "imageUrl", p.get("productImage"), "RetailPrice", orEmpty(p.get("retailPrice")),
                "WholesalePrece", orEmpty(p.get("wholesalePrice")), "PreferencePrece", orEmpty(p.get("preferencePrice")),
                "Money", p.get("averageReward"), "Point", "0", "GetMoney", "1".equals(open) ? p.get("ActionAverageReward") : "0",
                "PartakeCount", "0", "TotalCount", p.get("number"), "PublishPerson", user.get("Nickname"),
                "CreatTimes", DemandPaths.now().substring(0, 10), "IsAttend", open, "Telephone", p.get("Telephone"),
                "QQ_code", p.get("QqCode"), "Wechat_code", p.get("WechatCode"), "ProductionUrl", p.get("ProductionUrl"),
                "Advertisement", "", "AdvertisementArr", new ArrayList<>(), "lookReward", orEmpty(p.get("lookReward")),
                "lookNumber", orEmpty(p.get("lookNumber")), "ageLimit", p.get("ageLimit"), "regionLimit", p.get("regionLimit"),
                "regionCode", p.get("regionCode"), "ExamineArr", questions));
        return done("发布成功");
    }

    private static boolean ended(Map<String, Object> s) {
        return "2".equals(s.get("state")) || num(s.get("PartakeCount")) >= num(s.get("TotalCount"));
    }

    private static boolean liked(Backend b, String userId, Object articleId) {
        for (Map<String, Object> l : b.table("articleLikes")) {
            if (l.get("userId").equals(userId) && l.get("articleId").equals(articleId)) return true;
        }
        return false;
    }

    private static int likes(Backend b, Object articleId) {
        int n = 0;
        for (Map<String, Object> l : b.table("articleLikes")) if (l.get("articleId").equals(articleId)) n++;
        return n;
    }

    /** The parent's name of the region of this id length and name ("" if none). */
    private static String parent(Backend b, int idLength, String name) {
        for (Map<String, Object> r : b.table("regions")) {
            if (r.get("id").toString().length() == idLength && r.get("name").equals(name)) return r.get("parent").toString();
        }
        return "";
    }

    private static boolean in(String wanted, String place) {
        return wanted == null || wanted.isEmpty() || wanted.equals(place);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static Map<String, Object> done(String msg) {
        return row("ResultCode", 0, "Msg", msg);
    }

    /** One page of rows; all of them when no row count is sent. */
    private static List<Object> page(List<Object> all, String rows, String page) {
        if (rows == null) return all;
        int n = Integer.parseInt(rows);
        int from = (page == null ? 0 : Integer.parseInt(page) - 1) * n;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }
}

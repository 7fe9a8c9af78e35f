// Replacement backend: the paths of articles and surveys (reading, liking, rewarding, collecting,
// commenting, answering surveys, my articles).
package backend;

import static backend.Backend.row;
import static backend.StartPaths.fail;
import static backend.StartPaths.ok;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

class ArticlePaths {

    static void register(final Backend b) {
        seed(b);

        // Articles (tables "articleClasses", "articles", "articleLikes", "comments", "collects").
        b.on(MyUrl.homeClass, p -> {
            List<Object> tabs = new ArrayList<>(Arrays.asList(row("Id", "0", "name", "推荐"), row("Id", "0", "name", "热门")));
            for (Map<String, Object> c : b.table("articleClasses")) {
                if (chosen(b, p.get("userId"), c)) tabs.add(row("Id", c.get("Id"), "name", c.get("channelType")));
            }
            return ok(tabs);
        });
        b.on(MyUrl.homeChannl, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : b.table("articleClasses")) {
                list.add(row("Id", c.get("Id"), "channelType", c.get("channelType"), "explain", c.get("explain"),
                        "isSelect", chosen(b, p.get("userId"), c) ? "1" : "0"));
            }
            return ok(list);
        });
        b.on(MyUrl.homeSaveChannel, p -> {
            if (b.find("users", "userId", p.get("userId")) == null) return fail("请先登录");
            b.set("channels:" + p.get("userId"), Arrays.asList(p.get("typeId").split(",")));
            return done("保存成功");
        });
        b.on(MyUrl.homeList, p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            String q = p.get("searchContent") == null ? "" : p.get("searchContent");
            for (Map<String, Object> a : b.table("articles")) {
                if (!"1".equals(a.get("status"))) continue;
                if ("3".equals(p.get("type")) && !String.valueOf(a.get("classId")).equals(p.get("classId"))) continue;
                if (!(a.get("articleName") + " " + a.get("details")).contains(q)) continue;
                found.add(a);
            }
            found.sort((x, y) -> String.valueOf(y.get("releaseTime")).compareTo(String.valueOf(x.get("releaseTime"))));
            if ("2".equals(p.get("type"))) {
                found.sort((x, y) -> count(b, "articleLikes", "articleId", y.get("Id")) - count(b, "articleLikes", "articleId", x.get("Id")));
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : page(found, p.get("row"), p.get("page"))) {
                list.add(row("Id", a.get("Id"), "imageUrl", a.get("imageUrl"), "className", className(b, a), "articleName", a.get("articleName"),
                        "writerName", a.get("writerName"), "releaseTime", a.get("releaseTime"), "rewardNum", a.get("rewardNum"),
                        "praiseNum", count(b, "articleLikes", "articleId", a.get("Id")) + "", "isPraise", liked(b, p.get("userId"), a) ? "1" : "0"));
            }
            return ok(list);
        });
        b.on(MyUrl.homeDetails, p -> {
            Map<String, Object> a = b.find("articles", "Id", p.get("articleId"));
            if (a == null) return fail("文章不存在");
            return ok(row("articleName", a.get("articleName"), "className", className(b, a), "writerName", a.get("writerName"),
                    "releaseTime", a.get("releaseTime"), "detailImage", a.get("detailImage"), "details", a.get("details"),
                    "middleUrl", orEmpty(a.get("middleUrl")), "bottomUrl", orEmpty(a.get("bottomUrl")), "rewardNum", a.get("rewardNum"),
                    "praise", liked(b, p.get("userId"), a) ? "1" : "2", "praiseNum", count(b, "articleLikes", "articleId", a.get("Id")) + "",
                    "isCollect", collect(b, p.get("userId"), "1", p.get("articleId")) != null ? "1" : "2",
                    "commentNum", comments(b, "1", p.get("articleId")).size() + ""));
        });
        b.on(MyUrl.reward, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            Map<String, Object> a = b.find("articles", "Id", p.get("articleId"));
            if (user == null) return fail("请先登录");
            if (a == null) return fail("文章不存在");
            int n;
            try {
                n = Integer.parseInt(p.get("integralNum").trim());
            } catch (NumberFormatException e) {
                n = 0;
            }
            if (n <= 0) return fail("请输入正确的积分");
            if (new BigDecimal(String.valueOf(user.get("UserPoint"))).intValue() < n) return fail("积分不足");
            add(user, "UserPoint", -n);
            Map<String, Object> writer = b.find("users", "userId", a.get("userId"));
            if (writer != null) add(writer, "UserPoint", n);
            add(a, "rewardNum", n);
            return done("打赏成功");
        });
        b.on(MyUrl.getHomeDetaillike, p -> {
            Map<String, Object> a = b.find("articles", "Id", p.get("articleId"));
            if (b.find("users", "userId", p.get("userId")) == null) return fail("请先登录");
            if (a == null) return fail("文章不存在");
            for (Map<String, Object> l : b.table("articleLikes")) {
                if (l.get("userId").equals(p.get("userId")) && l.get("articleId").equals(a.get("Id"))) {
                    b.table("articleLikes").remove(l);
                    return done("取消点赞");
                }
            }
            b.table("articleLikes").add(row("userId", p.get("userId"), "articleId", a.get("Id")));
            return done("点赞成功");
        });
        // One address with MyUrl.collect: type 1 article, 2 product, 3 project (others keep their own type).
        b.on(MyUrl.translate, p -> {
            if (b.find("users", "userId", p.get("userId")) == null) return fail("请先登录");
            Map<String, Object> c = collect(b, p.get("userId"), p.get("type"), p.get("Id"));
            if (c != null) {
                b.table("collects").remove(c);
                return done("取消收藏");
            }
            b.table("collects").add(row("userId", p.get("userId"), "type", p.get("type"), "Id", p.get("Id"), "time", now()));
            return done("收藏成功");
        });
        b.on(MyUrl.articeMoney, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("请先登录");
            for (Map<String, Object> r : b.table("readRewards")) {
                if (r.get("userId").equals(p.get("userId")) && r.get("articleId").equals(p.get("articleId"))) return fail("已领取过阅读奖励");
            }
            b.table("readRewards").add(row("userId", p.get("userId"), "articleId", p.get("articleId")));
            add(user, "UserPoint", Integer.parseInt(String.valueOf(b.value("ReadScore", "5"))));
            return ok(String.valueOf(b.value("ReadScore", "5")));
        });
        b.on(MyUrl.listcomment, p -> ok(page(comments(b, p.get("type"), p.get("articleId")), p.get("row"), p.get("page"))));
        b.on(MyUrl.comment, p -> comment(b, p, "1", p.get("articleId"), b.find("articles", "Id", p.get("articleId"))));
        b.on(MyUrl.helppinglun, p -> comment(b, p, "2", p.get("productId"), b.find("surveys", "Id", p.get("productId"))));
        b.on(MyUrl.mineArtice, p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> a : b.table("articles")) {
                if (String.valueOf(a.get("userId")).equals(p.get("userid")) && String.valueOf(a.get("status")).equals(p.get("state"))) found.add(0, a);
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> a : page(found, p.get("row"), p.get("page"))) {
                String state = "0".equals(a.get("status")) ? "审核中" : "2".equals(a.get("status")) ? "未通过: " + a.get("reason") : "已发布";
                list.add(row("ArId", a.get("Id"), "articleName", a.get("articleName"), "ArticletClass", className(b, a), "imageUrl", a.get("imageUrl"),
                        "state", state, "writerName", a.get("writerName"), "CreatTimes", a.get("releaseTime"), "Point", a.get("rewardNum"),
                        "Account", count(b, "articleLikes", "articleId", a.get("Id")) + ""));
            }
            return ok(list);
        });
        b.on(MyUrl.mineArticeDel, p -> {
            Map<String, Object> a = b.find("articles", "Id", p.get("Ar_Id"));
            if (a == null || !String.valueOf(a.get("userId")).equals(p.get("userid"))) return fail("文章不存在");
            b.table("articles").remove(a);
            return done("删除成功");
        });

        // Surveys (tables "surveyClasses", "surveys", "surveyAnswers", "surveyViews").
        b.on(MyUrl.helpClass, p -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> c : b.table("surveyClasses")) list.add(new LinkedHashMap<>(c));
            return ok(list);
        });
        b.on(MyUrl.helpList, p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            String classify = p.get("classify") == null || "0".equals(p.get("classify")) ? "" : p.get("classify");
            String q = p.get("searchContent") == null ? "" : p.get("searchContent");
            for (Map<String, Object> s : b.table("surveys")) {
                if (!String.valueOf(s.get("type")).equals(p.get("type"))) continue;
                if (!classify.isEmpty() && !classify.equals(String.valueOf(s.get("classify")))) continue;
                if (String.valueOf(s.get("ExamineName")).contains(q)) found.add(0, s);
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : page(found, p.get("row"), p.get("page"))) {
                list.add(row("Id", s.get("Id"), "articleName", s.get("ExamineName"), "className", s.get("ExamineClass"), "imageUrl", s.get("imageUrl"),
                        "awardIntegral", s.get("Point"), "awardMoney", s.get("Money"), "joinNumber", s.get("PartakeCount"),
                        "headcount", s.get("TotalCount"), "timer", s.get("CreatTimes")));
            }
            return ok(list);
        });
        b.on(MyUrl.isOver, p -> {
            Map<String, Object> s = b.find("surveys", "Id", p.get("productId"));
            if (s == null) return fail("问卷不存在");
            return ended(s) ? fail("该问卷已结束") : ok(null);
        });
        // The check before a survey opens and before its answers are sent.
        b.on(MyUrl.updetails, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            Map<String, Object> s = b.find("surveys", "Id", p.get("Ex_Id"));
            if (user == null) return fail("请先登录");
            if (s == null) return fail("问卷不存在");
            if (!"1".equals(user.get("IsWanshan"))) return fail("请先完善个人资料");
            return ended(s) ? fail("该问卷已结束") : ok(new ArrayList<>());
        });
        b.on(MyUrl.helpDeatils, p -> {
            Map<String, Object> s = b.find("surveys", "Id", p.get("Ex_Id"));
            if (s == null) return fail("问卷不存在");
            Map<String, Object> answer = answer(b, p.get("userId"), s);
            Map<String, String> given = new LinkedHashMap<>();
            if (answer != null) {
                for (Map<String, String> e : (List<Map<String, String>>) answer.get("examines")) given.put(e.get("Ex_id"), e.get("Answers"));
            }
            List<Object> questions = new ArrayList<>();
            for (Map<String, Object> e : (List<Map<String, Object>>) s.get("ExamineArr")) {
                Map<String, Object> q = new LinkedHashMap<>(e);
                q.put("Answer", given.containsKey(e.get("Ex_id")) ? given.get(e.get("Ex_id")) : "");
                questions.add(q);
            }
            boolean own = String.valueOf(s.get("userId")).equals(p.get("userId"));
            Map<String, Object> d = new LinkedHashMap<>(s);
            d.put("ExamineArr", questions);
            d.put("IsAnswer", answer != null ? "1" : "0");
            d.put("IsOneself", own ? "1" : "0");
            d.put("IsMan", own ? "1" : "0");
            d.put("IsIsAttend", answer != null && "1".equals(answer.get("isAttend")) ? "1" : "0");
            d.put("IsLike", collect(b, p.get("userId"), "1".equals(s.get("type")) ? "2" : "3", s.get("Id")) != null ? "1" : "0");
            d.put("CommentCount", comments(b, "2", String.valueOf(s.get("Id"))).size() + "");
            return ok(d);
        });
        b.on(MyUrl.helpDetailsOK, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            Map<String, Object> s = b.find("surveys", "Id", p.get("Ex_Id"));
            if (user == null) return fail("请先登录");
            if (s == null) return fail("问卷不存在");
            if (ended(s)) return fail("该问卷已结束");
            if (String.valueOf(s.get("userId")).equals(p.get("userId"))) return fail("不能提交自己的问卷");
            if (answer(b, p.get("userId"), s) != null) return fail("您已参与过该问卷调查");
            List<Map<String, String>> examines = new Gson().fromJson(p.get("examines"), new TypeToken<List<Map<String, String>>>() {
            }.getType());
            Map<String, String> given = new LinkedHashMap<>();
            for (Map<String, String> e : examines) given.put(e.get("Ex_id"), e.get("Answers"));
            for (Map<String, Object> e : (List<Map<String, Object>>) s.get("ExamineArr")) {
                String a = given.get(String.valueOf(e.get("Ex_id")));
                if (a == null || a.isEmpty()) return fail("您有未答的题目");
            }
            b.table("surveyAnswers").add(row("userId", p.get("userId"), "Ex_Id", s.get("Id"), "examines", examines,
                    "remarks", p.get("remarks"), "isAttend", p.get("isAttend"), "time", now()));
            add(s, "PartakeCount", 1);
            if (ended(s)) s.put("state", "2");
            add(user, "UserPoint", new BigDecimal(String.valueOf(s.get("Point"))).intValue());
            user.put("UserMoney", new BigDecimal(String.valueOf(user.get("UserMoney"))).add(new BigDecimal(String.valueOf(s.get("Money")))).toPlainString());
            return done("提交成功");
        });
        // The browse reward: lookReward points for each of the first lookNumber users who stay.
        b.on(MyUrl.liulan, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            Map<String, Object> s = b.find("surveys", "Id", p.get("Ex_Id"));
            if (user == null) return fail("请先登录");
            if (s == null) return fail("问卷不存在");
            if (count(b, "surveyViews", "Ex_Id", s.get("Id")) >= Integer.parseInt(String.valueOf(s.get("lookNumber")))) return done("");
            for (Map<String, Object> v : b.table("surveyViews")) {
                if (v.get("userId").equals(p.get("userId")) && v.get("Ex_Id").equals(s.get("Id"))) return done("");
            }
            b.table("surveyViews").add(row("userId", p.get("userId"), "Ex_Id", s.get("Id")));
            add(user, "UserPoint", new BigDecimal(String.valueOf(s.get("lookReward"))).intValue());
            return done("浏览奖励\n+" + s.get("lookReward") + "积分");
        });
        b.on(MyUrl.ShareAnswer, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            if (user == null) return fail("请先登录");
            add(user, "UserPoint", Integer.parseInt(String.valueOf(b.value("ShareScore", "2"))));
            return done("分享成功");
        });
    }

    /** The operator's content: channels, articles, survey classes, surveys and their banners. */
    private static void seed(Backend b) {
        b.set("ReadScore", "5");
        b.set("ShareScore", "2");
        String[][] classes = {{"1", "创业", "创业路上的经验与故事"}, {"2", "营销", "小店营销的方法"}, {"3", "生活", "身边的生活见闻"}};
        for (String[] c : classes) b.table("articleClasses").add(row("Id", c[0], "channelType", c[1], "explain", c[2]));
        String[][] articles = {
                {"1", "1", "从摆摊到开店的三年", "2024-03-01 09:00", "<p>三年前我在夜市摆摊卖凉皮，每天收摊后记下当天的账。后来租下一间小门面，靠的是老顾客的口碑。</p>"},
                {"2", "2", "小店如何做好回头客", "2024-03-02 09:00", "<p>回头客来自记得住的味道和叫得出的名字。每位顾客第二次来时，店员都能说出他上次点了什么。</p>"},
                {"3", "3", "周末的菜市场", "2024-03-03 09:00", "周末清早的菜市场最热闹，卖菜的阿姨会把最新鲜的青菜留给熟客。"}};
        for (String[] a : articles) {
            b.table("articles").add(row("Id", a[0], "classId", a[1], "articleName", a[2], "writerName", "大家帮编辑部", "userId", "0",
                    "releaseTime", a[3], "imageUrl", "img/article" + a[0] + ".png", "detailImage", "img/article" + a[0] + ".png",
                    "details", a[4], "rewardNum", "0", "status", "1"));
        }
        String[][] surveyClasses = {{"1", "食品", "吃的喝的"}, {"2", "家居", "家里用的"}, {"3", "农业", "种养项目"}};
        for (String[] c : surveyClasses) b.table("surveyClasses").add(row("Id", c[0], "className", c[1], "explain", c[2], "isselect", "0"));
        b.table("surveys").add(survey("1", "1", "1", "食品", "山地蜂蜜试吃调查", "50", Arrays.asList(
                question("1", "1", "您平时多久吃一次蜂蜜？", "101", "每天", "102", "每周", "103", "很少"),
                question("2", "2", "您看重蜂蜜的哪些方面？", "2", "产地", "21", "口感", "22", "价格"),
                question("3", "3", "您对这款蜂蜜有什么建议？"))));
        b.table("surveys").add(survey("2", "1", "2", "家居", "竹制收纳盒使用感受", "1", Arrays.asList(
                question("4", "1", "收纳盒的大小合适吗？", "401", "合适", "402", "偏小"))));
        b.table("surveys").get(1).put("PartakeCount", "1");
        b.table("surveys").get(1).put("state", "2");
        b.table("surveys").add(survey("3", "2", "3", "农业", "社区果园合伙人意向调查", "30", Arrays.asList(
                question("5", "1", "您愿意投入多少时间？", "501", "每周半天", "502", "每周一天"),
                question("6", "3", "您有哪些种植经验？"))));
        b.table("homeImg").add(row("type", "1", "Imgurl", "img/banner_article.png", "Link", "1"));
        b.table("homeImg").add(row("type", "2", "Imgurl", "img/banner_help1.png", "Link", "1"));
        b.table("homeImg").add(row("type", "2", "Imgurl", "img/banner_help2.png", "Link", "2"));
    }

    /**
     * A "surveys" row: the keys of the survey answer (helpDeatils' Data) plus Id, type ("1" product,
     * "2" project), classify (a surveyClasses Id), userId (the publisher, "0" the operator), state
     * ("1" open, "2" ended) and the browse reward lookReward/lookNumber.
     */
    private static Map<String, Object> survey(String id, String type, String classify, String className, String name, String total, List<Object> questions) {
        return row("Id", id, "type", type, "classify", classify, "userId", "0", "state", "1", "ExamineClass", className, "ExamineName", name,
                "ExamineDetail", name + "，请试用后如实作答。", "Description", name + "，请如实作答。", "imageUrl", "img/survey" + id + ".png",
                "RetailPrice", "68", "WholesalePrece", "50", "PreferencePrece", "45", "Money", "2", "Point", "10", "GetMoney", "2",
                "PartakeCount", "0", "TotalCount", total, "PublishPerson", "大家帮", "CreatTimes", "2024-03-05", "IsAttend", "1",
                "Telephone", "4000000000", "QQ_code", "10000", "Wechat_code", "dajiabang", "ProductionUrl", "", "Advertisement", "",
                "AdvertisementArr", new ArrayList<>(), "lookReward", "1", "lookNumber", "100", "ExamineArr", new ArrayList<>(questions));
    }

    /** A question: type "1" single, "2" multiple, "3" text; options as EA_id, text pairs. */
    private static Map<String, Object> question(String id, String type, String text, String... options) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < options.length; i += 2) list.add(row("EA_id", options[i], "ExamineAnswer", options[i + 1]));
        return row("Ex_id", id, "type", type, "ExamineMain", text, "ExamineDeatils", list);
    }

    private static Map<String, Object> done(String msg) {
        return row("ResultCode", 0, "Msg", msg);
    }

    private static Object comment(Backend b, Map<String, String> p, String type, String id, Map<String, Object> target) {
        Map<String, Object> user = b.find("users", "userId", p.get("userId"));
        if (user == null) return fail("请先登录");
        if (target == null) return fail("评论的内容不存在");
        b.table("comments").add(0, row("type", type, "targetId", id, "userId", user.get("userId"), "CommentName", user.get("Nickname"),
                "CommentTime", now(), "CommentDetail", p.get("commentContent"), "HeadUrl", user.get("Headimg")));
        return done("评论成功");
    }

    /** The comments on one article ("1") or survey ("2"), newest first. */
    private static List<Map<String, Object>> comments(Backend b, String type, String id) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : b.table("comments")) {
            if (c.get("type").equals(type) && c.get("targetId").equals(id)) list.add(c);
        }
        return list;
    }

    private static Map<String, Object> collect(Backend b, String userId, String type, Object id) {
        for (Map<String, Object> c : b.table("collects")) {
            if (c.get("userId").equals(userId) && c.get("type").equals(type) && c.get("Id").equals(String.valueOf(id))) return c;
        }
        return null;
    }

    private static Map<String, Object> answer(Backend b, String userId, Map<String, Object> s) {
        for (Map<String, Object> a : b.table("surveyAnswers")) {
            if (a.get("userId").equals(userId) && a.get("Ex_Id").equals(s.get("Id"))) return a;
        }
        return null;
    }

    /** A channel is on a user's tab bar if chosen in homeSaveChannel; all are before any choice. */
    private static boolean chosen(Backend b, String userId, Map<String, Object> c) {
        List<String> ids = (List<String>) b.value("channels:" + userId, null);
        return ids == null || ids.contains(String.valueOf(c.get("Id")));
    }

    private static boolean liked(Backend b, String userId, Map<String, Object> a) {
        for (Map<String, Object> l : b.table("articleLikes")) {
            if (l.get("userId").equals(userId) && l.get("articleId").equals(a.get("Id"))) return true;
        }
        return false;
    }

    private static boolean ended(Map<String, Object> s) {
        return "2".equals(s.get("state")) || Integer.parseInt(String.valueOf(s.get("PartakeCount"))) >= Integer.parseInt(String.valueOf(s.get("TotalCount")));
    }

    private static String className(Backend b, Map<String, Object> a) {
        Map<String, Object> c = b.find("articleClasses", "Id", a.get("classId"));
        return c == null ? "" : String.valueOf(c.get("channelType"));
    }

    private static int count(Backend b, String table, String field, Object value) {
        int n = 0;
        for (Map<String, Object> r : b.table(table)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(field)))) n++;
        }
        return n;
    }

    /** Adds to a whole-number field kept as text. */
    private static void add(Map<String, Object> m, String field, int n) {
        m.put(field, String.valueOf(new BigDecimal(String.valueOf(m.get(field))).intValue() + n));
    }

    private static Object orEmpty(Object list) {
        return list == null ? new ArrayList<>() : list;
    }

    /** One page of rows; all of them when no row count is sent. */
    private static <T> List<T> page(List<T> all, String rows, String page) {
        if (rows == null) return all;
        int n = Integer.parseInt(rows);
        int from = (page == null ? 0 : Integer.parseInt(page) - 1) * n;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}

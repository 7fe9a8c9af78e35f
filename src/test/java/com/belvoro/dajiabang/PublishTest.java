/*
 * Drives the app's survey publishing, my-surveys, answer-sheet, values-matching and my-collections
 * screens under Robolectric against the test backend, and checks both what the screens show and
 * which rows land in the backend's tables. Each test logs a user in, seeds tables where it needs
 * data, reaches a screen through the home screen or the personal-centre grid (mineGrid, then
 * started and screen), and acts through the private helpers. Those helpers click views, forward
 * picker results with receiveResult, and wait on toasts, texts or list counts. Pickers started for
 * a result are either built from the captured intent and driven, or answered at once with a result
 * intent built here. The helpers read Robolectric's shared started-activity queue, latest dialog
 * and latest popup, so each read has to follow straight after the click that produced it.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import backend.Backend;

import com.belvoro.dajiabang.family.requirements.IndustryClassificationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import JalsaVo.SharedPreferenceUtil;

import fenrebex.activity.HomeActivity;
import fenrebex.activity.MineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Publishing and collections: publish and manage surveys, values matching, my collections. */
// A tall screen, so that the "mine" tab's grid gets room under a full profile card.
@Config(qualifiers = "h1000dp")
public class PublishTest extends AppTestBase {

    // ---- publish surveys and questions, manage my surveys and papers

    @Test
    public void publishedProductSurveyShowsInMySurveysAndTheSurveyList() throws Exception {
        // logIn hands back the user's backend row; the test later reads Userindustry1,
        // LikeIndustry1 and Limit from it after the screens change them, and writes Limit into it,
        // so it acts as the live row.
        Map<String, Object> user = logIn("13860000001");
        // Grid entry 9, which is row index 8, opens the product-survey list; its controller is
        // kept so the list can be taken through stop and restart later.
        ActivityController<Activity> mine = screen(mineGrid(9));
        Activity list = mine.get();
        // An incomplete profile is sent to the profile first.
        list.findViewById(R.id.base_activity_moretext).performClick();
        // started passes over the permission-request intents to reach the profile form that the
        // list opened.
        Intent profile = started(list);
        assertEquals("请先完善资料", ShadowToast.getTextOfLatestToast());
        completeProfile(screen(profile).get());
        // The joined values show what completeProfile picked: 金融 as the engaged industry and the
        // two interest classes 互联网 and 农业, stored comma-joined.
        assertEquals("金融 互联网,农业", user.get("Userindustry1") + " " + user.get("LikeIndustry1"));
        // The quota is set on the backend row only after the profile is done, before the second
        // tap that reaches the publish form.
        user.put("Limit", "100");
        list.findViewById(R.id.base_activity_moretext).performClick();
        Intent next = started(list);
        assertEquals("发布调查", next.getStringExtra("title"));
        Activity form = screen(next).get();
        // The row count is taken before any submit, so the comparison after the first complete
        // submit shows that nothing is written until the confirm dialog is accepted.
        int surveys = backend.table("surveys").size();
        form.findViewById(R.id.publish_ok).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        // Each required field is filled only after its own refusal toast has been seen, which
        // shows the form checks the title before the class.
        type(form, R.id.publish_title, "社区咖啡口味调查");
        form.findViewById(R.id.publish_ok).performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        type(form, R.id.publish_linshou, "30");
        type(form, R.id.publish_pifa, "20");
        type(form, R.id.publish_tehui, "25");
        type(form, R.id.publish_ins, "新品咖啡豆");
        form.findViewById(R.id.publish_img).performClick();
        // The picture picker is never run: its start is taken off the queue and answered at once
        // with RESULT_OK and a resultList holding the one cached file path.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("resultList", new ArrayList<>(Arrays.asList(picture().getPath()))));
        // Waits until the last dialog shown is no longer showing before the class is picked.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The class picker is answered with 互联网 and id "1"; that id is what the saved survey's
        // type field reads later.
        pickClass(form, R.id.publish_class, "互联网", "1");
        // At most three bank questions: four are refused, three go back to the form.
        Activity check = pickQuestions(form, R.id.publish_check, "您每天上网多长时间？", 0, 1, 2, 3);
        check.findViewById(R.id.check_ok).performClick();
        waitUntil(() -> "每份问卷最多选择3题".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(check.isFinishing());
        // Tapping the fourth row, index 3, a second time unticks it and leaves rows 0 to 2, which
        // confirm accepts.
        row((RecyclerView) check.findViewById(R.id.check_RV), 3).performClick();
        finishPick(form, check);
        assertEquals("已选3题", text(form, R.id.publish_check));
        pickAge(form, R.id.publish_age);
        // Paying fields: 2 per answer for 10 answers, then 1 per look for 20 looks; the quota
        // later falls from 100 to 60, a drop of 40, which equals 2×10 plus 1×20.
        type(form, R.id.publish_per, "2");
        type(form, R.id.publish_targetNum, "10");
        type(form, R.id.publish_look, "1");
        type(form, R.id.publish_lookNum, "20");
        form.findViewById(R.id.publish_ok).performClick();
        // Still the starting count: the first complete submit has only opened the confirm dialog.
        assertEquals(surveys, backend.table("surveys").size());
        // Accepting the confirm dialog's positive button is what writes the survey and lets the
        // form finish.
        confirm();
        waitUntil(form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> s = backend.find("surveys", "ExamineName", "社区咖啡口味调查");
        assertEquals(user.get("userId"), s.get("userId"));
        // The saved row is checked field by field: the class id "1" as type, the class name,
        // TotalCount 10 from the target, and three bank questions in ExamineArr.
        assertEquals("1 互联网 10 3", s.get("type") + " " + s.get("ExamineClass") + " " + s.get("TotalCount") + " " + ((List<?>) s.get("ExamineArr")).size());
        assertEquals("60", user.get("Limit"));
        // The list is taken through pause, stop, restart and resume before its rows are read again
        // for the new survey.
        mine.pause().stop().restart().resume();
        see(list, "投放中");
        see(list, "社区咖啡口味调查");
        // A fresh home screen's entry 8 opens the public survey list, which must carry the new
        // survey too.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_8).performClick();
        see(screen(started(home)).get(), "社区咖啡口味调查");
        // Long-pressing the first row and choosing stop in its dialog ends the survey, and the
        // list then shows it as 已结束.
        row((RecyclerView) list.findViewById(R.id.product_RV), 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_stop).performClick();
        see(list, "已结束");
        openEnded(list, "社区咖啡口味调查");
    }

    @Test
    public void questionIsPaidFromTheQuotaAndCanBeStopped() throws Exception {
        // A fresh user whose quota is set to 10, below what the question will cost.
        Map<String, Object> user = logIn("13860000002");
        user.put("Limit", "10");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home entry 11 opens a hub with 推荐 and 我的 tabs; 我的问题 on the 我的 tab opens this user's
        // question list.
        home.findViewById(R.id.iv_home_11).performClick();
        Activity hub = screen(started(home)).get();
        see(hub, "推荐");
        tap(hub, "我的");
        tap(hub, "我的问题");
        ActivityController<Activity> mine = screen(started(hub));
        Activity list = mine.get();
        list.findViewById(R.id.base_activity_moretext).performClick();
        Intent profile = started(list);
        assertEquals("请先完善资料", ShadowToast.getTextOfLatestToast());
        // The same profile gate as the survey list: the first tap is sent to the profile form, the
        // second reaches the question form.
        completeProfile(screen(profile).get());
        list.findViewById(R.id.base_activity_moretext).performClick();
        Activity form = screen(started(list)).get();
        type(form, R.id.question_title, "果园合伙意向");
        pickClass(form, R.id.question_class, "农业", "5");
        type(form, R.id.question_shuoming, "城郊果园招合伙人");
        // Two bank questions, rows 0 and 1, go back through finishPick, within the three-question
        // limit.
        finishPick(form, pickQuestions(form, R.id.question_check, "买农产品您最看重什么？", 0, 1));
        pickAge(form, R.id.question_age);
        // Confirming the ages again with none ticked is refused and keeps the earlier pick.
        form.findViewById(R.id.question_age).performClick();
        Dialog ages = ShadowDialog.getLatestDialog();
        ages.findViewById(R.id.checkAge_ok).performClick();
        assertEquals("请选择年龄", ShadowToast.getTextOfLatestToast());
        ages.findViewById(R.id.checkAge_no).performClick();
        type(form, R.id.question_per, "2");
        type(form, R.id.question_targetNum, "10");
        // The cost is 2 per answer times 10 answers, 20, above the quota of 10, so after
        // confirming the form stays open and no survey row is written.
        form.findViewById(R.id.question_ok).performClick();
        confirm();
        waitUntil(() -> "可用额度不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertNull(backend.find("surveys", "ExamineName", "果园合伙意向"));

        // With a quota of 50 the same submit goes through and 20 is taken off, leaving 30.
        user.put("Limit", "50");
        form.findViewById(R.id.question_ok).performClick();
        confirm();
        waitUntil(form::isFinishing);
        assertEquals("30", user.get("Limit"));
        // The age row at index 1, shown on the form as 23~32岁, is stored as "2," in ageLimit.
        assertEquals("2,", backend.find("surveys", "ExamineName", "果园合伙意向").get("ageLimit"));
        mine.pause().stop().restart().resume();
        see(list, "果园合伙意向");
        row((RecyclerView) list.findViewById(R.id.product_RV), 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_stop).performClick();
        // Stopping is answered with a toast, and the backend then holds state "2" for the ended
        // question.
        waitUntil(() -> "已停止投放".equals(ShadowToast.getTextOfLatestToast()));
        see(list, "已结束");
        assertEquals("2", backend.find("surveys", "ExamineName", "果园合伙意向").get("state"));
        openEnded(list, "果园合伙意向");
    }

    @Test
    public void answerSheetsListTheAnsweredSurveysByKind() throws Exception {
        Map<String, Object> user = logIn("13860000003");
        // An answer sheet is seeded for survey "3" only, so the list built from this user's
        // answers must show that survey's title and not another survey's.
        backend.table("surveyAnswers").add(Backend.row("userId", user.get("userId"), "Ex_Id", "3", "examines", new ArrayList<>(), "time", "2024-03-08 10:00"));
        // Grid entry 10 opens the list of answered surveys.
        Activity papers = screen(mineGrid(10)).get();
        see(papers, "社区果园合伙人意向调查");
        assertFalse(texts(papers.getWindow().getDecorView()).contains("山地蜂蜜试吃调查"));
        tap(papers, "社区果园合伙人意向调查");
        Intent next = started(papers);
        // The row opens SurveyActivity2 with the answered survey's id in Ex_Id.
        assertEquals(SurveyActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("Ex_Id"));
    }

    // ---- values matching

    @Test
    public void valuesTestMatchesUsersWithMostlyTheSameAnswers() throws Exception {
        Map<String, Object> other = logIn("13860000011");
        // The first user answers 1, 1, 1 and so becomes the one to be matched.
        answerValuesTest(1, 1, 1);
        Map<String, Object> far = backend.addUser("13860000013", "secret1", "答案全不同");
        // A third user whose answers map keys "1", "2" and "3" each to "3" shares no answer with
        // 1, 1, 2.
        backend.table("personalityAnswers").add(Backend.row("userId", far.get("userId"), "answers", Backend.row("1", "3", "2", "3", "3", "3")));

        Map<String, Object> user = logIn("13860000012");
        // The second user answers 1, 1, 2: two of three answers agree with the first user and none
        // with the third, so only the first appears in the match list.
        Activity match = screen(answerValuesTest(1, 1, 2)).get();
        // Submitting the test gives the user a UserQuestion_Id other than "0".
        assertFalse("0".equals(user.get("UserQuestion_Id")));
        see(match, String.valueOf(other.get("Nickname")));
        assertFalse(texts(match.getWindow().getDecorView()).contains("答案全不同"));
        // The contact button on the first match row opens RelevantActivity with the matched user's
        // id in the Id extra.
        row((RecyclerView) match.findViewById(R.id.match_RV), 0).findViewById(R.id.match_item_lianxi).performClick();
        Intent relevant = started(match);
        assertEquals(RelevantActivity.class.getName(), relevant.getComponent().getClassName());
        assertEquals(other.get("userId"), relevant.getStringExtra("Id"));

        // match_check sends the user back to the test: the id returns to "0" and the stored
        // answers are removed from the backend.
        match.findViewById(R.id.match_check).performClick();
        assertEquals(PersonalityActivity.class.getName(), started(match).getComponent().getClassName());
        assertEquals("0", user.get("UserQuestion_Id"));
        assertNull(backend.find("personalityAnswers", "userId", user.get("userId")));
    }

    // ---- my collections

    @Test
    public void collectionTabsShowWhatWasCollectedElsewhere() throws Exception {
        Map<String, Object> user = logIn("13860000021");
        Object uid = user.get("userId");
        // One collection row each of types "1", "2" and "3", pointing at seeded ids 2, 1 and 3.
        collect(uid, "1", "2");
        collect(uid, "2", "1");
        collect(uid, "3", "3");
        Map<String, Object> goods = backend.table("leaseGoods").get(0);
        // The first seeded lease good is collected by its Id, and its Title is then looked for
        // among the tabs.
        backend.table("leaseCollects").add(Backend.row("userId", uid, "zlProId", goods.get("Id")));
        backend.table("shopCollects").add(Backend.row("UserId", uid, "ShopId", "2"));
        // A trip by user "1" collected by this user, for the trip tab.
        backend.table("travels").add(Backend.row("Id", "8601", "Userid", "1", "Projecttype", "自驾游", "Welcome", "一起去海边",
                "Origin", "杭州", "Destination", "舟山", "Createtime", "2024-03-08 09:00"));
        backend.table("travelCollects").add(Backend.row("userId", uid, "projectid", "8601"));
        Activity collections = screen(mineGrid(8)).get();
        // Each title must show somewhere on the screen, whichever tab holds it.
        for (String shown : new String[]{"小店如何做好回头客", "山地蜂蜜试吃调查", "社区果园合伙人意向调查", String.valueOf(goods.get("Title")), "阳光花店", "一起去海边"}) {
            see(collections, shown);
        }

        // Cancelling on the swap-centre tab takes the goods off it.
        View swap = ((MyCollectionActivity) collections).list.get(2).getView();
        // The long press goes to btn_item_ll inside the first row, and the popup it opens is then
        // confirmed.
        row((RecyclerView) swap.findViewById(R.id.collection_recyclerview), 0).findViewById(R.id.btn_item_ll).performLongClick();
        confirmPopup();
        // First the backend loses the lease collection, then the page's list empties.
        waitUntil(() -> backend.find("leaseCollects", "userId", uid) == null);
        waitUntil(() -> ((RecyclerView) swap.findViewById(R.id.collection_recyclerview)).getAdapter().getItemCount() == 0);
    }

    @Test
    public void twoTripsUncollectedTogetherBothLeaveTheTab() throws Exception {
        Object uid = logIn("13860000024").get("userId");
        for (String id : new String[]{"8611", "8612"}) {
            backend.table("travels").add(Backend.row("Id", id, "Userid", "1", "Projecttype", "自驾游", "Welcome", "同去" + id,
                    "Origin", "杭州", "Destination", "舟山", "Createtime", "2024-03-08 09:00"));
            // Two trips by user "1", ids 8611 and 8612, both collected by this user.
            backend.table("travelCollects").add(Backend.row("userId", uid, "projectid", id));
        }
        MyCollectionActivity collections = (MyCollectionActivity) screen(mineGrid(8)).get();
        RecyclerView trips = (RecyclerView) collections.findViewById(R.id.rv_collectionTravel);
        waitUntil(() -> trips.getAdapter().getItemCount() == 2);
        // The second is confirmed before the first one's answer is back.
        synchronized (backend) {
            for (int i = 0; i < 2; i++) {
                row(trips, i).findViewById(R.id.item_tv_collectionTravel_cancel).performClick();
                confirmPopup();
            }
        }
        // Both rows leave the list and the backend keeps no travelCollects row for the user.
        waitUntil(() -> trips.getAdapter().getItemCount() == 0);
        assertNull(backend.find("travelCollects", "userId", uid));
    }

    @Test
    public void aTripTappedJustBeforeLeavingTheCollectionsOpensNothing() throws Exception {
        Object uid = logIn("13860000025").get("userId");
        backend.table("travels").add(Backend.row("Id", "8613", "Userid", "1", "Projecttype", "自驾游", "Welcome", "走前点开",
                "Origin", "杭州", "Destination", "舟山", "Createtime", "2024-03-08 09:00"));
        backend.table("travelCollects").add(Backend.row("userId", uid, "projectid", "8613"));
        // The controller is kept so the screen can be destroyed while the trip's request is still
        // outstanding.
        ActivityController<Activity> collections = screen(mineGrid(8));
        RecyclerView trips = (RecyclerView) collections.get().findViewById(R.id.rv_collectionTravel);
        waitUntil(() -> trips.getAdapter().getItemCount() == 1);
        // The detail's answer lands after the screen has gone.
        synchronized (backend) {
            // The tap on the trip row starts the detail request, and the screen is paused, stopped
            // and destroyed before the backend can answer it.
            row(trips, 0).findViewById(R.id.item_llayout_collectionTravel).performClick();
            collections.pause().stop().destroy();
        }
        // No assertion follows: the test passes when running the pending work after destroy raises
        // nothing.
        settle();
    }

    @Test
    public void editModeDeletesFromTheTabShown() throws Exception {
        Map<String, Object> user = logIn("13860000022");
        Object uid = user.get("userId");
        // Two collections, types "2" and "3".
        collect(uid, "2", "1");
        collect(uid, "3", "3");
        MyCollectionActivity collections = (MyCollectionActivity) screen(mineGrid(8)).get();
        // Entry 3 of the list is the product page; its list must hold one row before edit mode
        // starts.
        RecyclerView products = (RecyclerView) collections.list.get(3).getView().findViewById(R.id.collection_recyclerview);
        waitUntil(() -> products.getAdapter().getItemCount() == 1);
        // Page 3 is the product tab. The screen hides its "编辑" title action; the tap still reaches it.
        collections.findViewById(R.id.collection_text4).performClick();
        // The title action switches to edit mode and relabels itself 完成.
        collections.findViewById(R.id.base_activity_moretext).performClick();
        assertEquals("完成", text(collections, R.id.base_activity_moretext));
        // In edit mode a row tap selects the row, and delect then removes the selected rows.
        row(products, 0).performClick();
        collections.findViewById(R.id.delect).performClick();
        waitUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> products.getAdapter().getItemCount() == 0);
        // Only the product went: the project tab's collection stays.
        assertEquals("3", backend.find("collects", "userId", uid).get("type"));
        // A count of one for the user shows exactly one collection was removed.
        assertEquals(1, backend.table("collects").stream().filter(c -> uid.equals(c.get("userId"))).count());
    }

    @Test
    public void allMerchantsTabFiltersByRegionAndCollects() throws Exception {
        Map<String, Object> user = logIn("13860000023");
        MyCollectionActivity collections = (MyCollectionActivity) screen(mineGrid(8)).get();
        // Entry 6 is the all-merchants page, which starts with more than one shop.
        View all = collections.list.get(6).getView();
        RecyclerView shops = (RecyclerView) all.findViewById(R.id.collection_recyclerview);
        waitUntil(() -> shops.getAdapter().getItemCount() > 1);

        // The city field starts Ads2Activity for a result; the picker is built from that intent,
        // driven to 浙江省 and 全部市, and its own result code and intent are handed back.
        all.findViewById(R.id.tv_collectShop_city).performClick();
        ShadowActivity.IntentForResult started = shadowOf(collections).getNextStartedActivityForResult();
        Activity ads = Robolectric.buildActivity(Ads2Activity.class, started.intent).setup().get();
        pick(ads, R.id.province, "浙江省");
        pick(ads, R.id.city, "全部市");
        shadowOf(collections).receiveResult(started.intent, shadowOf(ads).getResultCode(), shadowOf(ads).getResultIntent());
        // With the region applied only one shop, 阳光花店, remains.
        waitUntil(() -> shops.getAdapter().getItemCount() == 1);
        assertTrue(texts(shops).contains("阳光花店"));

        // Its collect button is answered with 收藏成功 and relabelled 取消, and the backend stores
        // ShopId "2" for the user.
        row(shops, 0).findViewById(R.id.item_tv_shopList).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> texts(shops).contains("取消"));
        assertEquals("2", String.valueOf(backend.find("shopCollects", "UserId", user.get("userId")).get("ShopId")));
    }

    // ---- helpers

    /**
     * Completes the profile in its form as a user does: engaged in 金融 (EngagedActivity), interested
     * in 互联网 and 农业 (InterestActivity), and the rest the form asks for.
     */
    private static void completeProfile(Activity data) throws Exception {
        // Nothing is picked until the name field holds text.
        waitUntil(() -> text(data, R.id.data_name).length() > 0);
        data.findViewById(R.id.data_sex).performClick();
        // The sex dialog is an AlertDialog list; its first item is clicked through
        // performItemClick with a view taken from the adapter.
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sexes.performItemClick(sexes.getAdapter().getView(0, null, sexes), 0, 0);
        // Region 浙江省, 杭州市 and 西湖区 in the address picker.
        pickIn(data, R.id.data_ads, AdsActivity.class, ads -> {
            pick(ads, R.id.province, "浙江省");
            pick(ads, R.id.city, "杭州市");
            pick(ads, R.id.county, "西湖区");
        });
        data.findViewById(R.id.data_age).performClick();
        // Age row index 1 of the age dialog; only the row is tapped here, with no checkAge_ok.
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.checkAge_rv), 1).performClick();
        // Engaged class row 2 and interest rows 0 and 4 of the five listed classes; the first test
        // reads these back as 金融 and 互联网,农业.
        pickIn(data, R.id.data_engaged, EngagedActivity.class, engaged -> classes(engaged, 2));
        pickIn(data, R.id.data_interest, InterestActivity.class, interest -> classes(interest, 0, 4));
        // The current and the earlier industry fields take the same pick: the second of the three
        // top-level rows, then the first of its sub-rows, then the title action to confirm.
        for (int field : new int[]{R.id.data_engaged_teday, R.id.data_engaged_oldday}) {
            pickIn(data, field, IndustryClassificationActivity.class, industry -> {
                RecyclerView ones = (RecyclerView) industry.findViewById(R.id.activity_industry_classification_one_rv);
                waitUntil(() -> ones.getAdapter().getItemCount() == 3);
                row(ones, 1).findViewById(R.id.item_industry_one).performClick();
                row((RecyclerView) industry.findViewById(R.id.activity_industry_classification_two_rv), 0).findViewById(R.id.item_industry_two).performClick();
                industry.findViewById(R.id.base_activity_moretext).performClick();
            });
        }
        data.findViewById(R.id.data_educational_level).performClick();
        Dialog education = ShadowDialog.getLatestDialog();
        // The education dialog's first NumberPicker is set to 5 and confirmed with tv_finish.
        find(education.getWindow().getDecorView(), NumberPicker.class).setValue(5);
        education.findViewById(R.id.tv_finish).performClick();
        type(data, R.id.data_work_time, "5");
        type(data, R.id.data_best_industry, "零售");
        type(data, R.id.data_best_relationship, "物流");
        type(data, R.id.data_best_person, "调研");
        data.findViewById(R.id.data_ok).performClick();
        // A complete save makes the form finish, which is what ends this wait.
        waitUntil(data::isFinishing);
        // The pickers' starts are the form's own.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * A picker step allowed to throw, so pickIn can take lambdas that wait or click.
     */
    private interface Picking<T> {
        void in(T picker) throws Exception;
    }

    /** Opens the picker a form's field starts, picks in it, and hands its answer back to the form. */
    private static <T extends Activity> void pickIn(Activity form, int field, Class<T> picker, Picking<T> picking) throws Exception {
        form.findViewById(field).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        // Built from the captured intent, so the picker sees the extras the form sent.
        T p = Robolectric.buildActivity(picker, started.intent).setup().get();
        picking.in(p);
        // The picker's own result code and intent go back to the form under the captured request,
        // as if the picker had finished.
        shadowOf(form).receiveResult(started.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** Ticks the industry classes' rows in a class picker, once it lists them, and confirms. */
    private static void classes(Activity picker, int... rows) throws Exception {
        RecyclerView list = (RecyclerView) picker.findViewById(R.id.article_class_RV);
        // Waits for exactly five classes; the rows given are indices into that list.
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        for (int r : rows) row(list, r).performClick();
        picker.findViewById(R.id.article_class_ok).performClick();
    }

    /** What the personal centre's grid entry (numbered from 1) starts, once the centre has loaded the user. */
    private static Intent mineGrid(int entry) throws Exception {
        // A new home screen on each call; its head image opens the personal centre.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_head).performClick();
        MineActivity mine = (MineActivity) screen(started(home)).get();
        // The logged-in user's nickname is read from the backend by the userId saved in shared
        // preferences, and the grid is tapped only once the centre shows that name.
        Object name = backend.find("users", "userId", SharedPreferenceUtil.getStringData("userId")).get("Nickname");
        waitUntil(() -> name.equals(text(mine, R.id.mine_name)));
        // Entries count from 1, so mineGrid(13) taps row index 12.
        row((RecyclerView) mine.findViewById(R.id.mine_RV), entry - 1).performClick();
        return started(mine);
    }

    /** Takes the values test from the personal centre: no answer is refused, then the answers given. */
    private static Intent answerValuesTest(int... answers) throws Exception {
        // Entry 13 of the grid is the values test.
        Activity test = screen(mineGrid(13)).get();
        assertEquals(PersonalityActivity.class.getName(), test.getClass().getName());
        ViewGroup questions = (ViewGroup) test.findViewById(R.id.llayout_personality_questions);
        // Six children, with the three questions' RadioGroups at odd indices 1, 3 and 5.
        waitUntil(() -> questions.getChildCount() == 6);
        test.findViewById(R.id.tv_personality_submit).performClick();
        assertEquals("请回答第1题", ShadowToast.getTextOfLatestToast());
        // Answer i taps button answers[i]-1 in the group at child 2i+1; for answers 1, 1, 2 that
        // is button 0 at child 1, button 0 at child 3 and button 1 at child 5.
        for (int i = 0; i < answers.length; i++) {
            ((RadioGroup) questions.getChildAt(2 * i + 1)).getChildAt(answers[i] - 1).performClick();
        }
        test.findViewById(R.id.tv_personality_submit).performClick();
        // A complete answer starts MatchActivity, whose intent goes back for the caller to build.
        Intent next = started(test);
        assertEquals(MatchActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The class picker's answer as it hands it back: its own list reads an isSeleted flag that the
     * backend's mineClass (MinePaths) doesn't send yet.
     */
    private static void pickClass(Activity form, int id, String name, String classId) {
        form.findViewById(id).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(PublishClassActivity.class.getName(), started.intent.getComponent().getClassName());
        // Answered with result code 0 and the class name and id, without PublishClassActivity ever
        // being built.
        shadowOf(form).receiveResult(started.intent, 0, new Intent().putExtra("class", name).putExtra("classId", classId));
    }

    /** Opens the question picker, once it lists the class's questions, and ticks the rows. */
    private static Activity pickQuestions(Activity form, int id, String first, int... rows) throws Exception {
        form.findViewById(id).performClick();
        Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
        // Built from the captured intent; the rows are ticked only once the given question text
        // shows, so the list has loaded.
        Activity check = Robolectric.buildActivity(CheckProductActivity.class, intent).setup().get();
        see(check, first);
        for (int r : rows) row((RecyclerView) check.findViewById(R.id.check_RV), r).performClick();
        return check;
    }

    private static void finishPick(Activity form, Activity check) throws Exception {
        check.findViewById(R.id.check_ok).performClick();
        waitUntil(check::isFinishing);
        // The form gets the check screen's result under that screen's own intent, which is the one
        // the form started.
        shadowOf(form).receiveResult(check.getIntent(), shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
    }

    private static void pickAge(Activity form, int id) {
        form.findViewById(id).performClick();
        Dialog ages = ShadowDialog.getLatestDialog();
        // Row index 1 is ticked and confirmed; the field then reads 23~32岁, which both publish
        // forms rely on.
        row((RecyclerView) ages.findViewById(R.id.checkAge_rv), 1).performClick();
        ages.findViewById(R.id.checkAge_ok).performClick();
        assertEquals("23~32岁", text(form, id));
    }

    /** Opens an ended survey of mine from its list: its send button can't be tapped. */
    private static void openEnded(Activity list, String name) throws Exception {
        tap(list, name);
        Activity survey = screen(started(list)).get();
        see(survey, "已结束");
        assertFalse(survey.findViewById(R.id.product_details_ok).isClickable());
    }

    private static void confirmPopup() {
        // The latest popup window of the whole application; unlike ShopTest's version there is no
        // wait for it to exist.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
    }

    /**
     * Accepts the latest dialog through its positive button; that dialog must be an AlertDialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void collect(Object userId, String type, String id) {
        // A collection row of the given type and target id, all stamped with the same time.
        backend.table("collects").add(Backend.row("userId", userId, "type", type, "Id", id, "time", "2024-03-08 09:00"));
    }

    /** The next activity this one started, past the permission requests. */
    private static Intent started(Activity a) throws Exception {
        // Intents without a component are passed over and the next one read, until one names an
        // activity.
        Intent next = nextStarted(a);
        while (next.getComponent() == null) next = nextStarted(a);
        return next;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> screen(Intent intent) throws Exception {
        // The intent's class is loaded by name and the activity built with that intent and set up;
        // the controller goes back so callers can drive later lifecycle steps.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static void see(Activity a, String text) throws Exception {
        try {
            waitUntil(() -> shows(a, text));
        } catch (AssertionError e) {
            // On timeout the message lists every text on screen and the latest toast.
            throw new AssertionError("no \"" + text + "\" in:\n" + texts(a.getWindow().getDecorView()) + "toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Lets the views lay out, then looks for the text. */
    private static boolean shows(Activity a, String text) {
        // Lets 50 ms of main-looper time pass on each poll, so posted layout and adapter work runs
        // before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** Taps the clickable view around the text shown. */
    private static void tap(Activity a, String text) throws Exception {
        see(a, text);
        // An exact text match is tried first and a contains match only if none is found; the view
        // is then climbed to the nearest clickable ancestor, stopping at a direct child of a
        // RecyclerView so a row is tapped as a whole.
        View v = find(a.getWindow().getDecorView(), text, true);
        if (v == null) v = find(a.getWindow().getDecorView(), text, false);
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text, boolean exact) {
        // Depth-first; a view that is not VISIBLE hides its whole subtree, and the first match in
        // child order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && (exact ? ((TextView) v).getText().toString().equals(text) : ((TextView) v).getText().toString().contains(text))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static File picture() throws Exception {
        // Written into the cache dir as coffee.png, replaced on each call; only its path is handed
        // on.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "coffee.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        return photo;
    }
}

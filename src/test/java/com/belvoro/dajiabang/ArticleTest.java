/*
 * Exercises the article and survey hub opened from home tiles 11 and 8, covering its search,
 * channel and category pickers, comments, likes, rewards, the "mine" tab and the my-articles list.
 * Screens are reached by popping the intent the last screen started and building that class.
 * Results between the separately built screens are passed along by hand with receiveResult. Text
 * is looked for in the visible TextViews after the clock moves 50 ms so that layout runs, and taps
 * go to the enclosing clickable view or list row. The 400dp by 3000dp screen lets long lists and
 * article bodies lay out more rows at once.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Backend;

import fenrebex.activity.AnswerActivity;
import fenrebex.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Articles and surveys in the hub MainActivity (home tiles 11 and 8), my articles, the profile card. */
@Config(qualifiers = "w400dp-h3000dp")
public class ArticleTest extends AppTestBase {

    /**
     * From tile 11 the article opens with id "3". A like and a collect each answer with a toast,
     * and the collect is stored against the article.
     */
    @Test
    public void articleTileListsArticlesWhoseDetailsTakeLikesAndCollects() throws Exception {
        Map<String, Object> user = logIn("13912000001");
        Activity hub = fromHome(R.id.iv_home_11);
        see(hub, "周末的菜市场");
        tap(hub, "周末的菜市场");
        Intent intent = started(hub);
        assertEquals("3", intent.getStringExtra("id"));
        Activity details = open(intent);
        // The whole body shows, its last character too.
        see(details, "留给熟客。");
        details.findViewById(R.id.artice_details_zan).performClick();
        waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) details.findViewById(R.id.artice_details_zan)).getText().toString());
        details.findViewById(R.id.product_details_collection).performClick();
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A row counts only if all three pairs match: this user, type "1" and article 3. Exactly
        // one match means the collect was stored once.
        assertEquals(1, rows("collects", "userId", user.get("userId"), "type", "1", "Id", "3"));
    }

    @Test
    public void commentsArePostedListedAndCounted() throws Exception {
        logIn("13912000002");
        // Opened straight from an intent, without the hub, carrying only the id extra the details
        // screen reads.
        Activity details = open(new Intent(app(), NewAricleDetailsActivity.class).putExtra("id", "1"));
        // "+0" is the comment count shown before posting, the same view that reads "+1" at the
        // end.
        see(details, "+0");
        details.findViewById(R.id.product_details_publish).performClick();
        Intent intent = started(details);
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        comment.findViewById(R.id.comment_pulish).performClick();
        // An empty comment is refused at once, without waiting for any answer.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.comment_ET)).setText("写得真好");
        comment.findViewById(R.id.comment_pulish).performClick();
        waitUntil(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        see(comment, "写得真好");
        assertEquals(1, rows("comments", "type", "1", "targetId", "1"));
        // backListener sets the comment screen's result. The details screen was built separately,
        // so receiveResult hands the result over, which takes the count to +1.
        comment.backListener();
        shadowOf(details).receiveResult(intent, shadowOf(comment).getResultCode(), shadowOf(comment).getResultIntent());
        assertEquals("+1", ((TextView) details.findViewById(R.id.product_details_num)).getText().toString());
    }

    /**
     * A reward checks its input first and the user's balance second. An empty amount is refused,
     * and so is 5 with too few points. After UserPoint is set to 20, the 5 moves from the user (20
     * - 5 = 15) to the article's rewardNum.
     */
    @Test
    public void rewardNeedsPointsAndPassesThemOn() throws Exception {
        Map<String, Object> user = logIn("13912000003");
        Activity details = open(new Intent(app(), NewAricleDetailsActivity.class).putExtra("id", "2"));
        see(details, "回头客");
        reward(details, "");
        assertEquals("请输入打赏积分", ShadowToast.getTextOfLatestToast());
        reward(details, "5");
        waitUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // Editing the backend's user row directly sets the balance the next request sees.
        user.put("UserPoint", "20");
        reward(details, "5");
        waitUntil(() -> "打赏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("15", user.get("UserPoint"));
        assertEquals("5", backend.find("articles", "Id", "2").get("rewardNum"));
        assertEquals("5", ((TextView) details.findViewById(R.id.artice_details_money)).getText().toString());
    }

    /**
     * Unticking all three channels leaves none, which is refused. Ticking 创业 and 生活 again saves
     * them, and a new hub shows them after its own tabs.
     */
    @Test
    public void chosenChannelsBecomeTheTabs() throws Exception {
        Map<String, Object> user = logIn("13912000004");
        Activity hub = fromHome(R.id.iv_home_11);
        see(hub, "营销");
        hub.findViewById(R.id.main_channel).performClick();
        Activity channels = open(started(hub));
        see(channels, "生活");
        // All are chosen at first; none left is refused.
        for (String name : Arrays.asList("创业", "营销", "生活")) tap(channels, name);
        channels.findViewById(R.id.article_class_ok).performClick();
        assertEquals("请选择频道", ShadowToast.getTextOfLatestToast());
        tap(channels, "创业");
        tap(channels, "生活");
        channels.findViewById(R.id.article_class_ok).performClick();
        waitUntil(channels::isFinishing);
        // The chosen channels are stored under a per-user key, "channels:" followed by the userId,
        // as ids 1 and 3.
        assertEquals(Arrays.asList("1", "3"), backend.value("channels:" + user.get("userId"), null));
        // A new hub is built so its tabs come from the saved channels: 推荐 and 热门 plus the two
        // chosen ones make 4.
        TabLayout tabs = (TabLayout) fromHome(R.id.iv_home_11).findViewById(R.id.main_tab);
        waitUntil(() -> tabs.getTabCount() == 4);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList("推荐", "热门", "创业", "生活"), names);
    }

    @Test
    public void searchFindsArticlesByWord() throws Exception {
        logIn("13912000005");
        Activity hub = fromHome(R.id.iv_home_11);
        see(hub, "推荐");
        hub.findViewById(R.id.main_search).performClick();
        Activity search = open(started(hub));
        EditText word = (EditText) search.findViewById(R.id.search_ET);
        // IME_ACTION_SEARCH stands for the keyboard's search key. With no word typed, the search
        // is refused at once.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        word.setText("回头客");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        see(search, "小店如何做好回头客");
        // The other article must not match the word 回头客.
        assertFalse(shows(search, "周末的菜市场"));
        tap(search, "小店如何做好回头客");
        Activity details = open(started(search));
        see(details, "上次点了什么。");
    }

    /**
     * Answers are stored as option ids per question. Choosing 每周 gives 102 for question 1. After
     * 产地, 口感 and 产地, only 21 remains for question 2, and the text is stored as typed. Submitting
     * leaves UserMoney at "2" and finishes the screen. Opened again, the survey says it has been
     * answered and shows the stored choices ticked.
     */
    @Test
    public void answerTileSurveyIsAnsweredOnceAndRewarded() throws Exception {
        Map<String, Object> user = logIn("13912000006");
        Activity hub = fromHome(R.id.iv_home_8);
        see(hub, "山地蜂蜜试吃调查");
        tap(hub, "山地蜂蜜试吃调查");
        Intent intent = started(hub);
        Activity survey = open(intent);
        see(survey, "您平时多久吃一次蜂蜜？");
        // Submitting with nothing answered is refused at once, before any request.
        survey.findViewById(R.id.product_details_ok).performClick();
        assertEquals("您有未答的题目", ShadowToast.getTextOfLatestToast());
        tap(survey, "每周");
        // Option 2 is unticked again after 21: only 21 stays chosen.
        tap(survey, "产地");
        tap(survey, "口感");
        tap(survey, "产地");
        ((EditText) survey.findViewById(R.id.answer_text)).setText("希望出小包装");
        survey.findViewById(R.id.product_details_ok).performClick();
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(survey.isFinishing());
        Map<String, Object> answer = backend.find("surveyAnswers", "userId", user.get("userId"));
        // The stored list follows the question order, Ex_id 1 to 3.
        assertEquals("[{Ex_id=1, Answers=102}, {Ex_id=2, Answers=21}, {Ex_id=3, Answers=希望出小包装}]", answer.get("examines").toString());
        assertEquals("2", user.get("UserMoney"));

        // The same intent, opened again, reads this user's stored answer.
        Activity again = open(intent);
        see(again, "您已参与过该问卷调查");
        assertTrue(((CompoundButton) find(again, "口感")).isChecked());
        assertFalse(((CompoundButton) find(again, "产地")).isChecked());
    }

    @Test
    public void articleBannerOpensItsSurvey() throws Exception {
        logIn("13912000012");
        Activity hub = fromHome(R.id.iv_home_11);
        // The article tab (and its banner) comes once the channels have been answered.
        waitUntil(() -> hub.findViewById(R.id.article_fg_banner) != null
                && ((ViewGroup) ((ViewGroup) hub.findViewById(R.id.article_fg_banner)).getChildAt(0)).getChildCount() > 0);
        ViewGroup banner = (ViewGroup) hub.findViewById(R.id.article_fg_banner);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent intent = started(hub);
        assertEquals(SurveyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("Ex_Id"));
    }

    @Test
    public void projectSurveyIsAnswered() throws Exception {
        // On the project tab, the survey holds questions 5 and 6. The choice 每周一天 is stored as
        // option 502 and the text is stored as typed.
        Map<String, Object> user = logIn("13912000011");
        Activity hub = fromHome(R.id.iv_home_8);
        hub.findViewById(R.id.help_project).performClick();
        see(hub, "社区果园合伙人意向调查");
        tap(hub, "社区果园合伙人意向调查");
        Activity survey = open(started(hub));
        see(survey, "您愿意投入多少时间？");
        tap(survey, "每周一天");
        ((EditText) survey.findViewById(R.id.answer_text)).setText("种过柑橘");
        survey.findViewById(R.id.product_details_ok).performClick();
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[{Ex_id=5, Answers=502}, {Ex_id=6, Answers=种过柑橘}]",
                backend.find("surveyAnswers", "userId", user.get("userId")).get("examines").toString());
    }

    /**
     * This case has no assertion. It passes as long as settle, which delivers the late answers to
     * screens already destroyed, throws nothing.
     */
    @Test
    public void theHelpHubLeftBeforeItsAnswersTakesThemQuietly() throws Exception {
        logIn("13912000014");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_8).performClick();
        Intent intent = started(home);
        // The "mine" tab's profile and badge answers land after the hub has gone.
        leaveBeforeTheAnswers(AnswerActivity.class, intent);
        // So do the survey checks of a banner and a survey tapped just before leaving.
        ActivityController<Activity> hub = build(intent);
        // A second hub from the same intent lives long enough this time to load its banner and
        // list.
        ViewGroup banner = (ViewGroup) hub.get().findViewById(R.id.help_banner);
        waitUntil(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        see(hub.get(), "山地蜂蜜试吃调查");
        // Holding the backend lock keeps the answers to both taps from arriving until the hub has
        // been destroyed.
        synchronized (backend) {
            ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
            row(find(hub.get(), "山地蜂蜜试吃调查")).performClick();
            hub.pause().stop().destroy();
        }
        // Once the lock is released, the held answers reach the destroyed hub, and settle waits
        // for all of them.
        settle();
    }

    @Test
    public void answerTileSurvivesBeingRecreated() throws Exception {
        logIn("13912000013");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_8).performClick();
        ActivityController<Activity> controller = build(started(home));
        see(controller.get(), "山地蜂蜜试吃调查");
        // As a rotation does: the product and project lists are made again from their class.
        controller.recreate();
        see(controller.get(), "山地蜂蜜试吃调查");
        // The hub shown now loads more into its own product list.
        pullUp(((MainActivity) controller.get()).fragment2.getView().findViewById(R.id.help_SC));
        // settle lets the load-more answer land before the case ends.
        settle();
    }

    /**
     * Tapping an ended survey shows a toast and opens no screen. After a load-more, choosing the
     * 农业 category reloads the list from page 1 without the honey survey, and the project tab still
     * lists its own survey.
     */
    @Test
    public void endedSurveyIsRefusedAndCategoriesFilterFromTheFirstPage() throws Exception {
        logIn("13912000007");
        Activity hub = fromHome(R.id.iv_home_8);
        see(hub, "竹制收纳盒使用感受");
        tap(hub, "竹制收纳盒使用感受");
        waitUntil(() -> "该问卷已结束".equals(ShadowToast.getTextOfLatestToast()));
        // Every intent started since has no component, so none of them opens a screen.
        for (Intent next; (next = shadowOf(hub).getNextStartedActivity()) != null; ) assertNull(next.getComponent());
        // A load-more on the product tab, then a category: the list starts again from page 1.
        pullUp(hub.findViewById(R.id.help_SC));
        hub.findViewById(R.id.help_all).performClick();
        Intent intent = started(hub);
        Activity classes = open(intent);
        see(classes, "农业");
        tap(classes, "农业");
        classes.findViewById(R.id.article_class_ok).performClick();
        // The category result is handed over by hand, because the picker is a separately built
        // activity.
        shadowOf(hub).receiveResult(intent, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        // The honey survey disappearing shows that the filtered page replaced the list instead of
        // being appended to it.
        waitUntil(() -> !shows(hub, "山地蜂蜜试吃调查"));
        hub.findViewById(R.id.help_project).performClick();
        see(hub, "社区果园合伙人意向调查");
    }

    /**
     * This case never logs in, so the 我的 tab sends the user to login with a toast.
     */
    @Test
    public void mineTabAsksToLogInFirst() throws Exception {
        Activity hub = fromHome(R.id.iv_home_11);
        see(hub, "我的");
        tap(hub, "我的");
        assertEquals(LoginActivity.class.getName(), started(hub).getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The nickname changes in the backend after the hub has loaded. Seeing the new name proves the
     * card is fetched again each time the tab is shown.
     */
    @Test
    public void mineTabReloadsTheProfileCardWhenShown() throws Exception {
        Map<String, Object> user = logIn("13912000008");
        Activity hub = fromHome(R.id.iv_home_11);
        see(hub, "推荐");
        user.put("Nickname", "改过的名字");
        tap(hub, "我的");
        see(hub, "改过的名字");
    }

    /**
     * Three of this user's articles, in status 1, 0 and 2, are listed as published, 审核中, and 未通过
     * with the reason. A long press followed by the dialog's first item removes the article from
     * both the backend and the list.
     */
    @Test
    public void myArticlesShowByStateAndCanBeDeleted() throws Exception {
        Map<String, Object> user = logIn("13912000009");
        Object uid = user.get("userId");
        backend.table("articles").add(Backend.row("Id", "91", "classId", "1", "articleName", "我的第一篇", "writerName", "我", "userId", uid,
                "releaseTime", "2023-01-01 08:00", "details", "正文", "rewardNum", "0", "status", "1"));
        backend.table("articles").add(Backend.row("Id", "92", "classId", "2", "articleName", "等审核的文章", "userId", uid, "status", "0"));
        backend.table("articles").add(Backend.row("Id", "93", "classId", "3", "articleName", "没通过的文章", "userId", uid, "status", "2", "reason", "配图不清晰"));
        Activity hub = fromHome(R.id.iv_home_11);
        see(hub, "推荐");
        tap(hub, "我的");
        see(hub, "我的文章");
        tap(hub, "我的文章");
        Activity mine = open(started(hub));
        waitUntil(() -> shows(mine, "我的第一篇") && shows(mine, "审核中") && shows(mine, "未通过: 配图不清晰"));
        // row climbs from the title to its list row, which is the view that takes the long press.
        row(find(mine, "我的第一篇")).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 picks the first entry of the dialog's list.
        dialog.getListView().performItemClick(null, 0, 0);
        waitUntil(() -> backend.find("articles", "Id", "91") == null);
        waitUntil(() -> !shows(mine, "我的第一篇"));
    }

    /**
     * Five extra articles make a second page available. After a load-more the list holds more than
     * 6 items. Stopping and restarting the hub reloads the first page once, back to 6, instead of
     * keeping the extra rows or adding the first page twice.
     */
    @Test
    public void comingBackShowsTheFirstPageOnce() throws Exception {
        logIn("13912000010");
        for (int i = 0; i < 5; i++) {
            // "8" + i with i from 0 to 4 gives ids 80 to 84.
            backend.table("articles").add(Backend.row("Id", "8" + i, "classId", "1", "articleName", "旧文" + i, "writerName", "大家帮编辑部",
                    "userId", "0", "releaseTime", "2022-01-0" + (i + 1), "details", "旧文", "rewardNum", "0", "status", "1"));
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_11).performClick();
        ActivityController<Activity> controller = build(started(home));
        Activity hub = controller.get();
        waitUntil(() -> hub.findViewById(R.id.article_fg_RV) != null);
        RecyclerView list = (RecyclerView) hub.findViewById(R.id.article_fg_RV);
        // 6 items is the first page as the hub loads it, and it is the reference for the check
        // after coming back.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        pullUp(hub.findViewById(R.id.refresh));
        waitUntil(() -> list.getAdapter().getItemCount() > 6);
        // Leaves and comes back without destroying the activity, so the same list object is
        // checked afterwards.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> shows(hub, "推荐") && list.getAdapter().getItemCount() == 6);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The hub as the home screen's tile opens it. */
    private static Activity fromHome(int tile) throws Exception {
        // Each call builds a new HomeActivity, so each hub comes from a fresh tile tap.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        return open(started(home));
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> build(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    private static Activity open(Intent intent) throws Exception {
        return build(intent).get();
    }

    /** Waits until the screen shows the text (printing the screen if it never does). */
    private static void see(Activity a, String text) throws Exception {
        try {
            // A timeout becomes an error that lists every visible text and the latest toast,
            // showing what was on screen instead.
            waitUntil(() -> shows(a, text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + texts(a.getWindow().getDecorView()) + "toast " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The next activity this one started, past the permission requests. */
    private static Intent started(Activity a) throws Exception {
        // nextStarted already skips permission requests. This loop also skips any other intent
        // without a component, and each nextStarted call waits up to 10 s.
        Intent next = nextStarted(a);
        while (next.getComponent() == null) next = nextStarted(a);
        return next;
    }

    /** Lets the views lay out (frames need the clock to move), then looks for the text. */
    private static boolean shows(Activity a, String text) {
        // Moving the paused clock 50 ms lets queued frame callbacks and delayed posts run, so new
        // text is laid out before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** The visible view showing exactly the text, else the first one containing it. */
    private static TextView find(Activity a, String text) {
        // An exact match wins first, so tapping 我的 hits the tab and not the 我的文章 entry that
        // contains the same text.
        TextView exact = find(a.getWindow().getDecorView(), text, true);
        return exact != null ? exact : find(a.getWindow().getDecorView(), text, false);
    }

    private static TextView find(View v, String text, boolean exact) {
        // Hidden subtrees are skipped, so only visible text is ever found.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView) {
            String shown = ((TextView) v).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (or clickable view) holding the view. */
    private static View row(View v) {
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // The climb stops at the first clickable ancestor or at a direct child of a RecyclerView,
        // whichever comes first, so the start view must lie inside one of them.
        return v;
    }

    private static void tap(Activity a, String text) {
        // Called for its 50 ms of clock, so the text is laid out before find looks for it. The
        // text must be on screen by then.
        shows(a, text);
        row(find(a, text)).performClick();
    }

    private static void reward(Activity details, String points) {
        // The money button opens the reward dialog, which is the latest one shown. The points are
        // typed into it and confirm sends them.
        details.findViewById(R.id.artice_details_money).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.diglo_text)).setText(points);
        dialog.findViewById(R.id.queren).performClick();
    }

    /** Drags the list up past its end, which asks a refresh layout for more. */
    private static void pullUp(View refresh) {
        // All four events share one timestamp t. x stays at 10 while y goes 400, 300, 0, a
        // 400-pixel drag upward that ends with the finger lifted at 0.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
    }

    /**
     * kv holds key and value pairs, and a row counts only if every pair matches.
     */
    private static int rows(String table, Object... kv) {
        int n = 0;
        for (Map<String, Object> r : backend.table(table)) {
            boolean all = true;
            // Both sides are compared through String.valueOf, so an Integer 3 in a row matches
            // "3".
            for (int i = 0; i < kv.length; i += 2) all &= String.valueOf(kv[i + 1]).equals(String.valueOf(r.get(kv[i])));
            if (all) n++;
        }
        return n;
    }
}

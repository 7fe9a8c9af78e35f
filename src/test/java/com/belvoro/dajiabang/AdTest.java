/*
 * Drives the earn-points screens and the merchant video screen against the shared backend and
 * checks what they store. Each case logs in through logIn. It then opens each screen from the
 * intent the previous one started. Points are checked by comparing the backend's adBrowses rows
 * with the user's UserPoint and with the reward dialog's text. Answers are awaited with waitUntil,
 * and countdowns advance only when the paused main looper's clock is moved. Two cases change a
 * backend setting (BrowseTime, AdType) and restore it in a finally block, because the backend is
 * static and shared by every case of the class.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvoro.dajiabang.Evaluate.MerchantDetailsActivity;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import fenrebex.activity.HomeActivity;
import fragment.BaiduAdvertisementFragment;
import fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Ads and videos: earn points from news and video ads (home tile 6), watch merchant videos (tile 7). */
public class AdTest extends AppTestBase {

    @Test
    public void earnTileOpensTheNewsAdsAndTheVideoAdOfTheBackendsTypeAndBothAddTheirPoints() throws Exception {
        Map<String, Object> user = logIn("13810000001");
        // Served as the browse seconds. The app copies it into UtilBox.browseTime, which the wait
        // below watches for.
        backend.set("BrowseTime", 2);
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            home.findViewById(R.id.iv_home_6).performClick();
            final EarnMoneyActivity earn = Robolectric.buildActivity(EarnMoneyActivity.class, nextStarted(home)).setup().get();

            // A value other than 2 is put in first. The wait then passes only once the backend's
            // BrowseTime has been written into this static, not on a value left there by an
            // earlier case.
            UtilBox.browseTime = 15;
            earn.findViewById(R.id.iv_earnMoney_read).performClick();
            Activity news = Robolectric.buildActivity(TodayNewsAdvertisementPagerActivity.class, nextStarted(earn)).setup().get();
            waitUntil(() -> UtilBox.browseTime == 2);
            assertEquals(2, ((ViewPager) news.findViewById(R.id.pager)).getAdapter().getCount());
            // Opening the news stores today's date, formatted with UtilBox.dateformat, under
            // TipTime.
            assertEquals(UtilBox.dateformat.format(new Date()), SharedPreferenceUtil.getStringData("TipTime"));
            // Each of the two pages (the shown one and the one preloaded below it) earns once its blank ad has been browsed.
            waitUntil(() -> scores(user, "2").size() == 2);
            // The expected total is read back from the stored rows rather than fixed. For example,
            // stored scores of 4 and 6 must leave UserPoint at "10".
            int newsPoints = scores(user, "2").stream().mapToInt(i -> i).sum();
            assertEquals(String.valueOf(newsPoints), user.get("UserPoint"));
            // Both news rewards have shown their dialogs before the video's comes.
            waitUntil(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.dialog_jifen) != null).count() == 2);

            // The earn screen receives its ad type asynchronously. Tapping video before adType
            // reads 1 would route the tap by whatever value it held; type 3, for instance, opens
            // the pager of the next case.
            waitUntil(() -> ReflectionHelpers.<Integer>getField(earn, "adType") == 1);
            earn.findViewById(R.id.iv_earnMoney_video).performClick();
            Activity video = Robolectric.buildActivity(BaiduAdvertisementActivity.class, nextStarted(earn)).setup().get();
            final ConvenientBanner banner = (ConvenientBanner) video.findViewById(R.id.fg_banner);
            // The banner's inner ViewPager is its first child, and it gets an adapter only once
            // the video list has arrived.
            waitUntil(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
            assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
            // The reward video played to its end: its points are added and shown (after the loading dialog).
            waitUntil(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.dialog_jifen) != null).count() == 3);
            // Type "1" rows are the video's. The newest row is the reward the latest dialog shows.
            List<Integer> rewards = scores(user, "1");
            int reward = rewards.get(rewards.size() - 1);
            // UserPoint must equal both news scores plus every video score.
            assertEquals(String.valueOf(newsPoints + rewards.stream().mapToInt(i -> i).sum()), user.get("UserPoint"));
            // texts joins the visible TextViews one per line, so the trailing newline belongs to
            // the last line of the dialog.
            assertEquals("阅读奖励\n+" + reward + "积分\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        } finally {
            // Restored whether the case passes or fails, because the static backend is shared with
            // the cases that follow.
            backend.set("BrowseTime", 30);
        }
    }

    /**
     * Type 3 sends the video tile to AdHubAdvertisementActivity2 instead of the single video
     * screen. With no userId, the same tap goes to login.
     */
    @Test
    public void adTypeThreeOpensThePagerOfFeedVideoAdsAndTheVideoNeedsAUser() throws Exception {
        logIn("13810000002");
        backend.set("AdType", 3);
        try {
            final EarnMoneyActivity earn = Robolectric.buildActivity(EarnMoneyActivity.class).setup().get();
            // The tap waits until adType has taken the backend's 3; before that it would be routed
            // by the field's earlier value.
            waitUntil(() -> ReflectionHelpers.<Integer>getField(earn, "adType") == 3);
            earn.findViewById(R.id.iv_earnMoney_video).performClick();
            // getNextStartedActivity pops this intent, which leaves the queue empty for the login
            // check below.
            Intent next = shadowOf(earn).getNextStartedActivity();
            assertEquals(AdHubAdvertisementActivity2.class.getName(), next.getComponent().getClassName());

            FragmentActivity pagerScreen = Robolectric.buildActivity(AdHubAdvertisementActivity2.class, next).setup().get();
            ((ViewPager) pagerScreen.findViewById(R.id.pager)).setCurrentItem(1);
            // Idling after the move to page 1 lets the pager create the fragments for the second
            // page, so the loop also checks those.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : pagerScreen.getSupportFragmentManager().getFragments()) {
                assertEquals(BaiduAdvertisementFragment.class, f.getClass());
            }

            // An empty userId counts as logged out for the video tap.
            SharedPreferenceUtil.SaveData("userId", "");
            earn.findViewById(R.id.iv_earnMoney_video).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(earn).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.set("AdType", 1);
        }
    }

    /**
     * Tile 7 opens the merchant video screen. After its 15 reward seconds the backend stores a
     * type "4" browse of ad 1, with a score from 3 to 7 that is added to the 10 points set here.
     */
    @Test
    public void watchingAMerchantVideoToTheEndAddsItsPoints() throws Exception {
        final Map<String, Object> user = logIn("13810000003");
        // Starting from "10" makes the added score visible: a score of 5 must leave "15".
        user.put("UserPoint", "10");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_7).performClick();
        final VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, nextStarted(home)).setup().get();
        final VideoFragment page = firstPage(screen);
        // The page's texts appear in view order: the shop name, the details button, then the
        // slogan.
        assertTrue(texts(page.getView()).contains("老街面馆\n查看详情\n手工拉面，三代传承"));

        // The clock is moved one second at a time, fifteen times to match the page's time of 15.
        // Each step lets that second's callbacks run before the next one.
        for (int s = 0; s < 15; s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The backend changes this row when the browse request arrives from OkHttp's thread, so
        // the case waits for the change instead of reading at once.
        waitUntil(() -> !"10".equals(user.get("UserPoint")));
        Map<String, Object> browse = backend.find("adBrowses", "userId", user.get("userId"));
        int score = (Integer) browse.get("score");
        assertTrue(score >= 3 && score <= 7);
        assertEquals(String.valueOf(10 + score), user.get("UserPoint"));
        assertEquals("4", browse.get("type"));
        assertEquals("1", browse.get("adId"));
        // The reward dialog can appear after the points change, so the case waits until it shows.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("阅读奖励\n+" + score + "积分\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        // The detail button opens the merchant of this page's shop, whose id is "1".
        page.getView().findViewById(R.id.btn_video_detail).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(MerchantDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("ShopId"));
    }

    /**
     * A back press before the 15 seconds pops a confirmation window instead of finishing. While
     * the window shows, the countdown is stopped, so even 20 more seconds store no browse.
     */
    @Test
    public void leavingAVideoBeforeItsTimeAsksFirstAndStopsItsPoints() throws Exception {
        Map<String, Object> user = logIn("13810000004");
        final VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
        final VideoFragment page = firstPage(screen);
        // After 3 seconds, well short of 15, playback has begun.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(UtilBox.isPlay);

        // onKeyDown is called directly, standing in for a hardware back press.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(ask).contains("退出后，本次没有积分，确认退出？"));
        assertFalse(screen.isFinishing());
        // isStop is set once the question appears, and the countdown is frozen from then on.
        waitUntil(() -> ReflectionHelpers.<Boolean>getField(page, "isStop"));
        // 20 seconds is more than the 12 that remain after the first 3. A browse row here would
        // therefore mean the countdown went on despite the stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(backend.find("adBrowses", "userId", user.get("userId")));

        // Confirming the question is what finishes the screen.
        ask.findViewById(R.id.pw_dialog_confirm).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Cancelling the question resumes the countdown. The case runs 3 seconds before the stop, 2
     * while stopped and 15 after, reaches the reward, and the screen stays open.
     */
    @Test
    public void stayingAfterTheLeaveQuestionGoesOnCountingToThePoints() throws Exception {
        Map<String, Object> user = logIn("13810000005");
        final VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
        final VideoFragment page = firstPage(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View ask = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitUntil(() -> ReflectionHelpers.<Boolean>getField(page, "isStop"));
        // These 2 seconds pass while the countdown is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ask.findViewById(R.id.pw_dialog_cancel).performClick();
        // Cancel clears isStop, which resumes the countdown.
        waitUntil(() -> !ReflectionHelpers.<Boolean>getField(page, "isStop"));
        // 15 seconds after resuming is enough on its own, whether or not the 3 seconds before the
        // stop are counted.
        for (int s = 0; s < 15; s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> backend.find("adBrowses", "userId", user.get("userId")) != null);
        assertFalse(screen.isFinishing());
    }

    /** The video screen's first page once its reward seconds (SetSeconds) have arrived. */
    private static VideoFragment firstPage(final VideoActivity screen) throws Exception {
        // Fragments are added only once the video list answer lands, so the helper first waits for
        // any fragment to exist.
        waitUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        final VideoFragment page = (VideoFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // time reads 15 only after SetSeconds has arrived. The view must exist too, so callers can
        // read its texts.
        waitUntil(() -> ReflectionHelpers.<Integer>getField(page, "time") == 15 && page.getView() != null);
        return page;
    }

    /** The scores the backend stored for this user's browsed ads of one type. */
    private static List<Integer> scores(Map<String, Object> user, String type) {
        // Held on the backend object, the same lock leaveBeforeTheAnswers takes to hold answers
        // back, so the table isn't written while it is being streamed.
        synchronized (backend) {
            // A row must match both userId and type. The first case reads type "2" as news browses
            // and type "1" as video browses.
            return backend.table("adBrowses").stream().filter(r -> user.get("userId").equals(r.get("userId")) && type.equals(r.get("type")))
                    .map(r -> (Integer) r.get("score")).collect(Collectors.toList());
        }
    }
}

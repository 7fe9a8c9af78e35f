/*
 * Robolectric tests that drive the earnings and membership screens against the shared `backend`
 * and check toasts, view text, started intents and backend rows. Each test logs a user in through
 * the base class and opens a screen, either directly or by clicking through the personal centre or
 * the home hub. Asynchronous answers are awaited with `waitUntil` before any assertion. The
 * helpers at the end build on one another: `mine` waits until the centre shows the user, `grid`
 * opens a numbered centre entry, `codeDialog` opens the invite-code dialog, and `privileges` walks
 * the hub to the VIP screen. Users are plain maps, so tests set up streaks, balances and bindings
 * by putting entries into them directly.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Backend;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

import fenrebex.activity.HomeActivity;
import fenrebex.activity.MineActivity;

import fragment.InComeDetailsFragment;
import fragment.SingDetailsFragment;

import util.MyUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Earnings and membership: fans, sign-in, income and withdrawals, rank, member centre, VIP, join-in, call records. */
public class EarnTest extends AppTestBase {

    // ---- fans, invite code, contributions, reward rules

    @Test
    public void fanEntersTheInviteCodeAndShowsOnTheReferrersContributions() throws Exception {
        // The referrer is only created and never logged in, so the fan is the logged-in user for
        // the first part of the test.
        Map<String, Object> referrer = someone("13820000001");
        Map<String, Object> fan = logIn("13820000002");
        // Entry 1 of the personal centre's grid is the fans screen.
        MyFansActivity fans = grid(mine(fan), 1, MyFansActivity.class);
        TextView code = (TextView) fans.findViewById(R.id.yaoqing_mycode);
        // The fan's own code is "DJB" followed by the userId, so userId 7 would show "DJB7". It
        // arrives asynchronously, so the test waits for it.
        waitUntil(() -> ("DJB" + fan.get("userId")).equals(code.getText().toString()));
        waitUntil(() -> ((ImageView) fans.findViewById(R.id.iv_code)).getDrawable() != null);
        assertEquals("我是" + fan.get("Nickname"), text(fans, R.id.tv_code_name));

        // `codeDialog` first checks that the enter-code button is visible, which is true only
        // while no referrer is set.
        Dialog dialog = codeDialog(fans);
        // An empty code is refused at once. The toast is checked without waiting, so this check
        // happens before any request is sent.
        dialog.findViewById(R.id.queren).performClick();
        assertEquals("请输入推荐人邀请码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.diglo_text)).setText("DJB" + referrer.get("userId"));
        dialog.findViewById(R.id.queren).performClick();
        // A successful submit closes the dialog and hides the enter-code button, so a fan can give
        // a code only once.
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertEquals(View.GONE, fans.findViewById(R.id.yaoing_ok).getVisibility());
        // The more-text link opens the reward rules, which load `MyUrl.baseUrl` +
        // "Html/RewardRule.html" into the WebView.
        fans.findViewById(R.id.base_activity_moretext).performClick();
        RewardActivity rules = Robolectric.buildActivity(RewardActivity.class, nextStarted(fans)).setup().get();
        WebView page = (WebView) rules.findViewById(R.id.reward_web);
        waitUntil(() -> (MyUrl.baseUrl + "Html/RewardRule.html").equals(shadowOf(page).getLastLoadedUrl()));
        // Left before the rules' address arrives: the late answer finds the page gone.
        leaveBeforeTheAnswers(RewardActivity.class, null);

        // Signing up with the code makes a fan too; an unknown code signs up no one.
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // A second path to becoming a fan: registering with the referrer's code in the recommend
        // field.
        type(register, R.id.register_tel, "13820000005");
        register.findViewById(R.id.register_getcode).performClick();
        // The test reads the verification code that the backend recorded under "code:2:" plus the
        // phone number, and types it back in.
        waitUntil(() -> backend.value("code:2:13820000005", null) != null);
        type(register, R.id.register_code, (String) backend.value("code:2:13820000005", null));
        type(register, R.id.register_pass, "secret5");
        type(register, R.id.register_pass2, "secret5");
        // "DJB99999" names no user, so registration must fail on the code check.
        type(register, R.id.register_recommend, "DJB99999");
        settle();
        register.findViewById(R.id.register_ok).performClick();
        // The unknown code is refused with "邀请码不存在", and no user row is created for that phone.
        waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.find("users", "telphone", "13820000005"));
        // With the referrer's real code the same form succeeds and the screen finishes.
        type(register, R.id.register_recommend, "DJB" + referrer.get("userId"));
        register.findViewById(R.id.register_ok).performClick();
        waitUntil(register::isFinishing);

        // Logging in as the referrer again shows both fans in the contributions list.
        MyFansActivity mine = grid(mine(logIn("13820000001")), 1, MyFansActivity.class);
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.contribution_RV);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Each row shows the rank, nickname, phone and reward. The phone keeps its first three and
        // last four digits, so 13820000002 becomes 138****0002. Each fan is worth ￥5.00.
        assertEquals("NO.1\n" + fan.get("Nickname") + "\n138****0002\n￥5.00\n", texts(row(list, 0)));
        // The registered fan is second, and only its tail is checked: masked phone and the same
        // ￥5.00.
        assertTrue(texts(row(list, 1)).endsWith("138****0005\n￥5.00\n"));
    }

    @Test
    public void inviteCodeMustBeAnotherUsersAndIsGivenOnce() throws Exception {
        // A second real user whose code the fan can legally enter.
        Map<String, Object> first = someone("13820000003");
        Map<String, Object> fan = logIn("13820000004");
        // Opened with an empty Intent rather than through the grid, because the screen needs no
        // extras.
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, new Intent()).setup().get();
        Dialog dialog = codeDialog(fans);
        // Two refused cases, each with its toast: the fan's own code, and a code that names no
        // user. Neither closes the dialog.
        for (String[] c : new String[][]{{"DJB" + fan.get("userId"), "不能填写自己的邀请码"}, {"DJB99999", "邀请码不存在"}}) {
            ((EditText) dialog.findViewById(R.id.diglo_text)).setText(c[0]);
            dialog.findViewById(R.id.queren).performClick();
            waitUntil(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(dialog.isShowing());
        }
        // The refused codes stored no referrer on the fan's map.
        assertNull(fan.get("recommendId"));
        ((EditText) dialog.findViewById(R.id.diglo_text)).setText("DJB" + first.get("userId"));
        dialog.findViewById(R.id.queren).performClick();
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A freshly built fans screen reads the stored referrer and keeps the enter-code button
        // hidden.
        MyFansActivity again = Robolectric.buildActivity(MyFansActivity.class, new Intent()).setup().get();
        waitUntil(() -> text(again, R.id.yaoqing_mycode).length() > 0);
        assertEquals(View.GONE, again.findViewById(R.id.yaoing_ok).getVisibility());
    }

    // ---- daily sign-in

    @Test
    public void signingInAddsTheDaysPointsOnceADay() throws Exception {
        // A new user with no sign-in history.
        Map<String, Object> user = logIn("13820000011");
        MineActivity mine = mine(user);
        // The sign entry of the personal centre opens `SignActivity`.
        mine.findViewById(R.id.mine_sign).performClick();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, nextStarted(mine)).setup().get();
        // The seventh-day reward of 30 appearing shows that the rules have loaded. A new user has
        // signed in 0 days.
        waitUntil(() -> "30".equals(text(sign, R.id.sgin_seven_tv)));
        assertEquals("已签到0天", text(sign, R.id.sign_title));

        // The first day of a run adds 5 points. The title counts 1 day and the button reads as
        // already signed.
        sign.findViewById(R.id.sign_ok).performClick();
        waitUntil(() -> "已签到1天".equals(text(sign, R.id.sign_title)));
        assertEquals("签到成功，积分+5", ShadowToast.getTextOfLatestToast());
        assertEquals("已签到", text(sign, R.id.sign_ok));
        // `UserPoint` is kept as a string on the user map, so "5" is compared as text.
        assertEquals("5", user.get("UserPoint"));
        // A second click on the same day is refused with a toast and adds nothing.
        sign.findViewById(R.id.sign_ok).performClick();
        waitUntil(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", user.get("UserPoint"));

        // Entry `llayout_mine_2` opens the details screen, whose `SingDetailsFragment` lists the
        // points lines.
        mine.findViewById(R.id.llayout_mine_2).performClick();
        InComeDeatailsActivity income = Robolectric.buildActivity(InComeDeatailsActivity.class, nextStarted(mine)).setup().get();
        RecyclerView points = (RecyclerView) fragment(income, SingDetailsFragment.class).findViewById(R.id.product_RV);
        waitUntil(() -> points.getAdapter().getItemCount() == 1);
        // The single points line names the daily sign-in, +5 points and day 1 of the run.
        assertTrue(texts(row(points, 0)).startsWith("每日签到\n+5积分\n连续签到第1天\n"));
    }

    @Test
    public void signInRunGoesOnFromYesterdayAndStartsOverAfterAGapOrTheSeventhDay() throws Exception {
        // One user goes through three streak cases in a row, so the points add up across them.
        Map<String, Object> user = logIn("13820000012");
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Each case gives lastSign, sginCount, the expected title and the points awarded.
        // Yesterday with a count of 3 goes on to day 4 for 10 points. Two days ago with a count of
        // 5 shows 0 days and earns 5. Yesterday with a count of 7 shows 7 days but starts over at
        // 5.
        Object[][] cases = {{yesterday, 3, "已签到3天", "10"}, {LocalDate.now().minusDays(2).toString(), 5, "已签到0天", "5"},
                {yesterday, 7, "已签到7天", "5"}};
        int points = 0;
        for (Object[] c : cases) {
            user.put("lastSign", c[0]);
            user.put("sginCount", c[1]);
            // Built directly so each case reads the map values just put in.
            SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
            waitUntil(() -> c[2].equals(text(sign, R.id.sign_title)));
            // The running total grows 0+10=10, then 15, then 20. It is kept as a string to match
            // `UserPoint`.
            String expected = String.valueOf(points += Integer.parseInt((String) c[3]));
            sign.findViewById(R.id.sign_ok).performClick();
            waitUntil(() -> expected.equals(user.get("UserPoint")) && ("签到成功，积分+" + c[3]).equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    // ---- income, points, withdraw, income rank

    @Test
    public void incomeShowsTheRewardAndAWithdrawalTakesFromIt() throws Exception {
        // A user with no income lines sees zero balances.
        MineActivity nobody = mine(logIn("13820000020"));
        // Entry `llayout_mine_1` opens the income details. A user with no income lines sees both
        // figures at 0.00.
        nobody.findViewById(R.id.llayout_mine_1).performClick();
        InComeDeatailsActivity none = Robolectric.buildActivity(InComeDeatailsActivity.class, nextStarted(nobody)).setup().get();
        waitUntil(() -> "0.00".equals(text(none, R.id.incomedetails_keyong)));
        assertEquals("0.00", text(none, R.id.incomedetails_now));

        // Gives this user one invite reward of 5.00 and logs them in.
        Map<String, Object> user = referrerWithAFan("13820000021", "13820000022");
        MineActivity mine = mine(user);
        mine.findViewById(R.id.llayout_mine_1).performClick();
        // The controller is kept so the screen can later be cycled through its lifecycle and
        // reload.
        ActivityController<InComeDeatailsActivity> controller = Robolectric.buildActivity(InComeDeatailsActivity.class, nextStarted(mine)).setup();
        InComeDeatailsActivity income = controller.get();
        RecyclerView list = (RecyclerView) fragment(income, InComeDetailsFragment.class).findViewById(R.id.product_RV);
        // Both figures read 5.00, and the income list has the one invite reward line.
        waitUntil(() -> "5.00".equals(text(income, R.id.incomedetails_keyong)) && list.getAdapter().getItemCount() == 1);
        assertEquals("5.00", text(income, R.id.incomedetails_now));
        assertTrue(texts(row(list, 0)).startsWith("邀请奖励\n+5.00元\n"));
        // The two header tabs switch the pager to page 1 for points and back to page 0 for income.
        income.findViewById(R.id.incomedetails_sing).performClick();
        assertEquals(1, ((ViewPager) income.findViewById(R.id.vp_incomeDetail)).getCurrentItem());
        income.findViewById(R.id.incomedetails_income).performClick();
        assertEquals(0, ((ViewPager) income.findViewById(R.id.vp_incomeDetail)).getCurrentItem());

        // The more-text link on the income screen opens withdrawals, passing the limits shown in
        // the `withdrawals_minMoney` text.
        income.findViewById(R.id.base_activity_moretext).performClick();
        WithdrawalsActivity withdraw = Robolectric.buildActivity(WithdrawalsActivity.class, nextStarted(income)).setup().get();
        assertTrue(text(withdraw, R.id.withdrawals_minMoney).startsWith("最低提现额度1元;扣除5%手续费"));
        // The amounts are tried in this order. Empty asks for an amount. 0.5 is below the 1 yuan
        // minimum. "5-" does not parse, so it gets the same prompt as empty. 6 is more than the
        // 5.00 balance.
        String[][] tries = {{"", "请输入提现金额"}, {"0.5", "最低提现额度1元"}, {"5-", "请输入提现金额"}, {"6", "可提现余额不足"}};
        for (String[] t : tries) {
            ((EditText) withdraw.findViewById(R.id.withdrawals_ET)).setText(t[0]);
            withdraw.findViewById(R.id.withdrawals_ok).performClick();
            waitUntil(() -> t[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        ((EditText) withdraw.findViewById(R.id.withdrawals_ET)).setText("3");
        withdraw.findViewById(R.id.withdrawals_ok).performClick();
        waitUntil(withdraw::isFinishing);
        assertEquals("2.00", user.get("UserMoney"));
        // Cycling the kept controller makes the screen reload. The first figure drops to 2.00
        // while the second stays at 5.00.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> "2.00".equals(text(income, R.id.incomedetails_keyong)));
        assertEquals("5.00", text(income, R.id.incomedetails_now));
    }

    @Test
    public void withdrawalAsksForACompleteProfileFirst() throws Exception {
        // `IsWanshan` "0" makes the withdrawal stop at the profile prompt instead of moving money.
        Map<String, Object> user = logIn("13820000023");
        user.put("IsWanshan", "0");
        // Opened directly with the money and bili extras that the income screen would otherwise
        // send.
        WithdrawalsActivity withdraw = Robolectric.buildActivity(WithdrawalsActivity.class,
                new Intent().putExtra("money", "1").putExtra("bili", "5")).setup().get();
        ((EditText) withdraw.findViewById(R.id.withdrawals_ET)).setText("3");
        withdraw.findViewById(R.id.withdrawals_ok).performClick();
        // The prompt is a PopupWindow, not a toast, so the test waits on the application's latest
        // popup.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("请先完善资料", ((TextView) prompt.findViewById(R.id.pw_dialog_content)).getText().toString());
        // Confirming the prompt starts `DataSetActivity`, and the balance stays "0".
        prompt.findViewById(R.id.pw_dialog_confirm).performClick();
        assertEquals(DataSetActivity.class.getName(), nextStarted(withdraw).getComponent().getClassName());
        assertEquals("0", user.get("UserMoney"));
    }

    @Test
    public void incomeRankListsTheEarnersWithTheirFans() throws Exception {
        // A referrer with one fan, so the rank shows 1 fan and 5.00 earned.
        Map<String, Object> user = referrerWithAFan("13820000031", "13820000032");
        // Entry 6 of the centre's grid is the income rank.
        InComeRankActivity rank = grid(mine(user), 6, InComeRankActivity.class);
        RecyclerView list = (RecyclerView) rank.findViewById(R.id.incomeRank_RV);
        String line = "1\n" + user.get("Nickname") + "\n5.00\n";
        // Users from other tests may also be ranked, so any row ending with this user's line
        // passes.
        waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (texts(row(list, i)).endsWith(line)) return true;
            return false;
        });
    }

    // ---- member centre

    @Test
    public void memberCentreOpensPaymentForALevelAndThePaymentStaysUnpaid() throws Exception {
        Map<String, Object> user = logIn("13820000041");
        // Entry 5 of the centre's grid is the member centre. Its first fragment lists the star
        // levels.
        MemberCenterActivity centre = grid(mine(user), 5, MemberCenterActivity.class);
        RecyclerView stars = (RecyclerView) centre.fragment1.getView().findViewById(R.id.member_recycle);
        // Six star levels. Row 0, the basic level, has no upgrade button.
        waitUntil(() -> stars.getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, row(stars, 0).findViewById(R.id.adpater_member_land).getVisibility());
        // Row 1 is the one-star level with a fee of 100 and an upgrade button.
        assertEquals("一星会员\n升级费用100元\n   升  级   \n", texts(row(stars, 1)));
        row(stars, 1).findViewById(R.id.adpater_member_land).performClick();
        // Upgrading row 1 starts `PaymentActivity` with `LevalId` "2".
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2", pay.getStringExtra("LevalId"));

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        assertEquals("￥100", text(payment, R.id.pay_money));
        // Paying without choosing a method is refused at once.
        payment.findViewById(R.id.pay_btn3).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // Tries each of the two payment methods. The toast count is noted first because both
        // attempts end with the same "支付失败" text.
        int[] way = {R.id.zhifubao, R.id.weixin};
        for (int i = 0; i < way.length; i++) {
            int toasts = ShadowToast.shownToastCount();
            payment.findViewById(way[i]).performClick();
            payment.findViewById(R.id.pay_btn3).performClick();
            waitUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            // Each attempt appends one order row for this user, level 2 and amount 100, with paid
            // "0".
            Map<String, Object> order = backend.table("payOrders").get(backend.table("payOrders").size() - 1);
            assertEquals(Arrays.asList(user.get("userId"), "2", "100", "0"),
                    Arrays.asList(order.get("userId"), order.get("LevalId"), order.get("payMoney"), order.get("paid")));
        }
        // No payment succeeded, so `UserVIP` stays empty.
        assertEquals("", user.get("UserVIP"));
    }

    @Test
    public void upgradeButtonFollowsTheLevelAndTheQuota() throws Exception {
        Map<String, Object> user = logIn("13820000042");
        // The user already holds the diamond-two level and has a `Limit` of 50.
        user.put("UserVIP", "钻石二级");
        user.put("Limit", "50");
        MemberCenterActivity centre = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        RecyclerView stars = (RecyclerView) centre.fragment1.getView().findViewById(R.id.member_recycle);
        waitUntil(() -> stars.getAdapter().getItemCount() == 6);
        // A recycled row of the basic level gets its upgrade button back for a paid level.
        RecyclerView.ViewHolder holder = stars.getAdapter().createViewHolder(stars, 0);
        stars.getAdapter().bindViewHolder(holder, 0);
        stars.getAdapter().bindViewHolder(holder, 1);
        TextView land = (TextView) holder.itemView.findViewById(R.id.adpater_member_land);
        assertEquals(View.VISIBLE, land.getVisibility());
        land.performClick();
        // With this level and a Limit of 50, the upgrade is refused by toast and no activity
        // starts.
        assertEquals("您当前可用额度充足，还不能升级", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The second tab moves the pager to page 1, the diamond fragment.
        centre.findViewById(R.id.member_text2).performClick();
        ViewPager pager = (ViewPager) centre.findViewById(R.id.help_VP);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView diamonds = (RecyclerView) centre.fragment2.getView().findViewById(R.id.member_recycle);
        waitUntil(() -> diamonds.getAdapter().getItemCount() == 5);
        // Five diamond levels. Row 1 is the user's own level, so its button reads as the current
        // level.
        assertEquals("钻石二级\n升级费用2000元\n当前等级\n", texts(row(diamonds, 1)));
    }

    // ---- VIP privileges, card binding, upgrade

    @Test
    public void cardBindingOpensThePrivileges() throws Exception {
        // The VIP tile on the hub needs a bound WeChat openid.
        Map<String, Object> user = weChatUser("13820000051");
        PrivilegeActivity vip = privileges();
        // With no binding, the state line says neither an upgrade nor a card is held.
        waitUntil(() -> "您还未贵宾升级/卡密绑定".equals(text(vip, R.id.tv_privilege_state)));
        ViewGroup.LayoutParams banner = vip.findViewById(R.id.iv_privilege1).getLayoutParams();
        // With integer division, a width of 706 gives a height of 166.
        assertEquals(banner.width * 332 / 1412, banner.height); // a 1412:332 banner, not a square
        // A locked privilege tile shows a hint popup instead of opening anything.
        vip.findViewById(R.id.iv_privilege1).performClick();
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("您需要贵宾升级或卡密绑卡", ((TextView) prompt.getContentView().findViewById(R.id.tv_dialog_privilegeHint)).getText().toString());
        prompt.dismiss();

        vip.findViewById(R.id.tv_privilege_bind).performClick();
        PrivilegeBindActivity bind = Robolectric.buildActivity(PrivilegeBindActivity.class, nextStarted(vip)).setup().get();
        // An empty card number is refused at once.
        bind.findViewById(R.id.tv_privilegeBind_confirm).performClick();
        assertEquals("请填写卡号", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_privelegeBind_num)).setText("DJB20180001");
        ((EditText) bind.findViewById(R.id.et_privelegeBind_password)).setText("111111");
        // A known card number with the wrong password is refused.
        bind.findViewById(R.id.tv_privilegeBind_confirm).performClick();
        waitUntil(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) bind.findViewById(R.id.et_privelegeBind_password)).setText("516208");
        // The right password finishes the bind screen. The VIP screen then shows an end date one
        // year from today without being rebuilt.
        bind.findViewById(R.id.tv_privilegeBind_confirm).performClick();
        waitUntil(bind::isFinishing);
        String end = LocalDate.now().plusYears(1).toString();
        waitUntil(() -> ("卡密有效期至" + end).equals(text(vip, R.id.tv_privilege_state)));

        // Once bound, tile 1 opens `WebActivity` with the user's id in the url.
        vip.findViewById(R.id.iv_privilege1).performClick();
        Intent web = nextStarted(vip);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://365.example/taoquan?userId=" + user.get("userId"), web.getStringExtra("url"));
        // Tile 3 opens `WebActivity2` instead.
        vip.findViewById(R.id.iv_privilege3).performClick();
        assertEquals(WebActivity2.class.getName(), nextStarted(vip).getComponent().getClassName());
    }

    @Test
    public void cardBindsOnceAndAnExpiredBindingIsRefused() throws Exception {
        Map<String, Object> user = weChatUser("13820000052");
        // Marking the card with userId "1" makes it belong to someone else.
        Map<String, Object> card = backend.find("cards", "cardnum", "DJB20180002");
        card.put("userId", "1");
        PrivilegeBindActivity bind = Robolectric.buildActivity(PrivilegeBindActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.et_privelegeBind_num)).setText("DJB20180002");
        ((EditText) bind.findViewById(R.id.et_privelegeBind_password)).setText("730415");
        // A card already held by another user is refused, and the user gets no `Isbind`.
        bind.findViewById(R.id.tv_privilegeBind_confirm).performClick();
        waitUntil(() -> "该卡已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(user.get("Isbind"));

        // A card binding (`ByMemberWay` "2") that ended yesterday. The state line still shows the
        // end date.
        user.put("Isbind", "1");
        user.put("ByMemberWay", "2");
        user.put("Endtime", LocalDate.now().minusDays(1).toString());
        PrivilegeActivity vip = privileges();
        waitUntil(() -> text(vip, R.id.tv_privilege_state).startsWith("卡密有效期至"));
        // A privilege tile then shows the expiry popup and starts nothing.
        vip.findViewById(R.id.iv_privilege2).performClick();
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("您的卡密绑定已到期,\n请重新购买", ((TextView) prompt.getContentView().findViewById(R.id.tv_dialog_privilegeHint)).getText().toString());
        assertNull(shadowOf(vip).getNextStartedActivity());
    }

    @Test
    public void upgradeAsksThePayOfTheFeeAndStaysUnpaid() throws Exception {
        // Upgrading is the paid alternative to binding a card.
        Map<String, Object> user = weChatUser("13820000053");
        PrivilegeActivity vip = privileges();
        vip.findViewById(R.id.tv_privilege_up).performClick();
        PrivilegeUpActivity up = Robolectric.buildActivity(PrivilegeUpActivity.class, nextStarted(vip)).setup().get();
        // The upgrade fee shown is ¥ 198.
        assertEquals("¥ 198", text(up, R.id.tv_privilegeUp_money));
        // The current number of orders is the index the new order will take.
        int orders = backend.table("payOrders").size();
        up.findViewById(R.id.tv_privilegeUp_confirm).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = backend.table("payOrders").get(orders);
        // The order has type "4", amount 198 and paid "0". The failed payment leaves the screen
        // open and the user unbound.
        assertEquals(Arrays.asList(user.get("userId"), "4", "198", "0"),
                Arrays.asList(order.get("userId"), order.get("type"), order.get("payMoney"), order.get("paid")));
        assertFalse(up.isFinishing());
        assertNull(user.get("Isbind"));
    }

    // ---- join-in application

    @Test
    public void joinInApplicationIsCheckedAndKept() throws Exception {
        Map<String, Object> user = logIn("13820000061");
        // Entry 7 of the centre's grid is the join-in form.
        CooperationActivity join = grid(mine(user), 7, CooperationActivity.class);
        // Checks run in order: area, then phone, then type. An empty form stops at the area.
        join.findViewById(R.id.tv_cooperation_confirm).performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

        join.findViewById(R.id.tv_cooperation_ads).performClick();
        // The area picker is started for a result, which the test hands back by hand through
        // `receiveResult`.
        ShadowActivity.IntentForResult started = shadowOf(join).getNextStartedActivityForResult();
        ProvinceAndCityActivity area = Robolectric.buildActivity(ProvinceAndCityActivity.class, started.intent).setup().get();
        // Picking a province and then a city finishes the picker with its result.
        pick(area, R.id.province, "浙江省");
        pick(area, R.id.city, "杭州市");
        assertTrue(area.isFinishing());
        shadowOf(join).receiveResult(started.intent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("浙江省杭州市", text(join, R.id.tv_cooperation_ads));

        ((EditText) join.findViewById(R.id.tv_cooperation_name)).setText("王五");
        ((EditText) join.findViewById(R.id.tv_cooperation_phone)).setText("12345");
        join.findViewById(R.id.tv_cooperation_confirm).performClick();
        assertEquals("请填写正确的电话", ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.tv_cooperation_phone)).setText("13820000061");
        join.findViewById(R.id.tv_cooperation_confirm).performClick();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        join.findViewById(R.id.tv_cooperation_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Picker value 1 shows "区域代理" and is kept as `TypeId` "2".
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(1);
        clickText(picker.getWindow().getDecorView(), "确定");
        assertEquals("区域代理", text(join, R.id.tv_cooperation_type));
        join.findViewById(R.id.tv_cooperation_confirm).performClick();
        waitUntil(join::isFinishing);
        // The kept row has province 33 and city 3301 for the chosen area, plus the name and the
        // user's id.
        Map<String, Object> kept = backend.find("joinIns", "Telphone", "13820000061");
        assertEquals(Arrays.asList(user.get("userId"), "33", "3301", "王五", "2"),
                Arrays.asList(kept.get("UserId"), kept.get("ProvinceId"), kept.get("CityId"), kept.get("Name"), kept.get("TypeId")));
    }

    // ---- call records

    @Test
    public void callRecordsLoadForTheWeChatTokenAndCallAgain() throws Exception {
        // Call records are requested with the user's WeChat openid, so the user needs one.
        Map<String, Object> user = weChatUser("13820000071");
        // Two calls ten minutes apart (600000 ms), the later one unanswered.
        backend.table("calls").add(Backend.row("userId", user.get("userId"), "Calle164", "13700001111", "Status", "接通", "Calltime", 1500000000000L));
        backend.table("calls").add(Backend.row("userId", user.get("userId"), "Calle164", "13700002222", "Status", "未接通", "Calltime", 1500000600000L));
        // A card binding valid for a year, so the tile opens the phone screen.
        user.put("Isbind", "1");
        user.put("ByMemberWay", "2");
        user.put("Endtime", LocalDate.now().plusYears(1).toString());
        PrivilegeActivity vip = privileges();
        waitUntil(() -> text(vip, R.id.tv_privilege_state).startsWith("卡密有效期至"));
        // GPS is enabled and storage permission granted before tile 4 is clicked.
        shadowOf((LocationManager) vip.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        vip.findViewById(R.id.iv_privilege4).performClick();
        Intent call = nextStarted(vip);
        // The phone screen receives the openid as an extra.
        assertEquals("wx13820000071", call.getStringExtra("openid"));
        PhoneActivity phone = Robolectric.buildActivity(PhoneActivity.class, call).setup().get();
        // Calling with an empty number is refused.
        phone.findViewById(R.id.tv_phoneNum_call).performClick();
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        ((ViewPager) phone.findViewById(R.id.viewPager_phone)).setCurrentItem(1);
        RecyclerView list = (RecyclerView) phone.findViewById(R.id.rv_phone_record);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)).startsWith("13700002222\n"));
        // Clicking the older record fills in its number and starts a dial intent with a "tel:"
        // URI.
        row(list, 1).findViewById(R.id.item_llayout_phoneRecord).performClick();
        assertEquals("13700001111", text(phone, R.id.et_phoneNum));
        Intent dial = nextStarted(phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700001111", dial.getDataString());
    }

    // ---- helpers

    /** A user of the backend, not logged in. */
    private static Map<String, Object> someone(String phone) {
        // The password is always "secret1". The nickname is "用户" plus the digits after index 7, so
        // 13820000001 gives "用户0001".
        return backend.addUser(phone, "secret1", "用户" + phone.substring(7));
    }

    /** A user whose WeChat is bound (openid "wx" + phone), as HomeActivity's VIP tile asks. */
    private static Map<String, Object> weChatUser(String phone) throws Exception {
        // Logs in, then stores openid "wx" plus the phone on the user map.
        Map<String, Object> user = logIn(phone);
        user.put("openid", "wx" + phone);
        return user;
    }

    /** The VIP screen as the hub's tile opens it, once the hub knows the user's WeChat. */
    private static PrivilegeActivity privileges() throws Exception {
        // The hub must show the user's name before its VIP tile is clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitUntil(() -> text(home, R.id.tv_home_name).length() > 0);
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        // Keeps clicking the tile until an intent with a component appears.
        waitUntil(() -> {
            home.findViewById(R.id.iv_home_5).performClick();
            next[0] = shadowOf(home).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null; // past the hub's permission requests
        });
        assertEquals(PrivilegeActivity.class.getName(), next[0].getComponent().getClassName());
        PrivilegeActivity vip = Robolectric.buildActivity(PrivilegeActivity.class, next[0]).setup().get();
        // Clearing the queue leaves later `nextStarted` calls with only the VIP screen's own
        // intents.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return vip;
    }

    /** A referrer with one fan who entered the referrer's code on the fans screen; the referrer is logged in. */
    private static Map<String, Object> referrerWithAFan(String referrerPhone, String fanPhone) throws Exception {
        // The referrer is created, the fan logs in and enters the referrer's code, and the test
        // waits for the dialog to close. It then logs back in as the referrer and returns that
        // user's map.
        Map<String, Object> referrer = someone(referrerPhone);
        logIn(fanPhone);
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, new Intent()).setup().get();
        Dialog dialog = codeDialog(fans);
        ((EditText) dialog.findViewById(R.id.diglo_text)).setText("DJB" + referrer.get("userId"));
        dialog.findViewById(R.id.queren).performClick();
        waitUntil(() -> !dialog.isShowing());
        return logIn(referrerPhone);
    }

    private static Dialog codeDialog(MyFansActivity fans) throws Exception {
        // The code text loads first, so the button's visibility is checked only after it appears.
        View ok = fans.findViewById(R.id.yaoing_ok);
        waitUntil(() -> text(fans, R.id.yaoqing_mycode).length() > 0);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The personal centre, once it shows the user. */
    private static MineActivity mine(Map<String, Object> user) throws Exception {
        // Built without extras. The wait on the nickname shows that the user data has arrived.
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        waitUntil(() -> user.get("Nickname").equals(text(mine, R.id.mine_name)));
        return mine;
    }

    /** Opens the centre's grid entry with that label number. */
    private static <T extends Activity> T grid(MineActivity mine, int label, Class<T> screen) throws Exception {
        // Labels count from 1, so label 1 clicks row 0 of the centre's grid.
        row((RecyclerView) mine.findViewById(R.id.mine_RV), label - 1).performClick();
        Intent next = nextStarted(mine);
        // Fails unless the clicked entry started the expected screen. Otherwise it builds that
        // screen from the intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Walks the tree depth-first and clicks every TextView whose text matches exactly, so several
     * matches would all be clicked.
     */
    private static void clickText(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) clickText(((android.view.ViewGroup) v).getChildAt(i), s);
        }
    }

    /**
     * Returns the view of the first attached fragment of that type, or null if there is none.
     */
    private static View fragment(android.support.v4.app.FragmentActivity a, Class<?> type) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        return null;
    }

}

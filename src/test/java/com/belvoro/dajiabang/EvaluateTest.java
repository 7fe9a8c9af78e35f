/*
 * Drives the merchant evaluation screens with Robolectric against the test backend. Each test
 * builds activities, clicks their views, follows the intents they start and checks both the text
 * on screen and the rows the backend kept. The estimator form is checked for the fruit it
 * computes, the fields it stores and the order of its validation toasts. Later tests cover the
 * merchant pick on the result screen, the mailing and order list, filtering merchants by county,
 * collecting and messaging a merchant, the fruit transfer and the school page. Results from picker
 * screens are handed back with receiveResult, so each picker is built from the intent its caller
 * started. Every test that logs in uses its own phone number.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belvoro.dajiabang.Evaluate.EvaluateActivity;
import com.belvoro.dajiabang.Evaluate.EvaluateDetailsActivity;
import com.belvoro.dajiabang.Evaluate.EvaluateListActivity;
import com.belvoro.dajiabang.Evaluate.EvaluateResultActivity;
import com.belvoro.dajiabang.Evaluate.FiltrateMerchantActivity;
import com.belvoro.dajiabang.Evaluate.LeaveMessageActivity;
import com.belvoro.dajiabang.Evaluate.MailResultActivity;
import com.belvoro.dajiabang.Evaluate.MerchantDetailsActivity;
import com.belvoro.dajiabang.Evaluate.MerchantsCollectionActivity;
import com.belvoro.dajiabang.Evaluate.PresentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import backend.Backend;

import fenrebex.activity.HomeActivity;
import fragment.Evaluate.LocationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import util.MyUrl;

/** Merchant evaluation: the price estimator, merchants, their collection and the fruit transfer. */
public class EvaluateTest extends AppTestBase {

    /**
     * The home screen's first tile leads to the estimator. The test picks summer, the luxury
     * grade, a purchase year, a brand and a count, then submits and checks what the result screen
     * receives and the row the backend kept.
     */
    @Test
    public void homeTileEstimatesTheGoodsWithThePickedMonth() throws Exception {
        // The returned map is the user's backend row, and its userId is what the stored estimate
        // is looked up by below.
        Map<String, Object> user = logIn("13841000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_1).performClick();
        // Reading only the first started intent would not do here, because opened() discards
        // intents for other classes until it meets the estimator's.
        final EvaluateActivity form = opened(EvaluateActivity.class);
        // The choices below are clicked only once the form shows its default clothing type.
        waitUntil(() -> "上衣".equals(text(form, R.id.tv_clothes_type)));

        // Summer plus the luxury grade makes the form fill in the over-1000-yuan price band by
        // itself, so the test waits for that band instead of picking a price.
        form.findViewById(R.id.llayout_evaluate_xia).performClick();
        form.findViewById(R.id.llayout_evaluate_shechipin).performClick();
        waitUntil(() -> "1000元以上".equals(text(form, R.id.tv_evaluate_price)));
        form.findViewById(R.id.buy_times).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // setValueInternal is NumberPicker's private setter. Passing true makes it notify the
        // value-change listener, as a user's scroll would, which the public setValue does not.
        ReflectionHelpers.callInstanceMethod(find(picker.getWindow().getDecorView(), NumberPicker.class), "setValueInternal",
                ClassParameter.from(int.class, 2020), ClassParameter.from(boolean.class, true));
        // The dialog's confirm button is found by its caption anywhere under the decor view.
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        // Only the year was changed, so the dialog keeps the current month, and the expected text
        // is 2020, a slash and the two-digit month of the day the test runs.
        String month = "2020/" + new SimpleDateFormat("MM").format(new Date());
        assertEquals(month, text(form, R.id.buyTime_text));
        ((EditText) form.findViewById(R.id.et_evaluate_brand)).setText("优衣库");
        ((EditText) form.findViewById(R.id.et_evaluate_num)).setText("2");
        // The title bar's more text acts as the submit button.
        form.findViewById(R.id.base_activity_moretext).performClick();

        Intent result = nextStarted(form);
        assertEquals(EvaluateResultActivity.class.getName(), result.getComponent().getClassName());
        // Success shows a toast as well as starting the result screen.
        assertEquals("评估成功", ShadowToast.getTextOfLatestToast());
        // 80 fruit a piece for summer luxury goods over 1000 yuan, new, two pieces.
        assertEquals("160", result.getStringExtra("Estimator"));
        Map<String, Object> kept = backend.find("estimates", "UserId", user.get("userId"));
        // People, Quality, Color, Fine and Ways were never touched, so this also pins the form's
        // defaults: menswear, cotton, red, new and personal mailing. The stored Number is the
        // typed text "2".
        assertEquals("夏装 奢侈品 男装 上衣 棉布 红 全新 个人寄送 " + month + " 优衣库 2",
                String.join(" ", new String[]{(String) kept.get("Season"), (String) kept.get("LevalName"), (String) kept.get("People"),
                        (String) kept.get("Type"), (String) kept.get("Quality"), (String) kept.get("Color"), (String) kept.get("Fine"),
                        (String) kept.get("Ways"), (String) kept.get("BuyTime"), (String) kept.get("Brand"), (String) kept.get("Number")}));
        // After a successful estimate the brand field is emptied.
        assertEquals("", text(form, R.id.et_evaluate_brand));
    }

    /**
     * Submitting with parts missing gives one toast per attempt, in a fixed order, and stores no
     * row.
     */
    @Test
    public void missingChoicesAreToldOneAtATimeAndNothingIsSent() throws Exception {
        Map<String, Object> user = logIn("13841000002");
        final EvaluateActivity form = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        waitUntil(() -> "上衣".equals(text(form, R.id.tv_clothes_type)));
        // With nothing chosen, the season is checked first.
        form.findViewById(R.id.base_activity_moretext).performClick();
        assertEquals("请选择衣物季节", ShadowToast.getTextOfLatestToast());
        // Tapping the purchase price field before a grade is chosen gives the grade toast instead
        // of a picker.
        form.findViewById(R.id.buy_price).performClick();
        assertEquals("请选择物品档次", ShadowToast.getTextOfLatestToast());

        // Goods skip the season; without a season no price list was fetched.
        form.findViewById(R.id.tv_evaluate_goods).performClick();
        form.findViewById(R.id.base_activity_moretext).performClick();
        // Once goods is chosen the season check is skipped and the grade is checked first,
        // although the message still speaks of clothing.
        assertEquals("请选择衣物档次", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.llayout_evaluate_qita).performClick();
        form.findViewById(R.id.base_activity_moretext).performClick();
        // With a grade set, the count is checked next, then the brand, then the purchase price.
        // The full order is season, grade, count, brand, price.
        assertEquals("请输入件数", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_evaluate_num)).setText("1");
        form.findViewById(R.id.base_activity_moretext).performClick();
        assertEquals("请输入物品品牌", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_evaluate_brand)).setText("无印良品");
        form.findViewById(R.id.base_activity_moretext).performClick();
        assertEquals("请选择购买价格", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts stored an estimate for the user.
        assertNull(backend.find("estimates", "UserId", user.get("userId")));
    }

    /**
     * Goods are priced by grade, price band and how new they are, and a count of zero is refused.
     */
    @Test
    public void goodsArePricedAsIdleItemsByHowNewTheyAre() throws Exception {
        Map<String, Object> user = logIn("13841000003");
        final EvaluateActivity form = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        // A season and a grade are chosen before switching to goods, so the test can check
        // afterwards that goods mode stores no season.
        form.findViewById(R.id.llayout_evaluate_chunqiu).performClick();
        form.findViewById(R.id.llayout_evaluate_qita).performClick();
        waitUntil(() -> "1000元以上".equals(text(form, R.id.tv_evaluate_price)));
        form.findViewById(R.id.tv_evaluate_goods).performClick();
        // pick() taps the third row of the extent picker, shown as 八成 (80 percent). The second row
        // of the price picker is the 500-1000 band.
        pick(form, R.id.old_new_extent, 2);
        assertEquals("八成", text(form, R.id.extent_text));
        pick(form, R.id.buy_price, 1);
        assertEquals("500-1000元", text(form, R.id.tv_evaluate_price));
        ((EditText) form.findViewById(R.id.et_evaluate_brand)).setText("飞利浦");
        ((EditText) form.findViewById(R.id.et_evaluate_num)).setText("0");
        form.findViewById(R.id.base_activity_moretext).performClick();
        // A count of "0" gets past the empty check but is refused. This toast is awaited rather
        // than read at once, unlike the earlier ones.
        waitUntil(() -> "件数有误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.et_evaluate_num)).setText("3");
        form.findViewById(R.id.base_activity_moretext).performClick();

        // 闲置物 of 通用类 at 500-1000 yuan is 15 a piece; 八成 keeps 80% of it, for three pieces.
        assertEquals("36", nextStarted(form).getStringExtra("Estimator"));
        // Although spring/autumn was tapped, the stored estimate has an empty season.
        assertEquals("", backend.find("estimates", "UserId", user.get("userId")).get("Season"));
    }

    /**
     * A seeded 2-fruit estimate gets a merchant through the picker screen and is mailed. It then
     * shows in the user's list and in its details, which link back to that merchant.
     */
    @Test
    public void estimateIsSentToTheMerchantPickedAndListedWithItsOrder() throws Exception {
        Map<String, Object> user = logIn("13841000004");
        estimate(user, "2");
        // The result screen is built straight from an intent that carries the fruit count.
        EvaluateResultActivity result = Robolectric.buildActivity(EvaluateResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvaluateResultActivity.class).putExtra("Estimator", "2")).setup().get();
        assertEquals("预计获得互帮果 2个", text(result, R.id.tv_evaluateResult_estimator));
        result.findViewById(R.id.tv_evaluateResult_confirm).performClick();
        // Confirming before a merchant is chosen only shows a toast.
        assertEquals("请选择商家", ShadowToast.getTextOfLatestToast());

        result.findViewById(R.id.tv_evaluateResult_shop).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(result).getNextStartedActivityForResult();
        // Clearing the application's list of started screens leaves nextStarted(result) below with
        // only what the confirm starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The picker is built from the very intent the result screen started, so it gets the same
        // extras.
        final FiltrateMerchantActivity merchants = Robolectric.buildActivity(FiltrateMerchantActivity.class, asked.intent).setup().get();
        final RecyclerView rows = (RecyclerView) merchants.findViewById(R.id.rv_filtrateMerchant);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        row(rows, 2).findViewById(R.id.item_llayout_choiceMerchants_choice).performClick();
        // The picker's result code and data are handed to the result screen by hand.
        shadowOf(result).receiveResult(asked.intent, shadowOf(merchants).getResultCode(), shadowOf(merchants).getResultIntent());
        // The shop text joins the merchant's name and its city and district with two spaces.
        assertEquals("衣旧有爱回收站  广州市天河区", text(result, R.id.tv_evaluateResult_shop));
        result.findViewById(R.id.tv_evaluateResult_confirm).performClick();
        MailResultActivity mailed = Robolectric.buildActivity(MailResultActivity.class, nextStarted(result)).setup().get();
        // The third row's merchant is saved as the estimate's ShopId, 3. String.valueOf accepts
        // either a number or a string in the row.
        assertEquals("3", String.valueOf(backend.find("estimates", "UserId", user.get("userId")).get("ShopId")));

        mailed.findViewById(R.id.tv_mailResult_look).performClick();
        final EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class, nextStarted(mailed)).setup().get();
        final RecyclerView estimates = (RecyclerView) list.findViewById(R.id.rv_evaluateList);
        waitUntil(() -> estimates.getAdapter().getItemCount() == 1);
        // Each list row shows the merchant, then the seeded type, price band and condition, then
        // the fruit count, then 未完成 for the seeded IsDone of 0.
        assertEquals("衣旧有爱回收站\n上衣 200-500元 全新\n预计获得互帮果 2个\n未完成\n", texts(row(estimates, 0)));
        row(estimates, 0).findViewById(R.id.item_llayout_evaluateList).performClick();
        final EvaluateDetailsActivity order = Robolectric.buildActivity(EvaluateDetailsActivity.class, nextStarted(list)).setup().get();
        // The details screen labels the same order 已送出 (sent), and its time field shows the seeded
        // BuyTime rather than CreateTime.
        waitUntil(() -> "已送出".equals(text(order, R.id.tv_evaluateDetails_orderState)));
        assertEquals("2020/05 衣旧有爱回收站", text(order, R.id.tv_evaluateDetails_time) + " " + text(order, R.id.tv_evaluateDetails_name));
        order.findViewById(R.id.tv_evaluateDetails_merchant).performClick();
        // The merchant link passes ShopId as a string extra.
        assertEquals("3", nextStarted(order).getStringExtra("ShopId"));
        mailed.findViewById(R.id.tv_mailResult_back).performClick();
        // Leaving through the mail-result screen's back link also finishes the result screen that
        // started it.
        assertTrue(result.isFinishing());
    }

    /**
     * With no user logged in, the picker lists three merchants. Choosing a county through the
     * location screen narrows the list to the merchants there.
     */
    @Test
    public void merchantsAreThoseOfTheTownPicked() throws Exception {
        final FiltrateMerchantActivity merchants = Robolectric.buildActivity(FiltrateMerchantActivity.class).setup().get();
        final RecyclerView rows = (RecyclerView) merchants.findViewById(R.id.rv_filtrateMerchant);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        merchants.findViewById(R.id.tv_filtrateMerchant_moretext).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(merchants).getNextStartedActivityForResult();
        assertEquals(AdsActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The location screen's reply is simulated with result code 1 and a countyName extra.
        shadowOf(merchants).receiveResult(asked.intent, 1, new Intent().putExtra("countyName", "西湖区"));
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // One merchant remains, and its row begins with its name.
        assertTrue(texts(row(rows, 0)).startsWith("阳光花店\n"));
    }

    @Test
    public void merchantIsCollectedMessagedAndUncollected() throws Exception {
        Map<String, Object> user = logIn("13841000005");
        // ShopId is passed as the string "2".
        final MerchantDetailsActivity details = Robolectric.buildActivity(MerchantDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MerchantDetailsActivity.class).putExtra("ShopId", "2")).setup().get();
        waitUntil(() -> "阳光花店".equals(text(details, R.id.tv_merchantDetails_title)));
        // The address and the contact line are joined here with one space. The contact line itself
        // has two spaces between the name and the phone.
        assertEquals("杭州市西湖区文三路88号 李女士  13840000002", text(details, R.id.tv_merchantDetails_address) + " "
                + text(details, R.id.tv_merchantDetails_NameAndTel));
        details.findViewById(R.id.llayout_merchantDetails_collect).performClick();
        // Collecting is confirmed only by a toast here. The collection list further down shows
        // what was stored.
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        details.findViewById(R.id.llayout_merchantDetails_msg).performClick();
        LeaveMessageActivity message = Robolectric.buildActivity(LeaveMessageActivity.class, nextStarted(details)).setup().get();
        message.findViewById(R.id.tv_leaveMessage_send).performClick();
        // An empty message is refused with a toast, and the screen stays open.
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        ((EditText) message.findViewById(R.id.et_leaveMessage_content)).setText("周末营业吗？");
        message.findViewById(R.id.tv_leaveMessage_send).performClick();
        // Sending finishes the message screen, and the message is stored in shopMessages under the
        // user's id.
        waitUntil(message::isFinishing);
        assertEquals("周末营业吗？", backend.find("shopMessages", "UserId", user.get("userId")).get("Content"));

        EvaluateActivity form = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        // The estimator's collection link opens the user's collected merchants.
        form.findViewById(R.id.tv_evaluate_collect).performClick();
        final MerchantsCollectionActivity collected = Robolectric.buildActivity(MerchantsCollectionActivity.class, nextStarted(form)).setup().get();
        final RecyclerView rows = (RecyclerView) collected.findViewById(R.id.rv_merchantsCollection);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).startsWith("阳光花店\n"));
        // The row's collection toggle uncollects the merchant: the list empties, its empty image
        // shows and the shopCollects row is gone.
        row(rows, 0).findViewById(R.id.item_llayout_merchantsCollection_collection).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, collected.findViewById(R.id.iv_merchantsCollection).getVisibility());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertNull(backend.find("shopCollects", "UserId", user.get("userId")));
    }

    @Test
    public void fruitGoesToTheMerchantOnlyWithinWhatTheUserHas() throws Exception {
        Map<String, Object> user = logIn("13841000006");
        // The map is the backend's own user row. Setting UserFruit here gives the user 10 fruit,
        // and the transfer's changes can be read back from the same map.
        user.put("UserFruit", "10");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen's money label opens the estimate list, which shows the balance.
        home.findViewById(R.id.tv_home_rmb).performClick();
        final EvaluateListActivity list = opened(EvaluateListActivity.class);
        waitUntil(() -> "互帮果 10个".equals(text(list, R.id.tv_evaluateList_fruit)));
        list.findViewById(R.id.tv_evaluateList_present).performClick();
        // fragment_2 is a static field. Clearing it makes the wait below see only the fragment
        // this present screen creates.
        LocationFragment.fragment_2 = null;
        PresentActivity present = Robolectric.buildActivity(PresentActivity.class, nextStarted(list)).setup().get();
        waitUntil(() -> LocationFragment.fragment_2 != null);
        final RecyclerView shops = (RecyclerView) LocationFragment.fragment_2.getView().findViewById(R.id.rv_merchantCollect);
        waitUntil(() -> shops.getAdapter().getItemCount() == 3);
        // Each merchant row has its own confirm, and the count is read from the present screen's
        // field.
        View sure = row(shops, 0).findViewById(R.id.item_llayout_present_sure);

        sure.performClick();
        // The checks run in this order: an empty count, a count below the minimum, then a count
        // above the balance.
        assertEquals("请输入转赠数量", ShadowToast.getTextOfLatestToast());
        EditText count = (EditText) present.findViewById(R.id.et_present_num);
        count.setText("0");
        sure.performClick();
        // "0" is refused with the message that the count must be more than 1.
        assertEquals("转赠数量必须大于1个", ShadowToast.getTextOfLatestToast());
        count.setText("11");
        sure.performClick();
        // 11 is one more than the 10 the user holds.
        assertEquals("转赠数量不能多于你拥有的互帮果", ShadowToast.getTextOfLatestToast());
        count.setText("4");
        sure.performClick();
        waitUntil(present::isFinishing);
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast());
        // Giving 4 of 10 leaves the user 6, and the receiving account row, found by its phone, now
        // reads 4.
        assertEquals("6", user.get("UserFruit"));
        assertEquals("4", backend.find("users", "telphone", "13840000001").get("UserFruit"));
        // The estimate list, still open underneath, refreshes its balance to 6.
        waitUntil(() -> "互帮果 6个".equals(text(list, R.id.tv_evaluateList_fruit)));
    }

    /**
     * On the estimate list, the radio_but_man button starts the estimator form.
     */
    @Test
    public void groupPickOnMyEstimatesOpensTheEstimator() throws Exception {
        logIn("13841000007");
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class).setup().get();
        list.findViewById(R.id.radio_but_man).performClick();
        assertEquals(EvaluateActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    /**
     * Without extras, the school screen loads article 7 under the backend's base URL. Opened from
     * the estimator's school link, it loads article 6 without any wait.
     */
    @Test
    public void schoolShowsTheBackendsPageOrTheEstimatorsArticle() throws Exception {
        logIn("13841000008");
        Activity school = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        final WebView web = (WebView) school.findViewById(R.id.web);
        // The plain screen's URL is awaited because it is loaded after setup returns.
        waitUntil(() -> (MyUrl.baseUrl + "ArticleExplain/Web?id=7").equals(shadowOf(web).getLastLoadedUrl()));

        EvaluateActivity form = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        form.findViewById(R.id.tv_evaluate_school).performClick();
        Activity article = Robolectric.buildActivity(SchoolActivity.class, nextStarted(form)).setup().get();
        assertEquals(MyUrl.baseUrl + "/ArticleExplain/Web?id=6", shadowOf((WebView) article.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /** The screen the hub opened next, skipping its permission requests. */
    private static <T extends Activity> T opened(final Class<T> type) throws Exception {
        // A one-element array holds the match because the lambda may only capture effectively
        // final variables.
        final Intent[] next = new Intent[1];
        waitUntil(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Each intent read here leaves the started list, and intents for other classes are
            // dropped. Once a match is found, the wait ends.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            return next[0] != null;
        });
        // The screen is built and set up from the found intent so that it gets the intent's
        // extras.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** An estimate of the user's, as PublishEstimator keeps one, not yet sent to a merchant. */
    private static void estimate(Map<String, Object> user, String fruit) {
        // Id is one past the table's current size. ShopId is empty, the state before a merchant is
        // chosen. UserFruitCount parses the fruit string, so a non-number throws
        // NumberFormatException.
        backend.table("estimates").add(Backend.row("Id", backend.table("estimates").size() + 1, "UserId", user.get("userId"), "ShopId", "",
                "IsDone", 0, "UserFruitCount", Integer.valueOf(fruit), "CreateTime", "2024-05-01 10:00", "LevalName", "名牌货",
                "Season", "夏装", "Type", "上衣", "Fine", "全新", "Ways", "个人寄送", "BuyTime", "2020/05", "BuyPrice", "200-500元", "Number", "1"));
    }

    /** Opens a picker dialog of the form and taps its row. */
    private static void pick(Activity form, int field, int position) {
        // Tapping the field opens a picker dialog whose list is the RecyclerView qunti_one. The
        // position counts rows from zero.
        form.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        row((RecyclerView) dialog.findViewById(R.id.qunti_one), position).performClick();
    }

    /**
     * Searches depth-first, checking each view before its children, and returns the first TextView
     * whose text matches exactly, or null when none does.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}

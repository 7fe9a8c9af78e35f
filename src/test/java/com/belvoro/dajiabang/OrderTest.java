/*
 * Robolectric tests that drive the buying and selling screens against the in-process backend
 * inherited from AppTestBase. The helpers put users and goods straight into the backend's tables
 * as mutable maps. The tests then click through the activities and read those same map objects
 * back, so they expect the backend to update the rows in place. buyer() ends with logIn(), so
 * whichever user was set up last is the one the screens act for; a sales test therefore logs the
 * seller in again afterwards. Each activity is started by hand from the intent its predecessor
 * recorded, and settle() or waitUntil() is called before checking results of asynchronous work.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.belvoro.dajiabang.wxapi.WXPayEntryActivity;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.tencent.mm.sdk.modelbase.BaseResp;

import java.util.Map;

import fenrebex.activity.MineActivity;
import fenrebex.activity.mine.LeaseEvaluateActivity2;
import fenrebex.activity.mine.LeaseOrderActivity;
import fenrebex.activity.mine.MyOrderActivity;
import fenrebex.activity.mine.SetPayPasswordActivity;
import fenrebex.activity.shop.BuyActivity;
import fenrebex.activity.shop.BuyDetailActivity;
import fenrebex.activity.shop.MineBuyActivity;
import fenrebex.activity.shop.MineSellActivity;
import fenrebex.activity.shop.ReleaseActivity;
import fenrebex.activity.shop.SellDetailActivity;
import fenrebex.activity.shop.UselessGoodsActivity;
import fenrebex.adapter.TabFragmentAdapter;

import util.MyUrl;

import view.keyboard.KeyboardDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying and selling: buy a good and pay, my purchases, my sales. */
public class OrderTest extends AppTestBase {

    /**
     * Counter for good ids and titles; it is static, so it keeps counting across test methods and
     * every good gets a distinct id and title.
     */
    private static int goods;

    @Test
    public void buyingAGoodFromItsPageWithTheBalanceOpensMyPurchases() throws Exception {
        // A personal good costs 5 互帮果 and no money, so the buyer's 8 互帮果 should drop to 3 after
        // the purchase.
        Map<String, Object> seller = user("13970000101", "0", "0");
        Map<String, Object> good = good(seller, "0", "1");
        Map<String, Object> buyer = buyer("13970000001", "0", "8");
        // The goods page as the market's list opens a personal good.
        Activity page = Robolectric.buildActivity(UselessGoodsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UselessGoodsActivity.class).putExtra("type", "1").putExtra("id", (String) good.get("Id"))).setup().get();
        settle();
        // The buy button starts BuyActivity; nextStarted() takes the recorded intent so the next
        // screen can be built with its extras.
        page.findViewById(R.id.tv_uselessGoods_buy).performClick();
        Intent next = nextStarted(page);
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, next).setup().get();
        settle();
        System.out.println("== buy\n" + texts(buy.getWindow().getDecorView()));
        // Selects the balance payment before confirming; the confirm step then opens the keyboard
        // dialog for the pay password.
        buy.findViewById(R.id.llayout_buy_yue).performClick();
        buy.findViewById(R.id.tv_buy_confirm).performClick();
        settle();
        // 123456 is the pay password buyer() stores, so this payment succeeds.
        type(ShadowDialog.getLatestDialog(), "123456");
        next = nextStarted(buy);
        assertEquals(MineBuyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", buyer.get("UserFruit"));
        // The stock was 1, so buying it is expected to set State from 1 to 2.
        assertEquals("2", good.get("State"));
        Map<String, Object> order = backend.find("orders", "GoodId", good.get("Id"));
        assertEquals("0", order.get("State"));
        assertEquals(seller.get("userId"), order.get("GuserId"));

        Activity mine = Robolectric.buildActivity(MineBuyActivity.class, next).setup().get();
        // The trailing newline keeps a title like 二手相机1 from matching inside 二手相机10.
        waitUntil(() -> texts(mine.getWindow().getDecorView()).contains(good.get("Title") + "\n"));
        System.out.println("== my purchases\n" + texts(mine.getWindow().getDecorView()));
    }

    @Test
    public void theBuyScreenChecksBalancesAndThePayPassword() throws Exception {
        Map<String, Object> good = good(user("13970000102", "0", "0"), "20", "3");
        // 互帮果 short: refused on the screen (a good of ¥20 + 5 互帮果, fee ¥1).
        Map<String, Object> buyer = buyer("13970000002", "100", "4");
        confirmWithTheBalance(good);
        assertEquals("互帮果余额不足，不能购买", ShadowToast.getTextOfLatestToast());
        // Money short (¥21 needed).
        buyer.put("UserFruit", "5");
        buyer.put("UserMoney", "20.5");
        confirmWithTheBalance(good);
        assertEquals("余额不足，不能进行支付", ShadowToast.getTextOfLatestToast());
        // A wrong pay password: the backend refuses and nothing is taken.
        buyer.put("UserMoney", "21");
        BuyActivity buy = confirmWithTheBalance(good);
        type(ShadowDialog.getLatestDialog(), "654321");
        settle();
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("21", buyer.get("UserMoney"));
        assertNull(backend.find("orders", "GoodId", good.get("Id")));
        // No pay password yet: the hint leads to setting one.
        buyer.remove("payPassword");
        buy = confirmWithTheBalance(good);
        View hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(texts(hint).contains("未设置支付密码,去设置"));
        hint.findViewById(R.id.pw_dialog_confirm).performClick();
        assertEquals(SetPayPasswordActivity.class.getName(), nextStarted(buy).getComponent().getClassName());
    }

    @Test
    public void aGoodSoldOutMeanwhileShowsTheBackendsReason() throws Exception {
        Map<String, Object> good = good(user("13970000103", "0", "0"), "0", "1");
        buyer("13970000003", "0", "10");
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, buyIntent(good, "1")).setup().get();
        settle();
        // Someone else bought the last one meanwhile.
        good.put("KuCun", "0");
        good.put("State", "2");
        buy.findViewById(R.id.llayout_buy_yue).performClick();
        buy.findViewById(R.id.tv_buy_confirm).performClick();
        settle();
        View hint = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("该商品已售完", ((TextView) hint.findViewById(R.id.pw_tv_dialogHint_content)).getText().toString());
        // The password keyboard must not open once the backend reports the good sold out.
        assertFalse(ShadowDialog.getLatestDialog() instanceof KeyboardDialog);
        assertNull(backend.find("orders", "GoodId", good.get("Id")));
    }

    @Test
    public void alipayAndWechatPayLeaveTheGoodUnpaid() throws Exception {
        Map<String, Object> good = good(user("13970000104", "0", "0"), "20", "3");
        buyer("13970000004", "0", "10");
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, buyIntent(good, "2")).setup().get();
        settle();
        // No payment way is clicked first, so this uses the screen's default, which the backend
        // records as alipay.
        buy.findViewById(R.id.tv_buy_confirm).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> pay = backend.find("payments", "goodId", good.get("Id"));
        assertEquals("alipay", pay.get("way"));
        // 20 money plus the ¥1 fee gives 21.0.
        assertEquals("21.0", pay.get("payMoney"));
        assertEquals("unpaid", pay.get("State"));
        ShadowToast.reset();
        buy.findViewById(R.id.llayout_buy_weChat).performClick();
        buy.findViewById(R.id.tv_buy_confirm).performClick();
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backend.find("orders", "GoodId", good.get("Id")));
        // A failed third-party payment must neither create an order nor move on to another screen.
        assertNull(shadowOf(buy).getNextStartedActivity());
    }

    @Test
    public void myOrdersFromThePersonalCentreConfirmReceiptAndRate() throws Exception {
        Map<String, Object> seller = user("13970000105", "0", "0");
        Map<String, Object> good = good(seller, "20", "3");
        Map<String, Object> buyer = buyer("13970000005", "100", "10");
        Map<String, Object> order = order(buyer, good);
        MineActivity mineCentre = Robolectric.buildActivity(MineActivity.class).setup().get();
        mineCentre.findViewById(R.id.llayout_mine_order).performClick();
        Intent next = nextStarted(mineCentre);
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, next).setup().get();
        RecyclerView waiting = tab(orders.findViewById(R.id.vp_myOrder), 0, R.id.rv_refreshList);
        waitUntil(() -> find(waiting, "确认收货") != null);
        System.out.println("== my orders\n" + texts(waiting));
        // A mall good (互帮果+现金): the row shows its money and 互帮果.
        assertTrue(texts(waiting), texts(waiting).contains("¥ 20+5\n"));
        tap(waiting, "确认收货");
        confirmPopup();
        waitUntil(() -> waiting.getAdapter().getItemCount() == 0);
        assertEquals("2", order.get("State"));
        // After receipt the seller gets 20 and 5 互帮果; the ¥1 fee is not passed on to the seller.
        assertEquals("20", seller.get("UserMoney"));
        assertEquals("5", seller.get("UserFruit"));

        // putExtra changes the same intent object; index 1 opens the received tab.
        orders = Robolectric.buildActivity(MyOrderActivity.class, next.putExtra("index", 1)).setup().get();
        RecyclerView received = tab(orders.findViewById(R.id.vp_myOrder), 1, R.id.rv_refreshList);
        waitUntil(() -> find(received, "评价") != null);
        tap(received, "评价");
        next = nextStarted(orders);
        LeaseEvaluateActivity2 rate = Robolectric.buildActivity(LeaseEvaluateActivity2.class, next).setup().get();
        rate.findViewById(R.id.tv_leaseEvaluate_confirm).performClick();
        // Each confirm click is checked in order: no star chosen, then no text, then success.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        rate.findViewById(R.id.iv_leaseEvaluate_star4).performClick();
        rate.findViewById(R.id.tv_leaseEvaluate_confirm).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) rate.findViewById(R.id.et_leaseEvaluate_msg)).setText("成色很好");
        rate.findViewById(R.id.tv_leaseEvaluate_confirm).performClick();
        waitUntil(() -> rate.isFinishing());
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order.get("IsCommon"));
        Map<String, Object> comment = backend.find("goodComments", "GoodId", good.get("Id"));
        assertEquals("4", comment.get("Star"));
        assertEquals(seller.get("userId"), comment.get("bUserId"));
        // Rating it again: the backend refuses and the screen stays open with its message.
        LeaseEvaluateActivity2 again = Robolectric.buildActivity(LeaseEvaluateActivity2.class, next).setup().get();
        again.findViewById(R.id.iv_leaseEvaluate_star5).performClick();
        ((EditText) again.findViewById(R.id.et_leaseEvaluate_msg)).setText("再评一次");
        again.findViewById(R.id.tv_leaseEvaluate_confirm).performClick();
        waitUntil(() -> "没有待评价的订单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        // After the rating, the received list refreshes without its 评价 button.
        waitUntil(() -> find(received, "评价") == null);
    }

    @Test
    public void cancellingAPurchaseFromItsDetailGivesTheMoneyBack() throws Exception {
        Map<String, Object> good = good(user("13970000106", "0", "0"), "20", "1");
        Map<String, Object> buyer = buyer("13970000006", "100", "10");
        order(buyer, good);
        // The order costs 20 plus the ¥1 fee, so 100 becomes 79; the single unit sells out,
        // setting State to 2.
        assertEquals("79", buyer.get("UserMoney"));
        assertEquals("2", good.get("State"));
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        release.findViewById(R.id.tv_release_buy).performClick();
        MineBuyActivity mine = Robolectric.buildActivity(MineBuyActivity.class, nextStarted(release)).setup().get();
        RecyclerView list = tab(mine.findViewById(R.id.vp_mineRelease), 0, R.id.rv_mineRelease);
        waitUntil(() -> find(list, good.get("Title").toString()) != null);
        // The list holds only this buyer's one order, so its first row is the order to open.
        list.getChildAt(0).findViewById(R.id.item_llayout_mineBuy).performClick();
        Intent next = nextStarted(mine);
        assertEquals(BuyDetailActivity.class.getName(), next.getComponent().getClassName());
        BuyDetailActivity detail = Robolectric.buildActivity(BuyDetailActivity.class, next).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> texts(screen).contains("支付方式 : 余额+互帮果"));
        System.out.println("== purchase detail\n" + texts(screen));
        assertTrue(texts(screen).contains("未收货\n"));
        detail.findViewById(R.id.tv_buyDetail_middle).performClick();
        confirmPopup();
        waitUntil(() -> detail.isFinishing());
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        // Cancelling refunds both the 21 money and the 5 互帮果, and puts the unit back on sale.
        assertEquals("100", buyer.get("UserMoney"));
        assertEquals("10", buyer.get("UserFruit"));
        assertEquals("1", good.get("KuCun"));
        assertEquals("1", good.get("State"));
        assertNull(backend.find("orders", "GoodId", good.get("Id")));
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void mySalesShipAnOrderFromItsDetail() throws Exception {
        Map<String, Object> seller = user("13970000107", "0", "0");
        Map<String, Object> good = good(seller, "20", "3");
        Map<String, Object> order = order(buyer("13970000007", "100", "10"), good);
        // order() set the buyer up through buyer(), which logged the buyer in; the sales screens
        // need the seller's session.
        logIn("13970000107");
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        release.findViewById(R.id.tv_release_sell).performClick();
        MineSellActivity sales = Robolectric.buildActivity(MineSellActivity.class, nextStarted(release)).setup().get();
        RecyclerView unshipped = tab(sales.findViewById(R.id.vp_mineRelease), 0, R.id.rv_mineRelease);
        RecyclerView shipped = tab(sales.findViewById(R.id.vp_mineRelease), 1, R.id.rv_mineRelease);
        waitUntil(() -> find(unshipped, good.get("Title").toString()) != null);
        assertEquals(0, shipped.getAdapter().getItemCount());
        unshipped.getChildAt(0).findViewById(R.id.item_llayout_mineSell).performClick();
        SellDetailActivity detail = Robolectric.buildActivity(SellDetailActivity.class, nextStarted(sales)).setup().get();
        View screen = detail.getWindow().getDecorView();
        waitUntil(() -> texts(screen).contains("未发货\n"));
        System.out.println("== sale detail\n" + texts(screen));
        // The buyer's nickname comes from user(): 用户 plus phone.substring(7), which is 0007 for
        // 13970000007.
        assertTrue(texts(screen).contains("用户0007\n"));
        detail.findViewById(R.id.tv_sellDetail_right).performClick();
        confirmPopup();
        waitUntil(() -> texts(screen).contains("已发货\n"));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", order.get("State"));
        // Once the order is shipped, the ship button is hidden, so the order cannot be shipped
        // twice.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_sellDetail_right).getVisibility());
        waitUntil(() -> unshipped.getAdapter().getItemCount() == 0 && shipped.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aWechatPaymentOpensThePurchasesOrTheLeaseOrdersByItsPayType() throws Exception {
        // Only getType is overridden; WXPayEntryActivity's choice of the next screen is tested
        // against the app-wide pay type set before each call.
        BaseResp paid = new BaseResp() {
            @Override
            public int getType() {
                return 5;
            }
        };
        // Pay type 1 is expected to lead to my purchases; pay type 2 leads to the lease orders,
        // opened on index 1.
        MyApplication.getApp().setPayType(1);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(paid);
        assertEquals(MineBuyActivity.class.getName(), nextStarted(entry).getComponent().getClassName());
        MyApplication.getApp().setPayType(2);
        entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(paid);
        Intent next = nextStarted(entry);
        assertEquals(LeaseOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("index", 0));
    }

    // ---- helpers ----

    private static Map<String, Object> user(String phone, String money, String fruit) {
        // Looks the user up by phone and adds them only if missing, so repeated runs reuse the row
        // while the balances are overwritten every time.
        Map<String, Object> u = backend.find("users", "telphone", phone);
        // phone.substring(7) keeps the last four digits of an 11-digit phone, e.g. 13970000101
        // gives 用户0101.
        if (u == null) u = backend.addUser(phone, "secret1", "用户" + phone.substring(7));
        u.put("UserMoney", money);
        u.put("UserFruit", fruit);
        return u;
    }

    /** Logs the buyer in, with a pay password and this balance and 互帮果. */
    private static Map<String, Object> buyer(String phone, String money, String fruit) throws Exception {
        Map<String, Object> u = user(phone, money, fruit);
        // This password is the one type() enters in the successful cases and the one order() sends
        // as passWord.
        u.put("payPassword", "123456");
        return logIn(phone);
    }

    /** A good on sale in the market's table for 5 互帮果: with money "0" a personal one, else a mall one with a ¥1 fee. */
    private static Map<String, Object> good(Map<String, Object> seller, String money, String stock) {
        // Any money other than "0" makes it a mall good of Type 1 with a ¥1 Shouxufei; a personal
        // good has Type 0 and no fee.
        boolean mall = !"0".equals(money);
        // The counter is incremented before use, so the first good is good-1 titled 二手相机1; State 1
        // marks it on sale.
        Map<String, Object> g = Backend.row("Id", "good-" + (++goods), "Title", "二手相机" + goods, "ImgPath", "",
                "Type", mall ? "1" : "0", "Money", money, "Shouxufei", mall ? "1" : "0", "HbgNum", "5", "OPrice", "80",
                "KuCun", stock, "Count", "0", "State", "1", "GUserId", seller.get("userId"));
        backend.table("goods").add(g);
        return g;
    }

    /** BuyActivity's intent as the goods detail builds it. */
    private static Intent buyIntent(Map<String, Object> good, String type) {
        // Copies the good's own fields into the extras, so the screen's price and fee match the
        // backend row.
        return new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class).putExtra("type", type)
                .putExtra("id", (String) good.get("Id")).putExtra("gUserId", (String) good.get("GUserId"))
                .putExtra("HbgNum", (String) good.get("HbgNum")).putExtra("Money", (String) good.get("Money"))
                .putExtra("Shouxufei", (String) good.get("Shouxufei"));
    }

    /** Opens the buy screen of a mall good and confirms a balance payment. */
    private static BuyActivity confirmWithTheBalance(Map<String, Object> good) throws Exception {
        // Always type "2", so it is meant for mall goods; the payment way is switched to the
        // balance before confirming.
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, buyIntent(good, "2")).setup().get();
        settle();
        buy.findViewById(R.id.llayout_buy_yue).performClick();
        buy.findViewById(R.id.tv_buy_confirm).performClick();
        settle();
        return buy;
    }

    /** Buys the good with the balance straight through the backend's CreateOrder. */
    private static Map<String, Object> order(Map<String, Object> buyer, Map<String, Object> good) throws Exception {
        // payType 2 with the stored pay password pays from the balance, skipping the screens
        // entirely.
        RequestBody form = new FormEncodingBuilder().add("userId", (String) buyer.get("userId")).add("goodId", (String) good.get("Id"))
                .add("payType", "2").add("passWord", "123456").build();
        // The call runs synchronously on the test thread, and the body is read only to finish the
        // exchange.
        new OkHttpClient().newCall(new Request.Builder().url(MyUrl.CreateOrder).post(form).build()).execute().body().string();
        // Returns the new order row, or null if the backend refused the order.
        return backend.find("orders", "GoodId", good.get("Id"));
    }

    /** Types the password on the pay keyboard shown in the dialog. */
    private static void type(Dialog keyboard, String password) {
        // Each digit is typed by clicking the visible key whose label is exactly that character.
        for (char key : password.toCharArray()) tap(keyboard.getWindow().getDecorView(), String.valueOf(key));
    }

    private static void confirmPopup() {
        // Clicks confirm on the most recently shown popup window, so a popup must have been shown
        // before this is called.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
    }

    /** The list of a tab; the tabs keep their fragments in the pager's adapter. */
    private static RecyclerView tab(View pager, int i, int list) {
        // getView() is null until the tab's fragment has created its view, so this only works for
        // tabs the pager has built.
        return (RecyclerView) ((TabFragmentAdapter) ((ViewPager) pager).getAdapter()).getItem(i).getView().findViewById(list);
    }

    /** Clicks the first visible view under root showing exactly this text. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        // Fails with a message naming the missing text instead of throwing a NullPointerException.
        assertTrue("no " + text, v != null);
        v.performClick();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose whole text equals
     * the given text.
     */
    private static View find(View v, String text) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so hidden buttons
        // are never found.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

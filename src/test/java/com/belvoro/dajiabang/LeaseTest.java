/*
 * Robolectric tests walk the app's lease screens: the home tile and list with its filter and
 * search, an item's page with collecting and reviews, ordering and balance payment, and order
 * cancel, receive, return, review, delete and dispute. Each step clicks a view, takes the intent
 * the activity started from nextStarted and builds the next activity from it, since Robolectric
 * records started intents instead of launching them. Records returned by logIn and backend.find
 * are maps that the tests change in place to set balances, pay passwords and order states, then
 * read again for assertions. The helpers read tab lists, click popup text, type the pay password
 * and post form requests.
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
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import JalsaVo.SharedPreferenceUtil;

import com.google.gson.Gson;

import bean.GoodsAllEvaluateBean;

import fenrebex.activity.HomeActivity;
import fenrebex.activity.MineActivity;
import fenrebex.activity.mine.LeaseCancleOrderActivity;
import fenrebex.activity.mine.LeaseEvaluateActivity;
import fenrebex.activity.mine.LeaseOrderActivity;
import fenrebex.activity.mine.LeaseOrderDetailActivity;
import fenrebex.activity.share.GoodsAllEvaluateActivity;
import fenrebex.activity.share.LeaseActivity;
import fenrebex.activity.share.ShareBuyActivity;
import fenrebex.activity.share.ShareConfirmOrderActivity;
import fenrebex.activity.share.ShareGoodsActivity;
import fenrebex.activity.share.ShareListActivity;
import fenrebex.activity.share.ShareScreenActivity;
import fenrebex.adapter.TabFragmentAdapter;
import fenrebex.adapter.share.GoodsAllEvaluateAdapter;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import util.MyUrl;

/** Lease: browse, filter and collect lease items, order and pay, lease orders (the operator's catalogue in LeasePaths). */
public class LeaseTest extends AppTestBase {

    @Test
    public void hubTileOpensTheLeaseListWithItsSortsSearchAndFilter() throws Exception {
        // Saved before any activity is built, so every screen created in this test starts with a
        // stored position.
        SharedPreferenceUtil.SaveData("lat", "23.13");
        SharedPreferenceUtil.SaveData("lon", "113.32");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_9).performClick();
        // Building the list from the intent the tile click recorded follows the same path a user's
        // tap would take.
        ShareListActivity list = Robolectric.buildActivity(ShareListActivity.class, nextStarted(home)).setup().get();
        ViewPager pager = (ViewPager) list.findViewById(R.id.vp_shareList);
        // Before filtering, all four tabs show the same four items; the first rows asserted below
        // differ by tab, so each tab orders them in its own way.
        waitUntil(() -> count(pager, 0) == 4 && count(pager, 1) == 4 && count(pager, 2) == 4 && count(pager, 3) == 4);
        assertTrue(first(pager, 1).startsWith("家用投影仪"));
        assertTrue(first(pager, 2).startsWith("婴儿推车"));
        // The whole first row of tab 3 is checked as one string: name, price, distance and label,
        // each ending in a newline.
        assertEquals("露营帐篷\n¥ 30\n1.2km\n租金\n", first(pager, 3));

        list.findViewById(R.id.iv_shareList_screen).performClick();
        Activity screen = Robolectric.buildActivity(ShareScreenActivity.class, nextStarted(list)).setup().get();
        ((EditText) screen.findViewById(R.id.et_shareScreen_minPrice)).setText("15");
        ((EditText) screen.findViewById(R.id.et_shareScreen_maxPrice)).setText("100");
        screen.findViewById(R.id.llayout_shareScreen_ads).performClick();
        // Hands the filter screen the region picker's result under request code 1, as if a
        // province, city and district had been chosen; adsId carries the matching codes, each
        // followed by a comma.
        shadowOf(screen).receiveResult(nextStarted(screen), 1, new Intent().putExtra("provinceName", "广东省")
                .putExtra("cityName", "广州市").putExtra("countyName", "天河区").putExtra("adsId", "44,4401,440106,"));
        screen.findViewById(R.id.tv_shareScreen_confirm).performClick();
        // A valid range and region close the filter screen, and the list reloads with the narrower
        // result.
        assertTrue(screen.isFinishing());
        waitUntil(() -> count(pager, 0) == 2 && count(pager, 2) == 2);

        EditText search = (EditText) list.findViewById(R.id.et_shareList_search);
        search.setText("推车");
        // Fires the keyboard's search action directly, so the search runs as if the search key
        // were pressed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search keeps the earlier price and region filter, so a single stroller row is left.
        waitUntil(() -> count(pager, 0) == 1 && count(pager, 3) == 1);
        assertTrue(first(pager, 0).startsWith("婴儿推车\n20\n"));
    }

    @Test
    public void anItemIsOpenedCollectedAndItsReviewsRead() throws Exception {
        // logIn returns the user's record; its userId is used below to find the user's collect
        // rows.
        Map<String, Object> user = logIn("13980000001");
        ShareListActivity list = Robolectric.buildActivity(ShareListActivity.class).setup().get();
        ViewPager pager = (ViewPager) list.findViewById(R.id.vp_shareList);
        waitUntil(() -> count(pager, 0) == 4);
        // Tapping the first row's layout is what opens the item page; the assertion checks the
        // target class.
        tab(pager, 0).getChildAt(0).findViewById(R.id.item_llayout_shareList).performClick();
        Intent opened = nextStarted(list);
        assertEquals(ShareGoodsActivity.class.getName(), opened.getComponent().getClassName());

        ShareGoodsActivity goods = Robolectric.buildActivity(ShareGoodsActivity.class, opened).setup().get();
        TextView collect = (TextView) goods.findViewById(R.id.tv_shareGoods_collection);
        waitUntil(() -> text(goods, R.id.tv_shareGoods_title).length() > 0);
        String page = texts(goods.getWindow().getDecorView());
        // The lease count is read from the item's backend record, so the expected text follows
        // whatever ZlNum currently holds.
        assertTrue(page, page.contains("¥ 30\n押金 : ¥200\n租赁" + backend.find("leaseGoods", "Id", "1").get("ZlNum") + "次\n留言2条"));
        assertTrue(page, page.contains("大家帮租赁小铺") && page.contains("小李") && page.contains("搭起来有点费劲"));
        assertEquals("收藏", collect.getText().toString());

        // Collecting toggles: the first click adds a collect row for item 1, the second removes
        // it, so find returns null.
        collect.performClick();
        waitUntil(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals("1", backend.find("leaseCollects", "userId", user.get("userId")).get("zlProId"));
        collect.performClick();
        waitUntil(() -> "收藏".equals(collect.getText().toString()));
        assertNull(backend.find("leaseCollects", "userId", user.get("userId")));

        goods.findViewById(R.id.tv_shareGoods_evaluateMore).performClick();
        Activity reviews = Robolectric.buildActivity(GoodsAllEvaluateActivity.class, nextStarted(goods)).setup().get();
        RecyclerView rows = (RecyclerView) reviews.findViewById(R.id.rv_allEvaluate);
        // Two reviews are expected, matching the "留言2条" count shown on the item page.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(rows).startsWith("小李"));
    }

    @Test
    public void aLeaseIsOrderedAndPaidFromTheBalance() throws Exception {
        Map<String, Object> user = logIn("13980000002");
        // Balance and pay password are set on the user record before any screen loads them.
        user.put("UserMoney", "1000");
        user.put("payPassword", "123456");
        ShareGoodsActivity goods = Robolectric.buildActivity(ShareGoodsActivity.class,
                new Intent().putExtra("id", "1").putExtra("type", "0")).setup().get();
        waitUntil(() -> text(goods, R.id.tv_shareGoods_title).length() > 0);
        goods.findViewById(R.id.tv_shareGoods_confirm).performClick();

        Activity lease = Robolectric.buildActivity(LeaseActivity.class, nextStarted(goods)).setup().get();
        // Quantity starts at 1, so lowering it is refused with a toast.
        lease.findViewById(R.id.tv_lease_numReduce).performClick();
        assertEquals("租赁数量不能小于1", ShadowToast.getTextOfLatestToast());
        lease.findViewById(R.id.tv_lease_numAdd).performClick();
        lease.findViewById(R.id.tv_lease_timeAdd).performClick();
        lease.findViewById(R.id.tv_lease_timeAdd).performClick();
        // The agreement starts ticked: this click clears it, so the next confirm is refused and
        // the second click ticks it again.
        lease.findViewById(R.id.tv_lease_agree).performClick();
        lease.findViewById(R.id.tv_lease_confirm).performClick();
        assertEquals("请勾选租赁协议", ShadowToast.getTextOfLatestToast());
        lease.findViewById(R.id.tv_lease_agree).performClick();
        lease.findViewById(R.id.tv_lease_confirm).performClick();

        ShareConfirmOrderActivity confirm = Robolectric.buildActivity(ShareConfirmOrderActivity.class, nextStarted(lease)).setup().get();
        String page = texts(confirm.getWindow().getDecorView());
        // Two items for three months: at ¥30 a month, rent is 2 × 3 × 30 = 180, the ¥200 deposit
        // gives 2 × 200 = 400, and the total is 580.00.
        assertTrue(page, page.contains("x2") && page.contains("租金合计") && page.contains("¥ 180") && page.contains("¥ 400")
                && page.contains("¥ 580.00"));
        confirm.findViewById(R.id.tv_shareConfirmOrder_confirm).performClick();
        // No address exists yet, so the order can't be confirmed.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());

        // The address is added through the API, not the address screen, so the picker below has
        // one to list.
        post(MyUrl.addaddress, "userId", user.get("userId"), "username", "王五", "tel", "13980000002",
                "province", "广东省", "city", "深圳市", "town", "南山区", "detail", "科技园2号");
        confirm.findViewById(R.id.llayout_shateConfirmOrder_ads).performClick();
        Intent pick = nextStarted(confirm);
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class, pick).setup().get();
        // Waits until the address screen's private name field is loaded and non-empty;
        // moretextListener then sets the screen's result from it.
        waitUntil(() -> ReflectionHelpers.getField(address, "name") != null && !"".equals(ReflectionHelpers.getField(address, "name")));
        address.moretextListener();
        // The result the address screen set is handed back to the confirm screen as if the picker
        // had returned.
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(address).getResultIntent());
        confirm.findViewById(R.id.tv_shareConfirmOrder_confirm).performClick();

        ShareBuyActivity buy = Robolectric.buildActivity(ShareBuyActivity.class, nextStarted(confirm)).setup().get();
        // Paying needs the screen's loaded balance, so it waits for the field to match the 1000
        // set above.
        waitUntil(() -> "1000".equals(ReflectionHelpers.getField(buy, "userMoney")));
        buy.findViewById(R.id.llayout_shareBuy_yue).performClick();
        buy.findViewById(R.id.tv_shareBuy_confirm).performClick();
        typePayPassword("123456");
        Intent orders = nextStarted(buy);
        assertEquals(LeaseOrderActivity.class.getName(), orders.getComponent().getClassName());
        // A successful payment opens the order list on tab index 1.
        assertEquals(1, orders.getIntExtra("index", 0));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> order = backend.find("leaseOrders", "userId", user.get("userId"));
        assertEquals("0", order.get("State"));
        assertEquals("王五", order.get("LinkRen"));
        // 1000 − 580 = 420 was taken from the balance.
        assertEquals("420", user.get("UserMoney"));
    }

    @Test
    public void leaseOrdersAreCancelledReceivedReturnedEvaluatedAndDeleted() throws Exception {
        Map<String, Object> user = logIn("13980000003");
        user.put("UserMoney", "1000");
        user.put("UserFruit", "100");
        // Two orders are paid through the API so the list has one waiting and one shipped order.
        Map<String, Object> waiting = paidOrder(user, "1");
        Map<String, Object> shipped = paidOrder(user, "2");
        // Editing the record moves the second order straight to the shipped state.
        shipped.put("State", "1"); // the operator ships it
        shipped.put("States", "已发货");
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.llayout_mine_leaseOrder).performClick();
        LeaseOrderActivity orders = Robolectric.buildActivity(LeaseOrderActivity.class, nextStarted(mine)).setup().get();
        ViewPager pager = (ViewPager) orders.findViewById(R.id.vp_leaseOrder);
        // Tab 0 shows both orders; tab 1 shows only the one that still waits for shipping.
        waitUntil(() -> count(pager, 0) == 2 && count(pager, 1) == 1);

        // Cancel the order that waits for shipping: a reason is needed.
        tab(pager, 1).getChildAt(0).findViewById(R.id.item_tv_leaseOrder_left).performClick();
        Activity cancel = Robolectric.buildActivity(LeaseCancleOrderActivity.class, nextStarted(orders)).setup().get();
        cancel.findViewById(R.id.tv_leaseCancelOrder_confirm).performClick();
        assertEquals("请选择原因", ShadowToast.getTextOfLatestToast());
        cancel.findViewById(R.id.tv_leaseCancelOrder_reason).performClick();
        clickText(popup(), "不想租了");
        cancel.findViewById(R.id.tv_leaseCancelOrder_confirm).performClick();
        waitUntil(cancel::isFinishing);
        // The cancelled order goes to state −1, and the balance check shows its payment came back
        // while the shipped order's stays spent.
        assertEquals("-1", waiting.get("State"));
        assertEquals("900", user.get("UserMoney"));
        waitUntil(() -> count(pager, 1) == 0);

        // The shipped one, on its detail screen: receive, return, evaluate, delete.
        pager.setCurrentItem(2);
        waitUntil(() -> count(pager, 2) == 1);
        tab(pager, 2).getChildAt(0).findViewById(R.id.item_llayout_leaseOrder).performClick();
        LeaseOrderDetailActivity detail = Robolectric.buildActivity(LeaseOrderDetailActivity.class, nextStarted(orders)).setup().get();
        // The detail screen is ready once its right button offers receiving.
        waitUntil(() -> "确认收货".equals(text(detail, R.id.tv_leaseOrderDetail_right)));
        detail.findViewById(R.id.tv_leaseOrderDetail_right).performClick();
        clickText(popup(), "确认");
        // Receiving moves the order to "租赁中"; the left button then returns it.
        waitUntil(() -> "租赁中".equals(text(detail, R.id.tv_leaseOrderDetail_state)));
        detail.findViewById(R.id.tv_leaseOrderDetail_left).performClick();
        clickText(popup(), "确认");
        waitUntil(() -> "评价".equals(text(detail, R.id.tv_leaseOrderDetail_right)));
        // After the return, the right button turns to evaluation and the record reads "已退还".
        assertEquals("已退还", shipped.get("States"));

        detail.findViewById(R.id.tv_leaseOrderDetail_right).performClick();
        Activity evaluate = Robolectric.buildActivity(LeaseEvaluateActivity.class, nextStarted(detail)).setup().get();
        evaluate.findViewById(R.id.tv_leaseEvaluate_confirm).performClick();
        // A review without a rating is refused; the fifth star sets one.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        evaluate.findViewById(R.id.iv_leaseEvaluate_star5).performClick();
        ((EditText) evaluate.findViewById(R.id.et_leaseEvaluate_msg)).setText("推车很好推");
        evaluate.findViewById(R.id.tv_leaseEvaluate_confirm).performClick();
        waitUntil(evaluate::isFinishing);
        // Once reviewed, the left button offers deletion, and the comment is stored under the
        // user's nickname.
        waitUntil(() -> "删除".equals(text(detail, R.id.tv_leaseOrderDetail_left)));
        assertEquals("推车很好推", backend.find("leaseComments", "ComNickname", user.get("Nickname")).get("ComContent"));

        detail.findViewById(R.id.tv_leaseOrderDetail_left).performClick();
        clickText(popup(), "确认");
        waitUntil(detail::isFinishing);
        // Deleting closes the detail screen and leaves one order in tab 0.
        waitUntil(() -> count(pager, 0) == 1);
    }

    @Test
    public void aDisputeNeedsItsReason() throws Exception {
        Map<String, Object> user = logIn("13980000004");
        user.put("UserMoney", "1000");
        user.put("UserFruit", "100");
        Map<String, Object> order = paidOrder(user, "4");
        // State 3 is set on the record so the detail screen opens with the dispute button.
        order.put("State", "3"); // received and returned
        LeaseOrderDetailActivity detail = Robolectric.buildActivity(LeaseOrderDetailActivity.class,
                new Intent().putExtra("id", (String) order.get("Id")).putExtra("type", "2")).setup().get();
        waitUntil(() -> "有争议".equals(text(detail, R.id.tv_leaseOrderDetail_left)));
        detail.findViewById(R.id.tv_leaseOrderDetail_left).performClick();
        // Confirming the dispute opens a second popup with a text field for the reason.
        clickText(popup(), "确认");
        View reason = popup();
        // An empty reason is refused before anything is sent.
        clickText(reason, "确定");
        assertEquals("请输入争议原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.pw_addresaonword_et)).setText("归还时已有划痕");
        clickText(reason, "确定");
        waitUntil(() -> "已提交争议".equals(ShadowToast.getTextOfLatestToast()));
        // The dispute moves the order to state 4 and stores the reason in its detail field.
        assertEquals("4", order.get("State"));
        assertEquals("归还时已有划痕", order.get("detail"));
    }

    @Test
    public void filterRefusesAMinimumAboveTheMaximum() throws Exception {
        // Started without an intent, the filter screen checks only the two prices here.
        Activity screen = Robolectric.buildActivity(ShareScreenActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_shareScreen_minPrice)).setText("50");
        ((EditText) screen.findViewById(R.id.et_shareScreen_maxPrice)).setText("20");
        screen.findViewById(R.id.tv_shareScreen_confirm).performClick();
        // A minimum of 50 above a maximum of 20 is refused, and the screen stays open.
        assertEquals("最低价不能大于最高价", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anItemWithoutPicturesStillShowsItsDetails() throws Exception {
        logIn("13980000005");
        // Item 3 has no pictures; its title, price and deposit must still load.
        ShareGoodsActivity goods = Robolectric.buildActivity(ShareGoodsActivity.class,
                new Intent().putExtra("id", "3").putExtra("type", "0")).setup().get();
        waitUntil(() -> "家用投影仪".equals(text(goods, R.id.tv_shareGoods_title)));
        assertEquals("¥ 80", text(goods, R.id.tv_shareGoods_price));
        assertEquals("押金 : ¥500", text(goods, R.id.tv_shareGoods_deposit));
    }

    @Test
    public void aRecycledReviewRowDropsTheOldPicturesAndStars() throws Exception {
        // The first review has five stars and two pictures; the second has an empty rating and no
        // pictures.
        GoodsAllEvaluateBean.ValueBean.CommentsBean[] comments = new Gson().fromJson("[{\"ComStar\":\"5\",\"ComImgUrl\":\"a.png,b.png\"},"
                + "{\"ComStar\":\"\",\"ComImgUrl\":\"\"}]", GoodsAllEvaluateBean.ValueBean.CommentsBean[].class);
        List<GoodsAllEvaluateBean.ValueBean.CommentsBean> list = new ArrayList<>(Arrays.asList(comments));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsAllEvaluateAdapter adapter = new GoodsAllEvaluateAdapter(host, list);
        // A single holder, built under a plain LinearLayout parent with view type 0, is bound
        // twice, just as a recycled row would be.
        GoodsAllEvaluateAdapter.ViewHolder row = adapter.createViewHolder(new LinearLayout(host), 0);
        adapter.bindViewHolder(row, 0);
        RecyclerView pictures = (RecyclerView) row.itemView.findViewById(R.id.rv_shareGoods_evaluate);
        LinearLayout stars = (LinearLayout) row.itemView.findViewById(R.id.llayout_shareGoods_evaluateStar);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals(5, stars.getChildCount());
        // Rebinding to the empty review must clear both the picture list and the star views the
        // first bind added.
        adapter.bindViewHolder(row, 1);
        assertEquals(0, pictures.getAdapter().getItemCount());
        assertEquals(0, stars.getChildCount());
    }

    @Test
    public void aFailedBalancePayShowsItsMessageOnceAndLeavesTheOrderUnpaid() throws Exception {
        Map<String, Object> user = logIn("13980000006");
        user.put("UserMoney", "1000");
        user.put("payPassword", "123456");
        address(user);
        // The order is submitted through the API for one item for one month, then paid on the pay
        // screen.
        String id = String.valueOf(post(MyUrl.SubmitOrder, "userId", user.get("userId"), "zlProId", "1", "zlNum", "1", "month", "1",
                "adress", backend.find("addresses", "userId", user.get("userId")).get("AddressId")).get("Value").get("OrderId"));
        ShareBuyActivity buy = Robolectric.buildActivity(ShareBuyActivity.class, new Intent().putExtra("goodId", "1").putExtra("id", id)
                .putExtra("money", "230").putExtra("num", "30").putExtra("type", "0")).setup().get();
        waitUntil(() -> "1000".equals(ReflectionHelpers.getField(buy, "userMoney")));
        buy.findViewById(R.id.llayout_shareBuy_yue).performClick();
        buy.findViewById(R.id.tv_shareBuy_confirm).performClick();
        // Clearing toast history before the password lets the count below cover only what the
        // failed payment shows.
        ShadowToast.reset();
        typePayPassword("654321");
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        // Running the main looper's pending tasks after the first toast lets any later toast
        // appear before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password leaves the order unpaid, the balance at 1000 and the pay screen open.
        assertEquals(Boolean.FALSE, backend.find("leaseOrders", "Id", id).get("paid"));
        assertEquals("1000", user.get("UserMoney"));
        assertFalse(buy.isFinishing());
    }

    @Test
    public void aFruitLeaseNeedsEnoughFruitBeforeAnyPayment() throws Exception {
        Map<String, Object> user = logIn("13980000007");
        user.put("UserFruit", "10");
        ShareBuyActivity buy = Robolectric.buildActivity(ShareBuyActivity.class, new Intent().putExtra("goodId", "2").putExtra("id", "x")
                .putExtra("money", "100").putExtra("num", "20").putExtra("type", "1")).setup().get();
        // The screen's fruit count must match the 10 saved on the record before confirming.
        waitUntil(() -> (int) ReflectionHelpers.getField(buy, "hbgNum") == 10);
        buy.findViewById(R.id.tv_shareBuy_confirm).performClick();
        // A fruit lease of 100 with only 10 fruit is refused as soon as confirm is pressed.
        assertEquals("互帮果余额不足，不能购买", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    private static RecyclerView tab(ViewPager pager, int i) {
        // getItem returns the tab's fragment; its view must already exist, as getView is
        // dereferenced to find the tab's list.
        return (RecyclerView) ((TabFragmentAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.rv_refreshList);
    }

    private static int count(ViewPager pager, int i) {
        // Counts the adapter's items, not laid-out children, so rows below the visible area are
        // included.
        return tab(pager, i).getAdapter().getItemCount();
    }

    private static String first(ViewPager pager, int i) {
        // Takes the first laid-out child, so the row must be on screen, and flattens its text with
        // texts.
        return texts(tab(pager, i).getChildAt(0));
    }

    /** The content of the popup window shown last (the app's Dialog and its pickers are popups). */
    private static View popup() {
        // The app's dialog and pickers are popup windows, so the latest one tracked by the shadow
        // application holds the current choices.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Searches depth-first and clicks every TextView whose text equals the target, not only the
     * first; a view that matches is clicked, not searched further.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /** Types the password on the pay keyboard that the balance payment opens. */
    private static void typePayPassword(String password) throws Exception {
        // The pay keyboard opens in a dialog, so typing waits until the latest dialog is showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View keys = ShadowDialog.getLatestDialog().findViewById(R.id.pay_keyboard_keys);
        // Each character clicks the key labelled with it; "123456" presses six keys in order.
        for (char c : password.toCharArray()) clickText(keys, String.valueOf(c));
    }

    /**
     * Adds one fixed address for the user; its phone number need not match the login.
     */
    private static void address(Map<String, Object> user) throws Exception {
        post(MyUrl.addaddress, "userId", user.get("userId"), "username", "王五", "tel", "13980000000",
                "province", "广东省", "city", "深圳市", "town", "南山区", "detail", "科技园2号");
    }

    /** A lease of one item for a month, submitted and paid from the balance as the app does. */
    private static Map<String, Object> paidOrder(Map<String, Object> user, String goodsId) throws Exception {
        // BalancePay below sends "123456", so the record's pay password is set to match.
        user.put("payPassword", "123456");
        // An address is added only when the user has none, so repeated calls reuse the first.
        if (backend.find("addresses", "userId", user.get("userId")) == null) address(user);
        Object addressId = backend.find("addresses", "userId", user.get("userId")).get("AddressId");
        // Submits a lease of one item for one month and takes the order id from the reply's Value
        // object.
        String id = String.valueOf(post(MyUrl.SubmitOrder, "userId", user.get("userId"), "zlProId", goodsId, "zlNum", "1", "month", "1",
                "adress", addressId).get("Value").get("OrderId"));
        post(MyUrl.BalancePay, "userId", user.get("userId"), "qunId", id, "paypass", "123456", "type", "2");
        // The returned map is the live order record, so tests can change its state in place.
        return backend.find("leaseOrders", "Id", id);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, Object>> post(String url, Object... kv) throws Exception {
        // kv holds alternating keys and values and must have an even length; values are
        // URL-encoded, keys are not, so ("userId", 7, "detail", "a b") gives
        // "userId=7&detail=a+b".
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Asking for output makes the connection send a POST once the body is written.
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes("UTF-8"));
        // The "\\A" delimiter reads the whole reply as one token; Gson parses it into a map, and
        // the unchecked cast expects each value the caller reads, such as Value, to be a JSON
        // object.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return new Gson().fromJson(in.useDelimiter("\\A").next(), Map.class);
        }
    }
}

/*
 * Drives the goods-market screens under Robolectric against the test backend: publishing and
 * editing listings, searching and filtering the market lists, the goods detail with its seller,
 * survey and buy paths, seller pages, and buyer–seller message threads. Tests seed goods by
 * posting the publish form straight to MyUrl.PublishGoods through publish, then build each screen
 * from the intent the previous one started, or from a hand-made intent carrying id, type, tag and
 * state extras. Pickers started for a result are built from the captured intent with their result
 * forwarded by receiveResult, or answered directly. Lists are read through rows, which joins each
 * row's texts, and each check waits until a list, toast or backend row reaches the expected state.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import backend.Backend;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.dajiabang.family.requirements.LeaveMessageListShop2Activity;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import fenrebex.activity.HomeActivity;
import fenrebex.activity.shop.AllEvaluateActivity;
import fenrebex.activity.shop.BuyActivity;
import fenrebex.activity.shop.ClassActivity;
import fenrebex.activity.shop.CreateReleaseActivity;
import fenrebex.activity.shop.LeaveMessageActivity;
import fenrebex.activity.shop.MineReleaseActivity;
import fenrebex.activity.shop.PersonalAllGoodsActivity;
import fenrebex.activity.shop.PersonalDetailActivity;
import fenrebex.activity.shop.ReleaseActivity;
import fenrebex.activity.shop.ScreenActivity;
import fenrebex.activity.shop.ShopDetailActivity;
import fenrebex.activity.shop.ShopListActivity;
import fenrebex.activity.shop.UselessGoodsActivity;
import fenrebex.fragment.shop.MineReleaseFragment;
import fenrebex.fragment.shop.PersonalEvaluateFragment;
import fenrebex.fragment.shop.PersonalGoodsFragment;
import fenrebex.fragment.shop.PersonalSellFragment;
import fenrebex.fragment.shop.ShopGoodsFragment;

import util.MyUrl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The goods market: browse and filter, goods detail, seller pages, publish and manage listings, message threads. */
public class ShopTest extends AppTestBase {

    @Test
    public void publishingAGoodSendsTheFormWithItsPictureAndPickedDate() throws Exception {
        Map<String, Object> user = logIn("13961000001");
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        // The fresh user's count label reads 我发布的(0) here and 我发布的(1) after the save.
        waitUntil(() -> texts(release.getWindow().getDecorView()).contains("我发布的(0)"));
        release.findViewById(R.id.base_activity_moretext).performClick();
        CreateReleaseActivity form = Robolectric.buildActivity(CreateReleaseActivity.class, nextStarted(release)).setup().get();

        // A harmless mistake: nothing typed yet.
        int goods = backend.table("goods").size();
        form.findViewById(R.id.tv_createRelease_confirm).performClick();
        // The empty form is refused with a toast, and the goods count taken just before shows no
        // row is written.
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_createRelease_title, "九成新自行车");
        type(form, R.id.et_createRelease_goodsNum, "2");
        type(form, R.id.et_createRelease_introduce, "骑了一年");
        type(form, R.id.et_createRelease_ads, "科技园1号");
        type(form, R.id.et_createRelease_num, "300");
        type(form, R.id.et_createRelease_price, "800");
        // The class picker is built from the captured intent, and picking 数码产品 gives ClassId "5"
        // on the saved good.
        form.findViewById(R.id.tv_createRelease_class).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        ClassActivity classes = Robolectric.buildActivity(ClassActivity.class, pick.intent).setup().get();
        clickRow((RecyclerView) classes.findViewById(R.id.rv_allClass), "数码产品");
        shadowOf(form).receiveResult(pick.intent, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        form.findViewById(R.id.tv_createRelease_condition).performClick();
        // Condition and send type are each picked from the qunti_one list in the dialog their
        // field opens.
        clickRow((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.qunti_one), "九成新");
        form.findViewById(R.id.tv_createRelease_sendType).performClick();
        clickRow((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.qunti_one), "自提");
        form.findViewById(R.id.tv_createRelease_location).performClick();
        // The location picker is answered directly with result code 1 and province, city and
        // county names, which the good stores as Province, City and Town.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, 1,
                new Intent().putExtra("provinceName", "广东省").putExtra("cityName", "深圳市").putExtra("countyName", "福田区"));
        form.findViewById(R.id.tv_createRelease_time).performClick();
        // Accepting the date dialog as opened sets today's date in yyyy-MM-dd, the same string
        // later stored as BuyTime.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((TextView) form.findViewById(R.id.tv_createRelease_time)).getText().toString());
        // The picture picker answers with the chosen files.
        row((RecyclerView) form.findViewById(R.id.rv_createRelease), 0).findViewById(R.id.defaultPic).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("resultList", new ArrayList<>(Arrays.asList(picture().getPath()))));
        // After the picture result the picture list grows to two rows.
        waitUntil(() -> ((RecyclerView) form.findViewById(R.id.rv_createRelease)).getAdapter().getItemCount() == 2);

        form.findViewById(R.id.tv_createRelease_confirm).performClick();
        waitUntil(form::isFinishing);
        // One more goods row; the typed 300 and 2 come back as HbgNum and KuCun.
        assertEquals(goods + 1, backend.table("goods").size());
        Map<String, Object> good = backend.find("goods", "Title", "九成新自行车");
        assertEquals(user.get("userId"), good.get("GUserId"));
        assertEquals(today, good.get("BuyTime"));
        assertEquals("5", good.get("ClassId"));
        assertEquals("九成新 自提 广东省深圳市福田区 300 2", good.get("NewOrOld") + " " + good.get("EmailType") + " "
                + good.get("Province") + good.get("City") + good.get("Town") + " " + good.get("HbgNum") + " " + good.get("KuCun"));
        // ImgPath equals the Url of a row in uploads, so the picture went through the upload
        // before the form was saved.
        assertEquals(String.valueOf(good.get("ImgPath")), backend.find("uploads", "Url", good.get("ImgPath")).get("Url"));
        waitUntil(() -> texts(release.getWindow().getDecorView()).contains("我发布的(1)"));
    }

    @Test
    public void theMarketSearchesFiltersAndResetsItsLists() throws Exception {
        // A seller who is never logged in; both goods are posted straight to the backend.
        Map<String, Object> seller = user("13961000002");
        publish(seller, "旧书桌", "50", "八成新", "");
        publish(seller, "儿童自行车", "300", "全新", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.iv_home_2).performClick();
        ShopListActivity market = Robolectric.buildActivity(ShopListActivity.class, nextStarted(home)).setup().get();
        // The personal and shop tabs each have their own list: the seeded 电饭煲 appears in the shop
        // tab, the posted goods in the personal tab only.
        RecyclerView personal = list(market, PersonalGoodsFragment.class);
        RecyclerView shop = list(market, ShopGoodsFragment.class);
        waitUntil(() -> rows(personal).contains("旧书桌") && rows(personal).contains("儿童自行车"));
        waitUntil(() -> rows(shop).contains("电饭煲"));
        assertFalse(rows(shop).contains("旧书桌"));

        EditText search = (EditText) market.findViewById(R.id.et_shopList_search);
        search.setText("书桌");
        // The search runs on the editor's send action; sending an empty search lists both goods
        // again.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> !rows(personal).contains("儿童自行车"));
        assertTrue(rows(personal).contains("旧书桌"));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> rows(personal).contains("儿童自行车"));

        // The filter: only brand-new goods.
        market.findViewById(R.id.iv_shopList_screen).performClick();
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, nextStarted(market)).setup().get();
        screen.findViewById(R.id.llayout_screen_condition).performClick();
        // 全新 in the condition dialog, and confirm then refilters the personal list to the
        // brand-new good.
        clickRow((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.qunti_one), "全新");
        screen.findViewById(R.id.tv_screen_confirm).performClick();
        waitUntil(() -> !rows(personal).contains("旧书桌"));
        assertTrue(rows(personal).contains("儿童自行车"));

        // Reset then confirm lists everything again (the cleared region isn't sent as a filter).
        market.findViewById(R.id.iv_shopList_screen).performClick();
        screen = Robolectric.buildActivity(ScreenActivity.class, nextStarted(market)).setup().get();
        // The reopened filter screen still shows the condition chosen before.
        assertEquals("全新", ((TextView) screen.findViewById(R.id.tv_screem_condition)).getText().toString());
        screen.findViewById(R.id.tv_screen_reset).performClick();
        screen.findViewById(R.id.tv_screen_confirm).performClick();
        waitUntil(() -> rows(personal).contains("旧书桌") && rows(personal).contains("儿童自行车"));

        // A min above the max is refused on the screen.
        market.findViewById(R.id.iv_shopList_screen).performClick();
        screen = Robolectric.buildActivity(ScreenActivity.class, nextStarted(market)).setup().get();
        // A minimum of 100 over a maximum of 10 is refused and the screen stays open.
        type(screen, R.id.et_screen_minNum, "100");
        type(screen, R.id.et_screen_maxNum, "10");
        screen.findViewById(R.id.tv_screen_confirm).performClick();
        assertEquals("最低数量不能大于最高数量", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theGoodsDetailLeadsToTheSellerTheSurveyGateAndBuying() throws Exception {
        Map<String, Object> seller = user("13961000003");
        // queId "1" ties the good to survey 1; the buyer then opens it with detail type "1".
        Map<String, Object> good = publish(seller, "咖啡机", "120", "九成新", "1");
        logIn("13961000004");
        UselessGoodsActivity page = detail(good, "1");
        waitUntil(() -> texts(page.getWindow().getDecorView()).contains("咖啡机"));
        String shown = texts(page.getWindow().getDecorView());
        // Stock 2 from the posted KuCun, sold 0, the seller's nickname and a count of one good on
        // sale.
        assertTrue(shown, shown.contains("库存 2 | 已售 0") && shown.contains(String.valueOf(seller.get("Nickname"))) && shown.contains("在售宝贝1"));

        // The shop row opens the seller's page with the seller's userId in the id extra.
        page.findViewById(R.id.llayout_uselessGoods_shop).performClick();
        Intent sellerPage = nextStarted(page);
        assertEquals(PersonalDetailActivity.class.getName(), sellerPage.getComponent().getClassName());
        assertEquals(seller.get("userId"), sellerPage.getStringExtra("id"));

        // The good asks for its survey first; confirming opens it.
        page.findViewById(R.id.tv_uselessGoods_buy).performClick();
        confirmPopup();
        // The survey screen gets the good's QueId "1" as Ex_Id.
        Intent survey = nextStarted(page);
        assertEquals(SurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("1", survey.getStringExtra("Ex_Id"));

        // A shop good opens the buy screen directly with its prices.
        Map<String, Object> mall = backend.find("goods", "Title", "电饭煲");
        // The seeded shop good opened with type "2" shows 99 plus 200; buy passes Money 99, HbgNum
        // 200 and Shouxufei 5.
        UselessGoodsActivity shopPage = detail(mall, "2");
        waitUntil(() -> texts(shopPage.getWindow().getDecorView()).contains("¥ 99+200"));
        shopPage.findViewById(R.id.tv_uselessGoods_buy).performClick();
        Intent buy = nextStarted(shopPage);
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("99 200 5", buy.getStringExtra("Money") + " " + buy.getStringExtra("HbgNum") + " " + buy.getStringExtra("Shouxufei"));
        shopPage.findViewById(R.id.llayout_uselessGoods_shop).performClick();
        // For this good the shop row opens ShopDetailActivity, where the seeded shop's text is
        // awaited.
        ShopDetailActivity shop = Robolectric.buildActivity(ShopDetailActivity.class, nextStarted(shopPage)).setup().get();
        waitUntil(() -> texts(shop.getWindow().getDecorView()).contains("置换中心和合作商家"));
    }

    @Test
    public void theSellerPageShowsProfileReviewsAndGoodsEachOnce() throws Exception {
        Map<String, Object> seller = user("13961000005");
        publish(seller, "台灯", "30", "全新", "");
        publish(seller, "书架", "60", "八成新", "");
        for (String text : new String[]{"很好用", "发货快"}) {
            // Two five-star reviews of the seller, which give the TA的评价(2) label.
            backend.table("goodComments").add(Backend.row("bUserId", seller.get("userId"), "Nickname", "买家", "Content", text,
                    "Star", "5", "CreateTime", "2024-03-01 10:00"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDetailActivity.class).putExtra("id", (String) seller.get("userId"));
        // The same intent is reused below to open this seller a second time on top.
        PersonalDetailActivity page = sellerPage(intent);
        waitUntil(() -> texts(page.getWindow().getDecorView()).contains("TA的评价(2)"));
        RecyclerView reviews = list(page, PersonalEvaluateFragment.class);
        RecyclerView onSale = list(page, PersonalSellFragment.class);
        waitUntil(() -> rows(reviews).contains("发货快") && rows(onSale).contains("台灯") && rows(onSale).contains("书架"));

        // The same seller opened again on top (seller -> goods -> seller) leaves this page's lists as they were.
        sellerPage(intent);
        settle();
        // Both lists still hold two rows each, not four.
        assertEquals(2, reviews.getAdapter().getItemCount());
        assertEquals(2, onSale.getAdapter().getItemCount());

        // Each tab's more button opens its full list: all goods with two rows, all reviews with
        // both texts.
        fragment(page, PersonalSellFragment.class).getView().findViewById(R.id.tv_sellGoods_more).performClick();
        PersonalAllGoodsActivity all = Robolectric.buildActivity(PersonalAllGoodsActivity.class, nextStarted(page)).setup().get();
        RecyclerView allGoods = (RecyclerView) all.findViewById(R.id.rv_shopList);
        waitUntil(() -> allGoods.getAdapter().getItemCount() == 2);
        fragment(page, PersonalEvaluateFragment.class).getView().findViewById(R.id.tv_sellGoods_more).performClick();
        AllEvaluateActivity allReviews = Robolectric.buildActivity(AllEvaluateActivity.class, nextStarted(page)).setup().get();
        RecyclerView allList = (RecyclerView) allReviews.findViewById(R.id.rv_allEvaluate);
        waitUntil(() -> rows(allList).contains("很好用") && rows(allList).contains("发货快"));
    }

    @Test
    public void myListingsAreEditedTakenOffTheShelfAndDeleted() throws Exception {
        Map<String, Object> user = logIn("13961000006");
        // good is the backend's own row map: ImgPath is written into it here, and Title, BuyTime
        // and State are read from it later to see what the screens saved.
        Map<String, Object> good = publish(user, "电子琴", "200", "全新", "");
        // Two pictures, which the edit keeps in their order.
        good.put("ImgPath", "Upload/1_file.png,Upload/2_file.png");
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        release.findViewById(R.id.tv_release_mine).performClick();
        MineReleaseActivity mine = Robolectric.buildActivity(MineReleaseActivity.class, nextStarted(release)).setup().get();
        RecyclerView onShelf = list(mine, MineReleaseFragment.class);
        waitUntil(() -> rows(onShelf).contains("电子琴"));

        // The first row's middle action opens the form in edit mode, filled with BuyTime
        // 2023-05-01 from publish.
        row(onShelf, 0).findViewById(R.id.item_tv_mineRelease_middle).performClick();
        CreateReleaseActivity form = Robolectric.buildActivity(CreateReleaseActivity.class, nextStarted(mine)).setup().get();
        waitUntil(() -> "2023-05-01".equals(((TextView) form.findViewById(R.id.tv_createRelease_time)).getText().toString()));
        type(form, R.id.et_createRelease_title, "电子琴(带琴架)");
        form.findViewById(R.id.tv_createRelease_confirm).performClick();
        waitUntil(form::isFinishing);
        // Only the title changed; the date and both picture paths, in their order, are saved as
        // they were.
        assertEquals("电子琴(带琴架) 2023-05-01 Upload/1_file.png,Upload/2_file.png", good.get("Title") + " " + good.get("BuyTime") + " " + good.get("ImgPath"));
        waitUntil(() -> rows(onShelf).contains("电子琴(带琴架)"));

        // The left action, once confirmed, takes the good off the shelf: State becomes "0" and the
        // row leaves the on-shelf list.
        row(onShelf, 0).findViewById(R.id.item_tv_mineRelease_left).performClick();
        confirmPopup();
        waitUntil(() -> "0".equals(good.get("State")));
        waitUntil(() -> onShelf.getAdapter().getItemCount() == 0);

        // The seller's own off-shelf detail uses type "3", tag "0" and state "0"; its message slot
        // then reads 删除, and confirming removes the good from the backend.
        Intent offShelf = new Intent(RuntimeEnvironment.getApplication(), UselessGoodsActivity.class).putExtra("id", (String) good.get("Id"))
                .putExtra("type", "3").putExtra("tag", "0").putExtra("state", "0");
        UselessGoodsActivity own = Robolectric.buildActivity(UselessGoodsActivity.class, offShelf).setup().get();
        waitUntil(() -> texts(own.getWindow().getDecorView()).contains("删除"));
        own.findViewById(R.id.llayout_uselessGoods_message).performClick();
        confirmPopup();
        waitUntil(own::isFinishing);
        assertNull(backend.find("goods", "Id", good.get("Id")));
    }

    @Test
    public void aBuyerAsksAboutAGoodAndTheSellerReplies() throws Exception {
        Map<String, Object> seller = logIn("13961000007");
        // The seller is logged in here, so the good's message slot is refused with 不能给自己留言.
        Map<String, Object> good = publish(seller, "微波炉", "80", "九成新", "");
        UselessGoodsActivity own = detail(good, "1");
        waitUntil(() -> texts(own.getWindow().getDecorView()).contains("微波炉"));
        own.findViewById(R.id.llayout_uselessGoods_message).performClick();
        assertEquals("不能给自己留言", ShadowToast.getTextOfLatestToast());

        Map<String, Object> buyer = logIn("13961000008");
        UselessGoodsActivity page = detail(good, "1");
        waitUntil(() -> texts(page.getWindow().getDecorView()).contains("微波炉"));
        page.findViewById(R.id.llayout_uselessGoods_message).performClick();
        // ask is kept so the same thread can be reopened later as the buyer.
        Intent ask = nextStarted(page);
        LeaveMessageActivity thread = Robolectric.buildActivity(LeaveMessageActivity.class, ask).setup().get();
        // The shopLeaves size before sending: an empty message is refused, and one typed message
        // adds exactly one row.
        int sent = backend.table("shopLeaves").size();
        thread.findViewById(R.id.message_feedback_comit).performClick();
        assertEquals("不能发送空信息", ShadowToast.getTextOfLatestToast());
        type(thread, R.id.message_feedback_message, "还在吗");
        thread.findViewById(R.id.message_feedback_comit).performClick();
        RecyclerView messages = (RecyclerView) thread.findViewById(R.id.message_feedback_recycleview);
        waitUntil(() -> rows(messages).contains("还在吗"));
        assertEquals(sent + 1, backend.table("shopLeaves").size());

        // The seller reads the messages on the good and replies.
        logIn("13961000007");
        // With state "1" the seller's own detail turns the buy button into 查看留言, which opens the
        // list of askers.
        Intent mineIntent = new Intent(RuntimeEnvironment.getApplication(), UselessGoodsActivity.class).putExtra("id", (String) good.get("Id"))
                .putExtra("type", "3").putExtra("tag", "0").putExtra("state", "1");
        UselessGoodsActivity mine = Robolectric.buildActivity(UselessGoodsActivity.class, mineIntent).setup().get();
        waitUntil(() -> texts(mine.getWindow().getDecorView()).contains("查看留言"));
        mine.findViewById(R.id.tv_uselessGoods_buy).performClick();
        LeaveMessageListShop2Activity asked = Robolectric.buildActivity(LeaveMessageListShop2Activity.class, nextStarted(mine)).setup().get();
        RecyclerView askers = (RecyclerView) asked.findViewById(R.id.activity_leave_message_list_recycleview);
        waitUntil(() -> rows(askers).contains("还在吗"));
        // The first asker's row opens the thread from the seller's side, where the reply is sent.
        row(askers, 0).findViewById(R.id.item_leave_message_item).performClick();
        LeaveMessageActivity reply = Robolectric.buildActivity(LeaveMessageActivity.class, nextStarted(asked)).setup().get();
        type(reply, R.id.message_feedback_message, "在的");
        reply.findViewById(R.id.message_feedback_comit).performClick();
        RecyclerView replies = (RecyclerView) reply.findViewById(R.id.message_feedback_recycleview);
        waitUntil(() -> rows(replies).contains("在的"));

        logIn("13961000008");
        // Rebuilt from the saved intent after logging back in as the buyer, the thread shows both
        // messages, and the 还在吗 row has the buyer as fromUserId.
        LeaveMessageActivity again = Robolectric.buildActivity(LeaveMessageActivity.class, ask).setup().get();
        RecyclerView both = (RecyclerView) again.findViewById(R.id.message_feedback_recycleview);
        waitUntil(() -> rows(both).contains("还在吗") && rows(both).contains("在的"));
        assertEquals(buyer.get("userId"), backend.find("shopLeaves", "content", "还在吗").get("fromUserId"));
    }

    /**
     * The seller page, its tabs laid out before the backend answers (as on a phone; the tabs only
     * fill from the answer's event).
     */
    private static PersonalDetailActivity sellerPage(Intent intent) {
        // Building and setting up inside the block on backend means any request sent during setup
        // waits until the block ends.
        synchronized (backend) {
            return Robolectric.buildActivity(PersonalDetailActivity.class, intent).setup().get();
        }
    }

    /** A user of the backend who isn't logged in here. */
    private static Map<String, Object> user(String phone) {
        // Looked up by phone, or else added with password secret1 and a nickname of 用户 plus the
        // last four digits, so 13961000002 gives 用户0002.
        Map<String, Object> u = backend.find("users", "telphone", phone);
        return u != null ? u : backend.addUser(phone, "secret1", "用户" + phone.substring(7));
    }

    /** A good published through the backend, picture uploaded first, bought on 2023-05-01. */
    private static Map<String, Object> publish(Map<String, Object> seller, String title, String hbg, String condition, String queId) throws Exception {
        // Every field is sent, with ClassId "6", KuCun "2", OPrice 500 and one picture path; the
        // good is then looked up by its title.
        post(MyUrl.PublishGoods, "userId", (String) seller.get("userId"), "Title", title, "Discription", title + "，自用闲置",
                "BuyTime", "2023-05-01", "ClassId", "6", "NewOrOld", condition, "EmailType", "自提", "Province", "广东省",
                "City", "深圳市", "Town", "南山区", "Address", "科技园", "HbgNum", hbg, "OPrice", "500", "KuCun", "2",
                "QueId", queId, "ImgPath", "Upload/1_file.png");
        return backend.find("goods", "Title", title);
    }

    private static void post(String url, String... kv) throws Exception {
        FormEncodingBuilder form = new FormEncodingBuilder();
        // Keys and values alternate in kv; an odd count throws ArrayIndexOutOfBoundsException when
        // reading the last key's value.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // The call runs synchronously and its body is read in full and dropped, so the backend has
        // handled the post before publish looks the good up.
        new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
    }

    /** The goods detail as the lists open it. */
    private static UselessGoodsActivity detail(Map<String, Object> good, String type) {
        // Only id and type are sent, with no tag or state, unlike the seller's own views built in
        // the tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UselessGoodsActivity.class)
                .putExtra("id", (String) good.get("Id")).putExtra("type", type);
        return Robolectric.buildActivity(UselessGoodsActivity.class, intent).setup().get();
    }

    private static File picture() throws Exception {
        // Written into the cache dir as bike.png, replaced on each call; only its path is handed
        // on.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bike.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        return photo;
    }

    private static void confirmPopup() throws Exception {
        // Waits until a popup exists before tapping its confirm view.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_dialog_confirm).performClick();
    }

    private static Fragment fragment(FragmentActivity a, Class<? extends Fragment> type) {
        // The first fragment of the given class in the support fragment manager; an AssertionError
        // if there is none.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list of the first tab of this type. */
    private static RecyclerView list(FragmentActivity a, Class<? extends Fragment> type) {
        View v = fragment(a, type).getView();
        // The ids are tried in order, rv_shopList, rv_sellGoods, then rv_mineRelease, and the
        // first present in the fragment's view is returned.
        for (int id : new int[]{R.id.rv_shopList, R.id.rv_sellGoods, R.id.rv_mineRelease}) {
            if (v.findViewById(id) != null) return (RecyclerView) v.findViewById(id);
        }
        throw new AssertionError("no list");
    }

    /** The texts of every row of a list. */
    private static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // Row texts are joined in order with no separator.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) sb.append(texts(row(list, i)));
        return sb.toString();
    }

    private static void clickRow(RecyclerView list, String text) throws Exception {
        // A one-slot array lets the lambda hand the found row out.
        final View[] found = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Retried until a row matches; when several rows match, the last one is clicked.
                if (texts(row(list, i)).contains(text)) found[0] = row(list, i);
            }
            return found[0] != null;
        });
        found[0].performClick();
    }

    private static void clickText(View v, String text) {
        List<View> all = new ArrayList<>();
        all.add(v);
        // Breadth-first over a list that grows as children are added; the first TextView whose
        // text equals the given one exactly is clicked, visible or not, and an AssertionError
        // follows if none does.
        for (int i = 0; i < all.size(); i++) {
            View c = all.get(i);
            if (c instanceof TextView && text.contentEquals(((TextView) c).getText())) {
                c.performClick();
                return;
            }
            if (c instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) c).getChildCount(); j++) all.add(((ViewGroup) c).getChildAt(j));
            }
        }
        throw new AssertionError("no " + text);
    }

}

/*
 * Exercises the travel feature end to end under Robolectric. Trips are posted through the real
 * create form (category, place search, title, two dates), then checked in the fake backend's
 * "travels" table and on the map, nearby list, route list, detail, history and membership screens.
 * Screens are chained by taking the intent one screen started and building it with open. Results
 * such as the chosen place or picked pictures are handed back with receiveResult. The device's
 * place is faked through SharedPreferenceUtil's "lat", "lon" and "location" entries, which login
 * resets to 天安门 on every call.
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
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import JalsaVo.SharedPreferenceUtil;
import fenrebex.activity.HomeActivity;
import fenrebex.activity.MineActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Travel (沙发旅行): post a trip, browse it on the map or the list, details and messages, history, the plan. */
public class TravelTest extends AppTestBase {

    /**
     * Today as yyyy-MM-dd, taken once when the class loads; the date dialogs are confirmed with
     * their preset day, which the assertions expect to be this one.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @After
    public void freeLooksBack() {
        // Restores the free-look allowance after every test, since one test lowers it to 1.
        backend.set("TravelFreeLooks", 3);
    }

    @Test
    public void aTripPostedFromTheHubShowsOnItsRoute() throws Exception {
        // The first poster sits in Guangzhou, so this trip starts far from the route checked
        // later.
        login("13830000009");
        device("广州塔", "23.106521", "113.324553");
        send("4", "借宿", "宽窄巷子", "广州去成都");
        // login moves the device back to 天安门, which becomes the start of the trip posted below.
        login("13830000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tile 9 (沙发旅行) asks for the agreement once a day.
        click(row((RecyclerView) home.findViewById(R.id.rv_home), 8));
        // The agreement appears as a popup window, so the test polls for it.
        waitUntil(() -> popup() != null);
        click(popup().getContentView().findViewById(R.id.pw_tv_dialogTrave_confirm));
        // Confirming stores today's date without dashes (yyyyMMdd) under "traveAgreement", which
        // is what limits the prompt to once a day.
        assertEquals(TODAY.replace("-", ""), SharedPreferenceUtil.getStringData("traveAgreement"));
        TravelActivity travel = open(started(home, TravelActivity.class));
        // "0" is the nearby mode opened from the hub; route screens get "1".
        assertEquals("0", travel.getIntent().getStringExtra("from"));

        click(travel.findViewById(R.id.tv_travelMap_confirm));
        TravelTypeActivity types = open(started(travel, TravelTypeActivity.class));
        RecyclerView sorts = (RecyclerView) types.findViewById(R.id.rv_travelType);
        // Waits for the four categories; row 1 is 搭车, whose id shows up as "2" in the saved trip.
        waitUntil(() -> sorts.getAdapter().getItemCount() == 4);
        click(row(sorts, 1).findViewById(R.id.item_llayout_travelType));
        CreateTravelActivity create = open(started(types, CreateTravelActivity.class));
        assertEquals("搭车", ((TextView) create.findViewById(R.id.base_activity_title_text)).getText().toString());
        // The start place defaults to the device's fixed place.
        assertEquals("你将从 天安门 出发", text(create, R.id.tv_createTravel_startAds));
        fill(create, "杭州西湖", "一起去西湖");
        ((EditText) create.findViewById(R.id.et_createTravel_phone)).setText("13830000001");
        click(create.findViewById(R.id.tv_createTravel_phone));
        click(create.findViewById(R.id.tv_createTravel_confirm));

        // A successful post starts a route screen for the new trip.
        Intent route = started(create, TravelActivity.class);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> trip = backend.find("travels", "Welcome", "一起去西湖");
        // All fields are joined into one string so a mismatch shows every field at once: category
        // id and name, both places, the Teltype and Ishavecar labels, and today as start and end.
        assertEquals("2 搭车 天安门 杭州西湖 公开 否 " + TODAY + " " + TODAY, trip.get("Projecttypeid") + " " + trip.get("Projecttype") + " "
                + trip.get("Origin") + " " + trip.get("Destination") + " " + trip.get("Teltype") + " " + trip.get("Ishavecar") + " "
                + trip.get("Starttime") + " " + trip.get("Endtime"));
        // Route mode "1", with the start that login fixed and the end chosen in the place search.
        assertEquals("1 39.908692 116.397477 30.242479 120.148869", route.getStringExtra("from") + " " + route.getStringExtra("startLat") + " "
                + route.getStringExtra("startLon") + " " + route.getStringExtra("endLat") + " " + route.getStringExtra("endLon"));

        // The route screen draws the way there and lists the trips along it, not the one from Guangzhou.
        TravelActivity onRoute = open(route);
        // In route mode the place header is hidden.
        assertEquals(View.GONE, onRoute.findViewById(R.id.tv_travel_ads).getVisibility());
        // iv_trave_type switches the map to the list.
        click(onRoute.findViewById(R.id.iv_trave_type));
        RecyclerView list = (RecyclerView) onRoute.findViewById(R.id.rv_travelList);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(texts(row(list, 0)).contains("一起去西湖"));
        // The Guangzhou trip posted at the start is not on this route.
        assertFalse(rows(list).contains("广州去成都"));
    }

    @Test
    public void postedTripsShowNearbyOnTheMapAndTheListByCategoryAndDistance() throws Exception {
        // post logs the poster in first, so this trip runs from 天安门 to 颐和园.
        Map<String, Object> trip = post("13830000002", "1", "自驾游", "颐和园", "自驾颐和园");
        // The device is at the trip's end now, where the map opens, so the trip's marker is on the screen.
        device("颐和园", "39.999982", "116.275461");
        // Opens nearby mode directly, skipping the hub tile and its agreement popup.
        TravelActivity travel = open(new Intent(RuntimeEnvironment.getApplication(), TravelActivity.class).putExtra("from", "0"));
        // Titles are joined with ";", so "Id;" cannot match the start of a longer id, e.g. "12;"
        // is not found in "123;".
        waitUntil(() -> markerTitles(travel).contains(trip.get("Id") + ";"));

        click(travel.findViewById(R.id.iv_trave_type));
        RecyclerView list = (RecyclerView) travel.findViewById(R.id.rv_travelList);
        waitUntil(() -> rows(list).contains("自驾颐和园"));
        View first = row(list, 0);
        // The row lists start then end, each followed by a newline.
        assertTrue(texts(first).contains("天安门\n颐和园\n"));
        click(first.findViewById(R.id.item_tv_travelList_end));
        Intent place = started(travel, LocationActivity.class);
        // Tapping the end place passes that place's coordinates to LocationActivity.
        assertEquals("39.999982 116.275461", place.getStringExtra("lat") + " " + place.getStringExtra("lon"));

        // Another category leaves it out; the kilometres typed in the search box count from the device's place.
        click(travel.findViewById(R.id.tv_travel_type));
        // Row 2 of the category drop-down is 搭车, so the 自驾游 trip drops out.
        click(row((RecyclerView) popup().getContentView().findViewById(R.id.pw_rv_dialogListTop), 2).findViewById(R.id.item_tv_dialogListTop));
        waitUntil(() -> !rows(list).contains("自驾颐和园"));
        assertEquals("搭车", text(travel, R.id.tv_travel_type));
        click(travel.findViewById(R.id.tv_travel_type));
        // Row 1 brings the trip back.
        click(row((RecyclerView) popup().getContentView().findViewById(R.id.pw_rv_dialogListTop), 1).findViewById(R.id.item_tv_dialogListTop));
        waitUntil(() -> rows(list).contains("自驾颐和园"));
        // Both ends of the trip lie in Beijing, roughly 1,100 km from Hangzhou, so a 50 km radius
        // leaves it out and 2000 km takes it in.
        device("杭州西湖", "30.242479", "120.148869");
        search(travel, "50");
        waitUntil(() -> !rows(list).contains("自驾颐和园"));
        search(travel, "2000");
        waitUntil(() -> rows(list).contains("自驾颐和园"));
    }

    @Test
    public void aDestinationChosenOnTheMapListsTheTripsAlongTheWayThere() throws Exception {
        login("13830000013");
        device("广州塔", "23.106521", "113.324553");
        // Posted from Guangzhou, so this trip does not run toward 外滩.
        send("4", "借宿", "宽窄巷子", "广州到成都");
        // Posted from 天安门 toward 上海外滩.
        post("13830000013", "2", "搭车", "上海外滩", "北京到上海");
        device("杭州西湖", "30.242479", "120.148869");
        TravelActivity travel = list();
        // Tapping the place header asks SearchAdsActivity with type "2".
        click(travel.findViewById(R.id.tv_travel_ads));
        Intent asked = started(travel, SearchAdsActivity.class);
        assertEquals("2", asked.getStringExtra("type"));
        SearchAdsActivity search = open(asked);
        ((EditText) search.findViewById(R.id.et_searchAds)).setText("外滩");
        ((EditText) search.findViewById(R.id.et_searchAds)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        clickRow((RecyclerView) search.findViewById(R.id.rv_searchAds), "上海外滩", View.NO_ID);
        // Activities built one by one are not linked, so the search's result intent is handed back
        // to the list by hand.
        shadowOf(travel).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        assertEquals("上海外滩", text(travel, R.id.tv_travel_ads));
        RecyclerView list = (RecyclerView) travel.findViewById(R.id.rv_travelList);
        // Only the trip heading to the chosen place stays listed.
        waitUntil(() -> rows(list).contains("北京到上海") && !rows(list).contains("广州到成都"));
    }

    @Test
    public void aTripsDetailShowsItAndTheMessagesLeftOnIt() throws Exception {
        // Poster and viewer are different users, so the detail is seen as someone else's trip.
        Map<String, Object> trip = post("13830000003", "3", "徒步", "天津站", "徒步去天津");
        Map<String, Object> user = login("13830000004");
        TravelDetailActivity detail = detail(list(), "徒步去天津");
        // The message count arrives after the screen opens, so it is polled.
        waitUntil(() -> "留言(0)".equals(text(detail, R.id.tv_travelDetail_leavingNum)));
        assertEquals("徒步去天津", text(detail, R.id.tv_travelDetail_title));
        // The info line joins the category and the car flag, here 徒步/无车.
        assertEquals("天安门 天津站 徒步/无车", text(detail, R.id.tv_travelDtail_startAds) + " " + text(detail, R.id.tv_travelDtail_endAds)
                + " " + text(detail, R.id.tv_travelDetail_info));
        // The phone row stays hidden; send never touches the phone field.
        assertEquals(View.GONE, detail.findViewById(R.id.llayout_travelDetail_phone).getVisibility());

        click(detail.findViewById(R.id.iv_traveDetail_star));
        waitUntil(() -> "已收藏".equals(ShadowToast.getTextOfLatestToast()));
        // count compares as strings, so a numeric Id matches a string projectid.
        assertEquals(1, count("travelCollects", "projectid", trip.get("Id")));

        click(detail.findViewById(R.id.tv_travelDetail_confirm));
        TravelLeavingActivity leave = open(started(detail, TravelLeavingActivity.class));
        click(leave.findViewById(R.id.base_activity_moretext));
        // An empty message is turned away with a toast and nothing is sent.
        assertEquals("请填写留言内容", ShadowToast.getTextOfLatestToast());
        ((EditText) leave.findViewById(R.id.et_travelLeaving)).setText("我也想去");
        // The counter shows characters typed out of 200; the four-character message gives 4/200.
        assertEquals("4/200", text(leave, R.id.tv_travelLeaving_size));
        click(leave.findViewById(R.id.base_activity_moretext));
        // Sending closes the form; the detail then reloads and shows one message.
        waitUntil(leave::isFinishing);
        waitUntil(() -> "留言(1)".equals(text(detail, R.id.tv_travelDetail_leavingNum)));
        // The first message row starts with the writer's nickname followed by a newline.
        assertTrue(texts(row((RecyclerView) detail.findViewById(R.id.rv_travelDetail_leaving), 0)).contains(user.get("Nickname") + "\n"));
        assertTrue(rows((RecyclerView) detail.findViewById(R.id.rv_travelDetail_leaving)).contains("我也想去"));
    }

    @Test
    public void withoutThePlanOnlyAFewOfOthersTripsOpen() throws Exception {
        // Only one trip by someone else may be opened without the plan.
        backend.set("TravelFreeLooks", 1);
        post("13830000005", "4", "借宿", "上海外滩", "外滩借宿一");
        post("13830000005", "4", "借宿", "上海外滩", "外滩借宿二");
        login("13830000006");
        TravelActivity travel = list();
        detail(travel, "外滩借宿一");
        // Opening the same trip a second time still works, so a repeat view does not use up
        // another look.
        detail(travel, "外滩借宿一");
        // A second, different trip is refused with a popup offering the plan.
        clickRow((RecyclerView) travel.findViewById(R.id.rv_travelList), "外滩借宿二", R.id.item_llayout_travelList);
        waitUntil(() -> popup() != null && texts(popup().getContentView()).contains("开通沙发客会员可以查看"));
        click(popup().getContentView().findViewById(R.id.pw_dialog_confirm));
        // The popup's confirm button leads to the plan screen.
        started(travel, TravelVipActivity.class);

        // Its poster opens it.
        login("13830000005");
        // The same list, now seen by the poster, opens the trip despite the used-up allowance.
        detail(travel, "外滩借宿二");
    }

    @Test
    public void thePlanIsChosenFromTheCentreAndItsPaymentStaysUnpaid() throws Exception {
        Map<String, Object> user = login("13830000007");
        // Label 3 is the third row of the mine grid (index 2).
        TravelVipActivity vip = grid(user, 3, TravelVipActivity.class);
        RecyclerView plans = (RecyclerView) vip.findViewById(R.id.rv_travelVip);
        waitUntil(() -> plans.getAdapter().getItemCount() == 3);
        assertEquals("未开通", text(vip, R.id.tv_travelVip_time));
        // The payments table's size before paying, so new rows can be found by index.
        int payments = backend.table("payments").size();
        click(vip.findViewById(R.id.tv_travelVip_confirm));
        // Confirming with no plan selected only shows a toast.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());

        click(row(plans, 1).findViewById(R.id.item_llayout_travelVip));
        click(vip.findViewById(R.id.tv_travelVip_confirm));
        // Payment fails in this environment, but a payment row is still written first.
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> pay = backend.table("payments").get(payments);
        // Plan row 1 gives level 2 at 80, payment type 5, paid the default way.
        assertEquals("alipay 2 80 5", pay.get("way") + " " + pay.get("LevalId") + " " + pay.get("payMoney") + " " + pay.get("type"));
        click(vip.findViewById(R.id.tv_travelVip_weChat));
        click(vip.findViewById(R.id.tv_travelVip_confirm));
        // Switching the payment way and confirming again adds a second row.
        waitUntil(() -> backend.table("payments").size() == payments + 2);
        assertEquals("weixin", backend.table("payments").get(payments + 1).get("way"));
        // No end date is set on the user, so a failed payment grants nothing.
        assertNull(user.get("TravelVipEnd"));
    }

    @Test
    public void theHistoryEditsDeletesAndRoutesTheUsersOwnTrips() throws Exception {
        // Another user's trip, which must not appear in this history.
        post("13830000010", "2", "搭车", "天津站", "别人的行程");
        Map<String, Object> trip = post("13830000008", "2", "搭车", "天津站", "搭车去天津");
        Map<String, Object> user = login("13830000008");
        TravelHistoryActivity history = grid(user, 4, TravelHistoryActivity.class);
        RecyclerView list = (RecyclerView) history.findViewById(R.id.rv_travelHistory);
        // Only the user's own trip is listed.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("搭车去天津"));

        click(row(list, 0).findViewById(R.id.item_tv_travelHistory_edit));
        CreateTravelActivity edit = open(started(history, CreateTravelActivity.class));
        // The edit form comes back filled with the saved end place and date.
        assertEquals("天津站 " + TODAY, text(edit, R.id.tv_createTravel_endAds) + " " + text(edit, R.id.tv_createTravel_endTime));
        ((EditText) edit.findViewById(R.id.et_createTravel_title)).setText("周末搭车去天津");
        click(edit.findViewById(R.id.tv_createTravel_confirm));
        waitUntil(edit::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> rows(list).contains("周末搭车去天津"));
        // The record map returned by post is expected to carry the edited title.
        assertEquals("周末搭车去天津", trip.get("Welcome"));

        click(row(list, 0).findViewById(R.id.item_tv_travelHistory_detail));
        Intent route = started(history, TravelActivity.class);
        // A history row opens the route screen in mode "1", ending at 天津站's latitude.
        assertEquals("1 39.136136", route.getStringExtra("from") + " " + route.getStringExtra("endLat"));

        click(row(list, 0).findViewById(R.id.item_tv_travelHistory_del));
        // Deleting asks for confirmation in a popup first.
        click(popup().getContentView().findViewById(R.id.pw_dialog_confirm));
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // After deletion the backend no longer finds the trip by its Id.
        assertNull(backend.find("travels", "Id", trip.get("Id")));
    }

    @Test
    public void aTripNeedsItsTitleAndDatesBeforeItIsSent() throws Exception {
        login("13830000011");
        CreateTravelActivity create = create("1", "自驾游");
        // Table size before, to prove that no invalid form adds a trip.
        int trips = backend.table("travels").size();
        click(create.findViewById(R.id.tv_createTravel_confirm));
        // Checks run in order: title, start date, end date.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_createTravel_title)).setText("没有日期");
        click(create.findViewById(R.id.tv_createTravel_confirm));
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.tv_createTravel_endTime));
        // Choosing the end date before a start date is refused with a toast instead of a dialog.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        date(create, R.id.tv_createTravel_startTime);
        click(create.findViewById(R.id.tv_createTravel_confirm));
        assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());
        assertEquals(trips, backend.table("travels").size());
    }

    @Test
    public void withTwoPicturesThePlaceholderStillTakesAThird() throws Exception {
        login("13830000013");
        CreateTravelActivity create = create("1", "自驾游");
        RecyclerView pictures = (RecyclerView) create.findViewById(R.id.rv_createTravel);
        // Two pictures from the placeholder in row 0 give two picture rows plus the placeholder,
        // three in all.
        attach(create, row(pictures, 0), "trip1.png", "trip2.png");
        waitUntil(() -> pictures.getAdapter().getItemCount() == 3);
        // Adding a third through the placeholder at index 2 turns that row into a picture with a
        // delete button.
        attach(create, row(pictures, 2), "trip3.png");
        waitUntil(() -> row(pictures, 2).findViewById(R.id.deletePic).getVisibility() == View.VISIBLE);
        // The count stays at three, so no new placeholder follows a third picture.
        assertEquals(3, pictures.getAdapter().getItemCount());
    }

    @Test
    public void theStartPlaceSearchMarksThePlaceChosenBefore() throws Exception {
        login("13830000012");
        CreateTravelActivity create = create("1", "自驾游");
        click(create.findViewById(R.id.tv_createTravel_startAds));
        Intent asked = started(create, SearchAdsActivity.class);
        SearchAdsActivity search = open(asked);
        RecyclerView places = (RecyclerView) search.findViewById(R.id.rv_searchAds);
        // Before any search the list holds just the place chosen earlier, the start 天安门, drawn in
        // green.
        waitUntil(() -> places.getAdapter().getItemCount() == 1);
        TextView title = (TextView) row(places, 0).findViewById(R.id.item_search_ads_title);
        assertEquals("天安门", title.getText().toString());
        assertEquals(create.getResources().getColor(R.color.green), title.getCurrentTextColor());

        ((EditText) search.findViewById(R.id.et_searchAds)).setText("北京");
        ((EditText) search.findViewById(R.id.et_searchAds)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching 北京 gives three places.
        waitUntil(() -> places.getAdapter().getItemCount() == 3);
        clickRow(places, "颐和园", View.NO_ID);
        shadowOf(create).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The chosen place replaces the start place on the form.
        assertEquals("颐和园", text(create, R.id.tv_createTravel_startAds));
    }

    @Test
    public void aTripTappedJustBeforeLeavingTheListOpensNothing() throws Exception {
        post("13830000014", "3", "徒步", "天津站", "走前点开的行程");
        // Keeps the controller so the screen can be torn down by hand.
        ActivityController<TravelActivity> travel = Robolectric.buildActivity(TravelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TravelActivity.class).putExtra("from", "0")).setup();
        click(travel.get().findViewById(R.id.iv_trave_type));
        RecyclerView list = (RecyclerView) travel.get().findViewById(R.id.rv_travelList);
        waitUntil(() -> rows(list).contains("走前点开的行程"));
        // The detail's answer lands after the screen has gone.
        synchronized (backend) {
            // The tap and the full teardown happen inside one block, so the screen is destroyed
            // before the block ends.
            clickRow(list, "走前点开的行程", R.id.item_llayout_travelList);
            travel.pause().stop().destroy();
        }
        // Lets whatever is still queued run against the destroyed screen; nothing is asserted, so
        // the test passes if that throws nothing.
        settle();
    }

    @Test
    public void aPullOnTheRouteListBeforeTheRouteIsPlannedStopsAtOnce() throws Exception {
        login("13830000015");
        // Resumed, with the planned route's answer not yet taken.
        ActivityController<TravelActivity> travel = Robolectric.buildActivity(TravelActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TravelActivity.class).putExtra("from", "1").putExtra("startLat", "39.908692").putExtra("startLon", "116.397477")
                .putExtra("endLat", "30.242479").putExtra("endLon", "120.148869")).create().start().postCreate(null).resume();
        // performClick without idling the looper, so the planned route's answer stays pending.
        travel.get().findViewById(R.id.iv_trave_type).performClick();
        // Commits the list fragment's transaction without idling the looper.
        travel.get().getSupportFragmentManager().executePendingTransactions();
        View refresh = travel.get().findViewById(R.id.refresh_travelList);
        long t = SystemClock.uptimeMillis();
        // Finger down at y 0, drawn to 100 and 400, lifted at 400: a 400 px pull down on the
        // refresh layout, all at x 10 and one shared timestamp.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        // The list is back in place: the spinner that the pull showed has gone.
        assertEquals(0f, travel.get().findViewById(R.id.rv_travelList).getTranslationY(), 0f);
    }

    /** Posts a trip as that user through the form, from the device's place (天安门) to the place searched for. */
    private static Map<String, Object> post(String phone, String sortId, String sort, String to, String title) throws Exception {
        // login also resets the device to 天安门, the start of every trip posted this way.
        login(phone);
        return send(sortId, sort, to, title);
    }

    /**
     * Uses whoever is logged in now and the current device place.
     */
    private static Map<String, Object> send(String sortId, String sort, String to, String title) throws Exception {
        CreateTravelActivity create = create(sortId, sort);
        fill(create, to, title);
        click(create.findViewById(R.id.tv_createTravel_confirm));
        // The form finishes only after a successful post, so this waits for it.
        waitUntil(create::isFinishing);
        // Looked up by title in the "Welcome" column; the titles in these tests differ.
        return backend.find("travels", "Welcome", title);
    }

    /** The form as the category picker opens it. */
    private static CreateTravelActivity create(String sortId, String sort) throws Exception {
        // The "id" and "name" extras are the category id and name the form reads.
        return open(new Intent(RuntimeEnvironment.getApplication(), CreateTravelActivity.class).putExtra("id", sortId).putExtra("name", sort));
    }

    /** Picks the destination through the place search, types the title and picks today for both dates. */
    private static void fill(CreateTravelActivity create, String to, String title) throws Exception {
        click(create.findViewById(R.id.tv_createTravel_endAds));
        Intent asked = started(create, SearchAdsActivity.class);
        SearchAdsActivity search = open(asked);
        EditText keyword = (EditText) search.findViewById(R.id.et_searchAds);
        keyword.setText(to);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView places = (RecyclerView) search.findViewById(R.id.rv_searchAds);
        // Results load after the search action, so the list is polled.
        waitUntil(() -> places.getAdapter().getItemCount() > 0);
        // The first result is taken.
        click(row(places, 0));
        // Choosing a place closes the search screen at once.
        assertTrue(search.isFinishing());
        shadowOf(create).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        ((EditText) create.findViewById(R.id.et_createTravel_title)).setText(title);
        // Both dates take the dialog's preset day.
        date(create, R.id.tv_createTravel_startTime);
        date(create, R.id.tv_createTravel_endTime);
    }

    /** Taps the add placeholder of the picture grid's row and has the picker answer with new files of those names. */
    private static void attach(CreateTravelActivity create, View placeholder, String... names) throws Exception {
        click(placeholder.findViewById(R.id.defaultPic));
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // The files get three arbitrary bytes; the picker's answer carries only their paths.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            paths.add(photo.getPath());
        }
        // The picked paths travel under "resultList".
        shadowOf(create).receiveResult(started(create, UpLoadPicActivity.class), Activity.RESULT_OK, new Intent().putExtra("resultList", paths));
    }

    /** The next activity of that screen the app started (skipping the permission requests). */
    private static Intent started(Activity from, Class<?> screen) throws Exception {
        Intent next;
        // Skips intents with no component, such as permission requests, and intents for other
        // screens, until one for the wanted screen turns up.
        do next = nextStarted(from); while (next.getComponent() == null || !screen.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    private static void date(Activity a, int field) {
        click(a.findViewById(field));
        // Confirms the latest dialog by finding its 确定 button by text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    /** Logs in, with the device's place fixed at 天安门. */
    private static Map<String, Object> login(String phone) throws Exception {
        Map<String, Object> user = logIn(phone);
        device("天安门", "39.908692", "116.397477");
        return user;
    }

    /** Where the device's location fix puts it. */
    private static void device(String place, String lat, String lon) {
        // Saving all three entries moves the device both for distance and for the place label.
        SharedPreferenceUtil.SaveData("lat", lat);
        SharedPreferenceUtil.SaveData("lon", lon);
        SharedPreferenceUtil.SaveData("location", place);
    }

    /** The nearby trips, as a list. */
    private static TravelActivity list() throws Exception {
        // Opens nearby mode "0" and then switches from the map to the list.
        TravelActivity travel = open(new Intent(RuntimeEnvironment.getApplication(), TravelActivity.class).putExtra("from", "0"));
        click(travel.findViewById(R.id.iv_trave_type));
        return travel;
    }

    /** Opens the trip with that title from the nearby list. */
    private static TravelDetailActivity detail(TravelActivity travel, String title) throws Exception {
        clickRow((RecyclerView) travel.findViewById(R.id.rv_travelList), title, R.id.item_llayout_travelList);
        TravelDetailActivity detail = open(started(travel, TravelDetailActivity.class));
        // Checks that the opened detail is the one asked for.
        assertEquals(title, text(detail, R.id.tv_travelDetail_title));
        return detail;
    }

    /**
     * label is a 1-based position in the mine grid.
     */
    private static <T extends Activity> T grid(Map<String, Object> user, int label, Class<T> screen) throws Exception {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        // Waits until the page shows the user, so it is loaded before tapping.
        waitUntil(() -> user.get("Nickname").equals(text(mine, R.id.mine_name)));
        click(row((RecyclerView) mine.findViewById(R.id.mine_RV), label - 1));
        return open(started(mine, screen));
    }

    private static void search(TravelActivity travel, String km) {
        EditText box = (EditText) travel.findViewById(R.id.et_travel_search);
        box.setText(km);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the main looper through 100 ms of fake time, so work posted with a short delay
        // after the search runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String markerTitles(TravelActivity travel) {
        StringBuilder sb = new StringBuilder();
        // Only markers inside the visible map area are collected.
        for (Marker m : ((MapView) travel.findViewById(R.id.mapView)).getMap().getMapScreenMarkers()) sb.append(m.getTitle()).append(';');
        return sb.toString();
    }

    private static int count(String table, String field, Object value) {
        int n = 0;
        // Counts rows whose field matches the value when both are turned into strings.
        for (Map<String, Object> r : backend.table(table)) if (String.valueOf(value).equals(String.valueOf(r.get(field)))) n++;
        return n;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // Builds whatever class the intent names; the cast to T is unchecked.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static PopupWindow popup() {
        // The most recent popup window the application has seen, or null if there is none.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the view; ButterKnife's click listeners take the next tap once the main looper has run. */
    private static void click(View v) {
        v.performClick();
        // Idling here lets the tap's follow-up work run and makes the next tap count.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of all the list's rows. */
    private static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // Joins every row's texts, so contains checks across the whole list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) sb.append(texts(row(list, i)));
        return sb.toString();
    }

    /** Taps the view (or the whole row, for NO_ID) of the list's row that shows the text. */
    private static void clickRow(RecyclerView list, String text, int id) throws Exception {
        // Waits for the text first, then taps only the first row that holds it.
        waitUntil(() -> rows(list).contains(text));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) {
                click(id == View.NO_ID ? row(list, i) : row(list, i).findViewById(id));
                return;
            }
        }
    }

    private static void clickText(View v, String s) {
        // Walks the whole view tree and taps every TextView whose text matches exactly, not just
        // the first.
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) {
            click(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), s);
        }
    }
}

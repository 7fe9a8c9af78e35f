/*
 * Shows listings as markers on an AMap 2D map, in one of two modes chosen by the activity intent
 * extra "from". With "0" it marks the stored user location and posts a nearby list query whose
 * results become image markers. Otherwise it takes start and end coordinates from the intent, runs
 * a driving route search, draws the first path, samples its points into the json field, then
 * queries listings along that route and broadcasts the same points. EventBus "travelSearch" events
 * rewrite the shared filter fields (flId, gongli, keyword, searchLat/searchLon) and the route end
 * points, then re-run one of these flows. A listing marker click fetches its detail and opens the
 * detail screen or a membership prompt.
 */
package fragment;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.BaseBean;
import bean.CommentEvent;
import bean.TravelListBean;

import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.TravelActivity;
import com.belvoro.dajiabang.TravelDetailActivity;
import com.belvoro.dajiabang.TravelTypeActivity;
import com.belvoro.dajiabang.TravelVipActivity;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.CustomProgress;
import util.Glide.GlideUtil;
import util.MyUrl;
import util.OnBitmapListener;
import util.UtilBox1;
import util.map.AMapUtil;
import util.map.DrivingRouteOverlay;

public class TravelMapFragment extends Fragment {

    MapView mapView;
    TextView tvTravelMapConfirm;
    Context mContext;
    /**
     * Both start empty and go into every list and lxlist request as is; json is filled only after
     * a successful route search.
     */
    String keyword = "";
    String json = "";
    /**
     * An empty searchLat means no "ads" search event has arrived yet, which chooses the branch in
     * refreshEventBus.
     */
    String searchLat = "";
    String searchLon = "";
    String flId = "";
    String gongli = "";
    AMap aMap;
    /**
     * These defaults are replaced from intent extras in onCreateView or from stored and searched
     * coordinates in refreshEventBus before a route is planned.
     */
    private LatLonPoint mStartPoint = new LatLonPoint(39.942295, 116.335891);//起点，116.335891,39.942295
    private LatLonPoint mEndPoint = new LatLonPoint(39.995576, 116.481288);//终点，116.481288,39.995576
    RouteSearch routeSearch;
    /**
     * Set only when a driving search succeeds with at least one path; planRoad reads its first
     * path, so a successful search must come before any planRoad call.
     */
    DriveRouteResult mDriveRouteResult;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for request tags, dialogs, progress display and starting activities.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel_map, container, false);
        // The bus is unregistered in onDestroyView. inject must run before mapView.onCreate
        // because it assigns mapView, and initView needs the created map.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, view);
        mapView.onCreate(savedInstanceState);
        initView();
        // Mode "0" shows the user's surroundings with the confirm button; any other value hides it
        // and routes between coordinates supplied in the intent.
        if ("0".equals(getActivity().getIntent().getStringExtra("from"))){
            locationMarker(true);
            list();
        }else{
            tvTravelMapConfirm.setVisibility(View.GONE);
            // Double.parseDouble throws if any of the four extras is missing or not a number.
            mStartPoint = new LatLonPoint(Double.parseDouble(getActivity().getIntent().getStringExtra("startLat")),Double.parseDouble(getActivity().getIntent().getStringExtra("startLon")));
            mEndPoint = new LatLonPoint(Double.parseDouble(getActivity().getIntent().getStringExtra("endLat")),Double.parseDouble(getActivity().getIntent().getStringExtra("endLon")));
            routePlan();
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(CommentEvent callBack){
        if ("travelSearch".equals(callBack.getTag())){
            // Markers and route are cleared before every travelSearch branch, so each one redraws
            // from scratch.
            clearMarkers();
            if ("type".equals(callBack.getA())){
                flId = callBack.getB();
                gongli = callBack.getC();
                // Once an address search has stored a destination, the route runs from the stored
                // user location to that point.
                if (!TextUtils.isEmpty(searchLat)){
                    String startLat = SharedPreferenceUtil.getStringData("lat");
                    String startLon = SharedPreferenceUtil.getStringData("lon");
                    mStartPoint = new LatLonPoint(Double.parseDouble(startLat),Double.parseDouble(startLon));
                    mEndPoint = new LatLonPoint(Double.parseDouble(searchLat),Double.parseDouble(searchLon));
                    // With TravelActivity.isPlan false, the previous route is redrawn and listings
                    // along it are queried again with the existing json; with it true, a new route
                    // search runs and its callback triggers the query.
                    if (!TravelActivity.isPlan) {
                        planRoad();
                        lxlist();
                    } else {
                        routePlan();
                    }
                }else{
                    // With no searched destination, mode "0" just re-queries listings near the
                    // user, while the other mode keeps the intent's start and end points.
                    if ("0".equals(getActivity().getIntent().getStringExtra("from"))){
                        list();
                    }else{
                        if (!TravelActivity.isPlan) {
                            planRoad();
                            lxlist();
                        } else {
                            routePlan();
                        }
                    }
                }
            }else if ("ads".equals(callBack.getA())){
                gongli = callBack.getE();
                keyword = callBack.getB();
                searchLat = callBack.getC();
                searchLon = callBack.getD();
                // An empty stored "lat" or "lon" makes parseDouble throw here, unlike
                // locationMarker, which falls back to 0.
                String startLat = SharedPreferenceUtil.getStringData("lat");
                String startLon = SharedPreferenceUtil.getStringData("lon");
                mStartPoint = new LatLonPoint(Double.parseDouble(startLat),Double.parseDouble(startLon));
                mEndPoint = new LatLonPoint(Double.parseDouble(searchLat),Double.parseDouble(searchLon));
                if (!TravelActivity.isPlan) {
                    planRoad();
                    lxlist();
                } else {
                    routePlan();
                }
            }else if ("distance".equals(callBack.getA())){
                gongli = callBack.getB();
                if (!TextUtils.isEmpty(searchLat)){
                    String startLat = SharedPreferenceUtil.getStringData("lat");
                    String startLon = SharedPreferenceUtil.getStringData("lon");
                    mStartPoint = new LatLonPoint(Double.parseDouble(startLat),Double.parseDouble(startLon));
                    mEndPoint = new LatLonPoint(Double.parseDouble(searchLat),Double.parseDouble(searchLon));
                    if (!TravelActivity.isPlan) {
                        planRoad();
                        lxlist();
                    } else {
                        routePlan();
                    }
                }else{
                    if ("0".equals(getActivity().getIntent().getStringExtra("from"))){
                        list();
                    }else{
                        if (!TravelActivity.isPlan) {
                            planRoad();
                            lxlist();
                        } else {
                            routePlan();
                        }
                    }
                }
            }
        }else if ("refreshTravel".equals(callBack.getTag())){
            // Only mode "0" reacts; the route mode ignores this tag.
            if ("0".equals(getActivity().getIntent().getStringExtra("from"))){
                clearMarkers();
                list();
            }
        }
    }

    public void OnClick(View view) {
        // The keyboard is hidden first; only the confirm button id is handled, and it opens the
        // type selection screen.
        UtilBox.hideSoftInputFromWindow(getActivity());
        switch (view.getId()) {
            case R.id.tv_travelMap_confirm:
                startActivity(new Intent(mContext, TravelTypeActivity.class));
                break;
        }
    }

    private void initView() {
        // The map object is fetched once and reused by every later method.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Listing markers carry their id as title and the object "marker"; the location
                // marker is tagged "location" and the route markers have no tag, so only listing
                // clicks fetch details. Returning true marks every marker click as handled.
                String id = marker.getTitle();
                if ("marker".equals(marker.getObject())) {
                    projectdetail(id);
                }
                return true;
            }
        });
    }

    /**
     * An empty stored coordinate falls back to 0, so empty "lat" with "lon" of 116.3 puts the
     * marker at (0, 116.3). The camera moves to zoom 16 only when isCamera is true.
     */
    private void locationMarker(boolean isCamera) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_location)));
        String SJLatitude = SharedPreferenceUtil.getStringData("lat");
        String SJLongitude = SharedPreferenceUtil.getStringData("lon");
        LatLng latLng = new LatLng(TextUtils.isEmpty(SJLatitude) ? 0D : Double.parseDouble(SJLatitude), TextUtils.isEmpty(SJLongitude) ? 0D : Double.parseDouble(SJLongitude));
        markerOption.position(latLng);
        markerOption.title("当前位置");
        aMap.addMarker(markerOption).setObject("location");
        if (isCamera){
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
    }

    private void routePlan(){
        // The dialog is hidden when the route search returns, and lxlist hides its own in its callbacks.
        CustomProgress.Show(mContext,false,"");
        // Old markers and overlays go before the start and end markers are drawn at the current
        // mStartPoint and mEndPoint.
        clearMarkers();
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mStartPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_qi)));
        aMap.addMarker(new MarkerOptions()
                .position(AMapUtil.convertToLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_zhong)));
        routeSearch = new RouteSearch(mContext);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);// 起点终点
        int drivingMode = 10;
        /*
        RouteSearch.DriveRouteQuery(...);
        第一个参数表示路径规划的起点和终点。
        第二个参数表示驾车模式。
        第三个参数表示途经点。
        第四个参数表示避让区域。
        第五个参数表示避让道路
         */
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, drivingMode, null, null, "");
        // The call returns at once; the result arrives later in onDriveRouteSearched.
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {

            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
                // The dialog is hidden on every outcome, including errors and empty results, which
                // are only logged.
                CustomProgress.Hide();
                if (errorCode == AMapException.CODE_AMAP_SUCCESS){
                    if (result != null && result.getPaths() != null){
                        if (result.getPaths().size() > 0){
                            // The result is stored before planRoad because planRoad reads it from
                            // this field.
                            mDriveRouteResult = result;
                            planRoad();
                            DrivePath drivePath = mDriveRouteResult.getPaths().get(0);
                            UtilBox.Log("距离:" + (int)(drivePath.getDistance()) + "米,坐标点数量:" + drivePath.getPolyline().size());
                            // Every tenth polyline point is kept, starting at index 0, each as a
                            // map with "lat" and "lng" strings; a path of 25 points keeps indices
                            // 0, 10 and 20, giving three entries.
                            List<Map<String,String>> point = new ArrayList<>();
                            for (int i = 0; i < drivePath.getPolyline().size(); i++) {
                                // 每 10 个路线点取一个
                                if (i % 10 == 0){
                                    Map<String,String> map = new HashMap<>();
                                    map.put("lat",""+drivePath.getPolyline().get(i).getLatitude());
                                    map.put("lng",""+drivePath.getPolyline().get(i).getLongitude());
                                    point.add(map);
                                }
                            }
                            // The keyword is cleared so the route query filters by the sampled
                            // points and the other fields only.
                            keyword = "";
                            json = new Gson().toJson(point);
                            lxlist();
                            // Other subscribers receive the same sampled points as a JSON string
                            // under the tag "TravelPoint".
                            EventBus.getDefault().post(new CommentEvent("TravelPoint",new Gson().toJson(point)));
                        }else if (result != null && result.getPaths() == null){
                            UtilBox.Log("未返回结果");
                        }
                    }else{
                        UtilBox.Log("未返回结果");
                    }
                }else{
                    UtilBox.Log("" + errorCode);
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

            }
        });
    }

    private void planRoad(){
        // Draws the first path of mDriveRouteResult without node icons and with colored traffic
        // lines. removeFromMap runs before addToMap, and zoomToSpan then fits the camera to the
        // route.
        DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                mContext, aMap, mDriveRouteResult.getPaths().
                get(0), mDriveRouteResult.getStartPos(),
                mDriveRouteResult.getTargetPos(), null);
        drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
        drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.addToMap();
        drivingRouteOverlay.zoomToSpan();
    }

    private void addMarker(final String strLat, final String strLon,String imgUrl, final String id){
        // Empty coordinates become "0"; any other non-numeric text still makes parseDouble throw
        // inside the callback.
        final String finalLat = TextUtils.isEmpty(strLat) ? "0" : strLat;
        final String finalLon = TextUtils.isEmpty(strLon) ? "0" : strLon;
        // The icon image loads asynchronously, so markers appear as each image returns, not in
        // list order. A null bitmap falls back to the default icon.
        GlideUtil.url2Bitmap(mContext, MyUrl.baseimg+imgUrl, new OnBitmapListener() {
            @Override
            public void onBitmap(Bitmap resource) {
                MarkerOptions markerOption = new MarkerOptions();
                if (resource == null){
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_dw_n));
                }else{
                    markerOption.icon(BitmapDescriptorFactory.fromBitmap(UtilBox1.convertViewToBitmap(mContext,resource)));
                }
                LatLng latLng = new LatLng(Double.parseDouble(finalLat), Double.parseDouble(finalLon));
                markerOption.position(latLng);
                // The title carries the listing id, which the marker click listener reads back.
                markerOption.title(id);
                aMap.addMarker(markerOption).setObject("marker");
            }
        });
    }

    private void clearMarkers(){
        // aMap.clear removes every marker and the drawn route; in mode "0" the location marker is
        // added back without moving the camera.
        aMap.clear();
        if ("0".equals(getActivity().getIntent().getStringExtra("from"))){
            locationMarker(false);
        }
    }

    private void list(){
        // One request with page 1 and rows 1000 fetches the whole result set, centered on the
        // stored user coordinates.
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("keyword",keyword);
        map.put("page","1");
        map.put("rows","1000");
        map.put("flId",flId);
        map.put("lng", SharedPreferenceUtil.getStringData("lon"));
        map.put("lat", SharedPreferenceUtil.getStringData("lat"));
        map.put("gongli",gongli);
        UtilBox.Log("列表" + map);
        OkHttpUtils
                .post()
                .url(MyUrl.list)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("列表" + response);
                        TravelListBean bean = new Gson().fromJson(response,TravelListBean.class);
                        // Only resultCode 0 is handled; markers are cleared again so the results
                        // replace earlier listing markers, and other codes are silently ignored.
                        if (bean.getResultCode() == 0){
                            clearMarkers();
                            List<TravelListBean.DataBean.ListBean> list = bean.getData().getList();
                            for (int i = 0; i < list.size(); i++) {
                                addMarker(list.get(i).getDlat(),list.get(i).getDlong(),list.get(i).getProjecticon(),list.get(i).getId());
                            }
                        }
                    }
                });
    }

    /**
     * @describe 路线上列表
     */
    private void lxlist(){
        // Unlike list, this method does not clear the map, so listing markers are added on top of
        // the route and its start and end markers.
        CustomProgress.Show(mContext,false,"");
        HashMap<String,String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("keyword",keyword);
        map.put("page","1");
        map.put("rows","1000");
        map.put("flId",flId);
        map.put("gongli",gongli);
        UtilBox.Log("map按路线搜索沙发客列表" + map);
        // json is added after the log line, so the logged map leaves out the sampled route points.
        map.put("json",json);
        OkHttpUtils
                .post()
                .url(MyUrl.lxlist)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        CustomProgress.Hide();
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        CustomProgress.Hide();
                        UtilBox.Log("map按路线搜索沙发客列表" + response);
                        TravelListBean bean = new Gson().fromJson(response,TravelListBean.class);
                        if (bean.getResultCode() == 0){
                            List<TravelListBean.DataBean.ListBean> list = bean.getData().getList();
                            UtilBox.Log("map个数:" + list.size());
                            for (int i = 0; i < list.size(); i++) {
                                addMarker(list.get(i).getDlat(),list.get(i).getDlong(),list.get(i).getProjecticon(),list.get(i).getId());
                            }
                        }
                    }
                });
    }

    /**
     * @describe 沙发客详情
     */
    private void projectdetail(final String id){
        // Sends the user id and the clicked marker's id as projectid.
        HashMap<String,String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectid",id);
        UtilBox.Log("详情" + map);
        OkHttpUtils
                .post()
                .url(MyUrl.projectdetail)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("详情" + response);
                        BaseBean bean = new Gson().fromJson(response,BaseBean.class);
                        // On resultCode 0 the whole raw response is passed to the detail screen as
                        // the "response" extra; any other code shows a dialog whose button opens
                        // the membership screen.
                        if (bean.getResultCode() == 0){
                            startActivity(new Intent(mContext, TravelDetailActivity.class).putExtra("response",response));
                        }else{
                            new Dialog(mContext, "开通", "提示", "开通沙发客会员可以查看", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, TravelVipActivity.class));
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView has to receive the fragment's lifecycle calls, here and in onPause,
        // onSaveInstanceState and onDestroyView.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map is destroyed, the bus subscription registered in onCreateView is dropped, and
        // reset sets the bound view fields to null.
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
    }
}

/*
 * Shows a paged list of travel entries in a RecyclerView with pull-to-refresh and load-more. The
 * entries come from one of two endpoints: a plain list request, or a route-based request that
 * needs a route payload first. A "from" extra of "0" on the launching activity's intent picks the
 * plain list, and any other value picks the route list. Search filters, refresh requests and the
 * route payload arrive as EventBus events, which reset to page 1 and fetch again. Both requests
 * share the page counter and filter fields and fill the one list the adapter shows.
 */
package fragment;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.TravelListAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bean.BaseBean;
import bean.CommentEvent;
import bean.TravelListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.LocationActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.TravelDetailActivity;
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

import util.MyUrl;
import util.OnItemClickListener;

public class TravelListFragment extends Fragment {

    @InjectView(R.id.rv_travelList)
    RecyclerView rvTravelList;
    @InjectView(R.id.refresh_travelList)
    TwinklingRefreshLayout refreshTravelList;
    @InjectView(R.id.iv_travelList_noData)
    ImageView ivTravelListNoData;

    List<TravelListBean.DataBean.ListBean> list;
    TravelListAdapter adapter;
    Context mContext;
    /**
     * One-based page number for the next request; refresh and search events reset it to 1,
     * load-more increments it, and a failed request steps it back.
     */
    int page = 1;

    /**
     * Filter state set by "travelSearch" events; only flId and gongli are sent to the server,
     * while searchLat decides which endpoint a search uses.
     */
    String   keyword = "";      //关键词
    String   searchLat = "";      //纬度
    String   searchLon = "";       //经度
    String   flId = "";           // 类别id
    String   gongli = "";           // 公里

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the adapter, refresh views, intents and request tags before and after
        // the view exists.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_travel_list, container, false);
        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // view and injected fields exist.
        EventBus.getDefault().register(this);
        // Must run before initView, which dereferences the injected views.
        ButterKnife.inject(this, inflate);
        initView();
        // Only the plain list loads immediately; the route list waits for a "TravelPoint" event to
        // supply its payload.
        if ("0".equals(getActivity().getIntent().getStringExtra("from"))) {
            list();
        }
        return inflate;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(CommentEvent callBack) {
        if ("travelSearch".equals(callBack.getTag())) {
            if("type".equals(callBack.getA())){
                    flId = callBack.getB();
                    gongli = callBack.getC();
            }else if("ads".equals(callBack.getA())) {
                gongli = callBack.getE();
                keyword = callBack.getB();
                searchLat = callBack.getC();
                searchLon = callBack.getD();
            }else if("distance".equals(callBack.getA())) {
                gongli = callBack.getB();
            }
            page = 1;
            // A search with a location always goes to the route endpoint, even when the screen was
            // opened with "from" set to "0".
            if (!TextUtils.isEmpty(searchLat)) {
                lxlist();
            } else {
                if ("0".equals(getActivity().getIntent().getStringExtra("from"))) {
                    list();
                } else {
                    lxlist();
                }
            }

        } else if ("refreshTravel".equals(callBack.getTag())) {
            // Route-list screens ignore this event; only the plain list is reloaded.
            if ("0".equals(getActivity().getIntent().getStringExtra("from"))) {
                page = 1;
                list();
            }

        }else if ("TravelPoint".equals(callBack.getTag())) {
            // Stores the route payload that lxlist requires; until this event arrives, lxlist
            // returns without a request.
            json = callBack.getA();
            page = 1;
            lxlist();
        }
    }




    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshTravelList.setHeaderView(sinaRefreshView);
        refreshTravelList.setBottomView(loadingView);
        list = new ArrayList<>();
        adapter = new TravelListAdapter(mContext, list);
        rvTravelList.setLayoutManager(new LinearLayoutManager(mContext));
        rvTravelList.setAdapter(adapter);
        // The adapter reports which child view was tapped; position indexes the same list the
        // adapter displays.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_llayout_travelList://项目详情
                        projectdetail(list.get(position).getId());
                        break;
                    case R.id.item_tv_travelList_start://起点
                        startActivity(new Intent(mContext, LocationActivity.class)
                                .putExtra("lon", list.get(position).getOlong())
                                .putExtra("lat", list.get(position).getOlat()));
                        break;
                    case R.id.item_tv_travelList_end://终点
                        startActivity(new Intent(mContext,  LocationActivity.class)
                                .putExtra("lon", list.get(position).getDlong())
                                .putExtra("lat", list.get(position).getDlat()));
                        break;
                    case R.id.item_tv_travelList_phone://打电话
                        String tel = list.get(position).getTel();
                        // The number is dialled only when it is non-empty and its visibility type
                        // is "公开", so a hidden number does nothing on tap.
                        if (!TextUtils.isEmpty(tel) && "公开".equals(list.get(position).getTeltype()))
                            UtilBox.callPhone(mContext, tel);
                        break;
                }
            }
        });
        refreshTravelList.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Pull-to-refresh always starts over at page 1, and the response then replaces the
                // list instead of appending.
                page = 1;
                if ("0".equals(getActivity().getIntent().getStringExtra("from"))) {
                    list();
                } else {
                    lxlist();
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request; if it fails, onError undoes this so the same
                // page is asked for again.
                page++;
                if ("0".equals(getActivity().getIntent().getStringExtra("from"))) {
                    list();
                } else {
                    lxlist();
                }

            }
        });
    }

    private void list() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));//用户id
        map.put("keyword", "");//关键词
        map.put("page", page + "");//页数
        // Fixed page size of ten entries per request.
        map.put("rows", "10");
        map.put("flId", flId);//类别id
        // Position comes from stored preferences, not from searchLat or searchLon.
        map.put("lng", SharedPreferenceUtil.getStringData("lon"));//经度
        map.put("lat", SharedPreferenceUtil.getStringData("lat"));//纬度
        map.put("gongli", gongli);//公里
        UtilBox.Log("列表" + map);
        OkHttpUtils.post().url(MyUrl.list).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // The views may already be nulled by ButterKnife.reset if the response arrives
                // after the view was destroyed.
                if (refreshTravelList != null) {
                    refreshTravelList.finishRefreshing();
                    refreshTravelList.finishLoadmore();
                }
                // Example: load-more moves page from 2 to 3, the request fails, page returns to 2,
                // and the next load-more requests 3 again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("列表" + response);
                if (refreshTravelList != null) {
                    // Both indicators are stopped on every response, whichever of refresh or
                    // load-more started it, even when the result code is not 0.
                    refreshTravelList.finishRefreshing();
                    refreshTravelList.finishLoadmore();
                }
                TravelListBean bean = new Gson().fromJson(response,TravelListBean.class);
                // A non-zero result code leaves the list and the empty-state image as they were.
                if (bean.getResultCode() == 0) {
                    // Page 1 replaces the contents and later pages append, so the list holds every
                    // page loaded so far.
                    if (page == 1) list.clear();
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                    // The else pairs with the inner if: the image shows when the list is empty and
                    // hides otherwise, and only while the view exists.
                    if (ivTravelListNoData != null) if (list.size() == 0)
                        ivTravelListNoData.setVisibility(View.VISIBLE);
                    else ivTravelListNoData.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Route payload from the last "TravelPoint" event; it is empty until then and is used only by
     * lxlist.
     */
    String json = "";

    private void lxlist() {
        // Without a route payload nothing is requested, and the refresh animation stops here.
        if (TextUtils.isEmpty(json)) {
            UtilBox.Log("切记有线路规划后才需调用此方法");
            refreshTravelList.finishRefreshing();
            refreshTravelList.finishLoadmore();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));//用户id
        map.put("keyword", "");//关键词
        map.put("page", page + "");//页数
        map.put("rows", "10");
        map.put("flId", flId);//类别id

        map.put("gongli", gongli);//公里

        UtilBox.Log("list按路线搜索沙发客列表" + map);
        // Added after the log call, so the log omits the route payload.
        map.put("json", json);

        OkHttpUtils.post().url(MyUrl.lxlist).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                if (refreshTravelList != null) {
                    refreshTravelList.finishRefreshing();
                    refreshTravelList.finishLoadmore();
                }
                // Same page rollback as in list, so a failed load-more can be retried.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("list按路线搜索沙发客列表" + response);
                if (refreshTravelList != null) {
                    refreshTravelList.finishRefreshing();
                    refreshTravelList.finishLoadmore();
                }
                TravelListBean bean = new Gson().fromJson(response,TravelListBean.class);
                if (bean.getResultCode() == 0) {
                    // Same merge rule as list: page 1 replaces, later pages append.
                    if (page == 1) list.clear();
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                    if (ivTravelListNoData != null) if (list.size() == 0)
                        ivTravelListNoData.setVisibility(View.VISIBLE);
                    else ivTravelListNoData.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * 项目详情查看
     */
    private void projectdetail(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));//用户id
        // id comes from the tapped entry in the adapter's list.
        map.put("projectid", id);//项目id
        UtilBox.Log("详情" + map);
        OkHttpUtils.post().url(MyUrl.projectdetail).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                // Skips the result if the fragment is no longer attached, since startActivity
                // needs a host activity.
                if (getActivity() == null) {
                    return;
                }
                UtilBox.Log("详情" + response);
                BaseBean bean = new Gson().fromJson(response,BaseBean.class);
                if (bean.getResultCode() == 0) {
                    // The raw response string is passed on, and the detail screen reads it from
                    // the "response" extra.
                    startActivity(new Intent(mContext, TravelDetailActivity.class).putExtra("response",response));
                } else {
                    // Any non-zero result code is treated as needing membership; the dialog's
                    // button opens TravelVipActivity.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
        // Nulls the injected views, which is why the request callbacks check them for null.
        ButterKnife.reset(this);
    }
}

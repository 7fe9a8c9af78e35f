/*
 * Shows rental goods from the server in a two-column grid with pull-to-refresh, filtered by
 * category, price range, region and search text, and sorted by one flag chosen from the "type"
 * argument. Main-thread EventBus events update the filter fields and start a new request.
 * ZlGoodsList builds its POST parameters from whichever fields are non-empty at call time, and its
 * callback replaces the list when page is 1 and appends otherwise. onCreateView registers with
 * EventBus and binds views before initView and the first fetch, which both use those views;
 * onDestroyView undoes both steps.
 */
package fenrebex.fragment.share;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bean.EventShareList;
import bean.ZLGoodsListBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.share.ShareGoodsActivity;
import fenrebex.activity.share.ShareScreenActivity;
import fenrebex.adapter.share.ShareListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class ShareListFragment extends Fragment {

    Context mContext;
    RecyclerView rvRefreshList;
    TwinklingRefreshLayout refresh;
    ImageView ivRefreshList;
    /**
     * Every refresh path sets this back to 1; the response callback clears the list only at page
     * 1, so any other value makes results append.
     */
    int page = 1;
    ShareListAdapter adapter;
    List<ZLGoodsListBean.ValueBean.DateBean> list;
    /**
     * Filter values in which an empty string means the filter is left out of the request;
     * EventShareList events set them.
     */
    String classId = "",className = "",startPrice = "",endPrice = "",pro = "",city = "",town = "",ads = "";
    /**
     * Sort flags: for type 0 to 3, initView sets exactly one of the first four to "1"; for any
     * other type, comprehensive keeps its default "1".
     */
    String comprehensive = "1",newest = "",highPraise = "",distance = "",search = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_list,container,false);
        // Registering before the first fetch lets filter events reach this fragment for as long as
        // its view exists.
        EventBus.getDefault().register(this);
        // Views have to be bound before initView, which configures them.
        ButterKnife.inject(this,view);
        initView();
        ZlGoodsList();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(EventShareList callBack){
        // A new filter set starts again at page 1, so the response replaces the list instead of
        // appending to it.
        page = 1;
        className = callBack.getClassName();
        classId = callBack.getClassId();
        startPrice = callBack.getMin();
        endPrice = callBack.getMax();
        pro = callBack.getP();
        // These specific codes become empty strings, which makes ZlGoodsList leave out the pro,
        // city or town parameter.
        if ("00".equals(pro)){
            pro = "";
        }
        city = callBack.getC();
        if ("0".equals(city) || "0000".equals(city)){
            city = "";
        }
        town = callBack.getT();
        if ("000000".equals(town) || "0".equals(town)){
            town = "";
        }
        // ads is never put into the request; it only goes back out as an extra to the filter
        // screen.
        ads =  callBack.getAds();
        ZlGoodsList();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void searchEventBus(String callBack){
        // Search events are plain strings: "searchShare,shoes" sets search to "shoes", while
        // "searchShare" alone or "searchShare,null" clears it, because split gives fewer than two
        // parts or the text "null".
        if (callBack.startsWith("searchShare")){
            String[] parts = callBack.split(",");
            if (parts.length < 2 || "null".equals(parts[1])){
                search = "";
            }else {
                search = parts[1];
            }
            ZlGoodsList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack){
        // Both String subscribers receive every String event. Only the exact text "shareScreen0"
        // counts here, and of types 0 to 3 only "0" passes endsWith, so only that fragment opens
        // the filter screen.
        if ("shareScreen0".equals(callBack) && callBack.endsWith(getArguments().getString("type"))){
            startActivity(new Intent(mContext, ShareScreenActivity.class)
                    .putExtra("t",town)
                    .putExtra("c",city)
                    .putExtra("p",pro)
                    .putExtra("ads",ads)
                    .putExtra("max",endPrice)
                    .putExtra("min",startPrice)
                    .putExtra("className",className)
                    .putExtra("classId",classId));
        }
    }

    private void initView() {
        String type = getArguments().getString("type");
        if ("0".equals(type)){
            comprehensive = "1";
            newest = "";
            highPraise = "";
            distance = "";
        }else if ("1".equals(type)){
            comprehensive = "";
            newest = "1";
            highPraise = "";
            distance = "";
        }else if ("2".equals(type)){
            comprehensive = "";
            newest = "";
            highPraise = "1";
            distance = "";
        }else if ("3".equals(type)){
            comprehensive = "";
            newest = "";
            highPraise = "";
            distance = "1";
        }
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        refresh.setHeaderView(sinaRefreshView);
        // Load-more is turned off, so pull-down refresh is the only gesture this layout offers.
        refresh.setEnableLoadmore(false);
        // The adapter holds this same list object, so the callback changes it in place and then
        // calls notifyDataSetChanged instead of replacing it.
        list = new ArrayList<>();
        adapter = new ShareListAdapter(mContext,list);
        rvRefreshList.setLayoutManager(new GridLayoutManager(mContext,2));
        rvRefreshList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {


                // If no userId is stored, the tap opens the login screen instead of the goods
                // detail.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {


                    startActivity(new Intent(mContext, ShareGoodsActivity.class)
                            .putExtra("id", list.get(position).getId())
                            .putExtra("type", list.get(position).getRType()));
                }
            }
        });

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                ZlGoodsList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page ++;
                ZlGoodsList();
            }
        });
    }

    /*租赁商品列表*/
    private void ZlGoodsList(){
        HashMap<String,String> map = new HashMap<>();
        // Location is always sent; every other parameter is added only when its field is
        // non-empty, so clearing a field drops that filter from the next request.
        map.put("longC",SharedPreferenceUtil.getStringData("lon"));
        map.put("latC",SharedPreferenceUtil.getStringData("lat"));
        if (!TextUtils.isEmpty(search)) map.put("search",search);
        if (!TextUtils.isEmpty(classId)) map.put("classId",classId);
        if (!TextUtils.isEmpty(startPrice)) map.put("startPrice",startPrice);
        if (!TextUtils.isEmpty(endPrice)) map.put("endPrice",endPrice);
        if (!TextUtils.isEmpty(pro)) map.put("pro",pro);
        if (!TextUtils.isEmpty(city)) map.put("city",city);
        if (!TextUtils.isEmpty(town)) map.put("town",town);
        if (!TextUtils.isEmpty(comprehensive)) map.put("zH",comprehensive);
        if (!TextUtils.isEmpty(newest)) map.put("zX",newest);
        if (!TextUtils.isEmpty(highPraise)) map.put("hP",highPraise);
        if (!TextUtils.isEmpty(distance)) map.put("jL",distance);
        UtilBox.Log("租赁商品列表"+map);
        OkHttpUtils.post().url(MyUrl.ZlGoodsList).params(map).tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // The callback can arrive after ButterKnife.reset has nulled the views, hence the
                // null checks.
                if (refresh != null) {
                    // Both indicators are stopped, whichever gesture started the request.
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("租赁商品列表"+response);
                if (refresh != null) {
                    refresh.finishRefreshing();
                    refresh.finishLoadmore();
                }
                ZLGoodsListBean zlGoodsListBean = new Gson().fromJson(response, ZLGoodsListBean.class);
                // A success value of 0 means the data is used; any other value leaves the list as
                // it was.
                if (zlGoodsListBean.getSuccess() == 0){
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(zlGoodsListBean.getValue().getDate());
                    adapter.notifyDataSetChanged();
                    if (ivRefreshList != null) {
                        // The empty-state image shows only when the list is empty after the
                        // update.
                        if (list.size() == 0) {
                            ivRefreshList.setVisibility(View.VISIBLE);
                        } else {
                            ivRefreshList.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and stops event delivery until onCreateView runs again.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}

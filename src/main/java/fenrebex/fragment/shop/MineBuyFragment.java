/*
 * Lists the current user's purchase orders for one state, given by the "type" argument, in a paged
 * vertical list with pull-to-refresh and load-more. Row buttons call the seller, cancel an order,
 * confirm receipt, open rating or open details. GetMyBuyList posts userId, state, page and a page
 * size of 10, and remembers which page it asked for so a late response can be matched against the
 * current page. Cancelling reloads page 1 directly, while confirming receipt posts
 * "refreshMineBuy" through EventBus, which every registered instance receives and answers by
 * reloading page 1. Views are bound and EventBus registered in onCreateView, and both are released
 * in onDestroyView.
 */
package fenrebex.fragment.shop;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import bean.BaseBean;
import bean.MyBuyListBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.shop.BuyDetailActivity;
import fenrebex.activity.shop.EvaluateActivity;
import fenrebex.adapter.shop.MineBuyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

public class MineBuyFragment extends Fragment {

    Context mContext;
    RecyclerView rvMineRelease;
    TwinklingRefreshLayout refreshMineRelease;
    ImageView ivMineReleaseNoData;
    /**
     * Highest page requested so far: load-more raises it before the request, refresh sets it to 1,
     * and a failed load-more lowers it again.
     */
    int page = 1;
    String goodsId = "";
    List<MyBuyListBean.DataBean> list;
    MineBuyAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_release,container,false);
        // Registering before the first fetch lets refreshMineBuy events from other instances reach
        // this one.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this,view);
        initView();
        GetMyBuyList();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String msg){
        // Every registered instance receives this event, including those for other order states,
        // so each open list reloads its first page.
        if ("refreshMineBuy".equals(msg)){
            page = 1;
            GetMyBuyList();
        }
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshMineRelease.setHeaderView(sinaRefreshView);
        // The LoadingView footer is shown during load-more, which stays enabled in this list.
        refreshMineRelease.setBottomView(loadingView);

        list = new ArrayList<>();
        adapter = new MineBuyAdapter(mContext,list);
        rvMineRelease.setLayoutManager(new LinearLayoutManager(mContext));
        rvMineRelease.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // One listener serves every clickable part of a row, and the clicked view's id
                // picks the action.
                switch (v.getId()){
                    case R.id.item_tv_mineBuy_left:
                        // Without a phone number, a short notice is shown instead of a call.
                        if (!TextUtils.isEmpty(list.get(position).getTelPhone())){
                            UtilBox1.callPhone(mContext,list.get(position).getTelPhone());
                        }else {
                            Toast.makeText(mContext,"暂无联系方式",Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.item_tv_mineBuy_middle:
                        // cancolOrder runs only from the dialog's click callback, never straight
                        // from the row tap.
                        new Dialog(mContext, "确定", "温馨提示", "是否确认取消该订单?", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancolOrder(list.get(position).getId());
                            }
                        });
                        break;
                    case R.id.item_tv_mineBuy_right:
                        // States "0" and "1" offer confirming receipt; state "2" opens the rating
                        // screen with GuserId as bUserId and GoodId as id; any other state does
                        // nothing.
                        if ("0".equals(list.get(position).getState())
                                || "1".equals(list.get(position).getState())){
                            new Dialog(mContext, "确定", "温馨提示", "是否确认收货?", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sureOrder(list.get(position).getId());
                                }
                            });
                        }else if ("2".equals(list.get(position).getState())){
                            startActivity(new Intent(mContext, EvaluateActivity.class)
                                    .putExtra("bUserId",list.get(position).getGuserId())
                                    .putExtra("id",list.get(position).getGoodId()));
                        }
                        break;
                    case R.id.item_llayout_mineBuy:
                        // The detail screen receives the row's goodType and the order id.
                        startActivity(new Intent(mContext, BuyDetailActivity.class)
                                .putExtra("goodType",list.get(position).getGoodType())
                                .putExtra("id",list.get(position).getId()));
                        break;
                }
            }
        });

        refreshMineRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                GetMyBuyList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page goes up before the request; onError lowers it again if this request fails.
                page ++;
                GetMyBuyList();
            }
        });
    }

    /*获取我买到的列表*/
    private void GetMyBuyList(){
        HashMap<String,String> map = new HashMap<>();
        // reqPage records which page this request asked for, because page can change before the
        // answer arrives.
        final int reqPage = page;
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The type argument is sent as the state filter, so each instance lists orders of one
        // state.
        map.put("state",getArguments().getString("type"));
        map.put("page",page + "");
        map.put("rows","10");
        UtilBox.Log("我买到的"+map);
        OkHttpUtils.post().url(MyUrl.GetMyBuyList).params(map).tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                if (refreshMineRelease != null) {
                    refreshMineRelease.finishRefreshing();
                    refreshMineRelease.finishLoadmore();
                }
                // The load-more increment is undone only if nothing has moved page since, and
                // never below 1. If page 3 fails while page is still 3, it goes back to 2; if a
                // refresh has set page to 1 in the meantime, it is left alone.
                if (page == reqPage && page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("我买到的"+response);
                // The response can arrive after ButterKnife.reset has nulled the views, hence the
                // null checks here and below.
                if (refreshMineRelease != null) {
                    refreshMineRelease.finishRefreshing();
                    refreshMineRelease.finishLoadmore();
                }


                MyBuyListBean myBuyListBean = new Gson().fromJson(response, MyBuyListBean.class);
                // A result code of 0 means the data is used; any other code leaves the list as it
                // was, with the indicators already stopped.
                if (myBuyListBean.getResultCode() == 0 && reqPage <= page){
                    // Page 1 replaces the list; later pages append to it. A later page's answer
                    // that comes after a reload back to page 1 is dropped.
                    if (reqPage == 1){
                        list.clear();
                    }
                    list.addAll(myBuyListBean.getData());
                    adapter.notifyDataSetChanged();
                    if (ivMineReleaseNoData != null) {
                        if (list.size() == 0) {
                            ivMineReleaseNoData.setVisibility(View.VISIBLE);
                        } else {
                            ivMineReleaseNoData.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /*取消订单*/
    private void cancolOrder(String id){
        // Sends only the order id; the server's message is shown as a toast whatever the result
        // code is.
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",id);
        UtilBox.Log("取消订单"+map);
        OkHttpUtils.post().url(MyUrl.cancolOrder).params(map).tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("取消订单"+response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext,baseBean.getMsg(),Toast.LENGTH_SHORT).show();
                if (baseBean.getResultCode() == 0){
                    // After a successful cancel, only this instance reloads from page 1, unlike
                    // sureOrder.
                    page = 1;
                    GetMyBuyList();
                }
            }
        });
    }

    /*确认收货*/
    private void sureOrder(String id){
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",id);
        UtilBox.Log("确认收货"+map);
        OkHttpUtils.post().url(MyUrl.sureOrder).params(map).tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("确认收货"+response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext,baseBean.getMsg(),Toast.LENGTH_SHORT).show();
                if (baseBean.getResultCode() == 0){
                    // Posting the event instead of reloading directly makes every registered
                    // instance, this one included, reload page 1 through refreshEventBus.
                    EventBus.getDefault().post("refreshMineBuy");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Unregistering stops refreshMineBuy events from reaching a fragment whose views are now
        // null.
        EventBus.getDefault().unregister(this);
    }
}

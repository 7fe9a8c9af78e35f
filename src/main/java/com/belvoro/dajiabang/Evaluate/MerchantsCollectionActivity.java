/*
 * Shows the user's collected shops as a paged list with pull-to-refresh and load-more, and lets a
 * row be un-collected or opened. onCreate binds the views, attaches an adapter over the shared
 * list, loads page 1 and installs the refresh and item-click listeners. CollectShopList posts one
 * page and appends the parsed rows to that list. Collect posts for a tapped shop and drops that
 * row on success. The page field is shared by all of these: refresh resets it to 1, load-more
 * increments it, and a failed load-more steps it back.
 */
package com.belvoro.dajiabang.Evaluate;

import JalsaVo.SharedPreferenceUtil;

import adapter.Evaluate.MerchantsCollectionAdapter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import bean.BaseBean;
import bean.Evaluate.CollectShopListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.BaseUtils;
import util.MyUrl;
import util.OnItemClickListener;

public class MerchantsCollectionActivity extends BaseActivity {

    @InjectView(R.id.rv_merchantsCollection)
    RecyclerView rvMerchantsCollection;
    @InjectView(R.id.refresh_merchantsCollection)
    TwinklingRefreshLayout refreshMerchantsCollection;
    @InjectView(R.id.iv_merchantsCollection)
    ImageView ivMerchantsCollection;

    Context context;
    /**
     * Shared with the adapter, which reads this same instance, so rows change by editing it and
     * then calling notifyDataSetChanged.
     */
    List<CollectShopListBean.DataBean> list;
    MerchantsCollectionAdapter2 merchantsCollectionAdapter;
    /**
     * One-based number of the last requested page; each request asks for 10 rows.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_merchants_collection;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "商家收藏";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must run before any view field below is used, since the fields stay null until it
        // assigns them.
        ButterKnife.inject(this);

        SinaRefreshView headerView = new SinaRefreshView(context);
        LoadingView loadingView = new LoadingView(context);
        refreshMerchantsCollection.setHeaderView(headerView);
        refreshMerchantsCollection.setBottomView(loadingView);

        rvMerchantsCollection.setLayoutManager(new LinearLayoutManager(context));
        list = new ArrayList<>();
        merchantsCollectionAdapter = new MerchantsCollectionAdapter2(context, list);
        rvMerchantsCollection.setAdapter(merchantsCollectionAdapter);

        // The first page arrives asynchronously through the callback, so the list starts empty.
        CollectShopList(page);
        //刷新或加载更多的监听
        refreshMerchantsCollection.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list is cleared and the adapter notified before the request, so old rows
                // vanish at once and the response appends a fresh page 1.
                page = 1;
                list.clear();
                merchantsCollectionAdapter.notifyDataSetChanged();
                CollectShopList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, with pages 1 and 2 loaded, page becomes 3; if that request fails,
                // onError sets it back to 2.
                page++;
                CollectShopList(page);
            }
        });

        merchantsCollectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_llayout_merchantsCollection_collection://取消收藏
                        // The shop id comes from the tapped row; position is passed so Collect can
                        // capture that row's object before the list changes.
                        Collect(list.get(position).getShopId() + "", position);
                        break;
                    case R.id.item_llayout_merchantsCollection://商家详情
                        // Opens the shop's details, passing its id as a string extra named ShopId.
                        startActivity(new Intent(context, MerchantDetailsActivity.class).putExtra("ShopId", list.get(position).getShopId() + ""));
                        break;
                }
            }
        });
    }


    /**
     * 商家收藏列表
     *
     * @param page
     */
    private void CollectShopList(final int page) {
        // Request parameters: the stored userId, a fixed page size of 10 and the requested page
        // number.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("rows", "10");
        map.put("page", "" + page);
        OkHttpUtils.post().url(MyUrl.CollectShopList).params(map).tag(context).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                        // Rolls back only when the failed page is above 1 and is still the current
                        // page: page 3 failing while page is 3 gives 2, but if a refresh has
                        // meanwhile reset page to 1, nothing is undone.
                        if (page > 1 && MerchantsCollectionActivity.this.page == page) {
                            MerchantsCollectionActivity.this.page--;
                        }
                        // Both indicators are stopped because this one callback serves both the
                        // refresh and the load-more requests.
                        if (refreshMerchantsCollection != null) {
                            refreshMerchantsCollection.finishRefreshing();
                            refreshMerchantsCollection.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("商家收藏列表" + response);
                        CollectShopListBean bean = new Gson().fromJson(response, CollectShopListBean.class);
                        // Only a zero result code appends data. The refresh indicators, the
                        // adapter and the empty-state image are updated whatever the code.
                        if (bean.getResultCode() == 0) {
                            list.addAll(bean.getData());
                        }
                        if (refreshMerchantsCollection != null) {
                            refreshMerchantsCollection.finishRefreshing();
                            refreshMerchantsCollection.finishLoadmore();
                        }
                        merchantsCollectionAdapter.notifyDataSetChanged();
                        // The empty-state image is shown only when no rows remain after this
                        // response, and is hidden otherwise.
                        if (list.size() == 0) ivMerchantsCollection.setVisibility(View.VISIBLE);
                        else ivMerchantsCollection.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * 收藏商家
     *
     * @param ShopId
     */
    private void Collect(String ShopId, final int position) {
        // The row object is captured now because the list can be cleared or shifted by a refresh
        // before the response arrives.
        final CollectShopListBean.DataBean item = list.get(position);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ShopId", ShopId);
        // Called from the un-collect tap; a zero result code is what removes the row locally.
        OkHttpUtils.post().url(MyUrl.Collect).params(map).tag(context).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("收藏商家" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // The server's message is shown whatever the result code.
                        Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            // Removes the row tapped, wherever it now sits, if it is still listed.
                            if (list.remove(item)) {
                                merchantsCollectionAdapter.notifyDataSetChanged();
                                // Only shows the image when the list empties; removing a row can
                                // never make an empty list non-empty, so no hiding is needed here.
                                if (list.size() == 0) ivMerchantsCollection.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }
}

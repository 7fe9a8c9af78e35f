/*
 * Shows the user's collected shops from a paged server list of ten rows per page; pull-to-refresh
 * reloads page 1, and load-more asks for the page after the last one loaded. A tap on a row opens
 * the shop's details. A tap on its collect control, or a confirmed long press, sends a collect
 * request for that shop and drops the row once the server returns resultCode 0. The list is the
 * adapter's data and is changed only in place, each time followed by notifyDataSetChanged.
 */
package fragment;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;

import adapter.Evaluate.MerchantsCollectionAdapter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import bean.BaseBean;
import bean.Evaluate.CollectShopListBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.Evaluate.MerchantDetailsActivity;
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
import util.OnItemLongClickListener;

public class CollectionFragment4 extends Fragment {
    RecyclerView rvMerchantsCollection;
    TwinklingRefreshLayout refreshMerchantsCollection;
    ImageView ivMerchantsCollection;
    /**
     * Saved in onAttach, which runs before onCreateView, and used for building views, for toasts
     * and as the request tag.
     */
    Context context;
    List<CollectShopListBean.DataBean> list;
    MerchantsCollectionAdapter2 merchantsCollectionAdapter;
    /**
     * 1-based. The last page loaded; set only when a page request succeeds.
     */
    int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(),R.layout.activity_merchants_collection,null);
        ButterKnife.inject(this,view);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(context);
        LoadingView loadingView = new LoadingView(context);
        refreshMerchantsCollection.setHeaderView(sinaRefreshView);
        refreshMerchantsCollection.setBottomView(loadingView);
        rvMerchantsCollection.setLayoutManager(new LinearLayoutManager(context));
        list = new ArrayList<>();
        merchantsCollectionAdapter = new MerchantsCollectionAdapter2(context, list);
        rvMerchantsCollection.setAdapter(merchantsCollectionAdapter);
        // Initial load of page 1, the field's starting value.
        CollectShopList(page);
        refreshMerchantsCollection.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Asks for page + 1, but the page field moves forward only when that response
                // succeeds, so a failed load-more asks for the same page next time; with pages 1
                // and 2 loaded, this requests page 3.
                CollectShopList(page + 1);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list is cleared when the first page arrives, so the refresh response
                // replaces the rows shown.
                CollectShopList(1);
            }
        });

        merchantsCollectionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter reports which child view was tapped, and taps on ids not listed here
                // do nothing.
                switch (v.getId()){
                    case R.id.item_llayout_merchantsCollection:
                        //跳转到店铺详情
                        startActivity(new Intent(context, MerchantDetailsActivity.class).putExtra("ShopId",""+list.get(position).getShopId()));
                        break;
                    case R.id.item_llayout_merchantsCollection_collection:
                        //收藏取消收藏
                        Collect(""+list.get(position).getShopId(),position);
                        break;
                }
            }
        });
        merchantsCollectionAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View v, final int position) {
                new Dialog(context, "确定", "温馨提示", "是否确认取消收藏？", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消收藏
                        Collect(""+list.get(position).getShopId(),position);
                    }
                });

            }
        });
         return view;
    }

    public void refresh(){
    }
    /**
     * 获取收藏商家列表
     */
    private void CollectShopList(final int page) {
        // The parameter shadows the field, and the field is updated only inside a successful
        // response.
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("rows", "10");
        map.put("page", "" + page);
        OkHttpUtils.post().url(MyUrl.CollectShopList).params(map).tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                // Both finish calls are made because this method cannot tell whether a refresh or
                // a load-more started the request.
                if(refreshMerchantsCollection!=null) {
                    refreshMerchantsCollection.finishRefreshing();
                    refreshMerchantsCollection.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("商家收藏列表" + response);
                CollectShopListBean bean = new Gson().fromJson(response, CollectShopListBean.class);
                if (bean.getResultCode() == 0) {
                    // Page 1 replaces the rows, as on the initial load and on refresh, and any
                    // later page appends.
                    if (page == 1) {
                        list.clear();
                    }
                    CollectionFragment4.this.page = page;
                    list.addAll(bean.getData());
                    if(refreshMerchantsCollection!=null) {
                        refreshMerchantsCollection.finishRefreshing();
                        refreshMerchantsCollection.finishLoadmore();
                    }
                    merchantsCollectionAdapter.notifyDataSetChanged();

                    // The empty-state image follows the whole list, so it shows only when no rows
                    // are held at all.
                    if (list.size()==0){
                        ivMerchantsCollection.setVisibility(View.VISIBLE);
                    }else {
                        ivMerchantsCollection.setVisibility(View.GONE);
                    }
                } else if(refreshMerchantsCollection!=null) {
                    refreshMerchantsCollection.finishRefreshing();
                    refreshMerchantsCollection.finishLoadmore();
                }
            }
        });
    }

    /**
     * 收藏取消收藏商家
     */
    private void Collect(String ShopId, final int position) {
        // The row is captured now and later removed with remove(Object) rather than by index, so a
        // position that shifts while the request runs does not pick a different row.
        final CollectShopListBean.DataBean item = list.get(position);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ShopId", ShopId);
        OkHttpUtils.post().url(MyUrl.Collect).params(map).tag(context).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("收藏商家" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server message is shown whatever the resultCode. The row is dropped only on
                // 0, without a reload, so the page field does not change.
                Toast.makeText(context, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    list.remove(item);
                    merchantsCollectionAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}

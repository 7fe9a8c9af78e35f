/*
 * Lists a user's goods on sale in a two-column grid with pull-to-refresh and load-more paging.
 * onCreate binds the views, and initView sets up the refresh layout, the adapter and the
 * listeners. GetAllOnSaleGood then fetches page 1 for the user id in the intent's "id" extra. page
 * is shared state: refresh resets it to 1, load-more raises it before fetching, and a failed
 * request rolls it back. A page-1 response replaces the list while later pages append. Tapping an
 * item opens UselessGoodsActivity with the item's id and type "2".
 */
package fenrebex.activity.shop;

import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import bean.AllOnSaleGoodBean;

import butterknife.ButterKnife;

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

import fenrebex.adapter.shop.ShopAllGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

/**
 * 全部宝贝
 */
public class ShopAllGoodsAcitvity extends BaseActivity {

    RecyclerView rvShopList;
    TwinklingRefreshLayout refreshShopList;
    ImageView ivShopListNoData;
    ImageView ivShopListRelease;

    /**
     * Page number of the latest request, starting at 1. Each request asks for 10 rows.
     */
    int page = 1;
    /**
     * The same list instance is handed to the adapter and only changed in place, never reassigned.
     */
    List<AllOnSaleGoodBean.DataBean> list;
    ShopAllGoodsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

        initView();
        GetAllOnSaleGood();
    }

    private void initView() {
        //发布按钮
        ivShopListRelease.setVisibility(View.GONE);

        //刷新
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshShopList.setHeaderView(headerView);
        refreshShopList.setBottomView(loadingView);

        //rv绑定
        list = new ArrayList<>();
        adapter = new ShopAllGoodsAdapter(mContext, list);
        rvShopList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvShopList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes list directly, which matches the adapter because both use the
                // same instance.
                startActivity(new Intent(mContext, UselessGoodsActivity.class)
                        .putExtra("id", list.get(position).getId())
                        .putExtra("type", "2"));

            }
        });

        refreshShopList.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                GetAllOnSaleGood();
            }

            @Override
            public void onLoadMore(com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page rises before the request. onError undoes the rise, so the next load-more
                // asks for the same page again.
                page++;
                GetAllOnSaleGood();
            }
        });
    }

    private void GetAllOnSaleGood() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("userId", getIntent().getStringExtra("id"));
        map.put("page", page + "");
        map.put("rows", "10");

        UtilBox.Log("个人/商家-全部在售商品" + map);
        OkHttpUtils.post().url(MyUrl.GetAllOnSaleGood).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // The null check is needed because the injector's reset sets this field to null.
                // Both finish calls run because the request may have come from either gesture.
                if (refreshShopList != null) {
                    refreshShopList.finishRefreshing();
                    refreshShopList.finishLoadmore();
                }
                // Example: a failed load of page 3 sets page back to 2, so the next load-more
                // retries page 3. Page 1 is never lowered.
                if (page > 1)
                    page--;
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("个人/商家-全部在售商品" + response);
                if (refreshShopList != null) {
                    refreshShopList.finishRefreshing();
                    refreshShopList.finishLoadmore();
                }
                AllOnSaleGoodBean allOnSaleBean = new Gson().fromJson(response, AllOnSaleGoodBean.class);
                if (allOnSaleBean.getResultCode() == 0) {
                    // A page-1 response replaces the contents, so a refresh does not duplicate
                    // items. Later pages append.
                    if (page == 1)
                        list.clear();
                    list.addAll(allOnSaleBean.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_shop_list;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "全部宝贝";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

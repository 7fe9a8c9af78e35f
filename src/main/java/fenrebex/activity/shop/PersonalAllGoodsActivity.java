/*
 * Lists the goods on sale for the user whose id arrives in the id intent extra, two per row and
 * ten per page, with pull-to-refresh and load-more. initView sets up the refresh views, the
 * adapter over list and the listeners. Both gestures change page and then call GetAllOnSaleGood,
 * whose reply replaces list on page 1 and extends it on later pages. Tapping an item opens
 * UselessGoodsActivity for that good.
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

import fenrebex.adapter.shop.AllUselessAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class PersonalAllGoodsActivity extends BaseActivity {

    RecyclerView rvShopList;
    TwinklingRefreshLayout refreshShopList;
    ImageView ivShopListNoData;
    ImageView ivShopListRelease;
    AllUselessAdapter adapter;
    /**
     * The same list object the adapter reads, created once in initView; it is filled in place,
     * never replaced.
     */
    List<AllOnSaleGoodBean.DataBean> list;
    /**
     * Page to request next: load-more raises it, refresh resets it to 1, and a failed request
     * above page 1 lowers it again.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
        GetAllOnSaleGood();
    }

    private void initView() {
        // The release button from the shared layout is hidden on this screen.
        ivShopListRelease.setVisibility(View.GONE);

        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshShopList.setHeaderView(sinaRefreshView);
        refreshShopList.setBottomView(loadingView);

        list = new ArrayList<>();
        adapter = new AllUselessAdapter(mContext, list);
        // Grid with two columns, so items appear two per row.
        rvShopList.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvShopList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped good's id and type "1" to UselessGoodsActivity.
                startActivity(new Intent(mContext, UselessGoodsActivity.class).putExtra("id", list.get(position).getId()).putExtra("type", "1"));
            }
        });

        refreshShopList.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh does not clear list here; the old items stay visible until a page-1
                // reply succeeds and the reply handler clears them.
                page = 1;
                GetAllOnSaleGood();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request so it asks for the next page; onError undoes this if
                // the request fails.
                page++;
                GetAllOnSaleGood();
            }
        });

    }

    private void GetAllOnSaleGood() {
        HashMap<String, String> map = new HashMap<>();
        // The owner of the listed goods comes from the id extra, not from stored preferences.
        map.put("userId", getIntent().getStringExtra("id"));
        map.put("page", "" + page);
        map.put("rows", "10");
        UtilBox.Log("个人/商家-全部在售商品" + map);
        OkHttpUtils
                .post()
                .url(MyUrl.GetAllOnSaleGood)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed load-more puts page back so the next pull asks for the same
                        // page. Example: page 3 fails, page drops to 2, and the next load-more
                        // requests 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Stops both spinners whichever gesture started the request; the null
                        // check covers the injected field having been cleared.
                        if (refreshShopList != null) {
                            refreshShopList.finishRefreshing();
                            refreshShopList.finishLoadmore();
                        }
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {

                        UtilBox.Log("个人/商家-全部在售商品" + response);

                        if (refreshShopList != null) {
                            refreshShopList.finishRefreshing();
                            refreshShopList.finishLoadmore();
                        }

                        AllOnSaleGoodBean bean = new Gson().fromJson(response, AllOnSaleGoodBean.class);
                        if (bean.getResultCode() == 0) {
                            // Only a successful page-1 reply clears the list, so a failed refresh
                            // leaves the current items in place.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData());
                            // The adapter holds the same list, so this redraws it with the
                            // appended or replaced items.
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

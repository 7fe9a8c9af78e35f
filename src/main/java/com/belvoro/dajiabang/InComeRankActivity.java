/*
 * Shows a paged ranking list, ten rows per page, fetched from the server inside a pull-to-refresh
 * layout. onCreate injects the views, starts the first request and builds the list. Pulling down
 * resets the page counter to 1 and pulling up increments it, and both call initData again. Each
 * successful response either replaces (page 1) or extends (later pages) the shared list the
 * adapter displays. A failure rolls the counter back so the same page is requested again.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import adapter.InComeRankAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

@SuppressWarnings("ALL")
public class InComeRankActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_incomerank;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "收入排行";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @InjectView(R.id.incomeRank_RV)
    RecyclerView incomeRankRV;
    @InjectView(R.id.incomeRank_RF)
    TwinklingRefreshLayout incomeRankRF;
    /**
     * Rows backing the adapter, which is built over this same list, so changes here appear after
     * notifyDataSetChanged.
     */
    List<DataBean> list=new ArrayList<>();
    InComeRankAdapter adapter;
    /**
     * 1-based page number sent with each request, kept in step with the pages that have actually
     * loaded.
     */
    int page=1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // initData only starts the asynchronous request, and the adapter its callback notifies is
        // created by initView right after.
        initData();
        initView();
    }

    private void initView() {
        adapter=new InComeRankAdapter(this,list,false);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        incomeRankRV.setLayoutManager(manager);
        incomeRankRV.setAdapter(adapter);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getBaseContext());
        incomeRankRF.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getBaseContext());
        incomeRankRF.setBottomView(loadingView);
        incomeRankRF.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts from the first page, so the response clears the list instead
                // of appending.
                page=1;
                initData();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Pull-up asks for the next page, and a failed load decrements it back.
                page++;
                initData();
            }
        });
    }

    private void initData() {
        Map<String,String> map=new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // The page size is fixed at 10 rows, and the server pages by the "rows" and "page"
        // parameters.
        map.put("rows","10");
        map.put("page",page+"");
        OkHttpUtils.post().url(MyUrl.mineRank).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(InComeRankActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                // Undoes the increment from onLoadMore so a retry asks for the same page. For
                // example, a failed load of page 3 leaves page at 2, and the next pull asks for 3
                // again; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // Both finish calls run whichever gesture started the request. The null check
                // covers the fields having been cleared by the injector's reset.
                if (incomeRankRF != null) {
                    incomeRankRF.finishRefreshing();
                    incomeRankRF.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                RootBean bean=new Gson().fromJson(response,RootBean.class);
                // A result code of 0 means success; any other code is handled like a network error
                // for paging.
                if(bean.getResultCode()==0) {
                    // Page 1 replaces the list so a refresh doesn't duplicate rows, while later
                    // pages append.
                    if(page==1){
                        list.clear();
                        list.addAll(bean.getData());
                    }else{
                        list.addAll(bean.getData());
                    }
                    adapter.notifyDataSetChanged();
                } else if (page > 1) {
                    page--;
                }
                if (incomeRankRF != null) {
                    incomeRankRF.finishRefreshing();
                    incomeRankRF.finishLoadmore();
                }
            }
        });
    }
}

/*
 * Paged list of items linked to a user. The user id arrives as the intent extra "Id", and initData
 * posts it with the page number and a row count of 10 to MyUrl.mineMyProDuct. Pull-to-refresh
 * resets page to 1 and load-more raises it; page 1 replaces the shared list while later pages
 * append to it. The adapter wraps that same list, so notifyDataSetChanged is what shows each
 * change, and tapping a row opens SurveyActivity for that item.
 */
package com.belvoro.dajiabang;

import SunStarView.RecycleViewDivider;

import adapter.RelevantAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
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

/**
 * 与他相关
 */

public class RelevantActivity extends BaseActivity {

@InjectView(R.id.product_RV)
RecyclerView productRV;

@InjectView(R.id.product_RF)
TwinklingRefreshLayout productRF;
RelevantAdapter adapter;
/**
 * Shared with the adapter by reference. It is cleared and appended in place and never reassigned,
 * so the adapter keeps seeing it.
 */
List<DataBean> list = new ArrayList<>();
/**
 * One-based page index. It is raised before a load-more request and lowered again by loadFailed.
 */
int page = 1;

@Override
public boolean showMore() {
    return false;
}

@Override
public String setTitleText() {
    return "与他相关";
}

@Override
public boolean showTitle() {
    return true;
}

@Override
public int setBaseView() {
    return R.layout.fragment_product;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.inject(this);
    // initData runs before initView creates the adapter, so the response handler depends on being
    // delivered after onCreate has finished.
    initData();
    initView();
}

private void initView() {
    SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
    productRF.setHeaderView(sinaRefreshView);

    LoadingView loadingView = new LoadingView(this);
    productRF.setBottomView(loadingView);

    adapter = new RelevantAdapter(this, list, false, 0);
    final LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    productRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
    productRV.setLayoutManager(manager);
    productRV.setAdapter(adapter);
    adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes list directly, which lines up with the rows only because the
            // adapter holds the same list.
            startActivity(new Intent(RelevantActivity.this, SurveyActivity.class)
                    .putExtra("Ex_Id", list.get(position).getEx_id())
            );
        }
    });
    productRF.setOnRefreshListener(new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            page = 1;
            initData();
        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            page++;
            initData();
        }
    });
}

private void initData() {
    Map<String, String> params = new HashMap<String, String>();
    // getStringExtra gives null when "Id" is absent, and that null goes into the map as the userid
    // value.
    params.put("userid", getIntent().getStringExtra("Id") );
    params.put("type", "1");
    params.put("row", "10");
    params.put("page", "" + page);
    OkHttpUtils
            .post()//
            .url(MyUrl.mineMyProDuct)
            .params(params)//
            .tag(this)//
            .build()//
            .execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    Toast.makeText(RelevantActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    loadFailed();
                }

                @Override
                public void onResponse(String response) {
                    RootBean rootBean =
                            new Gson().fromJson(response,RootBean.class);
                    // The list changes only on result code 0. An error or a non-zero code undoes
                    // a raised page and finishes the refresh or load-more indicator.
                    if (rootBean.getResultCode()==0){
                        // Page 1 clears the list first so a refresh replaces the old rows. A third
                        // page of 10 rows after two full pages leaves 30 rows.
                        if (page==1){
                            list.clear();
                        }
                        list.addAll(rootBean.getData());
                        adapter.notifyDataSetChanged();
                        // Both indicators are finished whichever gesture started the request.
                        if (productRF!=null){
                            productRF.finishRefreshing();
                            productRF.finishLoadmore();
                        }
                    } else {
                        loadFailed();
                    }
                }
            });
}

private void loadFailed() {
    // Example: a load-more raised page from 2 to 3 and failed, so page returns to 2 and the next
    // load-more asks for 3 again. Page 1 is never lowered.
    if (page > 1) {
        page--;
    }
    if (productRF != null) {
        productRF.finishRefreshing();
        productRF.finishLoadmore();
    }
}
}

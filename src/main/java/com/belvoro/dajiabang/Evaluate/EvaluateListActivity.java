/*
 * Shows the user's estimate list page by page, with the fruit count above it. MyEstimators posts
 * the user id, a page size of 10 and the page field. On success it replaces the list when page is
 * 1 and appends otherwise. Pull-down calls refreshData to restart at page 1, and pull-up raises
 * page before the request. A row opens EvaluateDetailsActivity with its id, and the gift button
 * opens PresentActivity with the last fruit count. The static field exposes the open instance
 * until onDestroy clears it.
 */
package com.belvoro.dajiabang.Evaluate;

import JalsaVo.SharedPreferenceUtil;

import adapter.Evaluate.EvaluateListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bean.Evaluate.EvaluateListBean;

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

import fragment.QunTiFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;
import util.OnItemClickListener;

/**
 * 我的评估: the user's estimates (MyEstimators) and fruit; a row opens its order details, the
 * fruit can be given to a shop (PresentActivity), and the group pick (QunTiFragment) opens the estimator.
 */
public class EvaluateListActivity extends BaseActivity {

    /** The open list, refreshed by PresentActivity after a gift. */
    public static EvaluateListActivity activity;

    TextView tvFruit;
    TwinklingRefreshLayout refresh;
    /**
     * Shared with the adapter by reference, so rows are changed in place and notifyDataSetChanged
     * redraws them.
     */
    List<EvaluateListBean.DataBean.EstimatorListBean> list = new ArrayList<>();
    EvaluateListAdapter adapter;
    /**
     * Page of the latest request, starting at 1; load-more raises it before asking and a failure
     * lowers it back.
     */
    int page = 1;
    /**
     * Last fruit count from the server, 0 until the first successful reply; it is what
     * PresentActivity receives as UserFruit.
     */
    int userFruit;

    @Override
    public int setBaseView() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的评估";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        tvFruit = (TextView) findViewById(R.id.tv_evaluateList_fruit);
        refresh = (TwinklingRefreshLayout) findViewById(R.id.refresh_evaluateList);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_evaluateList);

        getSupportFragmentManager().beginTransaction().add(R.id.fl_evaluateList_qunti, new QunTiFragment()).commit();
        refresh.setHeaderView(new SinaRefreshView(this));
        refresh.setBottomView(new LoadingView(this));
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluateListAdapter(this, list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The row's id is turned into a string by concatenation and sent as the OrderId
                // extra.
                startActivity(new Intent(mContext, EvaluateDetailsActivity.class).putExtra("OrderId", "" + list.get(position).getId()));
            }
        });
        findViewById(R.id.tv_evaluateList_present).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PresentActivity.class).putExtra("UserFruit", userFruit));
            }
        });
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                MyEstimators();
            }
        });
        MyEstimators();
    }

    /** Reloads from the first page. */
    public void refreshData() {
        page = 1;
        MyEstimators();
    }

    /**
     * 我的评估
     */
    private void MyEstimators() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("rows", "10");
        map.put("page", page + "");
        OkHttpUtils.post().url(MyUrl.MyEstimators).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                // Example: two pull-ups send page 2 and then page 3. If page 3 fails, this sets
                // page back to 2, so the next pull-up asks for page 3 again. Page 1 is never
                // lowered.
                if (page > 1) {
                    page--;
                }
                refresh.finishRefreshing();
                refresh.finishLoadmore();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("我的评估" + response);
                // Both finish calls run on every reply, so the spinner stops whichever gesture
                // started the request.
                refresh.finishRefreshing();
                refresh.finishLoadmore();
                EvaluateListBean bean = new Gson().fromJson(response, EvaluateListBean.class);
                // On a non-zero result code the list and the fruit text stay as they were.
                if (bean.getResultCode() == 0) {
                    userFruit = bean.getData().getUserFruit();
                    tvFruit.setText("互帮果 " + userFruit + "个");
                    // Clearing only when the first-page reply arrives keeps the old rows on screen
                    // while a refresh is loading.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData().getEstimatorList());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field doesn't keep pointing at a destroyed screen.
        activity = null;
    }
}

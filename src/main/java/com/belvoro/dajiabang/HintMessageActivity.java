/*
 * Shows the user's reminder messages as a paged list with pull-to-refresh and load-more. The page
 * field is the shared state: refresh resets it to 1 and load-more increments it. initDate posts
 * the page with a page size of 10 and the stored userId. The response replaces the list on page 1
 * and appends on later pages, and both the success and failure paths stop the refresh and
 * load-more indicators.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.HintMessageAdapter;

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

public class HintMessageActivity extends BaseActivity {

    HintMessageAdapter adapter;

    /**
     * Created in initView and also held by the adapter, so additions appear after
     * notifyDataSetChanged.
     */
    List<DataBean> list;
    /**
     * Page number of the most recent request, starting at 1.
     */
    int page = 1;
    @InjectView(R.id.rv_hintMessage)
    RecyclerView rvHintMessage;
    @InjectView(R.id.refresh_hintMessage)
    TwinklingRefreshLayout refreshHintMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
        // initView runs first because it creates the list and adapter that the response callback
        // fills.
        initDate();

    }

    private void initView() {
        //使用SinaRefreshView
        SinaRefreshView headerView = new SinaRefreshView(this);
        LoadingView loadingView = new LoadingView(this);
        refreshHintMessage.setHeaderView(headerView);
        refreshHintMessage.setBottomView(loadingView);
        list = new ArrayList<>();
        adapter = new HintMessageAdapter(this, list, false);
        LinearLayoutManager liner = new LinearLayoutManager(this);
        rvHintMessage.setLayoutManager(liner);
        rvHintMessage.setAdapter(adapter);
        refreshHintMessage.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request is sent; onError undoes this.
                page++;
                initDate();
            }
        });
    }

    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("row", "10");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        UtilBox.Log("提醒消息列表" + map);
        OkHttpUtils.post().url(MyUrl.GetMemberEndTips).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(HintMessageActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                // Rolls back a failed load-more: for example, page 3 failing returns page to 2, so
                // the next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                // The field is null-checked because the injector's reset can clear it before a
                // late callback runs.
                if (refreshHintMessage != null) {
                    refreshHintMessage.finishLoadmore();
                    refreshHintMessage.finishRefreshing();
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("提醒消息列表" + response);
                if (refreshHintMessage != null) {
                    refreshHintMessage.finishLoadmore();
                    refreshHintMessage.finishRefreshing();
                }
                RootBean root = new Gson().fromJson(response, RootBean.class);
                // Only resultCode 0 changes the list; other codes just end the indicators.
                if (root.getResultCode() == 0) {
                    // Page 1 clears the old items first, so a pull-to-refresh replaces the list
                    // instead of appending duplicates.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(root.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_hint_message;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "提醒消息";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

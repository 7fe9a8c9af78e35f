/*
 * Shows match results for the user id kept in shared preferences, and offers a button that posts
 * to a second endpoint. onCreate binds the views, then initData posts the user id to the match
 * endpoint while initView builds an adapter over the shared list. On a zero result code the
 * response items are appended to that list and the adapter is told to redraw. The button's
 * request, on success, opens PersonalityActivity and closes this screen.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.MatchAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bean.DataBean;
import bean.RootBean;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

/**
 * 三观匹配
 */

public class MatchActivity extends BaseActivity {
    @InjectView(R.id.match_RV)
    RecyclerView matchRV;
    @InjectView(R.id.match_check)
    TextView matchCheck;
    /**
     * The adapter holds this same list object, so items added here appear after
     * notifyDataSetChanged.
     */
    List<DataBean> list = new ArrayList<>();
    MatchAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // initData runs before initView. This works because the request is asynchronous, so
        // adapter is already set when onResponse runs.
        initData();
        initView();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.matchMe)
                .params(map)
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(MatchActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean result = gson.fromJson(response, RootBean.class);
                        // Only result code 0 is handled. Any other code leaves the list unchanged
                        // and shows nothing.
                        if (result.getResultCode() == 0) {
                            // Items are appended without clearing, so each response adds to what
                            // is already shown.
                            list.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initView() {
        adapter = new MatchAdapter(MatchActivity.this, list,false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        matchRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        matchRV.setLayoutManager(manager);
        matchRV.setAdapter(adapter);
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_match;
    }


    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "三观匹配";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Called by the injector's click listener. The clicked view is not used, and each click sends
     * a new request.
     */
    @OnClick(R.id.match_check)
    public void OnClick(View view) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // Sends the same single userid parameter as initData, but to a different endpoint.
        OkHttpUtils.post().url(MyUrl.ageinSub)
                .params(map)
                .tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(MatchActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        RootBean2 result = gson.fromJson(response, RootBean2.class);
                        // Any nonzero code, like a failed request in onError, leaves the user on
                        // this screen.
                        if (result.getResultCode() == 0) {
                            // Passes "0" under UserLikeMarry and "agien" under agienCheck to
                            // PersonalityActivity. finish removes this screen, so going back does
                            // not return here.
                            startActivity(new Intent(MatchActivity.this, PersonalityActivity.class).putExtra("UserLikeMarry", "0").putExtra("agienCheck","agien"));
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }
}

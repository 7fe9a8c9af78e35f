/*
 * Shows messages in a paged list with pull-to-refresh and load-more. Both gestures change the
 * shared page counter and call initData, which posts page, row count and the stored user id to the
 * message endpoint. A successful response replaces the list on page 1 and appends to it on any
 * later page. A failed request moves the counter back, so the next load-more asks for the same
 * page again. Tapping an item of type "1" marks it read and opens its detail screen.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.MsgAdapter;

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
 * 消息
 */

public class MsgActivity extends BaseActivity {


    MsgAdapter adapter;
    List<DataBean> list = new ArrayList<>();
    /**
     * Page 1 means replace the list. Any higher page means append to it.
     */
    int page = 1;
    @InjectView(R.id.Msg_RV)
    RecyclerView MsgRV;
    @InjectView(R.id.Msg_RF)
    TwinklingRefreshLayout MsgRF;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        //刷新
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getBaseContext());
        MsgRF.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(getBaseContext());
        MsgRF.setBottomView(loadingView);

        initView();
        // initView runs first so the adapter exists before any response can arrive. The refresh
        // listener is attached afterwards, so the first load always uses page 1.
        initData();
        MsgRF.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                initData();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // For example, page 2 becomes 3 before the request. If the request fails, onError
                // sets it back to 2.
                page++;
                initData();

            }
        });


    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // Asks the server for 10 rows per page.
        map.put("row", "10");
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        // This puts the same key again, so the map still holds three parameters.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.homeMsg)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The guard keeps the counter at 1 or higher. A failed refresh at page 1
                        // leaves it at 1.
                        if (page > 1) {
                            page--;
                        }
                        // MsgRF is checked because the injector's reset can set it to null before
                        // a late callback arrives.
                        if (MsgRF!=null){
                            MsgRF.finishLoadmore();
                            MsgRF.finishRefreshing();
                        }
                        Toast.makeText(MsgActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("系统消息" + response);
                        // Both spinners are stopped before parsing, so they end even when the
                        // result code is not 0.
                        if (MsgRF!=null){
                            MsgRF.finishLoadmore();
                            MsgRF.finishRefreshing();
                        }

                        Gson gson = new Gson();
                        RootBean result = gson.fromJson(response, RootBean.class);
                        if (result.getResultCode() == 0) {
                            // On a refresh the old items are dropped first. A load-more with page
                            // 3 keeps pages 1 and 2 and adds 10 more rows.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public void initView() {
        adapter = new MsgAdapter(MsgActivity.this, list, false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        MsgRV.setLayoutManager(manager);
        MsgRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 1, R.color.linescolor));
        MsgRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only type "1" items react to a tap. Taps on other types are ignored.
                if ("1".equals(list.get(position).gettype())) {
                    // Marks the item read in the in-memory list, so the adapter redraws it before
                    // the detail screen opens.
                    list.get(position).setIsRead("1");
                    adapter.notifyDataSetChanged();
                    startActivity(new Intent(mContext, SystemDetailActivity.class).putExtra("Id", list.get(position).getId()));
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_msg;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "消息";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

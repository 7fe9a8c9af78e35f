/*
 * Shows a vertical list of travel categories fetched from the server and lets the user pick one.
 * onCreate binds the views, builds the list and adapter, then posts the request, and the response
 * refills that list in place. Tapping a row opens CreateTravelActivity with that row's id and name
 * and closes this screen.
 */
package com.belvoro.dajiabang;

import JalsaVo.UtilBox;

import adapter.TravelTypeAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import bean.TravelSortBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.OnItemClickListener;

public class TravelTypeActivity extends BaseActivity {

    RecyclerView rvTravelType;

    TravelTypeAdapter adapter;
    List<TravelSortBean.DataBeanX.DataBean> list;

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "选择分类";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_travel_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initView, which uses rvTravelType; without it the field is still null.
        ButterKnife.inject(this);

        initView();
        sort();
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new TravelTypeAdapter(mContext, list);
        rvTravelType.setLayoutManager(new LinearLayoutManager(mContext));
        rvTravelType.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes the same list the response fills, so tapping row 2 sends the id
                // and flname of list element 2.
                startActivity(new Intent(mContext, CreateTravelActivity.class).putExtra("id", list.get(position).getId()).putExtra("name", list.get(position).getFlname()));
                // Finishing here means going back from CreateTravelActivity skips this picker.
                finish();
            }
        });
    }

    private void sort() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("", "");
        UtilBox.Log("分类" + params);
        // The request is tagged with mContext, and network failures are handed to UtilBox.TER.
        OkHttpUtils.post().url(MyUrl.sort).params(params).tag(mContext).build().execute(new StringCallback() {

            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("分类" + response);
                Gson gson = new Gson();
                TravelSortBean bean = gson.fromJson(response, TravelSortBean.class);
                // Only resultCode 0 updates the list; any other code leaves the current rows as
                // they were.
                if (bean.getResultCode() == 0) {
                    list.clear();
                    list.addAll(bean.getData().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}

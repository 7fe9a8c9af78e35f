/*
 * Shows the user's article channels in a four-column grid, lets the user toggle each one, and
 * saves the checked set to the server. initData loads the channels for the stored userId and
 * copies each server isSelect flag into that item's check flag. A tap flips an item's flag and
 * shows its explanation in articleClassTv. The OK button joins the checked ids into one string and
 * posts them. On result code 0 it returns RESULT_OK to the caller and closes.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import adapter.ArticleClassAdapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
 * 频道管理
 */

public class ArticleClassActivity extends BaseActivity{

    @InjectView(R.id.article_class_RV)
    RecyclerView articleClassRV;
    @InjectView(R.id.article_class_tv)
    TextView articleClassTv;
    @InjectView(R.id.article_class_ok)
    TextView articleClassOk;

    ArticleClassAdapter adapter;
    List<DataBean> list = new ArrayList<>();
    @InjectView(R.id.class_lick)
    TextView classLick;
    @InjectView(R.id.class_all)
    TextView classAll;
    @InjectView(R.id.class_view)
    LinearLayout classView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // classView stays hidden for this whole screen, and nothing here shows it again.
        classView.setVisibility(View.GONE);
        // initData's response handler uses adapter and articleClassTv, which initView and the
        // injection set up.
        initData();
        initView();
    }

    private void initData() {
        Map<String,String>map = new HashMap<>();
        // The user id is read from shared preferences under the same key the save request uses.
        String userId = SharedPreferenceUtil.getStringData("userId");
        map.put("userId",userId);
        OkHttpUtils
                .post()
                .url(MyUrl.homeChannl)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(ArticleClassActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean bean = new Gson().fromJson(response,RootBean.class);
                        // Index i of the response matches index i of list only because list starts
                        // empty and this load runs once, from onCreate.
                        list.addAll(bean.getData());
                        for (int i = 0; i <bean.getData().size() ; i++) {
                            // isSelect "1" marks a channel as preselected, and any other value
                            // leaves it unchecked.
                            if(bean.getData().get(i).getIsSelect().equals("1")){
                                list.get(i).setCheck(true);
                            }else{
                                list.get(i).setCheck(false);
                            }
                            // The leading spaces indent the text. After loading, it shows the
                            // first channel's explanation.
                            articleClassTv.setText("        "+list.get(0).getExplain());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void initView(){
        adapter = new ArticleClassAdapter(this, list,false);
        // Four channels per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        articleClassRV.setLayoutManager(gridLayoutManager);
        articleClassRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap toggles the item instead of moving a single selection, so any number of
                // channels can be checked.
                boolean check = list.get(i).isCheck();
                check = !check;
                list.get(i).setCheck(check);
                articleClassTv.setText("        "+list.get(i).getExplain());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.article_class_ok)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.article_class_ok:
                // ty stays "1" unless at least one channel is checked, when it becomes "2".
                String ty = "1";
                String classstr ="";
                for (int i = 0; i <list.size() ; i++) {
                    if(list.get(i).isCheck()){
                        ty = "2";
                        // Each checked id is appended with a trailing comma, so ids 3 and 7 build
                        // "3,7,".
                        classstr = classstr +list.get(i).getId()+",";
                    }
                }
                if(ty.equals("2")){
                    // Dropping the last character removes that trailing comma, turning "3,7," into
                    // "3,7". The ty test guarantees classstr is not empty here.
                    final String str = classstr.substring(0,classstr.length()-1);
                    Map<String,String>map = new HashMap<>();
                    map.put("userId",SharedPreferenceUtil.getStringData("userId")+"");
                    map.put("typeId",str);
                    OkHttpUtils
                            .post()
                            .url(MyUrl.homeSaveChannel)
                            .params(map)
                            .tag(this)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    Toast.makeText(ArticleClassActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response) {
                                    RootBean2 bean2 = new Gson().fromJson(response,RootBean2.class);
                                    // Only result code 0 counts as a saved change, and any other
                                    // code is ignored without a message.
                                    if(bean2.getResultCode() == 0){
                                        Toast.makeText(ArticleClassActivity.this, bean2.getMsg(), Toast.LENGTH_SHORT).show();
                                        // The extra set=1 is put on the intent that started this
                                        // screen and sent back with RESULT_OK.
                                        setResult(RESULT_OK,getIntent().putExtra("set","1"));
                                        finish();
                                    }
                                }
                            });
                }else{
                    // With no channel checked, no request is sent and only a prompt is shown.
                    Toast.makeText(this, "请选择频道", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_article_class;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "频道管理";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

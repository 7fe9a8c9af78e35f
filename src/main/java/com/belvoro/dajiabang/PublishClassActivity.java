/*
 * Loads the user's categories from the server, shows them in a three-column grid, lets one be
 * chosen and hands its name and id back to the caller. onCreate binds the views, starts the
 * request in initData and then builds the adapter in initView. The response handler and the
 * adapter therefore share the same list, and the adapter already exists when the response calls
 * notifyDataSetChanged. Item clicks keep a single check flag set, and OnClick reads that flag to
 * return result code 0 with the extras "class" and "classId".
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import adapter.PublishClassAdapter;

import android.content.Intent;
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

import butterknife.ButterKnife;
import butterknife.InjectView;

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
 * 发布问卷选择分类
 */
public class PublishClassActivity extends BaseActivity {

    /**
     * Set by ButterKnife.inject in onCreate. Until then, and after a reset, it is null.
     */
    @InjectView(R.id.class_lick)
    TextView classLick;
    @InjectView(R.id.class_all)
    TextView classAll;
    @InjectView(R.id.article_class_RV)
    RecyclerView articleClassRV;
    @InjectView(R.id.article_class_tv)
    TextView articleClassTv;
    @InjectView(R.id.article_class_ok)
    TextView articleClassOk;
    @InjectView(R.id.class_view)
    LinearLayout classView;


    /**
     * Created in initView over the same list object, so changes to list appear only after
     * notifyDataSetChanged.
     */
    PublishClassAdapter adapter;
    /**
     * The only store of the categories and of which one is checked. It is filled by the response
     * and changed by item clicks.
     */
    List<DataBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Hides classLick and classView when the screen opens.
        classLick.setVisibility(View.GONE);
        classView.setVisibility(View.GONE);
        initData();
        initView();
    }

    /**
     * Posts the stored userId to MyUrl.mineClass. The response is appended to list rather than
     * replacing it, so the method relies on running once per onCreate.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.mineClass).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // On a network failure only a toast appears, and the grid stays empty.
                Toast.makeText(PublishClassActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean bean = new Gson().fromJson(response, RootBean.class);
                // Any non-zero result code leaves the list unchanged and shows no message.
                if (bean.getResultCode() == 0) {
                    list.addAll(bean.getData());
                    // Clears the check flag only on items whose isSeleted is "1". Other items keep
                    // the check value they were parsed with.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsSeleted().equals("1")) {
                            list.get(i).setCheck(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        adapter = new PublishClassAdapter(this, list, false);
        // Three columns; for example, seven categories fill rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        articleClassRV.setLayoutManager(manager);
        articleClassRV.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps a single selection: every flag is cleared, then the clicked position is
                // set and its classDetail is shown in articleClassTv.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                articleClassTv.setText(list.get(position).getClassDetail());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Collects the checked items. Each checked item calls setResult and finish, so if more than
     * one is checked, the last one in list order is the result.
     */
    public void OnClick(View view) {
        List<DataBean> classlist = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck() == true) {
                classlist.add(list.get(i));
                Intent intent = new Intent();
                // PublishQuestionActivity reads these two extras when it gets result code 0.
                intent.putExtra("class", list.get(i).getIndustyName()).putExtra("classId", list.get(i).getId());
                // Code 0 equals RESULT_CANCELED. The caller tells a real pick apart because it
                // skips results whose data is null.
                setResult(0, intent);
                finish();
            }
        }
        // With nothing checked, the screen stays open and shows a toast.
        if (classlist.size() == 0) {
            Toast.makeText(this, "请选择一个类别", Toast.LENGTH_SHORT).show();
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
        return "选择分类";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

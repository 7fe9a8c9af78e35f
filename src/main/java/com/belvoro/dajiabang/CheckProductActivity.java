/*
 * Shows a searchable list of the sub-items of a category passed in by the caller and lets the user
 * toggle items on and off. initData posts the search text and classId, then refills subjectList
 * from the reply. The adapter holds that same list, so notifyDataSetChanged is enough to redraw.
 * On confirm, OnClick gathers the checked items and posts their count for the stored user. After a
 * successful reply it returns the count and a comma-joined id string with result code 2.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import SunStarView.RecycleViewDivider;

import adapter.CheckProductAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
 * 选择产品
 */
public class CheckProductActivity extends BaseActivity {


    @InjectView(R.id.check_img)
    ImageView checkImg;
    @InjectView(R.id.check_ET)
    EditText checkET;
    @InjectView(R.id.check_tv)
    TextView checkTv;
    @InjectView(R.id.check_RV)
    RecyclerView checkRV;
    @InjectView(R.id.check_ok)
    TextView checkOk;


    /**
     * Built in initView over subjectList itself, so every change to subjectList must be followed
     * by notifyDataSetChanged.
     */
    CheckProductAdapter adapter;

    List<DataBean> subjectList = new ArrayList<>();
    /**
     * Both are replaced in onCreate by the intent extras, so the empty defaults do not last past
     * onCreate.
     */
    String classId = "";//类型Id
    String className = "";//父类名

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        classId = getIntent().getStringExtra("classId");
        className = getIntent().getStringExtra("className");
        checkTv.setText(className);
        seView();
        // initView must come before initData, because the response callback calls
        // adapter.notifyDataSetChanged; the empty search text asks for the unfiltered list.
        initView();
        initData("");

    }

    /**
     * 监听搜索
     */
    private void seView() {
        checkET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // UNSPECIFIED is accepted too, so an Enter key that reports no specific action
                // still runs the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String name = checkET.getText().toString();
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                    initData(name);
                    // Returning true consumes the action; any other action returns false and is
                    // left to default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        adapter = new CheckProductAdapter(this, subjectList, false);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        checkRV.setLayoutManager(manager1);
        checkRV.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        checkRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The check flag lives on the DataBean in subjectList, so a later initData, which
                // clears and refills the list, drops earlier picks.
                subjectList.get(position).setCheck(!subjectList.get(position).isCheck());
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取分类子列表
     */
    private void initData(String name) {

        Map<String, String> map = new HashMap<>();
        map.put("searchContent", name);
        map.put("classType", classId);
        OkHttpUtils.post().url(MyUrl.minePublishSub).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(CheckProductActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean bean = new Gson().fromJson(response, RootBean.class);
                // The list is cleared before the result code is checked, so a non-zero code leaves
                // an empty list rather than the previous rows.
                subjectList.clear();
                if (bean.getResultCode() == 0) {
                    subjectList.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.check_img, R.id.check_ok})
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.check_img:
                finish();
                break;
            case R.id.check_ok:

                String subId = "";//以逗号分隔的子类的ID
                final List<DataBean> list = new ArrayList<>();
                // For example, if the items with exids 3 and 7 are checked, subId becomes "3,7,"
                // and list holds two items.
                for (int i = 0; i < subjectList.size(); i++) {
                    if (subjectList.get(i).isCheck()) {
                        list.add(subjectList.get(i));
                        subId += subjectList.get(i).getExid() + ",";
                    }
                }
                if (TextUtils.isEmpty(subId)) {
                    Toast.makeText(this, "请选择题目", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Past the empty check subId ends with a comma and has at least one id, so
                // dropping the last character turns "3,7," into "3,7".
                subId = subId.substring(0, subId.length() - 1);

                if (subjectList.size() == 0) {
                    Toast.makeText(this, "请选择题目", Toast.LENGTH_SHORT).show();
                    return;
                }

                Map<String, String> map = new HashMap<>();
                // Only the user id and the count are posted; the selected ids go back to the
                // caller, not to the server.
                map.put("userId", SharedPreferenceUtil.getStringData("userId"));
                map.put("count", list.size() + "");
                // The anonymous callback can only capture a final local, so subId is copied before
                // the request.
                final String finalSubId = subId;
                OkHttpUtils.post().url(MyUrl.setProductNum).params(map).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(CheckProductActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                        if (bean.getResultCode() == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("num", list.size() + "").putExtra("subId", finalSubId);
                            // The caller gets result code 2 with "num" as a string and "subId". On
                            // a non-zero code the screen stays open and shows the server message.
                            setResult(2, intent);
                            finish();
                        } else {
                            Toast.makeText(CheckProductActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }
                });


                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_checkproduct;
    }

    @Override
    public boolean showTitle() {
        // No base title is shown; the screen is closed through check_img, whose click finishes the
        // activity.
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

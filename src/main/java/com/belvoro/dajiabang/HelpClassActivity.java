/*
 * Lets the user pick one article category and returns it to the calling screen. onCreate reads the
 * preselected id from the "type" extra, fetches the category list for the stored userId, and shows
 * it in a three-column grid. The grid's adapter shares the list field, so changes to items appear
 * after notifyDataSetChanged. Tapping a grid item or the "all" view changes the selection, and the
 * confirm view sends the chosen id and name back with result code 1 and closes the screen.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import adapter.HelpClassAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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

public class HelpClassActivity extends BaseActivity {
    /**
     * Shared with the adapter; it is filled by the server response and then changed in place
     * through each item's check flag.
     */
    List<DataBean> list = new ArrayList<>();

    HelpClassAdapter adapter;

    /**
     * Preselected category id from the caller; "0" means the "all" option starts selected.
     */
    String type = "";
    /**
     * Set only by the confirm branch of OnClick, from the checked item or to "0" when "all" is
     * chosen.
     */
    String classId = "";
    String className = "";
    @InjectView(R.id.article_class_RV)
    RecyclerView articleClassRV;
    @InjectView(R.id.class_lick)
    TextView classLick;
    @InjectView(R.id.article_class_tv)
    TextView articleClassTv;
    @InjectView(R.id.article_class_ok)
    TextView articleClassOk;
    @InjectView(R.id.class_all)
    TextView classAll;
    @InjectView(R.id.class_view)
    LinearLayout classView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        classAll.setVisibility(View.VISIBLE);
        classLick.setVisibility(View.GONE);
        type = getIntent().getStringExtra("type");
        articleClassOk.setText("确    定");
        classView.setVisibility(View.VISIBLE);
        // initData's callback calls adapter.notifyDataSetChanged, so it relies on initView, run
        // right after, having created the adapter before the response is delivered.
        initData();
        initView();

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        String str = SharedPreferenceUtil.getStringData("userId");
        map.put("userId", str);
        OkHttpUtils
                .post()
                .url(MyUrl.helpClass)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(HelpClassActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        // Only resultCode 0 is handled; any other code leaves the grid empty with
                        // no message.
                        if (rootBean.getResultCode() == 0) {
                            list.addAll(rootBean.getData());
                            // Example: type "5" marks every item whose id equals "5" as checked,
                            // while type "0" marks no item and selects the "all" view instead.
                            if (type.equals("0")) {
                                classAll.setSelected(true);
                                classAll.setTextColor(getResources().getColor(R.color.write));
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getId().equals(type)) {
                                        list.get(i).setCheck(true);
                                    }
                                }
                            }

                            adapter.notifyDataSetChanged();
                        }

                    }

                });
    }

    private void initView() {
        adapter = new HelpClassAdapter(this, list, false);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        articleClassRV.setLayoutManager(manager);
        articleClassRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting an item deselects "all", so after a tap the two kinds of selection
                // never stand together.
                classAll.setSelected(false);
                classAll.setTextColor(getResources().getColor(R.color.black));
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }

                // Every item was just cleared, so this negation always leaves the tapped item
                // checked; tapping the same item again keeps it checked rather than clearing it.
                list.get(position).setCheck(!list.get(position).isCheck());
                // The tapped category's explanation replaces the text in articleClassTv.
                articleClassTv.setText(list.get(position).getExplain());
                adapter.notifyDataSetChanged();
            }
        });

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
        return "分类筛选";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.article_class_ok:
                // If more than one item is checked, the last one in list order wins.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        classId = list.get(i).getId();
                        className = list.get(i).getClassName();
                    }

                }

                Map<String, String> map = new HashMap<>();
                String str = SharedPreferenceUtil.getStringData("userId");
                if (str.equals("")) {
                }
                // Example: with no item checked and "all" selected, classId becomes "0" and
                // className 全部; with no item checked and "all" not selected, a toast is shown and
                // the screen stays open.
                if (classId.equals("") && classAll.isSelected()) {
                    classId = "0";
                    className = "全部";

                } else if (classId.equals("") && !classAll.isSelected()) {
                    Toast.makeText(this, "请选择一个频道", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent().putExtra("typeId", classId)
                        .putExtra("className", className);
                // The caller receives result code 1 with the extras typeId and className.
                setResult(1, intent);
                finish();
                break;
            case R.id.class_all:

                // Choosing "all" clears every item check first, then toggles the view's selected
                // state, so a second tap leaves neither "all" nor any item selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                adapter.notifyDataSetChanged();
                if (classAll.isSelected()) {
                    adapter.notifyDataSetChanged();
                    classAll.setTextColor(getResources().getColor(R.color.black));
                    classAll.setSelected(false);
                } else {
                    classAll.setTextColor(getResources().getColor(R.color.write));

                    classAll.setSelected(true);
                }

                break;
        }

    }
}

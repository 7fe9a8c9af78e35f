/*
 * Lets the user pick up to three interest industries from a server-provided list and returns the
 * choice to the caller. onCreate hides views this screen doesn't use, reads the earlier chosen ids
 * from the "interestId" extra, requests the list and builds a four-column grid. When the list
 * arrives, items whose ids appear in the extra are pre-checked. Taps toggle each item's check flag
 * on the shared list, and checkList is rebuilt from those flags after every change. The confirm
 * button sends the checked names and ids back as comma-joined strings with result code 3.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import adapter.InterestClassAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

@SuppressWarnings("ALL")
public class InterestActivity extends BaseActivity {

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
        return "兴趣行业";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @InjectView(R.id.article_class_RV)
    RecyclerView articleClassRV;
    @InjectView(R.id.article_class_tv)
    TextView articleClassTv;
    @InjectView(R.id.article_class_ok)
    TextView articleClassOk;
    @InjectView(R.id.class_lick)
    TextView classLick;
    @InjectView(R.id.class_all)
    TextView classAll;
    @InjectView(R.id.class_view)
    LinearLayout classView;
    /**
     * All industries from the server, each carrying its own check flag; the adapter shows this
     * same list.
     */
    List<DataBean> list = new ArrayList<>();
    /**
     * Holds checked items only and is always rebuilt from list's flags rather than edited
     * directly, so its size is the count the three-item cap uses.
     */
    List<DataBean> checkList = new ArrayList<>();
    InterestClassAdapter adapter;
    /**
     * Comma-separated ids chosen earlier, or null when the extra is absent; TextUtils.isEmpty
     * below covers both null and empty.
     */
    String interestId="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        classLick.setVisibility(View.GONE);
        classAll.setVisibility(View.GONE);
        classView.setVisibility(View.GONE);
        articleClassOk.setText("确    认");
        interestId=getIntent().getStringExtra("interestId");
        initData();
        initView();
    }

    private void initData() {
        Map<String,String> map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.mineClass).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(InterestActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean bean=new Gson().fromJson(response,RootBean.class);
                if(bean.getResultCode()==0){
                    // Appends without clearing, and initData runs only once from onCreate, so
                    // items aren't duplicated.
                    list.addAll(bean.getData());
                    if(!TextUtils.isEmpty(interestId)){
                        // Three ids are matched one by one. For example, "2,5,8" checks the items
                        // whose id is 2, 5 or 8, and ids with no matching item are ignored.
                        if(interestId.split(",").length==3){
                            String[] strings=interestId.split(",");
                            for (int i = 0; i < list.size(); i++) {
                                if(strings[0].equals(list.get(i).getId())){
                                    list.get(i).setCheck(true);
                                }
                                if(strings[1].equals(list.get(i).getId())){
                                    list.get(i).setCheck(true);
                                }
                                if(strings[2].equals(list.get(i).getId())){
                                    list.get(i).setCheck(true);
                                }
                            }
                        }else if(interestId.split(",").length == 2){//只有两个
                            String[] strings=interestId.split(",");
                            for (int i = 0; i < list.size(); i++) {
                                if(strings[0].equals(list.get(i).getId())){
                                    list.get(i).setCheck(true);
                                }
                                if(strings[1].equals(list.get(i).getId())){
                                    list.get(i).setCheck(true);
                                }
                            }
                        }else {
                            // Any other count, including a single id, compares the whole extra
                            // with each item's id, so only an exact single-id match gets checked.
                            for (int i = 0; i < list.size(); i++) {
                                if(interestId.equals(list.get(i).getId())){
                                    list.get(i).setCheck(true);
                                }
                            }
                        }
                    }
                    // Rebuilds checkList so the cap in the click handler starts from the
                    // pre-checked count.
                    checkList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).isCheck()){
                            checkList.add(list.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initView() {
        adapter = new InterestClassAdapter(this, list, false);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        articleClassRV.setLayoutManager(manager);
        articleClassRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unchecking is always allowed, but checking a new item is refused once three are
                // checked. With three checked, a tap on a fourth only shows the toast.
                if (checkList.size() >= 3 && !list.get(position).isCheck()) {
                    Toast.makeText(InterestActivity.this, "最多选择三个", Toast.LENGTH_SHORT).show();
                } else {
                    // Toggles first, then rebuilds checkList from the flags so it matches the
                    // grid.
                    list.get(position).setCheck(!list.get(position).isCheck());
                    checkList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).isCheck()){
                            checkList.add(list.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // The detail text follows the last tapped item, whether that tap checked or
                    // unchecked it.
                    articleClassTv.setText(list.get(position).getClassDetail());
                }
            }
        });
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.article_class_ok:
                String classstr="";
                String classId="";
                // Joins in list order with a comma after each entry. For example, checked ids 4
                // and 7 give "4,7," before trimming.
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).isCheck()){
                        classstr+=list.get(i).getIndustyName()+",";
                        classId+=list.get(i).getId()+",";
                    }
                }
                // An empty id string means nothing is checked, and the screen stays open.
                if(classId.equals("")){
                    Toast.makeText(this, "请选择兴趣行业", Toast.LENGTH_SHORT).show();
                }else{
                    // Both strings are non-empty here, so removing the last character strips only
                    // the trailing comma, turning "4,7," into "4,7".
                    classstr=classstr.substring(0, classstr.length() - 1);
                    classId=classId.substring(0, classId.length() - 1);
                    Intent intent = new Intent().putExtra("classstr", classstr).putExtra("classId",classId);
                    setResult(3, intent);
                    finish();
                }
                break;
        }
    }
}

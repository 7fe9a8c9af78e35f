/*
 * Shows a four-column grid of industry entries loaded from the server and lets the user check at
 * most three, then returns the checked names and ids to the caller. onCreate hides the header
 * views this screen does not use and reads the preselected ids from the "engagedId" extra. It then
 * starts the request and builds the grid. list is the one instance shared by the network callback,
 * the adapter and both click handlers. checkList is rebuilt from the check flags in list after
 * every change, so the three-item limit can be tested against its size. Confirming joins the
 * checked entries into comma-separated strings and finishes with result code 2.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.EngagedClassAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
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

public class EngagedActivity extends BaseActivity {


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
     * Created in initView, which runs after initData has started the request. The response
     * callback relies on it already existing when it calls notifyDataSetChanged.
     */
    EngagedClassAdapter adapter;
    /**
     * Every entry from the server, in server order. The adapter is given this same instance, so
     * adding entries and then notifying refreshes the grid.
     */
    List<DataBean> list=new ArrayList<>();
    /**
     * Holds the currently checked subset of list. It is derived data: it is cleared and refilled
     * from list's flags after each change and never edited directly.
     */
    List<DataBean> checkList=new ArrayList<>();
    /**
     * Comma-separated ids of entries to show as already checked. It is replaced by the intent
     * extra in onCreate, which may be null; TextUtils.isEmpty treats null and empty alike.
     */
    String engagedId="";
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
        return "从事行业";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

        classLick.setVisibility(View.GONE);
        classAll.setVisibility(View.GONE);
        articleClassOk.setText("确    认");
        classView.setVisibility(View.GONE);
        engagedId=getIntent().getStringExtra("engagedId");
        initData();
        initView();
    }

    private void initData() {

        Map<String,String> params = new HashMap<>();
        // The request is scoped to the user id stored in shared preferences.
        params.put("userId",  SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.mineClass)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(EngagedActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("频道数据"+response);
                        RootBean bean=new Gson().fromJson(response,RootBean.class);
                        if (bean.getResultCode()==0){
                            // Entries are appended, not replaced, so every response adds its
                            // entries to what list already holds.
                            list.addAll(bean.getData());
                            // preselect the comma-separated ids passed in by the caller
                            if (!TextUtils.isEmpty(engagedId)){
                                // The id count chooses the branch. For example, "5,9,12" splits
                                // into three parts, and every entry whose id equals one of them is
                                // checked. Java's split drops trailing empty strings, so "5,9,"
                                // counts as two. The else branch compares the whole string with
                                // each id, so a single id matches, but a string with four or more
                                // ids matches no entry.
                                if (engagedId.split(",").length==3){
                                    String[] strings=engagedId.split(",");
                                    for (int i=0;i<list.size();i++){
                                        if (strings[0].equals(list.get(i).getId())){
                                            list.get(i).setCheck(true);
                                        }
                                        if (strings[1].equals(list.get(i).getId())){
                                            list.get(i).setCheck(true);
                                        }
                                        if (strings[2].equals(list.get(i).getId())){
                                            list.get(i).setCheck(true);
                                        }
                                    }
                                }else if (engagedId.split(",").length==2){
                                    String[] strings=engagedId.split(",");
                                    for (int i=0;i<list.size();i++){
                                        if (strings[0].equals(list.get(i).getId())){
                                            list.get(i).setCheck(true);
                                        }
                                        if (strings[1].equals(list.get(i).getId())){
                                            list.get(i).setCheck(true);
                                        }
                                    }
                                }else {
                                    for (int i=0;i<list.size();i++){
                                        if (engagedId.equals(list.get(i).getId())){
                                            list.get(i).setCheck(true);
                                        }
                                    }
                                }
                                // Rebuilt here so the limit in the item click handler counts the
                                // preselected entries from the first tap onward.
                                checkList.clear();
                                for (int i=0;i<list.size();i++){
                                    if (list.get(i).isCheck()){
                                        checkList.add(list.get(i));
                                    }
                                }
                            }
                            // Runs whenever resultCode is 0, with or without preselection, so the
                            // grid shows the newly added entries.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initView() {
        adapter=new EngagedClassAdapter(this,list,false);
        // The second argument sets four columns per row.
        GridLayoutManager manager=new GridLayoutManager(this,4);
        manager.setOrientation(OrientationHelper.VERTICAL);
        articleClassRV.setLayoutManager(manager);
        articleClassRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The limit applies only to checking. With three entries checked, a tap on an
                    // unchecked entry is refused, but a tap on a checked one still unchecks it.
                    if (checkList.size()>=3&&!list.get(position).isCheck()){
                        Toast.makeText(EngagedActivity.this, "最多选择三个", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Toggles the flag on the shared entry and then rebuilds checkList from all
                    // flags, so the count stays in step with the grid.
                    list.get(position).setCheck(!list.get(position).isCheck());
                    checkList.clear();
                    for (int i=0;i<list.size();i++){
                        if (list.get(i).isCheck()){
                            checkList.add(list.get(i));

                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Shows the detail of the tapped entry whether the tap checked it or unchecked
                    // it.
                    articleClassTv.setText(list.get(position).getClassDetail());
            }
        });
    }

    public void OnClick(View v) {
        switch (v.getId()){
            case R.id.article_class_ok:
                String classstr="";
                String classId="";
                // Walks list in display order, so the returned names and ids follow server order,
                // not the order in which they were tapped. The two strings stay aligned position
                // by position.
                for(int i=0;i<list.size();i++){
                    if (list.get(i).isCheck()){
                        classstr+=list.get(i).getIndustyName()+",";
                        classId+=list.get(i).getId()+",";
                    }
                }
                // Empty means nothing is checked. It is tested before trimming, because substring
                // on an empty string with length minus one would throw.
                if (classId.equals("")){
                    Toast.makeText(this, "请选择从事行业", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Drops the trailing separator. For example, "A,B," becomes "A,B" and "3,7,"
                // becomes "3,7". Both strings are non-empty here because each checked entry
                // appends a comma to each of them.
                classstr=classstr.substring(0,classstr.length()-1);
                classId=classId.substring(0,classId.length()-1);
                Intent intent=new Intent().putExtra("classstr",classstr).putExtra("classId",classId);
                // The caller receives result code 2 with the extras "classstr" and "classId".
                setResult(2,intent);
                finish();
                break;
        }
    }

}

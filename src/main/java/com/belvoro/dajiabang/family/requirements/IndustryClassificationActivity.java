/*
 * Shows a two-level industry picker and hands the chosen pair back to the calling screen. onCreate
 * binds the views, builds both lists, then posts to MyUrl.industry; a result code of 0 fills the
 * first-level list. Clicking a first-level item marks it alone as checked, loads its second-level
 * entries into the second list, and clears any earlier second-level choice. Clicking a
 * second-level item records that choice. The save text returns both names and ids with result code
 * 1100, but only when all four are set.
 */
package com.belvoro.dajiabang.family.requirements;

import JalsaVo.UtilBox;

import adapter.requirements.IndustryClassificationOneAdapter;
import adapter.requirements.IndustryClassificationTwoAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import bean.family.mine.IndustryClassificationBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;

public class IndustryClassificationActivity extends BaseActivity {

    @InjectView(R.id.activity_industry_classification_one_rv)
    RecyclerView mActivityIndustryClassificationOneRv;
    @InjectView(R.id.activity_industry_classification_two_rv)
    RecyclerView mActivityIndustryClassificationTwoRv;
    @InjectView(R.id.activity_industry_classification)
    LinearLayout mActivityIndustryClassification;

    /**
     * Holds this activity; it is passed to both adapters and used as the request tag.
     */
    private Context mContext;
    IndustryClassificationOneAdapter mOneAdapter;
    IndustryClassificationTwoAdapter mTwoAdapter;
    /**
     * Both lists are shared by reference with their adapters, so they are only changed in place
     * (clear/addAll) and never reassigned; a new list would leave an adapter showing stale data.
     */
    private List<IndustryClassificationBean.DataBean.IndustryListBean> mListOne = new ArrayList<>();
    private List<IndustryClassificationBean.DataBean.IndustryListBean.SecondListBean> mListTwo = new ArrayList<>();
    /**
     * An empty string means "not chosen yet"; moretextListener checks all four for this.
     */
    private String oneName = "";
    private String oneId = "";
    private String twoName = "";
    private String twoId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView touches the RecyclerViews.
        ButterKnife.inject(this);
        mContext = this;
        initView();
        // Runs after initView because the response handler calls mOneAdapter, which initView
        // creates.
        initDate();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_industry_classification;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "行业分类";
    }

    @Override
    public boolean showMore() {
        return true;
    }

    @Override
    public void moretextListener() {
        // Example: after picking only a first-level item, twoName and twoId are still "" (the
        // first-level click resets them), so the toast is shown and nothing is returned.
        if (!"".equals(oneName) && !"".equals(oneId) && !"".equals(twoName) && !"".equals(twoId)) {
            // The caller receives four string extras; the ids were turned into strings with + ""
            // when they were chosen.
            setResult(1100, new Intent().
                    putExtra("oneName", oneName).putExtra("oneId", oneId).putExtra("twoName", twoName).putExtra("twoId", twoId));
            finish();
        } else {
            Toast.makeText(this, "请先选择一级和二级分类", Toast.LENGTH_SHORT).show();
        }
    }

    //初始化view
    private void initView() {
        setMoreText("保存");
        mOneAdapter = new IndustryClassificationOneAdapter(mContext, mListOne);
        mActivityIndustryClassificationOneRv.setLayoutManager(new LinearLayoutManager(this));
        mActivityIndustryClassificationOneRv.setAdapter(mOneAdapter);
        mOneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Single selection: every flag is cleared before the clicked item is set, so at
                // most one first-level row shows as checked.
                for (IndustryClassificationBean.DataBean.IndustryListBean bean : mListOne) {
                    bean.setIschecked(false);
                }
                mListOne.get(position).setIschecked(true);
                // Replaces the second-level list in place with the clicked item's entries, so the
                // second adapter sees the new rows.
                mListTwo.clear();
                mListTwo.addAll(mListOne.get(position).getSecondList());
                oneName = mListOne.get(position).getIndustryText();
                oneId = mListOne.get(position).getIndustryId() + "";
                // Clears the old second-level choice because it belonged to the previously chosen
                // first-level item.
                twoName = "";
                twoId = "";
                mOneAdapter.notifyDataSetChanged();
                // mTwoAdapter is assigned later in initView, but the listener only runs on a
                // click, after initView has returned.
                mTwoAdapter.notifyDataSetChanged();
            }
        });

        mTwoAdapter = new IndustryClassificationTwoAdapter(mContext, mListTwo);
        mActivityIndustryClassificationTwoRv.setLayoutManager(new LinearLayoutManager(this));
        mActivityIndustryClassificationTwoRv.setAdapter(mTwoAdapter);
        mTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                for (IndustryClassificationBean.DataBean.IndustryListBean.SecondListBean bean : mListTwo) {
                    bean.setIschecked(false);
                }
                mListTwo.get(position).setIschecked(true);
                // The second-level click changes only twoId and twoName; the first-level choice
                // stays as it was.
                twoId = mListTwo.get(position).getSecondIndustryId() + "";
                twoName = mListTwo.get(position).getSecondIndustryText();
                mTwoAdapter.notifyDataSetChanged();
            }
        });

    }

    //网络数据初始化view
    private void initDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.industry)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("行业分类",response);
                        IndustryClassificationBean bean = new Gson().fromJson(response,IndustryClassificationBean.class);
                        // With any other result code the first-level list stays empty. Items are
                        // appended, not replaced, and initDate is called only once, from onCreate.
                        if(bean.getResultCode() == 0){
                            mListOne.addAll(bean.getData().getIndustryList());
                            mOneAdapter.notifyDataSetChanged();

                        }
                    }
                });
    }


}

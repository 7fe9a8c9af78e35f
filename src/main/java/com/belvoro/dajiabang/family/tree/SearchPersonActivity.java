/*
 * Shows a searchable list of family-tree members for one group and opens a member's detail page
 * when a row is tapped. The group id comes from the "qunid" intent extra. Tapping the search label
 * or pressing Enter clears mList, copies the edit box into contents and calls initDate, which
 * posts qunid and contents to the member-search URL. The response refills mList, which the adapter
 * holds by reference, so each change is followed by notifyDataSetChanged. Pull-to-refresh repeats
 * the last query, and the request callbacks stop the refresh layout's header and footer
 * animations.
 */
package com.belvoro.dajiabang.family.tree;

import JalsaVo.UtilBox;

import adapter.tree.SearchPersonActivityAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.tree.SearchPersonActivityBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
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

public class SearchPersonActivity extends BaseActivity {

    ImageView mActivityQueryRequirementsAndResourcesBack;
    EditText mActivityQueryEdit;
    TextView mActivityQuerySeach;
    RecyclerView mActivitySearchPersonRecycleview;
    TwinklingRefreshLayout mRefresh;
    LinearLayout mActivitySearchPerson;

    /**
     * Handed to the adapter in initView and then cleared and refilled in place, never replaced, so
     * the adapter and the item-click handler keep reading the same instance.
     */
    private List<SearchPersonActivityBean.DataBean.MemberListBean> mList = new ArrayList<>();
    private SearchPersonActivityAdapter mAdapter;
    private int page=1;
    private String qunid;
    /**
     * Sent as "content". It starts empty and is read from the edit box only when a search starts,
     * so pull-to-refresh reuses the previous text.
     */
    private String contents = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bound view fields stay null until injection, so this must come before any code below
        // that touches them.
        ButterKnife.inject(this);
        qunid = getIntent().getStringExtra("qunid");
        String type = getIntent().getStringExtra("type");
        // With type "1", a search starts as soon as the screen opens, using whatever text the edit
        // box holds at creation.
        if ("1".equals(type)) {
            mList.clear();
            contents = mActivityQueryEdit.getText().toString();
            initDate(1);
        }
        initView();
        initListener ();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_search_person;
    }

    @Override
    public boolean showTitle() {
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


    /**
     * The view injector attaches this to both the back image and the search label; the id decides
     * between closing and searching.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.activity_query_requirements_and_resources_back:
                finish();
                break;
            //搜索
            case R.id.activity_query_seach:
                // The keyboard is hidden and the old results are emptied and redrawn before the
                // new request is sent, so stale rows vanish while waiting.
                UtilBox.hideSoftInputFromWindow(this);
                mList.clear();
                mAdapter.notifyDataSetChanged();
                contents = mActivityQueryEdit.getText().toString();
                initDate(1);
                break;
        }
    }

    //初始化视图
    private void initView() {

        SinaRefreshView sinaRefreshView=new SinaRefreshView(this);
        LoadingView loadingView=new LoadingView(this);

        mRefresh.setHeaderView(sinaRefreshView);
        mRefresh.setBottomView(loadingView);
        //设置数据
        mAdapter = new SearchPersonActivityAdapter(this, mList);
        mActivitySearchPersonRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mActivitySearchPersonRecycleview.setAdapter(mAdapter);

        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list is emptied before the request, so if the request fails the list stays
                // empty because onError adds nothing back.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // No request is made here; both animations are stopped straight away.
                page++;
                if(mRefresh!=null){
                    mRefresh.finishRefreshing();
                    mRefresh.finishLoadmore();
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_search_person_item:
                        // position indexes mList directly, which matches the rows because the
                        // adapter draws from that same list; the detail screen receives the group
                        // id, Types "1" and the member id.
                        startActivity(new Intent(mContext, PersonalDataDetailsActivity.class)
                                .putExtra("qunid", qunid).putExtra("Types", "1")
                                .putExtra("memberid",mList.get(position).getMemberid()));
                        break;
                }
            }
        });
    }


    private void initListener () {
        mActivityQueryEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of an Enter press starts a search, so one press sends one
                // request rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && (KeyEvent.ACTION_DOWN == event.getAction())) {
                    //隐藏软键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    //更新数据源
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    contents = mActivityQueryEdit.getText().toString();
                    initDate(1);
                }
                // Returning false leaves the key event to the EditText's normal handling.
                return false;
            }
        });
    }

    private void initDate(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("qunid", qunid);
        map.put("content", contents);
        OkHttpUtils.post()
                .url(MyUrl.familymemberSearch)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // mRefresh is checked because the injector's reset can null it before a
                        // late callback arrives.
                        if(mRefresh!=null){
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        UtilBox.TER(SearchPersonActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        if(mRefresh!=null){
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        Loggers.s("搜索成员族谱",response);
                        SearchPersonActivityBean bean=new Gson().fromJson(response, SearchPersonActivityBean.class);
                        // A result code other than 0 leaves the list untouched with no message. On
                        // 0, the returned members replace the list, and an empty result shows a
                        // toast.
                        if (bean.getResultCode()==0) {
                            mList.clear();
                            mList.addAll(bean.getData().getMemberList());
                            mAdapter.notifyDataSetChanged();
                            if (mList.size()==0){
                                Toast.makeText(SearchPersonActivity.this, "没有搜索到结果", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


}

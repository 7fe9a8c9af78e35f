/*
 * A search screen with two tabs, kept as `mType` "0" or "1". It shows search-history chips fetched
 * from `MyUrl.searchHistory` and a paged result list fetched from `MyUrl.homeSearch`. The search
 * button or a tapped chip runs `query`, which snapshots the text into `contents`, resets `page`
 * and requests page 1 through `initDate2`. Pull-to-refresh and load-more request page 1 or the
 * next page, and results are appended to `mList`, the list object the adapter reads from. Tapping
 * a result either opens a details screen by `resourceId` or shows a dialog that leads to
 * `MemberCenterActivity`, depending on the item's `isVip` and `isLook` flags.
 */
package com.belvoro.dajiabang.family.requirements;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.DemandFragmentAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.requirements.DemandFragmentBean;
import bean.requirements.QueryRequirementsAndResourcesActivityBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.MemberCenterActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;
import util.XCFlowLayout;

public class QueryRequirementsAndResourcesActivity extends BaseActivity {

    @InjectView(R.id.activity_query_requirements_and_resources_back)
    ImageView mActivityQueryRequirementsAndResourcesBack;
    @InjectView(R.id.activity_query_edit)
    EditText mActivityQueryEdit;
    @InjectView(R.id.activity_query_seach)
    TextView mActivityQuerySeach;
    @InjectView(R.id.activity_query_demand)
    TextView mActivityQueryDemand;
    @InjectView(R.id.activity_query_demand_view)
    View mActivityQueryDemandView;
    @InjectView(R.id.activity_query_demand_ll)
    LinearLayout mActivityQueryDemandLl;
    @InjectView(R.id.activity_query_resources)
    TextView mActivityQueryResources;
    @InjectView(R.id.activity_query_resources_view)
    View mActivityQueryResourcesView;
    @InjectView(R.id.activity_query_resources_ll)
    LinearLayout mActivityQueryResourcesLl;
    @InjectView(R.id.activity_query_delete)
    ImageView mActivityQueryDelete;
    @InjectView(R.id.activity_query_details_skill)
    XCFlowLayout mActivityQueryDetailsSkill;
    @InjectView(R.id.activity_query_requirements_and_resources)
    LinearLayout mActivityQueryRequirementsAndResources;
    @InjectView(R.id.recycleview)
    RecyclerView mRecycleview;
    @InjectView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @InjectView(R.id.activity_query_requirements_and_resources_history)
    LinearLayout mActivityQueryRequirementsAndResourcesHistory;
    @InjectView(R.id.activity_query_requirements_and_resources_recycleview)
    LinearLayout mActivityQueryRequirementsAndResourcesRecycleview;


    /**
     * Shared by reference with `mAdapter`, so every `clear` or `addAll` here must be followed by
     * `notifyDataSetChanged` for the list to redraw.
     */
    List<DemandFragmentBean.DataBean> mList=new ArrayList<>();
    DemandFragmentAdapter mAdapter;
    /**
     * Search text sent as "content". It is captured only in `query` and `onRefresh`, so load-more
     * keeps using the last search text even if the edit box has changed since.
     */
    private String contents="";
    /**
     * One-based page of the last requested result page. Load-more increments it before its
     * request, and `initDate2`'s error path can roll it back.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before `initView` and the highlight calls below, which dereference
        // the injected fields.
        ButterKnife.inject(this);

        mType="0";
        initView();
        // `initView2` creates `mAdapter`, which the tab handlers in `onViewClicked` call
        // `notifyDataSetChanged` on, so it must run before any tab click.
        initView2();
        // Loads the history chips for tab "0" only. No result list is requested until the user
        // searches or refreshes.
        initDate(mType,"0");
        mActivityQueryDemand.setTextColor(getResources().getColor(R.color.textColorlan));
        mActivityQueryDemandView.setVisibility(View.VISIBLE);
        mActivityQueryEdit.setFocusable(true);
        // The 900 ms delay lets the window finish showing before the keyboard is requested for the
        // edit box. The task runs on the Timer's own thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) QueryRequirementsAndResourcesActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(QueryRequirementsAndResourcesActivity.this.mActivityQueryEdit, InputMethodManager.SHOW_FORCED);
            }
        }, 900);

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_query_requirements_and_resources;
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

    @OnClick({R.id.activity_query_requirements_and_resources_back, R.id.activity_query_seach, R.id.activity_query_demand_ll, R.id.activity_query_resources_ll, R.id.activity_query_delete})
    public void onViewClicked(View view) {
        // The handled ids match the five listeners the injector attaches.
        switch (view.getId()) {
            case R.id.activity_query_requirements_and_resources_back:
                // `finish` does not end this method, so the keyboard is still hidden after it.
                finish();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            case R.id.activity_query_seach:
                query();
                break;
            // Switching tabs clears both highlights, highlights the chosen tab, empties the
            // results and resets paging. It then reloads history for the new type, but it does not
            // re-run the search.
            case R.id.activity_query_demand_ll:
                initView();
                mActivityQueryDemand.setTextColor(getResources().getColor(R.color.textColorlan));
                mActivityQueryDemandView.setVisibility(View.VISIBLE);
                mType="0";
                mList.clear(); mAdapter.notifyDataSetChanged(); page=1;
                initDate(mType,"0");
                break;
            case R.id.activity_query_resources_ll:
                initView();
                mActivityQueryResources.setTextColor(getResources().getColor(R.color.textColorlan));
                mActivityQueryResourcesView.setVisibility(View.VISIBLE);
                mType="1";
                mList.clear(); mAdapter.notifyDataSetChanged(); page=1;
                initDate(mType,"0");
                break;
            // The keyboard is hidden before the confirmation dialog appears. Confirming calls
            // `initDate` with type "1", which `onResponse` handles as a deletion result for the
            // current tab's history.
            case R.id.activity_query_delete:
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm1 != null) {
                    imm1.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                new Dialog(this, "\u786e\u5b9a", "", "\u786e\u8ba4\u5220\u9664\u5386\u53f2\u641c\u7d22\uff1f", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        initDate(mType,"1");
                   }
                });

                break;
        }
    }

    /**
     * Current tab, "0" or "1". It is sent as `searchType` for history, as `type` for the search,
     * and it chooses which details activity a result opens.
     */
    private String mType="0";
    /**
     * Puts both tabs in the unselected style; each caller then highlights one tab itself.
     */
    private void initView() {
        mActivityQueryDemand.setTextColor(getResources().getColor(R.color.textColor33));
        mActivityQueryDemandView.setVisibility(View.INVISIBLE);
        mActivityQueryResources.setTextColor(getResources().getColor(R.color.textColor33));
        mActivityQueryResourcesView.setVisibility(View.INVISIBLE);
    }
    /**
     * Posts `userId`, `searchType` and `type` to the history endpoint. Type "0" means load: on
     * success it rebuilds the chips from the returned string. Any other type takes the deletion
     * branch: on success it removes the chips and hides the history area, then it shows the
     * server's message. For example, `initDate("1","1")` from the delete dialog on the second tab
     * ends in that deletion branch.
     */
    private void initDate(String searchType, final String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("searchType",searchType);
        map.put("type",type);

        OkHttpUtils
                .post()
                .url(MyUrl.searchHistory)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(QueryRequirementsAndResourcesActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {

                        if ("0".equals(type)){
                            Loggers.s("\u641c\u7d22\u8bb0\u5f55", response);
                            QueryRequirementsAndResourcesActivityBean bean = new Gson().fromJson(response, QueryRequirementsAndResourcesActivityBean.class);
                            // A result code other than 0 leaves the current chips and the history
                            // area unchanged.
                            if (bean.getResultCode()==0){
                                // One `LayoutParams` object is shared by all chips.
                                // `MarginLayoutParams` margins are in pixels, so each chip gets 30
                                // px on its left and bottom.
                                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.leftMargin = 30;
                                lp.rightMargin = 0;
                                lp.topMargin = 0;
                                lp.bottomMargin = 30;
                                String s = bean.getData();
                                // Clears the old chips before rebuilding, so reloading history
                                // does not duplicate them. A null or empty data string hides the
                                // history area.
                                mActivityQueryDetailsSkill.removeAllViews();
                                if (null!=s&&!s.equals("")){
                                    mActivityQueryRequirementsAndResourcesHistory.setVisibility(View.VISIBLE);
                                    // Comma-separated names give one chip each: "a,b" becomes
                                    // chips "a" and "b". `String.split` drops trailing empty
                                    // entries, so "a,b," also gives two chips, but ",a" gives an
                                    // empty first chip.
                                    String[] mNames = s.split(",");
                                    for (int i = 0; i < mNames.length; i++) {
                                        TextView view =new TextView(QueryRequirementsAndResourcesActivity.this);
                                        view.setText(mNames[i]);
                                        Loggers.s("mNames",mNames[i]);
                                        // Copied into a final local so each chip's listener
                                        // searches for its own name, not the loop's last one.
                                        final String name=mNames[i];
                                        view.setTextColor(getResources().getColor(R.color.textColor66));
                                        view.setTextSize(15);
                                        view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gray_solid_b_20));

                                        mActivityQueryDetailsSkill.addView(view,lp);
                                        view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // `query` reads the edit box, so the text must be
                                                // set first.
                                                mActivityQueryEdit.setText(name);
                                                query();

                                            }
                                        });

                                    }
                                }else {
                                    mActivityQueryRequirementsAndResourcesHistory.setVisibility(View.GONE);
                                }
                            }
                        }else {
                            Loggers.s("删除", response);
                            QueryRequirementsAndResourcesActivityBean bean = new Gson().fromJson(response, QueryRequirementsAndResourcesActivityBean.class);
                            if (bean.getResultCode()==0){
                                mActivityQueryDetailsSkill.removeAllViews();
                                mActivityQueryRequirementsAndResourcesHistory.setVisibility(View.GONE);
                            }
                            // Shown whatever the result code, with the message from the response.
                            Toast.makeText(QueryRequirementsAndResourcesActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();

                        }


                    }

                });

    }

    /**
     * Wires the refresh header and footer and binds `mAdapter` to the shared `mList`. It installs
     * the refresh, load-more and item-click handlers.
     */
    private void initView2() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        LoadingView bottomView = new LoadingView(this);
        mRefresh.setHeaderView(headerView);
        mRefresh.setBottomView(bottomView);
        mAdapter=new DemandFragmentAdapter(this,mList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                page=1;
                // Unlike load-more, a refresh re-reads the edit box, so it searches for whatever
                // text is typed now.
                contents=mActivityQueryEdit.getText().toString();
                initDate2(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Increments `page` before the request; a failed request can restore it (see
                // `initDate2`'s error handler).
                page++;
                initDate2(page);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only clicks on the item view with this id navigate; other child views reported
                // by the adapter are ignored.
                if (v.getId() == R.id.item_clllect_item) {
                    if ("0".equals(mType)){//需求
                        // An `isLook` of "0" shows one of two dialogs, chosen by whether `isVip`
                        // equals "1". Both lead to the member center. Any other `isLook`,
                        // including null, opens `DemandDetailsActivity` with the item's
                        // `resourceId`. A null `isVip` counts as not "1".
                        if (!"1".equals(mList.get(position).getIsVip())&&"0".equals(mList.get(position).getIsLook())){//非会员且未查看过
                            new Dialog(QueryRequirementsAndResourcesActivity.this, "\u786e\u5b9a", "", "\u60a8\u7684\u67e5\u770b\u65f6\u957f\u5df2\u5230\u671f\uff0c\u67e5\u770b\u66f4\u591a\u9700\u6c42\u8bf7\u5347\u7ea7\u4f1a\u5458", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(QueryRequirementsAndResourcesActivity.this, MemberCenterActivity.class));
                                }
                            });
                        }else if ("1".equals(mList.get(position).getIsVip())&&"0".equals(mList.get(position).getIsLook())){//会员但未查看过
                            new Dialog(QueryRequirementsAndResourcesActivity.this, "\u786e\u5b9a", "", "\u5f00\u901a\u4f1a\u5458\u67e5\u770b\u8be6\u7ec6\u5185\u5bb9\uff0c\u7acb\u5373\u5f00\u901a\uff1f", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(QueryRequirementsAndResourcesActivity.this, MemberCenterActivity.class));
                                }
                            });
                        }else {
                            startActivity(new Intent(QueryRequirementsAndResourcesActivity.this, DemandDetailsActivity.class).putExtra("resourceId", mList.get(position).getResourceId()));
                        }

                    }else {//资源
                        // Same three-way routing as the first tab, but the final branch opens
                        // `ResourcesDetailsActivity`.
                        if (!"1".equals(mList.get(position).getIsVip())&&"0".equals(mList.get(position).getIsLook())){//非会员且未查看过
                            new Dialog(QueryRequirementsAndResourcesActivity.this, "\u786e\u5b9a", "", "\u60a8\u7684\u67e5\u770b\u65f6\u957f\u5df2\u5230\u671f\uff0c\u67e5\u770b\u66f4\u591a\u9700\u6c42\u8bf7\u5347\u7ea7\u4f1a\u5458", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(QueryRequirementsAndResourcesActivity.this, MemberCenterActivity.class));
                                }
                            });
                        }else if ("1".equals(mList.get(position).getIsVip())&&"0".equals(mList.get(position).getIsLook())){//会员但未查看过
                            new Dialog(QueryRequirementsAndResourcesActivity.this, "\u786e\u5b9a", "", "\u5f00\u901a\u4f1a\u5458\u67e5\u770b\u8be6\u7ec6\u5185\u5bb9\uff0c\u7acb\u5373\u5f00\u901a\uff1f", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(QueryRequirementsAndResourcesActivity.this, MemberCenterActivity.class));
                                }
                            });
                        }else {
                                startActivity(new Intent(QueryRequirementsAndResourcesActivity.this, ResourcesDetailsActivity.class).putExtra("resourceId", mList.get(position).getResourceId()));
                        }
                    }

                }
            }
        });
    }

    /**
     * Shows a progress dialog and posts `content`, `type`, `page` and a fixed page size of 10
     * rows. The parameter shadows the field, so the callbacks can compare the requested page with
     * the current one.
     */
    private void initDate2(final int page) {
        UtilBox.showDialog(this,"请稍后。。。");
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("content", contents);
        map.put("type",mType);
        map.put("page",page+"");
        map.put("rows","10");
        OkHttpUtils
                .post()
                .url(MyUrl.homeSearch)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        // The rollback applies only if the failed page is still current and above
                        // 1. If load-more moved `page` to 3 and that request fails, `page` goes
                        // back to 2. If a refresh reset `page` to 1 meanwhile, 1 ≠ 3 and nothing
                        // changes.
                        if (page>1&&QueryRequirementsAndResourcesActivity.this.page==page){
                            QueryRequirementsAndResourcesActivity.this.page=page-1;
                        }
                        // Ends both the refresh and load-more animations, since either could have
                        // started the request. The null check covers the field having been cleared
                        // by the injector's `reset`.
                        if (mRefresh!=null){
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        UtilBox.TER(QueryRequirementsAndResourcesActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {

                        UtilBox.dismissDialog();
                        if (mRefresh!=null){
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        Loggers.s("需求列表", response);
                        DemandFragmentBean bean = new Gson().fromJson(response, DemandFragmentBean.class);
                        if (bean.getResultCode()==0){
                            // Appends to whatever is in `mList`. Page-1 callers empty it first, so
                            // pages build up in the order their responses arrive.
                            mList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                            // A total of 0 only adds the toast, and the list is left as it is.
                            if (bean.getTotal()==0){
                                Toast.makeText(QueryRequirementsAndResourcesActivity.this,"没有搜索到数据" , Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                });

    }

    /**
     * Shows the results area and hides the history area before the empty-text check, so an empty
     * search still leaves history hidden. A non-empty text becomes `contents`, then paging is
     * reset, page 1 is requested and the keyboard is hidden.
     */
    private void query() {
        mActivityQueryRequirementsAndResourcesHistory.setVisibility(View.GONE);
        mActivityQueryRequirementsAndResourcesRecycleview.setVisibility(View.VISIBLE);
        contents=mActivityQueryEdit.getText().toString();
        if (TextUtils.isEmpty(contents)){
            Toast.makeText(this,"搜索内容不能为空" , Toast.LENGTH_SHORT).show();
            return;
        }
        mList.clear();
        mAdapter.notifyDataSetChanged();
        page=1;
        initDate2(1);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}

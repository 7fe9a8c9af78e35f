/*
 * Shows a paged list of the current user's leave messages on resources, narrowed to one resource
 * when the launch intent carries a demandId extra. onCreate binds the views, registers with
 * EventBus, sets up the refresh layout and adapter in initView, calls lookMessage and loads page
 * 1. initDate posts one page request to MyUrl.leaveListR and appends the parsed rows to mList,
 * which the adapter reads by reference. The page field holds the last page requested and is reset,
 * raised or rolled back by refresh, load-more, update events and failures. Tapping a row opens
 * LeaveMessageResourcesActivity.
 */
package com.belvoro.dajiabang.family.requirements;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.LeaveMessageListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import bean.callback.EventMessageBean;
import bean.requirements.LeaveMessageListActivityBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;

public class LeaveMessageListResoucesActivity extends BaseActivity {
    @InjectView(R.id.activity_leave_message_list_recycleview)
    RecyclerView mActivityLeaveMessageListRecycleview;
    @InjectView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @InjectView(R.id.activity_leave_message_list)
    RelativeLayout mActivityLeaveMessageList;
    /**
     * Last page requested, counted from 1. Load-more raises it first, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * List that mAdapter shares by reference. It is mutated in place and followed by
     * notifyDataSetChanged, so it must keep the same instance.
     */
    List<LeaveMessageListActivityBean.DataBean> mList = new ArrayList<>();
    LeaveMessageListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Paired with unregister in onDestroy, so reFalsh receives events only while the activity
        // exists.
        EventBus.getDefault().register(this);
        // initView has to come before initDate, because the response callback uses mAdapter, which
        // initView creates.
        initView();
        lookMessage();
        initDate(1);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_leave_message_list;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "留言与回复";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        LoadingView loadingView = new LoadingView(this);
        mRefresh.setHeaderView(sinaRefreshView);
        mRefresh.setBottomView(loadingView);
        mAdapter = new LeaveMessageListAdapter(this, mList);
        LinearLayoutManager liner = new LinearLayoutManager(this);
        mActivityLeaveMessageListRecycleview.setLayoutManager(liner);
        mActivityLeaveMessageListRecycleview.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull-down empties the list and restarts at page 1, so the reply fills a
                // cleared list instead of adding to the old rows.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Requests the following page. For example, with pages 1 and 2 loaded, page
                // becomes 3 and its rows are appended below.
                page++;
                initDate(page);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only taps on item_leave_message_item start the detail screen; any other view id
                // passed by the adapter is ignored.
                switch (v.getId()) {
                    case R.id.item_leave_message_item:
                        // position is used as an index into mList, the list the adapter displays.
                        // The row's ids are passed as demandid and leaveId together with type "2".
                        startActivity(new Intent(LeaveMessageListResoucesActivity.this, LeaveMessageResourcesActivity.class)
                                .putExtra("demandid", mList.get(position).getDemandId())
                                .putExtra("leaveId", mList.get(position).getLeaveId())
                                .putExtra("type", "2")
                        );
                        break;
                }
            }
        });
    }

    /**
     * The page parameter hides the field. Callbacks use the page this request was for, while
     * LeaveMessageListResoucesActivity.this.page is the field.
     */
    private void initDate(final int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        // Fixed page size of 10 rows.
        map.put("rows", "10");
        // The intent extra is read under the key demandId but sent to the server as resourceId,
        // and only when it is non-empty.
        String demandId = getIntent().getStringExtra("demandId");
        if (!TextUtils.isEmpty(demandId)) {
            map.put("resourceId", demandId);
        }
        OkHttpUtils.post()
                .url(MyUrl.leaveListR)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Undoes the increment of a failed load-more so the next pull asks for
                        // that page again; for example, a failed page 4 returns the field to 3. No
                        // rollback happens for page 1, or when the field has changed meanwhile,
                        // such as after a refresh reset it to 1.
                        if (page > 1 && LeaveMessageListResoucesActivity.this.page == page) {
                            LeaveMessageListResoucesActivity.this.page--;
                        }
                        // Both indicators are finished because this callback does not know which
                        // gesture started the request; the null check covers view fields already
                        // cleared.
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();

                        }
                        UtilBox.TER(LeaveMessageListResoucesActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();

                        }
                        Loggers.s("留言列表", response);
                        LeaveMessageListActivityBean bean = new Gson().fromJson(response, LeaveMessageListActivityBean.class);
                        // Rows are appended only when resultCode is 0; any other result leaves the
                        // list unchanged.
                        if (bean.getResultCode() == 0) {
                            mList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Posts the user id to MyUrl.lookMessage and, when resultCode is 0, broadcasts
     * updateFamilyMainActivity. The reply is parsed only for its result code.
     */
    private void lookMessage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post()
                .url(MyUrl.lookMessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(LeaveMessageListResoucesActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("清除消息记录", response);
                        LeaveMessageListActivityBean bean = new Gson().fromJson(response, LeaveMessageListActivityBean.class);
                        if (bean.getResultCode() == 0) {
                            EventBus.getDefault().post(new EventMessageBean("updateFamilyMainActivity"));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches the adapter. Only updateLeaveMessageListActivity
     * triggers a reload from page 1, the same reset a pull-down performs.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFalsh(EventMessageBean messageBean) {
        if ("updateLeaveMessageListActivity".equals(messageBean.getType())) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initDate(1);
        }
    }
}

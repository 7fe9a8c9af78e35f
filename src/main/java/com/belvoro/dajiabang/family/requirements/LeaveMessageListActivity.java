/*
 * Shows a paged list of the current user's leave messages and replies, narrowed to one demand when
 * the launch intent carries a demandId. onCreate binds the views, registers with EventBus and
 * wires the refresh layout and adapter in initView. It then calls lookMessage and loads page 1.
 * initDate posts one page request and appends the parsed rows to mList, which the adapter shares
 * by reference, then notifies the adapter. The page field tracks the last page requested: a
 * pull-down or an update event resets it to 1, load-more raises it, and a failed load-more lowers
 * it again.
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

public class LeaveMessageListActivity extends BaseActivity {
    @InjectView(R.id.activity_leave_message_list_recycleview)
    RecyclerView mActivityLeaveMessageListRecycleview;
    @InjectView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @InjectView(R.id.activity_leave_message_list)
    RelativeLayout mActivityLeaveMessageList;
    /**
     * Last page requested, counted from 1. Load-more raises it before sending, and a failed
     * load-more rolls it back.
     */
    private int page = 1;
    /**
     * Backing list that mAdapter shares by reference. It is changed in place and the adapter is
     * then notified, so it must not be swapped for a new list.
     */
    List<LeaveMessageListActivityBean.DataBean> mList = new ArrayList<>();
    LeaveMessageListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Paired with unregister in onDestroy; between the two calls, reFalsh receives posted
        // EventMessageBean events.
        EventBus.getDefault().register(this);
        // initView must run before initDate, because the response callback uses mAdapter and
        // initView is where it is created.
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
                // A pull-down restarts from page 1. The old rows are cleared and the emptied list
                // is shown before the request, so the reply replaces the list rather than adding
                // to it.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Asks for the next page. For example, with pages 1 and 2 shown, page becomes 3
                // and the rows that come back are appended.
                page++;
                initDate(page);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only a tap on the view with id item_leave_message_item opens the detail screen;
                // any other view id reported by the adapter does nothing.
                switch (v.getId()) {
                    case R.id.item_leave_message_item:
                        // position indexes mList directly, because the adapter was built on that
                        // list. The row's demand and leave ids go out under the keys demandid and
                        // leaveId, together with type "2".
                        startActivity(new Intent(LeaveMessageListActivity.this, LeaveMessageActivity.class)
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
     * The page parameter shadows the field. The request and both callbacks use the page this call
     * asked for, while LeaveMessageListActivity.this.page is the field.
     */
    private void initDate(final int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        // Fixed page size of 10 rows per request.
        map.put("rows", "10");
        // Optional filter: when the extra is absent or empty, no demandId parameter is sent and
        // the request is not narrowed to one demand.
        String demandId = getIntent().getStringExtra("demandId");
        if (!TextUtils.isEmpty(demandId)) {
            map.put("demandId", demandId);
        }
        OkHttpUtils.post()
                .url(MyUrl.leaveList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // The callback cannot tell whether a refresh or a load-more started it, so
                        // both indicators are finished. The null check guards against the view
                        // fields having been cleared.
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        // A failed load-more rolls the field back so the next pull asks for the
                        // same page again; for example, a failed page 3 returns it to 2. The
                        // equality check skips the rollback once the field has moved on, as after
                        // a refresh reset it to 1. Page 1 is never rolled back.
                        if (page > 1 && page == LeaveMessageListActivity.this.page) {
                            LeaveMessageListActivity.this.page--;
                        }
                        UtilBox.TER(LeaveMessageListActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        Loggers.s("留言列表", response);
                        LeaveMessageListActivityBean bean = new Gson().fromJson(response, LeaveMessageListActivityBean.class);
                        // Rows are appended only when resultCode is 0; any other code leaves the
                        // list unchanged.
                        if (bean.getResultCode() == 0) {
                            mList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Posts the user id to MyUrl.lookMessage. When resultCode is 0, it broadcasts
     * updateFamilyMainActivity for other subscribers. The reply is parsed with the list bean only
     * to read its result code.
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
                        UtilBox.TER(LeaveMessageListActivity.this);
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
     * Delivered on the main thread because it changes the adapter. Only the
     * updateLeaveMessageListActivity type reloads from page 1, using the same reset as a
     * pull-down.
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

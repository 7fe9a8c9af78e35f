/*
 * Shows the signed-in user's leave-message list in a paged RecyclerView with pull-to-refresh and
 * load-more, and on creation tells the server the messages were looked at. onCreate binds the
 * views, registers with EventBus, wires the adapter and refresh listeners, then sends the
 * looked-at call and the first page request. Every page request reads page and keeps a copy of
 * listVersion. The pull gesture and the updateLeaveMessageListActivity event both reset the two
 * before fetching page 1, so any reply still in flight from before a reset is thrown away.
 */
package fenrebex.activity.shop;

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

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.requirements.LeaveMessageActivity;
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

public class LookLeaveMessageActivity extends BaseActivity {

    RecyclerView mActivityLeaveMessageListRecycleview;
    TwinklingRefreshLayout mRefresh;
    RelativeLayout mActivityLeaveMessageList;
    /**
     * Next page number to request; load-more raises it before the request, and a failed load-more
     * lowers it again.
     */
    int page = 1;
    /**
     * Incremented on every reset; each request keeps a copy and applies its result only if the
     * copy still matches. Example: page 3 is loading under version 0 when the user pulls to
     * refresh, so version becomes 1 and page becomes 1; the late page-3 reply sees 0 != 1 and is
     * dropped instead of being appended after page 1.
     */
    int listVersion = 0;
    /**
     * The same object is handed to mAdapter, so it must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    List<LeaveMessageListActivityBean.DataBean> mList = new ArrayList<>();
    LeaveMessageListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which dereferences the injected view fields.
        ButterKnife.inject(this);
        // Registered before any request is sent, so reFalsh can receive events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        initView();
        lookMessage();
        initDate();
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
        return "查看留言";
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
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Bumping the version cancels the effect of pending replies, and clearing before
                // the fetch means page 1's reply lands in an empty list.
                listVersion++;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Raised before the request so initDate sends the new number; onError lowers it
                // again if this request fails.
                page += 1;
                initDate();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only taps on the item_leave_message_item view open the detail screen; position
                // indexes mList, which is the list the adapter displays.
                switch (view.getId()) {
                    case R.id.item_leave_message_item:
                        // Passes the entry's demand id and leave id, plus type "2", to
                        // LeaveMessageActivity.
                        startActivity(new Intent(LookLeaveMessageActivity.this, LeaveMessageActivity.class)
                                .putExtra("demandid", mList.get(position).getDemandId())
                                .putExtra("leaveId", mList.get(position).getLeaveId())
                                .putExtra("type", "2"));
                        break;
                }
            }
        });
    }

    /**
     * Posts a request for the current page, ten rows per page, for the userId held in shared
     * preferences.
     */
    private void initDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", "" + page);
        map.put("rows", "10");


        // Optional filter: the demandId extra is sent only when it is present and non-empty;
        // otherwise the request carries no demandId parameter.
        String demandId = getIntent().getStringExtra("demandId");
        if (!TextUtils.isEmpty(demandId))
            map.put("demandId", demandId);
        // Copy of listVersion taken when the request is built and compared in both callbacks.
        final int version = listVersion;

        OkHttpUtils
                .post()
                .url(MyUrl.leaveList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both spinners are stopped whichever gesture started the request; the
                        // null check covers the injected field having been cleared.
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        // Undo the page increment only for a request from the current list
                        // generation, and never below 1, so the next load-more retries the same
                        // page. Example: a failed page 2 puts page back to 1, and the next pull
                        // asks for 2 again.
                        if (version == listVersion && page > 1) {
                            page -= 1;
                        }
                        UtilBox.TER(LookLeaveMessageActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        Loggers.s("留言列表", response);

                        LeaveMessageListActivityBean bean = new Gson().fromJson(response, LeaveMessageListActivityBean.class);
                        // A reply is appended only when the server result code is 0 and no reset
                        // has happened since the request was built.
                        if (bean.getResultCode() == 0 && version == listVersion) {
                            mList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Reports to the server, for the stored userId, that the messages were looked at. On result
     * code 0 it posts updateFamilyMainActivity over EventBus so subscribers elsewhere can refresh.
     */
    private void lookMessage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.lookMessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(LookLeaveMessageActivity.this);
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
        // Stops EventBus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread so it can touch the adapter. It ignores every event type except
     * updateLeaveMessageListActivity, for which it performs the same reset as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFalsh(EventMessageBean messageBean) {
        if ("updateLeaveMessageListActivity".equals(messageBean.getType())) {
            page = 1;
            listVersion++;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initDate();
        }
    }
}

/*
 * Lists messages and replies for the supply side. onCreate binds the views, registers with
 * EventBus, wires the refresh layout and adapter, posts a request that marks messages as viewed,
 * and loads page 1. A pull-down clears mList and restarts at page 1, and a pull-up advances page;
 * each successful response appends rows to mList, which the adapter reads. An EventBus event of
 * type "updateLeaveMessageShopListActivity" forces a full reload. Tapping a row opens
 * LeaveMessageActivity for that row.
 */
package com.belvoro.dajiabang.family.requirements;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.LeaveMessageShopListAdapter;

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

/**
 * 供求留言列表--供应端
 */
public class LeaveMessageListShopActivity extends BaseActivity {
    //留言列表
    @InjectView(R.id.activity_leave_message_list_recycleview)
    RecyclerView mActivityLeaveMessageListRecycleview;
    //刷新
    @InjectView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    //创建一个适配器
    LeaveMessageShopListAdapter mAdapter;
    //创建一个集合
    List<LeaveMessageListActivityBean.DataBean> mList = new ArrayList<>();

    /**
     * Bound along with the list and refresh views; this class does not otherwise use it.
     */
    @InjectView(R.id.activity_leave_message_list)
    RelativeLayout mActivityLeaveMessageList;
    //页数
    private int page = 1;

    /**
     * Shares its layout with LeaveMessageListShop2Activity, so the same ids are injected in both.
     */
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
        // This title is the main visible difference from the sibling screen.
        return "留言与回复";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which uses mRefresh and the recycler view at once.
        ButterKnife.inject(this);
        //初始化eventbus
        EventBus.getDefault().register(this);
        //初始化布局
        initView();
        //清除消息记录
        lookMessage();
        //初始化数据
        initDate(1);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        //刷新组件
        mRefresh.setHeaderView(new SinaRefreshView(this));
        // The header appears during a refresh and the footer during load-more; the request
        // callbacks stop both.
        mRefresh.setBottomView(new LoadingView(this));
        //创建一个适配器
        mAdapter = new LeaveMessageShopListAdapter(this, mList);
        //写一个布局管理器
        LinearLayoutManager liner = new LinearLayoutManager(this);
        // A vertical list backed by mList through the adapter.
        mActivityLeaveMessageListRecycleview.setLayoutManager(liner);
        //配置适配器
        mActivityLeaveMessageListRecycleview.setAdapter(mAdapter);

        //监听下拉刷新和上拉加载
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            //下拉刷新
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Clearing first matters because responses append; otherwise the reloaded page 1
                // would follow the old rows.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);

            }

            //加载更多
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advancing first means the request asks for the next page, for example 4 after 3;
                // a failure undoes the step in onError.
                page++;
                initDate(page);
            }
        });

        //设置item 监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only the row's item view opens the detail; the key "demandid" there is lower
                // case, unlike the "demandId" read below.
                if (v.getId() == R.id.item_leave_message_item) {
                    startActivity(new Intent(LeaveMessageListShopActivity.this, fenrebex.activity.shop.LeaveMessageActivity.class)
                            .putExtra("demandid", mList.get(position).getDemandId())
                            .putExtra("leaveId", mList.get(position).getLeaveId())
                            .putExtra("type", "2")
                            .putExtra("state", mList.get(position).getMessageType()));
                }
            }
        });
    }

    //请求网络
    private void initDate(final int page) {
        HashMap<String, String> map = new HashMap<>();
        // The user id goes under "userid" here, while lookMessage sends "userId". Pages are 10
        // rows each, so page 2 covers rows 11 to 20.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        //供应端要传该字段,企业供对应第几条需求的留言
        String demandId = getIntent().getStringExtra("demandId");
        //判断该字段是否为空
        if (!TextUtils.isEmpty(demandId)) {
            // goodsId is added only when the intent carried a non-empty demandId; otherwise the
            // request has no goods filter.
            map.put("goodsId", demandId);
        }
        // Posts to shopMessageList with no type field, unlike the sibling list.
        OkHttpUtils.post().url(MyUrl.shopMessageList).params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Stops both indicators, since either gesture may have started the
                        // request.
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        // Undoes a failed load-more only when page still matches the requested
                        // page. A failed page 4 turns the field back into 3, while a refresh that
                        // already reset it to 1 is left untouched. Page 1 is never decremented.
                        if (page > 1 && LeaveMessageListShopActivity.this.page == page) {
                            LeaveMessageListShopActivity.this.page--;
                        }
                        UtilBox.TER(LeaveMessageListShopActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        Loggers.s("留言列表", response);
                        //使用gson解析
                        LeaveMessageListActivityBean bean = new Gson().fromJson(response, LeaveMessageListActivityBean.class);
                        //判断成功
                        int resultCode = bean.getResultCode();
                        // Only resultCode 0 touches the list; other codes leave it unchanged.
                        switch (resultCode) {
                            //成功
                            case 0:
                                // New rows are appended after the existing ones, so earlier pages
                                // stay on screen.
                                mList.addAll(bean.getData());
                                mAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
    }

    //清除消息记录
    private void lookMessage() {
        // Reports the user as having viewed their messages; on success, EventBus tells the main
        // family screen to update.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.lookMessage).params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(LeaveMessageListShopActivity.this);
                    }


                    @Override
                    public void onResponse(String response) {
                        Loggers.s("清除消息记录", response);
                        //使用gson解析
                        LeaveMessageListActivityBean bean = new Gson().fromJson(response, LeaveMessageListActivityBean.class);
                        //判断成功
                        int resultCode = bean.getResultCode();
                        switch (resultCode) {
                            //成功
                            case 0:
                                //更新首页的消息
                                EventBus.getDefault().post(new EventMessageBean("updateFamilyMainActivity"));
                                break;
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Balances the register in onCreate so the destroyed activity receives no more events.
        super.onDestroy();
        //卸载
        EventBus.getDefault().unregister(this);
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFalsh(EventMessageBean messageBean) {
        // Applies the same reset as a pull-down and reloads page 1.
        if ("updateLeaveMessageShopListActivity".equals(messageBean.getType())) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initDate(1);
        }
    }
}

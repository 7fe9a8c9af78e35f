/*
 * Shows a paged, pull-to-refresh list of announcements for the group named by the "FlockId" extra.
 * flockAnnouncement posts the page with type fixed at "1" and 10 rows, then replaces the list on
 * page 1 or appends to it on later pages. Refresh, load-more and any GroupDynamicBean bus event
 * drive it through the shared page counter. When "IsFlockOwner" is "0", a release icon is set, and
 * the more action opens GroupReleaseActivity for the same group.
 */
package com.belvoro.dajiabang.family.group;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.family.group.GroupDynamicAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import bean.callback.GroupDynamicBean;
import bean.family.group.FlockAnnouncementBean;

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

import util.MyUrl;

public class GroupDynamicActivity extends BaseActivity {
    @InjectView(R.id.rv_groupDynamic)
    RecyclerView rvGroupDynamic;
    @InjectView(R.id.refresh_groupDynamic)
    TwinklingRefreshLayout refreshGroupDynamic;
    @InjectView(R.id.activity_group_dynamic)
    RelativeLayout activityGroupDynamic;

    GroupDynamicAdapter groupDynamicAdapter;
    /**
     * Backing list shared with the adapter. It is changed only in place after initView, so
     * notifyDataSetChanged picks up the new entries.
     */
    List<FlockAnnouncementBean.DataBean.FlockAnnouncementListBean> list;
    /**
     * One-based page sent by flockAnnouncement. It is reset to 1 for a reload and lowered by one
     * when a later page fails.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be injected before initView uses them. The first page loads only after the
        // adapter and listeners are in place.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initView();
        initClick();
        flockAnnouncement();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any GroupDynamicBean on the bus reloads from page 1, and the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(GroupDynamicBean callBack) {
        page = 1;
        flockAnnouncement();
    }

    private void initView() {
        // Only the string "0" sets the release icon. A missing extra or any other value leaves it
        // unset.
        if ("0".equals(getIntent().getStringExtra("IsFlockOwner"))) {
            setMore(0, R.mipmap.release);
        }

        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshGroupDynamic.setHeaderView(sinaRefreshView);
        refreshGroupDynamic.setBottomView(loadingView);

        list = new ArrayList<>();
        rvGroupDynamic.setLayoutManager(new LinearLayoutManager(this));
        groupDynamicAdapter = new GroupDynamicAdapter(mContext, list);
        rvGroupDynamic.setAdapter(groupDynamicAdapter);
    }

    private void initClick() {
        refreshGroupDynamic.setOnRefreshListener(new RefreshListenerAdapter() {
            // Refresh restarts at page 1 so the response clears the list. Load-more increments
            // first, and a failure undoes that step.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                flockAnnouncement();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                flockAnnouncement();
            }
        });
    }

    private void flockAnnouncement() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockId", getIntent().getStringExtra("FlockId"));
        // The type is fixed at "1" for this screen. Rows are fixed at 10 per page.
        map.put("type", "1");
        map.put("page", page + "");
        map.put("rows", "10");
        UtilBox.Log("群动态入参" + map);
        OkHttpUtils.post().url(MyUrl.flockAnnouncement).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // Ends whichever of refresh or load-more is running. On failure, page is lowered
                // so a later load-more retries the same page, for example from 4 back to 3.
                if (refreshGroupDynamic != null) {
                    refreshGroupDynamic.finishLoadmore();
                    refreshGroupDynamic.finishRefreshing();
                }
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("群动态" + response);
                if (refreshGroupDynamic != null) {
                    refreshGroupDynamic.finishLoadmore();
                    refreshGroupDynamic.finishRefreshing();
                }

                FlockAnnouncementBean bean = new Gson().fromJson(response, FlockAnnouncementBean.class);
                if (bean.getResultCode() == 0) {
                    // Page 1 replaces the list and later pages append. A non-zero resultCode
                    // changes nothing.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData().getFlockAnnouncementList());
                    groupDynamicAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void moreListener() {
        // Opens the release screen for this group. A refresh of this list can then come back
        // through a GroupDynamicBean event.
        startActivity(new Intent(mContext, GroupReleaseActivity.class).putExtra("FlockId", getIntent().getStringExtra("FlockId")));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_group_dynamic;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "群动态";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

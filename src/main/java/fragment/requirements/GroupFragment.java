/*
 * Shows a paged list of group announcements that can be pulled to refresh and scrolled to load
 * more. onCreateView binds the views, registers for EventBus and loads page 1, and the refresh
 * listener calls initDate for page 1 or for the next page. initDate posts to the announcement
 * endpoint with type "2" and appends the announcement list from the reply to mList, which the
 * adapter shows. A reset from pull-down or from a type "2" message bumps listGeneration and clears
 * mList, so replies to earlier requests are dropped.
 */
package fragment.requirements;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.GroupFragmentAdapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bean.callback.EventMessageSendBean;
import bean.requirements.GroupFragmentBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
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
 * 描述:群动态
 */
public class GroupFragment extends Fragment {
    RecyclerView mRecycleview;
    TwinklingRefreshLayout mRefresh;

    /**
     * The adapter holds this same list object, which is only cleared or appended in place.
     */
    List<GroupFragmentBean.DataBean.FlockAnnouncementListBean> mList = new ArrayList<>();
    GroupFragmentAdapter mAdapter;
    private String contents = "";
    /**
     * Page last requested: load-more advances it, and a failed request steps it back.
     */
    private int page = 1;
    /**
     * Bumped by refresh and search so that replies to requests sent before are dropped.
     */
    private int listGeneration = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demand_a, null, false);
        // Binding must come before initView, which uses both views. Registration is undone in
        // onDestroyView, so no message reaches this fragment while it has no views.
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        initView();
        initDate(1);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the view fields to null, and the network callbacks check for that before touching
        // mRefresh.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        LoadingView bottomView = new LoadingView(getActivity());
        mRefresh.setHeaderView(headerView);
        mRefresh.setBottomView(bottomView);
        mAdapter = new GroupFragmentAdapter(getActivity(), mList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleview.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarts from page 1; the generation bump makes replies still in flight be
                // ignored, and clearing the list stops stale rows from showing.
                page = 1;
                listGeneration++;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example page 2 becomes 3 here, and onError sets it back to 2 if that request
                // fails.
                page++;
                initDate(page);

            }
        });
        //点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                switch (v.getId()) {
                    case R.id.item_clllect_item:


                        break;
                }

            }
        });
    }

    private void initDate(int pages) {
        // Snapshot compared in onResponse: if a refresh moves the counter from 0 to 1 while this
        // request is pending, its reply is dropped.
        final int generation = listGeneration;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // No search text is sent here; type "2" matches the messages onRefalsh reacts to, and each
        // page holds 10 rows.
        paramsMap.put("type", "2");
        paramsMap.put("page", pages + "");
        paramsMap.put("rows", "10");
        OkHttpUtils.post().url(MyUrl.flockAnnouncement).params(paramsMap).tag(getActivity())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // Ends whichever indicator started this request, but only while the view
                        // is still bound.
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        // Undoes the advance from onLoadMore, so the next load-more asks for the
                        // same page again.
                        if (page > 1) {
                            page--;
                        }
                        UtilBox.TER(getActivity());
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        Loggers.s("群动态列表", response);
                        // Rows come from data.flockAnnouncementList and are added only when
                        // resultCode is 0 and the generation has not changed.
                        GroupFragmentBean bean = new Gson().fromJson(response, GroupFragmentBean.class);
                        if (bean.getResultCode() == 0 && generation == listGeneration) {
                            mList.addAll(bean.getData().getFlockAnnouncementList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 刷新消息
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefalsh(EventMessageSendBean mesage) {
        // Only type "2" messages reset this list; it reloads from page 1 and leaves the request
        // parameters as they were.
        if ("2".equals(mesage.getType())) {
            page = 1;
            listGeneration++;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initDate(1);
        }
    }
}

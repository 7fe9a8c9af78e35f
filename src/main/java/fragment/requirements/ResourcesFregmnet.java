/*
 * Shows a paged list of resource entries that can be pulled to refresh and scrolled to load more.
 * onCreateView binds the views, registers for EventBus and loads page 1, and the refresh layout's
 * callbacks call initDate for page 1 or for the next page. initDate posts to the same search
 * endpoint as DemandFragment, but with type "1", and parses the reply with the same
 * DemandFragmentBean before appending the entries to mList. page, listGeneration and contents are
 * shared by the refresh listener, the search event handler and the network callbacks; a reset
 * bumps listGeneration and clears mList before requesting page 1. Tapping an entry opens the
 * resource details or, when the entry is not viewable, offers membership.
 */
package fragment.requirements;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.ResourcesFragmentAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bean.callback.EventMessageSendBean;
import bean.requirements.DemandFragmentBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.MemberCenterActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.requirements.ResourcesDetailsActivity;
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
 * 描述:资源
 */
public class ResourcesFregmnet extends Fragment {
    /**
     * Both fields are filled by ButterKnife.inject and set to null again by ButterKnife.reset in
     * onDestroyView.
     */
    RecyclerView mRecycleview;
    TwinklingRefreshLayout mRefresh;

    /**
     * Holds the same entry type DemandFragment uses; the adapter is given this list object, which
     * is only cleared or appended in place.
     */
    List<DemandFragmentBean.DataBean> mList = new ArrayList<>();
    ResourcesFragmentAdapter mAdapter;
    /**
     * Search text sent as content; it is empty until a type "1" message sets it.
     */
    private String contents = "";
    /**
     * Page last requested: load-more advances it first, and a failed request moves it back by one.
     */
    private int page = 1;
    /**
     * Bumped by refresh and search so that replies to requests sent before are dropped.
     */
    private int listGeneration = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so attaching the view is left to the fragment manager.
        View view = inflater.inflate(R.layout.fragment_demand_a, null, false);
        // Binding precedes initView, which uses both views. Registration is paired with the
        // unregister in onDestroyView, so messages arrive only while the views exist.
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        initView();
        initDate(1);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once reset has run the view fields are null, which is why the callbacks test mRefresh
        // before stopping its animations.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        LoadingView bottomView = new LoadingView(getActivity());
        mRefresh.setHeaderView(headerView);
        mRefresh.setBottomView(bottomView);
        mAdapter = new ResourcesFragmentAdapter(getActivity(), mList);
        mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleview.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down starts over at page 1. The generation bump discards replies to
                // requests sent earlier, and the list is cleared before the reload.
                page = 1;
                listGeneration++;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example page 3 becomes 4 before the request, and onError returns it to 3 on
                // failure.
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
                        // Entries whose isLook is "0" show a dialog instead of details: the
                        // expired-time one unless isVip is "1", otherwise the open-membership one.
                        // Either confirm button opens MemberCenterActivity. With any other isLook,
                        // for example "1", the details open.
                        if (!"1".equals(mList.get(position).getIsVip()) && "0".equals(mList.get(position).getIsLook())) {
                            new Dialog(getActivity(), "确定", "", "您的查看时长已到期，查看更多需求请升级会员",
                                    new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                                        }
                                    });
                        } else if ("1".equals(mList.get(position).getIsVip()) && "0".equals(mList.get(position).getIsLook())) {
                            new Dialog(getActivity(), "确定", "", "开通会员查看详细内容，立即开通？",
                                    new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                                        }
                                    });
                        } else {
                            // The entry's resourceId is passed to ResourcesDetailsActivity as the
                            // "resourceId" extra.
                            startActivity(new Intent(getActivity(), ResourcesDetailsActivity.class).putExtra("resourceId", mList.get(position).getResourceId()));
                        }

                        break;
                }

            }
        });
    }

    private void initDate(int pages) {
        // Generation at send time. A refresh or search that raises the counter, say from 4 to 5,
        // before the reply arrives makes onResponse skip the append.
        final int generation = listGeneration;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", SharedPreferenceUtil.getStringData("userId"));
        paramsMap.put("content", contents);
        // Type "1" is the value onRefalsh filters on here; pages are requested 10 rows at a time
        // with the current search text.
        paramsMap.put("type", "1");
        paramsMap.put("page", pages + "");
        paramsMap.put("rows", "10");
        OkHttpUtils.post().url(MyUrl.homeSearch).params(paramsMap).tag(getActivity())
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        // Ends the pull-down or load-more indicator that triggered this request,
                        // unless the views have already been released.
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        // Reverses the step taken by onLoadMore; page 1 is never lowered.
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
                        Loggers.s("资源列表", response);
                        // Rows are appended only for resultCode 0 and only if the generation still
                        // matches the one captured when the request was sent.
                        DemandFragmentBean bean = new Gson().fromJson(response, DemandFragmentBean.class);
                        if (bean.getResultCode() == 0 && generation == listGeneration) {
                            mList.addAll(bean.getData());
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
        // Only type "1" messages reset this list. Their text replaces the search content, and then
        // the list reloads from page 1 exactly as a pull-down does.
        if ("1".equals(mesage.getType())) {
            contents = mesage.getContext();
            page = 1;
            listGeneration++;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initDate(1);
        }
    }
}

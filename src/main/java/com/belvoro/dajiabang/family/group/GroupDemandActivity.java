/*
 * Shows a paged, pull-to-refresh list of demand or resource posts for one group. The intent's
 * "type" extra picks the kind ("0" for demands, anything else for resources), and "FlockId" picks
 * the group. homeSearch posts the page number, search text and group id, then replaces the list on
 * page 1 or appends to it on later pages. Refresh, load-more, a search result and a type-1
 * GroupDemandEvent each reset or advance the page before calling homeSearch. iswanshan stores a
 * profile flag in iswanshans, which the publish popup checks before it opens a release screen.
 */
package com.belvoro.dajiabang.family.group;

import PopupWindow.Dialog;
import PopupWindow.PublishServicePopup;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.family.group.GroupDemandAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import bean.Evaluate.GroupDemandEvent;
import bean.family.group.GroupDemandBean;
import bean.family.group.GroupSearchActivity;
import bean.requirements.RequirementsAndResourcesActivityBean1;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.DataSetActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.mine.PersonalCenterActivity;
import com.belvoro.dajiabang.family.mine.ReleaseDemandActivity;
import com.belvoro.dajiabang.family.requirements.DemandDetailsActivity;
import com.belvoro.dajiabang.family.requirements.ReleaseResourcesActivity;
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

public class GroupDemandActivity extends BaseActivity {
    @InjectView(R.id.rv_groupDemand)
    RecyclerView rvGroupDemand;
    @InjectView(R.id.refresh_groupDemand)
    TwinklingRefreshLayout refreshGroupDemand;
    @InjectView(R.id.llayout_groupDemand_release)
    LinearLayout llayoutGroupDemandRelease;
    @InjectView(R.id.llayout_groupDemand_center)
    LinearLayout llayoutGroupDemandCenter;
    @InjectView(R.id.llayout_groupDemand_bottom)
    LinearLayout llayoutGroupDemandBottom;
    @InjectView(R.id.activity_group_demand)
    RelativeLayout activityGroupDemand;

    /**
     * One-based page number sent by homeSearch. Setting it to 1 reloads from the top, load-more
     * raises it, and a failed request above page 1 lowers it by one.
     */
    int page = 1;
    /**
     * Search text sent with every homeSearch. It starts empty and changes only when the search
     * screen returns a result, so a search stays applied across refreshes and load-more.
     */
    String content = "";
    /**
     * Backing list shared with the adapter. It is filled and cleared in place and assigned only
     * once, in initView, so the adapter and the item-click lookup see the same entries.
     */
    List<GroupDemandBean.DataBean> list;
    GroupDemandAdapter groupDemandAdapter;
    private PublishServicePopup mpop;
    /**
     * Profile flag from iswanshan. It starts at 0, so the publish options only prompt for the
     * profile until a successful response sets it to 1.
     */
    private int iswanshans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are injected before initView and initClick, which both use them. initView creates
        // the adapter, so initClick, which attaches the adapter's item listener, must run after
        // it.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initView();
        initClick();

        homeSearch();
        iswanshan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so bus events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Type 1 reloads page 1 with the current search text and re-fetches the profile flag. Type 0
     * closes this screen, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(GroupDemandEvent callBack) {
        if (callBack.getType() == 1) {
            page = 1;
            homeSearch();
            iswanshan();
        } else if (callBack.getType() == 0) {
            finish();
        }
    }

    private void initView() {
        setMore(0, R.mipmap.search3);
        // The same "type" extra decides the title here, the details screen opened by the item
        // listener, and the "type" parameter sent by homeSearch. A missing extra takes the
        // resource branch here.
        if ("0".equals(getIntent().getStringExtra("type"))) {
            setTitletext1("需求");
        } else {
            setTitletext1("资源");
        }

        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshGroupDemand.setHeaderView(sinaRefreshView);
        refreshGroupDemand.setBottomView(loadingView);

        list = new ArrayList<>();
        groupDemandAdapter = new GroupDemandAdapter(mContext, list);
        rvGroupDemand.setLayoutManager(new LinearLayoutManager(this));
        rvGroupDemand.setAdapter(groupDemandAdapter);
    }

    private void initClick() {
        // onRefresh restarts at page 1, which makes homeSearch clear the list. onLoadMore advances
        // the page first, and homeSearch's error path takes that step back.
        refreshGroupDemand.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                homeSearch();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                homeSearch();
            }
        });

        groupDemandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes list directly. This is valid because the adapter was built on
                // this same list object.
                if ("0".equals(getIntent().getStringExtra("type"))) {
                    startActivity(new Intent(mContext, DemandDetailsActivity.class).putExtra("resourceId", "" + list.get(position).getResourceId()));
                } else {
                    startActivity(new Intent(mContext, ResourcesDetailsActivity.class).putExtra("resourceId", "" + list.get(position).getResourceId()));
                }
            }
        });
    }

    @Override
    public void moreListener() {
        // Request code 1 links the search result to onActivityResult. The current type extra is
        // passed along unchanged.
        startActivityForResult(new Intent(mContext, GroupSearchActivity.class)
                .putExtra("type", getIntent().getStringExtra("type")), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under request code 1 sets new search text and reloads from page 1. A
        // cancelled search keeps the previous text and the shown list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            content = data.getStringExtra("search");
            page = 1;
            homeSearch();
        }
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_groupDemand_release:
                openPublishPopup();
                break;
            case R.id.llayout_groupDemand_center:
                startActivity(new Intent(mContext, PersonalCenterActivity.class));
                break;
        }
    }

    private void homeSearch() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries a fixed 10 rows per page. The user id comes from shared preferences,
        // and the group id comes from the intent.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", getIntent().getStringExtra("type"));
        map.put("content", content);
        map.put("page", "" + page);
        map.put("rows", "10");
        map.put("FlockId", getIntent().getStringExtra("FlockId"));
        UtilBox.Log("需求/资源入参" + map);
        OkHttpUtils.post().url(MyUrl.homeSearch).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // Both finish calls are made because one callback serves both refresh and
                // load-more, and only one of them is in progress.
                if (refreshGroupDemand != null) {
                    refreshGroupDemand.finishLoadmore();
                    refreshGroupDemand.finishRefreshing();
                }
                // Undoes the load-more increment so the next load-more asks for the same page
                // again. For example, a failed page 3 leaves page at 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("需求/资源" + response);
                if (refreshGroupDemand != null) {
                    refreshGroupDemand.finishLoadmore();
                    refreshGroupDemand.finishRefreshing();
                }

                GroupDemandBean bean = new Gson().fromJson(response, GroupDemandBean.class);
                if (bean.getResultCode() == 0) {
                    // Page 1 replaces the list and later pages append to it. A non-zero resultCode
                    // leaves the list and the adapter untouched.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData());
                    groupDemandAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_group_demand;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "需求";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    //显示发布popup
    private void openPublishPopup() {
        // Both publish choices need iswanshans equal to 1 and pass the group's FlockId on to the
        // release screen. Otherwise a dialog asks the user to complete their profile, and its
        // confirm button opens DataSetActivity.
        mpop = new PublishServicePopup(GroupDemandActivity.this, new PublishServicePopup.setOnPublishServiceClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.pw__publish_requirements_tv:
                        if (iswanshans == 1) {
                            startActivity(new Intent(mContext, ReleaseDemandActivity.class).putExtra("FlockId", getIntent().getStringExtra("FlockId")));
                        } else {
                            new Dialog(GroupDemandActivity.this, "确定", "", "请先完善资料", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(GroupDemandActivity.this, DataSetActivity.class));
                                }
                            });
                        }
                        break;
                    case R.id.pw_publishing_service_tv:
                        if (iswanshans == 1) {
                            startActivity(new Intent(mContext, ReleaseResourcesActivity.class).putExtra("FlockId", getIntent().getStringExtra("FlockId")));
                        } else {
                            new Dialog(GroupDemandActivity.this, "确定", "", "请先完善资料", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(GroupDemandActivity.this, DataSetActivity.class));
                                }
                            });
                        }
                        break;
                    case R.id.pw_publish_car_service_tv:

                        break;
                }
            }
        });
        mpop.dismiss();
        mpop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Posts the stored user id under the lowercase key "userid". The server's data value is copied
     * into iswanshans only when resultCode is 0. On a network error it calls UtilBox.TER and keeps
     * the previous flag.
     */
    private void iswanshan() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.iswanshan).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(GroupDemandActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("资料是否完善", response);
                RequirementsAndResourcesActivityBean1 bean = new Gson().fromJson(response, RequirementsAndResourcesActivityBean1.class);
                if (bean.getResultCode() == 0) {
                    iswanshans = bean.getData();
                }
            }
        });
    }
}

/*
 * Shows the signed-in user's own posted demands or resources in a pull-to-refresh list, chosen by
 * the "type" intent extra ("0" for demands, anything else for resources). onCreate binds the
 * views, builds the empty list and adapter, wires item clicks and refresh, then calls myDemand,
 * which posts the user id and type and refills the shared list from the reply. Item clicks open
 * message or detail screens, or confirm and call Delxuqiu, whose success reloads the list; a
 * DemandListEvent on the event bus also reloads it. The "more" button runs iswanshan, which checks
 * that the profile is complete before opening a release screen.
 */
package com.belvoro.dajiabang.family.mine;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.family.mine.DemandListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bean.BaseBean;
import bean.Evaluate.DemandListEvent;
import bean.family.mine.MyDemandBean;
import bean.requirements.RequirementsAndResourcesActivityBean1;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.DataSetActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.requirements.DemandDetailsActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListActivity;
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

import util.MyUrl;
import util.OnItemClickListener;

/**
 * 我的需求，我的资源
 */
public class DemandListActivity extends BaseActivity {

    /**
     * The four view fields are set by DemandListActivity$$ViewInjector.inject during
     * ButterKnife.inject in onCreate and are null before then.
     */
    RecyclerView rvDemandList;
    TwinklingRefreshLayout refreshDemandList;
    ImageView ivDemandList;
    RelativeLayout activityDemandList;

    DemandListAdapter demandListAdapter;
    /**
     * The same list instance is handed to the adapter in initView; myDemand clears and refills it
     * in place, so the adapter always reads the current rows without being given a new list.
     */
    List<MyDemandBean.DataBean> list;

    @Override
    public int setBaseView() {
        return R.layout.activity_demand_list;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的需求";
    }

    @Override
    public boolean showMore() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which dereferences refreshDemandList and
        // rvDemandList straight away.
        ButterKnife.inject(this);
        // Registration here is paired with the unregister in onDestroy, so refresh events reach
        // only a live screen.
        EventBus.getDefault().register(this);

        // Order matters: initClick sets a listener on the adapter that initView creates, and
        // myDemand's reply fills the list and adapter that initView creates.
        initView();
        initClick();
        myDemand();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除EventBus注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted DemandListEvent while registered; the event's
     * contents are ignored and the whole list is simply reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(DemandListEvent callBack) {
        //重新加载列表
        myDemand();
    }

    @Override
    public void moretextListener() {
        //发布
        iswanshan();

    }

    //资料是否完善，完善后才能发布
    private void iswanshan() {
        // Sends the stored user id; the reply's data field says whether the profile is complete.
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.iswanshan)
                .params(map)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);

            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("资料是否完善" + response);
                RequirementsAndResourcesActivityBean1 bean = new Gson().fromJson(response, RequirementsAndResourcesActivityBean1.class);
                // Only resultCode 0 is acted on; any other code, like a network error, leaves the
                // screen unchanged apart from the error handler's call.
                if (bean.getResultCode() == 0) {
                    // data 1 means the profile is complete: type "0" opens ReleaseDemandActivity
                    // and any other type opens ReleaseResourcesActivity. Every other data value
                    // offers a dialog whose confirm button opens DataSetActivity.
                    if (bean.getData() == 1) {
                        // The "type" extra must be present, because equals is called on it
                        // directly and a missing extra would throw NullPointerException; the same
                        // holds in initView and initClick.
                        if (getIntent().getStringExtra("type").equals("0"))
                            startActivity(new Intent(mContext, ReleaseDemandActivity.class));
                        else
                            startActivity(new Intent(mContext, ReleaseResourcesActivity.class));
                    } else {
                        new Dialog(mContext, "确定", "", "请先完善资料", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(mContext, DataSetActivity.class));
                            }
                        });
                    }
                }

            }

        });

    }

    private void initView() {
        setMoreText("发布");

        if (getIntent().getStringExtra("type").equals("0"))
            setTitletext1("我的需求");
        else
            setTitletext1("我的资源");
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        refreshDemandList.setHeaderView(sinaRefreshView);
        // Load-more is turned off, so the only gesture is pull-down refresh, which reloads the
        // whole list.
        refreshDemandList.setEnableLoadmore(false);
        rvDemandList.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        demandListAdapter = new DemandListAdapter(mContext, list);
        rvDemandList.setAdapter(demandListAdapter);
    }

    private void initClick() {
        demandListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // The adapter reports which child view was tapped, and position indexes the shared
                // list for that row.
                switch (v.getId()) {
                    // The row's type was copied from the intent in myDemand. Type "0" opens
                    // LeaveMessageListActivity with the id as demandId; anything else opens
                    // ResourcesDetailsActivity with it as resourceId. Prefixing "" turns the id
                    // into a String extra.
                    case R.id.tv_myDemand_all:
                        //所有留言
                        if (list.get(position).getType().equals("0"))
                            startActivity(new Intent(mContext, LeaveMessageListActivity.class)
                                    .putExtra("demandId", "" + list.get(position).getResourceId()));
                        else
                            startActivity(new Intent(mContext, ResourcesDetailsActivity.class)
                                    .putExtra("resourceId","" + list.get(position).getResourceId()));
                        break;
                    case R.id.item_llayout_myDemand:
                        //需求详情
                        //我的资源
                        if (getIntent().getStringExtra("type").equals("0"))
                            startActivity(new Intent(mContext, DemandDetailsActivity.class)
                                    .putExtra("resourceId", "" + list.get(position).getResourceId()));
                        else
                            startActivity(new Intent(mContext, ResourcesDetailsActivity.class)
                                    .putExtra("resourceId", "" + list.get(position).getResourceId()));
                        break;
                    // Deletion needs a confirmation first, and the code sent to Delxuqiu differs
                    // from the list type: a row of type "0" (demand) sends "1", and any other row
                    // (resource) sends "2".
                    case R.id.tv_myDemand_del:
                        //删除
                        if (list.get(position).getType().equals("0"))
                            new Dialog(mContext, "确定", "提示", "确认删除发布的需求，同时会删除全部留言？",
                                    new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Delxuqiu("" + list.get(position).getResourceId(), "1");
                                        }
                                    });
                        else
                            new Dialog(mContext, "确定", "提示", "确认删除发布的资源？",
                                    new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Delxuqiu("" + list.get(position).getResourceId(), "2");
                                        }
                                    });
                        break;
                }
            }

        });
        //刷新
        refreshDemandList.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The refresh animation started by the pull is ended in both of myDemand's
                // callbacks.
                myDemand();
            }

        });
    }

    /**
     * Posts userId and type and, in both callbacks, first stops the refresh animation. On
     * resultCode 0 it replaces the list contents with the returned rows and stamps each row with
     * the intent's type. For example, type "1" with three rows gives a list of size 3 whose rows
     * all carry type "1", and the adapter is notified once.
     */
    private void myDemand() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", getIntent().getStringExtra("type"));
        OkHttpUtils.post().url(MyUrl.myDemand)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // The null check covers a reply that arrives after the view fields have been
                // cleared.
                if (refreshDemandList != null)
                    refreshDemandList.finishRefreshing();

            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("我的需求/资源" + response);
                if (refreshDemandList != null)
                    refreshDemandList.finishRefreshing();
                MyDemandBean bean = new Gson().fromJson(response, MyDemandBean.class);
                if (bean.getResultCode() == 0) {
                    list.clear();
                    list.addAll(bean.getData());
                    //传type 给适配器 判断是否是需求还是资源
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setType(getIntent().getStringExtra("type"));
                    }
                    demandListAdapter.notifyDataSetChanged();
                }
            }

        });

    }

    //删除需求/资源
    private void Delxuqiu(String Id, String type) {
        // Id is the row's resource id as a string, and type is "1" for a demand or "2" for a
        // resource, as chosen in initClick.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("Id", Id);
        map.put("type", type);
        OkHttpUtils.post().url(MyUrl.Delxuqiu)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);

            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("我的资源/需求-删除" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server's message is shown for every reply, success or not; only resultCode 0
                // triggers a reload through myDemand, so the deleted row disappears.
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    myDemand();
                }
            }

        });

    }

}

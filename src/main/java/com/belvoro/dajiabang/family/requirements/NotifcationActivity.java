package com.belvoro.dajiabang.family.requirements;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.requirements.NotifcationActivityAdapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bean.requirements.NotifcationActivityBean;
import bean.requirements.NotifcationActivityYesBean;

import butterknife.ButterKnife;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;

/**
 * Paged list of notifications, ten rows per request. Each item can be accepted or refused.
 */
public class NotifcationActivity extends BaseActivity {




    RecyclerView mActivityLeaveMessageListRecycleview;
    TwinklingRefreshLayout mRefresh;
    RelativeLayout mActivityNotifcation;
    private NotifcationActivityAdapter mAdapter;
    /**
     * Page numbers start at 1. onRefresh sets this back to 1, and onLoadMore raises it before
     * requesting.
     */
    private int page=1;
    List<NotifcationActivityBean.DataBean.NotificationListBean> mList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        initView();
        initDate(1);
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_notifcation;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "通知";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    private void initView() {
        SinaRefreshView sinaRefreshView=new SinaRefreshView(this);
        LoadingView loadingView=new LoadingView(this);
        mRefresh.setHeaderView(sinaRefreshView);
        mRefresh.setBottomView(loadingView);
        mAdapter=new NotifcationActivityAdapter(this,mList);
        LinearLayoutManager liner=new LinearLayoutManager(this);
        mActivityLeaveMessageListRecycleview.setLayoutManager(liner);
        mActivityLeaveMessageListRecycleview.setAdapter(mAdapter);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The list is cleared first because onResponse always appends. Without the clear,
                // page 1 would be added again below the old rows.
                page=1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
           // Incremented before the call, so after the first page a load-more asks for page 2
           // (rows 11–20).
           page++;
         initDate(page);
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                switch (v.getId()){
                    case R.id.item_leave_message_refuse:
                        // Refusing goes through a confirmation dialog, and notificationNo runs
                        // only from the dialog's click callback. position is read when that
                        // callback fires.
                        new Dialog(mContext,"确定","提示","是否拒绝该用户加入群",
                                new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        notificationNo(mList.get(position).getNotificationId());
                                    }
                                });

                        break;
                    case R.id.item_leave_message_type:
                        // Accepting sends at once, with no confirmation.
                        notificationYes(mList.get(position).getNotificationId());
                        break;

                }
            
            }
        });
    }
    /**
     * The parameter hides the page field, so the request sends the argument, not the field.
     */
    private void initDate(int page) {
        HashMap<String,String>map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page",""+page);
        // Must match the page size the load-more step assumes: 10 rows per page.
        map.put("rows","10");
        OkHttpUtils.post().url(MyUrl.notificationList).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // mRefresh is null once the views are reset. Both finish calls run because the
                // same request serves pull-to-refresh and load-more.
                if (mRefresh!=null){
                    mRefresh.finishRefreshing();
                    mRefresh.finishLoadmore();
                }
                if (NotifcationActivity.this.page>1){
                    NotifcationActivity.this.page--;
                }
                UtilBox.TER(NotifcationActivity.this);

            }

            @Override
            public void onResponse(String response) {
                if (mRefresh!=null){
                    mRefresh.finishRefreshing();
                    mRefresh.finishLoadmore();
                }

                Loggers.s("通知列表",response);
                UtilBox.Log("通知列表"+response);
                NotifcationActivityBean bean=new Gson().fromJson(response,NotifcationActivityBean.class);
                if (bean.getResultCode()==0){
                    // Rows are appended after the existing ones. A non-zero resultCode leaves the
                    // list unchanged.
                    mList.addAll(bean.getData().getNotificationList());
                    mAdapter.notifyDataSetChanged();
                }
                
            }
        });
        
    }

    /**
     * Accepts one notification by id. On success it shows the server message and reloads from page
     * 1.
     */
    private void notificationYes(String notificationId) {
        HashMap<String,String>map=new HashMap<>();
        map.put("userId",SharedPreferenceUtil.getStringData("userId"));
        map.put("notificationId",notificationId);
        OkHttpUtils.post().url(MyUrl.notificationYes).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(NotifcationActivity.this);

            }

            @Override
            public void onResponse(String response) {
                Loggers.s("通知",response);
                NotifcationActivityYesBean bean=new Gson().fromJson(response,NotifcationActivityYesBean.class);
                if (bean.getResultCode()==0){

                    Toast.makeText(NotifcationActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                    // Back to page 1 and cleared before reloading, so the handled item is not
                    // duplicated and the next load-more asks for page 2.
                    page=1;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    initDate(1);

                }
               

            }
        });
        
    }

    /**
     * Refuses one notification by id. On success it reloads the list the same way notificationYes
     * does.
     */
    private void notificationNo(String notificationId) {
        HashMap<String,String>map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("notificationId",notificationId);
        OkHttpUtils.post().url(MyUrl.notificationNo).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(NotifcationActivity.this);

            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("拒绝"+response);
                NotifcationActivityYesBean bean=new Gson().fromJson(response,NotifcationActivityYesBean.class);
                if (bean.getResultCode()==0){
                    Toast.makeText(NotifcationActivity.this,bean.getMsg(),Toast.LENGTH_SHORT).show();
                    page=1;
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    initDate(1);
                }

            }
        });
        
    }

}

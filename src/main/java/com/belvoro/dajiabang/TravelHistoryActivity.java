/*
 * Shows the signed-in user's travel posts as a paged list, and each row can open details, call,
 * edit, show the route, open a location or delete. publish fetches ten rows per page.
 * Pull-to-refresh and an EventBus event reset page to 1, so the reply replaces the list, while
 * load-more raises page, so the reply is appended. The list is given to the adapter, and every
 * change to it is followed by notifyDataSetChanged and, after a load or delete, a toggle of the
 * no-data image. Network callbacks check the view fields for null before use, since the injector's
 * reset clears them.
 */
package com.belvoro.dajiabang;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.TravelHistoryAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import bean.BaseBean;
import bean.CommentEvent;
import bean.TravelHistoryBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnItemClickListener;

public class TravelHistoryActivity extends BaseActivity {


    @InjectView(R.id.rv_travelHistory)
    RecyclerView rvTravelHistory;
    @InjectView(R.id.refresh_travelHistory)
    TwinklingRefreshLayout refreshTravelHistory;
    TravelHistoryAdapter adapter;
    /**
     * Rows shown by the adapter: publish fills them and Delsfk removes from them.
     */
    List<TravelHistoryBean.DataBean.ListBean> list;
    @InjectView(R.id.iv_travelHistory_noData)
    ImageView ivTravelHistoryNoData;
    /**
     * Page number sent by publish, starting at 1. Refresh resets it, load-more increments it
     * before the request, and a failed later page steps it back.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_travel_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refreshEventBus runs only between
        // those two calls.
        EventBus.getDefault().register(this);
        // Views must be bound before initView, which configures them.
        ButterKnife.inject(this);
        initView();
        publish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for every CommentEvent. Only a tag equal to the exact string below
     * reloads from page 1, and all other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(CommentEvent callBack) {
        if ("refreshTravelHistroy".equals(callBack.getTag())) {
            page = 1;
            publish();
        }
    }

    /**
     * Attaches the refresh header and footer views, creates the list and adapter, routes row
     * clicks by the id of the tapped child view, and wires refresh and load-more to publish.
     */
    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshTravelHistory.setHeaderView(sinaRefreshView);
        refreshTravelHistory.setBottomView(loadingView);
        list = new ArrayList<>();
        adapter = new TravelHistoryAdapter(mContext, list);
        rvTravelHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvTravelHistory.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // One listener serves every clickable view in a row: the clicked view's id picks
                // the action and position picks the entry.
                switch (v.getId()) {
                    case R.id.item_llayout_travelHistory:
                        // projectdetail asks the server first, and the detail screen opens only if
                        // the reply allows it.
                        projectdetail(list.get(position).getId());
                        break;
                    case R.id.item_tv_travelHistory_phone:
                        String tel = list.get(position).getTel();
                        // only call when the number is marked as public
                        if (!TextUtils.isEmpty(tel) && "公开".equals(list.get(position).getTeltype())) {
                            UtilBox.callPhone(mContext, tel);
                        }
                        break;
                    case R.id.item_tv_travelHistory_edit:
                        // The whole entry goes to CreateTravelActivity as the bean extra for
                        // editing.
                        startActivity(new Intent(mContext, CreateTravelActivity.class).putExtra("bean", list.get(position)));
                        break;
                    case R.id.item_tv_travelHistory_detail:
                        // Both route ends go to TravelActivity, with from set to 1.
                        startActivity(new Intent(mContext, TravelActivity.class)
                                .putExtra("startLat", list.get(position).getOlat())
                                .putExtra("startLon", list.get(position).getOlong())
                                .putExtra("endLat", list.get(position).getDlat())
                                .putExtra("endLon", list.get(position).getDlong())
                                .putExtra("from", "1")
                        );
                        break;
                    case R.id.item_tv_travelHistory_del:
                        // Deletion waits for confirmation in the dialog. The entry tapped is
                        // looked up again on confirmation, since the list may have changed.
                        final TravelHistoryBean.DataBean.ListBean item = list.get(position);
                        new Dialog(mContext, "确定", "提示", "确认删除该数据?", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                int current = list.indexOf(item);
                                if (current >= 0) {
                                    Delsfk(current);
                                }
                            }
                        });
                        break;
                    case R.id.item_tv_travelHistory_start:
                        // The start and end buttons both open LocationActivity and differ only in
                        // which coordinate pair is put in lon and lat.
                        startActivity(new Intent(mContext, LocationActivity.class)
                                .putExtra("lon", list.get(position).getOlong())
                                .putExtra("lat", list.get(position).getOlat()));
                        break;
                    case R.id.item_tv_travelHistory_end:
                        startActivity(new Intent(mContext, LocationActivity.class)
                                .putExtra("lon", list.get(position).getDlong())
                                .putExtra("lat", list.get(position).getDlat()));
                        break;
                }
            }
        });
        refreshTravelHistory.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Page 1 makes the reply replace the list rather than append to it.
                page = 1;
                publish();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before publish so the request asks for the next page. onError undoes
                // this if that page fails.
                page++;
                publish();
            }
        });
    }

    /**
     * Posts userId, page and rows=10 to MyUrl.publish. The current page is copied into requestPage
     * so both callbacks judge the reply by the page it asked for, even if page changed while the
     * request ran.
     */
    private void publish() {
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        UtilBox.Log("我的发布" + map);
        OkHttpUtils.post()
                .url(MyUrl.publish)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // Steps back only a failed load-more whose page is still current. Example:
                        // page 2 fails while page is still 2, so page becomes 1 and the next
                        // load-more asks for 2 again. If a refresh has meanwhile set page to 1, it
                        // is left alone. Page 1 is never decremented, so page stays at least 1.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        // Both finish calls run whichever gesture started the request, so any
                        // spinner stops.
                        if (refreshTravelHistory != null) {
                            refreshTravelHistory.finishRefreshing();
                            refreshTravelHistory.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("我的发布" + response);
                        if (refreshTravelHistory != null) {
                            refreshTravelHistory.finishRefreshing();
                            refreshTravelHistory.finishLoadmore();
                        }
                        TravelHistoryBean bean = new Gson().fromJson(response, TravelHistoryBean.class);
                        // Rows change only when resultCode is 0. Any other code leaves the list as
                        // it was, with the spinners already stopped.
                        if (bean.getResultCode() == 0) {
                            // A page-1 reply replaces the rows and later pages are appended: two
                            // pages of 10 give 20 rows.
                            if (requestPage == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                            if (ivTravelHistoryNoData != null) {
                                // The no-data image follows the list size after the merge.
                                if (list.size() == 0) {
                                    ivTravelHistoryNoData.setVisibility(View.VISIBLE);
                                } else {
                                    ivTravelHistoryNoData.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts userId and the project id to MyUrl.projectdetail. resultCode 0 opens
     * TravelDetailActivity with the raw JSON as the response extra. Any other code shows a dialog
     * whose button opens TravelVipActivity. A network failure only calls UtilBox.TER.
     */
    private void projectdetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("projectid", id);
        UtilBox.Log("详情" + map);
        OkHttpUtils.post()
                .url(MyUrl.projectdetail)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("详情" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if (bean.getResultCode() == 0) {
                            startActivity(new Intent(mContext, TravelDetailActivity.class).putExtra("response", response));
                        } else {
                            new Dialog(mContext, "开通", "提示", "开通沙发客会员可以查看", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(mContext, TravelVipActivity.class));
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Sends the id of the entry at position to MyUrl.Delsfk. Once resultCode is 0, it removes
     * index position from the list, and a failure or other code leaves the list untouched.
     * position is the index that the confirm dialog found for the tapped entry.
     */
    private void Delsfk(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("projectid", list.get(position).getId());
        UtilBox.Log("删除" + map);
        OkHttpUtils.post()
                .url(MyUrl.Delsfk)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("删除" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if (bean.getResultCode() == 0) {
                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                            // Removed before the size check, so deleting the last row shows the
                            // no-data image.
                            list.remove(position);
                            if (ivTravelHistoryNoData != null) {
                                if (list.size() == 0) {
                                    ivTravelHistoryNoData.setVisibility(View.VISIBLE);
                                } else {
                                    ivTravelHistoryNoData.setVisibility(View.GONE);
                                }
                            }
                            // The adapter is notified after the removal and the image update so
                            // the row disappears.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * BaseActivity hooks: a title is requested with the text from setTitleText, and showMore
     * returns false, unlike TravelLeavingActivity, which returns true and overrides
     * moretextListener.
     */
    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "我的旅行";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

/*
 * Lists the user's sold orders from MyUrl.GetMySellList as a paged list filtered by the fragment's
 * "type" argument, with pull-down reload and pull-up load-more. Each item offers a call button, a
 * confirm-shipment action and a detail screen. onCreateView registers with EventBus, binds the
 * views, wires the adapter and listeners in initView and loads page 1 through GetMySellList. Each
 * request remembers the page it asked for, so a late reply can be checked against the current
 * page. A String event "refreshMineSell" or a successful SetOrderState reloads from page 1.
 */
package fenrebex.fragment.shop;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import bean.BaseBean;
import bean.MySellListBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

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

import fenrebex.activity.shop.SellDetailActivity;
import fenrebex.adapter.shop.MineSellAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

/*
* 卖出的订单
* */
public class MineSellFragment extends Fragment {

    /**
     * Set in onAttach before onCreateView; used for views, dialogs, intents, toasts and as each
     * request's tag.
     */
    Context mContext;
    /**
     * Injected in onCreateView and nulled by ButterKnife.reset in onDestroyView, hence the null
     * checks in the callbacks.
     */
    @InjectView(R.id.rv_mineRelease)
    RecyclerView rvMineRelease;
    @InjectView(R.id.refresh_mineRelease)
    TwinklingRefreshLayout refreshMineRelease;
    @InjectView(R.id.iv_mineRelease_noData)
    ImageView ivMineReleaseNoData;
    MineSellAdapter adapter;
    List<MySellListBean.DataBean> list;
    /**
     * 1-based page number sent with 10 rows; pull-down sets it to 1 and pull-up increments it.
     */
    int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_release, container, false);
        // The registration lasts until onDestroyView; injection must come before initView, which
        // dereferences the bound views.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this, view);
        initView();
        GetMySellList();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        if ("refreshMineSell".equals(callBack)) {
            page = 1;
            GetMySellList();
        }
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshMineRelease.setHeaderView(sinaRefreshView);
        refreshMineRelease.setBottomView(loadingView);

        list = new ArrayList<>();
        adapter = new MineSellAdapter(mContext, list);
        rvMineRelease.setLayoutManager(new LinearLayoutManager(mContext));
        rvMineRelease.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()) {
                    //拨打电话
                    case R.id.item_tv_mineSell_left:
                        // An empty or null phone shows a toast instead of calling
                        // UtilBox1.callPhone.
                        if (!TextUtils.isEmpty(list.get(position).getPhone())) {
                            UtilBox1.callPhone(mContext, list.get(position).getPhone());
                        } else {
                            Toast.makeText(mContext, "暂无联系方式", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    //确认发货
                    case R.id.item_tv_mineSell_right:
                        // SetOrderState is called only from the Dialog's click listener, which
                        // reads the id at position when it fires.
                        new Dialog(mContext, "确认", "提示", "是否确认发货?", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                SetOrderState(list.get(position).getId());
                            }
                        });
                        break;
                    //详情
                    case R.id.item_llayout_mineSell:
                        startActivity(new Intent(mContext, SellDetailActivity.class)
                                .putExtra("id", list.get(position).getId()));
                        break;
                }
            }
        });

        // Pull-down resets to page 1 so the reply replaces the list; pull-up advances page so the
        // reply is appended.
        refreshMineRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                GetMySellList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                GetMySellList();
            }
        });
    }

    /**
     * Requires an arguments Bundle holding "type", which is sent as the state parameter together
     * with the userId, page and row count.
     */
    private void GetMySellList() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("state", getArguments().getString("type"));
        // Callbacks compare this copy with page, which later gestures may change before the reply
        // arrives.
        final int requestPage = page;
        params.put("page", page + "");
        params.put("rows", "10");
        UtilBox.Log("我卖出的" + params);
        OkHttpUtils
                .post()
                .url(MyUrl.GetMySellList)
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        if (refreshMineRelease != null) {
                            refreshMineRelease.finishRefreshing();
                            refreshMineRelease.finishLoadmore();
                        }
                        // Rolls back only its own increment: if a load-more of page 3 fails while
                        // page is still 3, page returns to 2; if a refresh has already set page to
                        // 1, it stays 1.
                        if (page == requestPage && requestPage > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("我卖出的" + response);
                        if (refreshMineRelease != null) {
                            refreshMineRelease.finishRefreshing();
                            refreshMineRelease.finishLoadmore();
                        }
                        MySellListBean bean = new Gson().fromJson(response, MySellListBean.class);
                        // A non-zero result code, or the answer for a later page that comes
                        // after a reload back to page 1, leaves the list as it is.
                        if (bean.getResultCode() == 0 && requestPage <= page) {
                            // Keyed on requestPage rather than page, so a page-1 reply still
                            // clears the list even if a pull-up has since advanced page to 2.
                            if (requestPage == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();

                            // The no-data image is shown when the list is empty after the update
                            // and hidden otherwise.
                            if (ivMineReleaseNoData != null) {
                                if (list.size() == 0) {
                                    ivMineReleaseNoData.setVisibility(View.VISIBLE);
                                } else {
                                    ivMineReleaseNoData.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Posts the order Id with state "1". On result code 0 this fragment reloads from page 1; no
     * toast is shown for either result code.
     */
    private void SetOrderState(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("Id", id);
        params.put("state", "1");
        UtilBox.Log("发货" + params);
        OkHttpUtils
                .post()
                .url(MyUrl.SetOrderState)
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("发货" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if (bean.getResultCode() == 0) {
                            page = 1;
                            GetMySellList();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the bound views that pending callbacks check; unregister ends the
        // subscription started in onCreateView.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the user's own published goods as a paged list. Pull-down reloads, pull-up loads more, and
 * each item can be listed or unlisted, edited, deleted or opened. onCreateView binds the views,
 * registers with EventBus, wires the adapter and refresh listeners in initView, then loads page 1
 * through GetMyPushList. Every path shares the page and list fields: refresh and update events
 * reset page to 1, load-more increments it, and each response either replaces or extends list.
 * State changes go to the server through SetGoodState and deletions through GoodDel, and both lead
 * back to a reload from page 1.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import bean.BaseBean;
import bean.MessageBean;
import bean.PushListBean;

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

import fenrebex.activity.shop.CreateReleaseActivity;
import fenrebex.activity.shop.UselessGoodsActivity;
import fenrebex.adapter.shop.MineReleaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;
import util.OnItemClickListener;

/*
* 我的发布
* */
public class MineReleaseFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView, so it is available when views, dialogs,
     * intents and requests are built; it is also each request's tag.
     */
    Context mContext;
    /**
     * Filled by ButterKnife.inject in onCreateView and set to null by ButterKnife.reset in
     * onDestroyView, which is why the network callbacks check these views for null.
     */
    @InjectView(R.id.rv_mineRelease)
    RecyclerView rvMineRelease;
    @InjectView(R.id.refresh_mineRelease)
    TwinklingRefreshLayout refreshMineRelease;
    @InjectView(R.id.iv_mineRelease_noData)
    ImageView ivMineReleaseNoData;
    MineReleaseAdapter adapter;
    /**
     * Handed to the adapter in initView and then changed in place: cleared only when page 1
     * arrives, otherwise appended to, each time followed by notifyDataSetChanged.
     */
    List<PushListBean.DataBean> list;
    /**
     * 1-based page number sent with a fixed size of 10 rows; after the first load, the third
     * pull-up asks for page 4.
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
        // Views must be bound before initView dereferences them and before the first request,
        // whose callbacks update them.
        ButterKnife.inject(this, view);
        // Paired with unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);
        initView();
        GetMyPushList();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFash(MessageBean messageBean) {
        if ("updateMineReleaseFragment".equals(messageBean.getType())) {
            page = 1;
            GetMyPushList();
        }
    }

    /**
     * Must run after injection and before the first load, since GetMyPushList's response writes
     * into the list and adapter created here.
     */
    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshMineRelease.setHeaderView(sinaRefreshView);
        refreshMineRelease.setBottomView(loadingView);

        list = new ArrayList<>();
        adapter = new MineReleaseAdapter(mContext, list);
        rvMineRelease.setLayoutManager(new LinearLayoutManager(mContext));
        rvMineRelease.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The state is read when the item is clicked; "0" and "1" select opposite actions,
                // and any other value makes this button do nothing.
                final String state = list.get(position).getState();
                switch (view.getId()) {
                    //上下架
                    case R.id.item_tv_mineRelease_left:
                        // State "0" leads, through the Dialog's click listener, to a request
                        // setting "1", and state "1" to one setting "0"; the id is read from list
                        // again inside the listener, so it comes from the item at position when
                        // the listener fires.
                        if ("0".equals(state)) {
                            new Dialog(mContext, "确定", "温馨提示", "是否确定上架该商品?", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SetGoodState(list.get(position).getId(), "1");
                                }
                            });
                        } else if ("1".equals(state)) {
                            new Dialog(mContext, "确定", "温馨提示", "是否确定下架该商品?", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SetGoodState(list.get(position).getId(), "0");
                                }
                            });
                        }
                        break;
                    //编辑
                    case R.id.item_tv_mineRelease_middle:
                        // Only items whose type is "0" open CreateReleaseActivity with their id;
                        // any other type shows a toast instead.
                        if ("0".equals(list.get(position).getType())) {
                            startActivity(new Intent(mContext, CreateReleaseActivity.class)
                                    .putExtra("id", list.get(position).getId())
                            );
                        } else {
                            Toast.makeText(mContext, "商家产品请前往管理后台编辑", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    //删除
                    case R.id.item_tv_mineRelease_right:
                        // GoodDel is called only from the Dialog's click listener, with the id at
                        // position at that moment.
                        new Dialog(mContext, "确定", "温馨提示", "是否确定删除该商品?", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                GoodDel(list.get(position).getId());
                            }
                        });
                        break;
                    //详情
                    case R.id.btn_Ll:
                        // The detail screen gets the item's id, its type under the key "tag", its
                        // state, and a fixed type of "3".
                        startActivity(new Intent(mContext, UselessGoodsActivity.class)
                                .putExtra("id", list.get(position).getId())
                                .putExtra("type", "3")
                                .putExtra("tag", list.get(position).getType())
                                .putExtra("state", list.get(position).getState())
                        );
                        break;
                }
            }
        });

        // Pull-down resets to page 1 so the response replaces the list; pull-up advances page so
        // the response is appended.
        refreshMineRelease.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                GetMyPushList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                GetMyPushList();
            }
        });
    }

    /**
     * Posts the userId from shared preferences, the fragment argument "type" as state, the current
     * page and 10 rows, then parses the reply as PushListBean; the fragment must have an arguments
     * Bundle, since getArguments() is dereferenced directly.
     */
    private void GetMyPushList() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("state", getArguments().getString("type"));
        params.put("page", page + "");
        params.put("rows", "10");
        UtilBox.Log("我的发布" + params);
        OkHttpUtils
                .post()
                .url(MyUrl.GetMyPushList)
                .params(params)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // Both indicators are stopped whichever gesture started the request; the
                        // null check covers replies that arrive after onDestroyView has reset the
                        // views.
                        if (refreshMineRelease != null) {
                            refreshMineRelease.finishRefreshing();
                            refreshMineRelease.finishLoadmore();
                        }
                        // A failed load-more gives back its page: if page 3 fails, page returns to
                        // 2 and the next pull-up asks for 3 again; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("我的发布" + response);
                        if (refreshMineRelease != null) {
                            refreshMineRelease.finishRefreshing();
                            refreshMineRelease.finishLoadmore();
                        }
                        PushListBean bean = new Gson().fromJson(response, PushListBean.class);
                        // Only a result code of 0 changes the list; any other code just stops the
                        // indicators.
                        if (bean.getResultCode() == 0) {
                            // Page 1 replaces the contents and any later page appends, so a
                            // pull-down after three pages were loaded leaves only the rows of page
                            // 1.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();

                            // The no-data image is shown when the list is empty after the update
                            // and hidden otherwise; this step is skipped once the views are reset.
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
     * Sends the item Id and the new State and shows the server's message as a toast whatever the
     * result; on code 0 it posts "updateMineReleaseFragment", so every registered instance of this
     * fragment reloads from page 1, this one included.
     */
    private void SetGoodState(String Id, String State) {
        Map<String, String> params = new HashMap<>();
        params.put("Id", Id);
        params.put("State", State);
        UtilBox.Log("商品上下架" + params);
        OkHttpUtils
                .post()
                .url(MyUrl.SetGoodState)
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
                        UtilBox.Log("商品上下架" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            EventBus.getDefault().post(new MessageBean("updateMineReleaseFragment"));
                        }
                    }
                });
    }

    /**
     * Sends the user id with the item Id and toasts the server's message; on result code 0 only
     * this fragment reloads from page 1, with no event posted to other instances.
     */
    private void GoodDel(String Id) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("Id", Id);
        UtilBox.Log(params + "");
        OkHttpUtils
                .post()
                .url(MyUrl.GoodDel)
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
                        UtilBox.Log(response + "");
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            page = 1;
                            GetMyPushList();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the bound views, which the pending callbacks check before use; unregister
        // ends the subscription started in onCreateView.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}

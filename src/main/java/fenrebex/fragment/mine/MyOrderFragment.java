/*
 * Shows the current user's purchase orders for one state as a paged pull-to-refresh list, and
 * handles the buttons on each order. initData posts the state from the "type" argument together
 * with page and a page size of 15; page 1 replaces the list and later pages are appended. Item
 * clicks open details, dial the order's phone number or open the evaluation screen. After a
 * confirm dialog they can also cancel an order or confirm receipt, and both of those reload from
 * page 1 on success. The fragment listens on EventBus while its view exists and reloads on
 * "updateMyOrderFragment".
 */
package fenrebex.fragment.mine;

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
import android.widget.TextView;
import android.widget.Toast;

import bean.MessageBean;
import bean.MyOrderFragmentBean;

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

import fenrebex.activity.mine.LeaseEvaluateActivity2;
import fenrebex.activity.shop.BuyDetailActivity;
import fenrebex.adapter.mine.MyOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;
import util.UtilBox1;

/**
 * 我的订单
 */
public class MyOrderFragment extends Fragment {
    /**
     * Bound by the view injector in onCreateView and nulled in onDestroyView; network callbacks
     * test refresh for null.
     */
    RecyclerView rvRefreshList;
    TwinklingRefreshLayout refresh;
    ImageView ivRefreshList;

    Context mContext;
    MyOrderAdapter adapter;
    /**
     * Next page to request, counting from 1; load-more raises it before the request and a failed
     * request lowers it again.
     */
    int page = 1;
    /**
     * Created in initView and shared with the adapter, so it is null until initView has run; it is
     * cleared or appended to in place.
     */
    List<MyOrderFragmentBean.DataBean> list;
    private String mType;//状态

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        ButterKnife.inject(this, view);
        EventBus.getDefault().register(this);
        // The fragment requires arguments with a "type" string, which initData sends as the state.
        mType = getArguments().getString("type");
        initView();
        // initView must run first, because it creates the list and adapter that the response
        // callback fills.
        initData();
        return view;
    }

    /**
     * Runs on the main thread for each posted MessageBean and reacts only to
     * "updateMyOrderFragment", reloading from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFash(MessageBean messageBean) {
        if ("updateMyOrderFragment".equals(messageBean.getType())) {
            page=1;
            initData();
        }
    }

    private void initView() {
        //处理刷新
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setBottomView(loadingView);
        //处理listview
        list = new ArrayList<>();
        adapter = new MyOrderAdapter(mContext, list);
        rvRefreshList.setLayoutManager(new LinearLayoutManager(mContext));
        rvRefreshList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Dispatches on the id of the clicked view inside the item; position indexes list
                // at click time.
                switch (v.getId()) {
                    case R.id.btn_ll://查看详情
                        startActivity(new Intent(mContext, BuyDetailActivity.class).putExtra("goodType", list.get(position).getGoodType()).
                                putExtra("id", list.get(position).getId()));
                        break;
                    case R.id.item_tv_myOrder_left://拨打电话
                        String phone = list.get(position).getTelPhone();
                        // Nothing happens when the order has no phone number.
                        if (!TextUtils.isEmpty(phone)) {
                            UtilBox1.callPhone(mContext, phone);
                        }
                        break;
                    case R.id.item_tv_myOrder_left2://取消订单
                        new Dialog(getActivity(), "确认", "温馨提示", "是否确认取消订单？", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancolOrder(list.get(position).getId());
                            }
                        });
                        break;
                    case R.id.item_tv_myOrder_right:
                        // The right button's action follows its visible label, so the adapter's
                        // label text decides what happens; other labels do nothing.
                        final String str = ((TextView) v).getText().toString();
                        switch (str) {
                            case "评价":
                                // The evaluation screen receives the goods id, plus the value of
                                // getGuserId under the extra name bUserId.
                                startActivity(new Intent(mContext, LeaseEvaluateActivity2.class).
                                        putExtra("GoodId", list.get(position).getGoodId()).
                                        putExtra("bUserId", list.get(position).getGuserId()));
                                break;
                            case "确认收货":
                                new Dialog(getActivity(), "确认", "温馨提示", "是否确认收货？", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Runs only after the dialog is confirmed, like the
                                        // cancolOrder call above.
                                        SetOrderState(list.get(position).getId());
                                    }
                                });
                                break;
                        }

                        break;

                }
            }
        });
        // Pull-down resets page to 1 so the reply replaces the list; pull-up raises it so the
        // reply is appended.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //下拉刷新清0
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                initData();
            }
        });

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("state", mType);
        // page is sent as a decimal string, and rows fixes the page size at 15.
        map.put("page", page + "");
        map.put("rows", "15");
        Loggers.s("map", map.toString());
        OkHttpUtils.post().url(MyUrl.GetMyBuyList)
                .params(map).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // refresh is null once ButterKnife.reset has run in onDestroyView.
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                        // Load-more raised page before this request, so a failure rolls it back.
                        // If page 2 fails, page returns to 1 and the next pull-up asks for 2
                        // again; page 1 never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Both indicators are stopped before parsing, so the animation ends
                        // whatever the reply says.
                        if (refresh != null) {
                            refresh.finishRefreshing();
                            refresh.finishLoadmore();
                        }
                        UtilBox.Log("我的订单" + response);
                        MyOrderFragmentBean bea = new Gson().fromJson(response, MyOrderFragmentBean.class);
                        // A resultCode of 0 means success; any other value shows msg and leaves
                        // the list unchanged.
                        if (bea.getResultCode() == 0) {
                            //清除list
                            if (page == 1){
                                list.clear();
                            }
                            //加载数据 还有分页内容
                            list.addAll(bea.getData());
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(mContext, bea.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 确认订单
     */
    private void SetOrderState(String id) {
        // Confirms receipt of one order; on success the list reloads from page 1 so the order
        // shows its new state.
        Map<String, String> map = new HashMap<>();
        // The key is "Id" with a capital I, and state "2" marks receipt confirmed. Both must match
        // what the server expects.
        map.put("Id", id);
        map.put("state", "2");//2 确认收货
        Loggers.s("map", map.toString());
        OkHttpUtils
                .post()
                .url(MyUrl.SetOrderState)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("确认订单" + response);
                        MyOrderFragmentBean bea = new Gson().fromJson(response, MyOrderFragmentBean.class);
                        // The reply is parsed with the list bean only for resultCode and msg, and
                        // msg is shown on success and failure alike.
                        if (bea.getResultCode() == 0) {
                            page=1;
                            initData();
                        }
                        Toast.makeText(mContext, bea.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 取消订单
     */
    private void cancolOrder(String id) {
        Map<String, String> map = new HashMap<>();
        // Only the order id is posted, under the key orderId.
        map.put("orderId", id);
        Loggers.s("map", map.toString());
        OkHttpUtils
                .post()
                .url(MyUrl.cancolOrder)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("取消订单" + response);
                        MyOrderFragmentBean bea = new Gson().fromJson(response, MyOrderFragmentBean.class);
                        // After a successful cancel the list reloads from page 1, replacing what
                        // was shown; msg is shown either way.
                        if (bea.getResultCode() == 0) {
                            page = 1;
                            initData();//刷新
                        }
                        Toast.makeText(mContext, bea.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the bound views, which the callbacks check through refresh. Unregistering
        // ends the EventBus delivery that began in onCreateView.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows the current user's lease orders for one state in a pull-to-refresh list, and lets the user
 * act on each order. initData posts the user id and the state taken from the "type" argument, then
 * replaces the shared list that the adapter draws from. Item clicks open detail, cancel or
 * evaluate screens, or call DisposeOrder with an action code after a confirm dialog. A successful
 * action broadcasts "updateMineFragment" and reloads. The fragment listens on EventBus from
 * onCreateView to onDestroyView and reloads when an "updateLeaseOrderFragment" message arrives.
 */
package fenrebex.fragment.mine;

import PopupWindow.Addresaonword;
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

import bean.LeaseOrderFragmentBean;
import bean.MessageBean;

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

import fenrebex.activity.mine.LeaseCancleOrderActivity;
import fenrebex.activity.mine.LeaseEvaluateActivity;
import fenrebex.activity.mine.LeaseOrderDetailActivity;
import fenrebex.adapter.mine.LeaseOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;

/**
 * 租赁订单
 */
public class LeaseOrderFragment extends Fragment {

    /**
     * Bound by the view injector in onCreateView and set back to null in onDestroyView, so refresh
     * is null for any callback that finishes after the view is gone.
     */
    RecyclerView rvRefreshList;
    TwinklingRefreshLayout refresh;
    ImageView ivRefreshList;

    Context mContext;
    private String mType;
    LeaseOrderAdapter adapter;
    int page = 1;
    /**
     * Single list instance shared with the adapter; initData clears and refills it in place rather
     * than replacing it, so the adapter keeps seeing the current data.
     */
    List<LeaseOrderFragmentBean.ValueBean.DateBean> list = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toasts, intents and view construction; it is set before onCreateView, so
        // initView can use it.
        mContext=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        // Views must be bound before initView, which uses refresh and rvRefreshList straight away.
        ButterKnife.inject(this, view);
        // Registered here and unregistered in onDestroyView, so reFash only runs while the view
        // exists.
        EventBus.getDefault().register(this);
        initView();
        // The fragment requires arguments with a "type" string, and it must be read before
        // initData, which sends it as the state parameter.
        mType = getArguments().getString("type");
        initData();
        return view;
    }
    /**
     * Runs on the main thread for every posted MessageBean but reacts only to the type
     * "updateLeaseOrderFragment", reloading the list with page set back to 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFash(MessageBean messageBean) {
        if ("updateLeaseOrderFragment".equals(messageBean.getType())) {
            page=1;
            initData();
        }
    }
    /**
     * Sets up the refresh header and footer, the list and its adapter, and the click and refresh
     * listeners; it needs the injected views and mContext.
     */
    private void initView() {
        //处理刷新
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setHeaderView(sinaRefreshView);
        refresh.setBottomView(loadingView);
        //处理listview
        adapter = new LeaseOrderAdapter(mContext, list);
        rvRefreshList.setLayoutManager(new LinearLayoutManager(mContext));
        rvRefreshList.setAdapter(adapter);
        // Dispatches on the id of the clicked view. position indexes list, and the entry is read
        // when the click or the dialog confirm happens.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v,final int position) {
                switch (v.getId()) {
                    case R.id.item_llayout_leaseOrder:
                        startActivity(new Intent(mContext, LeaseOrderDetailActivity.class).
                                putExtra("id",list.get(position).getId()).putExtra("type",list.get(position).getType()));
                        break;
                    case R.id.item_tv_leaseOrder_left:
                        // The action is picked by the button's visible label, so the label text
                        // set by the adapter decides what happens; a label not listed here does
                        // nothing.
                        String btn_left = ((TextView) v).getText().toString();
                        switch (btn_left) {
                            case "取消订单":
                                startActivity(new Intent(mContext, LeaseCancleOrderActivity.class).
                                        putExtra("id",list.get(position).getId()));
                                break;
                            case "退还":
                                // DisposeOrder runs only from the dialog's click callback; the
                                // other dialogs below work the same way, each with its own action
                                // code.
                                new Dialog(getActivity(), "确认", "温馨提示", "是否确认退还？", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DisposeOrder(list.get(position).getId(),"3","","","","");
                                    }
                                });
                                break;
                            case "有争议":
                                new Dialog(getActivity(), "确认", "温馨提示", "是否确认有争议？", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // After confirming, Addresaonword collects a remark, which
                                        // is sent as the dispute detail argument together with
                                        // action code 4.
                                        new Addresaonword(mContext, new Addresaonword.FindGroupPasswordCallBack() {
                                            @Override
                                            public void callBack(String remark) {
                                                DisposeOrder(list.get(position).getId(),"4","","",remark,"");
                                            }
                                        });

                                    }
                                });
                                break;
                            case "删除":
                                new Dialog(getActivity(), "确认", "温馨提示", "是否确认删除？", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DisposeOrder(list.get(position).getId(),"6","","","","");
                                    }
                                });
                                break;
                        }
                        break;
                    case R.id.item_tv_leaseOrder_right:
                        String btn_right = ((TextView) v).getText().toString();
                        switch (btn_right) {
                            case "确认收货":
                                new Dialog(getActivity(), "确认", "温馨提示", "是否确认收货？", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DisposeOrder(list.get(position).getId(),"2","","","","");
                                    }
                                });
                                break;
                            case "评价":
                                String imgPath=list.get(position).getImgPath();
                                // picurl receives a single path: for imgPath "a.jpg,b.jpg" it is
                                // "a.jpg", while a value with no comma, or an empty or null one,
                                // is passed on unchanged.
                                String path=imgPath;
                                //图片
                                if (!TextUtils.isEmpty(imgPath)&&imgPath.contains(",")){
                                    //多张图片只取第一张
                                      path=imgPath.split(",")[0];
                                }
                                startActivity(new Intent(mContext, LeaseEvaluateActivity.class).putExtra("id",list.get(position).getId()).putExtra("picurl",path));
                                break;
                        }
                        break;
                }
            }
        });
        // Pull-down sets page back to 1 and pull-up raises it by one; both then call initData,
        // whose callbacks stop the header and footer animations.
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
        // Only userId from shared preferences and the state are posted, and the request is tagged
        // with this fragment.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("state",mType);
        Loggers.s("map",map.toString());
        OkHttpUtils.post().url(MyUrl.ZlOrderList)
                .params(map).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                        // refresh is null after onDestroyView, so the indicators are only stopped
                        // while the view is bound.
                        if (refresh != null) {
                        refresh.finishLoadmore();
                        refresh.finishRefreshing();}
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("租赁订单"+response);
                        // The indicators are stopped before parsing, so they end even when the
                        // response reports a failure.
                        if (refresh != null) {
                            refresh.finishLoadmore();
                            refresh.finishRefreshing();
                        }
                        LeaseOrderFragmentBean bea = new Gson().fromJson(response, LeaseOrderFragmentBean.class);
                        // A success value of 0 marks a good response; any other value shows the
                        // server's message and leaves the list as it was.
                        if (bea.getSuccess() == 0) {
                            //加载数据
                            list.clear();
                            list.addAll(bea.getValue().getDate());
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(mContext,bea.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * 退还，有争议，收货，删除
     *  @param OId 订单id
     * @param handlePattern 2=确认收货3=退还，4=有争议6=删除
     * @param RId 原因
     * @param img 图片
     * @param disPute 争议详情
     * @param evaluate 评价等级
     */
    private void DisposeOrder(String OId, String handlePattern, String RId, String img,String disPute,String evaluate) {
        // All six keys are always sent, with unused ones as empty strings; a return posts type "3"
        // with reason, imgs, detail and star all empty.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id",OId);
        map.put("type",handlePattern);
        map.put("reason",RId);
        map.put("imgs",img);
        map.put("detail",disPute);//争议详情
        map.put("star",evaluate);
        Loggers.s("map",map.toString());
        OkHttpUtils
                .post()
                .url(MyUrl.DisposeOrder)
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
                        UtilBox.Log("租赁订单操作" + response);
                        // Only success and message are read from the reply, which is parsed with
                        // the list bean.
                        LeaseOrderFragmentBean bea = new Gson().fromJson(response, LeaseOrderFragmentBean.class);
                        if (bea.getSuccess() == 0) {
                            // On success another screen is told to refresh through
                            // "updateMineFragment", and then this list reloads with page at 1. The
                            // server message is shown on success and failure alike.
                            EventBus.getDefault().post(new MessageBean("updateMineFragment"));
                            page = 1;
                            initData();
                        }
                        Toast.makeText(mContext, bea.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the three views, and pending callbacks test refresh for that null.
        // Unregistering pairs with the register in onCreateView, so no events arrive after the
        // view is gone.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}

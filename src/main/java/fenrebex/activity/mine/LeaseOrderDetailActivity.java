/*
 * Shows one lease order fetched by its id and lets the user act on it. onCreate reads the "id" and
 * "type" extras, labels the two type views, registers with EventBus and calls OrderDetail.
 * OrderDetail posts the id to the server and fills the screen from the parsed response; the
 * order's state code picks the status image, which timestamp rows show and what text the two
 * bottom buttons carry. onViewClicked switches on that same button text to choose an action, which
 * goes through DisposeOrder. On success DisposeOrder broadcasts refresh messages and then either
 * closes the screen or reloads the detail, and reFash also reloads when another screen posts the
 * matching message.
 */
package fenrebex.activity.mine;

import PopupWindow.Addresaonword;
import PopupWindow.Dialog;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.LeaseOrderDetailActivityBean;
import bean.LeaseOrderFragmentBean;
import bean.MessageBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import util.BaseUtils;
import util.Loggers;
import util.MyUrl;

import view.MyImageView4;

/**
 * The widget fields below are package-visible because LeaseOrderDetailActivity$$ViewInjector
 * assigns them directly during ButterKnife.inject.
 */
public class LeaseOrderDetailActivity extends BaseActivity {
    ImageView ivLeaseOrderDetailState;
    TextView tvLeaseOrderDetailState;
    TextView tvLeaseOrderDetailName;
    TextView tvLeaseOrderDetailPhone;
    TextView tvLeaseOrderDetailAds;
    LinearLayout llayoutShateConfirmOrderAds;
    MyImageView4 ivLeaseOrderDetailShopHead;
    TextView tvLeaseOrderDetailShopName;
    ImageView ivLeaseOrderDetailPic;
    TextView tvLeaseOrderDetailTitle;
    TextView tvLeaseOrderDetailPrice;
    TextView tvLeaseOrderDetailNum;
    TextView tvLeaseOrderDetailTime;
    TextView tvLeaseOrderDetailDeposit;
    TextView tvLeaseOrderDetailBalance;
    TextView tvLeaseOrderDetailTotalPrice;
    TextView tvLeaseOrderDetailOrderNum;
    TextView tvLeaseOrderDetailOrderCreatTime;
    TextView tvLeaseOrderDetailPayType;
    TextView tvLeaseOrderDetailOrderPayType;
    TextView tvLeaseOrderDetailCollectTime;
    TextView tvLeaseOrderDetailReturnTime;
    TextView tvLeaseOrderDetailReturnPrice;
    TextView tvLeaseOrderDetailApplyTime;
    TextView tvLeaseOrderDetailHandleTime;
    /**
     * tvLeaseOrderDetailLeft and tvLeaseOrderDetailRight act as action buttons. Their current
     * text, set per order state in OrderDetail, is what onViewClicked matches on, so a label
     * changed in one place must be changed in the other.
     */
    TextView tvLeaseOrderDetailLeft;
    TextView tvLeaseOrderDetailRight;

    /**
     * Both labels get the same text in onCreate, chosen from the "type" extra.
     */
    TextView mTvType;
    TextView mTvType2;

    /**
     * Order id from the launching intent. It is sent to both server calls and passed on to the
     * cancel and evaluate screens.
     */
    private String id;
    /**
     * First image path of the order, stored by OrderDetail and forwarded to LeaseEvaluateActivity
     * as the "picurl" extra. It is unset until a detail response with data has arrived.
     */
    private String picurl;

    /**
     * Intent extra that switches labels and price formatting. Only the exact string "1" selects
     * the rent-style display; any other value, including a missing extra, selects the other one.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class is expected to set the content view from setBaseView here, so inject must
        // come after this call or the layout lookups would find nothing.
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // id must be read before OrderDetail runs below, because the request puts it in its
        // parameters.
        id = getIntent().getStringExtra("id");

        type = getIntent().getStringExtra("type");
        // "1".equals is used so that a null extra falls to the else branch instead of throwing.
        if ("1".equals(type)) {
            mTvType.setText("租金");
            mTvType2.setText("租金");
        } else {
            mTvType.setText("互帮果");
            mTvType2.setText("互帮果");
        }

        // Registration must happen before any refresh message can arrive; it is undone in
        // onDestroy, so each created instance registers exactly once.
        EventBus.getDefault().register(this);
        // First load of the order. Later loads come from reFash or from a successful DisposeOrder.
        OrderDetail();
    }

    /**
     * Delivered on the main thread, so calling OrderDetail and touching views from here is
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFash(MessageBean messageBean) {
        // Messages of any other type are ignored. DisposeOrder in this class posts different
        // types, so it reloads the detail itself instead of through this method.
        if ("updateLeaseOrderDetailActivity".equals(messageBean.getType())) {
            OrderDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this activity and calling reFash after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_lease_order_detail;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "订单详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    /**
     * 订单详情
     */
    private void OrderDetail() {
        // Fetches the order for the current id and renders it. The request is tagged with this
        // activity, and the callbacks update views directly, so they are expected to arrive on the
        // main thread.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // The request goes to MyUrl.FourLzyInterfaceOrderDetail as a form POST with "id" as its
        // only parameter.
        OkHttpUtils.post().url(MyUrl.FourLzyInterfaceOrderDetail).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed request only shows a toast; the views keep whatever the previous load
                // put there.
                Toast.makeText(LeaseOrderDetailActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {

                BaseUtils.Log("获取订单详情租" + response);
                // The whole response is parsed into LeaseOrderDetailActivityBean, and a success
                // code of 0 means the server accepted the request.
                LeaseOrderDetailActivityBean leaseOrderDetailActivityBean = new Gson().fromJson(response, LeaseOrderDetailActivityBean.class);
                if (leaseOrderDetailActivityBean.getSuccess() == 0) {
                    // A successful reply without a data object shows a toast and leaves the screen
                    // unchanged.
                    if (leaseOrderDetailActivityBean.getValue().getData() != null) {
                        // The server's state text is shown first; state "2" then overwrites it
                        // with its own text.
                        tvLeaseOrderDetailState.setText(leaseOrderDetailActivityBean.getValue().getData().getStates());
                        // The state code decides the status image, which detail rows are VISIBLE
                        // or GONE, and the two button labels. Every row's text is filled whatever
                        // its visibility, so only the visibility differs between states. A code
                        // not listed here changes neither visibility nor button labels, so they
                        // keep their layout defaults or the values from the previous load.
                        switch (leaseOrderDetailActivityBean.getValue().getData().getState()) {
                            case "0":
                                //待发货
                                GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_daifahuo, ivLeaseOrderDetailState);

                                tvLeaseOrderDetailOrderNum.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderNum.setText("订单编号 : " + leaseOrderDetailActivityBean.getValue().getData().getOrderNumber());

                                tvLeaseOrderDetailOrderCreatTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderCreatTime.setText("下单时间 : " + leaseOrderDetailActivityBean.getValue().getData().getCreateTime());

                                tvLeaseOrderDetailPayType.setVisibility(View.VISIBLE);
                                // The payment text comes from zhifuType "0", "1" or "2". Any other
                                // value leaves the row with its previous or default text. The same
                                // block repeats in each state case.
                                switch (leaseOrderDetailActivityBean.getValue().getData().getZhifuType()) {
                                    case "0":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 支付宝+互帮果");
                                        break;
                                    case "1":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 微信+互帮果");
                                        break;
                                    case "2":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 余额+互帮果");
                                        break;
                                }
                                // While state "0" is shown, the shipping, receipt, return, refund
                                // and dispute rows are all hidden.
                                tvLeaseOrderDetailOrderPayType.setVisibility(View.GONE);
                                tvLeaseOrderDetailOrderPayType.setText("发货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getFahuotime());

                                tvLeaseOrderDetailCollectTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailCollectTime.setText("收货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getShouhuotime());

                                tvLeaseOrderDetailReturnTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailReturnTime.setText("退还成功 : " + leaseOrderDetailActivityBean.getValue().getData().getBacktime());

                                tvLeaseOrderDetailReturnPrice.setVisibility(View.GONE);
                                tvLeaseOrderDetailReturnPrice.setText("退还押金 : ¥" + leaseOrderDetailActivityBean.getValue().getData().getBackYjin());

                                tvLeaseOrderDetailApplyTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailApplyTime.setText("申请争议 : " + leaseOrderDetailActivityBean.getValue().getData().getADisputeTime());

                                tvLeaseOrderDetailHandleTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailHandleTime.setText("处理争议 : " + leaseOrderDetailActivityBean.getValue().getData().getDDisputeTime());

                                // Only the left button shows, labelled "取消订单"; in onViewClicked
                                // that label opens LeaseCancleOrderActivity instead of calling
                                // DisposeOrder.
                                tvLeaseOrderDetailLeft.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailLeft.setText("取消订单");
                                tvLeaseOrderDetailRight.setVisibility(View.GONE);
                                break;
                            // State "1" adds the shipping time row and offers only the right
                            // button, "确认收货", which leads to DisposeOrder with operation "2".
                            case "1":
                                //已发货
                                GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_yifahuo1, ivLeaseOrderDetailState);

                                tvLeaseOrderDetailOrderNum.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderNum.setText("订单编号 : " + leaseOrderDetailActivityBean.getValue().getData().getOrderNumber());

                                tvLeaseOrderDetailOrderCreatTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderCreatTime.setText("下单时间 : " + leaseOrderDetailActivityBean.getValue().getData().getCreateTime());

                                tvLeaseOrderDetailPayType.setVisibility(View.VISIBLE);
                                switch (leaseOrderDetailActivityBean.getValue().getData().getZhifuType()) {
                                    case "0":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 支付宝+互帮果");
                                        break;
                                    case "1":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 微信+互帮果");
                                        break;
                                    case "2":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 余额+互帮果");
                                        break;
                                }
                                tvLeaseOrderDetailOrderPayType.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderPayType.setText("发货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getFahuotime());

                                tvLeaseOrderDetailCollectTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailCollectTime.setText("收货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getShouhuotime());

                                tvLeaseOrderDetailReturnTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailReturnTime.setText("退还成功 : " + leaseOrderDetailActivityBean.getValue().getData().getBacktime());

                                tvLeaseOrderDetailReturnPrice.setVisibility(View.GONE);
                                tvLeaseOrderDetailReturnPrice.setText("退还押金 : ¥" + leaseOrderDetailActivityBean.getValue().getData().getBackYjin());

                                tvLeaseOrderDetailApplyTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailApplyTime.setText("申请争议 : " + leaseOrderDetailActivityBean.getValue().getData().getADisputeTime());

                                tvLeaseOrderDetailHandleTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailHandleTime.setText("处理争议 : " + leaseOrderDetailActivityBean.getValue().getData().getDDisputeTime());

                                // The left button is hidden here, so onViewClicked can only
                                // receive the right button in this state.
                                tvLeaseOrderDetailLeft.setVisibility(View.GONE);
                                tvLeaseOrderDetailRight.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailRight.setText("确认收货");
                                break;
                            // In state "2", isApplyTh decides between two displays. "1" shows the
                            // waiting text with no buttons. Anything else, including null, shows
                            // the "退还" left button, which leads to DisposeOrder with operation
                            // "3".
                            case "2":
                                //租赁中
                                String applyTh = leaseOrderDetailActivityBean.getValue().getData().getIsApplyTh();
                                if ("1".equals(applyTh)) {
                                    GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_daifahuo, ivLeaseOrderDetailState);
                                    tvLeaseOrderDetailLeft.setVisibility(View.GONE);
                                    tvLeaseOrderDetailRight.setVisibility(View.GONE);
                                    // This replaces the state text set from getStates above, so
                                    // this case does not show the server's own text.
                                    tvLeaseOrderDetailState.setText("等待商家确认");
                                } else {
                                    GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_zulinzhong1, ivLeaseOrderDetailState);
                                    tvLeaseOrderDetailLeft.setVisibility(View.VISIBLE);
                                    tvLeaseOrderDetailLeft.setText("退还");
                                    tvLeaseOrderDetailRight.setVisibility(View.GONE);
                                    tvLeaseOrderDetailState.setText("租赁中");
                                }
                                // Both variants of state "2" show the order number, creation,
                                // payment, shipping and receipt rows and hide the return and
                                // dispute rows.
                                tvLeaseOrderDetailOrderNum.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderNum.setText("订单编号 : " + leaseOrderDetailActivityBean.getValue().getData().getOrderNumber());
                                tvLeaseOrderDetailOrderCreatTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderCreatTime.setText("下单时间 : " + leaseOrderDetailActivityBean.getValue().getData().getCreateTime());
                                tvLeaseOrderDetailPayType.setVisibility(View.VISIBLE);
                                switch (leaseOrderDetailActivityBean.getValue().getData().getZhifuType()) {
                                    case "0":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 支付宝+互帮果");
                                        break;
                                    case "1":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 微信+互帮果");
                                        break;
                                    case "2":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 余额+互帮果");
                                        break;
                                }
                                tvLeaseOrderDetailOrderPayType.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderPayType.setText("发货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getFahuotime());
                                tvLeaseOrderDetailCollectTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailCollectTime.setText("收货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getShouhuotime());
                                tvLeaseOrderDetailReturnTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailReturnTime.setText("退还成功 : " + leaseOrderDetailActivityBean.getValue().getData().getBacktime());
                                tvLeaseOrderDetailReturnPrice.setVisibility(View.GONE);
                                tvLeaseOrderDetailReturnPrice.setText("退还押金 : ¥" + leaseOrderDetailActivityBean.getValue().getData().getBackYjin());
                                tvLeaseOrderDetailApplyTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailApplyTime.setText("申请争议 : " + leaseOrderDetailActivityBean.getValue().getData().getADisputeTime());
                                tvLeaseOrderDetailHandleTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailHandleTime.setText("处理争议 : " + leaseOrderDetailActivityBean.getValue().getData().getDDisputeTime());
                                break;
                            // State "3" adds the return time and refunded deposit rows and shows
                            // both buttons. "有争议" leads to DisposeOrder with operation "4", and
                            // "评价" opens LeaseEvaluateActivity.
                            case "3":
                                //已退还
                                GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_yituihuan1, ivLeaseOrderDetailState);

                                tvLeaseOrderDetailOrderNum.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderNum.setText("订单编号 : " + leaseOrderDetailActivityBean.getValue().getData().getOrderNumber());

                                tvLeaseOrderDetailOrderCreatTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderCreatTime.setText("下单时间 : " + leaseOrderDetailActivityBean.getValue().getData().getCreateTime());

                                tvLeaseOrderDetailPayType.setVisibility(View.VISIBLE);
                                switch (leaseOrderDetailActivityBean.getValue().getData().getZhifuType()) {
                                    case "0":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 支付宝+互帮果");
                                        break;
                                    case "1":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 微信+互帮果");
                                        break;
                                    case "2":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 余额+互帮果");
                                        break;
                                }
                                tvLeaseOrderDetailOrderPayType.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderPayType.setText("发货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getFahuotime());

                                tvLeaseOrderDetailCollectTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailCollectTime.setText("收货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getShouhuotime());

                                tvLeaseOrderDetailReturnTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnTime.setText("退还成功 : " + leaseOrderDetailActivityBean.getValue().getData().getBacktime());

                                tvLeaseOrderDetailReturnPrice.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnPrice.setText("退还押金 : ¥" + leaseOrderDetailActivityBean.getValue().getData().getBackYjin());

                                tvLeaseOrderDetailApplyTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailApplyTime.setText("申请争议 : " + leaseOrderDetailActivityBean.getValue().getData().getADisputeTime());

                                tvLeaseOrderDetailHandleTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailHandleTime.setText("处理争议 : " + leaseOrderDetailActivityBean.getValue().getData().getDDisputeTime());

                                tvLeaseOrderDetailLeft.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailLeft.setText("有争议");
                                tvLeaseOrderDetailRight.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailRight.setText("评价");
                                break;
                            // State "4" shows every row except the dispute handling time and hides
                            // both buttons, so no action is available in this state.
                            case "4":
                                GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_daifahuo, ivLeaseOrderDetailState);

                                tvLeaseOrderDetailOrderNum.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderNum.setText("订单编号 : " + leaseOrderDetailActivityBean.getValue().getData().getOrderNumber());

                                tvLeaseOrderDetailOrderCreatTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderCreatTime.setText("下单时间 : " + leaseOrderDetailActivityBean.getValue().getData().getCreateTime());

                                tvLeaseOrderDetailPayType.setVisibility(View.VISIBLE);
                                switch (leaseOrderDetailActivityBean.getValue().getData().getZhifuType()) {
                                    case "0":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 支付宝+互帮果");
                                        break;
                                    case "1":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 微信+互帮果");
                                        break;
                                    case "2":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 余额+互帮果");
                                        break;
                                }
                                tvLeaseOrderDetailOrderPayType.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderPayType.setText("发货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getFahuotime());

                                tvLeaseOrderDetailCollectTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailCollectTime.setText("收货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getShouhuotime());

                                tvLeaseOrderDetailReturnTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnTime.setText("退还成功 : " + leaseOrderDetailActivityBean.getValue().getData().getBacktime());

                                tvLeaseOrderDetailReturnPrice.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnPrice.setText("退还押金 : ¥" + leaseOrderDetailActivityBean.getValue().getData().getBackYjin());

                                tvLeaseOrderDetailApplyTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailApplyTime.setText("申请争议 : " + leaseOrderDetailActivityBean.getValue().getData().getADisputeTime());

                                tvLeaseOrderDetailHandleTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailHandleTime.setText("处理争议 : " + leaseOrderDetailActivityBean.getValue().getData().getDDisputeTime());

                                tvLeaseOrderDetailLeft.setVisibility(View.GONE);
                                tvLeaseOrderDetailRight.setVisibility(View.GONE);
                                break;
                            // State "5" shows every row, including both dispute times, and offers
                            // only the "删除" button, which leads to DisposeOrder with operation
                            // "6".
                            case "5":
                                GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_daifahuo, ivLeaseOrderDetailState);

                                tvLeaseOrderDetailOrderNum.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderNum.setText("订单编号 : " + leaseOrderDetailActivityBean.getValue().getData().getOrderNumber());

                                tvLeaseOrderDetailOrderCreatTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderCreatTime.setText("下单时间 : " + leaseOrderDetailActivityBean.getValue().getData().getCreateTime());

                                tvLeaseOrderDetailPayType.setVisibility(View.VISIBLE);
                                switch (leaseOrderDetailActivityBean.getValue().getData().getZhifuType()) {
                                    case "0":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 支付宝+互帮果");
                                        break;
                                    case "1":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 微信+互帮果");
                                        break;
                                    case "2":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 余额+互帮果");
                                        break;
                                }
                                tvLeaseOrderDetailOrderPayType.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderPayType.setText("发货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getFahuotime());

                                tvLeaseOrderDetailCollectTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailCollectTime.setText("收货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getShouhuotime());

                                tvLeaseOrderDetailReturnTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnTime.setText("退还成功 : " + leaseOrderDetailActivityBean.getValue().getData().getBacktime());

                                tvLeaseOrderDetailReturnPrice.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnPrice.setText("退还押金 : ¥" + leaseOrderDetailActivityBean.getValue().getData().getBackYjin());

                                tvLeaseOrderDetailApplyTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailApplyTime.setText("申请争议 : " + leaseOrderDetailActivityBean.getValue().getData().getADisputeTime());

                                tvLeaseOrderDetailHandleTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailHandleTime.setText("处理争议 : " + leaseOrderDetailActivityBean.getValue().getData().getDDisputeTime());

                                tvLeaseOrderDetailLeft.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailLeft.setText("删除");
                                tvLeaseOrderDetailRight.setVisibility(View.GONE);
                                break;
                            // Codes "6" and "-1" share one branch: all rows visible and only the
                            // delete button.
                            case "6":
                            case "-1":
                                GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_jujiezhengyi, ivLeaseOrderDetailState);

                                tvLeaseOrderDetailOrderNum.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderNum.setText("订单编号 : " + leaseOrderDetailActivityBean.getValue().getData().getOrderNumber());

                                tvLeaseOrderDetailOrderCreatTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderCreatTime.setText("下单时间 : " + leaseOrderDetailActivityBean.getValue().getData().getCreateTime());

                                tvLeaseOrderDetailPayType.setVisibility(View.VISIBLE);
                                switch (leaseOrderDetailActivityBean.getValue().getData().getZhifuType()) {
                                    case "0":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 支付宝+互帮果");
                                        break;
                                    case "1":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 微信+互帮果");
                                        break;
                                    case "2":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 余额+互帮果");
                                        break;
                                }
                                tvLeaseOrderDetailOrderPayType.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderPayType.setText("发货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getFahuotime());

                                tvLeaseOrderDetailCollectTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailCollectTime.setText("收货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getShouhuotime());

                                tvLeaseOrderDetailReturnTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnTime.setText("退还成功 : " + leaseOrderDetailActivityBean.getValue().getData().getBacktime());

                                tvLeaseOrderDetailReturnPrice.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnPrice.setText("退还押金 : ¥" + leaseOrderDetailActivityBean.getValue().getData().getBackYjin());

                                tvLeaseOrderDetailApplyTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailApplyTime.setText("申请争议 : " + leaseOrderDetailActivityBean.getValue().getData().getADisputeTime());

                                tvLeaseOrderDetailHandleTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailHandleTime.setText("处理争议 : " + leaseOrderDetailActivityBean.getValue().getData().getDDisputeTime());

                                tvLeaseOrderDetailLeft.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailLeft.setText("删除");
                                tvLeaseOrderDetailRight.setVisibility(View.GONE);
                                break;
                            // State "8" shows just the order number, creation time and payment
                            // rows, plus the delete button.
                            case "8":
                                GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_jujiezhengyi, ivLeaseOrderDetailState);

                                tvLeaseOrderDetailOrderNum.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderNum.setText("订单编号 : " + leaseOrderDetailActivityBean.getValue().getData().getOrderNumber());

                                tvLeaseOrderDetailOrderCreatTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderCreatTime.setText("下单时间 : " + leaseOrderDetailActivityBean.getValue().getData().getCreateTime());

                                tvLeaseOrderDetailPayType.setVisibility(View.VISIBLE);
                                switch (leaseOrderDetailActivityBean.getValue().getData().getZhifuType()) {
                                    case "0":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 支付宝+互帮果");
                                        break;
                                    case "1":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 微信+互帮果");
                                        break;
                                    case "2":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 余额+互帮果");
                                        break;
                                }
                                // Shipping and every later row are hidden in state "8", although
                                // their texts are still filled.
                                tvLeaseOrderDetailOrderPayType.setVisibility(View.GONE);
                                tvLeaseOrderDetailOrderPayType.setText("发货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getFahuotime());

                                tvLeaseOrderDetailCollectTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailCollectTime.setText("收货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getShouhuotime());

                                tvLeaseOrderDetailReturnTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailReturnTime.setText("退还成功 : " + leaseOrderDetailActivityBean.getValue().getData().getBacktime());

                                tvLeaseOrderDetailReturnPrice.setVisibility(View.GONE);
                                tvLeaseOrderDetailReturnPrice.setText("退还押金 : ¥" + leaseOrderDetailActivityBean.getValue().getData().getBackYjin());

                                tvLeaseOrderDetailApplyTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailApplyTime.setText("申请争议 : " + leaseOrderDetailActivityBean.getValue().getData().getADisputeTime());

                                tvLeaseOrderDetailHandleTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailHandleTime.setText("处理争议 : " + leaseOrderDetailActivityBean.getValue().getData().getDDisputeTime());

                                tvLeaseOrderDetailLeft.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailLeft.setText("删除");
                                tvLeaseOrderDetailRight.setVisibility(View.GONE);
                                break;
                            // State "7" shows rows up to the refunded deposit, hides both dispute
                            // rows and offers only delete.
                            case "7":
                                GlideUtil.ShowImage(LeaseOrderDetailActivity.this, R.mipmap.icon_jujiezhengyi, ivLeaseOrderDetailState);

                                tvLeaseOrderDetailOrderNum.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderNum.setText("订单编号 : " + leaseOrderDetailActivityBean.getValue().getData().getOrderNumber());

                                tvLeaseOrderDetailOrderCreatTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderCreatTime.setText("下单时间 : " + leaseOrderDetailActivityBean.getValue().getData().getCreateTime());

                                tvLeaseOrderDetailPayType.setVisibility(View.VISIBLE);
                                switch (leaseOrderDetailActivityBean.getValue().getData().getZhifuType()) {
                                    case "0":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 支付宝+互帮果");
                                        break;
                                    case "1":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 微信+互帮果");
                                        break;
                                    case "2":
                                        tvLeaseOrderDetailPayType.setText("支付方式 : 余额+互帮果");
                                        break;
                                }
                                tvLeaseOrderDetailOrderPayType.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailOrderPayType.setText("发货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getFahuotime());

                                tvLeaseOrderDetailCollectTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailCollectTime.setText("收货时间 : " + leaseOrderDetailActivityBean.getValue().getData().getShouhuotime());

                                tvLeaseOrderDetailReturnTime.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnTime.setText("退还成功 : " + leaseOrderDetailActivityBean.getValue().getData().getBacktime());

                                tvLeaseOrderDetailReturnPrice.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailReturnPrice.setText("退还押金 : ¥" + leaseOrderDetailActivityBean.getValue().getData().getBackYjin());

                                tvLeaseOrderDetailApplyTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailApplyTime.setText("申请争议 : " + leaseOrderDetailActivityBean.getValue().getData().getADisputeTime());

                                tvLeaseOrderDetailHandleTime.setVisibility(View.GONE);
                                tvLeaseOrderDetailHandleTime.setText("处理争议 : " + leaseOrderDetailActivityBean.getValue().getData().getDDisputeTime());

                                tvLeaseOrderDetailLeft.setVisibility(View.VISIBLE);
                                tvLeaseOrderDetailLeft.setText("删除");
                                tvLeaseOrderDetailRight.setVisibility(View.GONE);
                                break;
                        }

                        // The fields below are filled the same way whatever the state code.
                        tvLeaseOrderDetailName.setText(leaseOrderDetailActivityBean.getValue().getData().getLinkRen());
                        tvLeaseOrderDetailPhone.setText(leaseOrderDetailActivityBean.getValue().getData().getTelphone());
                        tvLeaseOrderDetailAds.setText(leaseOrderDetailActivityBean.getValue().getData().getFullAddress());
                        // The shop head URL is MyUrl.baseimg followed by the returned shop path,
                        // and R.mipmap.head is passed as the extra image argument.
                        GlideUtil.ShowImage(LeaseOrderDetailActivity.this, MyUrl.baseimg + leaseOrderDetailActivityBean.getValue().getData().getShopUrl(), ivLeaseOrderDetailShopHead, R.mipmap.head);
                        tvLeaseOrderDetailShopName.setText(leaseOrderDetailActivityBean.getValue().getData().getShopName());
                        // imgPath may hold several paths separated by commas; only the first is
                        // shown and stored in picurl. For example "a.jpg,b.jpg" gives picurl
                        // "a.jpg" and loads baseimg + "a.jpg".
                        String img = leaseOrderDetailActivityBean.getValue().getData().getImgPath();
                        if (!TextUtils.isEmpty(img) && img.contains(",")) {
                            picurl = img.split(",")[0];
                            GlideUtil.ShowImage(mContext, MyUrl.baseimg + img.split(",")[0], ivLeaseOrderDetailPic);
                        } else {
                            // With no comma, the whole string is used as the single path, for both
                            // picurl and the loaded image.
                            picurl = img;
                            GlideUtil.ShowImage(mContext, MyUrl.baseimg + img, ivLeaseOrderDetailPic);
                        }
                        tvLeaseOrderDetailTitle.setText(leaseOrderDetailActivityBean.getValue().getData().getTitle());
                        // The price format follows the same type rule as onCreate, so the prefix
                        // and the type labels always agree.
                        if ("1".equals(type)) {
                            tvLeaseOrderDetailPrice.setText("¥" + leaseOrderDetailActivityBean.getValue().getData().getMoney());
                        } else {
                            // For other types the money string is parsed as a double and cast to
                            // int, which drops the fraction: "12.7" shows "12". An empty or null
                            // value shows "0".
                            tvLeaseOrderDetailPrice.setText(TextUtils.isEmpty(leaseOrderDetailActivityBean.getValue().getData().getMoney()) ? "0" : (int) Double.parseDouble(leaseOrderDetailActivityBean.getValue().getData().getMoney()) + "");
                        }
                        tvLeaseOrderDetailNum.setText(leaseOrderDetailActivityBean.getValue().getData().getNum());
                        tvLeaseOrderDetailTime.setText(leaseOrderDetailActivityBean.getValue().getData().getRTime());
                        // Deposit and total amount get a "¥ " prefix with a space, while the type
                        // "1" price above uses "¥" without one.
                        tvLeaseOrderDetailDeposit.setText("¥ " + leaseOrderDetailActivityBean.getValue().getData().getYjin());
                        tvLeaseOrderDetailBalance.setText(leaseOrderDetailActivityBean.getValue().getData().getYjhj());
                        tvLeaseOrderDetailTotalPrice.setText("¥ " + leaseOrderDetailActivityBean.getValue().getData().getAmount());
                    } else {
                        Toast.makeText(LeaseOrderDetailActivity.this, "数据为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-zero success code shows the server's message and leaves the views as
                    // they were.
                    Toast.makeText(LeaseOrderDetailActivity.this, leaseOrderDetailActivityBean.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Target of both button listeners set by the view injector. It first picks the button by id
     * and then the action by that button's current label, so the labels written in OrderDetail fix
     * what each tap does.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Left button labels: "退还", "有争议", "取消订单" and "删除". A label that matches none of them
            // does nothing.
            case R.id.tv_leaseOrderDetail_left:
                //退还，有争议，取消订单，删除
                switch (tvLeaseOrderDetailLeft.getText().toString()) {
                    case "退还":
                        // The id passed is the field loaded from the intent; the four trailing
                        // arguments are reason, imgs, detail and star, and they are empty for a
                        // plain return (operation "3").
                        new Dialog(this, "确认", "温馨提示", "是否确认退还？", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                //退还
                                DisposeOrder(id, "3", "", "", "", "");
                            }
                        });
                        break;
                    case "有争议":
                        // A dispute takes two steps: this Dialog's listener opens Addresaonword,
                        // and its callback supplies the remark that is sent as the detail argument
                        // with operation "4".
                        new Dialog(this, "确认", "温馨提示", "是否确认有争议？", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                //有争议
                                new Addresaonword(mContext, new Addresaonword.FindGroupPasswordCallBack() {
                                    @Override
                                    public void callBack(String remark) {
                                        DisposeOrder(id, "4", "", "", remark, "");
                                    }
                                });
                            }
                        });
                        break;
                    // Cancelling is handed to another screen with the same id, and no request is
                    // sent from here.
                    case "取消订单":
                        startActivity(new Intent(mContext, LeaseCancleOrderActivity.class).putExtra("id", id));
                        break;
                    case "删除":
                        // Operation "6" is the only one after which DisposeOrder finishes this
                        // activity.
                        new Dialog(this, "确认", "温馨提示", "是否确认删除？", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                //删除
                                DisposeOrder(id, "6", "", "", "", "");
                            }
                        });
                        break;
                }
                break;
            // Right button labels: "评价" and "确认收货". Any other label does nothing.
            case R.id.tv_leaseOrderDetail_right:
                //评价，确定收货
                switch (tvLeaseOrderDetailRight.getText().toString()) {
                    // picurl is the first image path stored by the latest successful OrderDetail.
                    case "评价":
                        //评价
                        startActivity(new Intent(mContext, LeaseEvaluateActivity.class).putExtra("id", id).putExtra("picurl", picurl));

                        break;
                    case "确认收货":
                        // Confirming receipt sends operation "2".
                        new Dialog(this, "确认", "温馨提示", "是否确认收货？", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                //确定收货
                                DisposeOrder(id, "2", "", "", "", "");
                            }
                        });
                        break;
                }
                break;
        }
    }

    /**
     * 订单 操作
     */
    private void DisposeOrder(String id, String type, String reason, String imgs, String detail, String star) {
        // Sends one order operation. The type parameter carries the operation code ("2", "3", "4"
        // or "6" from onViewClicked) and shadows the field of the same name, so the field is not
        // read or changed here.
        Map<String, String> params = new HashMap<>();
        // userId comes from stored preferences rather than from the intent; all seven parameters
        // are always sent, with empty strings for those the operation does not use.
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("id", id);
        params.put("type", type);
        params.put("reason", reason);
        params.put("imgs", imgs);
        params.put("detail", detail);
        params.put("star", star);
        Loggers.s("map", params.toString());
        // The request goes to MyUrl.DisposeOrder and is tagged with this activity, like the detail
        // request.
        OkHttpUtils.post().url(MyUrl.DisposeOrder).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("租赁订单操作" + response);
                // The reply is parsed with LeaseOrderFragmentBean, and only its success code and
                // message are used.
                LeaseOrderFragmentBean deleteOrderBean = new Gson().fromJson(response, LeaseOrderFragmentBean.class);
                // Nothing is posted or reloaded when the success code is non-zero, but the server
                // message is still shown below.
                if (deleteOrderBean.getSuccess() == 0) {

                    // These two messages go to other screens. This activity only listens for
                    // "updateLeaseOrderDetailActivity", so it reloads itself in the branch below
                    // instead.
                    EventBus.getDefault().post(new MessageBean("updateLeaseOrderFragment"));
                    EventBus.getDefault().post(new MessageBean("updateMineFragment"));
                    // type is the operation parameter. After a delete ("6") the screen closes,
                    // because there is no order left to show; every other operation reloads the
                    // detail to pick up the new state and buttons.
                    if ("6".equals(type)) {
                        finish();
                    } else {
                        OrderDetail();
                    }
                }
                // The server's message is shown for both success and failure; after a delete it
                // appears after finish has been called.
                Toast.makeText(mContext, deleteOrderBean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}

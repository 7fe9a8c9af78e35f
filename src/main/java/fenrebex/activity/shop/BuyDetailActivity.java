/*
 * Shows a single purchased order, looked up by the "id" extra of the starting Intent, and offers
 * call, cancel, confirm-receipt and evaluate actions. onCreate registers on EventBus, injects the
 * views and requests the details. The response callback fills the views and stores phone, state,
 * GuserId and goodsId, which OnClick reads later. Cancel and confirm post the same id to the
 * server; on success both post "refreshMineBuy", after which cancel closes the screen and confirm
 * reloads the details. A "refreshBuyDetail" string posted anywhere on the bus also triggers a
 * reload.
 */
package fenrebex.activity.shop;

import PopupWindow.Dialog;

import JalsaVo.GlideUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.MyBuyDetailBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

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

import util.MyUrl;
import util.UtilBox1;

//我的订单详情
public class BuyDetailActivity extends BaseActivity {
    /**
     * These fields are filled by the generated injector during ButterKnife.inject in onCreate. The
     * detail response writes into them, so they must be injected before any request completes.
     */
    @InjectView(R.id.iv_buyDetail_state)
    ImageView ivBuyDetailState;
    @InjectView(R.id.tv_buyDetail_state)
    TextView tvBuyDetailState;
    @InjectView(R.id.iv_buyDetail_head)
    ImageView ivBuyDetailHead;
    @InjectView(R.id.tv_buyDetail_name)
    TextView tvBuyDetailName;
    @InjectView(R.id.iv_buyDetail_call)
    ImageView ivBuyDetailCall;
    @InjectView(R.id.iv_buyDetail_pic)
    ImageView ivBuyDetailPic;
    @InjectView(R.id.tv_buyDetail_title)
    TextView tvBuyDetailTitle;
    @InjectView(R.id.tv_buyDetail_price)
    TextView tvBuyDetailPrice;
    @InjectView(R.id.tv_buyDetail_oldPrice)
    TextView tvBuyDetailOldPrice;
    @InjectView(R.id.tv_buyDetail_payPrice)
    TextView tvBuyDetailPayPrice;
    @InjectView(R.id.tv_buyDetail_orderNum)
    TextView tvBuyDetailOrderNum;
    @InjectView(R.id.tv_buyDetail_orderCreatTime)
    TextView tvBuyDetailOrderCreatTime;
    @InjectView(R.id.tv_buyDetail_orderPayType)
    TextView tvBuyDetailOrderPayType;
    @InjectView(R.id.tv_buyDetail_orderTime)
    TextView tvBuyDetailOrderTime;
    @InjectView(R.id.tv_buyDetail_left)
    TextView tvBuyDetailLeft;
    @InjectView(R.id.tv_buyDetail_middle)
    TextView tvBuyDetailMiddle;
    @InjectView(R.id.tv_buyDetail_right)
    TextView tvBuyDetailRight;
    @InjectView(R.id.tv_buyGoodsDetail1)
    TextView tvBuyGoodsDetail1;
    @InjectView(R.id.tv_buyGoodsDetail2)
    TextView tvBuyGoodsDetail2;
    @InjectView(R.id.tv_sellDetail_payPrice)
    TextView tvSellDetailPayPrice;
    @InjectView(R.id.llayout_buyGoodsDetail_goodsMoney)
    LinearLayout llayoutBuyGoodsDetailGoodsMoney;
    @InjectView(R.id.tv_sellDetail_proceduresPrice)
    TextView tvSellDetailProceduresPrice;
    @InjectView(R.id.tv_sellDetail_balancePrice)
    TextView tvSellDetailBalancePrice;
    @InjectView(R.id.llayout_buyGoodsDetail_goodsHBG)
    LinearLayout llayoutBuyGoodsDetailGoodsHBG;
    /**
     * All four start empty and change only when a detail response with resultCode 0 arrives. Until
     * then, the call actions find no phone, and the right action matches no state.
     */
    String phone = "";
    String state = "";
    String GuserId = "";//卖家id
    String goodsId = "";//商品id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before the first fetch lets a refresh event posted during loading still
        // reach this screen. inject precedes the fetch because the response callback writes to the
        // injected views.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        GetMyBuyDetial();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering String events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String posted on the default bus, including the "refreshMineBuy" this
     * activity posts itself. Only "refreshBuyDetail" causes a reload, and all other strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        if ("refreshBuyDetail".equals(callBack)){
            GetMyBuyDetial();
        }
    }

    /**
     * Called by the injector's listeners for four view ids; any other id falls through without
     * effect.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_buyDetail_call:
                // The call icon does nothing when phone is empty, while the left text shows a
                // toast meaning "no contact information yet".
                if (!TextUtils.isEmpty(phone)) UtilBox1.callPhone(mContext, phone);
                break;
            case R.id.tv_buyDetail_left://联系卖家
                if (!TextUtils.isEmpty(phone)) {
                    UtilBox1.callPhone(mContext, phone);
                } else {
                    Toast.makeText(mContext, "暂无联系方式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_buyDetail_middle://取消订单
                // The dialog carries the labels "confirm" and "tip" and asks whether to cancel the
                // order. cancolOrder runs only from the listener passed here, not directly on the
                // click.
                new Dialog(mContext, "确定", "温馨提示", "是否确认取消该订单?", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancolOrder();
                    }
                });
                break;
            case R.id.tv_buyDetail_right://状态0/1为确认收货,状态2为评价
                // The action depends on the state stored by the last load. "0" or "1" asks to
                // confirm receipt, and "2" opens EvaluateActivity with the seller id and goods id.
                // Any other state does nothing, even though the response labels the button for
                // evaluation in every non-0/1 state.
                if ("0".equals(state) || "1".equals(state)) {
                    new Dialog(mContext, "确定", "温馨提示", "是否确认收货?", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            sureOrder();
                        }
                    });
                } else if ("2".equals(state)) {
                    //评价
                    startActivity(new Intent(mContext, EvaluateActivity.class).putExtra("bUserId", GuserId).putExtra("id", goodsId));
                }
                break;
        }
    }

    private void GetMyBuyDetial() {
        Map<String, String> params = new HashMap<>();
        // The detail request sends the id under "Id", while cancel and confirm send the same extra
        // under "orderId".
        params.put("Id", getIntent().getStringExtra("id"));
        UtilBox.Log("订单详情" + params);
        OkHttpUtils.post()
                .url(MyUrl.GetMyBuyDetial)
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
                        UtilBox.Log("订单详情" + response);
                        // Only resultCode 0 updates anything. Any other code leaves the screen as
                        // it was, with no message. Only the first element of data is used.
                        MyBuyDetailBean bean = new Gson().fromJson(response, MyBuyDetailBean.class);
                        if (bean.getResultCode() == 0) {
                            MyBuyDetailBean.DataBean dataBean = bean.getData().get(0);
                            GuserId = dataBean.getGuserId();
                            goodsId = dataBean.getGoodId();
                            state = dataBean.getState();
                            // For state "1", the not-received icon and text appear, the middle
                            // cancel action shows, the right text reads confirm receipt, and the
                            // receipt-time row hides. For state "2", cancel hides and the right
                            // text reads evaluate, but it is shown only when IsCommon is "0".
                            if ("0".equals(state) || "1".equals(state)) {//未收货
                                ivBuyDetailState.setImageResource(R.mipmap.icon_weishouhuo);
                                tvBuyDetailState.setText("未收货");
                                tvBuyDetailMiddle.setVisibility(View.VISIBLE);
                                tvBuyDetailRight.setText("确认收货");
                                tvBuyDetailOrderTime.setVisibility(View.GONE);
                            } else {//已收货
                                ivBuyDetailState.setImageResource(R.mipmap.icon_yishouhuo);
                                tvBuyDetailState.setText("已收货");
                                tvBuyDetailMiddle.setVisibility(View.GONE);
                                tvBuyDetailRight.setText("评价");
                                tvBuyDetailOrderTime.setVisibility(View.VISIBLE);
                                String IsCommon = dataBean.getIsCommon();
                                if ("0".equals(IsCommon)) {
                                    tvBuyDetailRight.setVisibility(View.VISIBLE);
                                } else {
                                    tvBuyDetailRight.setVisibility(View.GONE);
                                }
                            }
                            // Image paths in the bean are relative and are prefixed with
                            // MyUrl.baseimg. The head image also passes R.mipmap.head to
                            // GlideUtil.
                            GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + dataBean.getHeadImg(), ivBuyDetailHead, R.mipmap.head);
                            tvBuyDetailName.setText(dataBean.getNickName());
                            // The phone stored here is the number both call actions in OnClick
                            // use.
                            phone = dataBean.getTelPhone();
                            GlideUtil.ShowImage(mContext, MyUrl.baseimg + dataBean.getImgPath(), ivBuyDetailPic);
                            tvBuyDetailTitle.setText(dataBean.getTitle());
                            // goodType comes from the Intent, not the response. Only "0" takes the
                            // first branch; any other value, including a missing extra, shows the
                            // cash-plus-fruit layout. For example, a goodMoney of "10" and an
                            // hbgNum of "5" give the price "¥ 10+5".
                            if ("0".equals(getIntent().getStringExtra("goodType"))) {//商品类型(0:互帮果 1:互帮果+现金)
                                tvBuyGoodsDetail1.setVisibility(View.VISIBLE);
                                tvBuyGoodsDetail2.setVisibility(View.GONE);
                                tvBuyDetailPrice.setText(dataBean.getHbgNum());

                                llayoutBuyGoodsDetailGoodsMoney.setVisibility(View.GONE);
                                llayoutBuyGoodsDetailGoodsHBG.setVisibility(View.VISIBLE);

                                tvSellDetailBalancePrice.setText(dataBean.getHbgNum());
                                tvSellDetailProceduresPrice.setText("¥ " + dataBean.getShouXufei());
                                tvSellDetailBalancePrice.setText(dataBean.getHbgNum());
                            } else {
                                tvBuyGoodsDetail1.setVisibility(View.GONE);
                                tvBuyGoodsDetail2.setVisibility(View.VISIBLE);
                                tvBuyDetailPrice.setText("¥ " + dataBean.getGoodMoney() + "+" + dataBean.getHbgNum());

                                llayoutBuyGoodsDetailGoodsMoney.setVisibility(View.VISIBLE);
                                llayoutBuyGoodsDetailGoodsHBG.setVisibility(View.VISIBLE);

                                tvSellDetailBalancePrice.setText(dataBean.getHbgNum());
                                tvSellDetailProceduresPrice.setText("¥ " + dataBean.getShouXufei());
                                tvSellDetailPayPrice.setText("¥ " + dataBean.getGoodMoney());
                                tvSellDetailBalancePrice.setText(dataBean.getHbgNum());
                            }
                            tvBuyDetailOldPrice.setText("¥ " + dataBean.getOPrice());
                            // OR-ing in the flag adds the strike-through to the original price and
                            // keeps the paint's other flags. Repeating it on each reload changes
                            // nothing.
                            tvBuyDetailOldPrice.getPaint().setFlags(tvBuyDetailOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvBuyDetailPayPrice.setText("¥ " + dataBean.getMoney());
                            tvBuyDetailOrderNum.setText("订单编号 : " + dataBean.getOrderNumber());
                            tvBuyDetailOrderCreatTime.setText("下单时间 : " + dataBean.getCreateTime());
                            // Only "0", "1" and "2" set a pay-type label. Any other value leaves
                            // whatever text the view already had from the layout or an earlier
                            // load.
                            String payType = dataBean.getZhifuType();//0:支付宝 1:微信  2:余额
                            if ("0".equals(payType)) {
                                tvBuyDetailOrderPayType.setText("支付方式 : 支付宝+互帮果");
                            } else if ("1".equals(payType)) {
                                tvBuyDetailOrderPayType.setText("支付方式 : 微信+互帮果");
                            } else if ("2".equals(payType)) {
                                tvBuyDetailOrderPayType.setText("支付方式 : 余额+互帮果");
                            }
                            // The receipt time is always written, but it is visible only in the
                            // received states, because of the visibility set above.
                            tvBuyDetailOrderTime.setText("收货时间 : " + dataBean.getShouhuotime());
                        }
                    }
                });
    }

    //取消订单
    private void cancolOrder() {
        // The server's msg is toasted whatever the result. On code 0, "refreshMineBuy" is posted
        // for other bus subscribers and the screen finishes.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", getIntent().getStringExtra("id"));
        UtilBox.Log("取消订单" + params);
        OkHttpUtils.post()
                .url(MyUrl.cancolOrder)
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
                        UtilBox.Log("取消订单" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            EventBus.getDefault().post("refreshMineBuy");
                            finish();
                        }
                    }
                });
    }

    //确认收货
    private void sureOrder() {
        // Unlike cancel, a successful confirm keeps the screen open and reloads the details, so
        // the view switches to the received layout with the evaluate action.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", getIntent().getStringExtra("id"));
        UtilBox.Log("确认收货" + params);
        OkHttpUtils.post()
                .url(MyUrl.sureOrder)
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
                        UtilBox.Log("确认收货" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            EventBus.getDefault().post("refreshMineBuy");
                            GetMyBuyDetial();
                        }
                    }
                });
    }

    /**
     * The injector looks up every one of its ids inside this layout, so the layout must contain
     * all of them.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_buy_goods_detail;
    }

    /**
     * A title bar is shown with the text returned below ("order details"), and showMore returns
     * false.
     */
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
}

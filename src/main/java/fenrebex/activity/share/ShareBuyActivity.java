/*
 * Shows a payment screen for a purchase whose money, id, goodId, num and type arrive as intent
 * extras. The user picks one of three pay rows and confirms to send the matching request. onCreate
 * binds the views, fills them from the extras, then starts two background fetches: EstimatorCount
 * stores a count in hbgNum and mineUserMsg stores the balance in userMoney, and the confirm checks
 * read both later. Confirming either posts an order to get a third-party pay payload, or checks
 * that a pay password exists, asks for it on a keyboard dialog and posts a balance payment. A
 * successful balance payment closes this screen, posts close messages on EventBus and opens the
 * lease order list.
 */
package fenrebex.activity.share;

import PopupWindow.Dialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import alipay.AlipayUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.AlipayBean;
import bean.BaseBean;
import bean.Evaluate.EstimatiorCountBean;
import bean.IsSetPasswordBean;
import bean.MessageBean;
import bean.UserInfoBean;
import bean.WXPayBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.MyApplication;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.wxapi.WXPay;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.mine.LeaseOrderActivity;
import fenrebex.activity.mine.SetPayPasswordActivity;

import java.util.HashMap;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;

import view.keyboard.KeyboardDialog;
import view.keyboard.KeyboardView;

/**
 * 互帮购买
 */
public class ShareBuyActivity extends BaseActivity {
    TextView tvShareBuyPrice;
    TextView tvShareBuyTotalPrice;
    LinearLayout llayoutShareBuyBalance;
    ImageView ivShareBuyAlipay;
    LinearLayout llayoutShareBuyAlipay;
    ImageView ivShareBuyWeChat;
    LinearLayout llayoutShareBuyWeChat;
    ImageView ivShareBuyYue;
    LinearLayout llayoutShareBuyYue;
    TextView tvShareBuyConfirm;
    /**
     * Filled in by EstimatorCount only when its response has result code 0. Until then it is 0, so
     * a type "1" confirm made before the reply arrives compares num against 0.
     */
    int hbgNum = 0;
    /**
     * Copied from the type extra in initView. "1" shows the balance row and adds the hbgNum check;
     * "0" hides the row and makes balance pay check userMoney first. Any other value, null
     * included, skips both layout branches and takes the non-"1" path in OnClick.
     */
    String type = "";
    /**
     * Balance text from mineUserMsg, parsed with Double.parseDouble when paying by balance. It
     * starts at "0", so a check made before the fetch returns sees no funds.
     */
    String userMoney = "0";
    /**
     * Kept in a field so the keyboard listener callbacks can dismiss the dialog that holds them.
     */
    KeyboardDialog keyboardDialog;
    @Override
    public int setBaseView() {
        return R.layout.activity_share_buy;
    }
    @Override
    public boolean showTitle() {
        return true;
    }
    @Override
    public String setTitleText() {
        return "支付";
    }
    @Override
    public boolean showMore() {
        return false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Injection must come before initView, which reads the bound fields at once.
        ButterKnife.inject(this);
        initView();
        // Both fetches return asynchronously, so hbgNum and userMoney may still hold their
        // defaults when the user first confirms.
        EstimatorCount();
        mineUserMsg();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Receives every String posted to the default bus on the main thread; only "finishShareBuy"
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        if ("finishShareBuy".equals(callBack)) {
            finish();
        }
    }
    private void initView() {
        // The alipay icon starts selected, so confirming without tapping a row takes the
        // AliPay_APPPay path.
        ivShareBuyAlipay.setSelected(true);
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            llayoutShareBuyBalance.setVisibility(View.VISIBLE);
            // For type "1" the num extra is shown in the total field of the balance row.
            tvShareBuyTotalPrice.setText(getIntent().getStringExtra("num"));
        } else if ("0".equals(type)) {
            llayoutShareBuyBalance.setVisibility(View.GONE);
        }
        // String concatenation turns a missing money extra into the text "null" after the prefix.
        tvShareBuyPrice.setText("¥ " + getIntent().getStringExtra("money"));
    }
    /**
     * A pay-row tap clears all three icons through initPay and then selects its own, so one icon
     * is selected after any row tap. Confirm reads those selected flags to choose between
     * AliPay_APPPay, WeiXin_APPPay and IsSetPassword.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.llayout_shareBuy_alipay:
                initPay();
                ivShareBuyAlipay.setSelected(true);
                break;
            case R.id.llayout_shareBuy_weChat:
                initPay();
                ivShareBuyWeChat.setSelected(true);
                break;
            case R.id.llayout_shareBuy_yue:
                initPay();
                ivShareBuyYue.setSelected(true);
                break;
            case R.id.tv_shareBuy_confirm:
                if ("1".equals(type)) {
                    // Example: with num "5" and hbgNum 3, 3 >= 5.0 fails and the shortage toast
                    // shows; with hbgNum 5 the purchase goes on. Double.parseDouble throws when
                    // num is missing or not numeric.
                    if (hbgNum >= Double.parseDouble(getIntent().getStringExtra("num"))) {
                        // Pay type 2 is stored on the application object before any of the three
                        // paths starts.
                        MyApplication.getApp().setPayType(2);
                        if (ivShareBuyAlipay.isSelected()) {
                            AliPay_APPPay();
                        } else if (ivShareBuyWeChat.isSelected()) {
                            WeiXin_APPPay();
                        } else if (ivShareBuyYue.isSelected()) {
                            IsSetPassword();
                        } else {
                            if (ivShareBuyYue.isSelected()) {
                                startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                            }
                        }
                    } else {
                        Toast.makeText(mContext, "互帮果余额不足，不能购买", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    MyApplication.getApp().setPayType(2);
                    if (ivShareBuyAlipay.isSelected()) {
                        AliPay_APPPay();
                    } else if (ivShareBuyWeChat.isSelected()) {
                        WeiXin_APPPay();
                    } else if (ivShareBuyYue.isSelected()) {
                        IsSetPassword();
                    } else {
                        if (ivShareBuyYue.isSelected()) {
                            startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                        }
                    }
                }
                break;
        }
    }
    /**
     * Called before one icon is selected again, which keeps the three selections exclusive.
     */
    private void initPay() {
        ivShareBuyAlipay.setSelected(false);
        ivShareBuyWeChat.setSelected(false);
        ivShareBuyYue.setSelected(false);
    }
    /**
     * 是否设置过支付密码
     */
    private void IsSetPassword() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("" + map);
        // Asks the server whether a pay password exists. State "0" in the data shows a dialog that
        // opens SetPayPasswordActivity; any other state goes on to the keyboard. A non-zero result
        // code does nothing on screen.
        OkHttpUtils.post().url(MyUrl.IsSetPassword).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }
            @Override
            public void onResponse(String response) {
                UtilBox.Log("" + response);
                IsSetPasswordBean bean = new Gson().fromJson(response, IsSetPasswordBean.class);
                if (bean.getResultCode() == 0) {
                    if ("0".equals(bean.getData().getState())) {
                        new Dialog(mContext, "确定", "提示", "未设置支付密码,去设置", new Dialog.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SetPayPasswordActivity.class));
                                    }
                                }
                        );
                    } else {
                        //余额付款
                        if ("0".equals(type)) {
                            //余额足够
                            if (Double.parseDouble(userMoney) >= Double.parseDouble(getIntent().getStringExtra("money"))) {
                                // Reached only when userMoney covers money. For example, userMoney
                                // "20.5" against money "30" fails 20.5 >= 30 and shows the
                                // shortage toast instead.
                                keyboardDialog = new KeyboardDialog(ShareBuyActivity.this, KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                                    @Override
                                    public void onSurePay(String password) {
                                        // The dialog is closed before the entered password goes to
                                        // BalancePay, which posts it.
                                        keyboardDialog.dismiss();
                                        BalancePay(password);
                                    }

                                    @Override
                                    public void onCancelPay() {
                                        keyboardDialog.dismiss();
                                    }
                                }).getView());
                                keyboardDialog.show();
                            } else {
                                Toast.makeText(mContext, "余额不足，不能进行支付", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Types other than "0" open the keyboard without comparing userMoney
                            // to money.
                            keyboardDialog = new KeyboardDialog(ShareBuyActivity.this, KeyboardView.getInstance(mContext, new KeyboardView.OnPayListener() {
                                @Override
                                public void onSurePay(String password) {
                                    keyboardDialog.dismiss();
                                    BalancePay(password);
                                }

                                @Override
                                public void onCancelPay() {
                                    keyboardDialog.dismiss();
                                }
                            }).getView());
                            keyboardDialog.show();
                        }
                    }
                }
            }
        });
    }
    /**
     * 余额支付
     */
    private void BalancePay(String paypass) {
        // Sends the password entered on the keyboard together with money and qunId, and adds
        // hbgNum from the num extra only for type "1". The type field in the body is always "2".
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("money", getIntent().getStringExtra("money"));
        map.put("qunId", getIntent().getStringExtra("id"));
        if ("1".equals(type)) {
            map.put("hbgNum", getIntent().getStringExtra("num"));
        }
        map.put("paypass", paypass);
        map.put("type", "2");
        // the pay password is kept out of the log
        HashMap<String, String> logMap = new HashMap<>(map);
        logMap.remove("paypass");
        UtilBox.Log("租赁余额支付" + logMap);
        OkHttpUtils.post().url(MyUrl.BalancePay).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }
            @Override
            public void onResponse(String response) {
                UtilBox.Log("租赁余额支付" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server message is shown whether or not the payment succeeded.
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    // On success this activity finishes, two close messages go out on the bus, and
                    // the lease order list opens with index 1.
                    finish();
                    EventBus.getDefault().post(new MessageBean("closeShareConfirmOrderActivity"));
                    EventBus.getDefault().post(new MessageBean("closeLeaseActivity"));
                    startActivity(new Intent(mContext, LeaseOrderActivity.class).putExtra("index", 1));
                }
            }
        });
    }
    /**
     * 微信 支付
     */
    private void WeiXin_APPPay() {
        // Builds the same body as AliPay_APPPay: an empty LevalId, type "2" and the id, money, num
        // and goodId extras. Only the endpoint and the handling of the reply differ.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("LevalId", "");
        map.put("qunId", getIntent().getStringExtra("id"));
        map.put("payMoney", getIntent().getStringExtra("money"));
        map.put("hbgNum", getIntent().getStringExtra("num"));
        map.put("type", "2");
        map.put("goodId", getIntent().getStringExtra("goodId"));
        UtilBox.Log("微信支付" + map);
        OkHttpUtils.post().url(MyUrl.WeiXin_APPPay).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }
            @Override
            public void onResponse(String response) {
                UtilBox.Log("微信支付" + response);
                WXPayBean bean = new Gson().fromJson(response, WXPayBean.class);
                if (bean.getResultCode() == 0) {
                    // The server returns the signing fields, and they are passed unchanged to
                    // WXPay to start the payment on the device.
                    new WXPay(mContext).pay(bean.getData().getAppid(), bean.getData().getPartnerid(), bean.getData().getPrepayid(), bean.getData().getNoncestr(), bean.getData().getTimestamp(), bean.getData().getSign());
                } else {
                    // Any non-zero result code shows the server message and starts no payment.
                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 支付宝 支付
     */
    private void AliPay_APPPay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("LevalId", "");
        map.put("qunId", getIntent().getStringExtra("id"));
        map.put("payMoney", getIntent().getStringExtra("money"));
        map.put("hbgNum", getIntent().getStringExtra("num"));
        map.put("type", "2");
        map.put("goodId", getIntent().getStringExtra("goodId"));
        UtilBox.Log("支付宝支付" + map);
        OkHttpUtils.post().url(MyUrl.AliPay_APPPay).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }
            @Override
            public void onResponse(String response) {
                UtilBox.Log("支付宝支付" + response);
                AlipayBean bean = new Gson().fromJson(response, AlipayBean.class);
                if (bean.getResultCode() == 0) {
                    // The data string from the server goes to AlipayUtils.pay as it is.
                    new AlipayUtils(mContext).pay(bean.getData());
                } else {
                    Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * 互帮果数量
     */
    public void EstimatorCount() {
        final HashMap<String, String> map = new HashMap<>();
        // The key here is spelled UserId, while the other requests in this class send userId.
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.EstimatorCount)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request only shows a toast, so hbgNum keeps its previous value.
                        Toast.makeText(ShareBuyActivity.this.mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("互帮果余额" + response);
                        EstimatiorCountBean bean = new Gson().fromJson(response, EstimatiorCountBean.class);
                        if (bean.getResultCode() == 0) {
                            // Only a zero result code updates hbgNum; any other reply leaves the
                            // earlier value in place.
                            hbgNum = bean.getData().getMyCount();
                        }
                    }
                });
    }
    private void mineUserMsg() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.mineUserMsg)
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
                        BaseUtils.Log("基本信息" + response);
                        // The response is parsed first as BaseBean to read the result code, then
                        // again as UserInfoBean for the detail. userMoney keeps its previous value
                        // when the code is non-zero.
                        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                        if (baseBean.getResultCode() == 0) {
                            UserInfoBean bean = new Gson().fromJson(response, UserInfoBean.class);
                            UserInfoBean.DataBean.UserDetailBean detailBean = bean.getData().getUserDetail();
                            if (bean.getResultCode() == 0) {
                                userMoney = detailBean.getUserMoney();
                            }
                        }
                    }
                });
    }
}

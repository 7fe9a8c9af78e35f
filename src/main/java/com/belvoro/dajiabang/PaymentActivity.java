/*
 * Runs a top-up payment: onCreate shows the amount passed in the intent, the user taps the
 * zhifubao or weixin row to pick a method, and payBtn3 sends the order to the server through
 * AliPay or WXpay. onClick keeps the choice in two places, the selected state of payBtn1 and
 * payBtn2 and the type field, and submission reads both. Both request methods post the same
 * parameters taken from the intent and the stored userId, and on result code 0 hand the server's
 * data to the AliPay or WXPay class.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import alipay.AliPay;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean1;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.wxapi.WXPay;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;

/**
 * 支付
 */
public class PaymentActivity extends BaseActivity {
    TextView payBtn1;
    LinearLayout zhifubao;
    TextView payBtn2;
    LinearLayout weixin;
    TextView payBtn3;
    LinearLayout linear;


    TextView payMoney;
    /**
     * Holds -1 until a row is tapped, then 0 for the zhifubao row and 1 for the weixin row.
     */
    public int type = -1;//判断是支付宝还是微信支付

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // The same money extra is sent as payMoney by both request methods, so the shown and
        // submitted amounts come from one source.
        String money = getIntent().getStringExtra("money");
        payMoney.setText("￥" + money);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_payview;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "充值";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhifubao:
                // Selecting one row clears the other indicator, so through these cases at most one
                // of payBtn1 and payBtn2 is selected.
                payBtn1.setSelected(true);
                payBtn2.setSelected(false);
                type = 0;
                break;
            case R.id.pay_btn3:
                // Submission needs one indicator selected; then type 0 goes to AliPay and any
                // other value, including -1, goes to WXpay.
                if (payBtn1.isSelected() || payBtn2.isSelected()) {
                    if (type == 0) {
                        AliPay();
                    } else {
                        WXpay();
                    }
                } else {
                    Toast.makeText(PaymentActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.weixin:
                payBtn2.setSelected(true);
                payBtn1.setSelected(false);
                type = 1;
                break;

        }
    }

    /**
     * 微信支付
     */
    private void WXpay() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // payMoney and LevalId are read from the intent at submit time; qunId is added only when
        // present and non-empty, so the server receives it only for those calls.
        params.put("payMoney", getIntent().getStringExtra("money"));
        params.put("LevalId", getIntent().getStringExtra("LevalId"));
        String qunId = getIntent().getStringExtra("qunId");
        if (!TextUtils.isEmpty(qunId)) {
            params.put("qunId", qunId);
        }
        UtilBox.Log("WX支付入参" + params);
        OkHttpUtils.post().url(MyUrl.WXpay).params(params).tag(this).build().execute(new StringCallback() {

            // Both onError handlers show only a generic network-failure toast and leave the
            // selection unchanged, so the user can tap pay again.
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(PaymentActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("微信支付" + response);
                Gson gson = new Gson();
                RootBean2 bean2 = gson.fromJson(response, RootBean2.class);
                // A non-zero result code ends with no message; on 0 the six data fields are passed
                // in the order WXPay.pay takes them.
                if (bean2.getResultCode() == 0) {
                    Gson gson2 = new Gson();
                    RootBean2 bean = gson2.fromJson(response, RootBean2.class);
                    WXPay wxp = new WXPay(PaymentActivity.this);
                    wxp.pay(bean.getData().getAppid(), bean.getData().getPartnerid(), bean.getData().getPrepayid(),
                            bean.getData().getNoncestr(), bean.getData().getTimestamp(), bean.getData().getSign());
                }
            }
        });
    }

    /**
     * 支付宝支付
     */

    private void AliPay() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("payMoney", getIntent().getStringExtra("money"));
        params.put("LevalId", getIntent().getStringExtra("LevalId"));
        String qunId = getIntent().getStringExtra("qunId");
        if (!TextUtils.isEmpty(qunId)) {
            params.put("qunId", qunId);
        }
        UtilBox.Log("支付宝支付入参" + params);
        OkHttpUtils.post().url(MyUrl.aliPay).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(PaymentActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("支付宝支付" + response);
                Gson gson = new Gson();
                RootBean1 bean2 = gson.fromJson(response, RootBean1.class);
                // On result code 0 the data field is a single string handed whole to AliPay.pay;
                // other codes end with no message.
                if (bean2.getResultCode() == 0) {
                    Log.e("bean2.getData()", bean2.getData());
                    AliPay aliPay = new AliPay(PaymentActivity.this);
                    aliPay.pay(bean2.getData());
                }
            }
        });
    }

}

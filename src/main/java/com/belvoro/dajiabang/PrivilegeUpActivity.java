/*
 * Payment screen for an amount passed in by intent, where the user picks WeChat or Alipay and then
 * confirms. onCreate injects the views, registers on the default EventBus and shows the amount.
 * OnClick keeps the two payment labels mutually exclusive through their selected state, and on
 * confirm it chooses the request by which label is selected. Each payment method posts the user
 * id, type "4" and the amount to its own server URL, then passes the returned order data to the
 * matching payment helper. The screen closes itself when the string "finishPrivilegeUp" arrives on
 * the bus, and it unregisters in onDestroy.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import alipay.AliPay;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;

public class PrivilegeUpActivity extends BaseActivity {


    TextView tvPrivilegeUpMoney;
    TextView tvPrivilegeUpTime;
    TextView tvPrivilegeUpWeChat;
    TextView tvPrivilegeUpAlipay;
    TextView tvPrivilegeUpConfirm;
    /**
     * Holds the intent extra "money"; the same string is both displayed and sent as payMoney, so
     * the shown and requested amounts always match.
     */
    String money = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before any use of the view fields below; until it runs they are
        // null.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        // If the extra is missing, money becomes null and the label reads "¥ null".
        money = getIntent().getStringExtra("money");
        tvPrivilegeUpMoney.setText("¥ " + money);
        // WeChat starts selected, so confirming without touching either label pays through WXpay.
        tvPrivilegeUpWeChat.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Every String posted on the default bus arrives here on the main thread; only the exact text
     * "finishPrivilegeUp" closes the screen, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        if ("finishPrivilegeUp".equals(callBack)) {
            finish();
        }
    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_privilegeUp_weChat:
                tvPrivilegeUpWeChat.setSelected(true);
                tvPrivilegeUpAlipay.setSelected(false);
                break;
            case R.id.tv_privilegeUp_alipay:
                tvPrivilegeUpWeChat.setSelected(false);
                tvPrivilegeUpAlipay.setSelected(true);
                break;
            case R.id.tv_privilegeUp_confirm:
                // Only WeChat's selected flag is checked; every other state falls through to
                // AliPay.
                if (tvPrivilegeUpWeChat.isSelected()) {
                    WXpay();
                } else {
                    AliPay();
                }
                break;
        }
    }

    private void WXpay() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "4");
        map.put("payMoney", money);
        UtilBox.Log("WX支付入参"+map);

        OkHttpUtils
                .post()
                .url(MyUrl.WXpay)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(PrivilegeUpActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("微信支付" + response);
                        RootBean2 bean2 = new Gson().fromJson(response, RootBean2.class);
                        // A non-zero result code is dropped without any message to the user.
                        if (bean2.getResultCode() == 0) {
                            RootBean2 bean1 = new Gson().fromJson(response, RootBean2.class);
                            WXPay wx = new WXPay(PrivilegeUpActivity.this);
                            // WXPay.pay receives the server-built order fields as they are;
                            // nothing in this method signs or checks them.
                            wx.pay(bean1.getData().getAppid(), bean1.getData().getPartnerid(), bean1.getData().getPrepayid(),
                                    bean1.getData().getNoncestr(), bean1.getData().getTimestamp(), bean1.getData().getSign());
                        }
                    }
                });
    }

    private void AliPay() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "4");
        map.put("payMoney", money);
        UtilBox.Log("支付宝支付入参"+map);
        OkHttpUtils
                .post()
                .url(MyUrl.aliPay)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(PrivilegeUpActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("支付宝支付" + response);
                        // Unlike the WeChat path, data here is a single string, which is handed
                        // whole to AliPay.pay.
                        RootBean1 bean2 = new Gson().fromJson(response, RootBean1.class);
                        if (bean2.getResultCode() == 0) {
                            Log.e("bean2.getData()", bean2.getData());
                            AliPay ali = new AliPay(PrivilegeUpActivity.this);
                            ali.pay(bean2.getData());
                        }
                    }
                });

    }


    /**
     * The injector requires the five tv_privilegeUp ids in the content this activity shows, so any
     * layout returned here must keep them.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_privilege_up;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "贵宾升级";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

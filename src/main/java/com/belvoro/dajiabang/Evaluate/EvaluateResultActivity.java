/*
 * Lets the user confirm where the goods of a published estimate are sent. onCreate shows the
 * expected fruit from the Estimator string extra. Tapping the shop line starts
 * FiltrateMerchantActivity for a result, and onActivityResult stores the chosen ShopId and shows
 * the shop's nickname and address. Confirm refuses until a shop id is set. ConfirmDelivery then
 * posts the user and the shop, and opens MailResultActivity on a zero result code. The static
 * field points at the open screen until onDestroy.
 */
package com.belvoro.dajiabang.Evaluate;

import JalsaVo.SharedPreferenceUtil;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.BaseUtils;
import util.MyUrl;

/**
 * Shown after an estimate is published (extra "Estimator"): the user picks a shop
 * (FiltrateMerchantActivity) and confirms sending the goods to it (ConfirmDelivery), which opens
 * MailResultActivity.
 */
public class EvaluateResultActivity extends BaseActivity {

    /** The open screen, closed by MailResultActivity. */
    public static EvaluateResultActivity activity;

    TextView tvShop;
    /**
     * Empty until a shop is picked; the confirm click checks this so nothing is sent without a
     * shop.
     */
    String shopId = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_evaluate_result;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "评估结果";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ((TextView) findViewById(R.id.tv_evaluateResult_estimator)).setText("预计获得互帮果 " + getIntent().getStringExtra("Estimator") + "个");
        tvShop = (TextView) findViewById(R.id.tv_evaluateResult_shop);
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one matched in onActivityResult.
                startActivityForResult(new Intent(mContext, FiltrateMerchantActivity.class), 1);
            }
        });
        findViewById(R.id.tv_evaluateResult_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(shopId)) {
                    Toast.makeText(mContext, "请选择商家", Toast.LENGTH_SHORT).show();
                } else {
                    ConfirmDelivery();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FiltrateMerchantActivity answers with result code 1 and the chosen shop.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            // A later pick overwrites the earlier shop id and text.
            shopId = data.getStringExtra("ShopId");
            tvShop.setText(data.getStringExtra("Nickname") + "  " + data.getStringExtra("Address"));
        }
    }

    /**
     * 确认送出
     */
    private void ConfirmDelivery() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        map.put("ShopId", shopId);
        OkHttpUtils.post().url(MyUrl.ConfirmDelivery).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("确认送出" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server message is shown for success and failure alike.
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    // This screen is not finished here and stays open under the new one.
                    startActivity(new Intent(mContext, MailResultActivity.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static field doesn't keep pointing at a destroyed screen.
        activity = null;
    }
}

/*
 * Form for binding an Alipay account and holder name to the stored user. onCreate fetches the
 * current binding and pre-fills both inputs. The confirm button checks the inputs, posts them with
 * the stored user and client ids, shows the server's message, and closes the screen on success.
 * Both requests are tagged with the activity.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean1;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

public class BindAlipayActivity extends BaseActivity {

    EditText bindAlipayNumber;
    EditText bindAlipayName;
    TextView bindAlipayOk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        getAlipay();
    }

    /**
     * Looks up the saved binding by userid. On resultCode 0, each input gets the saved value, or
     * an empty string when none is saved; other codes leave the inputs untouched, and a network
     * error only shows a Toast.
     */
    private void getAlipay() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.getAlipay)
                .params(map).tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(BindAlipayActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("response", response);
                        RootBean2 cash = new Gson().fromJson(response, RootBean2.class);
                        if (cash.getResultCode() == 0) {
                            if (TextUtils.isEmpty(cash.getData().getAlipayAccount())) {
                                bindAlipayNumber.setText("");
                            } else {
                                bindAlipayNumber.setText(cash.getData().getAlipayAccount());
                            }
                            if (TextUtils.isEmpty(cash.getData().getAlipayName())) {
                                bindAlipayName.setText("");
                            } else {
                                bindAlipayName.setText(cash.getData().getAlipayName());
                            }
                        }
                    }
                });
    }


    /**
     * Both fields must be non-empty before anything is sent. The check runs on the raw text, so a
     * value of only spaces still passes.
     */
    public void OnClick(View view) {
        if (TextUtils.isEmpty(bindAlipayNumber.getText().toString())) {
            Toast.makeText(this, "请输入支付宝账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(bindAlipayName.getText().toString())) {
            Toast.makeText(this, "请输入支付宝姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both callbacks dismiss this dialog before doing anything else.
        UtilBox.showDialog(this, "正在绑定,请稍候");
        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("alipayAccount", bindAlipayNumber.getText().toString());
        map.put("alipayName", bindAlipayName.getText().toString());
        // The keys are sent exactly as written, with mixed case: userid, alipayAccount and a
        // capitalised ClientId.
        map.put("ClientId", SharedPreferenceUtil.getStringData("clientId"));

        OkHttpUtils
                .post()
                .url(MyUrl.bindAlipay)
                .params(map).tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        Toast.makeText(BindAlipayActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        RootBean1 cash = new Gson().fromJson(response, RootBean1.class);
                        // The server message is shown for success and failure alike. Only
                        // resultCode 0 finishes the activity, so a rejected binding keeps the form
                        // open to be corrected.
                        Toast.makeText(BindAlipayActivity.this, cash.getMsg(), Toast.LENGTH_SHORT).show();
                        if (cash.getResultCode() == 0) {
                            finish();
                        }
                    }
                });

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_alipay;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "绑定支付宝账号";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

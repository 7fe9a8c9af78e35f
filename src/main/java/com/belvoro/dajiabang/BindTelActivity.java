/*
 * Lets the user bind a phone number by asking the server for a verification code and then posting
 * the number, the stored user id and the code to the binding endpoint. Both clickable views share
 * onClick, which checks the number before either request is sent. A successful code request starts
 * a TimeCount on the get-code view. A successful bind saves the number and a "flag" of "0" in
 * shared preferences, then returns the number to the caller with result code 1.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.TimeCount;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean1;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

/**
 * 手机绑定
 */
public class BindTelActivity extends BaseActivity {


    @InjectView(R.id.bindtl_ET)
    EditText bindtlET;
    @InjectView(R.id.bindtel_getCode)
    TextView bindtelGetCode;
    @InjectView(R.id.bindtel_code)
    EditText bindtelCode;
    @InjectView(R.id.bindTel_ok)
    TextView bindTelOk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the views named by the @InjectView fields can be found;
        // until then all four fields are null.
        ButterKnife.inject(this);

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bindtel;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "手机绑定";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @OnClick({R.id.bindTel_ok, R.id.bindtel_getCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bindTel_ok:
                // The number is checked before the code, so an empty or badly formed number is
                // reported first even when the code is also empty; UtilBox.isMobileNO decides the
                // format.
                if (bindtlET.getText().toString().length() == 0 || !UtilBox.isMobileNO(bindtlET.getText().toString())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only an empty code is rejected here; whether the code matches is left to the
                // server's reply in bindTel.
                if (bindtelCode.getText().toString().length() == 0) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    bindTel();
                }

                break;
            case R.id.bindtel_getCode:
                if (bindtlET.getText().toString().length() == 0 || !UtilBox.isMobileNO(bindtlET.getText().toString())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCode();
                break;

        }
    }

    /**
     * 绑定手机号
     */
    private void bindTel() {
        // The dialog stays up until one of the two callbacks dismisses it.
        UtilBox.showDialog(this, "正在绑定,请稍候");
        Map<String, String> map = new HashMap<>();
        map.put("Tel", bindtlET.getText().toString());
        // The user id is read from shared preferences under "userId", so an earlier step must have
        // stored it there.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("Code", bindtelCode.getText().toString());

        OkHttpUtils.post().url(MyUrl.bindPhone).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(BindTelActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                // The server message is shown whatever the result code is; only code 0 counts as
                // success.
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                Toast.makeText(BindTelActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
                if (bean.getResultCode() == 0) {
                    SharedPreferenceUtil.SaveData("flag", "0");
                    // The number is read from the field again when the reply arrives, so what is
                    // saved and returned is the field's text at that moment.
                    SharedPreferenceUtil.SaveData("phone", bindtlET.getText().toString());
                    Intent intent = new Intent().putExtra("tel", bindtlET.getText().toString());
                    // The caller receives result code 1 with the number under the extra "tel".
                    setResult(1, intent);
                    finish();
                }
            }
        });

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Unlike bindTel, no progress dialog is shown, so nothing has to be dismissed in the
        // callbacks.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", bindtlET.getText().toString());
        map.put("codeType", "5");
        OkHttpUtils.post().url(MyUrl.Code).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(BindTelActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean1 bean = new Gson().fromJson(response, RootBean1.class);
                // TimeCount is started on the get-code view only for result code 0; on failure
                // only the server message is shown.
                if (bean.getResultCode() == 0) {
                    new TimeCount(60000, 1000, bindtelGetCode).start();
                }
                Toast.makeText(BindTelActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

            }
        });
    }
}

/*
 * Collects a card number and password, checks that both are filled and submits them with the
 * stored userId to bind a card key. The server's message is always shown as a toast. On success
 * the screen posts "refreshPrivelege" on the default bus and closes, which makes PrivilegeActivity
 * request the status again.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import util.MyUrl;

/**
 * 全网特权-卡密绑定Activity
 */
public class PrivilegeBindActivity extends BaseActivity {

    EditText etPrivelegeBindNum;
    EditText etPrivelegeBindPassword;
    TextView tvPrivelegeBindTime;
    TextView tvPrivilegeBindConfirm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    public void OnClick(View view) {
        // Hides the keyboard on every click, before the id switch and whether or not validation
        // passes.
        UtilBox.hideSoftInputFromWindow(this);
        switch (view.getId()) {
            case R.id.tv_privilegeBind_confirm:
                // Checks run in order and stop at the first empty field, so an empty card number
                // is reported even when the password is also empty. Whitespace-only text counts as
                // filled because TextUtils.isEmpty only tests length.
                if (TextUtils.isEmpty(etPrivelegeBindNum.getText())) {
                    Toast.makeText(mContext, "请填写卡号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etPrivelegeBindPassword.getText())) {
                    Toast.makeText(mContext, "请填写密码", Toast.LENGTH_SHORT).show();
                } else {
                    BoundCardard();
                }
                break;
        }
    }

    /*__________________________________卡密绑定_______________________________*/
    private void BoundCardard() {
        // years is always sent as "1", and the two inputs are sent exactly as typed, without
        // trimming.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("cardnum", etPrivelegeBindNum.getText().toString());
        map.put("password", etPrivelegeBindPassword.getText().toString());
        map.put("years", "1");
        UtilBox.Log("绑卡" + map);
        OkHttpUtils.post().url(MyUrl.BoundCard)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("绑卡" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The message is shown for failures as well as for success.
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    // Posting before finish delivers the event to PrivilegeActivity's main-thread
                    // subscriber, which reloads the status.
                    EventBus.getDefault().post("refreshPrivelege");
                    finish();
                }
            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_privilege_bind;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "卡密绑定";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

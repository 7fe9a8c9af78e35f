/*
 * Lets the user change the password: onCreate reads the stored flag and shows or hides the
 * old-password row, and a tap on the OK button runs OnClick, then setItem's checks, then passSet's
 * request. flag is set in onCreate and read in OnClick, so OnClick relies on onCreate having run
 * first. The request posts the new and old passwords with the stored userId, shows the server's
 * message, and closes the screen only when the result code is 0.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

/**
 * Description 密码设置
 */
public class PassSetActivity extends BaseActivity {
    EditText passOldpass;
    EditText passNewpass;
    EditText passNewpass2;
    TextView passOk;
    LinearLayout oldView;
    /**
     * Copy of the stored "flag" value read in onCreate; only the value "2" makes the old password
     * required.
     */
    String flag;

    @Override
    public int setBaseView() {
        return R.layout.activity_passset;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "密码设置";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // flag "2": the old password has to be entered before changing it
        flag = SharedPreferenceUtil.getStringData("flag");
        if (flag.equals("2")) {
            oldView.setVisibility(View.VISIBLE);
        } else {
            oldView.setVisibility(View.GONE);
        }
    }

    public void OnClick(View view) {
        if (flag.equals("2")) {
            // With the old-password row shown, fewer than six characters is rejected before any
            // new-password check runs.
            if (passOldpass.getText().toString().length() == 0 || passOldpass.getText().toString().length() < 6) {
                Toast.makeText(PassSetActivity.this, "请输入正确的原密码", Toast.LENGTH_SHORT).show();
                return;
            } else {
                setItem();
            }
        } else {
            // Without the old-password row, the field is cleared so passSet sends an empty old
            // password, and setItem's old/new comparison cannot match a new password of six or
            // more characters.
            passOldpass.setText("");
            setItem();
        }
    }

    /**
     * 信息提交
     */
    private void setItem() {
        // Checks run in order and stop at the first failure with a toast: each new entry needs at
        // least six characters, both must be equal, and the new one must differ from the old.
        if (passNewpass.getText().toString().length() == 0 || passNewpass.getText().toString().length() < 6) {
            Toast.makeText(PassSetActivity.this, "请输入6~20位的新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (passNewpass2.getText().toString().length() == 0 || passNewpass2.getText().toString().length() < 6) {
            Toast.makeText(PassSetActivity.this, "请重复输入6~20位的新密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!passNewpass.getText().toString().equals(passNewpass2.getText().toString())) {
            Toast.makeText(PassSetActivity.this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        if (passOldpass.getText().toString().equals(passNewpass.getText().toString()) && passOldpass.getText().toString().equals(passNewpass2.getText().toString())) {
            Toast.makeText(PassSetActivity.this, "原密码不能和新密码一致", Toast.LENGTH_SHORT).show();
            return;
        }

        passSet();
    }


    /**
     * 提交密码设置
     */
    private void passSet() {

        Map<String, String> params = new HashMap<>();
        // The new password goes under againpassword and the old one, possibly empty, under
        // password; setItem has already made both new fields equal.
        params.put("againpassword", passNewpass.getText().toString());
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("password", passOldpass.getText().toString());

        OkHttpUtils.post().url(MyUrl.passSet).params(params).tag(this).build().execute(new StringCallback() {


            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(PassSetActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String json) {
                Gson gson = new Gson();
                RootBean bean = gson.fromJson(json, RootBean.class);
                // The server message is shown for every parsed response; only result code 0
                // finishes the activity, otherwise the user stays on the screen to try again.
                Toast.makeText(PassSetActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    finish();
                }
            }
        });
    }
}

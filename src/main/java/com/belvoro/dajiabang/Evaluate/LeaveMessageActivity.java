/*
 * Sends a typed message to a shop. The send button refuses empty text. SendMessage then posts the
 * user id, the ShopId extra and the text, and shows the server's message. On a zero result code
 * the screen closes; otherwise it stays so the text can be sent again.
 */
package com.belvoro.dajiabang.Evaluate;

import JalsaVo.SharedPreferenceUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
 * Sends a message (consultation) to the shop of the "ShopId" extra (SendMessage).
 */
public class LeaveMessageActivity extends BaseActivity {

    EditText etContent;

    @Override
    public int setBaseView() {
        return R.layout.activity_leave_message;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "留言";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etContent = (EditText) findViewById(R.id.et_leaveMessage_content);
        findViewById(R.id.tv_leaveMessage_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; text made only of spaces passes and is sent as
                // typed.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    Toast.makeText(mContext, "请输入留言内容", Toast.LENGTH_SHORT).show();
                } else {
                    SendMessage();
                }
            }
        });
    }

    /**
     * 提交咨询
     */
    private void SendMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", SharedPreferenceUtil.getStringData("userId"));
        // The ShopId extra is read at send time; if the caller left it out, the map holds null for
        // it.
        map.put("ShopId", getIntent().getStringExtra("ShopId"));
        map.put("Content", etContent.getText().toString());
        OkHttpUtils.post().url(MyUrl.SendMessage).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure keeps the screen and the typed text, so the user can tap send
                // again.
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("提交咨询" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    finish();
                }
            }
        });
    }
}

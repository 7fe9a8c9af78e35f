/*
 * Lets the signed-in user send a complaint or suggestion as free text. A text watcher keeps a
 * count label in the form "n/150" up to date while the user types, and the submit click rejects
 * empty input. upComplaint then posts the user id and message, and the screen closes only when the
 * server reports success.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

public class ComplaintActivity extends BaseActivity {
    EditText complaintText;
    TextView complaintOk;
    /**
     * Text captured in beforeTextChanged and measured in afterTextChanged to update the counter.
     */
    CharSequence temp;
    TextView complaintTextnum;
    private int editStart;
    private int editEnd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        ininView();
    }

    private void ininView() {
        // Must run after injection, because complaintText and complaintTextnum are the bound
        // views.
        complaintText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = complaintText.getSelectionStart();
                editEnd = complaintText.getSelectionEnd();
                // Shows the length of temp over a fixed 150, such as "37/150"; the label only
                // displays the count, and nothing here limits how much can be typed.
                complaintTextnum.setText(temp.length() + "/" + "150");
            }
        });
    }

    public void OnClick(View view) {
        // Empty text shows a prompt and sends nothing; any other text goes straight to the
        // request.
        if (TextUtils.isEmpty(complaintText.getText().toString())) {
            Toast.makeText(this, "请输入投诉内容以及意见", Toast.LENGTH_SHORT).show();
        } else {
            upComplaint();
        }
    }

    //发起投诉请求
    private void upComplaint() {
        Map<String, String> map = new HashMap<>();
        // Sends the stored user id under the key "userid" together with the raw text from the box.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        map.put("message", complaintText.getText().toString());
        OkHttpUtils.post()
                .url(MyUrl.complaint)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(ComplaintActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                        // On resultCode 0 the keyboard is hidden and the activity finishes; on any
                        // other code the server's msg is shown and the text stays in place for
                        // another try. Network errors only show a toast.
                        if (bean.getResultCode() == 0) {
                            Toast.makeText(ComplaintActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            // 隐藏键盘
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            finish();
                        } else {
                            Toast.makeText(ComplaintActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Supplies the layout to BaseActivity; the overrides below turn the title on with the text
     * 意见及投诉 and turn showMore off.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_complaint;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "意见及投诉";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

/*
 * Password-reset screen: the user enters a phone number, requests an SMS code, then enters the
 * code and a new password twice and submits. OnClick validates the fields required by the tapped
 * button and stops at the first failure with a toast. Otherwise it calls Getcode or findpassWord.
 * Both show a progress dialog, post form parameters, and dismiss the dialog in both the success
 * and the error callbacks. A successful code request starts a 60-second TimeCount on the get-code
 * view; a successful reset finishes the activity.
 */
package com.belvoro.dajiabang;

import JalsaVo.TimeCount;
import JalsaVo.UtilBox;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean1;
import bean.RootBeasn;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import util.MyUrl;

public class FindPasswordActivity extends BaseActivity {

    @InjectView(R.id.findpass_tel)
    EditText findpassTel;
    @InjectView(R.id.findpass_code)
    EditText findpassCode;
    @InjectView(R.id.findpass_getcode)
    TextView findpassGetcode;
    @InjectView(R.id.findpass_pass)
    EditText findpassPass;
    @InjectView(R.id.findpass_pass2)
    EditText findpassPass2;
    @InjectView(R.id.findpass_ok)
    TextView findpassOk;
    /**
     * Not injected. It is looked up in onCreate from the base layout's back-button id and given a
     * different icon.
     */
    ImageView back;
    @Override
    public int setBaseView() {
        return R.layout.activity_findpassword;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "忘记密码";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setTitleBack(getResources().getColor(R.color.write));
        setTitleTextColor(R.color.black);
        back = (ImageView) findViewById(R.id.base_activity_back);
        back.setImageResource(R.mipmap.nav_back);

        // Both the phone field and the code field get a phone keypad.
        findpassTel.setInputType(InputType.TYPE_CLASS_PHONE);
        findpassCode.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    public void OnClick(View view) {
        switch (view.getId()){
            case R.id.findpass_getcode:
                if(TextUtils.isEmpty(findpassTel.getText().toString())){
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();return;
                }
                // Only numbers accepted by UtilBox.isMobileNO reach either request. The same two
                // phone checks repeat for the confirm button.
                if(!UtilBox.isMobileNO(findpassTel.getText().toString())){
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();return;
                }
                Getcode();
                break;
            case R.id.findpass_ok:
                if(TextUtils.isEmpty(findpassTel.getText().toString())){
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();return;
                }
                if(!UtilBox.isMobileNO(findpassTel.getText().toString())){
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();return;
                }
                if(TextUtils.isEmpty(findpassCode.getText().toString())){
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();return;
                }
                // Only a minimum is checked. "12345" is rejected, while "1234567" passes.
                if (findpassCode.getText().toString().length()<6){
                    Toast.makeText(this, "请输入六位的验证码", Toast.LENGTH_SHORT).show();return;
                }
                if(TextUtils.isEmpty(findpassPass.getText().toString())){
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();return;
                }
                // Accepts lengths 6 through 20 inclusive. A 5-character password is rejected, and
                // a 20-character one is accepted.
                if (findpassPass.getText().length()<6||findpassPass.getText().toString().length()>20){
                    Toast.makeText(this, "密码格式输入不正确,请输入6—20位密码", Toast.LENGTH_SHORT).show();return;
                }
                if(TextUtils.isEmpty(findpassPass2.getText().toString())){
                    Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();return;
                }
                if (findpassPass2.getText().toString().length()<6||findpassPass2.getText().toString().length()>20){
                    Toast.makeText(this, "确认密码格式输入不正确,请输入6—20位密码", Toast.LENGTH_SHORT).show();return;
                }
                // The passwords are compared only after both have passed the length checks, so
                // this toast appears only for two well-formed passwords that differ.
                if (!findpassPass2.getText().toString().equals(findpassPass.getText().toString())){
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();return;
                }
                findpassWord();
                break;
        }
    }
    /**
     * Sends the phone number, the new password and the entered code in one form post.
     */
    private void findpassWord() {
        UtilBox.showDialog(this,"更改中");
        Map<String,String> params=new HashMap<String,String>();
        params.put( "phoneNumber",findpassTel.getText().toString());
        params.put("password",findpassPass.getText().toString());
        params.put("registerCode",findpassCode.getText().toString());
        OkHttpUtils
                .post()
                .url(MyUrl.Findword)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(FindPasswordActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        UtilBox.dismissDialog();
                    }
                    @Override
                    public void onResponse(String response) {
                        RootBeasn bean = new Gson().fromJson(response, RootBeasn.class);
                       // A result code of 0 means success. The server message is shown in both
                       // branches, but only success closes the screen, so the user can correct the
                       // fields and retry.
                       if (bean.getResultCode()==0){
                            Toast.makeText(FindPasswordActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(FindPasswordActivity.this, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        // Dismissed on every response path as well as on error, so the dialog
                        // never outlives the request.
                        UtilBox.dismissDialog();
                    }
                });
    }

    /**
     * Asks the server to send a code to the entered number. The codeType value is passed as given.
     */
    private void Getcode() {
        UtilBox.showDialog(this,"发送中");
        Map<String,String> params=new HashMap<String,String>();
        params.put("phoneNumber",""+findpassTel.getText().toString());
        params.put("codeType","3");
        OkHttpUtils
                .post()
                .url(MyUrl.Code)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(FindPasswordActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        UtilBox.dismissDialog();
                    }
                    @Override
                    public void onResponse(String response) {
                        RootBean1 bean = new Gson().fromJson(response, RootBean1.class);
                        if (bean.getResultCode()==0){
                            // The countdown is built with 60000 ms total and a 1000 ms interval.
                            // It starts only when the server reports success, so a failed send
                            // leaves the get-code view untouched.
                            new TimeCount(60000, 1000,findpassGetcode).start();
                            Toast.makeText(FindPasswordActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(FindPasswordActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        UtilBox.dismissDialog();
                    }
                });
    }
}

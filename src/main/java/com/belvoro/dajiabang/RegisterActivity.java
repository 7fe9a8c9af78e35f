/*
 * Registration screen. OnClick checks a phone number, SMS code, password entered twice and
 * optional referral code, then Registerok sends them to MyUrl.register. Getcode asks MyUrl.Code
 * for a code; on success it starts a 60-second TimeCount on the get-code view and keeps the
 * server's data in the public field code. Two agreement links fetch HTML through GetBaseSet and
 * open it in WebHtmlActivity, while the protocol text opens XieYiActivity. A successful
 * registration stores the user id, a login flag and the client id in SharedPreferenceUtil, then
 * replaces this screen with PerfectInfoActivity.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.StringFormatUtil;
import JalsaVo.TimeCount;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseSetBean;
import bean.RootBean1;
import bean.RootBeasn;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import fenrebex.activity.PerfectInfoActivity;

import java.util.HashMap;
import java.util.Map;

import util.Loggers;
import util.MyUrl;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity {

@InjectView(R.id.register_tel)
EditText registerTel;//手机号

@InjectView(R.id.register_code)
EditText registerCode;//验证码

@InjectView(R.id.register_getcode)
TextView registerGetcode;//获取验证码

@InjectView(R.id.register_pass)
EditText registerPass;//密码

@InjectView(R.id.register_pass2)
EditText registerPass2;//确认密码

@InjectView(R.id.register_recommend)
EditText registerRecommend;//推荐人

@InjectView(R.id.register_ok)
TextView registerOk;//注册

@InjectView(R.id.register_xieyi)
TextView registerXieyi;//注册协议

/**
 * Not injected: it is looked up by id in onCreate from the base activity's title bar, so it is
 * null until then.
 */
ImageView back;
/**
 * Set from the data field of a successful Getcode response and left unchanged when the request
 * fails.
 */
public String code;

@Override
public boolean showMore() {
    return false;
}

@Override
public String setTitleText() {
    return "注册";
}

@Override
public boolean showTitle() {
    return true;
}

@Override
public int setBaseView() {
    return R.layout.activity_register;
}

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must run before any injected field below is touched; until then registerTel and
    // the others are null.
    ButterKnife.inject(this);

    // The phone input type brings up the numeric phone keypad for both the number and the code
    // fields.
    registerTel.setInputType(InputType.TYPE_CLASS_PHONE);
    registerCode.setInputType(InputType.TYPE_CLASS_PHONE);


    // Restyles the inherited title bar: its background colour, its title text colour and the back
    // arrow icon.
    setTitleBack(getResources().getColor(R.color.write));
    setTitleTextColor(R.color.black);
    back = (ImageView) findViewById(R.id.base_activity_back);
    back.setImageResource(R.mipmap.nav_back);

    String string = "点击注册表示已经阅读并同意<<赢互帮会员产品推广及市场调查协议>>";
    // The whole sentence, the bracketed title inside it and R.color.baseColor are handed to
    // StringFormatUtil. fillColor is called before getResult, whose value becomes the agreement
    // view's text.
    StringFormatUtil stringFormatUtil = new StringFormatUtil(this,string,"<<赢互帮会员产品推广及市场调查协议>>",R.color.baseColor);
    stringFormatUtil.fillColor();
    registerXieyi.setText(stringFormatUtil.getResult());
}

/**
 * One handler serves five ids. tv_login_agreement1 and tv_login_agreement2 have no field here and
 * are bound only by id from the layout.
 */
@OnClick({R.id.register_getcode, R.id.register_ok,R.id.register_xieyi, R.id.tv_login_agreement1,R.id.tv_login_agreement2})
public void OnClick(View v) {
    switch (v.getId()) {
        case R.id.register_getcode:
            // Emptiness is tested first, so a blank number gets its own prompt before
            // UtilBox.isMobileNO sees it. Only a number that passes both checks requests a code.
            if (TextUtils.isEmpty(registerTel.getText().toString())) {
                Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else {
                if (!UtilBox.isMobileNO(registerTel.getText().toString())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    Getcode();
                }

            }
            break;
        case R.id.register_ok:
            // The checks run in a fixed order and stop at the first failure, each with its own
            // toast: number present, number valid, code present, code length, password present,
            // password length, confirmation present, confirmation length, both equal. Registerok
            // is called only when all of them pass.
            if (TextUtils.isEmpty(registerTel.getText().toString())) {
                Toast.makeText(RegisterActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            }else{
                if (!UtilBox.isMobileNO(registerTel.getText().toString())){
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(registerCode.getText().toString())){

                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
                else{
                    // This is only a lower bound. "12345" is rejected, while "123456" and a
                    // seven-character code both pass.
                    if (registerCode.getText().toString().length()<6){
                        Toast.makeText(this, "请输入六位的验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    else{
                        if (TextUtils.isEmpty(registerPass.getText().toString())){
                            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The length range is 6 to 20 inclusive: "abc12" (5) fails, "abc123" (6)
                        // passes, and 21 characters fail.
                        if (registerPass.getText().length()<6||registerPass.getText().toString().length()>20){
                            Toast.makeText(this, "密码格式输入不正确,请输入6—20位密码", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else{
                            if (TextUtils.isEmpty(registerPass2.getText().toString())){
                                Toast.makeText(this, "请输入确认密码", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (registerPass2.getText().toString().length()<6||registerPass2.getText().toString().length()>20){
                                Toast.makeText(this, "确认密码格式输入不正确,请输入6—20位密码", Toast.LENGTH_SHORT).show();
                                return;
                            }else{
                                // This is an exact, case-sensitive String comparison, reached only
                                // after both fields have passed their length tests.
                                if (!registerPass2.getText().toString().equals(registerPass.getText().toString())){
                                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                else{
                                    Registerok();
                                }
                            }
                        }
                    }
                }
            }
            break;
        case R.id.register_xieyi:
            // The protocol text opens a local screen with no network call, unlike the two
            // agreement ids below.
            Intent intent1 = new Intent(this, XieYiActivity.class);
            startActivity(intent1);
            break;
        case R.id.tv_login_agreement1:
           GetBaseSet(1);
            break;
        case R.id.tv_login_agreement2:
            GetBaseSet(2);
            break;
    }
}

    /**
     * type picks the document: 1 opens the user agreement and any other value opens the privacy
     * policy. On a non-zero result code nothing is opened and no message is shown.
     */
    private void GetBaseSet(final int type) {
        // type is used only after the response arrives. The request is the same for both
        // documents, with a map holding a single empty key and value.
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.GetBaseSet)
                .params(stringStringHashMap)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On failure the context is passed to UtilBox.TER and no screen is opened.
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("" + response);
                        // Both documents come in one response; type then picks the user or the
                        // privacy field of its data object.
                        BaseSetBean baseSetBean = new Gson().fromJson(response, BaseSetBean.class);
                        if (baseSetBean.getResultCode()==0){
                            if (type==1){
                                startActivity(new Intent(mContext, WebHtmlActivity.class)
                                        .putExtra("title", "用户协议")
                                        .putExtra("html", baseSetBean.getData().getUserXieyi()));
                            }else{
                                startActivity(new Intent(mContext, WebHtmlActivity.class)
                                        .putExtra("title", "隐私政策")
                                        .putExtra("html", baseSetBean.getData().getYinsiZhengce()));
                            }
                        }
                    }
                });
    }

    /**
     * The dialog opened here is closed in both callbacks, so either a network error or a parsed
     * response dismisses it.
     */
    private void Registerok() {
        UtilBox.showDialog(this, "注册中");
        Map<String, String> params = new HashMap<String, String>();
        params.put("phoneNumber", registerTel.getText().toString());//电话号
        params.put("password", registerPass.getText().toString());//密码
        params.put("registerCode", registerCode.getText().toString());//验证码
        // The referral field may be empty; an empty string is then sent rather than the key being
        // left out.
        params.put("invitationCode", "" + registerRecommend.getText().toString());//邀请码
        OkHttpUtils
                .post()//
                .url(MyUrl.register)
                .params(params)//
                .tag(this)//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(RegisterActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("注册", response);
                        UtilBox.dismissDialog();
                        RootBeasn rootBeasn = new Gson().fromJson(response, RootBeasn.class);
                        // The server message is shown whatever the result code, so a rejected
                        // registration reaches the user only through this text.
                        Toast.makeText(RegisterActivity.this, "" + rootBeasn.getMsg(), Toast.LENGTH_SHORT).show();
                        if (rootBeasn.getResultCode() == 0) {
                            // userId is stored as a string by concatenation, and a login flag of
                            // true and the clientId are saved with it.
                            SharedPreferenceUtil.SaveData("userId", "" + rootBeasn.getData().getUserId());
                            SharedPreferenceUtil.SaveData("login", true);
                            SharedPreferenceUtil.SaveData("clientId",rootBeasn.getData().getClientId());
                            Intent intent1 = new Intent(mContext, PerfectInfoActivity.class);
                            startActivity(intent1);
                            // finish removes registration from the back stack, so pressing back
                            // from PerfectInfoActivity does not return here.
                            finish();
                        }
                    }
                });
    }

private void Getcode() {
    Map<String, String> params = new HashMap<String, String>();
    params.put( "phoneNumber",registerTel.getText().toString());//电话号
    params.put("codeType","2");//验证码类型
    OkHttpUtils
            .post()//
            .url(MyUrl.Code)
            .params(params)//
            .tag(this)//
            .build()//
            .execute(new StringCallback() {
                @Override
                public void onError(Request request, Exception e) {
                    Toast.makeText(RegisterActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    Loggers.s("验证码",response);
                    RootBean1 rootBean1 = new Gson().fromJson(response, RootBean1.class);
                    if (rootBean1.getResultCode()==0){
                        // The countdown of 60,000 ms with 1,000 ms ticks starts only on result
                        // code 0. It runs on the same view whose tap triggers Getcode.
                        new TimeCount(60000, 1000, registerGetcode).start();
                        code = rootBean1.getData();
                        Toast.makeText(RegisterActivity.this,""+rootBean1.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // A non-zero code only shows the server message; no countdown starts and
                        // code keeps its previous value.
                        Toast.makeText(RegisterActivity.this,""+rootBean1.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            });
}
}

/*
 * This login screen offers two phone-based modes and two third-party logins. The modes are
 * password and SMS code. Which mode is active is held only in the selected state of the loginQuick
 * and loginOrdinary tabs. A QQ login passes the SDK's token and profile into openId and thirdUser,
 * then posts them to the server. A WeChat result arrives as a "LoginAction" broadcast that
 * LoginReceiver turns into the same server post. After each successful login the code stores
 * userId, clientId and a login flag, broadcasts "loginClose", and lets IsWanshan choose between
 * HomeActivity and PerfectInfoActivity.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.TimeCount;
import JalsaVo.UtilBox;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseSetBean;
import bean.QqThirdInfo;
import bean.RootBean1;
import bean.RootBean2;
import bean.WXUserInfo;
import bean.WanShanBean;
import bean.callback.EventMessageBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import fenrebex.activity.HomeActivity;
import fenrebex.activity.PerfectInfoActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import util.BaseUtils;
import util.Loggers;
import util.MyUrl;

/**
 * The layout comes from setBaseView, which returns activity_login. showTitle and showMore both
 * return false.
 */
public class LoginActivity extends BaseActivity {

    @InjectView(R.id.login_back)
    ImageView loginBack;
    @InjectView(R.id.login_quick)
    TextView loginQuick;
    @InjectView(R.id.login_ordinary)
    TextView loginOrdinary;
    @InjectView(R.id.login_tel)
    EditText loginTel;
    @InjectView(R.id.login_getCode)
    TextView loginGetCode;
    @InjectView(R.id.login_code)
    EditText loginCode;
    @InjectView(R.id.login_ok)
    TextView loginOk;
    @InjectView(R.id.login_forgetPass)
    TextView loginForgetPass;
    @InjectView(R.id.login_register)
    TextView loginRegister;
    @InjectView(R.id.login_ordinary_layout)
    RelativeLayout loginOrdinaryLayout;
    @InjectView(R.id.login_QQ)
    ImageView loginQQ;
    @InjectView(R.id.login_WX)
    ImageView loginWX;
    @InjectView(R.id.login_quick_layout)
    RelativeLayout loginQuickLayout;
    @InjectView(R.id.linearLayout)
    LinearLayout linearLayout;
    @InjectView(R.id.login_text3)
    TextView loginText3;
    @InjectView(R.id.login_pass)
    EditText loginPass;
    @InjectView(R.id.login_pass_View)
    LinearLayout loginPassView;
    @InjectView(R.id.login_code_view)
    LinearLayout loginCodeView;
    /**
     * The same instance is registered in onCreate and unregistered in onDestroy.
     */
    private LoginReceiver loginReceiver;
    // Qq第三方
    public String APP_ID = "YOUR_QQ_APP_ID";
    /**
     * Created in onCreate and used by doLogin, updateUserInfo and onActivityResult. onDestroy logs
     * it out.
     */
    private Tencent mTencent;

    /**
     * Registered with WEAPP_ID in onCreate. This class uses it only to send the authorization
     * request from the WeChat button.
     */
    private IWXAPI api;
    public static final String WEAPP_ID = "YOUR_WX_APP_ID";
    /**
     * Replaced on each QQ login tap. onActivityResult forwards SDK results to whichever listener
     * is current, so this field is null until the first doLogin.
     */
    private BaseUiListener baseUiListener;
    /**
     * Set in initOpenidAndToken and read later in the user-info callback. It carries the QQ openid
     * across the two asynchronous steps.
     */
    private String openId;
    /**
     * Built fresh in initOpenidAndToken and filled in by updateUserInfo's callback before its
     * profile fields are sent to LoginQQ.
     */
    private QqThirdInfo thirdUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lines below, which dereference the injected fields.
        ButterKnife.inject(this);
        // Both the phone field and the code field use a phone keypad.
        loginTel.setInputType(InputType.TYPE_CLASS_PHONE);
        loginCode.setInputType(InputType.TYPE_CLASS_PHONE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Puts the screen into password mode, so the login_ok branch that reads the tab selection
        // finds loginOrdinary selected.
        initView();
        mTencent = Tencent.createInstance(APP_ID, this.getApplicationContext());
        api = WXAPIFactory.createWXAPI(this, WEAPP_ID, true);
        api.registerApp(WEAPP_ID);
        // 微信第三方
        IntentFilter filter = new IntentFilter("LoginAction");
        loginReceiver = new LoginReceiver();
        // From API 33 (TIRAMISU), a receiver registered at runtime must declare whether it is
        // exported. RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(loginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(loginReceiver, filter);
        }
    }

    /**
     * Sets the same password-mode state as the login_ordinary case in OnClick. The two must stay
     * in step because login_ok picks the login method from the tabs' selected flags.
     */
    private void initView() {
        loginGetCode.setVisibility(View.GONE);
        loginOrdinaryLayout.setVisibility(View.VISIBLE);
        loginPassView.setVisibility(View.VISIBLE);
        loginQuickLayout.setVisibility(View.GONE);
        loginCodeView.setVisibility(View.GONE);
        loginQuick.setSelected(false);
        loginQuick.setTextColor(getResources().getColor(R.color.baseColor));
        loginOrdinary.setSelected(true);
        loginOrdinary.setTextColor(getResources().getColor(R.color.write));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the same two EventBus events as the back icon, "finishMine" wrapped in an
        // EventMessageBean and the plain string "exit", then finishes. The key event is still
        // passed to the superclass, and its return value is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new EventMessageBean("finishMine"));
            EventBus.getDefault().post("exit");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.login_back, R.id.login_quick, R.id.login_ordinary, R.id.login_getCode, R.id.login_ok, R.id.login_forgetPass, R.id.login_register, R.id.login_QQ, R.id.login_WX, R.id.tv_login_agreement1, R.id.tv_login_agreement2})
    public void OnClick(View view) {
        // The keyboard is hidden before any action, so dialogs and new screens do not open with it
        // showing.
        UtilBox.hideSoftInputFromWindow(this);
        switch (view.getId()) {
            case R.id.login_back:
                EventBus.getDefault().post(new EventMessageBean("finishMine"));
                EventBus.getDefault().post("exit");
                finish();
                break;
            // Code mode shows the code row and the get-code button, hides the password row, and
            // clears any earlier code. It then swaps the selected state and text colours of the
            // two tabs.
            case R.id.login_quick:
                loginCodeView.setVisibility(View.VISIBLE);
                loginGetCode.setVisibility(View.VISIBLE);
                loginPassView.setVisibility(View.GONE);
                loginCode.setText("");
                loginOrdinaryLayout.setVisibility(View.GONE);
                loginQuickLayout.setVisibility(View.VISIBLE);
                loginQuick.setSelected(true);
                loginQuick.setTextColor(getResources().getColor(R.color.write));
                loginOrdinary.setSelected(false);
                loginOrdinary.setTextColor(getResources().getColor(R.color.baseColor));
                break;
            case R.id.login_ordinary:
                loginGetCode.setVisibility(View.GONE);
                loginOrdinaryLayout.setVisibility(View.VISIBLE);
                loginPassView.setVisibility(View.VISIBLE);
                loginQuickLayout.setVisibility(View.GONE);
                loginCodeView.setVisibility(View.GONE);
                loginQuick.setSelected(false);
                loginQuick.setTextColor(getResources().getColor(R.color.baseColor));
                loginOrdinary.setSelected(true);
                loginOrdinary.setTextColor(getResources().getColor(R.color.write));
                break;
            // The number is checked for presence and then format before any request is made.
            // Getcode runs only when both checks pass.
            case R.id.login_getCode:
                if (TextUtils.isEmpty(loginTel.getText().toString())) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!UtilBox.isMobileNO(loginTel.getText().toString())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                Getcode();
                break;
            case R.id.login_ok:
                // Exactly one tab is selected after initView and after every tab tap, so exactly
                // one login method runs.
                if (loginQuick.isSelected()) {
                    shortLogin();
                } else if (loginOrdinary.isSelected()) {
                    UsaluLogin();
                }
                break;
            case R.id.login_forgetPass:
                startActivity(new Intent(this, FindPasswordActivity.class));
                break;
            case R.id.login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.login_QQ:
                doLogin();
                break;
            // Asks WeChat for authorization with the snsapi_userinfo scope. This class handles the
            // result only as a "LoginAction" broadcast carrying a wxUser extra, read by
            // LoginReceiver.
            case R.id.login_WX:
                SendAuth.Req wxReq = new SendAuth.Req();
                wxReq.scope = "snsapi_userinfo";
                wxReq.state = "djbdas";
                api.sendReq(wxReq);
                break;
            // Both agreement links fetch the same base settings. The argument decides which
            // document opens.
            case R.id.tv_login_agreement1:
                GetBaseSet(1);
                break;
            case R.id.tv_login_agreement2:
                GetBaseSet(2);
                break;
        }
    }


    /**
     * Posts to MyUrl.GetBaseSet. On resultCode 0 it opens WebHtmlActivity with the user agreement
     * HTML when type is 1, or the privacy policy HTML for any other type, titled to match. A
     * nonzero resultCode shows nothing, and a request error goes to UtilBox.TER.
     */
    private void GetBaseSet(final int type) {
        Map<String, String> mapother = new HashMap<>();
        mapother.put("", "");
        OkHttpUtils.post()
                .url(MyUrl.GetBaseSet)
                .params(mapother)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("" + response);
                        BaseSetBean bean = new Gson().fromJson(response, BaseSetBean.class);
                        if (bean.getResultCode() == 0) {
                            if (type == 1) {
                                startActivity(new Intent(mContext, WebHtmlActivity.class).putExtra("title", "用户协议").putExtra("html", bean.getData().getUserXieyi()));
                            } else {
                                startActivity(new Intent(mContext, WebHtmlActivity.class).putExtra("title", "隐私政策").putExtra("html", bean.getData().getYinsiZhengce()));
                            }
                        }
                    }
                });
    }


    /**
     * 自定义监听器实现IUiListener接口后，需要实现的3个方法 onComplete完成 onError错误 onCancel取消
     */
    private void doLogin() {
        // A fresh listener for each attempt. onActivityResult passes SDK results to this same
        // object, which is how the login response reaches initOpenidAndToken.
        baseUiListener = new BaseUiListener();
        mTencent.login(this, "all", baseUiListener);
    }

    /**
     * On completion, casts the SDK result to a JSONObject and hands it to initOpenidAndToken.
     * Error and cancel only show a failure or cancelled toast.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object obj) {
            initOpenidAndToken((JSONObject) obj);
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            Toast.makeText(LoginActivity.this, "登录取消", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getString throws JSONException when a key is absent; the exception is caught and printed, so
     * the login goes no further. Token, expiry and openid are stored on the session, and the
     * profile fetched, only when all three are non-empty.
     */
    private void initOpenidAndToken(JSONObject jsonObject) {
        try {
            thirdUser = new QqThirdInfo();
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
                thirdUser.setOpenid(openId);
                updateUserInfo();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateUserInfo() {
        // Needs the session that initOpenidAndToken made valid; without it, nothing happens. The
        // profile is read with optString, so an absent field does not throw. Profile errors and
        // cancels are ignored.
        if (mTencent != null && mTencent.isSessionValid()) {
            UserInfo mInfo = new UserInfo(this.getBaseContext(), mTencent.getQQToken());
            mInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        thirdUser.setNickname(obj.optString("nickname"));
                        thirdUser.setFigureurl_qq_2(obj.optString("figureurl_qq_2"));
                        thirdUser.setGender(obj.optString("gender"));
                        // Type "1" marks a QQ login; LoginReceiver sends type "2" to the same
                        // endpoint for WeChat.
                        LoginQQ(openId + "", "1", thirdUser.getFigureurl_qq_2(), thirdUser.getNickname());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * Posts the third-party identity to MyUrl.QQWEi, shared by QQ and WeChat logins. On resultCode
     * 0 it stores userId, clientId and login=true, shows the server message, broadcasts
     * "loginClose", asks IsWanshan which screen comes next, and finishes. Otherwise only the
     * server message is shown. The dialog is dismissed on every path, and a request error shows no
     * message.
     */
    private void LoginQQ(String openId, String type, String head, String nickname) {
        UtilBox.showDialog(this, "正在登录");
        Map<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("type", type);
        map.put("head", head);
        map.put("nickname", nickname);
        OkHttpUtils.post().url(MyUrl.QQWEi).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("第三方登录" + response);
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                if (bean.getResultCode() == 0) {
                    SharedPreferenceUtil.SaveData("userId", bean.getData().getUserId());
                    SharedPreferenceUtil.SaveData("clientId", bean.getData().getClientId());
                    SharedPreferenceUtil.SaveData("login", true);
                    Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent in = new Intent();
                    in.setAction("loginClose");
                    sendBroadcast(in);
                    IsWanshan(bean.getData().getUserId());
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                UtilBox.dismissDialog();

            }
        });
    }

    /**
     * Sends the same request as LoginQQ. On success it stores userId and the login flag but not
     * clientId, and opens HomeActivity directly instead of asking IsWanshan. Its error toast
     * echoes the openId, head and nickname it sent.
     */
    private void LoginWeiXin(String openId, String type, String head, String nickname) {
        UtilBox.showDialog(this, "正在登录");
        Map<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("type", type);
        map.put("head", head);
        map.put("nickname", nickname);
        OkHttpUtils.post().url(MyUrl.QQWEi).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                Toast.makeText(LoginActivity.this, "openId" + openId + "//head" + head + "//nickname" + nickname, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                if (bean.getResultCode() == 0) {
                    SharedPreferenceUtil.SaveData("userId", bean.getData().getUserId());
                    SharedPreferenceUtil.SaveData("login", true);
                    Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    Intent in = new Intent();
                    in.setAction("loginClose");
                    sendBroadcast(in);
                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                UtilBox.dismissDialog();
            }
        });
    }

    /**
     * Every result is forwarded to the SDK with the current listener. For request code 10100 with
     * result 10103, 10104 or 11103, the data is also passed to handleResultData with that same
     * listener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, baseUiListener);
        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104
                    || resultCode == 11103) {
                Tencent.handleResultData(data, baseUiListener);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null intent shows an authorization-failure toast. Otherwise the wxUser extra's unionid
     * becomes the openId for LoginQQ with type "2". The head URL and nickname are joined with an
     * empty string, so a null value is sent as the text "null".
     */
    public class LoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Toast.makeText(LoginActivity.this, "获取授权失败", Toast.LENGTH_SHORT).show();
                return;
            }
            WXUserInfo user_wx = (WXUserInfo) intent.getSerializableExtra("wxUser");
            String nickname = user_wx.getNickname();
            String headimgurl = user_wx.getHeadimgurl();
            String unionid = user_wx.getUnionid();
            LoginQQ(unionid, "2", headimgurl + "", nickname + "");
        }
    }

    /**
     * Checks run in this order: phone present, phone format, password present, password length
     * from 6 to 20 inclusive. The first failure shows a toast and returns. For example, 5
     * characters fail, 6 and 20 pass, and 21 fails.
     */
    private void UsaluLogin() {
        if (TextUtils.isEmpty(loginTel.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!UtilBox.isMobileNO(loginTel.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(loginPass.getText().toString())) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (loginPass.getText().toString().length() < 6 || loginPass.getText().toString().length() > 20) {
            Toast.makeText(this, "确认密码格式输入不正确,请输入6~20位密码", Toast.LENGTH_SHORT).show();
            return;
        }
        getLogin();
    }

    /**
     * Posts the phone number and password to MyUrl.UsaluLogin. On success it stores userId,
     * clientId and login=true, hides the keyboard, finishes, broadcasts "loginClose" and calls
     * IsWanshan. A network error shows the exception text in the toast.
     */
    public void getLogin() {
        UtilBox.showDialog(this, "正在登录");
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", loginTel.getText().toString());
        map.put("password", loginPass.getText().toString());
        OkHttpUtils.post().url(MyUrl.UsaluLogin).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(LoginActivity.this, "网络错误" + e, Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("登录" + response);
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                if (bean.getResultCode() == 0) {
                    SharedPreferenceUtil.SaveData("userId", bean.getData().getUserId());
                    SharedPreferenceUtil.SaveData("clientId", bean.getData().getClientId());
                    SharedPreferenceUtil.SaveData("login", true);
                    Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    finish();
                    Intent in = new Intent();
                    in.setAction("loginClose");
                    sendBroadcast(in);
                    IsWanshan(bean.getData().getUserId());
                } else {
                    Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                UtilBox.dismissDialog();
            }
        });


    }


    /**
     * Requests an SMS code with codeType "1" for the number in the phone field. Only a successful
     * reply starts a TimeCount of 60000 and 1000 on the get-code button; a failure leaves the
     * button as it was.
     */
    private void Getcode() {
        UtilBox.showDialog(this, "发送中");
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", loginTel.getText().toString() + "");
        map.put("codeType", "1");
        OkHttpUtils.post().url(MyUrl.Code).params(map).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(LoginActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                RootBean1 bean = new Gson().fromJson(response, RootBean1.class);
                if (bean.getResultCode() == 0) {
                    new TimeCount(60000, 1000, loginGetCode).start();
                    Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
                UtilBox.dismissDialog();

            }
        });
    }

    /**
     * Applies the same phone checks as the password login, then requires a code of at least 6
     * characters. For example, "12345" is rejected, while "123456" and longer codes are sent. Any
     * request error is reported with the not-registered toast.
     */
    private void shortLogin() {
        if (TextUtils.isEmpty(loginTel.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!UtilBox.isMobileNO(loginTel.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(loginCode.getText().toString())) {
            Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (loginCode.getText().toString().length() < 6) {
            Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
            return;
        }
        UtilBox.showDialog(this, "快捷登录中");
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", loginTel.getText().toString());
        map.put("securityCode", loginCode.getText().toString());
        OkHttpUtils.post()
                .url(MyUrl.shortLogin)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(LoginActivity.this, "手机号尚未注册", Toast.LENGTH_SHORT).show();
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        BaseUtils.Log("快捷登录" + response);
                        RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                        if (bean.getResultCode() == 0) {
                            // Success follows the password login: store the ids and login flag,
                            // finish, broadcast "loginClose", then ask IsWanshan for the next
                            // screen. Unlike the other logins it shows no success toast.
                            SharedPreferenceUtil.SaveData("userId", "" + bean.getData().getUserId());
                            SharedPreferenceUtil.SaveData("clientId", bean.getData().getClientId());
                            SharedPreferenceUtil.SaveData("login", true);
                            finish();
                            Intent in = new Intent();
                            in.setAction("loginClose");
                            sendBroadcast(in);
                            IsWanshan(bean.getData().getUserId());
                        } else {
                            Toast.makeText(LoginActivity.this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        UtilBox.dismissDialog();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. The null check covers a destroy that happens
        // before the receiver was created. The QQ session is logged out as well.
        super.onDestroy();
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
        }
        if (mTencent != null)
            mTencent.logout(this.getApplicationContext());
    }

    /**
     * The next four methods answer BaseActivity's questions: the layout id, no title, no title
     * text and no more button.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_login;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * Asks the server whether the user's profile is complete. A value of "1" opens HomeActivity
     * and any other value opens PerfectInfoActivity. A nonzero resultCode only shows the server
     * message. Callers finish this activity right before or right after calling it, so the screen
     * opened here replaces the login screen.
     */
    public void IsWanshan(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        Loggers.s("map", map.toString());
        OkHttpUtils.post()
                .url(MyUrl.IsWanshan)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(LoginActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("是否完善资料", response);
                        WanShanBean bean = new Gson().fromJson(response, WanShanBean.class);
                        if (bean.getResultCode() == 0) {
                            UtilBox.hideSoftInputFromWindow(LoginActivity.this);
                            if ("1".equals(bean.getData().getIsWanshan())) {
                                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                            } else {
                                startActivity(new Intent(LoginActivity.this, PerfectInfoActivity.class));
                            }
                        } else {
                            Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}

/*
 * Receives WeChat login and share callbacks and turns a login authorization code into a user
 * profile. onCreate registers the app id and passes the launching intent to handleIntent, which
 * calls onResp. For a successful login, getAccessToke exchanges the code for an access token and
 * openid. getUserInfo then fetches the profile and broadcasts it inside this package under the
 * "LoginAction" action. Two flags on MyApplication change the path: share type 1 adds a points
 * request after a successful response, and the WeChat flag 100 posts the openid on the EventBus
 * instead of fetching the profile. Most paths end by finishing the activity.
 */
package com.belvoro.dajiabang.wxapi;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import bean.BaseBean;
import bean.WXBean;
import bean.WXUserInfo;

import com.google.gson.Gson;
import com.belvoro.dajiabang.MyApplication;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import util.MyUrl;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String AppSecret="YOUR_WECHAT_APP_SECRET";
    /**
     * These two values are compared with baseResp.getType() in onResp to tell login results from
     * share results.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing true turns on the SDK's signature check for the calling app.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
        // Dispatches the incoming intent to onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A response of type 5 is only reported by its raw error code in a toast and closes the
        // activity, skipping the login and share handling below.
        if(baseResp.getType() == 5){
            int code = baseResp.errCode;
            Toast.makeText(this, code+"", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        int errorCode = baseResp.errCode;
        UtilBox.Log(errorCode+"");
        switch(errorCode){
            case BaseResp.ErrCode.ERR_OK:
                // The points request runs for any successful response while share type is 1.
                // Resetting the flag first keeps a later response from awarding points again.
                if (MyApplication.getApp().getShareType()==1){
                    MyApplication.getApp().setShareType(0);
                    ShareAnswer();
                }

                switch (baseResp.getType()){

                    case RETURN_MSG_TYPE_LOGIN:

                        // Results of type RETURN_MSG_TYPE_LOGIN are read as SendAuth.Resp to get
                        // the one-time authorization code.
                        SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                        final String code = resp.code;
                        getAccessToke(code);
                        break;
                    case RETURN_MSG_TYPE_SHARE:

                        finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "您拒绝了微信授权", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "您取消了微信授权", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Any other error code closes the activity without a message.
            default:
                finish();
                break;
        }
    }
    /**
     * First step of login: the authorization code, the app id and the secret go in the query
     * string of the OAuth token endpoint, and the JSON reply is parsed into WXBean.
     */
    private void getAccessToke(String code){
        //拼接URL
        String accessTokeUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+ APP_ID +
                "&secret="+ AppSecret +
                "&code="+code+
                "&grant_type=authorization_code";

        OkHttpUtils.get().url(accessTokeUrl).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(WXEntryActivity.this, "登录失败，请重试", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onResponse(String response) { //得到access_token后,
                WXBean wxBean = new Gson().fromJson(response, WXBean.class);
                // A reply that parses but lacks an openid or a token is handled the same way as a
                // network failure.
                if (wxBean == null || wxBean.getOpenid() == null || wxBean.getAccess_token() == null) {
                    Toast.makeText(WXEntryActivity.this, "登录失败，请重试", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                UtilBox.Log("Openid:" + wxBean.getOpenid());
                // Flag 100 is used once. It is reset to 0, the string "call_phone," followed by
                // the openid goes to an EventBus subscriber, and the profile fetch is skipped.
                if (MyApplication.getApp().getWeChat()==100){
                    MyApplication.getApp().setWeChat(0);
                    EventBus.getDefault().post("call_phone,"+wxBean.getOpenid());
                    finish();
                }else {
                    getUserInfo(wxBean.getAccess_token(),wxBean.getOpenid());
                }
            }
        });
    }

    private void getUserInfo(String access_token , String openid) {
        String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" +openid;
        OkHttpUtils.get()
                .url(userInfoUrl)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(WXEntryActivity.this, "登录失败，请重试", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onResponse(String response) {
                        WXUserInfo wxUserInfo = new Gson().fromJson(response, WXUserInfo.class);
                        // setPackage limits the broadcast to receivers in this app; the profile
                        // travels as a Serializable extra under "wxUser".
                        Intent it=new Intent("LoginAction");
                        it.setPackage(getPackageName());
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("wxUser",wxUserInfo);
                        it.putExtras(bundle);
                        sendBroadcast(it);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the token and profile requests tagged with this activity. The points request is
        // tagged with the application, so it is not cancelled here.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * 答题分享得积分
     */
    private void ShareAnswer() {
        // Posts the stored userId so the server can record points for the share.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("答题分享送积分"+map);
        OkHttpUtils.post()//
                .url(MyUrl.ShareAnswer)//
                .params(map)//
                .tag(MyApplication.getApp())//
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(WXEntryActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("答题分享送积分"+response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        bean.getResultCode();
                    }
                });
    }
}

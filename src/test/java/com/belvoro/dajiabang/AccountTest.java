/*
 * Drives the account screens under Robolectric against the test backend: password and SMS-code
 * login, WeChat sign-in and binding, registration, agreement pages, password reset and profile
 * completion. Each test builds real activities, types into fields and clicks. It then builds the
 * next screen from the started intent and checks toasts, the stored userId and the backend's user
 * records. Before each test the weChat interceptor is added to the shared OkHttp client, and it is
 * removed after. Asynchronous results are awaited with waitUntil instead of being asserted right
 * after a click.
 */
package com.belvoro.dajiabang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.belvoro.dajiabang.wxapi.WXEntryActivity;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import JalsaVo.SharedPreferenceUtil;
import fenrebex.activity.HomeActivity;
import fenrebex.activity.PerfectInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.MyUrl;

/** Account: log in, register, reset the password, complete the profile. */
public class AccountTest extends AppTestBase {

    /** WeChat's server for the sign-in callback: the token and user-info answers. */
    private final Interceptor weChat = chain -> {
        String url = chain.request().urlString();
        // Only requests under the WeChat API prefix are answered here; every other request
        // proceeds normally.
        if (!url.startsWith("https://api.weixin.qq.com/")) return chain.proceed(chain.request());
        // The token request gets an openid and an access token. Any other WeChat call gets a
        // nickname, a head image and a unionid, and the sign-in test later looks up that unionid
        // in the backend.
        String body = url.contains("access_token?") ? "{\"openid\":\"wxopen1394\",\"access_token\":\"token1\"}"
                : "{\"nickname\":\"微信用户\",\"headimgurl\":\"http://wx.example/head.png\",\"unionid\":\"wxunion1394\"}";
        // The 200 response is built locally, so these calls never reach the network.
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
    };

    @Before
    public void weChatOn() {
        // Removing it in weChatOff keeps the client from gaining one more copy of the interceptor
        // with every test.
        OkHttpUtils.getInstance().getOkHttpClient().interceptors().add(weChat);
    }

    @After
    public void weChatOff() {
        OkHttpUtils.getInstance().getOkHttpClient().interceptors().remove(weChat);
    }

    @Test
    public void logInByPasswordAndBySmsCodeOpensTheHub() throws Exception {
        backend.addUser("13940000001", "secret1", "小王");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_tel, "13940000001");
        type(login, R.id.login_pass, "secret1");
        login.findViewById(R.id.login_ok).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // Clearing userId ends the session, so the later check shows that the code login stored
        // the user again.
        SharedPreferenceUtil.SaveData("userId", "");

        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_quick).performClick();
        type(login, R.id.login_tel, "13940000001");
        login.findViewById(R.id.login_getCode).performClick();
        // The screen has the answer (and its toast) before the code is typed.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Reads back the code the app requested for purpose 1, the login, under this phone.
        type(login, R.id.login_code, (String) backend.value("code:1:13940000001", null));
        login.findViewById(R.id.login_ok).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // The stored userId must be the backend's id for this phone.
        assertEquals(backend.find("users", "telphone", "13940000001").get("userId"), SharedPreferenceUtil.getStringData("userId"));
    }

    @Test
    public void loginRefusesAnEmptyPhoneAWrongPasswordAndAWrongCode() throws Exception {
        backend.addUser("13940000002", "secret1", "小张");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The password is filled in but the phone is not; the refusal is asserted without waiting,
        // so it comes from the screen before any request.
        type(login, R.id.login_pass, "secret1");
        login.findViewById(R.id.login_ok).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_tel, "13940000002");
        type(login, R.id.login_pass, "secret2");
        login.findViewById(R.id.login_ok).performClick();
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // No code was ever requested for this phone, so any typed code is wrong.
        login.findViewById(R.id.login_quick).performClick();
        type(login, R.id.login_code, "123456");
        login.findViewById(R.id.login_ok).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // An empty userId shows that none of the three attempts signed in.
        assertTrue(SharedPreferenceUtil.getStringData("userId").isEmpty());
    }

    @Test
    public void weChatCallbackSignsInANewUserWhoCompletesTheProfile() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login_QQ button is expected to end at once in the cancelled-login toast.
        login.findViewById(R.id.login_QQ).performClick();
        assertEquals("登录取消", ShadowToast.getTextOfLatestToast());

        // The unionid from the canned profile matches no user, so the flow goes to profile
        // completion and the backend gains a user built from that profile.
        weChatSignIn();
        Intent next = nextStarted(login);
        assertEquals(PerfectInfoActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> user = backend.find("users", "wxUnionid", "wxunion1394");
        assertEquals("微信用户", user.get("Nickname"));
        assertEquals(user.get("userId"), SharedPreferenceUtil.getStringData("userId"));
    }

    @Test
    public void weChatBindFlagServesOneCallbackOnly() throws Exception {
        // HomeActivity sets 100 before a WeChat auth that binds the phone; the next auth is a login again.
        MyApplication.getApp().setWeChat(100);
        WXEntryActivity bind = weChatSignIn();
        waitUntil(bind::isFinishing);
        // No LoginAction broadcast shows that the bind-mode callback did not log in.
        assertTrue(loginBroadcasts().isEmpty());

        weChatSignIn();
        // The flag was used up, so the next callback logs in and sends exactly one broadcast.
        waitUntil(() -> loginBroadcasts().size() == 1);
    }

    @Test
    public void registerStoresTheUserAndOpensTheProfile() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_register).performClick();
        // Each screen is built from the intent the previous one started, so the extras passed
        // between screens are used as in the app.
        Activity register = Robolectric.buildActivity(RegisterActivity.class, nextStarted(login)).setup().get();
        type(register, R.id.register_tel, "13940000003");
        register.findViewById(R.id.register_getcode).performClick();
        // Waits until the purpose-2 (register) code exists in the backend before typing it.
        waitUntil(() -> backend.value("code:2:13940000003", null) != null);
        type(register, R.id.register_code, (String) backend.value("code:2:13940000003", null));
        type(register, R.id.register_pass, "secret3");
        type(register, R.id.register_pass2, "secret3");
        register.findViewById(R.id.register_ok).performClick();

        assertEquals(PerfectInfoActivity.class.getName(), nextStarted(register).getComponent().getClassName());
        Map<String, Object> user = backend.find("users", "telphone", "13940000003");
        // The backend keeps the password exactly as it was typed.
        assertEquals("secret3", user.get("password"));
        assertEquals(user.get("userId"), SharedPreferenceUtil.getStringData("userId"));
    }

    @Test
    public void registerRefusesDifferentPasswordsATakenPhoneAndACodeForAnotherPurpose() throws Exception {
        backend.addUser("13940000004", "secret1", "小李");
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_tel, "13940000005");
        type(register, R.id.register_code, "123456");
        type(register, R.id.register_pass, "secret5");
        type(register, R.id.register_pass2, "secret6");
        // The passwords differ, and this is refused on the screen without waiting, before the
        // typed code matters.
        register.findViewById(R.id.register_ok).performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        // A code sent for the password reset (3) does not register.
        backend.set("code:3:13940000005", "654321");
        type(register, R.id.register_code, "654321");
        // With matching passwords, the code stored for the wrong purpose is what causes the
        // refusal.
        type(register, R.id.register_pass2, "secret5");
        register.findViewById(R.id.register_ok).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No user record for the phone shows that the refused registration wrote nothing.
        assertNull(backend.find("users", "telphone", "13940000005"));

        // The other fields keep their values; only the phone changes, to one that is already
        // taken.
        type(register, R.id.register_tel, "13940000004");
        register.findViewById(R.id.register_ok).performClick();
        waitUntil(() -> "手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void agreementPagesOpenFromTheRegisterScreen() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.register_xieyi).performClick();
        Activity xieyi = Robolectric.buildActivity(XieYiActivity.class, nextStarted(register)).setup().get();
        WebView web = (WebView) xieyi.findViewById(R.id.web);
        // The first link loads the register agreement page from MyUrl.baseUrl into the WebView of
        // XieYiActivity.
        waitUntil(() -> (MyUrl.baseUrl + "Html/RegisterAgreement.html").equals(shadowOf(web).getLastLoadedUrl()));

        register.findViewById(R.id.tv_login_agreement1).performClick();
        Activity html = Robolectric.buildActivity(WebHtmlActivity.class, nextStarted(register)).setup().get();
        // The second link opens an HTML screen whose visible text and loaded data both carry the
        // user-agreement content.
        assertTrue(texts(html.getWindow().getDecorView()).contains("用户协议"));
        assertTrue(shadowOf((WebView) html.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.contains("<p>用户协议</p>"));
    }

    @Test
    public void resetPasswordLetsTheUserLogInWithTheNewOne() throws Exception {
        Map<String, Object> user = backend.addUser("13940000006", "secret1", "小赵");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forgetPass).performClick();
        Activity find = Robolectric.buildActivity(FindPasswordActivity.class, nextStarted(login)).setup().get();
        type(find, R.id.findpass_tel, "13940000006");
        find.findViewById(R.id.findpass_ok).performClick();
        // A phone without a code is refused at once.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        find.findViewById(R.id.findpass_getcode).performClick();
        // The screen has the answer (and its toast) before the code is typed.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.findpass_code, (String) backend.value("code:3:13940000006", null));
        type(find, R.id.findpass_pass, "newpass6");
        type(find, R.id.findpass_pass2, "newpass6");
        find.findViewById(R.id.findpass_ok).performClick();
        waitUntil(find::isFinishing);
        // The new password is checked on the same map that addUser returned.
        assertEquals("newpass6", user.get("password"));
        logIn("13940000006");
    }

    @Test
    public void completeTheProfileWithTheRegionPicker() throws Exception {
        Map<String, Object> user = backend.addUser("13940000007", "secret1", "");
        // IsWanshan 0 sends this login to PerfectInfoActivity instead of the hub; the last
        // assertion expects 1 once the profile is saved.
        user.put("IsWanshan", "0");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_tel, "13940000007");
        type(login, R.id.login_pass, "secret1");
        login.findViewById(R.id.login_ok).performClick();
        Activity perfect = Robolectric.buildActivity(PerfectInfoActivity.class, nextStarted(login)).setup().get();
        type(perfect, R.id.et_perfectInfo_name, "小周");
        perfect.findViewById(R.id.tv_perfectInfo_confirm).performClick();
        // A name alone is refused without waiting, because no region has been picked.
        assertEquals("请选择所在地", ShadowToast.getTextOfLatestToast());

        perfect.findViewById(R.id.tv_perfectInfo_ads).performClick();
        Intent adsIntent = nextStarted(perfect);
        Activity ads = Robolectric.buildActivity(AdsActivity.class, adsIntent).setup().get();
        clickRow((RecyclerView) ads.findViewById(R.id.province), "浙江省");
        clickRow((RecyclerView) ads.findViewById(R.id.city), "杭州市");
        clickRow((RecyclerView) ads.findViewById(R.id.county), "西湖区");
        // Picking a county ends the picker with result code 1, and its result intent is handed
        // back to the profile screen through receiveResult.
        assertEquals(1, shadowOf(ads).getResultCode());
        shadowOf(perfect).receiveResult(adsIntent, 1, shadowOf(ads).getResultIntent());

        perfect.findViewById(R.id.tv_perfectInfo_age).performClick();
        // The age choice sits in a dialog; the row picked here must be stored as ageSection 2.
        clickRow((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.checkAge_rv), "23~32岁");
        perfect.findViewById(R.id.tv_perfectInfo_confirm).performClick();

        assertEquals(HomeActivity.class.getName(), nextStarted(perfect).getComponent().getClassName());
        assertEquals("小周", user.get("Nickname"));
        assertEquals("2", user.get("ageSection"));
        // Down holds the county's code, and location joins the province, city and county names.
        assertEquals("330106", user.get("Down"));
        assertEquals("浙江省杭州市西湖区", user.get("location"));
        assertEquals("1", user.get("IsWanshan"));
    }

    /** WeChat hands its sign-in answer to the callback screen (the SDK stand-in never does). */
    private static WXEntryActivity weChatSignIn() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        // Any non-null code works, because the weChat interceptor answers the token exchange.
        resp.code = "wxcode";
        entry.onResp(resp);
        return entry;
    }

    private static List<Intent> loginBroadcasts() {
        // The broadcasts are copied before removeIf so the shadow's own list is not changed; only
        // LoginAction intents remain.
        List<Intent> all = new ArrayList<>(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents());
        all.removeIf(i -> !"LoginAction".equals(i.getAction()));
        return all;
    }

    /** Clicks the list row showing the text, once the list has it. */
    private static void clickRow(final RecyclerView list, final String text) throws Exception {
        // The one-element array lets the lambda pass the found row out.
        final View[] row = new View[1];
        waitUntil(() -> {
            // Measuring and laying out at a fixed 480x800 on every poll makes the list create rows
            // for data that has arrived since the last poll.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            for (int i = 0; i < list.getChildCount(); i++) {
                // A later match overwrites an earlier one, so the last matching row is the one
                // clicked.
                if (texts(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
    }
}

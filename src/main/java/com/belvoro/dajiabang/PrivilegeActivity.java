/*
 * Shows the user's VIP or card-key status and opens four privilege features only while that status
 * is active. On create it registers for string events, binds views, registers the WeChat API,
 * sizes four banner images to the screen width and requests the status, which GetMemberBoundCard
 * stores in isbind and byMemberWay. OnClick reads those two fields to choose between a prompt
 * dialog and the feature; three of the features fetch a URL from the server and open it in a web
 * page. A "refreshPrivelege" event, as posted after a successful card binding, repeats the status
 * request so the fields and the header text stay current.
 */
package com.belvoro.dajiabang;

import PopupWindow.Dialog;
import PopupWindow.PrivilegeDialog;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bean.BaseSetBean;
import bean.MemberBoundBean;
import bean.PrivilegeBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;

import util.MyUrl;
import util.UtilBox1;

/**
 * 全网特权Activity
 */
public class PrivilegeActivity extends BaseActivity{

    public static final String WEAPP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    /**
     * Package-private so the view injector in the same package can assign them; they are null
     * before ButterKnife.inject runs and after the injector's reset.
     */
    TextView tvPrivilegeState;
    TextView tvPrivilegeUp;
    TextView tvPrivilegeBind;
    LinearLayout llayoutPrivilege;
    ImageView ivPrivilege1;
    ImageView ivPrivilege2;
    ImageView ivPrivilege3;
    ImageView ivPrivilege4;

    /**
     * Status codes stored by GetMemberBoundCard: isbind "0" means not upgraded or bound, "1"
     * active and "2" expired, and byMemberWay "1" means a VIP upgrade and "2" a card-key binding.
     * Both start empty, so clicks on the membership images before the first successful response
     * fall through every branch and do nothing.
     */
    String isbind = "";
    String byMemberWay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh events reach this screen for
        // its whole life.
        EventBus.getDefault().register(this);
        // ButterKnife fills the view fields here; the image sizing below would hit null fields if
        // it ran before this call.
        ButterKnife.inject(this);

        //创建微信api
        api = WXAPIFactory.createWXAPI(this, WEAPP_ID, true);
        // 将该app注册到微信
        api.registerApp(WEAPP_ID);

        //解决不同屏幕适配问题
        int width = getResources().getDisplayMetrics().widthPixels - (int) getResources().getDimension(R.dimen.px_60);
        // Each image gets the screen width less a margin dimension, and its height is that width
        // scaled by 332/1412 in integer math, multiplying first to keep precision. For example, a
        // width of 1020 gives 1020 * 332 = 338640, and 338640 / 1412 truncates to 239.
        UtilBox.setViewWidthHeight(mContext, ivPrivilege1, width, width * 332 / 1412);
        UtilBox.setViewWidthHeight(mContext, ivPrivilege2, width, width * 332 / 1412);
        UtilBox.setViewWidthHeight(mContext, ivPrivilege3, width, width * 332 / 1412);
        UtilBox.setViewWidthHeight(mContext, ivPrivilege4, width, width * 332 / 1412);

        //初始化数据
        GetMemberBoundCard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        // "refreshPrivelege" reloads the status. Any other non-empty text starting with
        // "call_phone" opens PhoneActivity with the second comma-separated field as openid
        // ("call_phone,abc" gives "abc") and the phone extra from this screen's own launch intent.
        // All other strings are ignored.
        if ("refreshPrivelege".equals(callBack)) {
            GetMemberBoundCard();
        }else {
            if(!TextUtils.isEmpty(callBack)){
                if(callBack.startsWith("call_phone")){
                    startActivity(new Intent(mContext,PhoneActivity.class).putExtra("openid",callBack.split(",")[1])
                            .putExtra("phone",getIntent().getStringExtra("phone")));
                }

            }
        }
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            // Fetches the membership fee first, so PrivilegeUpActivity opens with it as the
            // "money" extra.
            case R.id.tv_privilege_up://马上升级
                GetBaseSet();
                break;
            case R.id.tv_privilege_bind://卡密绑定
                // On success that screen posts "refreshPrivelege", which refreshEventBus turns
                // into a new status request.
                startActivity(new Intent(mContext, PrivilegeBindActivity.class));
                break;
            // The first three images share one rule: isbind "1" runs the feature's URL request,
            // "0" shows the upgrade-or-bind prompt, and "2" shows an expiry prompt worded by
            // byMemberWay. Any other pairing, such as empty fields before the status arrives or an
            // unknown byMemberWay, does nothing.
            case R.id.iv_privilege1:
                if ("0".equals(isbind)) {
                    new PrivilegeDialog(mContext, "您需要贵宾升级或卡密绑卡");
                } else if ("1".equals(isbind)) {
                    Get365Url();
                } else if ("2".equals(isbind)) {
                    if ("1".equals(byMemberWay)) {
                        new PrivilegeDialog(mContext, "您的贵宾升级已到期,\n请重新购买");
                    } else if ("2".equals(byMemberWay)) {
                        new PrivilegeDialog(mContext, "您的卡密绑定已到期,\n请重新购买");
                    }
                }
                break;
            case R.id.iv_privilege2:
                if ("0".equals(isbind)) {
                    new PrivilegeDialog(mContext, "您需要贵宾升级或卡密绑卡");
                } else if ("1".equals(isbind)) {
                    GetCarUrl();
                } else if ("2".equals(isbind)) {
                    if ("1".equals(byMemberWay)) {
                        new PrivilegeDialog(mContext, "您的贵宾升级已到期,\n请重新购买");
                    } else if ("2".equals(byMemberWay)) {
                        new PrivilegeDialog(mContext, "您的卡密绑定已到期,\n请重新购买");
                    }
                }
                break;
            case R.id.iv_privilege3:
                if ("0".equals(isbind)) {
                    new PrivilegeDialog(mContext, "您需要贵宾升级或卡密绑卡");
                } else if ("1".equals(isbind)) {
                    GetZiWoYouUrl();
                } else if ("2".equals(isbind)) {
                    if ("1".equals(byMemberWay)) {
                        new PrivilegeDialog(mContext, "您的贵宾升级已到期,\n请重新购买");
                    } else if ("2".equals(byMemberWay)) {
                        new PrivilegeDialog(mContext, "您的卡密绑定已到期,\n请重新购买");
                    }
                }
                break;
            case R.id.iv_privilege4:
                //检查定位是否开启及存储权限
                if(!UtilBox1.isOPen(mContext)){
                    new Dialog(mContext, "确定","提示" , "根据公安部关于打击骚扰诈骗等违法电话的要求,使用电话者必须开启手机定位才能正常使用.", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the system location settings; nothing here checks again
                            // afterwards, so the user has to tap the image once more.
                            Intent callGPSSettingIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        }
                    });
                    return;
                }else if(!UtilBox1.hasExternalStoragePermission(mContext)){
                    new Dialog(mContext, "确定","提示" , "根据公安部关于打击骚扰诈骗等违法电话的要求,使用电话者必须开启手机定位才能正常使用.", new Dialog.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens this app's own details page in system settings, where
                            // permissions can be granted; if it fails to start, the exception is
                            // only printed.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package",mContext.getPackageName(), null);
                            intent.setData(uri);
                            try {
                                mContext.startActivity(intent);} catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    return;
                }else if ("0".equals(isbind)) {
                    new PrivilegeDialog(mContext, "您需要贵宾升级或卡密绑卡");
                } else if ("1".equals(isbind)) {
                    // Unlike the event path, the openid here comes from this screen's launch
                    // intent.
                    startActivity(new Intent(mContext, PhoneActivity.class)
                            .putExtra("openid",getIntent().getStringExtra("openid"))
                            .putExtra("phone",getIntent().getStringExtra("phone")));
                } else if ("2".equals(isbind)) {
                    if ("1".equals(byMemberWay)) {
                        new PrivilegeDialog(mContext, "您的贵宾升级已到期,\n请重新购买");
                    } else if ("2".equals(byMemberWay)) {
                        new PrivilegeDialog(mContext, "您的卡密绑定已到期,\n请重新购买");
                    }
                }
                break;
        }
    }
    /*_____________________________________贵宾升级________________________________________*/
    private void GetBaseSet() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");

        UtilBox.Log("会员费金额" + map);
        // The response's memberSet value becomes the fee passed on. A non-zero resultCode opens
        // nothing, and a network failure goes to UtilBox.TER.
        OkHttpUtils.post().url(MyUrl.GetBaseSet)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("会员费金额" + response);
                BaseSetBean bean = new Gson().fromJson(response, BaseSetBean.class);
                if (bean.getResultCode() == 0) {
                    startActivity(new Intent(mContext, PrivilegeUpActivity.class)
                            .putExtra("money", bean.getData().getMemberSet()));
                }
            }
        });
    }

    /**
     * 查询用户会员/绑卡信息
     */
    private void GetMemberBoundCard() {
        // Posts the stored userId and, on resultCode 0, overwrites isbind and byMemberWay, which
        // OnClick reads on every image click; on any other code both keep their previous values.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("用户会员/绑卡信息" + map);
        OkHttpUtils.post().url(MyUrl.GetMemberBoundCard)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("用户会员/绑卡信息" + response);
                MemberBoundBean bean = new Gson().fromJson(response, MemberBoundBean.class);
                if (bean.getResultCode() == 0) {
                    byMemberWay = bean.getData().getByMemberWay();
                    isbind = bean.getData().getIsbind();
                    // If not bound, the header shows the prompt text and llayoutPrivilege is
                    // revealed. Any other isbind, including "2", shows the end date labelled by
                    // byMemberWay and hides the layout; an unknown byMemberWay leaves the old text
                    // in place while still hiding it.
                    if ("0".equals(isbind)) {
                        tvPrivilegeState.setText("您还未贵宾升级/卡密绑定");
                        llayoutPrivilege.setVisibility(View.VISIBLE);
                    } else {
                        if ("1".equals(byMemberWay)) {
                            tvPrivilegeState.setText("贵宾有效期至" + bean.getData().getEndtime());
                        } else if ("2".equals(byMemberWay)) {
                            tvPrivilegeState.setText("卡密有效期至" + bean.getData().getEndtime());
                        }
                        llayoutPrivilege.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 365淘券
     */
    private void Get365Url() {

        // Posts the stored userId and, on resultCode 0, opens the returned URL in WebActivity; any
        // other code opens nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));

        UtilBox.Log("365淘券" + map);
        OkHttpUtils.post().url(MyUrl.Get365Url)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("365淘券" + response);
                PrivilegeBean bean = new Gson().fromJson(response, PrivilegeBean.class);
                if (bean.getResultCode() == 0) {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("url", bean.getData().getUrl()));
                }
            }
        });
    }

    /**
     * 自我游
     */
    private void GetZiWoYouUrl() {

        // Sends the same userId parameter as the other two URL requests and differs only in its
        // endpoint and in the page class that shows the result.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));

        UtilBox.Log("自我游" + map);
        OkHttpUtils.post().url(MyUrl.GetZiWoYouUrl)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("自我游" + response);
                PrivilegeBean bean = new Gson().fromJson(response, PrivilegeBean.class);
                if (bean.getResultCode() == 0) {
                    // Unlike the 365 and car links, this link opens in WebActivity2.
                    startActivity(new Intent(mContext, WebActivity2.class)
                            .putExtra("url", bean.getData().getUrl()));
                }
            }
        });
    }

    /**
     * 车友帮
     */
    private void GetCarUrl() {

        // Reached from the second image only while isbind is "1".
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));

        UtilBox.Log("车友帮 " + map);
        OkHttpUtils.post().url(MyUrl.GetCarUrl)
                .params(map)
                .tag(mContext)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("车友帮 " + response);
                PrivilegeBean bean = new Gson().fromJson(response, PrivilegeBean.class);
                if (bean.getResultCode() == 0) {
                    startActivity(new Intent(mContext, WebActivity.class)
                            .putExtra("url", bean.getData().getUrl()));
                }
            }
        });
    }

    /**
     * Layout id supplied to BaseActivity; this layout must contain every id that the view injector
     * requires.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_privilege;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "VIP尊享";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

/*
 * Shows the current user's invitation code with two server-supplied images, lets the user share a
 * registration link through WeChat or QQ, and lets them submit a referrer's code. onCreateView
 * inflates and binds the layout, then initView posts the user id and fills the views when the
 * asynchronous reply arrives. The QQ and WeChat share objects are created right after that, before
 * the view is returned, so they exist before any click. Clicks on the four bound buttons arrive in
 * onClick, which builds the share link from the code currently on screen. showDialog collects a
 * referrer code, posts it, and hides its own entry button on success.
 */
package fragment;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean1;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import util.MyUrl;
import util.WeixinShareManager;

/**
 * 邀请好友页面
 */
public class InvitationCodeFragment extends Fragment {

    View thisView;
    /**
     * These views are assigned by InvitationCodeFragment$$ViewInjector and set back to null in
     * onDestroyView, so the asynchronous callbacks check them before use.
     */
    ImageView yaoqingAndroid;
    ImageView yaoqingIos;
    TextView yaoqingMycode;
    TextView yaoqingWx;
    TextView yaoqingWeibo;
    TextView yaoingQq;
    TextView yaoingOk;
    /**
     * Set in onAttach; used for toasts and cast to Activity for the QQ share.
     */
    Context context;
    // 腾讯qq分享
    private Tencent mTencent;
    // app在tencent平台的注册id
    public String APP_ID = "YOUR_QQ_APP_ID";
    /**
     * Set from the invitation reply as baseUrl joined to the Android image path.
     */
    private String androidImg = "";
    // 微信分享对象

    private WeixinShareManager weixinShareManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisView = View.inflate(getActivity(), R.layout.fragment_yaoqing, null);
        // Binding must come before initView, because its reply handler writes into the bound
        // views.
        ButterKnife.inject(this, thisView);
        initView();

        // qq分享api
        mTencent = Tencent.createInstance(APP_ID, getActivity());
        // 微信分享对象
        weixinShareManager = WeixinShareManager.getInstance(getActivity());
        return thisView;
    }

    private void initView() {

        // 邀请好友界面详情
        Map<String, String> map = new HashMap<>();
        // The reply's data block supplies the two image paths, the code and a type flag.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post()
                .url(MyUrl.invitation)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                        Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {

                        // ButterKnife.reset in onDestroyView nulls this field, so a reply that
                        // arrives after the view is gone is dropped here.
                        if (yaoqingMycode == null) {
                            return;
                        }
                        RootBean2 bean2 = new Gson().fromJson(response, RootBean2.class);
                        // Only resultCode 0 updates the screen; any other code leaves the layout's
                        // initial content in place.
                        if (bean2.getResultCode() == 0) {

                            // Image paths are relative and each is loaded only when non-empty; for
                            // example, "img/a.png" is loaded from baseUrl + "img/a.png".
                            if (!TextUtils.isEmpty(bean2.getData().getAndroidImage())) {
                                //加载图片
                                GlideUtil.ShowImage(getActivity(), MyUrl.baseUrl+bean2.getData().getAndroidImage(), yaoqingAndroid);
                            }
                            // Stored whether or not the path was empty, so an empty path leaves
                            // only baseUrl here.
                            androidImg = MyUrl.baseUrl + bean2.getData().getAndroidImage();
                            if (!TextUtils.isEmpty(bean2.getData().getIosImage())) {
                                //加载图片
                                GlideUtil.ShowImage(getActivity(), MyUrl.baseUrl+bean2.getData().getIosImage(), yaoqingIos);
                            }
                            yaoqingMycode.setText(bean2.getData().getCode());
                            // Type "0" shows the button that opens the referrer-code dialog; any
                            // other type hides it.
                            if (bean2.getData().getType().equals("0")) {
                                yaoingOk.setVisibility(View.VISIBLE);
                            } else {
                                yaoingOk.setVisibility(View.GONE);
                            }
                        }

                    }
                });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the injector's reset, which the pending reply handlers
        // test before touching views.
        ButterKnife.reset(this);

    }

    /**
     * Receives clicks from the four buttons bound by the injector and dispatches on the view id.
     */
    public void onClick(View view) {
        // For example, if the code view shows "AB12", the link is baseUrl +
        // "UserLogin/register_share?code=AB12"; before the invitation reply arrives, the layout's
        // initial text is used instead.
        String shardUrl = MyUrl.baseUrl + "UserLogin/register_share?code=" + yaoqingMycode.getText().toString();
        switch (view.getId()) {
            case R.id.yaoqing_wx:

                // Both the installed check and the API-support check must pass; otherwise a toast
                // asks the user to install WeChat and nothing is shared.
                if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                    Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show();
                    return;
                }
                WeixinShareManager.ShareContentWebpage m1 = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag("赢互帮"
                        , "下载\"赢互帮\"自助反馈式app\n" +
                                "参与市场调查", shardUrl, R.mipmap.logo2);
                // Passes 1 as the second argument; the weibo button below builds the same page but
                // passes 0.
                weixinShareManager.shareByWebchat(m1, 1);
                break;
            case R.id.yaoqing_weibo:

                // This button also shares through WeChat, with the same checks and content as the
                // one above.
                if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                    Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show();
                    return;
                }
                WeixinShareManager.ShareContentWebpage m = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag("赢互帮"
                        , "下载\"赢互帮\"自助反馈式app\n" +
                                "参与市场调查", shardUrl, R.mipmap.logo2);
                weixinShareManager.shareByWebchat(m, 0);
                break;
            case R.id.yaoing_qq:
                Bundle bundle = new Bundle();
                // Uses the default QQ share type; targetUrl carries the same registration link as
                // the WeChat shares.
                bundle.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                //分享的标题。
                bundle.putString("title", "赢互帮");
                bundle.putString("targetUrl", shardUrl);
                bundle.putString("appName", "文章详情");
                bundle.putString("summary", "下载“赢互帮”自助反馈式app\n" +
                        "参与市场调查");
                // The cast requires the attached context to be an Activity; BaseUiListener only
                // logs the outcome.
                mTencent.shareToQQ((Activity) context, bundle, new BaseUiListener());

                break;
            case R.id.yaoing_ok:

                showDialog();

                break;

        }
    }

    /**
     * Builds a modal dialog for entering a referrer code: cancel only dismisses it, while confirm
     * validates the input and posts it.
     */
    private void showDialog() {
        final Dialog dialog2 = new Dialog(getActivity(), R.style.MyDialogStyle2);
        View view = View.inflate(getActivity(), R.layout.detailgive_view, null);
        TextView title = (TextView) view.findViewById(R.id.diglo_title);
        title.setText("邀请码");

        // Declared final so the confirm listener can read the entered code.
        final EditText texy = (EditText) view.findViewById(R.id.diglo_text);
        texy.setHint("请输入推荐人邀请码");
        TextView qu = (TextView) view.findViewById(R.id.quxiao);
        TextView que = (TextView) view.findViewById(R.id.queren);
        qu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog2.dismiss();
            }
        });
        que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input stops here with a toast and sends no request; whitespace-only input
                // is not treated as empty and passes.
                if (TextUtils.isEmpty(texy.getText().toString())) {
                    Toast.makeText(getActivity(), "请输入推荐人邀请码", Toast.LENGTH_SHORT).show();
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("userid", SharedPreferenceUtil.getStringData("userId"));
                map.put("recommendCode", texy.getText().toString());
                // Posts the user id together with the entered code as recommendCode.
                OkHttpUtils.post()
                        .url(MyUrl.publishCode)
                        .params(map)
                        .tag(this)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Request request, Exception e) {

                                Toast.makeText(getActivity(), "网络连接失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(String response) {

                                // The view is gone once the screen is left; nothing to show.
                                if (yaoingOk == null) {
                                    return;
                                }
                                RootBean1 bean2 = new Gson().fromJson(response, RootBean1.class);
                                Toast.makeText(getActivity(), bean2.getMsg(), Toast.LENGTH_SHORT).show();
                                // On resultCode 0 the dialog closes and the entry button is
                                // hidden; otherwise the dialog stays open with the server's
                                // message shown, so the user can try again.
                                if (bean2.getResultCode() == 0) {
                                    dialog2.dismiss();

                                    yaoingOk.setVisibility(View.GONE);
                                }

                            }
                        });


            }
        });
        dialog2.setContentView(view);
        // Taps outside do not close the dialog; it closes through the cancel button, a successful
        // submit or the back key.
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.show();
    }

    /**
     * 判断是否安装目标应用
     */
    private boolean isWebchatAvaliable(Context context, String res) {
        // getPackageInfo throws when the package is not installed, and any exception here returns
        // false.
        try {
            context.getPackageManager().getPackageInfo(res, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断qq是否可用
     */
    private static boolean isQQClientAvailable(Context context) {
        // Walks every installed package and returns true on the first exact name match; a null
        // list returns false.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq"))
                    return true;
            }
        }
        return false;
    }

    /**
     * Receives the QQ share outcome: completion and errors are only logged, and cancel does
     * nothing.
     */
    private class BaseUiListener implements IUiListener {
        protected void doComplete(JSONObject values) {
            Log.e("values", values.toString());
        }

        @Override
        public void onComplete(Object o) {
            Log.e("o", o.toString());
        }

        @Override
        public void onError(UiError uiError) {
            Log.e("uiError", uiError.toString());
        }

        @Override
        public void onCancel() {

        }
    }

}

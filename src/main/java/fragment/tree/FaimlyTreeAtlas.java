/*
 * Shows a group's family tree as a server-rendered web page and turns taps on tree nodes into
 * native actions. onCreateView binds views, registers for EventBus refreshes, configures the
 * WebView and its URL interceptor, then fires two asynchronous requests: one fetches an invitation
 * code for share links, the other fetches group details that set IsFlockOwner and the member
 * count. A tapped DetialTree link either opens a management menu or goes straight to the member's
 * details page. The menu offers add relative, edit spouse, details, invite through WeChat, QQ,
 * Qzone or Weibo, and delete. Every request and page load reads the group id from the "qunid"
 * fragment argument.
 */
package fragment.tree;

import PopupWindow.Dialog;
import PopupWindow.FamilyTreeManage;
import PopupWindow.ShardLoved;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.RootBean2;
import bean.callback.FamilyTreeAtlasEvent;
import bean.family.group.GroupInfoBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.family.tree.AddRelativeActivity;
import com.belvoro.dajiabang.family.tree.EditPersonSpouseActivity;
import com.belvoro.dajiabang.family.tree.PersonalDataDetailsActivity;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.squareup.okhttp.Request;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import util.MyUrl;
import util.Util;
import util.WeixinShareManager;

public class FaimlyTreeAtlas extends Fragment {
    TextView tvFamilyTreeAtlasNum;
    WebView wvFamilyTreeAtlas;
    Context mContext;

    /**
     * Set from the group-detail response and stays -1 until that request succeeds, so before then
     * only the user's own node opens the management menu. A value of 0 opens the menu for every
     * node.
     */
    private int IsFlockOwner = -1;

    /**
     * The share clients are created in initView and used only by the invite option of the
     * management menu.
     */
    private WbShareHandler shareHandler;
    private WeixinShareManager weixinShareManager;
    private Tencent mTencent;
    public String APP_ID = "YOUR_QQ_APP_ID";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for callbacks, Intents and share calls; the QQ and Qzone shares cast it to
        // Activity.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_family_tree_atlas, container, false);
        // Must run before initView, which dereferences the bound WebView.
        ButterKnife.inject(this, view);

        // Paired with unregister in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);

        initView();
        // initClick installs the URL interceptor on the same WebView that initView has just
        // configured.
        initClick();
        //调用邀请新成员接口
        invitation();
        //群详情
        flockDetail();

        // For example, qunid 42 loads baseUrl + "myFlock/Tree?id=42". The two requests above are
        // asynchronous, so the page can finish loading before IsFlockOwner or the invitation code
        // are known.
        wvFamilyTreeAtlas.loadUrl(MyUrl.baseUrl + "myFlock/Tree?id=" + getArguments().getString("qunid"));
        return view;
    }

    /**
     * Delivered on the main thread because it touches the WebView; any posted FamilyTreeAtlasEvent
     * refreshes owner status, the count and the tree page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(FamilyTreeAtlasEvent callBack){
        //群详情
        flockDetail();

        wvFamilyTreeAtlas.loadUrl(MyUrl.baseUrl + "myFlock/Tree?id=" + getArguments().getString("qunid"));
    }

    private void initView() {
        // The Tencent instance, the WeChat manager and the Weibo handler are created on each view
        // creation; registerApp runs before any Weibo share can be sent.
        mTencent = Tencent.createInstance(APP_ID, mContext);
        weixinShareManager = WeixinShareManager.getInstance(mContext);

        //微博
        shareHandler = new WbShareHandler(getActivity());
        shareHandler.registerApp();
        wvFamilyTreeAtlas.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = wvFamilyTreeAtlas.getSettings();
        // Wide viewport plus overview mode fits the page width to the view.
        webSettings.setUseWideViewPort(true);//调整到适合webview大小
        webSettings.setLoadWithOverviewMode(true);

        // The tree page needs JavaScript; zoom works by pinch, and the on-screen zoom buttons are
        // hidden.
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // No-cache mode plus clearing the cache means each load, including reloads after edits or
        // deletions, fetches the tree from the server.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvFamilyTreeAtlas.clearCache(true);
    }

    private void initClick() {
        wvFamilyTreeAtlas.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only URLs whose last path segment is DetialTree are handled natively. For
                // example, .../DetialTree?userid=7&memberid=12&type=1&ParentId=3 is consumed here,
                // while any other URL gets the default WebViewClient behaviour.
                Uri uri = Uri.parse(url);
                UtilBox.Log("uri:" + uri);
                if ("DetialTree".equals(uri.getLastPathSegment())){
                    //拦截url 进行处理

                    String userId = uri.getQueryParameter("userid");
                    String type = uri.getQueryParameter("type");
                    // If IsFlockOwner is 0, any node opens the menu; otherwise only a node whose
                    // userid equals the stored userId does. Every other tap opens the details page
                    // with Types "1".
                    if (IsFlockOwner == 0){
                        // isSelf still compares the node's userid with the stored user id, so for
                        // the owner case it can be false.
                        manageTree(uri, SharedPreferenceUtil.getStringData("userId").equals(userId),type);
                    }else if (SharedPreferenceUtil.getStringData("userId").equals(userId)){
                        manageTree(uri, SharedPreferenceUtil.getStringData("userId").equals(userId),type);
                    }else {
                        startActivity(new Intent(mContext, PersonalDataDetailsActivity.class).
                                putExtra("qunid", getArguments().getString("qunid")).
                                putExtra("Types", "1").
                                putExtra("memberid", uri.getQueryParameter("memberid")));
                    }
                    // Returning true stops the WebView from navigating to the intercepted URL.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * isSelf is true when the tapped node is the current user. The menu positions 0–4 must match
     * the item order in FamilyTreeManage.
     */
    private void manageTree(final Uri uri,final boolean isSelf,final String type) {
        // The menu reports a position. memberid, ParentId and type are re-read from the tapped
        // node's URI inside the callback, so type matches the value given to the menu.
        new FamilyTreeManage(mContext, IsFlockOwner, isSelf, type, new FamilyTreeManage.setOnFamilyTreeManageListener() {
            @Override
            public void onCallBack(int position) {
                final String memberid = uri.getQueryParameter("memberid");
                final String ParentId = uri.getQueryParameter("ParentId");
                final String type = uri.getQueryParameter("type");
                switch (position) {
                    case 0:
                        // Add relative passes the tapped node as nodeId together with its
                        // ParentId.
                        startActivity(new Intent(mContext, AddRelativeActivity.class).
                                putExtra("qunid", getArguments().getString("qunid")).
                                putExtra("ParentId", ParentId).
                                putExtra("nodeId", memberid));

                        break;
                    case 1:
                        // Edit spouse passes the node's type from the tree link along with the
                        // node id.
                        startActivity(new Intent(mContext, EditPersonSpouseActivity.class).
                                putExtra("type", type).
                                putExtra("qunid", getArguments().getString("qunid")).
                                putExtra("nodeId", memberid));
                        break;
                    case 2:
                        // This details launch also carries IsFlockOwner as a string (for example,
                        // -1 becomes "-1"), which the direct-tap path omits.
                        startActivity(new Intent(mContext, PersonalDataDetailsActivity.class).
                                putExtra("qunid", getArguments().getString("qunid")).
                                putExtra("Types", "1").
                                putExtra("IsFlockOwner", IsFlockOwner + "").
                                putExtra("memberid", memberid));
                        break;
                    case 3:
                        new ShardLoved(mContext, new ShardLoved.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(View v) {
                                // Built at click time, so it uses whatever code invitation() has
                                // stored; before that response arrives, code is empty and the link
                                // ends with "&code=".
                                String shardUrl = MyUrl.baseUrl + "UserLogin/register_share?flockId=" + getArguments().getString("qunid") + "&code=" + code;
                                String shardTitle = "邀请新成员";
                                String spanned = "邀请新成员";
                                switch (v.getId()) {

                                    case R.id.pw_llayout_shard_circle:
                                        // Both WeChat targets stop with a toast unless WeChat is
                                        // installed and supports the API.
                                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                                            Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                        WeixinShareManager.ShareContentWebpage webpage = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag("赢互帮",
                                                spanned, shardUrl, R.mipmap.logo2);
                                        // This button passes scene 1, and pw_llayout_shard_wx
                                        // below passes 0; apart from that, the two cases build the
                                        // same page.
                                        weixinShareManager.shareByWebchat(webpage, 1);
                                        break;

                                    case R.id.pw_llayout_shard_qq:
                                        Bundle params = new Bundle();
                                        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                                        params.putString("title", "赢互帮");
                                        params.putString("targetUrl", shardUrl);
                                        params.putString("appName", shardTitle);
                                        params.putString("summary", spanned);
                                        // The cast requires the attached context to be an
                                        // Activity; BaseUiListener only logs the result.
                                        mTencent.shareToQQ((Activity) mContext, params, new BaseUiListener());
                                        break;

                                    case R.id.pw_llayout_shard_qqkj:
                                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
                                        Util.saveBitmap(bmp);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("req_type", QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                                        bundle.putString("title", shardTitle);
                                        bundle.putString("summary", spanned);//摘要
                                        bundle.putString("targetUrl", shardUrl);
                                        // The Qzone image comes from the remote logo URL in
                                        // shardQzone, not from the bitmap decoded above.
                                        bundle.putStringArrayList("imageUrl", shardQzone());
                                        mTencent.shareToQzone((Activity) mContext, bundle, new BaseUiListener());
                                        break;
                                    case R.id.pw_llayout_shard_wb:
                                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
                                        // The Weibo card is built by getWebpageObj around the same
                                        // invite link.
                                        weiboMessage.mediaObject = getWebpageObj(shardUrl);
                                        shareHandler.shareMessage(weiboMessage, false);
                                        break;
                                    case R.id.pw_llayout_shard_wx:
                                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                                            Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                        WeixinShareManager.ShareContentWebpage webpage1 = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag("赢互帮",
                                                spanned, shardUrl, R.mipmap.logo2);
                                        weixinShareManager.shareByWebchat(webpage1, 0);
                                        break;
                                }
                            }
                        });
                        break;
                    case 4:
                        // Both branches send the same delete request; only the confirmation text
                        // differs, and it warns about leaving the group when the node is the
                        // user's own.
                        if (isSelf) {
                            new Dialog(mContext, "确定", "提示", "您将退出该群 ，确认退出？", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    familyDelMember(memberid, type);
                                }
                            });
                        } else {
                            new Dialog(mContext, "确定", "提示", "若亲人为群成员将会直接从群内删除?", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    familyDelMember(memberid, type);
                                }
                            });
                        }
                        break;
                }
            }
        });
    }


    /**
     * Logs the outcome of QQ and Qzone share requests; cancel does nothing.
     */
    private class BaseUiListener implements IUiListener {

        protected void doComplete(JSONObject values) {
            Log.e("values",values.toString());
        }

        @Override
        public void onComplete(Object o) {
            Log.e("o",o.toString());
        }

        @Override
        public void onError(UiError uiError) {
            Log.e("uiError",uiError.toString());
        }

        @Override
        public void onCancel() {
        }
    }


    /**
     * Invitation code appended to share links, filled by invitation(); it stays empty until that
     * request succeeds.
     */
    String code = "";
    private void invitation() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        // Tagged with the fragment, while the other requests are tagged with the context. A
        // failure only shows a toast and leaves code empty.
        OkHttpUtils.post().url(MyUrl.invitation).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 rootBean2 = new Gson().fromJson(response,RootBean2.class);
                // Only result code 0 updates code; other codes leave it unchanged.
                if (rootBean2.getResultCode() == 0){
                    code = rootBean2.getData().getCode();
                }
            }
        });
    }

    /**
     * Fetches group details for the stored user and this group. On result code 0 it updates
     * IsFlockOwner and, if the view is still bound, the member count; this changes how later node
     * taps are routed.
     */
    private void flockDetail(){
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockId", getArguments().getString("qunid"));
        OkHttpUtils.post().url(MyUrl.flockDetail).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("群信息" + response);
                GroupInfoBean groupInfoBean = new Gson().fromJson(response,GroupInfoBean.class);
                if (groupInfoBean.getResultCode() == 0){
                    IsFlockOwner = groupInfoBean.getData().getIsFlockOwner();
                    // ButterKnife.reset nulls this field in onDestroyView, and the response can
                    // arrive after that.
                    if (tvFamilyTreeAtlasNum != null) {
                        tvFamilyTreeAtlasNum.setText("家族总人数 : " + groupInfoBean.getData().getQuncount());
                    }
                }
            }
        });
    }

    /*分享QQ空间的logo*/
    private ArrayList<String> shardQzone() {
        // Qzone takes a list of image URLs; this list holds a single logo path on the server.
        ArrayList<String> al = new ArrayList<>();
        al.add(MyUrl.baseUrl + "/Upload/logo2.jpg");
        return al;
    }
    // 设置微博分享内容
    private WebpageObject getWebpageObj(String shardUrl) {
        // A fresh GUID identifies each Weibo share, and the logo bitmap serves as the thumbnail.
        // actionUrl is the invite link passed in.
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = "邀请新成员";
        mediaObject.description = Html.fromHtml("邀请新成员").toString();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = shardUrl;
        mediaObject.defaultText = "Webpage 默认文案";
        return mediaObject;
    }

    /**
     * Sends the delete request behind both confirmations of menu option 4. The server message is
     * toasted on every response, and on code 0 the tree page reloads if the WebView is still
     * bound.
     */
    private void familyDelMember(String memberId,String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("qunid", getArguments().getString("qunid"));
        map.put("memberId", memberId);
        map.put("type", type);
        OkHttpUtils.post().url(MyUrl.familyDelMember).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("删除亲人:" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                // The null check covers responses that arrive after onDestroyView has reset the
                // view fields.
                if (baseBean.getResultCode() == 0 && wvFamilyTreeAtlas != null) {
                    wvFamilyTreeAtlas.loadUrl(MyUrl.baseUrl + "myFlock/Tree?id=" + getArguments().getString("qunid"));
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in onCreateView, so refresh events stop
        // reaching a fragment without views.
        EventBus.getDefault().unregister(this);

        if (wvFamilyTreeAtlas != null){
            // The WebView is still referenced here, because ButterKnife.reset below nulls it.
            wvFamilyTreeAtlas.clearHistory();
            wvFamilyTreeAtlas.clearFormData();
        }
        // Must run after the WebView cleanup, since it nulls both view fields.
        ButterKnife.reset(this);
    }
}

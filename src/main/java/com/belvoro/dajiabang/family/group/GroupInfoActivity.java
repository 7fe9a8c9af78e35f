/*
 * Shows a family group's profile: head image, name, number, member count, recent member avatars,
 * description and creation time. From this screen the user can open related pages, share an
 * invitation link, or leave the group. onCreate binds the views, registers with EventBus and
 * starts three independent POST requests: group detail, latest announcement and invite code. Their
 * callbacks fill the shared fields bean, groupName, FlockType, listImg and code in whatever order
 * they finish. The handlers that open the member, management and dynamic pages act only once bean
 * holds a successful detail result. The group id always comes from the "FlockId" intent extra, and
 * a GroupInfoEvent either reloads the details or closes the screen.
 */
package com.belvoro.dajiabang.family.group;

import PopupWindow.CreateGroup_notices;
import PopupWindow.Dialog;
import PopupWindow.ShardPW;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.family.group.GroupInfoImgAdapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.Evaluate.GroupInfoEvent;
import bean.RootBean2;
import bean.callback.EventMessageBean;
import bean.callback.FindGroupEvent;
import bean.callback.GroupListBean;
import bean.family.group.FlockAnnouncementBean;
import bean.family.group.GroupInfoBean;
import bean.family.group.GroupNewsBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.MemberCenterActivity;
import com.belvoro.dajiabang.R;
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
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import util.Loggers;
import util.MyUrl;
import util.OnItemClickListener;
import util.Util;
import util.WeixinShareManager;

/**
 * 群资料
 */
public class GroupInfoActivity extends BaseActivity {
    ImageView ivGroupInfoTree;//家谱图标
    ImageView ivGroupInfoBack;
    TextView tvGroupInfoExit;
    View baseActivityDividerLine;
    ImageView ivGroupInfoHead;
    TextView tvGroupInfoName;
    TextView tvGroupInfoId;
    LinearLayout llayoutGroupInfoDynamic;
    LinearLayout llayoutGroupInfoDemand;
    LinearLayout llayoutGroupInfoResource;
    TextView tvGroupInfoNum;
    RecyclerView rvGroupInfo;
    ImageView ivGroupInfoMore;
    LinearLayout llayoutGroupInfoNewMember;
    LinearLayout llayoutGroupInfoVIP;
    LinearLayout llayoutGroupInfoManage;
    TextView tvGroupInfoMsg;
    TextView tvGroupInfoCreatTime;
    LinearLayout activityGroupInfo;


    /**
     * Filled from the detail response. A leave dialog opened before that response arrives shows no
     * group name.
     */
    String groupName = "";//群名
    /**
     * Text form of the numeric group type, passed on to GroupDynamicActivity. It stays an empty
     * string until the detail response succeeds.
     */
    String FlockType = "";//群类型
    /**
     * The list handed to the adapter in initView. flockDetail refills this same object and then
     * calls notifyDataSetChanged instead of creating a new list.
     */
    List<String> listImg;
    GroupInfoImgAdapter groupInfoImgAdapter;
    /**
     * Taken from the intent's "type" extra. Only the value "1" hides the family-tree icon.
     */
    private String types;

    /**
     * Holds the last parsed detail response and is null until the first one arrives. Navigation
     * that needs IsFlockOwner checks both that it is non-null and that its result code is 0.
     */
    GroupInfoBean bean;
    /**
     * Empty until invitation() succeeds. Share links built before then end with "code=" followed
     * by nothing.
     */
    String code = "";//邀请码
    /**
     * Kept as a field so that the popup's own click listener can dismiss it.
     */
    CreateGroup_notices mnotices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below runs, because ivGroupInfoTree is used in the
        // next lines.
        ButterKnife.inject(this);
        // Pairs with the unregister call in onDestroy. Without that call, EventBus would keep
        // delivering events to this finished activity.
        EventBus.getDefault().register(this);
        types = getIntent().getStringExtra("type");
        // Comparing with the literal first avoids a NullPointerException when the extra is absent;
        // an absent or other value leaves the icon visible.
        if ("1".equals(types)) {
            ivGroupInfoTree.setVisibility(View.GONE);
        } else {
            ivGroupInfoTree.setVisibility(View.VISIBLE);
        }
        // initView must come before initClick, since initClick uses the adapter that initView
        // creates. The three requests that follow are asynchronous, and their callbacks can finish
        // in any order.
        initView();
        initClick();
        flockDetail();
        flockAnnouncement();
        invitation();

        Loggers.s("FlockId", getIntent().getStringExtra("FlockId"));
    }

    //EventBus解绑
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because flockDetail's callback updates views. Type 1 reloads the
     * group details, type 0 closes the screen, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(GroupInfoEvent callBack) {
        if (callBack.getType() == 1) {
            flockDetail();
        } else if (callBack.getType() == 0) {
            finish();
        }

    }

    @Override
    public int setBaseView() {
        // Layout id supplied to BaseActivity for this screen.
        return R.layout.activity_group_info;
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
     * Share clients for Weibo, QQ and WeChat. initView creates them, and newMember's popup uses
     * them.
     */
    private WbShareHandler shareHandler;
    private Tencent mTencent;
    public String APP_ID = "YOUR_QQ_APP_ID";
    private WeixinShareManager weixinShareManager;

    private void initView() {
        mTencent = Tencent.createInstance(APP_ID, mContext);
        //微信分享
        weixinShareManager = WeixinShareManager.getInstance(mContext);
        //微博分享
        shareHandler = new WbShareHandler(this);
        // The Weibo handler is registered here, before any shareMessage call in newMember.
        shareHandler.registerApp();
        listImg = new ArrayList<>();
        groupInfoImgAdapter = new GroupInfoImgAdapter(mContext, listImg);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal layout so the new-member avatars sit in a single scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGroupInfo.setLayoutManager(manager);
        rvGroupInfo.setAdapter(groupInfoImgAdapter);
    }

    private void initClick() {
        // Tapping any avatar opens the member list. position is not used, and the extras match the
        // member-row case in OnClick.
        groupInfoImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (bean != null && bean.getResultCode() == 0) {
                    startActivity(new Intent(mContext, GroupMemberActivity.class)
                            .putExtra("IsFlockOwner", bean.getData().getIsFlockOwner() + "")
                            .putExtra("FlockId", getIntent().getStringExtra("FlockId"))
                            .putExtra("type", "1"));
                }
            }
        });
    }

    /**
     * Receives the clicks wired by the view injector and dispatches on the view id. Ids without a
     * case are ignored.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_groupInfo_back://返回
                finish();
                break;
            case R.id.tv_groupInfo_exit://退出群
                // Only the dialog's confirm callback calls backFlock, so the tap itself sends no
                // request.
                new Dialog(mContext, "退出", "退出群", "您将退出" + groupName + ",确认退出?"
                        , new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        backFlock();
                    }
                });
                break;
            case R.id.llayout_groupInfo_newMember://新成员
                newMember();
                break;
            case R.id.llayout_groupInfo_VIP://会员中心
                // Not gated on bean; it needs only the group id from the intent.
                startActivity(new Intent(mContext, MemberCenterActivity.class)
                        .putExtra("groupId", getIntent().getStringExtra("FlockId")));
                break;
            case R.id.llayout_groupInfo_manage://群管理
                if (bean != null && bean.getResultCode() == 0) {
                    // The whole bean goes into the Intent. That compiles only because
                    // GroupInfoBean matches one of putExtra's serializable or parcelable
                    // overloads.
                    startActivity(new Intent(mContext, GroupManageActivity.class)
                            .putExtra("FlockId", getIntent().getStringExtra("FlockId"))
                            .putExtra("GroupInfoBean", bean)
                    );
                }

                break;
            case R.id.llayout_groupInfo_demand://家族需求
                // Demand and resource open the same activity, told apart by type: "0" for demand
                // and "1" for resource.
                startActivity(new Intent(mContext, GroupDemandActivity.class)
                        .putExtra("FlockId", getIntent().getStringExtra("FlockId")).putExtra("type", "0"));

                break;
            case R.id.llayout_groupInfo_resource://家族资源
                startActivity(new Intent(mContext, GroupDemandActivity.class)
                        .putExtra("FlockId", getIntent().getStringExtra("FlockId")).putExtra("type", "1"));
                break;
            case R.id.llayout_groupInfo_dynamic://群动态
                if (bean != null && bean.getResultCode() == 0) {
                    startActivity(new Intent(mContext, GroupDynamicActivity.class)
                            .putExtra("IsFlockOwner", bean.getData().getIsFlockOwner() + "")
                            .putExtra("FlockType", FlockType + "")
                            .putExtra("FlockId", getIntent().getStringExtra("FlockId")));
                }
                break;
            case R.id.llayout_groupInfo_groupMember://群成员
                if (bean != null && bean.getResultCode() == 0) {
                    startActivity(new Intent(mContext, GroupMemberActivity.class)
                            .putExtra("IsFlockOwner", bean.getData().getIsFlockOwner() + "")
                            .putExtra("FlockId", getIntent().getStringExtra("FlockId"))
                            .putExtra("type", "1"));
                }
                break;
        }
    }


    /**
     * 家族 分享
     */
    private void newMember() {
        // The share URL is built when a target is tapped rather than when the popup opens, so it
        // picks up an invite code that arrives in between.
        new ShardPW(mContext, new ShardPW.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                // For example, FlockId "12" and code "ab" give baseUrl followed by
                // UserLogin/register_share?flockId=12&code=ab.
                String shardUrl = MyUrl.baseUrl + "UserLogin/register_share?flockId=" + getIntent().getStringExtra("FlockId") + "&code=" + code;
                String shardTitle = "邀请新成员";
                // fromHtml strips any markup from the text. Text longer than 30 characters is then
                // cut to its first 30 followed by "...", so 40 characters become 33. The
                // five-character text used here stays unchanged.
                String shardCosmos = Html.fromHtml("邀请新成员").toString();
                if (shardCosmos.length() > 30) {
                    shardCosmos = shardCosmos.substring(0, 30) + "...";
                }
                switch (v.getId()) {
                    case R.id.pw_llayout_shard_wx://微信
                        // If WeChat is missing or does not support the API, a toast is shown and
                        // the return leaves onDialogClick without sharing.
                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }
                        WeixinShareManager.ShareContentWebpage shareContent = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag(
                                "赢互帮", shardCosmos, shardUrl, R.mipmap.logo2);
                        // The WeChat chat branch passes 0 here, while the Moments branch passes 1
                        // to the same method.
                        weixinShareManager.shareByWebchat(shareContent, 0);
                        break;
                    case R.id.pw_llayout_shard_circle://微信朋友圈
                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(mContext, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }
                        final WeixinShareManager.ShareContentWebpage shareContent1 = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag(
                                "赢互帮", shardCosmos, shardUrl, R.mipmap.logo2);
                        weixinShareManager.shareByWebchat(shareContent1, 1);
                        break;

                    case R.id.pw_llayout_shard_qq:
                        final Bundle params = new Bundle();
                        // Default QQ share: the app title, the link and the summary, with
                        // shardTitle sent under appName.
                        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString("title", "赢互帮");
                        params.putString("targetUrl", shardUrl);
                        params.putString("appName", shardTitle);
                        params.putString("summary", shardCosmos);
                        mTencent.shareToQQ(GroupInfoActivity.this, params, new BaseUiListener());
                        break;
                    case R.id.pw_llayout_shard_qqkj://QQ空间
                        // The logo bitmap is decoded and handed to Util.saveBitmap. The image list
                        // in the Qzone bundle comes from shardQzone, a URL on the server.
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
                        Util.saveBitmap(bmp);
                        Bundle bundle = new Bundle();
                        bundle.putInt("req_type", QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                        bundle.putString("title", shardTitle);
                        bundle.putString("summary", shardCosmos);
                        bundle.putString("targetUrl", shardUrl);
                        bundle.putStringArrayList("imageUrl", shardQzone());
                        mTencent.shareToQzone(GroupInfoActivity.this, bundle, new BaseUiListener());

                        break;
                    case R.id.pw_llayout_shard_wb:
                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
                        // getWebpageObj builds the page card with a fresh GUID, the title, the
                        // logo thumbnail and this link.
                        weiboMessage.mediaObject = getWebpageObj(shardUrl);
                        shareHandler.shareMessage(weiboMessage, false);
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * Receives QQ and Qzone share results only to log them. onCancel does nothing.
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

    /**
     * 获取邀请码
     */
    private void invitation() {
        Map<String, String> map = new HashMap<String, String>();
        // This endpoint takes the key "userid" in lower case, unlike the "userId" key the other
        // requests use.
        map.put("userid", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils
                .post()
                .url(MyUrl.invitation)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if (mContext != null) {
                            Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean2 bean2 = new Gson().fromJson(response, RootBean2.class);
                        // Result code 0 means success. On any other code, code keeps its previous
                        // value, which is initially empty.
                        if (bean2.getResultCode() == 0) {
                            code = bean2.getData().getCode();

                        }
                    }
                });
    }

    /**
     * Returns a list holding one server image URL, which the Qzone share uses.
     */
    private ArrayList<String> shardQzone() {
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(MyUrl.baseUrl + "/Upload/logo2.jpg");
        return imageUrls;
    }

    //微博分享
    private WebpageObject getWebpageObj(String shardUrl) {
        WebpageObject mediaObject = new WebpageObject();
        // Every call generates a new GUID, so each share is its own object.
        mediaObject.identify = Utility.generateGUID();
        String shardTitle = "邀请新成员";
        String shardCosmos = Html.fromHtml("邀请新成员").toString();
        mediaObject.title = shardTitle;
        mediaObject.description = shardCosmos;
        // 设置 Bitmap 类型的缩略图到网页对象里
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = shardUrl;
        mediaObject.defaultText = "Webpage 默认文案";
        return mediaObject;
    }

    /**
     * 家族资料
     */
    private void flockDetail() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Sends the stored user id and the group id. The reply decides which owner-only controls
        // are shown.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockId", getIntent().getStringExtra("FlockId"));
        OkHttpUtils.post().url(MyUrl.flockDetail).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (mContext != null) {
                    UtilBox.TER(mContext);
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("群信息" + response);
                bean = new Gson().fromJson(response, GroupInfoBean.class);
                if (bean.getResultCode() == 0) {//成功
                    // The two controls are always switched together, so after a successful reply
                    // exactly one of them is visible.
                    if (bean.getData().getIsFlockOwner() == 0) {//IsFlockOwner为0时显示群管理，隐藏退出群
                        llayoutGroupInfoManage.setVisibility(View.VISIBLE);
                        tvGroupInfoExit.setVisibility(View.GONE);
                    } else {
                        llayoutGroupInfoManage.setVisibility(View.GONE);
                        tvGroupInfoExit.setVisibility(View.VISIBLE);
                    }
                    // Appending "" turns the numeric type into the String that the Intent extras
                    // take.
                    FlockType = bean.getData().getFlockType() + "";
                    GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + bean.getData().getFlockImage(), ivGroupInfoHead);//群头像
                    groupName = bean.getData().getFlockName();
                    tvGroupInfoName.setText(bean.getData().getFlockName());//群名
                    tvGroupInfoId.setText(bean.getData().getFlockCode() + "");//群号
                    tvGroupInfoNum.setText("群成员(" + bean.getData().getFlockMemberNum() + ")");//成员个数
                    String FlockMemberImg = bean.getData().getFlockNewMemberImg();
                    // A null or empty value skips this block, so the previous avatars stay on
                    // screen. "a.jpg,b.jpg" becomes two entries, and Java's split drops a trailing
                    // empty piece, so "a.jpg," gives only one.
                    if (!TextUtils.isEmpty(FlockMemberImg)) {
                        listImg.clear();
                        if (FlockMemberImg.contains(",")) {//如果包含， 则要识别出来
                            String[] imgs = FlockMemberImg.split(",");
                            for (int i = 0; i < imgs.length; i++) {
                                listImg.add(imgs[i]);
                            }
                        } else {
                            listImg.add(FlockMemberImg);
                        }
                        UtilBox.Log(listImg + "");
                        groupInfoImgAdapter.notifyDataSetChanged();
                    }
                    tvGroupInfoMsg.setText(bean.getData().getFlockContent());
                    tvGroupInfoCreatTime.setText(bean.getData().getFlockTime());
                }
            }
        });
    }

    /**
     * 最新公告
     */
    private void newgonggao() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Sends only the group id, under the key "qunid", and logs the reply.
        map.put("qunid", getIntent().getStringExtra("FlockId"));
        OkHttpUtils.post().url(MyUrl.newgonggao).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (mContext != null) {
                    UtilBox.TER(mContext);
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("最新公告" + response);
                GroupNewsBean bean = new Gson().fromJson(response, GroupNewsBean.class);
                bean.getResultCode();
            }
        });
    }

    /**
     * 最新公告2
     */
    private void flockAnnouncement() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockId", getIntent().getStringExtra("FlockId"));
        // Asks for one item, page 1 with rows set to 1, because only the first announcement is
        // shown.
        map.put("type", "1");
        map.put("page", "1");
        map.put("rows", "1");

        UtilBox.Log("群动态入参" + map);
        OkHttpUtils.post().url(MyUrl.flockAnnouncement).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (mContext != null) {
                    UtilBox.TER(mContext);
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("群动态" + response);
                FlockAnnouncementBean announcementBean = new Gson().fromJson(response, FlockAnnouncementBean.class);
                if (announcementBean.getResultCode() == 0) {//成功
                    // Every link in the chain is checked, so a missing data object, a missing list
                    // or an empty list creates no popup.
                    if (announcementBean.getData() != null && announcementBean.getData().getFlockAnnouncementList()!=null && announcementBean.getData().getFlockAnnouncementList().size() >= 1) {
                        mnotices = new CreateGroup_notices(mContext,
                                announcementBean.getData().getFlockAnnouncementList().get(0).getAnnouncementTitle(),
                                announcementBean.getData().getFlockAnnouncementList().get(0).getAnnouncementTime(),
                                announcementBean.getData().getFlockAnnouncementList().get(0).getAnnouncementContent(),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // If the group details have not loaded yet, tapping does
                                        // nothing and the popup stays open.
                                        if (bean != null && bean.getResultCode() == 0) {
                                            mnotices.dismiss();
                                            startActivity(new Intent(mContext, GroupDynamicActivity.class)
                                                    .putExtra("IsFlockOwner", bean.getData().getIsFlockOwner() + "")
                                                    .putExtra("FlockType", FlockType + "")
                                                    .putExtra("FlockId", getIntent().getStringExtra("FlockId")));
                                        }
                                    }
                                });

                    }
                }
            }
        });
    }

    /**
     * 退出群
     */
    private void backFlock() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Sends the user and group ids; the reply reports whether leaving succeeded.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("FlockId", getIntent().getStringExtra("FlockId"));
        OkHttpUtils.post().url(MyUrl.backFlock).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (mContext != null) {
                    UtilBox.TER(mContext);
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("退出群组" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The server's message is shown whether or not leaving succeeded.
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    // These three events let the other screens that show this group refresh.
                    // finish then closes this screen, but only after a successful reply.
                    EventBus.getDefault().post(new GroupListBean());
                    EventBus.getDefault().post(new FindGroupEvent());
                    EventBus.getDefault().post(new EventMessageBean("FamilyTreeActivity"));
                    finish();
                }
            }
        });
    }
}

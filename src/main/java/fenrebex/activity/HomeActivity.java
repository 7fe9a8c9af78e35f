/*
 * Drives the home screen: a grid of feature tiles and a header with the signed-in user's profile,
 * message badge and background image. onCreate binds views, fills the tile list, fires several
 * independent POST requests and asks for permissions; once the location set is granted, one AMap
 * location result is saved to shared preferences. Most handlers send users without a stored
 * "userId" or "login" flag to LoginActivity. The fields phone, openid, isBindWeChat, isbind and
 * byMemberWay are filled by asynchronous callbacks and read by the VIP and anti-fraud clicks, so
 * what those clicks do depends on which responses have already arrived.
 */
package fenrebex.activity;

import PopupWindow.Dialog;
import PopupWindow.DialogTrave;
import PopupWindow.PrivilegeDialog;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.HomeAdapter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.AdTypeBean;
import bean.AgreementBean;
import bean.BaseBean;
import bean.FamilyMainActivityMessageBean;
import bean.HomeBean;
import bean.IsBindWxBean;
import bean.MainBackBean;
import bean.MemberBoundBean;
import bean.UserInfoBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.BindTelActivity;
import com.belvoro.dajiabang.EarnMoneyActivity;
import com.belvoro.dajiabang.Evaluate.EvaluateActivity;
import com.belvoro.dajiabang.Evaluate.EvaluateListActivity;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.MyApplication;
import com.belvoro.dajiabang.PhoneActivity;
import com.belvoro.dajiabang.PrivilegeActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.TravelActivity;
import com.belvoro.dajiabang.VideoActivity;
import com.belvoro.dajiabang.family.FamilyMainActivity;
import com.belvoro.dajiabang.family.group.GroupListActivity;
import com.belvoro.dajiabang.family.mine.AuthenticationActivity;
import com.belvoro.dajiabang.family.requirements.MessageCenterActivity;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.squareup.okhttp.Request;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fenrebex.activity.share.ShareListActivity;
import fenrebex.activity.shop.ShopListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import util.BaseUtils;
import util.Loggers;
import util.MyUrl;
import util.OnDialogClickListener;
import util.OnItemClickListener;
import util.UtilBox1;

public class HomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Millisecond timestamp compared with System.currentTimeMillis() in initHome; tiles 2, 5, 6
     * and 7 are added only once the clock is past it.
     */
    long goinTime = 1609862400000L;
    /**
     * The injected view fields are package-private because HomeActivity$$ViewInjector, in the same
     * package, assigns them directly; none of them can be used before ButterKnife.inject runs in
     * onCreate.
     */
    @InjectView(R.id.iv_home_head)
    ImageView ivHomeHead;
    @InjectView(R.id.iv_home_notice)
    ImageView ivHomeNotice;
    @InjectView(R.id.tv_demandManage_allNum)
    TextView tvDemandManageAllNum;
    @InjectView(R.id.iv_home_back)
    ImageView ivHomeBack;
    @InjectView(R.id.tv_home_name)
    TextView tvHomeName;
    @InjectView(R.id.tv_home_star)
    TextView tvHomeStar;
    @InjectView(R.id.tv_home_rmb)
    TextView tvHomeRmb;
    @InjectView(R.id.tv_home_Authentication)
    TextView tvHomeAuthentication;
    @InjectView(R.id.llayout_home_Authentication)
    LinearLayout llayoutHomeAuthentication;
    @InjectView(R.id.tv_home_ads)
    TextView tvHomeAds;
    @InjectView(R.id.tv_home_num)
    TextView tvHomeNum;
    @InjectView(R.id.llayout_home_info)
    LinearLayout llayoutHomeInfo;
    @InjectView(R.id.iv_home_1)
    ImageView ivHome1;
    @InjectView(R.id.iv_home_2)
    ImageView ivHome2;
    @InjectView(R.id.iv_home_3)
    ImageView ivHome3;
    @InjectView(R.id.iv_home_4)
    ImageView ivHome4;
    @InjectView(R.id.iv_home_5)
    ImageView ivHome5;
    @InjectView(R.id.iv_home_6)
    ImageView ivHome6;
    @InjectView(R.id.iv_home_7)
    ImageView ivHome7;
    @InjectView(R.id.iv_home_8)
    ImageView ivHome8;
    @InjectView(R.id.iv_home_9)
    ImageView ivHome9;
    @InjectView(R.id.llayout_home)
    LinearLayout llayoutHome;
    @InjectView(R.id.iv_home_10)
    ImageView ivHome10;
    @InjectView(R.id.iv_home_11)
    ImageView ivHome11;
    @InjectView(R.id.iv_home_12)
    ImageView ivHome12;
    @InjectView(R.id.rv_home)
    RecyclerView  rvHome;
    /**
     * Passed to AuthInfo for WbSdk.install, which runs in both onCreate and initView.
     */
    private String APP_KEY = "YOUR_WEIBO_APP_KEY";
    private String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private String SCOPE = "";   //scope是空的
    /**
     * Copied from the user detail in initData.
     */
    private String UserQuestion_Id="";
    /**
     * WeChat openid passed as an extra to PrivilegeActivity and PhoneActivity. It is set from
     * isBoundWx's response or from the text after the comma in a "call_phone" event; while it is
     * empty, the VIP and anti-fraud paths re-run initData instead of opening those screens.
     */
    private String openid = "";
    /**
     * Created and registered in onCreate; the VIP and anti-fraud handlers send WeChat SendAuth
     * requests through it.
     */
    private IWXAPI api;
    public static final String WEAPP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Set only by a successful GetMemberBoundCard response. The anti-fraud click compares isbind
     * with "0", "1" and "2" and byMemberWay with "1" and "2"; while both are still empty no branch
     * matches, and the click does nothing after the login and WeChat checks.
     */
    String byMemberWay = "";
    String isbind = "";
    /**
     * Becomes true when isBoundWx gets result code 0 or TelBoundWx succeeds; while it is false,
     * the VIP and anti-fraud clicks go into phone binding or WeChat authorization.
     */
    boolean isBindWeChat = false;
    /**
     * Replaced on each initLocation call and destroyed in onDestroy.
     */
    AMapLocationClient mlocationClient;
    /**
     * Set from the AdSet response when its success value is 0.
     */
    private int adType;
    /**
     * User flag from initData, which also saves it under "flag" in shared preferences.
     */
    String flag;
    /**
     * Order matters here. EventBus registration comes first so early events reach refreshEventBus.
     * Injection comes before initView because initView reads rvHome, ivHomeBack and llayoutHome.
     * initView must create list and adapter before initHome adds to them. The network calls are
     * fire-and-forget; their callbacks fill fields and views later, in whatever order the
     * responses arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);


        initView();
        initHome();


        // Sent whether or not a user is stored; with no userId the record carries an empty userId
        // and loginCode.
        AddUseAppRecord();
        //微博账号信息分享
        WbSdk.install(this, new AuthInfo(this, APP_KEY, REDIRECT_URL, SCOPE));
        //微信账号信息分享
        api = WXAPIFactory.createWXAPI(this, WEAPP_ID, true);
        // Registers the same id the client was created with; every click handler sends its WeChat
        // requests through this client.
        api.registerApp(WEAPP_ID);

        // Asks for CALL_PHONE and CAMERA through the platform API, while getPermissions below asks
        // for a different set through EasyPermissions, so both requests go out at launch.
        testCall();
        UtilBox.Log("onCreate");
        // Returns at once unless both the "login" flag and a userId are stored.
        initData();

        getPermissions();

        // INVISIBLE rather than GONE keeps the info panel's space in the layout while hiding it
        // from logged-out users; initData and the "exit" event change the same visibility later.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            llayoutHomeInfo.setVisibility(View.INVISIBLE);
        } else {
            llayoutHomeInfo.setVisibility(View.VISIBLE);

        }

        getHomeBack();

        getAdType();

        // All twelve fixed icons get the same size arguments: the px_150 dimension truncated to an
        // int, and 0.25f.
        UtilBox.setViewWidthHeight(mContext, ivHome1, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome2, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome3, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome4, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome5, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome6, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome7, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome8, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome9, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome10, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome11, (int) getResources().getDimension(R.dimen.px_150), 0.25f);
        UtilBox.setViewWidthHeight(mContext, ivHome12, (int) getResources().getDimension(R.dimen.px_150), 0.25f);

        // Does nothing without a userId; onResume calls it again for logged-in users.
        GetMemberBoundCard();
    }
    /**
     * Every key press clears MyApplication's showBind flag, so the next initData response calls
     * isBoundWx again instead of skipping it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MyApplication.getApp().setShowBind(false);
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Fetches the ad type from MyUrl.AdSet with one empty-key parameter. This endpoint reports
     * success as getSuccess() == 0, whereas getHomeBack treats 1 as success, so each endpoint's
     * value has to be read on its own terms. adType keeps its default of 0 if the request fails or
     * the success value is non-zero.
     */
    private void getAdType() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils.post()
                .url(MyUrl.AdSet)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("广告类型", "onResponse: " + response);
                        AdTypeBean bean = new Gson().fromJson(response, AdTypeBean.class);
                        if (bean.getSuccess() == 0) {
                            adType = bean.getValue().getType();
                        }
                    }
                });
    }
    /**
     * Receives String events on the main thread. "refreshHome" reloads the profile, and "exit"
     * returns the header to its logged-out look. A string starting with "call_phone" carries an
     * openid after a comma; for example, "call_phone,abc" gives openid "abc", which is then bound
     * to the stored phone. "refreshPrivelege" reloads member status, and any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        if ("refreshHome".equals(callBack)) {
            UtilBox.Log("EventBut");
            initData();

        } else if ("exit".equals(callBack)) {
            tvDemandManageAllNum.setVisibility(View.GONE);
            ivHomeHead.setImageResource(R.mipmap.head);
            llayoutHomeInfo.setVisibility(View.INVISIBLE);

        }else if(!TextUtils.isEmpty(callBack) && callBack.startsWith("call_phone")){
            // Needs text after the first comma: split drops trailing empty strings, so
            // "call_phone" or "call_phone," yields a one-element array and index 1 throws.
            openid = callBack.split(",")[1];
            TelBoundWx(openid);
        }else if("refreshPrivelege".equals(callBack)){
            GetMemberBoundCard();
        }
    }

    /**
     * Sizes the background image and llayoutHome to the window height minus the px_88 dimension
     * and the status bar height, then builds the four-column tile grid. The item listener switches
     * on each HomeBean's index rather than its position, so tiles hidden before goinTime do not
     * shift the handlers. For example, with the eight early tiles [1, 3, 4, 8, 9, 10, 11, 12],
     * position 1 holds index 3 and opens FamilyMainActivity.
     */
    private void initView() {

        //微博账号信息分享
        WbSdk.install(this, new AuthInfo(this, APP_KEY, REDIRECT_URL, SCOPE));

        UtilBox1.setViewHeight(ivHomeBack, UtilBox1.getWindowHeight(this) - (int) getResources().getDimension(R.dimen.px_88) - UtilBox1.getStatusBarHeight(mContext));
        UtilBox1.setViewHeight(llayoutHome, UtilBox1.getWindowHeight(this) - (int) getResources().getDimension(R.dimen.px_88) - UtilBox1.getStatusBarHeight(mContext));
        // list and adapter are created here and filled by initHome, which onCreate calls right
        // after.
        list = new ArrayList<>();
        adapter = new HomeAdapter(mContext, list);
        rvHome.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvHome.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                switch (list.get(position).getIndex()) {
                    case 1://业务评估
                        // Indexes 1, 7 and 9 check the boolean "login" flag; indexes 3, 4, 5, 6
                        // and 12 check for a non-empty userId; indexes 2, 8, 10 and 11 open
                        // without any check.
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, EvaluateActivity.class));
                        }
                        break;
                    case 2://商城
                        startActivity(new Intent(mContext, ShopListActivity.class));
                        break;
                    case 3:
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, FamilyMainActivity.class));
                        }
                        break;
                    case 4://精品租借
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, GroupListActivity.class).putExtra("type", "2"));
                        }
                        break;

                    case 5:/*VIP特权*/
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {

                            // VIP path when there is no WeChat binding: a user with no phone is
                            // sent to BindTelActivity. Otherwise MyApplication's WeChat value is
                            // set to 100 and a WeChat authorization request with scope
                            // snsapi_userinfo is sent; this class only sends the request.
                            if (!isBindWeChat) {
                                if (TextUtils.isEmpty(phone)) {
                                    startActivity(new Intent(mContext, BindTelActivity.class));
                                    // return leaves onItemClick directly; since nothing follows
                                    // the switch, this has the same effect as the break.
                                    return;
                                }
                                MyApplication.getApp().setWeChat(100);
                                //微信授权登录
                                final SendAuth.Req req = new SendAuth.Req();
                                req.scope = "snsapi_userinfo";
                                req.state = "djbdas";
                                api.sendReq(req);
                                return;
                            }
                            // Bound but with no openid yet: clearing showBind makes initData call
                            // isBoundWx again, which fills openid for the next tap.
                            if (!TextUtils.isEmpty(openid)) {
                                startActivity(new Intent(mContext, PrivilegeActivity.class).putExtra("openid", openid).putExtra("phone", phone));
                            } else {
                                MyApplication.getApp().setShowBind(false);
                                initData();
                            }
                        }
                        break;
                    case 6://信息赚钱
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, EarnMoneyActivity.class));
                        }
                        break;
                    case 7://自媒体
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, VideoActivity.class));
                        }
                        break;
                    case 8://远程答疑
                        startActivity(new Intent(mContext, AnswerActivity.class));
                        break;
                    case 9://沙发旅行
                        if (!SharedPreferenceUtil.getBooleanData("login")) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            // The travel agreement counts only for the calendar day it was
                            // accepted. agreement() stores that day's yyyyMMdd string under
                            // "traveAgreement", so a tap on any later day no longer matches and
                            // shows the agreement again.
                            String placeTime = UtilBox1.getDataStr(System.currentTimeMillis(), "yyyyMMdd");
                            if (placeTime.equals(SharedPreferenceUtil.getStringData("traveAgreement"))) {
                                startActivity(new Intent(mContext, TravelActivity.class).putExtra("from", "0"));
                            } else {
                                agreement();
                            }
                        }
                        break;
                    case 10://共享资料
                        startActivity(new Intent(mContext, ShareListActivity.class));
                        break;
                    case 11://名文转拓
                        startActivity(new Intent(mContext, ArticleActivity.class));
                        break;
                    case 12://个人中心
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            startActivity(new Intent(mContext, MineActivity.class));
                        }
                        break;
                    default:
                        break;

                }
            }
        });
    }

    /**
     * Tile data shared by initView, initHome and the item listener. The listener indexes list by
     * adapter position, so list must hold exactly what the adapter shows.
     */
    List<HomeBean> list;
    HomeAdapter adapter;

    /**
     * Adds tiles in index order: eight always, plus 2, 5, 6 and 7 once the clock passes goinTime.
     * With the grid's four columns, that is two full rows before that moment and three after.
     */
    private void initHome() {
        // HomeBean's first argument is the index the click switch reads. Each index needs its own
        // case.
        HomeBean bean = new HomeBean(1, R.mipmap.icon_ywpg);
        list.add(bean);
        if (System.currentTimeMillis() > goinTime) {
            HomeBean bean2 = new HomeBean(2, R.mipmap.icon_smsc1);
            list.add(bean2);
        }
        HomeBean bean3 = new HomeBean(3, R.mipmap.icon_kcyh);
        list.add(bean3);
        HomeBean bean4 = new HomeBean(4, R.mipmap.icon_jpzj);
        list.add(bean4);
        if (System.currentTimeMillis() > goinTime) {
            HomeBean bean5 = new HomeBean(5, R.mipmap.icon_vip);
            list.add(bean5);
            HomeBean bean6 = new HomeBean(6, R.mipmap.icon_xxzq);
            list.add(bean6);
            HomeBean bean7 = new HomeBean(7, R.mipmap.icon_zmt);
            list.add(bean7);
        }

        HomeBean bean8 = new HomeBean(8, R.mipmap.icon_ycdc);
        list.add(bean8);
        HomeBean bean9 = new HomeBean(9, R.mipmap.icon_sflx);
        list.add(bean9);
        HomeBean bean10 = new HomeBean(10, R.mipmap.icon_gxzl);
        list.add(bean10);
        HomeBean bean11 = new HomeBean(11, R.mipmap.icon_mwzt1);
        list.add(bean11);
        HomeBean bean12 = new HomeBean(12, R.mipmap.icon_grzx1);
        list.add(bean12);

        // The adapter was built over the empty list in initView, so it has to be told the data
        // changed once the tiles are in.
        adapter.notifyDataSetChanged();
    }

    /**
     * Target of all sixteen listeners set by the view injector; the clicked view's id picks the
     * action. The fixed icons do not map one to one onto tile indexes: iv_home_9 opens
     * ShareListActivity whereas tile 9 starts the travel flow, and iv_home_10 runs the anti-fraud
     * checks whereas tile 10 opens shared files.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_home_2:
                startActivity(new Intent(mContext, ShopListActivity.class));
                break;
            case R.id.iv_home_3:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, FamilyMainActivity.class));
                }
                break;
            case R.id.iv_home_4:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, GroupListActivity.class).putExtra("type", "2"));
                }
                break;

            case R.id.iv_home_5:/*VIP特权*/
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {

                    if (!isBindWeChat) {
                        if (TextUtils.isEmpty(phone)) {
                            startActivity(new Intent(mContext, BindTelActivity.class));
                            return;
                        }
                        MyApplication.getApp().setWeChat(100);
                        //微信授权登录
                        final SendAuth.Req req = new SendAuth.Req();
                        req.scope = "snsapi_userinfo";
                        req.state = "djbdas";
                        api.sendReq(req);
                        return;
                    }
                    if (!TextUtils.isEmpty(openid)) {
                        startActivity(new Intent(mContext, PrivilegeActivity.class).putExtra("openid", openid).putExtra("phone", phone));
                    } else {
                        MyApplication.getApp().setShowBind(false);
                        initData();
                    }
                }
                break;
            case R.id.iv_home_6://信息赚钱
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, EarnMoneyActivity.class));
                }
                break;
            case R.id.iv_home_7://自媒体
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, VideoActivity.class));
                }
                break;
            case R.id.iv_home_8://远程答疑
                startActivity(new Intent(mContext, AnswerActivity.class));
                break;
            case R.id.iv_home_9://共享资料
                startActivity(new Intent(mContext, ShareListActivity.class));
                break;
            case R.id.iv_home_10://反诈防骗
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // The anti-fraud checks run in order and stop at the first one that fails:
                    // location services off, then UtilBox1.hasExternalStoragePermission false,
                    // then no WeChat binding. Only after all three pass is the member status in
                    // isbind read.
                    if (!UtilBox1.isOPen(mContext)) {
                        // The Dialog's button opens the system location settings; the Dialog is
                        // not kept in any field.
                        new Dialog(mContext, "确定", "提示", "根据公安部关于打击骚扰诈骗等违法电话的要求,使用电话者必须开启手机定位才能正常使用.", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent( Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                            }
                        });
                    } else if (!UtilBox1.hasExternalStoragePermission(mContext)) {//无权限
                        new Dialog(mContext, "确定", "提示", "根据公安部关于打击骚扰诈骗等违法电话的要求,使用电话者必须开启手机定位才能正常使用.", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens this app's details page in system settings; an exception
                                // from startActivity is only printed.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                intent.setData(uri);
                                try {
                                    mContext.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }
                        });
                    } else {
                        if (!isBindWeChat) {
                            if (TextUtils.isEmpty(phone)) {
                                startActivity(new Intent(mContext, BindTelActivity.class));
                                return;
                            }
                            MyApplication.getApp().setWeChat(100);
                            //微信授权登录
                            final SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = "djbdas";
                            api.sendReq(req);
                            return;
                        }

                        // isbind "0" shows an upgrade prompt. "1" opens PhoneActivity once openid
                        // is known and otherwise refreshes like the VIP path. "2" shows an expiry
                        // prompt chosen by byMemberWay. Any other value, including the empty
                        // string before GetMemberBoundCard answers, does nothing.
                        if("0".equals(isbind)){
                            new PrivilegeDialog(mContext,"您需要贵宾升级或卡密绑卡");
                        }else if("1".equals(isbind)){
                            if (!TextUtils.isEmpty(openid)) {
                                startActivity(new Intent(mContext, PhoneActivity.class).putExtra("openid",openid).putExtra("phone",phone));
                            } else {
                                MyApplication.getApp().setShowBind(false);
                                initData();
                            }
                        }else if("2".equals(isbind)){
                            // byMemberWay "1" and "2" select the two expiry texts; any other value
                            // shows no dialog.
                            if("1".equals(byMemberWay)){
                                new PrivilegeDialog(mContext,"您的贵宾升级已到期,\n请重新购买");
                            }else if("2".equals(byMemberWay)){
                                new PrivilegeDialog(mContext,"您的卡密绑定已到期,\n请重新购买");
                            }
                        }

                    }

                }

                break;
            case R.id.iv_home_11://名文转拓
                startActivity(new Intent(mContext, ArticleActivity.class));
                break;
            case R.id.iv_home_12://个人中心
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, MineActivity.class));
                }
                break;

            case R.id.iv_home_1:
                if (!SharedPreferenceUtil.getBooleanData("login")) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, EvaluateActivity.class));
                }
                break;
            // The tv_home_rmb text opens EvaluateListActivity for users with a userId.
            case R.id.tv_home_rmb:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, EvaluateListActivity.class));

                }
                break;
            // Opens AuthenticationActivity without any login check, unlike the notice and head
            // icons below.
            case R.id.llayout_home_Authentication:
                startActivity(new Intent(mContext, AuthenticationActivity.class));
                break;
            case R.id.iv_home_notice:

                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, MessageCenterActivity.class));
                }
                break;
            case R.id.iv_home_head:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, MineActivity.class));
                }
                break;
        }
    }

    /**
     * Loads member and card-binding status for the stored userId. Only result code 0 updates
     * byMemberWay and isbind; any other code, or a failed request, leaves their previous values
     * for the anti-fraud click to read. Called from onCreate, from onResume and on the
     * "refreshPrivelege" event.
     */
    private void GetMemberBoundCard(){
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("用户会员/绑卡信息" + map);
        OkHttpUtils.post()
                .url(MyUrl.GetMemberBoundCard)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.Log("用户会员/绑卡信息错误信息" +e.toString());
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("用户会员/绑卡信息" +response);
                        MemberBoundBean bean = new Gson().fromJson(response, MemberBoundBean.class);
                        if(bean.getResultCode()==0){
                            byMemberWay = bean.getData().getByMemberWay();
                            isbind = bean.getData().getIsbind();
                        }
                    }
                });
    }

    /**
     * Fetches the travel agreement text and, on result code 0, shows it in a DialogTrave.
     * Confirming stores the current yyyyMMdd string under "traveAgreement" before opening
     * TravelActivity with from "0", which lets tile 9 skip this step for the rest of that day.
     * Other result codes show nothing.
     */
    private void agreement() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        UtilBox.Log("沙发旅行协议" + map);
        OkHttpUtils.post()
                .url(MyUrl.agreement)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("沙发旅行协议" + response);
                        AgreementBean bean = new Gson().fromJson(response, AgreementBean.class);
                        if (bean.getResultCode() == 0) {
                            new DialogTrave(mContext, bean.getData().getAgreement(), new OnDialogClickListener() {
                                @Override
                                public void onDialogClick(View v) {
                                    SharedPreferenceUtil.SaveData("traveAgreement", UtilBox1.getDataStr(System.currentTimeMillis(), "yyyyMMdd"));
                                    startActivity(new Intent(mContext, TravelActivity.class).putExtra("from", "0"));
                                }
                            });

                        }
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_home2;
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
     * Request code 1 is used both by testCall's platform request and by getPermissions'
     * EasyPermissions request; onRequestPermissionsResult does not look at the code.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Requests CALL_PHONE and CAMERA together when either one is not yet granted. The answer
     * arrives in onRequestPermissionsResult, which starts location whatever the outcome.
     */
    public void testCall() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);

            // MY_PERMISSIONS_REQUEST_CALL_PHONE is an
            // app-defined int constant. The callback method gets the
            // result of the request.
        }
    }

    /**
     * Phone number from the user detail, empty until initData's response arrives. The VIP and
     * anti-fraud paths send users with an empty phone to BindTelActivity, and TelBoundWx posts
     * this number together with the openid.
     */
    String phone = "";
    /**
     * Loads the user detail for the stored userId and fills the header. The response is parsed
     * first as BaseBean only to check the result code, then again as UserInfoBean. isBoundWx runs
     * only while MyApplication's showBind flag is false, and it sets that flag itself. Since
     * onCreate and onResume both call initData at launch, at most the first response to arrive
     * triggers isBoundWx, until onKeyDown or a VIP or anti-fraud tap clears the flag.
     */
    private void initData() {
        if (!SharedPreferenceUtil.getBooleanData("login")) return;
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) return;

        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));

        OkHttpUtils.post().url(MyUrl.mineUserMsg).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(HomeActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {

                BaseUtils.Log("基本信息" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                if (baseBean.getResultCode() == 0) {

                    UserInfoBean bean = new Gson().fromJson(response, UserInfoBean.class);

                    UserInfoBean.DataBean.UserDetailBean userBean = bean.getData().getUserDetail();


                    // The town name is saved to shared preferences before the nested result check
                    // below.
                    SharedPreferenceUtil.SaveData("town", userBean.getTownName());//乡镇

                    if (bean.getResultCode() == 0) {
                        phone = userBean.getTelphone();
                        // An empty phone forces isBindWeChat to false; a non-empty one leaves the
                        // current value in place until isBoundWx answers.
                        if(TextUtils.isEmpty(phone)){
                            isBindWeChat = false;
                        }

                        if(!MyApplication.getApp().isShowBind() && !TextUtils.isEmpty(phone)){
                            isBoundWx(phone);
                        }
                        llayoutHomeInfo.setVisibility(View.VISIBLE);

                        UserQuestion_Id =  userBean.getUserQuestion_Id();

                        // A head image path containing "http" is used as is; any other path is
                        // appended to MyUrl.baseUrl, so "/a.png" becomes baseUrl + "/a.png". A
                        // null path leaves the current image.
                        if (userBean.getHeadimg() != null) {
                            if(userBean.getHeadimg().contains("http")){
                                GlideUtil.ShowCircleImg(HomeActivity.this, userBean.getHeadimg(), ivHomeHead, R.mipmap.head);
                            }else{
                                GlideUtil.ShowCircleImg(HomeActivity.this, MyUrl.baseUrl + userBean.getHeadimg(), ivHomeHead, R.mipmap.head);
                            }

                        }

                        tvHomeAuthentication.setText(userBean.getJiGouCount());


                        tvHomeName.setText(userBean.getNickname());
                        // An empty VIP text leaves whatever tvHomeStar already shows.
                        if (!userBean.getUserVIP().equals("")) {
                            tvHomeStar.setText(userBean.getUserVIP());
                        }
                        // VIPType "3" gets the diamond icon and every other value gets the star.
                        // setBounds is needed because setCompoundDrawables draws a drawable at its
                        // current bounds rather than at its intrinsic size.
                        if (userBean.getVIPType().equals("2")) {

                            Drawable hgchecked = getResources().getDrawable(R.mipmap.h_star);
                            hgchecked.setBounds(0, 0, hgchecked.getMinimumWidth(), hgchecked.getMinimumHeight());
                            tvHomeStar.setCompoundDrawables(hgchecked, null, null, null);
                        } else if (userBean.getVIPType().equals("3")) {
                            Drawable hgchecked = getResources().getDrawable(R.mipmap.diamond);
                            hgchecked.setBounds(0, 0, hgchecked.getMinimumWidth(), hgchecked.getMinimumHeight());
                            tvHomeStar.setCompoundDrawables(hgchecked, null, null, null);
                        } else {
                            Drawable hgchecked = getResources().getDrawable(R.mipmap.h_star);
                            hgchecked.setBounds(0, 0, hgchecked.getMinimumWidth(), hgchecked.getMinimumHeight());
                            tvHomeStar.setCompoundDrawables(hgchecked, null, null, null);
                        }
                        // An empty location clears the text, so the previous text does not stay on
                        // screen.
                        if(TextUtils.isEmpty(userBean.getLocation())){
                            tvHomeAds.setText("");
                        }else{
                            tvHomeAds.setText(userBean.getLocation());
                        }


                        // Shows the fruit count between a fixed label and a unit.
                        tvHomeNum.setText("互帮果 : " + userBean.getUserFruit() + "个");//互帮果数
                        flag = userBean.getFlag();
                        SharedPreferenceUtil.SaveData("flag",flag);
                    }

                }
            }
        });
    }

    /**
     * Refreshes the badge, profile and member status each time the screen returns, but only when a
     * userId is stored. On first launch it runs right after onCreate, so the profile and
     * member-status requests go out twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            UtilBox.Log("onResume");
            initRed();

            initData();

            GetMemberBoundCard();

        }

    }

    /**
     * Unregistering matches the registration at the start of onCreate; the location client exists
     * only if initLocation has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the notice badge from five message counters. When all of them are zero or below, the
     * badge is hidden; otherwise it shows their sum, so counters of 2, 0, 1, 0 and 3 give "6". The
     * trailing + "" comes after all the numeric additions, so the counters are summed before
     * becoming text. A failed request leaves the badge unchanged.
     */
    private void initRed() {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("消息数量" + map);
        OkHttpUtils.post()
                .url(MyUrl.numberofmessage)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("消息数量", response);
                        UtilBox.Log("消息数量" + response);
                        FamilyMainActivityMessageBean bean = new Gson().fromJson(response, FamilyMainActivityMessageBean.class);
                        if (bean.getResultCode() == 0) {
                            if (bean.getData().getLeaveNumber() <= 0 && bean.getData().getNotificationNumber() <= 0 && bean.getData().getLeaveNmberR() <= 0 && bean.getData().getShopNumber() <= 0 && bean.getData().getSyscount() <= 0) {//消息数量
                                tvDemandManageAllNum.setVisibility(View.GONE);
                                ivHomeNotice.setSelected(false);
                            } else {
                                tvDemandManageAllNum.setVisibility(View.VISIBLE);
                                tvDemandManageAllNum.setText(bean.getData().getLeaveNumber() + bean.getData().getNotificationNumber() + bean.getData().getShopNumber() + bean.getData().getSyscount() + bean.getData().getLeaveNmberR() + "");
                                ivHomeNotice.setSelected(false);
                            }


                        }

                    }
                });
    }

    /**
     * Takes a single high-accuracy AMap location and saves latitude, longitude, city and AOI name
     * to shared preferences as strings. Any previous client is destroyed first, because this
     * method runs from getPermissions, onPermissionsGranted and onRequestPermissionsResult and can
     * run more than once.
     */
    private void initLocation() {
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Stopping on the first callback means only one location result is taken, even
                // though the interval is set to 2000 ms.
                mlocationClient.stopLocation();
                if (null != aMapLocation) {
                    //定位成功了
                    if (aMapLocation.getErrorCode() == 0) {
                        UtilBox.Log("定位城市" + aMapLocation.getCity());

                        String lat = aMapLocation.getLatitude() + "";
                        String lon = aMapLocation.getLongitude() + "";


                        SharedPreferenceUtil.SaveData("lon", lon);
                        SharedPreferenceUtil.SaveData("lat", lat);
                        SharedPreferenceUtil.SaveData("city", aMapLocation.getCity());//城市
                        UtilBox.Log("定位点:" + aMapLocation.getAoiName());
                        SharedPreferenceUtil.SaveData("location", aMapLocation.getAoiName());//地名

                    } else {
                        // An error code other than 0, or a null location, shows a failure toast
                        // and saves nothing.
                        Toast.makeText(mContext, "定位失败", Toast.LENGTH_SHORT).show();

                        UtilBox.Log("location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                } else {
                    Toast.makeText(mContext, "定位失败", Toast.LENGTH_SHORT).show();
                }
            }
        });


        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();

    }

    /**
     * initLocation starts only when every one of these six permissions is held.
     */
    private String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE};

    /**
     * Starts location at once and returns true when all six permissions are held. Otherwise it
     * asks for them through EasyPermissions with a rationale text and returns false, leaving the
     * start to the permission callbacks.
     */
    private boolean getPermissions() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            initLocation();
            return true;
        } else {
            EasyPermissions.requestPermissions(this, "请您同意以下请求权限", MY_PERMISSIONS_REQUEST_CALL_PHONE, permissions);
        }
        return false;
    }

    /**
     * Rechecks the full set because this callback can report a partial grant; location starts only
     * once all six permissions are held.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            initLocation();
        }
    }

    /**
     * Only shows a toast; nothing in this class retries the request.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(mContext, "申请权限失败,为了不影响您的使用,请手动开启", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts location after any permission result, whatever the request code or outcome;
     * initLocation itself does not check the grants.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UtilBox.Log("权限申请结果:" + permissions);
        initLocation();
    }

    /**
     * Reports app usage with the stored userId, the device IMEI as phoneCode and, for a logged-in
     * user, the IMEI followed by the userId as loginCode. For example, IMEI "X" and userId "7"
     * give "X7"; with no userId, loginCode is empty. The response is only logged, and errors are
     * ignored.
     */
    private void AddUseAppRecord() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("phoneCode", UtilBox1.getIMEI(mContext));
        map.put("loginCode", TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId")) ? "" : UtilBox1.getIMEI(mContext) + SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("每天使用APP的人数" + map);
        OkHttpUtils.post()
                .url(MyUrl.AddUseAppRecord)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("每天使用APP的人数" + response);
                    }
                });
    }
    /**
     * Loads the background image name; when success is 1, the value is appended to MyUrl.baseimg
     * and shown in ivHomeBack. On any other value, or on failure, the image from the layout stays.
     */
    private void getHomeBack() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        UtilBox.Log("首页背景图片" + map);
        OkHttpUtils.post()
                .url(MyUrl.getHomeBack)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("首页背景图片" + response);
                        MainBackBean bean = new Gson().fromJson(response, MainBackBean.class);
                        if (bean.getSuccess() == 1) {
                            GlideUtil.ShowImage(mContext, MyUrl.baseimg + bean.getValue(), ivHomeBack);
                        }
                    }
                });
    }
    /**
     * Sets showBind before sending, so later initData responses skip this check. Result code 0
     * marks the phone as bound and takes openid from the response, and 1 marks it unbound. Any
     * other code, or a failed request, keeps the previous isBindWeChat and openid.
     */
    private void isBoundWx(String phone){
        MyApplication.getApp().setShowBind(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("telphone", phone);
        UtilBox.Log("是否绑定微信" + map);
        OkHttpUtils.post()
                .url(MyUrl.isBoundWx)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("是否绑定微信" + response);
                        IsBindWxBean bean = new Gson().fromJson(response, IsBindWxBean.class);
                        if (bean.getResultCode() == 0) {
                            isBindWeChat = true;
                            openid = bean.getData().getBindWx();
                        } else if(bean.getResultCode() == 1){
                            isBindWeChat = false;
                        }


                    }
                });
    }

    /**
     * Binds the given openid to the number in the phone field. The parameter shadows the openid
     * field, which refreshEventBus has already set to the same value. Success only sets
     * isBindWeChat; any other result code shows the server's message as a toast.
     */
    private void TelBoundWx(String openid){
        HashMap<String, String> map = new HashMap<>();
        map.put("telphone", phone);
        map.put("openid", openid);
        UtilBox.Log("绑定微信" + map);
        OkHttpUtils.post()
                .url(MyUrl.TelBoundWx)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("绑定微信" + response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        if (bean.getResultCode() == 0) {
                            isBindWeChat = true;
                        } else {
                            Toast.makeText(mContext, bean.getMsg(),Toast.LENGTH_SHORT).show();
                        }


                    }
                });
    }

}

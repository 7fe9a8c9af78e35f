/*
 * Shows the detail page of a trial or swap goods item and offers the actions that suit how the
 * page was opened. The intent's type (1, 2 or 3), tag and state extras decide which views are
 * shown and what the bottom buttons do. initView starts GoodsDetail, whose response fills the
 * views and the fields that later clicks and sharing read, such as state, phone, GUserId, Money
 * and HbgNum. Buying checks, listing, delisting and deleting each send a POST whose result code 0
 * means success. EventBus messages reload the detail or resume a purchase, and a share menu sends
 * the item's title, description, link and image through the social SDKs.
 */
package fenrebex.activity.shop;

import PopupWindow.Dialog;
import PopupWindow.DialogHint;
import PopupWindow.ShardPW;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BaseBean;
import bean.GoodsDetailBean;
import bean.MessageBean;
import bean.RootBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.BaseActivity;
import com.belvoro.dajiabang.LoginActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.SurveyActivity;
import com.belvoro.dajiabang.family.requirements.LeaveMessageListShop2Activity;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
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

import fenrebex.adapter.shop.PicDetailsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

import util.BaseUtils;
import util.MyUrl;
import util.Util;
import util.UtilBox1;
import util.WeixinShareManager;

//试用、置换商品详情页
public class UselessGoodsActivity extends BaseActivity {

    @InjectView(R.id.tv_uselessGoods_title)
    TextView tvUselessGoodsTitle;
    @InjectView(R.id.tv_uselessGoods_num1)
    TextView tvUselessGoodsNum1;
    @InjectView(R.id.tv_uselessGoods_num2)
    TextView tvUselessGoodsNum2;
    @InjectView(R.id.tv_uselessGoods_price)
    TextView tvUselessGoodsPrice;
    @InjectView(R.id.tv_uselessGoods_mail)
    TextView tvUselessGoodsMail;
    @InjectView(R.id.tv_uselessGoods_ads)
    TextView tvUselessGoodsAds;
    @InjectView(R.id.tv_uselessGoods_time)
    TextView tvUselessGoodsTime;
    @InjectView(R.id.tv_uselessGoods_condition)
    TextView tvUselessGoodsCondition;
    @InjectView(R.id.tv_uselessGoods_class)
    TextView tvUselessGoodsClass;
    @InjectView(R.id.iv_uselessGoods_head)
    ImageView ivUselessGoodsHead;
    @InjectView(R.id.tv_uselessGoods_name)
    TextView tvUselessGoodsName;
    @InjectView(R.id.tv_uselessGoods_age)
    TextView tvUselessGoodsAge;
    @InjectView(R.id.tv_uselessGoods_goodsNum)
    TextView tvUselessGoodsGoodsNum;
    @InjectView(R.id.tv_uselessGoods_call)
    TextView tvUselessGoodsCall;
    @InjectView(R.id.tv_uselessGoods_message)
    TextView tvUselessGoodsMessage;
    @InjectView(R.id.tv_uselessGoods_buy)
    TextView tvUselessGoodsBuy;
    @InjectView(R.id.llayout_uselessGoods_shop)
    LinearLayout llayoutUselessGoodsShop;
    @InjectView(R.id.iv_uselessGoods_call)
    ImageView ivUselessGoodsCall;
    @InjectView(R.id.llayout_uselessGoods_call)
    LinearLayout llayoutUselessGoodsCall;
    @InjectView(R.id.iv_uselessGoods_message)
    ImageView ivUselessGoodsMessage;
    @InjectView(R.id.llayout_uselessGoods_message)
    LinearLayout llayoutUselessGoodsMessage;
    @InjectView(R.id.tv_uselessGoods_info)
    TextView tvUselessGoodsInfo;
    @InjectView(R.id.rv_uselessGoods_info)
    RecyclerView rvUselessGoodsInfo;

    /**
     * type and tag are read from the intent in initView and compared only with equals on constant
     * strings. A missing extra therefore matches no branch and leaves the page without a mode.
     */
    String type = "";
    String tag = "";
    @InjectView(R.id.iv_uselessGoods_sex)
    ImageView ivUselessGoodsSex;
    /**
     * Item state from the detail response, with 0 meaning not listed, 1 listed and 2 sold. It
     * stays null until GoodsDetail succeeds, so the sold checks in OnClick only take effect after
     * the first successful load.
     */
    String state;

    /**
     * The adapter is built on the listPic instance. GoodsDetail therefore clears and refills that
     * same list and then notifies the adapter, rather than replacing the list.
     */
    PicDetailsAdapter picDetailsAdapter;
    List<String> listPic;

    @InjectView(R.id.bottom_view)
    LinearLayout mBottomView;
    @InjectView(R.id.tv_uselessGoods_kucun)
    TextView tvUselessGoodsKucun;
    //获取跳转id
    private String goodsId;
    /**
     * GUserId and gUserId both receive data.getGUserId() in GoodsDetail. GUserId drives the
     * profile links and the self-message check, while gUserId is only forwarded to BuyActivity.
     */
    String GUserId = "";
    /**
     * Seller phone from the detail response. If it is empty, the call row shows a toast instead of
     * dialing.
     */
    String phone = "";


    /**
     * Price parts copied from the detail response and passed unchanged as extras to BuyActivity in
     * both buy paths.
     */
    String HbgNum = "";
    String Money = "";
    String Shouxufei = "";

    String gUserId = "";//商家ID

    /**
     * ShareUrl is appended to MyUrl.baseUrl for every share target. ShareImage holds either the
     * first picture's full URL or a fallback logo URL, and it is used for the Qzone image list.
     */
    String ShareUrl = "";
    String ShareImage = "";

    //QQ分享
    private Tencent mTencent;
    public String APP_ID = "YOUR_QQ_APP_ID";
    //微信
    private WeixinShareManager weixinShareManager;
    //微博
    private WbShareHandler shareHandler;
    //要分享的图片
    Bitmap ShareBitmap;
    /**
     * Together with QueId, this decides whether buying in mode 1 first requires the questionnaire.
     * A non-empty QueId combined with IsDaGuo other than "1" shows the questionnaire dialog
     * instead of ordering.
     */
    String IsDaGuo = "";//0不是   1 是
    String QueId = "";


    /**
     * Title and description are kept for sharing. moreListener cuts goodsContent to 30 characters
     * plus an ellipsis for the summary, but Weibo receives the full text.
     */
    String goodsName = "";
    String goodsContent = "";
    private String nickNames;

    /**
     * ButterKnife.inject must run before initView, because initView reads the injected views and
     * starts the detail request. The EventBus registration made here is balanced by unregister in
     * onDestroy. The share SDK objects are created afterwards and are used only by moreListener
     * and onNewIntent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initView();

        mTencent = Tencent.createInstance(APP_ID, this);
        weixinShareManager = WeixinShareManager.getInstance(this);
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
    }

    /**
     * Runs on the main thread for any MessageBean posted on the bus. Only the
     * updateUselessGoodsActivity type reloads the detail, which refreshes IsDaGuo so the
     * questionnaire dialog stops appearing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void reFash(MessageBean messageBean) {
        //调查问卷返回更新
        if ("updateUselessGoodsActivity".equals(messageBean.getType())) {
            GoodsDetail();
        }
    }

    /**
     * A plain String event "intentBuy" resumes the mode 1 purchase. It repeats the sold check from
     * OnClick before calling CreateXzOrder, because state may have changed since the page loaded.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshEventBus(String callBack) {
        //调查问卷返回更新
        if ("intentBuy".equals(callBack)) {
            if ("2".equals(state)) {
                Toast.makeText(UselessGoodsActivity.this, "该商品已出售", Toast.LENGTH_SHORT).show();
                return;
            }
            CreateXzOrder();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Layout that holds every id the injector looks up; it has to be in place by the time
     * ButterKnife.inject runs in onCreate.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_useless_goods;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public String setTitleText() {
        return "试用、置换商品详情";
    }

    private void initView() {
        // goodsId is read once here from the id extra. GoodsDetail and the BuyActivity extras read
        // that same extra from the intent again instead of using this field.
        goodsId = getIntent().getStringExtra("id");
        listPic = new ArrayList<>();
        rvUselessGoodsInfo.setFocusable(false);
        rvUselessGoodsInfo.setLayoutManager(new LinearLayoutManager(this));
        picDetailsAdapter = new PicDetailsAdapter(mContext, listPic);
        rvUselessGoodsInfo.setAdapter(picDetailsAdapter);
        setMore(0, R.mipmap.icon_share);

        type = getIntent().getStringExtra("type");
        tag = getIntent().getStringExtra("tag");
        //  = 1 逛逛试用、置换商品   2 商城试用商品    3 待上传试用、置换商品
        if ("1".equals(type)) {
            tvUselessGoodsKucun.setVisibility(View.VISIBLE);
            tvUselessGoodsNum1.setVisibility(View.GONE);
            tvUselessGoodsNum2.setVisibility(View.VISIBLE);
            ivUselessGoodsSex.setVisibility(View.VISIBLE);
            GoodsDetail();

        } else if ("2".equals(type)) {
            tvUselessGoodsKucun.setVisibility(View.GONE);
            tvUselessGoodsNum1.setVisibility(View.VISIBLE);
            tvUselessGoodsNum2.setVisibility(View.GONE);
            ivUselessGoodsSex.setVisibility(View.GONE);
            GoodsDetail();

        } else if ("3".equals(type)) {
            tvUselessGoodsKucun.setVisibility(View.VISIBLE);
            ivUselessGoodsSex.setVisibility(View.VISIBLE);
            if ("0".equals(tag)) {
                tvUselessGoodsNum1.setVisibility(View.GONE);
                tvUselessGoodsNum2.setVisibility(View.VISIBLE);
            } else {
                //tag = 1.商家
                tvUselessGoodsNum1.setVisibility(View.VISIBLE);
                tvUselessGoodsNum2.setVisibility(View.GONE);
            }

            //0未上架，1已上架，2已售出
            switch (getIntent().getStringExtra("state")) {
                case "0":
                    GlideUtil.ShowImage(this, R.mipmap.tab_shangjia, ivUselessGoodsCall);
                    tvUselessGoodsCall.setText("上架");
                    GlideUtil.ShowImage(this, R.mipmap.tab_shanchu, ivUselessGoodsMessage);
                    tvUselessGoodsMessage.setText("删除");
                    break;
                case "1":
                    GlideUtil.ShowImage(this, R.mipmap.tab_xiajia, ivUselessGoodsCall);
                    tvUselessGoodsCall.setText("下架");
                    GlideUtil.ShowImage(this, R.mipmap.tab_bianji, ivUselessGoodsMessage);
                    tvUselessGoodsMessage.setText("编辑");
                    break;
                case "2":
                    // A sold item hides the list/delist row completely, leaving delete as the only
                    // action in the message row.
                    llayoutUselessGoodsCall.setVisibility(View.GONE);
                    GlideUtil.ShowImage(this, R.mipmap.tab_shanchu, ivUselessGoodsMessage);
                    tvUselessGoodsMessage.setText("删除");
                    break;
            }

            GoodsDetail();
        }
    }

    @OnClick({R.id.tv_uselessGoods_buy, R.id.llayout_uselessGoods_shop, R.id.llayout_uselessGoods_call, R.id.llayout_uselessGoods_message})
    public void OnClick(View view) {
        // A single handler serves the four clickable views, and what each one does depends on
        // type. The buy and message actions first send users without a stored userId to
        // LoginActivity.
        switch (view.getId()) {
            case R.id.tv_uselessGoods_buy:
                //  = 1 逛逛试用商品
                //  = 2 商城试用商品
                //  = 3 待上传试用、置换商品
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    if ("1".equals(type)) {
                        //申请试用-------------------------------------------------
                        //申请试用前，是否填写问卷调查
                        if (!"1".equals(IsDaGuo) && !TextUtils.isEmpty(QueId)) {
                            new Dialog(mContext, "确定", "提示", "需要先填写调查问卷,填写完后即可购买", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    initQuestion();
                                }
                            });
                        } else {
                            // State "2" means sold, so a sold item never reaches the order-check
                            // request from this path.
                            if ("2".equals(state)) {
                                Toast.makeText(UselessGoodsActivity.this, "该商品已出售", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            CreateXzOrder();


                        }

                    } else if ("2".equals(type)) {
                        //立即支付------------------------------
                        if ("2".equals(state)) {
                            Toast.makeText(UselessGoodsActivity.this, "该商品已出售", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Mode 2 skips the server availability check and opens BuyActivity
                        // directly with type "2". Mode 1 reaches the same screen with type "1"
                        // only after CreateXzOrder gets code 0.
                        startActivity(new Intent(mContext, BuyActivity.class)
                                .putExtra("type", "2")
                                .putExtra("id", getIntent().getStringExtra("id"))
                                .putExtra("gUserId", gUserId)
                                .putExtra("HbgNum", HbgNum)
                                .putExtra("Money", Money)
                                .putExtra("Shouxufei", Shouxufei)
                        );
                    } else if ("3".equals(type)) {
                        //查看留言---------------
                        startActivity(new Intent(mContext, LeaveMessageListShop2Activity.class)
                                .putExtra("demandId", goodsId)
                                .putExtra("messageType", "0"));
                    }
                }
                break;
            case R.id.llayout_uselessGoods_shop:
                //  = 1 个人信息
                //  = 2 商家店铺信息
                //  = 3 待上传试用、置换商品  tag = 0个人   tag = 1 商家
                if ("1".equals(type)) {
                    startActivity(new Intent(mContext, PersonalDetailActivity.class)
                            .putExtra("id", GUserId));
                } else if ("2".equals(type)) {
                    startActivity(new Intent(mContext, ShopDetailActivity.class)
                            .putExtra("id", GUserId));
                } else if ("3".equals(type)) {
                    if ("0".equals(tag)) {
                        startActivity(new Intent(mContext, PersonalDetailActivity.class)
                                .putExtra("id", GUserId));
                    } else {
                        startActivity(new Intent(mContext, ShopDetailActivity.class)
                                .putExtra("id", GUserId));
                    }

                }
                break;
            case R.id.llayout_uselessGoods_call:
                //  = 1 逛逛试用商品
                if ("1".equals(type)) {
                    if (!TextUtils.isEmpty(phone)) {
                        UtilBox1.callPhone(mContext, phone);
                    } else {
                        Toast.makeText(UselessGoodsActivity.this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                    }

                } else if ("2".equals(type)) {
                    if (!TextUtils.isEmpty(phone)) {
                        UtilBox1.callPhone(mContext, phone);
                    } else {
                        Toast.makeText(UselessGoodsActivity.this, "暂无联系方式", Toast.LENGTH_SHORT).show();
                    }

                } else if ("3".equals(type)) {
                    String call = tvUselessGoodsCall.getText().toString();
                    //上架和下架
                    if ("上架".equals(call)) {//0 下架,1 上架
                        new Dialog(mContext, "确定", "温馨提示", "是否确定上架该商品?", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                SetGoodState(goodsId, "1");
                            }
                        });
                    } else if ("下架".equals(call)) {
                        new Dialog(mContext, "确定", "温馨提示", "是否确定下架该商品?", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                SetGoodState(goodsId, "0");
                            }
                        });
                    }

                }
                break;
            case R.id.llayout_uselessGoods_message:
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    if ("1".equals(type)) {
                        //留言
                        if (SharedPreferenceUtil.getStringData("userId").equals(GUserId)) {
                            Toast.makeText(UselessGoodsActivity.this, "不能给自己留言", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // nickNames stays null until the detail loads; the ternary turns that into
                        // an empty name extra.
                        String name = !TextUtils.isEmpty(nickNames) ? nickNames : "";
                        startActivity(new Intent(mContext, LeaveMessageActivity.class)
                                .putExtra("name", name).putExtra("demandid", goodsId)
                                .putExtra("state", "0").putExtra("type", "0")
                                .putExtra("leaveId", GUserId)
                        );
                    } else if ("2".equals(type)) {
                        //留言
                        if (SharedPreferenceUtil.getStringData("userId").equals(GUserId)) {
                            Toast.makeText(UselessGoodsActivity.this, "不能给自己留言", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String name = !TextUtils.isEmpty(nickNames) ? nickNames : "";
                        startActivity(new Intent(mContext, LeaveMessageActivity.class)
                                .putExtra("name", name).putExtra("demandid", goodsId)
                                .putExtra("state", "0")
                                .putExtra("type", "0")
                                .putExtra("leaveId", GUserId)
                        );

                    } else if ("3".equals(type)) {
                        // As with the call row, the action follows the current label. 编辑 appears
                        // for listed items, and 删除 appears for unlisted or sold ones.
                        String message = tvUselessGoodsMessage.getText().toString();
                        //编辑和删除
                        if ("编辑".equals(message)) {
                            // Only personal items (tag 0) open the release editor with the goods
                            // id; merchant items only show a toast.
                            if ("0".equals(tag)) {
                                startActivity(new Intent(mContext, CreateReleaseActivity.class)
                                        .putExtra("id", goodsId));
                            } else {
                                Toast.makeText(mContext, "商家产品请前往后台编辑", Toast.LENGTH_SHORT).show();
                            }
                        } else if ("删除".equals(message)) {
                            new Dialog(mContext, "确定", "温馨提示", "是否确定删除该商品?", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    GoodDel(goodsId);
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    /**
     * Posts the questionnaire id, type "1" and the user id to MyUrl.updetails. Only result code 0
     * opens SurveyActivity with the same id and from=goods; any other code shows the server's
     * message.
     */
    private void initQuestion() {
        Map<String, String> maps = new HashMap<>();
        maps.put("Ex_Id", QueId);
        maps.put("type", "1");
        maps.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("" + maps);
        OkHttpUtils.post().url(MyUrl.updetails).
                params(maps).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(mContext, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("" + response);
                RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                if (rootBean.getResultCode() == 0) {
                    startActivity(new Intent(mContext, SurveyActivity.class)
                            .putExtra("Ex_Id", QueId)
                            .putExtra("from", "goods")
                            .putExtra("type", "1"));
                } else {
                    Toast.makeText(mContext, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //-------检测订单是否可购买-------------------------------------------------------------------------------------------------------------------------------
    private void CreateXzOrder() {
        // Asks the server whether this user may order this goods id. Code 0 opens BuyActivity in
        // type "1" with the price fields from the detail response. Any other code shows the
        // server's message in a one-button hint dialog whose click does nothing further. The key
        // here is goodId, while GoodsDetail sends goodid, so each must be copied exactly.
        final HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("goodId", goodsId);
        UtilBox.Log("是否可购买" + map);
        OkHttpUtils.post().url(MyUrl.CreateXzOrder).params(map)
                .tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.Log("Exception:" + e.toString());
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("是否可购买" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                if (baseBean.getResultCode() == 0) {
                    startActivity(new Intent(mContext, BuyActivity.class)
                            .putExtra("type", "1")
                            .putExtra("id", getIntent().getStringExtra("id"))
                            .putExtra("gUserId", gUserId)
                            .putExtra("HbgNum", HbgNum)
                            .putExtra("Money", Money)
                            .putExtra("Shouxufei", Shouxufei)
                    );
                } else {

                    new DialogHint(UselessGoodsActivity.this.mContext, "关闭", baseBean.getMsg(), new DialogHint.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }
        });
    }


    /**
     * Opens the share popup. Its click handler builds one link, title and summary and then
     * branches on the tapped target: WeChat friends, WeChat moments, Weibo, QQ or Qzone.
     */
    @Override
    public void moreListener() {
        new ShardPW(this, new ShardPW.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                String targetUrl = MyUrl.baseUrl + ShareUrl;
                String appName = goodsName;
                String summary = goodsContent;
                // Example: a 45-character description becomes its first 30 characters followed by
                // "...", while a description of 30 characters or fewer is kept whole.
                if (summary.length() > 30) {
                    summary = summary.substring(0, 30) + "...";
                }
                switch (v.getId()) {
                    case R.id.pw_llayout_shard_wx:
                        WeixinShareManager.ShareContentWebpage shareContentWebpage;
                        // Both WeChat targets stop with a toast if the app is not installed or its
                        // API is unsupported. The only difference between the two is the scene
                        // number passed to shareByWebchat.
                        if (!weixinShareManager.mWXApi.isWXAppInstalled()
                                || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(UselessGoodsActivity.this, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // ShareBitmap is filled by the thread started in GoodsDetail, so it can
                        // still be null if the user shares before the first image has downloaded.
                        shareContentWebpage = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag(
                                appName, summary, targetUrl, ShareBitmap);
                        // 0 微信好友
                        weixinShareManager.shareByWebchat(shareContentWebpage, 0);
                        break;
                    case R.id.pw_llayout_shard_circle:
                        WeixinShareManager.ShareContentWebpage contentWebpage;
                        if (!weixinShareManager.mWXApi.isWXAppInstalled()
                                || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(UselessGoodsActivity.this, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }
                        contentWebpage = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag
                                (appName, summary, targetUrl, ShareBitmap);
                        // 1 朋友圈
                        weixinShareManager.shareByWebchat(contentWebpage, 1);
                        break;
                    case R.id.pw_llayout_shard_wb:
                        // Weibo receives a webpage object built from the full description rather
                        // than the 30-character summary.
                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                        weiboMessage.mediaObject = getWebpageObj(targetUrl);
                        shareHandler.shareMessage(weiboMessage, false);
                        break;
                    case R.id.pw_llayout_shard_qq:
                        // QQ sharing runs only once the bitmap has loaded; otherwise the tap does
                        // nothing and no toast is shown.
                        if (ShareBitmap != null) {
                            Util.saveBitmap(ShareBitmap);
                            Bundle params = new Bundle();
                            params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                            params.putString("title", appName);
                            params.putString("targetUrl", targetUrl);
                            params.putString("appName", appName);
                            params.putString("summary", summary);
                            params.putString("imageLocalUrl", Environment.getExternalStorageDirectory().getAbsolutePath().concat("/djbLogo.png"));
                            mTencent.shareToQQ(UselessGoodsActivity.this, params, new BaseUiListener());
                        }
                        break;
                    case R.id.pw_llayout_shard_qqkj:
                        // Qzone sharing needs no local bitmap; it passes ShareImage as the
                        // one-element URL list built by shardQzone.
                        Bundle bundle = new Bundle();
                        bundle.putInt("req_type", QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                        bundle.putString("title", appName);
                        bundle.putString("summary", summary);
                        bundle.putString("targetUrl", targetUrl);
                        bundle.putStringArrayList("imageUrl", shardQzone());
                        mTencent.shareToQzone(UselessGoodsActivity.this, bundle, new BaseUiListener());
                        break;
                }
            }
        });

    }


    private ArrayList<String> shardQzone() {
        ArrayList<String> array = new ArrayList<>();
        array.add(ShareImage);
        return array;
    }

    /**
     * 创建多媒体（网页）消息对象。
     *
     * @return 多媒体（网页）消息对象。
     */
    private WebpageObject getWebpageObj(String targetUrl) {
        // Each share gets a fresh GUID as its identify, and its thumbnail is the same ShareBitmap
        // used for WeChat.
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = goodsName;
        mediaObject.description = goodsContent;
        mediaObject.setThumbImage(ShareBitmap);
        mediaObject.actionUrl = targetUrl;
        mediaObject.defaultText = "Webpage 默认文案";
        return mediaObject;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        shareHandler.doResultIntent(intent, new WbShareCallback() {
            @Override
            public void onWbShareSuccess() {
                Toast.makeText(UselessGoodsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onWbShareCancel() {
                Toast.makeText(UselessGoodsActivity.this, "取消分享", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onWbShareFail() {
                BaseUtils.Log("分享失败");
            }
        });
    }


    /**
     * QQ分享回调
     */
    private class BaseUiListener implements IUiListener {
        protected void doComplete(JSONObject values) {
            Log.e("---doComplete", "---" + values.toString());
        }

        /**
         * QQ and Qzone results are only logged; no outcome changes the page.
         */
        @Override
        public void onComplete(Object o) {
            Log.e("---onComplete", "---" + o.toString());
        }

        @Override
        public void onError(UiError uiError) {
            BaseUtils.Log("onError" + uiError.errorDetail);
            BaseUtils.Log("onError" + uiError.errorMessage);
            BaseUtils.Log("onError" + uiError.errorCode);
        }

        @Override
        public void onCancel() {
            Log.e("---onCancel", "---");
        }

    }


    /**
     * Loads the item named by the intent's id. On result code 0 it fills every detail view and the
     * fields that the click handlers and sharing read. A non-zero code leaves the page and those
     * fields unchanged, and a network error only calls UtilBox.TER.
     */
    private void GoodsDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("goodid", getIntent().getStringExtra("id"));
        UtilBox.Log("商城商品详情" + map);
        OkHttpUtils.post().url(MyUrl.GoodsDetail).params(map)
                .tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("商城商品详情" + response);
                GoodsDetailBean goodsBean = new Gson().fromJson(response, GoodsDetailBean.class);
                if (goodsBean.getResultCode() == 0) {
                    // Only the first element of the response's data list is shown.
                    final GoodsDetailBean.DataBean data = goodsBean.getData().get(0);
                    String kucun = data.getKuCun();
                    // Missing stock is shown as 0; for example, a sold count of 5 gives "库存 0 | 已售
                    // 5".
                    if (TextUtils.isEmpty(kucun)) {
                        kucun = "0";
                    }
                    tvUselessGoodsKucun.setText("库存 " + kucun + " | 已售 " + data.getCount());

                    IsDaGuo = data.getIsDaGuo();
                    QueId = data.getQueId();
                    tvUselessGoodsTitle.setText(data.getTitle());
                    Money = data.getMoney();
                    goodsName = data.getTitle();
                    HbgNum = data.getHbgNum();
                    Shouxufei = data.getShouxufei();
                    gUserId = data.getGUserId();
                    nickNames = data.getNickname();
                    ShareUrl = data.getShareUrl();
                    // Num1 joins money and HbgNum with a plus sign, so Money 10 and HbgNum 200
                    // give "¥ 10+200". Num2 shows HbgNum alone, and initView decides which of the
                    // two is visible.
                    tvUselessGoodsNum1.setText("¥ " + data.getMoney() + "+" + data.getHbgNum());
                    tvUselessGoodsNum2.setText(data.getHbgNum());
                    tvUselessGoodsPrice.setText("¥ " + data.getOPrice());
                    // OR-ing STRIKE_THRU_TEXT_FLAG into the current paint flags strikes through
                    // the original price while keeping any flags already set.
                    tvUselessGoodsPrice.getPaint().setFlags(tvUselessGoodsPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvUselessGoodsMail.setText(data.getEmailType());
                    String cityName = data.getCity();
                    String townName = data.getTown();
                    String address = data.getAddress();

                    // INVISIBLE rather than GONE keeps the address row's space when city, town and
                    // address are all empty. Otherwise the parts are joined, so city A, town B and
                    // address C give "A | B   C".
                    if (TextUtils.isEmpty(cityName) && TextUtils.isEmpty(townName) && TextUtils.isEmpty(address)) {
                        tvUselessGoodsAds.setVisibility(View.INVISIBLE);
                    } else {
                        tvUselessGoodsAds.setVisibility(View.VISIBLE);
                        tvUselessGoodsAds.setText(cityName + " | " + townName + "   " + address);
                    }


                    tvUselessGoodsTime.setText("购买时间 : " + (TextUtils.isEmpty(data.getBuyTime()) ? "无" : data.getBuyTime()));
                    tvUselessGoodsCondition.setText(data.getNewOrOld());
                    tvUselessGoodsClass.setText(data.getClassName());


                    GlideUtil.ShowCircleImg(mContext, MyUrl.baseimg + data.getHeadImg(), ivUselessGoodsHead, R.mipmap.head);

                    tvUselessGoodsName.setText(data.getNickname());
                    // Sex "2" clears the icon's selected state, and any other value, including
                    // null, sets it.
                    if ("2".equals(data.getSex())) {
                        ivUselessGoodsSex.setSelected(false);
                    } else {
                        ivUselessGoodsSex.setSelected(true);
                    }

                    String provinceName = data.getProvinceName();
                    String cityNames = data.getCityName();
                    String age = data.getAgeSection();
                    //如果用户的地理位置和年龄同时为空，那么不显示
                    if (TextUtils.isEmpty(age) && TextUtils.isEmpty(provinceName) && TextUtils.isEmpty(cityNames)) {
                        tvUselessGoodsAge.setVisibility(View.INVISIBLE);
                    } else {
                        tvUselessGoodsAge.setVisibility(View.VISIBLE);
                        // Age ranges are shown only in mode 1 or for personal items (tag 0);
                        // otherwise only province and city are shown. Codes 1 to 6 map to ranges
                        // and 7 to 10 map to 未知. Any other code leaves the earlier text, so for
                        // example age "3" with province P and city C gives "33~42岁 PC".
                        if ("1".equals(type) || "0".equals(tag)) {
                            //不为空,处理字符串
                            if (!TextUtils.isEmpty(age)) {
                                if (age.equals("1")) {
                                    tvUselessGoodsAge.setText("22岁以下 " + data.getProvinceName() + data.getCityName());
                                }
                                if (age.equals("2")) {
                                    tvUselessGoodsAge.setText("23~32岁 " + data.getProvinceName() + data.getCityName());
                                }
                                if (age.equals("3")) {
                                    tvUselessGoodsAge.setText("33~42岁 " + data.getProvinceName() + data.getCityName());
                                }
                                if (age.equals("4")) {
                                    tvUselessGoodsAge.setText("43~52岁 " + data.getProvinceName() + data.getCityName());
                                }
                                if (age.equals("5")) {
                                    tvUselessGoodsAge.setText("53~65岁 " + data.getProvinceName() + data.getCityName());
                                }
                                if (age.equals("6")) {
                                    tvUselessGoodsAge.setText("66岁以上 " + data.getProvinceName() + data.getCityName());
                                }
                                if (age.equals("7") || age.equals("8") || age.equals("9") || age.equals("10")) {
                                    tvUselessGoodsAge.setText("未知 " + data.getProvinceName() + data.getCityName());
                                }


                            } else {
                                tvUselessGoodsAge.setText(data.getProvinceName() + data.getCityName());
                            }

                        } else {
                            tvUselessGoodsAge.setText(data.getProvinceName() + data.getCityName());
                        }
                    }

                    // The seller's counts of items on sale and items sold.
                    tvUselessGoodsGoodsNum.setText("在售宝贝" + data.getOnSallCount() + "    卖出宝贝" + data.getSallCount());
                    tvUselessGoodsInfo.setText(data.getDiscription());
                    // goodsContent feeds both the share summary and the Weibo description.
                    goodsContent = data.getDiscription();
                    //获取图片
                    String imgPath = data.getImgPath();
                    // imgPath is a comma-separated list of relative paths, and each one goes to
                    // the adapter unchanged. The first path also becomes ShareImage with
                    // MyUrl.baseimg in front. For example, "a.jpg,b.jpg" gives two list items and
                    // a ShareImage of baseimg plus a.jpg.
                    if (!TextUtils.isEmpty(imgPath)) {
                        String[] imgPathArr = imgPath.split(",");
                        listPic.clear();
                        for (int i = 0; i < imgPathArr.length; i++) {
                            if (i == 0) {
                                ShareImage = MyUrl.baseimg + imgPathArr[0];
                                // The first image is fetched into ShareBitmap on its own thread so
                                // the response callback does not wait for the download. If it
                                // fails, the exceptions are only printed and ShareBitmap keeps its
                                // previous value.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            ShareBitmap = UtilBox1.returnBitmap(ShareImage);
                                        } catch (ExecutionException e) {
                                            e.printStackTrace();
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }).start();
                            }

                            listPic.add(imgPathArr[i]);
                        }
                        // listPic is the adapter's own list, so clearing, refilling and then
                        // notifying redraws the pictures. A reload after listing or delisting goes
                        // through the same steps.
                        picDetailsAdapter.notifyDataSetChanged();
                    } else {
                        // Without images, ShareImage falls back to a fixed logo path while listPic
                        // and ShareBitmap keep their earlier contents.
                        ShareImage = MyUrl.baseUrl + "/Upload/logo2.jpg";
                    }
                    // state, phone and GUserId are assigned only here, after a successful
                    // response, so until then the click handlers see their earlier values.
                    state = data.getState();

                    phone = data.getTelphone();
                    GUserId = data.getGUserId();
                    // Mode 3 rebuilds the action rows from the server's state, so the labels
                    // follow a reload after SetGoodState. A sold item also hides the buy button,
                    // which reads 查看留言 in this mode. In every other mode a sold item hides the
                    // whole bottom bar.
                    if ("3".equals(type)) {
                        switch (state) {
                            case "0":
                                GlideUtil.ShowImage(UselessGoodsActivity.this, R.mipmap.tab_shangjia, ivUselessGoodsCall);
                                tvUselessGoodsCall.setText("上架");
                                GlideUtil.ShowImage(UselessGoodsActivity.this, R.mipmap.tab_shanchu, ivUselessGoodsMessage);
                                tvUselessGoodsMessage.setText("删除");
                                tvUselessGoodsBuy.setText("查看留言");
                                break;
                            case "1":
                                GlideUtil.ShowImage(UselessGoodsActivity.this, R.mipmap.tab_xiajia, ivUselessGoodsCall);
                                tvUselessGoodsCall.setText("下架");
                                GlideUtil.ShowImage(UselessGoodsActivity.this, R.mipmap.tab_bianji, ivUselessGoodsMessage);
                                tvUselessGoodsMessage.setText("编辑");
                                tvUselessGoodsBuy.setText("查看留言");
                                break;
                            case "2":
                                llayoutUselessGoodsCall.setVisibility(View.GONE);
                                GlideUtil.ShowImage(UselessGoodsActivity.this, R.mipmap.tab_shanchu, ivUselessGoodsMessage);
                                tvUselessGoodsMessage.setText("删除");
                                tvUselessGoodsBuy.setVisibility(View.GONE);
                                break;
                        }

                    } else {
                        if ("2".equals(state)) {
                            mBottomView.setVisibility(View.GONE);
                        } else {
                            mBottomView.setVisibility(View.VISIBLE);
                        }
                    }

                }

            }
        });
    }

    /**
     * Deletes the item by id. On code 0 it asks the release list to refresh through EventBus and
     * closes the page. The server's message is shown as a toast in both outcomes.
     */
    private void GoodDel(String Id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("Id", Id);
        UtilBox.Log("" + map);
        OkHttpUtils.post().url(MyUrl.GoodDel).params(map)
                .tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                if (baseBean.getResultCode() == 0) {
                    EventBus.getDefault().post(new MessageBean("updateMineReleaseFragment"));
                    finish();
                }
                Toast.makeText(UselessGoodsActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 商品的上下架
     */
    private void SetGoodState(String Id, String State) {
        // State is "1" to list and "0" to delist, as sent by the confirm dialogs in OnClick;
        // unlike the other requests, no userId is sent. On code 0 the release list is told to
        // refresh and GoodsDetail reloads, which relabels the call and message rows.
        HashMap<String, String> map = new HashMap<>();
        map.put("Id", Id);
        map.put("State", State);
        UtilBox.Log("商品上下架" + map);
        OkHttpUtils.post().url(MyUrl.SetGoodState).params(map)
                .tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("商品上下架" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                if (baseBean.getResultCode() == 0) {
                    EventBus.getDefault().post(new MessageBean("updateMineReleaseFragment"));
                    // Reloading rather than editing the labels here keeps the buttons in step with
                    // the state the server now reports.
                    GoodsDetail();
                }
                Toast.makeText(UselessGoodsActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}

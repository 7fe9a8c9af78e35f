/*
 * Shows one article loaded by the id passed in the launching intent, and lets the user like it,
 * collect it, reward it with points, comment on it and share it to WeChat, WeChat moments, QQ,
 * Qzone or Weibo. `onCreate` injects the views, creates the three share SDK handles and sets up
 * two related-article grids before `initData` posts the detail request, because the response
 * notifies both adapters. That response fills `rootbean`, which the share panel and
 * `getWebpageObj` read, and refills the shared `list`/`list2` that back the grids. Twelve seconds
 * after creation `isMoney` posts once and may show a dialog. Tapping a related article opens a new
 * instance with that id and finishes the current one.
 */
package com.belvoro.dajiabang;

import PopupWindow.ShardPW;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.StringFormatUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.DetailsRvAdapter;
import adapter.DetailsRvAdapter2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BottomUrlBean;
import bean.DataBean;
import bean.MiddleUrlBean;
import bean.RootBean1;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import util.BaseUtils;
import util.MyUrl;
import util.Util;
import util.WeixinShareManager;

public class AricleDetailsActivity extends BaseActivity {
    String url = "";
    @InjectView(R.id.artice_details_title)
    TextView articeDetailsTitle;
    @InjectView(R.id.artice_details_name)
    TextView articeDetailsName;
    @InjectView(R.id.artice_details_time)
    TextView articeDetailsTime;
    @InjectView(R.id.artice_details_money)
    TextView articeDetailsMoney;
    @InjectView(R.id.artice_details_zan)
    TextView articeDetailsZan;
    @InjectView(R.id.artice_details_RV)
    RecyclerView articeDetailsRV;
    @InjectView(R.id.artice_details_publish)
    TextView articeDetailsPublish;
    @InjectView(R.id.artice_details_num)
    TextView articeDetailsNum;
    @InjectView(R.id.artice_details_comment)
    RelativeLayout articeDetailsComment;
    @InjectView(R.id.artice_details_collection)
    ImageView articeDetailsCollection;
    @InjectView(R.id.artice_details_iv)
    ImageView articeDetailsIv;
    @InjectView(R.id.artice_details_text1)
    TextView articeDetailsText1;
    @InjectView(R.id.actice_recycle)
    RecyclerView acticeRecycle;
    @InjectView(R.id.artice_details_text2)
    TextView articeDetailsText2;
    /**
     * Held in a field so the callbacks in `Reward` can dismiss the reward dialog that `shoeDiog`
     * opened.
     */
    private Dialog dialog2;
    /**
     * User id sent with reward and like requests; `initData` sets it from preferences, falling
     * back to "0" when absent or empty, so it must run before `Reward` or `lick`.
     */
    private String str;
    DetailsRvAdapter adapter;
    String id;
    ImageView more;
    DetailsRvAdapter2 adapter2;
    /**
     * `list` backs `adapter` (bottom grid) and `list2` backs `adapter2` (middle grid); the same
     * list objects are cleared and refilled, never replaced, so the adapters keep seeing the
     * current data.
     */
    List<BottomUrlBean> list = new ArrayList<>();
    List<MiddleUrlBean> list2 = new ArrayList<>();
    /**
     * Stays null until the first detail response arrives; the share panel returns early while it
     * is null.
     */
    RootBean2 rootbean;
    /**
     * Mirrors the server's collect flag, 1 for collected and 2 for not, and is set only from the
     * detail response.
     */
    int isCollent = 2;
    /**
     * Kept in a field so `onDestroy` can cancel the delayed `isMoney` call.
     */
    private Handler handler;

    //微信
    private WeixinShareManager weixinShareManager;
    //QQ
    private Tencent mTencent;
    //微博
    private WbShareHandler shareHandler;

    public String APP_ID = "YOUR_QQ_APP_ID";


    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "文章详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_artice_details;
    }


    /**
     * The order matters: views are injected before use, and `initView2`/`initView` create both
     * adapters before `initData`, whose response calls `notifyDataSetChanged` on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // This id is sent as the article id in the detail, like, collect and reward requests and
        // in the share link.
        id = getIntent().getStringExtra("id");

        //qq
        mTencent = Tencent.createInstance(APP_ID, this);
        //微信
        weixinShareManager = WeixinShareManager.getInstance(this);
        // The Weibo handler is registered here once; `shareMessage` and `doResultIntent` both rely
        // on it.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();

        initView2();
        initView();
        initData();

        initTime();
    }

    /**
     * 点击更多的监听
     */
    @Override
    public void moreListener() {
        // 弹出分享面板
        new ShardPW(this, new ShardPW.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                // The share link combines the base URL, this article's id and the stored user id;
                // it is built before the null check, so nothing is shared if details have not
                // loaded yet.
                String shardUrl = MyUrl.baseUrl + "YhbApi/article_share?articleId=" + id + "&userid=" + SharedPreferenceUtil.getStringData("userId");
                if (rootbean == null) {
                    return;
                }
                String shardTitle = rootbean.getData().getArticleName();
                // The summary is the article HTML reduced to plain text and cut to 30 characters
                // plus "...": a 45-character text becomes its first 30 characters followed by
                // "...", while 30 or fewer stay as they are.
                String spanned = Html.fromHtml(rootbean.getData().getDetails()).toString();
                if (spanned.length() > 30) {
                    spanned = spanned.substring(0, 30) + "...";
                }
                // Switches on the id of the tapped entry in the share panel; an id that matches no
                // case does nothing.
                switch (v.getId()) {
                    case R.id.pw_llayout_shard_wx:

                        //判断是否安装了微信客户端
                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(AricleDetailsActivity.this, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }

                        //分享网页
                        WeixinShareManager.ShareContentWebpage m = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag(shardTitle, spanned, shardUrl, R.mipmap.logo2);
                        // The two WeChat cases build the same webpage content and differ only in
                        // the scene flag: 0 for the `pw_llayout_shard_wx` entry here, 1 for the
                        // circle entry below.
                        weixinShareManager.shareByWebchat(m, 0);
                        break;
                    case R.id.pw_llayout_shard_circle:


                        //判断是否安装了微信客户端
                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(AricleDetailsActivity.this, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }

                        //分享网页
                        WeixinShareManager.ShareContentWebpage m1 = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag(shardTitle, spanned, shardUrl, R.mipmap.logo2);
                        weixinShareManager.shareByWebchat(m1, 1);
                        break;
                    case R.id.pw_llayout_shard_qq:

                        //图文分享模式
                        final Bundle params = new Bundle();
                        // QQ share uses the default image-text type, with title, target link, app
                        // name and the truncated summary as bundle entries; results are only
                        // logged by `BaseUiListener`.
                        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString("title", shardTitle);
                        params.putString("targetUrl", shardUrl);
                        params.putString("appName", "文章详情");
                        params.putString("summary", spanned);
                        mTencent.shareToQQ(AricleDetailsActivity.this, params, new BaseUiListener());
                        break;
                    case R.id.pw_llayout_shard_qqkj:
                        // The bundled logo is decoded and handed to `Util.saveBitmap`, while the
                        // Qzone bundle's image list carries the server-side logo URL from
                        // `shardQzone`.
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
                        Util.saveBitmap(bmp);
                        Bundle bundle = new Bundle();
                        bundle.putInt("req_type", QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                        bundle.putString("title", shardTitle);
                        bundle.putString("summary", spanned);
                        bundle.putString("targetUrl", shardUrl);
                        bundle.putStringArrayList("imageUrl", shardQzone());
                        mTencent.shareToQzone(AricleDetailsActivity.this, bundle, new BaseUiListener());

                        break;
                    case R.id.pw_llayout_shard_wb:

                        //发送微博分享请求
                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                        // The Weibo message carries only the webpage object; the outcome comes
                        // back later through `onNewIntent`.
                        weiboMessage.mediaObject = getWebpageObj(shardUrl);
                        shareHandler.shareMessage(weiboMessage, false);


                        break;
                }
            }
        });
    }


    /**
     * Returns a one-element list holding the logo path on the server, as Qzone image-text sharing
     * takes a list of image URLs.
     */
    private ArrayList<String> shardQzone() {
        ArrayList<String> list = new ArrayList<>();
        list.add(MyUrl.baseUrl + "/Upload/logo2.jpg");
        return list;
    }

    /**
     * Reads `rootbean` without a check, relying on the share click's early return; unlike the
     * other targets, the description is the full plain text rather than the 30-character summary.
     */
    private WebpageObject getWebpageObj(String shardUrl) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = rootbean.getData().getArticleName();
        mediaObject.description = Html.fromHtml(rootbean.getData().getDetails()).toString();

        // 设置 Bitmap 类型的缩略图到网页对象里
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = shardUrl;
        mediaObject.defaultText = "Webpage 默认文案";
        return mediaObject;
    }

    /**
     * The Weibo client returns its share result as a new intent to this activity, and
     * `doResultIntent` turns it into one of the three callbacks: success and cancel show a toast,
     * failure is only logged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 从微博分享返回后，在此接收微博客户端返回的分享结果
        shareHandler.doResultIntent(intent, new WbShareCallback() {
            @Override
            public void onWbShareSuccess() {
                Toast.makeText(AricleDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onWbShareCancel() {
                Toast.makeText(AricleDetailsActivity.this, "取消分享", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onWbShareFail() {
                BaseUtils.Log("分享失败");
            }
        });
    }

    /**
     * Turns the title bar's more button into a visible share icon and sets up the middle grid of
     * related articles backed by `list2`.
     */
    private void initView2() {
        more = (ImageView) findViewById(R.id.base_activity_more);
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.icon_share);

        adapter2 = new DetailsRvAdapter2(this, list2, false);
        // Two columns per row; changing this number changes the grid's column count.
        GridLayoutManager manager = new GridLayoutManager(this, 2);   // 第二个参数可控制RV的列数
        manager.setOrientation(GridLayoutManager.VERTICAL);
        acticeRecycle.setLayoutManager(manager);    // 这里使用网格布局管理样式
        acticeRecycle.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5, R.color.write));    // 设置自定义分隔线
        acticeRecycle.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a fresh detail screen for the tapped article and finishes this one, so
                // following related links does not stack up activities.
                startActivity(new Intent(AricleDetailsActivity.this, AricleDetailsActivity.class).putExtra("id", list2.get(position).getId()));
                finish();
            }
        });


    }

    /**
     * Posts a single delayed call of 12 × 1000 = 12000 ms; it is not repeated.
     */
    private void initTime() {

        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isMoney();
            }
        }, 1000 * 12);

    }

    /**
     * Reads the article id from the intent again rather than the `id` field, and sends the stored
     * user id without the "0" fallback `initData` applies.
     */
    private void isMoney() {

        Map<String, String> map = new HashMap<>();
        map.put("articleId", getIntent().getStringExtra("id"));
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));

        OkHttpUtils.post().url(MyUrl.articeMoney).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(AricleDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean1 bean = new Gson().fromJson(response, RootBean1.class);
                // Only result code 0 shows the dialog; other codes are ignored silently and
                // nothing else in the response is used.
                if (bean.getResultCode() == 0) {
                    Dialog dialog = new Dialog(AricleDetailsActivity.this, R.style.MyDialogStyle2);
                    View view = View.inflate(AricleDetailsActivity.this, R.layout.dialog_details, null);
                    dialog.setContentView(view);
                    // The dialog content is one third of the window width, for example 360 px on a
                    // 1080 px wide window, with its height wrapping the content.
                    view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(AricleDetailsActivity.this) * 1 / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            }
        });
    }


    /**
     * Loads the article and fills every view. `lick` calls it again after a successful like, so
     * counts and states refresh from the server. The loading dialog is dismissed on both the error
     * and response paths.
     */
    private void initData() {
        str = SharedPreferenceUtil.getStringData("userId");
        if (str == null || str.equals("")) {
            str = "0";
        }
        UtilBox.showDialog(this, "加载数据,请稍候");
        Map<String, String> map = new HashMap<>();
        map.put("articleId", id);
        map.put("userId", str);
        OkHttpUtils.post().url(MyUrl.homeDetails).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                Toast.makeText(AricleDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                // Replaces `rootbean` on every load, so sharing always uses the latest response.
                rootbean = new Gson().fromJson(response, RootBean2.class);
                final DataBean bean = rootbean.getData();

                // The title is the class name, two spaces, then the article name, and
                // `StringFormatUtil` colors the class-name part: class "News" and name "Rain" give
                // "News  Rain" with "News" tinted.
                String infotitle = bean.getClassName() + "  " + bean.getArticleName();
                StringFormatUtil util = new StringFormatUtil(AricleDetailsActivity.this, infotitle, bean.getClassName(), R.color.textColor);
                util.fillColor();
                articeDetailsTitle.setText(util.getResult());

                articeDetailsName.setText(bean.getWriterName());
                articeDetailsTime.setText(bean.getReleaseTime());

                GlideUtil.ShowImage(AricleDetailsActivity.this, bean.getDetailImage(), articeDetailsIv);

                articeDetailsMoney.setText(bean.getRewardNum());
                articeDetailsZan.setText(bean.getPraiseNum());

                articeDetailsNum.setText("+" + bean.getCommentNum());

                // The plain text is split at half its length using integer division: an
                // 11-character text puts characters 0–4 in text1 and 5–10 in text2, so the second
                // part gets the extra character when the length is odd.
                String substring = Html.fromHtml(bean.getDetails().toString()).toString().substring(0, Html.fromHtml(bean.getDetails().toString()).toString().length() / 2);
                String substring1 = Html.fromHtml(bean.getDetails().toString()).toString().substring(Html.fromHtml(bean.getDetails().toString()).toString().length() / 2, Html.fromHtml(bean.getDetails().toString()).toString().length());
                articeDetailsText1.setText(substring);
                articeDetailsText2.setText(substring1);

                //1已收藏  2未收藏
                if (bean.getIsCollect().equals("1")) {
                    articeDetailsCollection.setImageResource(R.mipmap.collect_pre);
                    isCollent = 1;
                } else if (bean.getIsCollect().equals("2")) {
                    articeDetailsCollection.setImageResource(R.mipmap.collect);
                    isCollent = 2;
                }
                //1已点赞  2未点赞
                if (bean.getPraise().equals("1")) {
                    articeDetailsZan.setSelected(true);

                } else if (bean.getPraise().equals("2")) {
                    articeDetailsZan.setSelected(false);
                }


                // Both lists are cleared and refilled in place, then both adapters are notified,
                // since the adapters hold these same list objects.
                list2.clear();
                list.clear();
                list.addAll(bean.getBottomUrl());
                list2.addAll(bean.getMiddleUrl());
                adapter.notifyDataSetChanged();

                adapter2.notifyDataSetChanged();
                // The loading dialog is dismissed only after the views are filled.
                UtilBox.dismissDialog();
            }
        });
    }


    /**
     * Sets up the bottom grid of related articles backed by `list`, the same way `initView2` sets
     * up the middle one; it must run before `initData` because the detail response notifies
     * `adapter`.
     */
    public void initView() {

        adapter = new DetailsRvAdapter(this, list, false);
        GridLayoutManager manager = new GridLayoutManager(this, 2);   // 第二个参数可控制RV的列数
        manager.setOrientation(GridLayoutManager.VERTICAL);
        articeDetailsRV.setLayoutManager(manager);    // 这里使用网格布局管理样式
        articeDetailsRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5, R.color.write));    // 设置自定义分隔线
        articeDetailsRV.setAdapter(adapter);

        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(AricleDetailsActivity.this, AricleDetailsActivity.class).putExtra("id", list.get(position).getId()));
                finish();
            }
        });


    }


    /**
     * The injector attaches a listener to each of these five ids that calls this method with the
     * tapped view.
     */
    @OnClick({R.id.artice_details_money, R.id.artice_details_zan,
            R.id.artice_details_comment, R.id.artice_details_publish,
            R.id.artice_details_collection})
    public void OnClick(View view) {
        // The comment area and the publish button lead to the same place: `CommentActivity` with
        // this article id and type "1".
        switch (view.getId()) {
            case R.id.artice_details_money://打赏
                shoeDiog();
                break;
            case R.id.artice_details_zan://点赞
                lick();
                break;
            case R.id.artice_details_comment://点评论
            case R.id.artice_details_publish://点评论
                startActivity(new Intent(this, CommentActivity.class).putExtra("id", id).putExtra("type", "1"));
                break;
            case R.id.artice_details_collection://收藏
                Collectionque();
                break;
        }
    }

    //文章收藏
    private void Collectionque() {
        // The server decides whether this request collects or uncollects the article. On result
        // code 0 the icon follows the returned message: exactly the collect-success text shows the
        // filled icon, and any other message shows the empty one. The message is shown either way.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("Id", id);

        OkHttpUtils.post().url(MyUrl.translate).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(AricleDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                if (bean.getResultCode() == 0) {
                    if (bean.getMsg().equals("收藏成功")) {
                        articeDetailsCollection.setImageResource(R.mipmap.collect_pre);
                    } else {
                        articeDetailsCollection.setImageResource(R.mipmap.collect);
                    }
                    Toast.makeText(AricleDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(AricleDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //打赏
    private void shoeDiog() {
        // Each tap builds a new dialog and replaces `dialog2`, so the reward callbacks always
        // dismiss the most recent one.
        dialog2 = new Dialog(this, R.style.MyDialogStyle2);
        View view = View.inflate(this, R.layout.detailgive_view, null);
        final EditText texy = (EditText) view.findViewById(R.id.diglo_text);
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
                // Only empty input is rejected here; any other text is sent as the point count
                // unchanged, and the server's message reports the result.
                if (TextUtils.isEmpty(texy.getText().toString())) {
                    Toast.makeText(AricleDetailsActivity.this, "请输入打赏积分", Toast.LENGTH_SHORT).show();
                    return;
                }
                Reward(texy.getText().toString());

            }
        });

        dialog2.setContentView(view);
        dialog2.setCanceledOnTouchOutside(true);

        dialog2.show();
    }

    /**
     * Uses `str` from `initData`. On result code 0 the reward dialog closes; otherwise it stays
     * open with the server's message shown, so the user can change the amount. The loading dialog
     * closes on every path.
     */
    private void Reward(final String num) {
        UtilBox.showDialog(this, "打赏中");
        Map<String, String> map = new HashMap<>();
        map.put("userId", str);
        map.put("articleId", id);
        map.put("integralNum", num);

        OkHttpUtils.post().url(MyUrl.reward).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(AricleDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                dialog2.dismiss();
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                Toast.makeText(AricleDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    dialog2.dismiss();
                }
                UtilBox.dismissDialog();
            }
        });
    }

    //点赞
    private void lick() {
        // The like request toggles on the server. On result code 0 the like view is selected only
        // when the message is exactly the like-success text, then `initData` reloads the article
        // so the like count and states match the server.
        Map<String, String> map = new HashMap<>();
        if (str.equals("") || str == null) {
            str = "0";
        }
        map.put("articleId", "" + id);
        map.put("userId", "" + str);
        OkHttpUtils.post().url(MyUrl.getHomeDetaillike).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(AricleDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                if (bean.getResultCode() == 0) {
                    if (bean.getMsg().equals("点赞成功")) {
                        articeDetailsZan.setSelected(true);

                    } else {
                        articeDetailsZan.setSelected(false);
                    }

                    // The reload also resets the like selection from the server's flag, overriding
                    // the choice made just above if the two disagree.
                    initData();
                    adapter.notifyDataSetChanged();

                    Toast.makeText(AricleDetailsActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 点击返回的监听
     */
    @Override
    public void backListener() {
        // Returns result code 212 with an empty intent, the same as the hardware back handling in
        // `onKeyDown`.
        Intent intent = new Intent();
        //设置返回数据
        setResult(212, intent);
        //关闭Activity
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes the pending `isMoney` call so it cannot run and open a dialog after the activity
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    //监控/拦截/屏蔽系统按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press counts and it is consumed by returning true; held-key repeats
        // and all other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            //设置返回数据
            setResult(212, intent);
            //关闭Activity
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Callback for the QQ and Qzone shares: completion, error details and cancel are only written
     * to the log, with no feedback shown to the user.
     */
    private class BaseUiListener implements IUiListener {

        protected void doComplete(JSONObject values) {
            Log.e("---doComplete", "---" + values.toString());
        }

        @Override
        public void onComplete(Object o) {
            //如果返回成功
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
}

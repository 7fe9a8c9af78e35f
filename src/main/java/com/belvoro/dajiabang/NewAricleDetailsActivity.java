/*
 * Shows one article as a three-row list: a header, a plain-text body split around a grid of
 * merchants, and a footer with reward points, a like button and a second merchant grid. initData
 * makes one POST, keeps the parsed reply in rootbean and builds the rows into surveyBeanList as
 * types 0, 1 and 2 in that order. initRecycler then binds each row by its type. The same rootbean
 * feeds the share popup (Weibo, WeChat friend or moments, QQ, Qzone). Separate POSTs handle
 * collecting, rewarding and liking. A 30-second timer started in onCreate and removed in onPause
 * asks the server for a reading reward.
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
import adapter.MultiItemCommonAdapter;
import adapter.RecyclerViewBaseAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.BottomUrlBean;
import bean.MiddleUrlBean;
import bean.NewArticleBean;
import bean.RootBean1;
import bean.RootBean2;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.belvoro.dajiabang.Evaluate.MerchantDetailsActivity;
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
import util.RecyclerViewViewHolder;
import util.Util;
import util.WeixinShareManager;

/**
 * Shared state ties the methods together: id from the launching intent goes into every request,
 * rootbean is set by the detail response and read by the share code, and surveyBeanList is the
 * list the adapter renders.
 */
public class NewAricleDetailsActivity extends BaseActivity {


    @InjectView(R.id.refresh_recyclerView)
    RecyclerView refreshRecyclerView;
    @InjectView(R.id.product_details_publish)
    TextView productDetailsPublish;
    Context context;
    String id;
    @InjectView(R.id.product_details_num)
    TextView productDetailsNum;
    @InjectView(R.id.product_details_comment)
    RelativeLayout productDetailsComment;
    @InjectView(R.id.product_details_collection)
    ImageView productDetailsCollection;
    /**
     * Holds 1 for collected and 2 for not collected. It starts at 2 and is set only from the
     * loaded article; Collectionque swaps the icon but does not touch this field.
     */
    int isCollent = 2;
    @InjectView(R.id.product_details_bottomLV)
    LinearLayout productDetailsBottomLV;

    /**
     * Gets at most one row of each type, appended in order 0, 1, 2 by addTop, addCenter and
     * addBottom. The adapter is given this same list.
     */
    private List<NewArticleBean> surveyBeanList = new ArrayList<>();

    Dialog dialog2;
    /**
     * The stored user id, or "0" when none is stored. It is set in initData and reused by the
     * reward request in setBottom.
     */
    private String str;
    MultiItemCommonAdapter multiItemCommonAdapter;


    /**
     * The share clients are created before any share can run, and the Weibo handler is registered
     * before shareMessage is used. initTime starts the reading timer at once, without waiting for
     * the article to load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ButterKnife.inject(this);

        mTencent = Tencent.createInstance(APP_ID, context);
        weixinShareManager = WeixinShareManager.getInstance(context);
        shareHandler = new WbShareHandler(NewAricleDetailsActivity.this);
        shareHandler.registerApp();
        // getStringExtra returns null when the "id" extra is absent. Whatever it returns is sent
        // as the article id by every request below.
        id = getIntent().getStringExtra("id");

        // The header's more button is shown with the share icon.
        more = (ImageView) findViewById(R.id.base_activity_more);
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.icon_share);

        initData();
        initTime();
    }


    ImageView more;


    /**
     * 分享
     */
    @Override
    public void moreListener() {

        // Each popup click builds the share link from baseUrl, the article id and the stored user
        // id. It uses the article name as the title, and the body converted from HTML to plain
        // text as the summary. A summary longer than 30 characters keeps its first 30 plus "...",
        // so 45 characters become 33.
        new ShardPW(context, new ShardPW.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {

                // Until the detail response has set rootbean with data, a tap on any share target
                // does nothing. This covers taps made while the page is still loading.
                if (rootbean == null || rootbean.getData() == null) {
                    return;
                }
                String shardUrl = MyUrl.baseUrl + "YhbApi/article_share?articleId=" + id + "&userid=" + SharedPreferenceUtil.getStringData("userId");
                String shardTitle = rootbean.getData().getArticleName();
                String summary = Html.fromHtml(rootbean.getData().getDetails()).toString();
                if (summary.length() > 30) {
                    summary = summary.substring(0, 30) + "...";
                }
                // The popup item id picks the channel. WeChat friend and moments differ only in
                // the scene passed to shareByWebchat, 0 and 1. Any other id falls through and
                // shares nothing.
                switch (v.getId()) {
                    case R.id.pw_llayout_shard_wb://微博分享
                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                        weiboMessage.mediaObject = getWebpageObj(shardUrl);
                        // The Weibo result does not come back here; it arrives through
                        // onNewIntent.
                        shareHandler.shareMessage(weiboMessage, false);
                        break;
                    case R.id.pw_llayout_shard_wx://微信分享
                        // Without WeChat installed, or without API support, the code only shows a
                        // toast and returns before sharing.
                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }
                        WeixinShareManager.ShareContentWebpage m = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag(shardTitle, summary, shardUrl, R.mipmap.logo2);
                        weixinShareManager.shareByWebchat(m, 0);
                        break;
                    case R.id.pw_llayout_shard_circle://朋友圈分享
                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }
                        WeixinShareManager.ShareContentWebpage m1 = (WeixinShareManager.ShareContentWebpage) weixinShareManager.getShareContentWebpag(shardTitle, summary, shardUrl, R.mipmap.logo2);

                        weixinShareManager.shareByWebchat(m1, 1);
                        break;
                    case R.id.pw_llayout_shard_qq://qq好友分享
                        final Bundle params = new Bundle();
                        // The QQ request is a default link share, keyed by the string names
                        // QQShare reads: title, target URL, app name and summary.
                        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString("title", shardTitle);
                        params.putString("targetUrl", shardUrl);
                        params.putString("appName", "文章详情");
                        params.putString("summary", summary);

                        mTencent.shareToQQ(NewAricleDetailsActivity.this, params, new BaseUiListener());
                        break;
                    case R.id.pw_llayout_shard_qqkj://QQ空间分享
                        // The logo bitmap is decoded and passed to Util.saveBitmap. The image the
                        // Qzone request names is the server URL list from shardQzone.
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);

                        Util.saveBitmap(bmp);
                        final Bundle bundle = new Bundle();
                        bundle.putInt("req_type", QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                        bundle.putString("title", shardTitle);
                        bundle.putString("summary", summary);
                        bundle.putString("targetUrl", shardUrl);
                        bundle.putStringArrayList("imageUrl", shardQzone());
                        mTencent.shareToQzone(NewAricleDetailsActivity.this, bundle, new BaseUiListener());
                        break;

                }
            }
        });


    }

    /**
     * Returns a one-element list holding the logo path on the server, built by appending
     * "/Upload/logo2.jpg" to baseUrl.
     */
    private ArrayList<String> shardQzone() {
        ArrayList<String> list = new ArrayList();
        list.add(MyUrl.baseUrl+"/Upload/logo2.jpg");
        return list;
    }
    private Tencent mTencent;
    public String APP_ID = "YOUR_QQ_APP_ID";
    private WeixinShareManager weixinShareManager;

    /**
     * Handles the QQ and Qzone share callbacks. Completion, error and cancel are only logged, and
     * the user sees no message.
     */
    private class BaseUiListener implements IUiListener {

        protected void doComplete(JSONObject values) {
            Log.e("---doComplete", "---" + values.toString());
        }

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
     * 新浪分享
     */
    private WbShareHandler shareHandler;

    /**
     * Builds the Weibo webpage card from rootbean, which the caller has already checked is
     * non-null. Each call gets a fresh GUID. The description is the full plain-text body, not the
     * 30-character summary, and the thumbnail is the bundled logo.
     */
    private WebpageObject getWebpageObj(String shardUrl) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = rootbean.getData().getArticleName();
        mediaObject.description = Html.fromHtml(rootbean.getData().getDetails()).toString();
        // 设置缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = shardUrl;
        mediaObject.defaultText = "Webpage 默认文案";
        return mediaObject;
    }


    /**
     * The Weibo SDK reports a share result through a new intent. doResultIntent routes it to the
     * callbacks: success and cancel show a toast, while failure is only logged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        shareHandler.doResultIntent(intent, new WbShareCallback() {
            @Override
            public void onWbShareSuccess() {
                Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onWbShareCancel() {
                Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onWbShareFail() {
                BaseUtils.Log("分享失败");
            }
        });
    }

    /**
     * The collection button toggles the collected state. The comment bar and the publish button
     * both open CommentActivity with the article id and type "1" under request code 1, and
     * onActivityResult applies the result.
     */
    public void OnClick(View view) {
        switch (view.getId()) {

            case R.id.product_details_collection:
                Collectionque();
                break;
            case R.id.product_details_comment://点击 输入框评论
            case R.id.product_details_publish:
                startActivityForResult(new Intent(this, CommentActivity.class)
                        .putExtra("id", id).putExtra("type", "1"), 1);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only when the result code is 1 and data is present; the request code is not
        // checked. A missing "num" extra adds 0.
        if (data != null && resultCode == 1) {
            int commentNum = data.getIntExtra("num", 0);

            // The count text has the form "+N", as set in initData, so splitting on "+" gives ["",
            // "N"]. For example, "+12" with num 3 becomes "+15".
            String[] str = productDetailsNum.getText().toString().split("\\+");
            int i = Integer.valueOf(str[1]);
            productDetailsNum.setText("+" + (i + commentNum));
        }


    }


    /**
     * The user id falls back to "0" for the detail request. The loading dialog is dismissed on
     * every path: network error, empty data, and full success.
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
        // The request is tagged with the activity, so the OkHttpUtils tag identifies it.
        OkHttpUtils.post().url(MyUrl.homeDetails).params(map).tag(NewAricleDetailsActivity.this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                Toast.makeText(NewAricleDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {

                BaseUtils.Log("文章详情" + response);
                // Stored in the field rather than a local variable, because moreListener and
                // getWebpageObj read it later.
                rootbean = new Gson().fromJson(response, RootBean2.class);
                if (rootbean.getData() == null) {
                    UtilBox.dismissDialog();
                    return;
                }
                addTop(rootbean);
                addCenter(rootbean);
                addBottom(rootbean);
                // getIsCollect selects the icon: "1" shows filled, "2" shows outline. Any other
                // value leaves both the icon and isCollent unchanged.
                if (rootbean.getData().getIsCollect().equals("1")) {
                    productDetailsCollection.setImageResource(R.mipmap.collect_pre);
                    isCollent = 1;
                } else if (rootbean.getData().getIsCollect().equals("2")) {
                    productDetailsCollection.setImageResource(R.mipmap.collect);
                    isCollent = 2;
                }
                productDetailsNum.setText("+" + rootbean.getData().getCommentNum());
                // The adapter is built only after all three rows have been appended, so its first
                // render already has them.
                initRecycler();

                UtilBox.dismissDialog();
            }
        });


    }

    /**
     * Type 1 maps to the body layout, type 2 to the footer layout, and any other type to the
     * header layout. convert binds only types 0, 1 and 2, so a row of another type would get the
     * header layout with nothing bound.
     */
    private void initRecycler() {

        multiItemCommonAdapter = new MultiItemCommonAdapter<NewArticleBean>(
                this, surveyBeanList, new RecyclerViewBaseAdapter.MultiItemTypeSupport<NewArticleBean>() {
            @Override
            public int getLayoutId(int itemType) {
                if (itemType == 1) {
                    return R.layout.newarticle_center;
                } else if (itemType == 2) {
                    return R.layout.newarticlr_bottom;
                } else
                    return R.layout.newarticle_top;


            }

            @Override
            public int getItemViewType(int position, NewArticleBean HomeBean) {
                return HomeBean.getType();
            }
        }) {
            @Override
            public void convert(RecyclerViewViewHolder holder, final NewArticleBean s, int position) {
                if (s.getType() == 0) {
                    setTop(holder, s);
                } else if (s.getType() == 1) {
                    setCenter(holder, s);
                } else if (s.getType() == 2) {
                    setBottom(holder, s);
                }


            }

        };
        refreshRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a one-unit divider in the linescolor resource between rows.
        refreshRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        refreshRecyclerView.setAdapter(multiItemCommonAdapter);
    }


    /**
     * The title is the class name, two spaces, then the article name. StringFormatUtil colors the
     * class-name part with textColor. The image path from the reply is appended to baseUrl.
     */
    private void setTop(RecyclerViewViewHolder holder, NewArticleBean bean) {


        String infotitle = bean.getClassName() + "  " + bean.getArticleName();
        StringFormatUtil util = new StringFormatUtil(this, infotitle, bean.getClassName(), R.color.textColor);
        util.fillColor();
        TextView TVtitle = holder.getView(R.id.artice_details_title);
        TVtitle.setText(util.getResult());
        holder.setText(R.id.artice_details_name, bean.getWriterName());
        holder.setText(R.id.artice_details_time, bean.getReleaseTime());
        ImageView iv = holder.getView(R.id.artice_details_iv);
        GlideUtil.ShowImage(this, MyUrl.baseUrl + bean.getDetailImage(), iv);

    }


    /**
     * Splits the plain body text into two views around a merchant grid at length/2. For length 10
     * text1 holds characters 0–4 and text2 holds 5–9.
     */
    private void setCenter(RecyclerViewViewHolder holder, NewArticleBean s) {

        // The HTML is converted to plain text before splitting, so the split index counts visible
        // characters, not markup. An odd length such as 11 gives text1 5 characters and text2 6.
        String text1 = Html.fromHtml(s.getDetails().toString()).toString().substring(0, Html.fromHtml(s.getDetails().toString()).toString().length() / 2);
        String text2 = Html.fromHtml(s.getDetails().toString()).toString().substring(Html.fromHtml(s.getDetails().toString()).toString().length() / 2, Html.fromHtml(s.getDetails().toString()).toString().length());

        holder.setText(R.id.artice_details_text1, text1);
        holder.setText(R.id.artice_details_text2, text2);
        // The click handler indexes this copy of getMiddleUrl by position, so each position maps
        // to the entry the adapter was given.
        final List<MiddleUrlBean> list2 = new ArrayList<>();
        list2.addAll(s.getMiddleUrl());
        RecyclerView ContentRV = holder.getView(R.id.actice_recycle);
        DetailsRvAdapter2 adapter2 = new DetailsRvAdapter2(this, list2, false);
        // Lays the middle merchants out in two vertical columns, separated by 5-unit dividers in
        // the write color.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        ContentRV.setLayoutManager(gridLayoutManager);
        ContentRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5, R.color.write));
        ContentRV.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener's own id parameter hides the activity's id field here. Only the
                // tapped entry's ShopId is passed on.
                startActivity(new Intent(NewAricleDetailsActivity.this, MerchantDetailsActivity.class).
                        putExtra("ShopId", list2.get(position).getShopId()));
            }
        });

    }

    /**
     * Binds the footer in three parts: the reward total with its entry dialog, the like toggle,
     * and the bottom merchant grid.
     */
    private void setBottom(RecyclerViewViewHolder holder, NewArticleBean s) {

        holder.setText(R.id.artice_details_money, s.getRewardNum());
        // Holds the reward total view so the success callback can add the new points to the number
        // it shows.
        final TextView dsTv = holder.getView(R.id.artice_details_money);
        holder.getView(R.id.artice_details_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, and dialog2 always points at the latest one.
                // Cancel, the request callbacks and the dismiss listener all close or react to
                // that one.
                dialog2 = new Dialog(NewAricleDetailsActivity.this, R.style.MyDialogStyle2);
                View view1 = View.inflate(NewAricleDetailsActivity.this, R.layout.detailgive_view, null);
                final EditText texy = (EditText) view1.findViewById(R.id.diglo_text);
                TextView qu = (TextView) view1.findViewById(R.id.quxiao);
                TextView que = (TextView) view1.findViewById(R.id.queren);
                qu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog2.dismiss();
                    }
                });
                que.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Blank or whitespace-only input shows a toast and leaves the dialog open
                        // without sending anything.
                        if (TextUtils.isEmpty(texy.getText().toString().trim())) {
                            Toast.makeText(NewAricleDetailsActivity.this, "请输入打赏积分", Toast.LENGTH_SHORT).show();
                            return;
                        }


                        UtilBox.showDialog(NewAricleDetailsActivity.this, "打赏中");
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", str);
                        map.put("articleId", id);
                        // The points are sent as the text was typed; only the emptiness check
                        // above trims it.
                        map.put("integralNum", texy.getText().toString());

                        OkHttpUtils.post().url(MyUrl.reward).params(map).tag(this).build().execute(new StringCallback() {
                            @Override
                            public void onError(Request request, Exception e) {
                                Toast.makeText(NewAricleDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
                                dialog2.dismiss();
                                UtilBox.dismissDialog();
                            }

                            @Override
                            public void onResponse(String response) {
                                RootBean2 rootBean2 = new Gson().fromJson(response, RootBean2.class);
                                Toast.makeText(NewAricleDetailsActivity.this, rootBean2.getMsg(), Toast.LENGTH_SHORT).show();
                                // The server's message is toasted whatever the code. On result
                                // code 0 the entered points are added to the shown total, so 20
                                // shown plus 5 entered displays 25.
                                if (rootBean2.getResultCode() == 0) {
                                    int dsMoney = Integer.valueOf(dsTv.getText().toString());
                                    int newdsMoney = Integer.valueOf(texy.getText().toString());
                                    dsTv.setText("" + (dsMoney + newdsMoney));
                                }
                                // Both the progress dialog and the entry dialog close after any
                                // server reply, whether or not the reward succeeded.
                                UtilBox.dismissDialog();
                                dialog2.dismiss();
                            }
                        });

                    }
                });
                // Hides the soft keyboard with the window's decor view token whenever the dialog
                // closes, whether through cancel, a reply or an error.
                dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(NewAricleDetailsActivity.this.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);

                    }
                });

                dialog2.setContentView(view1);
                // Touches outside do not close the dialog; only cancel or a server reply does.
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.show();
            }
        });


        //点赞功能实现
        final TextView tv = holder.getView(R.id.artice_details_zan);
        // getPraise selects the start state: "1" is selected in the theme blue, "2" is unselected
        // in color_333. Other values change neither.
        if (s.getPraise().equals("1")) {
            tv.setSelected(true);

            tv.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
        } else if (s.getPraise().equals("2")) {
            tv.setSelected(false);

            tv.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        }
        // zan and s.getPraise() are fixed when the row is bound. Every later tap computes the
        // count from them, not from the number currently shown.
        final Integer zan = Integer.parseInt(s.getPraiseNum());
        tv.setText(zan + "");

        holder.getView(R.id.artice_details_zan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap sends the same request, and the server decides whether it likes or
                // unlikes. The stored user id is sent as is, without the "0" fallback used in
                // initData.
                Map<String, String> map = new HashMap<>();
                map.put("articleId", id);
                map.put("userId", SharedPreferenceUtil.getStringData("userId"));
                OkHttpUtils.post().url(MyUrl.getHomeDetaillike).params(map).tag(this).build().execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(NewAricleDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {

                        RootBean2 rootBean = null;
                        rootBean = new Gson().fromJson(response, RootBean2.class);
                        // The server's message decides the new state: "点赞成功" means now liked and
                        // shows zan if the row started liked, else zan + 1. Any other message means
                        // not liked: zan - 1 if the row started liked, else zan. Example, bound at
                        // 7: not liked, a like shows 8 and an unlike 7; liked, an unlike shows 6
                        // and a like 7.
                        if (rootBean.getResultCode() == 0) {
                            Integer i;
                            if (rootBean.getMsg().equals("点赞成功")) {
                                tv.setSelected(true);
                                i = s.getPraise().equals("1") ? zan : zan + 1;
                                tv.setText(i + "");
                                tv.setTextColor(ContextCompat.getColor(context, R.color.themeBlueColor));
                            } else {
                                if (s.getPraise().equals("1")) {
                                    i = zan - 1;
                                    tv.setText(i + "");
                                } else {
                                    tv.setText(zan + "");
                                }

                                tv.setSelected(false);
                                tv.setTextColor(ContextCompat.getColor(context, R.color.color_333));
                            }

                            // The message toast appears only for result code 0. Other codes leave
                            // the view as it was, with no message.
                            Toast.makeText(NewAricleDetailsActivity.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        // The bottom merchants follow the same pattern as setCenter: a two-column grid over a
        // copied list, where a tap opens that entry's merchant page.
        final List<BottomUrlBean> list = new ArrayList<>();
        list.addAll(s.getBottomUrl());
        RecyclerView ContentRV = holder.getView(R.id.artice_details_RV);
        DetailsRvAdapter detailsRvAdapter = new DetailsRvAdapter(this, list, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        ContentRV.setLayoutManager(gridLayoutManager);
        ContentRV.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5, R.color.write));
        ContentRV.setAdapter(detailsRvAdapter);
        detailsRvAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(NewAricleDetailsActivity.this, MerchantDetailsActivity.class).
                        putExtra("ShopId", list.get(position).getShopId()));
            }
        });


    }


    /**
     * Creates the type-0 header row from the reply's title, class, writer, release time and image
     * path.
     */
    private void addTop(RootBean2 rootbean) {

        NewArticleBean articleBean = new NewArticleBean();
        articleBean.setArticleName(rootbean.getData().getArticleName());//标题
        articleBean.setClassName(rootbean.getData().getClassName());
        articleBean.setWriterName(rootbean.getData().getWriterName());//作者姓名
        articleBean.setReleaseTime(rootbean.getData().getReleaseTime());//时间
        articleBean.setDetailImage(rootbean.getData().getDetailImage());//图片
        articleBean.setType(0);
        surveyBeanList.add(articleBean);

    }

    /**
     * Creates the type-1 body row with the HTML body and the middle merchant list that setCenter
     * reads.
     */
    private void addCenter(RootBean2 rootbean) {
        NewArticleBean articleBean = new NewArticleBean();
        articleBean.setDetails(rootbean.getData().getDetails());//正文
        articleBean.setMiddleUrl(rootbean.getData().getMiddleUrl());//商家
        articleBean.setType(1);
        surveyBeanList.add(articleBean);
    }

    /**
     * Creates the type-2 footer row with the reward total, like flag, like count and bottom
     * merchants. setBottom parses the like count as an integer.
     */
    private void addBottom(RootBean2 rootBean2) {

        NewArticleBean articleBean = new NewArticleBean();
        articleBean.setRewardNum(rootBean2.getData().getRewardNum());//打赏总积分
        articleBean.setPraise(rootBean2.getData().getPraise());//是否赞
        articleBean.setBottomUrl(rootBean2.getData().getBottomUrl());//底部商家
        articleBean.setPraiseNum(rootBean2.getData().getPraiseNum());//点赞数
        articleBean.setType(2);
        surveyBeanList.add(articleBean);
    }

    /**
     * 收藏或取消收藏
     */
    private void Collectionque() {

        // Posts type "1" with the article Id to the translate URL, and the server decides whether
        // to collect or uncollect. On code 0, the message "收藏成功" sets the filled icon and any
        // other message sets the outline icon. The message is toasted in every case.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("Id", id);
        OkHttpUtils.post().url(MyUrl.translate).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(NewAricleDetailsActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 rootBean2 = new Gson().fromJson(response, RootBean2.class);
                if (rootBean2.getResultCode() == 0) {
                    if (rootBean2.getMsg().equals("收藏成功")) {
                        productDetailsCollection.setImageResource(R.mipmap.collect_pre);
                    } else {
                        productDetailsCollection.setImageResource(R.mipmap.collect);
                    }
                    Toast.makeText(NewAricleDetailsActivity.this, rootBean2.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(NewAricleDetailsActivity.this, rootBean2.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * A single handler and runnable pair, so onPause can remove exactly what initTime posted.
     */
    Handler handler = new Handler();
    RootBean2 rootbean;

    /**
     * 阅读计时
     */
    private void initTime() {
        // Posts the check once, 30000 ms (30 s) after onCreate. onPause removes it and no shown
        // code posts it again, so leaving the screen before 30 s means no reward check is made.
        handler.postDelayed(runnable, 30000);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Compares the foreground activity against this class's full name. If another screen
            // is in front, no request is sent.
            boolean foreground = UtilBox.isForeground(NewAricleDetailsActivity.this, "com.belvoro.dajiabang.NewAricleDetailsActivity");
            if (foreground) {
                isMoney();
            }

        }
    };

    /**
     * Reads the article id from the intent again rather than the id field. On result code 0 it
     * builds a dialog showing the points in the reply's data.
     */
    private void isMoney() {
        Map<String, String> map = new HashMap<>();
        map.put("articleId", getIntent().getStringExtra("id"));
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.articeMoney).params(map).tag(NewAricleDetailsActivity.this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(NewAricleDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean1 rootBean = new Gson().fromJson(response, RootBean1.class);
                if (rootBean.getResultCode() == 0) {
                    final Dialog dialog = new Dialog(NewAricleDetailsActivity.this, R.style.MyDialogStyle2);
                    View mview = View.inflate(NewAricleDetailsActivity.this, R.layout.dialog_details, null);
                    TextView tv = (TextView) mview.findViewById(R.id.dialog_jifen);
                    tv.setText("阅读奖励\n+" + rootBean.getData() + "积分");
                    dialog.setContentView(mview);
                    // The dialog content is one third of the window width, so a 1080-pixel window
                    // gives 360.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UtilBox.getWindowWith(NewAricleDetailsActivity.this) * 1 / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mview.setLayoutParams(layoutParams);
                    dialog.setCanceledOnTouchOutside(true);


                    // Checks the foreground again because the reply can arrive after the user has
                    // left. The dialog is shown only then, and closes itself after 2000 ms.
                    if (UtilBox.isForeground(NewAricleDetailsActivity.this, "com.belvoro.dajiabang.NewAricleDetailsActivity")) {
                        dialog.show();
                        Handler handler = new Handler();
                        Runnable runnable1 = new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        };
                        handler.postDelayed(runnable1, 2000);
                    }

                }

            }
        });
    }


    /**
     * Sets result code 1 with an empty intent before finishing, the same as the back key below. A
     * caller waiting on this screen sees code 1.
     */
    @Override
    public void backListener() {
        Intent intent = new Intent();
        setResult(1, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press, with a repeat count of 0, is handled here. Repeats from a
        // held key go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            setResult(1, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending reading check, so a reward is asked for only if the page stays in
        // front for the full 30 s.
        handler.removeCallbacks(runnable);
    }

    @Override
    public int setBaseView() {
        // Supplies the layout resource survey.
        return R.layout.survey;
    }

    @Override
    public boolean showTitle() {
        // The title is shown, with the text from setTitleText.
        return true;
    }

    @Override
    public String setTitleText() {
        return "文章详情";
    }

    @Override
    public boolean showMore() {

        // Returns false; onCreate makes the share button visible directly.
        return false;
    }


}

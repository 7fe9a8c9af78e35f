/*
 * Shows one survey. initData posts the survey id and stored user id, flattens the parsed response
 * into SurveyBean rows (two headers, the questions, a trial-goods ad and a closing ad/submit row),
 * and hands them to a multi-type RecyclerView adapter whose convert dispatches on row type. Answer
 * widgets write back into the row beans, so surveyBeanList is both display model and answer store;
 * xianzhi validates it into sublist and upProduct submits that with remarks and isAttend. The
 * screen also toggles a favourite, opens comments, shares through QQ, Qzone, Weibo and WeChat, and
 * reports a visit after 12 seconds in the foreground.
 */
package com.belvoro.dajiabang;

import PopupWindow.ShardPW;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;
import JalsaVo.StringFormatUtil;
import JalsaVo.UtilBox;

import SunStarView.RecycleViewDivider;

import adapter.HelpRVAdpater;
import adapter.MultiItemCommonAdapter;
import adapter.RecyclerViewBaseAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.AdvertisementArrBean;
import bean.BaseBean;
import bean.RootBean;
import bean.RootBean2;
import bean.SurveyBean;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.dajiabang.Evaluate.MerchantDetailsActivity;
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
 * Row type picks both layout and binder: 5 product header, 4 project header, 1 single choice, 2
 * multiple choice, 3 text answer, 9 trial-goods ad, 8 ad with submit button; any other type falls
 * back to the product_choose layout and gets no binder.
 */
public class SurveyActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.inject in onCreate through SurveyActivity$$ViewInjector, which also
     * attaches the OnClick listener to the publish, comment and collection views.
     */
    @InjectView(R.id.refresh_recyclerView)
    RecyclerView refreshRecyclerView;
    @InjectView(R.id.product_details_publish)
    TextView productDetailsPublish;
    @InjectView(R.id.product_details_num)
    TextView productDetailsNum;
    @InjectView(R.id.product_details_comment)
    RelativeLayout productDetailsComment;
    @InjectView(R.id.product_details_collection)
    ImageView productDetailsCollection;
    @InjectView(R.id.product_details_bottomLV)
    LinearLayout productDetailsBottomLV;
    ImageView more;
    Context context;
    private LinearLayoutManager linearLayoutManager;
    private MultiItemCommonAdapter<SurveyBean> adapter;
    /**
     * Survey id from the launching intent's Ex_Id extra; it feeds the detail request and the share
     * URL, while several other requests read the extra again directly.
     */
    private String Ex_Id = "";
    /**
     * Parsed detail response; null until initData's callback runs, which is why the share popup
     * checks it before building any content.
     */
    RootBean2 rootBean2;
    /**
     * Answer payload rebuilt by xianzhi on each submit attempt, one map per question with Ex_id
     * and Answers keys, then serialized by upProduct.
     */
    List<Map<String, String>> sublist = new ArrayList<Map<String, String>>();
    /**
     * Adapter rows in display order; convert derives question numbers from row positions, so the
     * insertion order in initData must stay as it is.
     */
    private List<SurveyBean> surveyBeanList = new ArrayList<>();
    private boolean isIn;
    /**
     * Main-thread handler that runs the delayed visit check; onPause removes its pending callback.
     */
    Handler handler = new Handler();
    private WeixinShareManager weixinShareManager;

    /**
     * BaseActivity hooks for content layout, title visibility, title text and the more button;
     * onCreate later makes base_activity_more visible itself to serve as the share icon.
     */
    @Override
    public int setBaseView() {
        return R.layout.survey;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "产品详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Must come before any use of the annotated fields, because initData's response callback
        // writes to productDetailsNum, productDetailsCollection and the recycler.
        ButterKnife.inject(this);

        //qq分享
        mTencent = Tencent.createInstance(APP_ID, context);
        // The QQ client goes into mTencent for the popup's QQ and Qzone branches; the WeChat
        // manager comes from getInstance and is kept for the two WeChat branches.
        weixinShareManager = WeixinShareManager.getInstance(context);

        //新浪分享
        shareHandler = new WbShareHandler(this);
        // registerApp runs here, before any shareMessage call the Weibo branch can make.
        shareHandler.registerApp();

        Ex_Id = getIntent().getStringExtra("Ex_Id");
        // ADJUST_PAN pans the window to keep a focused field visible, such as a text answer or the
        // remarks box, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        more = (ImageView) findViewById(R.id.base_activity_more);
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.icon_share);
        // Loading starts only after views and share clients exist, since the response callback
        // fills views and sets rootBean2 for sharing.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the share popup; each click rebuilds URL, title and summary from rootBean2 and then
     * branches on the clicked entry's id.
     */
    @Override
    public void moreListener() {
        new ShardPW(context, new ShardPW.OnDialogClickListener() {
            @Override
            public void onDialogClick(View v) {
                // Before the detail response arrives there is nothing to share, so clicks are
                // ignored.
                if (rootBean2 == null || rootBean2.getData() == null) {
                    return;
                }
                String shardUrl = MyUrl.baseUrl + "YhbApi/product_share?Ex_Id=" + Ex_Id + "&userid=" + SharedPreferenceUtil.getStringData("userId");
                String shardTitle = rootBean2.getData().getExamineName();
                // The summary is the first question's main text with HTML stripped by
                // Html.fromHtml; an empty question list would make get(0) throw here.
                String shardContent = Html.fromHtml(rootBean2.getData().getExamineArr().get(0).getExamineMain()).toString();
                // Example: a 45-character text keeps its first 30 characters plus "...", 33
                // characters in all; 30 characters or fewer are kept whole.
                if (shardContent.length() > 30) {
                    shardContent = shardContent.substring(0, 30) + "...";
                }
                switch (v.getId()) {


                    case R.id.pw_llayout_shard_qq://qq


                        Bundle params = new Bundle();
                        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                        params.putString(QQShare.SHARE_TO_QQ_TITLE, shardTitle);
                        //qq分享链接
                        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shardUrl);
                        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shardContent);
                        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "文章详情");

                        // The outcome arrives on BaseUiListener; onActivityResult also forwards
                        // the Tencent request codes to a new BaseUiListener through
                        // handleResultData.
                        mTencent.shareToQQ((Activity) context, params, new BaseUiListener());

                        break;
                    case R.id.pw_llayout_shard_qqkj://qq空间


                        // The bundled logo is decoded and handed to Util.saveBitmap before the
                        // request, while the image Qzone receives is the server URL list from
                        // shardQzone.
                        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
                        Util.saveBitmap(bmp);
                        Bundle bundle = new Bundle();
                        bundle.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                        //标题
                        bundle.putString(QzoneShare.SHARE_TO_QQ_TITLE, shardTitle);// 标题
                        //跳转的URL
                        bundle.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, shardUrl);// 外链接URL

                        //内容
                        bundle.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, shardContent);   // 摘要

                        bundle.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, shardQzone());
                        mTencent.shareToQzone((Activity) context, bundle, new BaseUiListener());
                        break;
                    case R.id.pw_llayout_shard_wb://微博


                        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                        weiboMessage.mediaObject = getWebpageObj(shardUrl);
                        // getWebpageObj reads rootBean2 again; the check at the top of this
                        // handler guarantees it is loaded by then.
                        shareHandler.shareMessage(weiboMessage, false);


                        break;
                    case R.id.pw_llayout_shard_wx://微信
                        // Both WeChat branches stop with a toast unless the app is installed and
                        // supports the API, so shareByWebchat runs only with a usable client.
                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }
                        //微信好友
                        MyApplication.getApp().setShareType(1);
                        // Both WeChat branches set share type 1 and build identical webpage
                        // content; only the last argument to shareByWebchat differs, 0 in this
                        // branch and 1 in the Moments branch.
                        WeixinShareManager.ShareContentWebpage m = (WeixinShareManager.ShareContentWebpage)
                                weixinShareManager.getShareContentWebpag(shardTitle, shardContent, shardUrl, R.mipmap.logo2);
                        weixinShareManager.shareByWebchat(m, 0);
                        break;

                    case R.id.pw_llayout_shard_circle://朋友圈

                        if (!weixinShareManager.mWXApi.isWXAppInstalled() || !weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                            Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show();
                            return;
                        }
                        MyApplication.getApp().setShareType(1);
                        WeixinShareManager.ShareContentWebpage m1 = (WeixinShareManager.ShareContentWebpage)
                                weixinShareManager.getShareContentWebpag(shardTitle, shardContent, shardUrl, R.mipmap.logo2);
                        weixinShareManager.shareByWebchat(m1, 1);
                        break;

                }
            }
        });
    }

    /**
     * 新浪分享的逻辑
     */
    private WbShareHandler shareHandler;

    /**
     * Builds the Weibo webpage card; unlike the popup summary, its description is the full
     * HTML-stripped first question text with no 30-character cut. The thumbnail is the bundled
     * logo bitmap.
     */
    private WebpageObject getWebpageObj(String shardUrl) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        //分享的标题
        mediaObject.title = rootBean2.getData().getExamineName();
        //分享内容
        mediaObject.description = Html.fromHtml(rootBean2.getData().getExamineArr().get(0).getExamineMain()).toString();

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
        //分享的图片
        mediaObject.setThumbImage(bitmap);

        //分享网页的URL
        mediaObject.actionUrl = shardUrl;
        //微博内容
        mediaObject.defaultText = "Webpage 默认文案";
        return mediaObject;
    }

    /**
     * 是否已插入试用商品广告
     */
    boolean isAdd = false;

    /**
     * QQ分享逻辑
     */
    private Tencent mTencent;
    public String APP_ID = "YOUR_QQ_APP_ID";

    /**
     * QQ 分享空间的图片
     */
    private ArrayList<String> shardQzone() {
        // Qzone takes a list of image URLs; this list always holds the single logo path under
        // MyUrl.baseUrl.
        ArrayList<String> list = new ArrayList<>();
        list.add(MyUrl.baseUrl + "/Upload/logo2.jpg");
        return list;
    }


    /**
     * One callback type serves QQ and Qzone shares; only onComplete goes beyond logging, calling
     * ShareAnswer to report the completed share.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            Log.e("---onComplete", o.toString());
            ShareAnswer();
        }

        protected void doComplete(JSONObject values) {
            Log.e("---doComplete", values.toString());

        }

        @Override
        public void onError(UiError uiError) {
            Log.e("---onError", uiError.toString());

        }

        @Override
        public void onCancel() {
            Log.e("---onCancel", "");
        }
    }

    /**
     * 答题分享
     */
    private void ShareAnswer() {
        // Posts the stored user id to the ShareAnswer endpoint; a failure goes to UtilBox.TER, and
        // a response is logged and parsed into a BaseBean.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("答题分享送积分" + map1);
        OkHttpUtils.post()
                .url(MyUrl.ShareAnswer)
                .params(map1)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("答题分享送积分" + response);
                        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                        baseBean.getResultCode();
                    }
                });
    }


    @OnClick({R.id.product_details_collection, R.id.product_details_comment, R.id.product_details_publish})
    public void OnClick(View view) {
        // Collection toggles the favourite on the server; comment and publish both open
        // CommentActivity for this survey with type "2" and request code 1.
        switch (view.getId()) {
            case R.id.product_details_collection: //收藏
                setCollection();
                break;
            case R.id.product_details_comment: //评论
            case R.id.product_details_publish:
                // The comment count is updated when this child returns result code 1 with a num
                // extra, handled in onActivityResult.
                startActivityForResult(new Intent(this, CommentActivity.class).putExtra("id", getIntent().getStringExtra("Ex_Id")).putExtra("type", "2"), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UtilBox.Log(requestCode + "");
        UtilBox.Log(resultCode + "");
        UtilBox.Log(data + "");
        // The count update keys on result code 1 with non-null data alone; the request code is not
        // compared for this branch.
        if (data != null) {
            if (resultCode == 1) {
                int num = data.getIntExtra("num", 0);
                // Example: the label "+5" split on the escaped plus gives "" and "5", so str[1] is
                // the current count; with num 2 the label becomes "+7". This needs the "+N" form
                // that initData writes.
                String[] str = productDetailsNum.getText().toString().split("\\+");
                int a = Integer.valueOf(str[1]);
                productDetailsNum.setText("+" + (a + num));
            }
        }
        //腾讯分享回调（QQ好友 10103，QQ空间 10104）
        if (requestCode == 10103 || requestCode == 10104) {
            if (resultCode == RESULT_OK) {
                Tencent.handleResultData(data, new BaseUiListener());
            }
        }
    }

    /**
     * 收藏商品
     */
    private void setCollection() {
        // The same request toggles the favourite; the icon follows the server message, so exactly
        // "收藏成功" shows the filled icon and any other success message shows the outline icon.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("Id", getIntent().getStringExtra("Ex_Id"));
        OkHttpUtils.post().url(MyUrl.translate).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(SurveyActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 rootBean = new Gson().fromJson(response, RootBean2.class);
                if (rootBean.getResultCode() == 0) {
                    if (rootBean.getMsg().equals("收藏成功")) {
                        productDetailsCollection.setImageResource(R.mipmap.collect_pre);
                    } else {
                        productDetailsCollection.setImageResource(R.mipmap.collect);
                    }
                    Toast.makeText(SurveyActivity.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SurveyActivity.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A blocking progress dialog is shown; both the error path and every response path below
        // dismiss it.
        UtilBox.showDialog(this, "加载数据,请稍候");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "1");
        map.put("Ex_Id", Ex_Id);
        UtilBox.Log("详情" + map);
        OkHttpUtils.post().url(MyUrl.helpDeatils).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                Toast.makeText(SurveyActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                BaseUtils.Log("产品详情" + response);
                // Kept on the activity, not just locally, so the share popup and getWebpageObj can
                // read it later.
                rootBean2 = new Gson().fromJson(response, RootBean2.class);

                // Without data the dialog closes and no adapter is ever set, so the list stays
                // empty.
                if (rootBean2 != null && rootBean2.getData() != null) {
                    // Fixed row order: product header, then project header, then questions, then
                    // the closing type-8 row; convert's numbering assumes exactly two header rows.
                    addProductInfo(rootBean2);
                    addProjectInfo(rootBean2);
                    //添加题目
                    for (int i = 0; i < rootBean2.getData().getExamineArr().size(); i++) {
                        // The trial-goods ad is inserted just before the third question, landing
                        // at list index 4 after the two headers and the first two questions; isAdd
                        // records this so the ad is not added twice.
                        if (i == 2) {
                            addTVad(rootBean2);
                            isAdd = true;
                        }
                        // Each question row copies the survey-wide isAnswer flag, which lets
                        // text-answer rows decide whether to restore the saved answer.
                        SurveyBean sv = new SurveyBean();
                        sv.setIsAnswer(rootBean2.getData().getIsAnswer());
                        sv.setEx_id(rootBean2.getData().getExamineArr().get(i).getEx_id());
                        // The type arrives as a string; a non-numeric value throws
                        // NumberFormatException inside this callback.
                        sv.setType(Integer.parseInt(rootBean2.getData().getExamineArr().get(i).getType()));
                        sv.setExamineMain(rootBean2.getData().getExamineArr().get(i).getExamineMain());
                        sv.setExamineDeatils(rootBean2.getData().getExamineArr().get(i).getExamineDeatils());
                        sv.setAnswer(rootBean2.getData().getExamineArr().get(i).getAnswer());
                        surveyBeanList.add(sv);
                    }
                    // With fewer than three questions the loop never reaches index 2, so the ad is
                    // appended after the last question instead; two questions give product,
                    // project, Q1, Q2, ad, closing row.
                    if (rootBean2.getData().getExamineArr().size() < 3) {
                        if (!isAdd) {
                            addTVad(rootBean2);
                        }
                    }

                    // The closing row carries contact details, survey state, merchant ads and the
                    // submit button, and is always last.
                    addGuangGao(rootBean2);

                    //判断是不是自己的问卷
                    if (rootBean2.getData().getIsOneself().equals("0")) {
                        // Only for a survey that is not the user's own ("0") is the visit check
                        // scheduled, 12000 ms later; onPause cancels it if the user leaves first.
                        handler.postDelayed(runnable, 12000);
                    }

                    //评论数
                    productDetailsNum.setText("+" + rootBean2.getData().getCommentCount());

                    // isLike "1" shows the filled favourite icon; any other value shows the
                    // outline one.
                    if (rootBean2.getData().getIsLike().equals("1")) {
                        productDetailsCollection.setImageResource(R.mipmap.collect_pre);
                    } else {
                        productDetailsCollection.setImageResource(R.mipmap.collect);
                    }

                    // The adapter is created only after all rows are added, so the list is never
                    // displayed half-built.
                    initRecycler();

                    UtilBox.dismissDialog();
                } else {
                    UtilBox.dismissDialog();
                }
            }
        });
    }

    /**
     * 初始化
     */
    private void initRecycler() {
        // getItemViewType returns each bean's own type and getLayoutId maps it to a layout, so
        // recycled views are only reused for rows of the same type.
        adapter = new MultiItemCommonAdapter<SurveyBean>(this, surveyBeanList, new RecyclerViewBaseAdapter.MultiItemTypeSupport<SurveyBean>() {
            @Override
            public int getLayoutId(int itemType) {
                if (itemType == 5) { //产品信息
                    return R.layout.producttop;
                } else if (itemType == 8) { //广告
                    return R.layout.product_bottom;
                } else if (itemType == 4) { //项目信息
                    return R.layout.product_view2;
                } else if (itemType == 1) { //单选
                    // Types 1 and 2 share this layout because both binders empty
                    // productChooseMulti_ll and fill it with their own radio buttons or check
                    // boxes.
                    return R.layout.product_choose_multi;
                } else if (itemType == 2) { //多选
                    return R.layout.product_choose_multi;
                } else if (itemType == 3) { //回答
                    return R.layout.view_answer;
                } else if (itemType == 9) {//试用二的广告
                    return R.layout.product_bottom2;
                } else {
                    return R.layout.product_choose;
                }
            }

            @Override
            public int getItemViewType(int position, SurveyBean SurveyBean) {
                return SurveyBean.getType();
            }
        }) {
            @Override
            public void convert(RecyclerViewViewHolder holder, final SurveyBean s, int position) {
                // Question numbers skip the two headers and, from position 5 on, the ad at index
                // 4: positions 2 and 3 show 1 and 2, position 5 shows 3, position 7 shows 5.
                // Header and ad rows ignore ps.
                int ps = position < 5 ? position - 1 : position - 2;
                if (s.getType() == 5) {//产品
                    setProductInfo(holder, s);
                } else if (s.getType() == 1) {//单选
                    setSingleChoose(holder, s, ps);
                } else if (s.getType() == 2) {//多选
                    setMultChoose(holder, s, ps);
                } else if (s.getType() == 4) {//项目信息
                    setProjectInfo(holder, s);
                } else if (s.getType() == 3) {//问答
                    setAnswer(holder, s, ps);
                } else if (s.getType() == 8) {//广告
                    setGuangGao(holder, s);
                } else if (s.getType() == 9) {//试用商品广告
                    setTvAd(holder, s);
                }
            }
        };
        refreshRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        refreshRecyclerView.setAdapter(adapter);
    }

    /**
     * 单选
     */
    private void setSingleChoose(RecyclerViewViewHolder holder, final SurveyBean surveyBean, int position) {
        // Rows are recycled, so the container is emptied and a fresh RadioGroup is built on every
        // bind; the group keeps one button checked by tracking button ids.
        holder.setText(R.id.productChooseMulti_tv, position + " " + surveyBean.getExamineMain());
        ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).removeAllViews();
        RadioGroup radioGroup = new RadioGroup(this);
        ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).addView(radioGroup);

        for (int i = 0; i < surveyBean.getExamineDeatils().size(); i++) {
            RadioButton rb = new RadioButton(this);
            rb.setButtonDrawable(R.drawable.radio_shape);
            rb.setPadding(10, 15, 0, 15);
            rb.setText(surveyBean.getExamineDeatils().get(i).getExamineAnswer());
            // Each button's view id is the option's EA_id parsed as an int, and the listener
            // stores that id back as the answer; a non-numeric EA_id throws.
            rb.setId(Integer.parseInt(surveyBean.getExamineDeatils().get(i).getEA_id()));
            radioGroup.addView(rb, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The saved answer is checked before the listener is attached, so restoring it does
            // not go through the listener.
            if (surveyBean.getAnswer().equals(surveyBean.getExamineDeatils().get(i).getEA_id())) {
                rb.setChecked(true);
            }
            rb.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        surveyBean.setAnswer(buttonView.getId() + "");
                    }
                }
            });
        }
    }

    /**
     * 多选
     */
    private void setMultChoose(RecyclerViewViewHolder holder, final SurveyBean surveyBean, int position) {
        // Multiple-choice answers are held as ids each preceded by a comma, for example ",12,15";
        // the empty string means nothing is chosen.
        holder.setText(R.id.productChooseMulti_tv, position + " " + surveyBean.getExamineMain());
        ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).removeAllViews();
        // A server answer like "12,15" has its first comma after index 0 and becomes ",12,15"; a
        // normalized answer starts with a comma, so indexOf returns 0 and later binds leave it
        // alone. A single "12" has no comma and stays bare.
        if (surveyBean.getAnswer().indexOf(",") > 0) {
            surveyBean.setAnswer("," + surveyBean.getAnswer());
        } else {
            surveyBean.setAnswer(surveyBean.getAnswer());
        }
        for (int i = 0; i < surveyBean.getExamineDeatils().size(); i++) {
            CheckBox cb = new CheckBox(this);
            cb.setPadding(10, 15, 0, 15);
            cb.setButtonDrawable(R.drawable.muliiselect_shape);
            cb.setText(surveyBean.getExamineDeatils().get(i).getExamineAnswer());
            cb.setId(Integer.parseInt(surveyBean.getExamineDeatils().get(i).getEA_id()));
            ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).addView(cb);
            // ",12" splits into "" and "12", two parts, so each id is matched whole as ",id,". A bare
            // single id like "12" uses equality.
            if (surveyBean.getAnswer().split(",").length > 1) {
                if ((surveyBean.getAnswer() + ",").contains("," + surveyBean.getExamineDeatils().get(i).getEA_id() + ",")) {
                    cb.setChecked(true);
                }
            } else {
                if (surveyBean.getAnswer().equals(surveyBean.getExamineDeatils().get(i).getEA_id())) {
                    cb.setChecked(true);
                }
            }

            // Attached after the initial setChecked, so restoring saved choices does not append
            // their ids a second time.
            cb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        // Checking appends the id: "" becomes ",12", then checking 15 gives
                        // ",12,15".
                        surveyBean.setAnswer(surveyBean.getAnswer() + "," + compoundButton.getId());
                    } else {
                        // Example: ",12,15" becomes ",12,15," so every id is matched whole;
                        // removing ",12," leaves ",15,", and the trailing comma is dropped to give
                        // ",15". Unchecking the last id leaves "", which xianzhi reports as
                        // unanswered.
                        surveyBean.setAnswer((surveyBean.getAnswer() + ",").replace("," + compoundButton.getId() + ",", ",").replaceAll(",$", ""));
                    }
                }
            });
        }
    }

    /**
     * 回答
     */
    private void setAnswer(final RecyclerViewViewHolder holder, final SurveyBean surveyBean, int position) {
        holder.setText(R.id.answer_tv, position + " " + surveyBean.getExamineMain());
        // The EditText is reused across binds, so the previous watcher, kept as a tag under
        // answer_text's id, is removed first; otherwise typing would also overwrite the bean bound
        // earlier.
        final EditText answerText = (EditText) holder.getView(R.id.answer_text);
        Object oldWatcher = answerText.getTag(R.id.answer_text);
        if (oldWatcher instanceof TextWatcher) {
            answerText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Saved text is restored only when the survey was already answered, and it is set before
        // the new watcher is attached.
        if (surveyBean.getIsAnswer().equals("1")) {
            holder.setText(R.id.answer_text, surveyBean.getAnswer());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the bean's answer with the whole current text; clearing the
                // field leaves "", which blocks submission in xianzhi.
                surveyBean.setAnswer(((EditText) holder.getView(R.id.answer_text)).getText().toString());
            }
        };
        answerText.addTextChangedListener(watcher);
        answerText.setTag(R.id.answer_text, watcher);
    }

    /**
     * 头部 产品信息
     */
    private void setProductInfo(final RecyclerViewViewHolder holder, final SurveyBean surveyBean) {
        // The image path in the bean is relative and is loaded with MyUrl.baseUrl in front of it.
        GlideUtil.ShowImage(this, MyUrl.baseUrl + surveyBean.getImageUrl(), (ImageView) holder.getView(R.id.productTop_iv));

        holder.setText(R.id.productTop_text, surveyBean.getExamineDetail());

        holder.setText(R.id.productTop_retail, "零售: " + surveyBean.getRetailPrice() + "元");

        holder.setText(R.id.productTop_wholesale, "批发: " + surveyBean.getWholesalePrece() + "元");

        holder.setText(R.id.productTop_preferential, "特惠: " + surveyBean.getPreferencePrece() + "元");

        // isAttend "2" hides the participate button; any other value shows it with the reward
        // amount and a participation toggle.
        if (surveyBean.getIsAttend().equals("2")) {//是否可以参与
            ((TextView) holder.getView(R.id.productTop_participate)).setVisibility(View.GONE);
        } else {
            ((TextView) holder.getView(R.id.productTop_participate)).setVisibility(View.VISIBLE);
            holder.setText(R.id.productTop_participate, "确认参与活动(参与成功后,可得" + surveyBean.getGetMoney() + "元奖励)");

            holder.getView(R.id.productTop_participate).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断不能参与自己的问卷
                    if (surveyBean.getIsMan().equals("0")) {

                        if (holder.getView(R.id.productTop_participate).isSelected()) {
                            holder.getView(R.id.productTop_participate).setSelected(false);
                            isIn = false;
                            isAttend = "2";
                        } else {
                            holder.getView(R.id.productTop_participate).setSelected(true);
                            isIn = true;
                            isAttend = "1";
                        }
                    }
                }
            });
        }
        // When isIsAttend is "1" the label reads as already joined and its drawables are removed;
        // other non-empty values re-apply the reward text and the same toggle. Visibility is not
        // touched here, so a button hidden above stays hidden.
        if (!TextUtils.isEmpty(surveyBean.getIsIsAttend())) {
            if (surveyBean.getIsIsAttend().equals("1")) {
                holder.setText(R.id.productTop_participate, "已参加活动");
                ((TextView) holder.getView(R.id.productTop_participate)).setCompoundDrawables(null, null, null, null);
            } else {
                holder.setText(R.id.productTop_participate, "确认参与活动(参与成功后,可得" + surveyBean.getGetMoney() + "元奖励)");

                holder.getView(R.id.productTop_participate).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //判断不能参与自己的问卷
                        if (surveyBean.getIsMan().equals("0")) {

                            if (holder.getView(R.id.productTop_participate).isSelected()) {
                                holder.getView(R.id.productTop_participate).setSelected(false);
                                isIn = false;
                                isAttend = "2";
                            } else {
                                holder.getView(R.id.productTop_participate).setSelected(true);
                                isIn = true;
                                isAttend = "1";
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 项目信息
     */
    private void setProjectInfo(RecyclerViewViewHolder holder, final SurveyBean surveyBean) {
        // StringFormatUtil colours the class part of "class  name" with textColor, and the
        // resulting text replaces the title.
        String infotitle = surveyBean.getExamineClass() + "  " + surveyBean.getExamineName();
        StringFormatUtil projectTitle = new StringFormatUtil(this, infotitle, surveyBean.getExamineClass(), R.color.textColor);
        projectTitle.fillColor();
        ((TextView) holder.getView(R.id.productTop_title)).setText(projectTitle.getResult());

        // For example, point 10, money 5, partake 3 and total 20 show as "奖励: 10积分  5元" and "人数:
        // 3/20".
        holder.setText(R.id.productTop_jiangli, "奖励: " + surveyBean.getPoint() + "积分  " + surveyBean.getMoney() + "元");
        holder.setText(R.id.productTop_people, "人数: " + surveyBean.getPartakeCount() + "/" + surveyBean.getTotalCount());
        holder.setText(R.id.productTop_name, surveyBean.getPublishPerson());
        holder.setText(R.id.productTop_time, surveyBean.getCreatTimes());
    }

    /**
     * Both fields are read by upProduct: remarks is filled from the closing row's EditText, and
     * isAttend from the participate toggle, which starts at "2".
     */
    String remarks = ""; //备注
    String isAttend = "2"; //是否参与活动，1参与 2不参与

    /**
     * 广告
     */
    private void setGuangGao(final RecyclerViewViewHolder holder, final SurveyBean surveyBean) {
        //备注
        ((EditText) holder.getView(R.id.product_remarks)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remarks live on the activity, not the bean; each edit overwrites them with the
                // full text.
                remarks = ((EditText) holder.getView(R.id.product_remarks)).getText().toString();
            }
        });
        // The contact values are captured once per bind for the look-user dialog.
        final String qq = surveyBean.getQQ_code();
        final String wx = surveyBean.getWechat_code();
        final String tel = surveyBean.getTelephone();
        final String url = surveyBean.getProductionUrl();

        //查看用户
        ((TextView) holder.getView(R.id.product_details_look)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookUser(tel, qq, wx, url);
            }
        });


        //说明是否结束
        if (!TextUtils.isEmpty(surveyBean.getState())) {
            // State "2" marks the survey as ended: the button turns grey, its label changes and
            // clicks are switched off.
            if (surveyBean.getState().equals("2")) {
                holder.setText(R.id.product_details_ok, "已结束");
                ((TextView) holder.getView(R.id.product_details_ok)).setBackgroundResource(R.drawable.shap);
                ((TextView) holder.getView(R.id.product_details_ok)).setTextColor(getResources().getColor(R.color.linescolor));
                ((TextView) holder.getView(R.id.product_details_ok)).setClickable(false);
            }
        }

        //            判断是否参与问卷
        if (surveyBean.getIsAnswer().equals("1")) {
            ((EditText) holder.getView(R.id.product_remarks)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.product_details_ok)).setBackgroundResource(R.drawable.shap);
            ((TextView) holder.getView(R.id.product_details_ok)).setTextColor(getResources().getColor(R.color.linescolor));
            holder.setText(R.id.product_details_ok, "您已参与过该问卷调查");
            ((TextView) holder.getView(R.id.product_details_ok)).setClickable(false);
        } else {
            ((EditText) holder.getView(R.id.product_remarks)).setVisibility(View.VISIBLE);
            //问卷提交
            ((TextView) holder.getView(R.id.product_details_ok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The user's own survey ("1") cannot be submitted; otherwise xianzhi checks
                    // the answers and starts the two-step submit.
                    if (surveyBean.getIsOneself().equals("1")) {  //不能提交自己的问卷
                        Toast.makeText(SurveyActivity.this, "不能提交自己的问卷", Toast.LENGTH_SHORT).show();
                    } else {
                        xianzhi();
                    }
                }
            });
            // setOnClickListener makes the button clickable again, so an ended survey ("2") is made
            // unclickable once more.
            ((TextView) holder.getView(R.id.product_details_ok)).setClickable(!"2".equals(surveyBean.getState()));
        }

        //广告
        RecyclerView rv = (RecyclerView) holder.getView(R.id.product_details_RVimg);
        // The ads are copied into a new list that both the grid adapter and the click handler use;
        // the handler looks up the ShopId by position in that same list.
        final List<AdvertisementArrBean> list = new ArrayList<>();

        list.addAll(surveyBean.getAdvertisementArr());

        HelpRVAdpater helpRVAdpater = new HelpRVAdpater(this, list, false);

        // Ad tiles are laid out in a two-column vertical grid inside this row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(helpRVAdpater);

        helpRVAdpater.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(SurveyActivity.this, MerchantDetailsActivity.class)
                        .putExtra("ShopId", list.get(position).getShopId()));
            }
        });
    }

    /**
     * 试用商品广告
     */
    private void setTvAd(RecyclerViewViewHolder holder, final SurveyBean surveyBean) {
        // When the list is present, entries 0 and 1 are shown and linked, so a list with fewer
        // than two entries makes get(1) throw; a null list leaves the row untouched.
        if (surveyBean.getAdvertise() != null) {
            holder.setText(R.id.product_tvAD1, surveyBean.getAdvertise().get(0).getAdvertisement());
            holder.setText(R.id.product_tvAD2, surveyBean.getAdvertise().get(1).getAdvertisement());

            ((TextView) holder.getView(R.id.product_tvAD1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SurveyActivity.this, MerchantDetailsActivity.class)
                            .putExtra("ShopId", surveyBean.getAdvertise().get(0).getShopId()));
                }
            });
            ((TextView) holder.getView(R.id.product_tvAD2)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SurveyActivity.this, MerchantDetailsActivity.class)
                            .putExtra("ShopId", surveyBean.getAdvertise().get(1).getShopId()));
                }
            });


        }
    }


    /**
     * 试用商品自己的广告
     */
    private void addTVad(RootBean2 rootBean2) {
        // The type-9 row carries only the advertise list; convert routes it to setTvAd.
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setAdvertise(rootBean2.getData().getAdvertise());
        surveyBean.setType(9);
        surveyBeanList.add(surveyBean);
    }

    /**
     * 商品信息
     */
    private void addProductInfo(RootBean2 rootBean2) {
        // Type-5 header row; setProductInfo reads its image, detail text, three prices, getMoney,
        // isAttend, isMan and isIsAttend.
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setIsMan(rootBean2.getData().getIsMan());
        surveyBean.setIsIsAttend(rootBean2.getData().getIsIsAttend());
        surveyBean.setIsAttend(rootBean2.getData().getIsAttend());
        surveyBean.setImageUrl(rootBean2.getData().getImageUrl());
        surveyBean.setExamineDetail(rootBean2.getData().getExamineDetail());
        surveyBean.setPreferencePrece(rootBean2.getData().getPreferencePrece());
        surveyBean.setWholesalePrece(rootBean2.getData().getWholesalePrece());
        surveyBean.setRetailPrice(rootBean2.getData().getRetailPrice());
        surveyBean.setIsAttend(rootBean2.getData().getIsAttend());
        surveyBean.setExamineClass(rootBean2.getData().getExamineClass());
        surveyBean.setExamineName(rootBean2.getData().getExamineName());
        surveyBean.setMoney(rootBean2.getData().getMoney());
        surveyBean.setPoint(rootBean2.getData().getPoint());
        surveyBean.setPartakeCount(rootBean2.getData().getPartakeCount());
        surveyBean.setTotalCount(rootBean2.getData().getTotalCount());
        surveyBean.setPublishPerson(rootBean2.getData().getPublishPerson());
        surveyBean.setCreatTimes(rootBean2.getData().getCreatTimes());
        surveyBean.setGetMoney(rootBean2.getData().getGetMoney());
        surveyBean.setAdvertisement(rootBean2.getData().getAdvertisement());
        surveyBean.setType(5);
        surveyBeanList.add(surveyBean);
    }

    /**
     * 项目基本信息
     */
    private void addProjectInfo(RootBean2 rootBean2) {
        // Type-4 row; setProjectInfo reads its class, name, point, money, partake and total
        // counts, publisher and creation time.
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setImageUrl(rootBean2.getData().getImageUrl());
        surveyBean.setExamineDetail(rootBean2.getData().getExamineDetail());
        surveyBean.setPreferencePrece(rootBean2.getData().getPreferencePrece());
        surveyBean.setWholesalePrece(rootBean2.getData().getWholesalePrece());
        surveyBean.setRetailPrice(rootBean2.getData().getRetailPrice());
        surveyBean.setIsAttend(rootBean2.getData().getIsAttend());
        surveyBean.setExamineClass(rootBean2.getData().getExamineClass());
        surveyBean.setExamineName(rootBean2.getData().getExamineName());
        surveyBean.setMoney(rootBean2.getData().getMoney());
        surveyBean.setPoint(rootBean2.getData().getPoint());
        surveyBean.setPartakeCount(rootBean2.getData().getPartakeCount());
        surveyBean.setTotalCount(rootBean2.getData().getTotalCount());
        surveyBean.setPublishPerson(rootBean2.getData().getPublishPerson());
        surveyBean.setCreatTimes(rootBean2.getData().getCreatTimes());
        surveyBean.setGetMoney(rootBean2.getData().getGetMoney());
        surveyBean.setAdvertisement(rootBean2.getData().getAdvertisement());
        surveyBean.setType(4);
        surveyBeanList.add(surveyBean);
    }

    /**
     * 广告
     */
    private void addGuangGao(RootBean2 rootBean2) {
        // Type-8 closing row with the isOneself, isAnswer and state flags, contact details and
        // merchant ad list; setGuangGao binds it together with the submit button.
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setIsOneself(rootBean2.getData().getIsOneself());
        surveyBean.setIsAnswer(rootBean2.getData().getIsAnswer());
        surveyBean.setIsAttend(rootBean2.getData().getIsAttend());
        surveyBean.setState(rootBean2.getData().getState());
        surveyBean.setQQ_code(rootBean2.getData().getQQ_code());
        surveyBean.setProductionUrl(rootBean2.getData().getProductionUrl());
        surveyBean.setWechat_code(rootBean2.getData().getWechat_code());
        surveyBean.setTelephone(rootBean2.getData().getTelephone());
        surveyBean.setAdvertisementArr(rootBean2.getData().getAdvertisementArr());
        surveyBean.setType(8);
        surveyBeanList.add(surveyBean);
    }

    /**
     * Shows the contact details in a dialog; outside touches are turned off, so only the cancel
     * text closes it.
     */
    private void lookUser(final String tel, final String qq, final String wx, final String url) {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View dialog_layout = View.inflate(this, R.layout.dialog_lookuser, null);

        TextView dialog_tel = (TextView) dialog_layout.findViewById(R.id.dialog_tel);
        TextView dialog_qq = (TextView) dialog_layout.findViewById(R.id.dialog_qq);
        TextView dialog_wx = (TextView) dialog_layout.findViewById(R.id.dialog_wx);
        TextView dialog_url = (TextView) dialog_layout.findViewById(R.id.dialog_url);

        TextView dialog_no = (TextView) dialog_layout.findViewById(R.id.dialog_no);


        dialog.setContentView(dialog_layout);

        dialog_tel.setText(tel);
        dialog_qq.setText(qq);
        dialog_wx.setText(wx);
        dialog_url.setText(url);


        // Width is getWindowWith(...) * 3 / 4 in integer math, multiplying before dividing: a
        // value of 1080 gives 810.
        dialog_layout.setLayoutParams(new FrameLayout.LayoutParams(
                UtilBox.getWindowWith(SurveyActivity.this) * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //取消
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //拨打电话
        dialog_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialling is skipped when the number is empty.
                if (!TextUtils.isEmpty(tel)) {
                    UtilBox.callPhone(SurveyActivity.this, tel);
                }
            }
        });
    }

    //验证
    private void xianzhi() {
        // Cleared first because an earlier attempt may have stopped partway at an unanswered
        // question, leaving maps behind.
        sublist.clear();

        for (SurveyBean sb : surveyBeanList) {
            // Only question rows (types 1, 2 and 3) are checked; the first empty answer stops with
            // a toast and nothing is sent.
            if (sb.getType() == 1 || sb.getType() == 2 || sb.getType() == 3) {
                if ("".equals(sb.getAnswer())) {
                    T("您有未答的题目");
                    return;
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("Ex_id", sb.getEx_id());
                    if(sb.getType() == 2){//对多选的answer进行数据截取
                        // Multiple-choice answers drop their leading comma, so ",12,15" is sent as
                        // "12,15".
                        String answer1 = sb.getAnswer().replaceFirst(",","");
                        map.put("Answers", answer1);
                    }else{
                        map.put("Answers", sb.getAnswer());
                    }

                    sublist.add(map);
                }
            }
        }
        Map<String, String> m1 = new HashMap<>();
        m1.put("Ex_Id", getIntent().getStringExtra("Ex_Id"));
        m1.put("type", "1");
        m1.put("userId", SharedPreferenceUtil.getStringData("userId"));

        // First step: posts the survey id, type "1" and user id to updetails; only result code 0
        // continues to upProduct, otherwise the server message is shown.
        OkHttpUtils.post()
                .url(MyUrl.updetails)
                .params(m1)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(SurveyActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean rootBean = new Gson().fromJson(response, RootBean.class);
                        if (rootBean.getResultCode() == 0) {
                            upProduct();
                        } else {
                            Toast.makeText(SurveyActivity.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    private void upProduct() {
        Gson gson = new Gson();
        // sublist becomes a JSON array of maps, each with Ex_id and Answers keys, and is sent as
        // the examines parameter along with remarks and isAttend.
        String couponListStr = gson.toJson(sublist);

        Map<String, String> map = new HashMap<>();
        map.put("Ex_Id", getIntent().getStringExtra("Ex_Id"));
        map.put("examines", couponListStr);
        map.put("remarks", remarks);

        map.put("isAttend", isAttend);

        map.put("type", "1");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.helpDetailsOK).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(SurveyActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 rootBean2 = new Gson().fromJson(response, RootBean2.class);
                // The server message is shown for any result; on code 0 the string "intentBuy" is
                // posted on the default EventBus and the activity finishes.
                Toast.makeText(SurveyActivity.this, rootBean2.getMsg(), Toast.LENGTH_SHORT).show();
                if (rootBean2.getResultCode() == 0) {
                    EventBus.getDefault().post("intentBuy");
                    finish();
                }
            }
        });
    }


    /**
     * Runs once, 12 s after load; the visit is reported only if UtilBox.isForeground still finds
     * this activity in front.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (UtilBox.isForeground(SurveyActivity.this,
                    "com.belvoro.dajiabang.SurveyActivity")) {
                initTime();
            }

        }
    };


    /**
     * 判断停留的时间
     */
    private void initTime() {
        // Reports the visit for this survey and user; on result code 0 a small dialog shows the
        // server message.
        Map<String, String> map = new HashMap<>();
        map.put("Ex_Id", getIntent().getStringExtra("Ex_Id"));
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.liulan).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(SurveyActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                RootBean2 rootBean2 = new Gson().fromJson(response, RootBean2.class);
                if (rootBean2.getResultCode() == 0) {
                    final Dialog dialog = new Dialog(SurveyActivity.this, R.style.MyDialogStyle2);
                    View dialog_layout = View.inflate(SurveyActivity.this, R.layout.dialog_details, null);

                    TextView dialog_jifen = (TextView) dialog_layout.findViewById(R.id.dialog_jifen);
                    dialog_jifen.setText(rootBean2.getMsg());
                    dialog.setContentView(dialog_layout);
                    // Width is a third of getWindowWith's value in integer math: 1080 gives 360.
                    dialog_layout.setLayoutParams(new FrameLayout.LayoutParams(
                            UtilBox.getWindowWith(SurveyActivity.this) * 1 / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
                    dialog.setCanceledOnTouchOutside(true);
                    // The dialog appears only when the message is non-empty and the activity is
                    // still in front, and a new Handler dismisses it 2000 ms later.
                    if(!TextUtils.isEmpty(rootBean2.getMsg())){
                    if (UtilBox.isForeground(SurveyActivity.this,
                            "com.belvoro.dajiabang.SurveyActivity")) {

                        dialog.show();
                        final Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 2000);
                    }}
                }
            }
        });
    }
    /**
     * initData posts the runnable only once, so pausing before it fires means this instance never
     * reports the visit.
     */
    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(runnable);  // 关闭定时执行操作
    }
}

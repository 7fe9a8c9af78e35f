/*
 * Loads one survey by the Ex_Id intent extra and shows it as a flat list of SurveyBean rows whose
 * int type picks both layout and binder: 4 header, 1 single choice, 2 multiple choice, 3 free
 * text, 9 text ads, 8 bottom block. Answers are written back into the beans by widget listeners,
 * and xianzhi collects them into sublist before a check request whose success leads to upProduct
 * sending them. The detail response is kept in rootBean2, which the share popup later reads to
 * build WeChat, QQ, Qzone and Weibo shares. A completed QQ share triggers a points request, and
 * the first "more" icon toggles a favourite.
 */
package com.belvoro.dajiabang;

import PopupWindow.ShardPW;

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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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

public class SurveyActivity2 extends BaseActivity {
    RecyclerView refreshRecyclerView;
    private MultiItemCommonAdapter<SurveyBean> adapter;
    /**
     * Read from the intent in onCreate and sent with the detail request and the share URL; the
     * favourite and submit requests read the extra again instead of this field.
     */
    private String Ex_Id = "";
    /**
     * One map per answered question with keys Ex_id and Answers, rebuilt by xianzhi and serialized
     * to JSON by upProduct, so it only holds data between those two calls.
     */
    List<Map<String, String>> sublist = new ArrayList<>();
    /**
     * Row order after loading: header, questions with the text-ad row placed before the third
     * question (or after the last when there are fewer than three), then the bottom block.
     */
    private List<SurveyBean> surveyBeanList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private boolean isIn;
    private Tencent mTencent;
    Context context;
    /**
     * Passed to Tencent.createInstance in onCreate.
     */
    public String APP_ID = "YOUR_QQ_APP_ID";
    private WbShareHandler shareHandler;
    private WeixinShareManager weixinShareManager;
    /**
     * Set when the loop in initData inserts the text-ad row at the third question, so the
     * fewer-than-three branch does not add a second one.
     */
    boolean isAdd = false;
    TextView productDetailsPublish;
    ImageView productDetailsCollection;
    TextView productDetailsNum;
    RelativeLayout productDetailsComment;
    LinearLayout productDetailsBottomLV;
    RelativeLayout rlayout_survey_title;
    ImageView iv_survey_more1;

    @Override
    public int setBaseView() {
        return R.layout.survey;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return "问卷详情";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    /**
     * ButterKnife.inject must run before rlayout_survey_title and productDetailsBottomLV are
     * touched, and Ex_Id must be read before initData, which puts it in the request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ButterKnife.inject(this);
        mTencent = Tencent.createInstance(APP_ID, context);
        weixinShareManager = WeixinShareManager.getInstance(context);
        // 创建微博对象
        shareHandler = new WbShareHandler(this);
        // Registers the Weibo handler here so that shareMessage from the share popup works later.
        shareHandler.registerApp();
        rlayout_survey_title.setVisibility(View.VISIBLE);
        // SOFT_INPUT_ADJUST_PAN pans the window rather than resizing it, keeping the focused
        // answer or remarks field above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//输入法
        productDetailsBottomLV.setVisibility(View.GONE);
        Ex_Id = getIntent().getStringExtra("Ex_Id");
        initData();
    }

    /**
     * One handler for the three views wired by the injector, chosen by view id: favourite toggle,
     * close, and the share popup.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_survey_more1:
                setCollection();
                break;
            case R.id.iv_survey_back:
                finish();
                break;
            case R.id.iv_survey_more2:
                // ShardPW shows the share targets and calls back with the clicked target view,
                // whose id picks the channel below.
                new ShardPW(context, new ShardPW.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(View v) {
                       // The share handler reads rootBean2 and its first question, so it does
                       // nothing until the detail response has loaded with at least one question.
                       if (rootBean2 == null || rootBean2.getData() == null || rootBean2.getData().getExamineArr().size() == 0) {
                           return;
                       }
                       // Link shared on every channel; it carries the survey id and the stored
                       // user id.
                       String shardUrl = MyUrl.baseUrl + "YhbApi/questionnaire_share?Ex_Id="+Ex_Id+"&userid="+ SharedPreferenceUtil.getStringData("userId");
                        // 去掉 Html标签
                        CharSequence sequence = Html.fromHtml(rootBean2.getData().getExamineArr().get(0).getExamineMain());
                        String simple = sequence.toString();
                        // 限制字数
                        if (simple.length() > 30) {
                            simple = simple.substring(0, 30) + "...";
                        }
                        switch (v.getId()) {
                            case R.id.pw_llayout_shard_wx:
                                // Proceeds only if both checks pass. The toast appears when
                                // either fails.
                                if (weixinShareManager.mWXApi.isWXAppInstalled() && weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                                    MyApplication.getApp().setShareType(1);
                                    WeixinShareManager.ShareContentWebpage webpage = (WeixinShareManager.ShareContentWebpage)
                                            weixinShareManager.getShareContentWebpag(rootBean2.getData().getExamineName(),
                                                    simple, shardUrl, R.mipmap.logo2);
                                    // Scene 0 here and 1 in the moments case below are the only
                                    // difference between the two WeChat branches.
                                    weixinShareManager.shareByWebchat(webpage, 0);
                                } else {
                                    Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show();
                                }
                                break;
                            case R.id.pw_llayout_shard_circle:
                                if (weixinShareManager.mWXApi.isWXAppInstalled() && weixinShareManager.mWXApi.isWXAppSupportAPI()) {
                                    MyApplication.getApp().setShareType(1);
                                    WeixinShareManager.ShareContentWebpage webpage = (WeixinShareManager.ShareContentWebpage)
                                            weixinShareManager.getShareContentWebpag(rootBean2.getData().getExamineName(),
                                                    simple, shardUrl, R.mipmap.logo2);
                                    weixinShareManager.shareByWebchat(webpage, 1);
                                } else {
                                    Toast.makeText(context, "请先安装微信", Toast.LENGTH_LONG).show();
                                }
                                break;
                            case R.id.pw_llayout_shard_qq:
                                Bundle params = new Bundle();
                                params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
                                params.putString("title", rootBean2.getData().getExamineName());
                                params.putString("summary", simple);
                                params.putString("targetUrl", shardUrl);
                                params.putString("appName", "文章详情");
                                // The outcome arrives through onActivityResult, which hands it to
                                // a new BaseUiListener.
                                mTencent.shareToQQ(((Activity) context), params, new BaseUiListener());
                                break;
                            case R.id.pw_llayout_shard_qqkj:
                                // The logo is decoded and saved locally, while the Qzone card
                                // itself is given the remote image URL from shardQzone.
                                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
                                Util.saveBitmap(bmp);
                                final Bundle bundle = new Bundle();
                                bundle.putInt("req_type", QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
                                bundle.putString("title", rootBean2.getData().getExamineName());
                                bundle.putString("summary", simple);
                                bundle.putString("targetUrl", shardUrl);
                                bundle.putStringArrayList("imageUrl", shardQzone());
                                mTencent.shareToQzone(((Activity) context), bundle, new BaseUiListener());
                                break;
                            case R.id.pw_llayout_shard_wb:
                                // Only a webpage object is attached, so the Weibo post consists of
                                // that link card.
                                WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                                weiboMessage.mediaObject = getWebpageObj(shardUrl);
                                shareHandler.shareMessage(weiboMessage, false);
                                break;
                        }
                    }
                });
                break;
        }

    }

    // 微博分享的网页对象
    private WebpageObject getWebpageObj(String shardUrl) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = rootBean2.getData().getExamineName();
        mediaObject.description = Html.fromHtml(rootBean2.getData().getExamineArr().get(0).getExamineMain()).toString();
        // 缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo2);
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = shardUrl;
        mediaObject.defaultText = "Webpage 默认文案";
        return mediaObject;
    }

    /**
     * Returns a one-element list holding the server logo URL, the form Qzone's imageUrl parameter
     * takes.
     */
    private ArrayList<String> shardQzone() {
        ArrayList<String> list = new ArrayList<>();
        String url = MyUrl.baseUrl + "/Upload/logo2.jpg";
        list.add(url);
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //QQ回调
        if (requestCode == 10103 || requestCode == 10104) {
            if (resultCode == Activity.RESULT_OK) {
                Tencent.handleResultData(data, new BaseUiListener());
            }
        }
    }

    // 分享送积分
    private void ShareAnswer() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        UtilBox.Log("答题分享送积分"+map);
        OkHttpUtils.post().url(MyUrl.ShareAnswer).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String s) {
                UtilBox.Log("答题分享送积分"+s);
                BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                baseBean.getResultCode();
            }
        });
    }

    // 收藏
    private void setCollection() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "3");
        map.put("Id", getIntent().getStringExtra("Ex_Id"));
        OkHttpUtils.post().url(MyUrl.translate).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(SurveyActivity2.this, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s) {
                RootBean2 rootBean = new Gson().fromJson(s, RootBean2.class);
                if (rootBean.getResultCode() == 0) {
                    if (rootBean.getMsg().equals("收藏成功")) {
                        iv_survey_more1.setImageResource(R.mipmap.collect_pre);
                    } else {
                        iv_survey_more1.setImageResource(R.mipmap.collect);
                    }
                    Toast.makeText(SurveyActivity2.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SurveyActivity2.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 问卷详情
    private void initData() {
        UtilBox.showDialog(this, "加载数据,请稍候");
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("Ex_Id", Ex_Id);
        OkHttpUtils.post().url(MyUrl.helpDeatils).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                Toast.makeText(SurveyActivity2.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s) {
                BaseUtils.Log("问卷详情" + s);
                // Kept in the field so the share handlers can read the title and first question
                // after loading.
                rootBean2 = new Gson().fromJson(s, RootBean2.class);
                // A null response, null data or zero questions stops here. No header, question
                // rows, text ad, bottom block or adapter are created.
                if (rootBean2 == null || rootBean2.getData() == null || rootBean2.getData().getExamineArr().size() == 0) {
                    UtilBox.dismissDialog();
                    return;
                }
                // The header row is added first so it sits at adapter position 0.
                addProjectInfo(rootBean2);
                // 问题
                for (int i = 0; i < rootBean2.getData().getExamineArr().size(); i++) {
                    // Puts the text-ad row before the third question. With five questions the
                    // positions are 0 header, 1 and 2 questions, 3 ad, 4 to 6 questions, 7 bottom
                    // block.
                    if (i == 2) {
                        addTVad(rootBean2);
                        isAdd = true;
                    }
                    SurveyBean surveyBean = new SurveyBean();
                    surveyBean.setIsAnswer(rootBean2.getData().getIsAnswer());
                    surveyBean.setEx_id(rootBean2.getData().getExamineArr().get(i).getEx_id());
                    // The server type string must parse as an int, since it selects the layout and
                    // binder; a non-numeric value throws NumberFormatException.
                    surveyBean.setType(Integer.parseInt(rootBean2.getData().getExamineArr().get(i).getType()));
                    surveyBean.setExamineMain(rootBean2.getData().getExamineArr().get(i).getExamineMain());
                    surveyBean.setExamineDeatils(rootBean2.getData().getExamineArr().get(i).getExamineDeatils());
                    surveyBean.setAnswer(rootBean2.getData().getExamineArr().get(i).getAnswer());
                    surveyBeanList.add(surveyBean);
                }
                // With one or two questions the loop never reaches i == 2, so the ad row is
                // appended after the last question instead.
                if (rootBean2.getData().getExamineArr().size() < 3) {
                    if (!isAdd) {
                        addTVad(rootBean2);
                    }
                }
                addGuangGao(rootBean2);
                productDetailsNum.setText("+" + rootBean2.getData().getCommentCount());
                // An isLike value of "1" shows the filled favourite icon on load; any other value
                // shows the empty one.
                if (rootBean2.getData().getIsLike().equals("1")) {
                    iv_survey_more1.setImageResource(R.mipmap.collect_pre);
                } else {
                    iv_survey_more1.setImageResource(R.mipmap.collect);
                }
                // The adapter is created only after every row is in surveyBeanList, and only once,
                // since initData runs once per onCreate.
                initRecycler();
                UtilBox.dismissDialog();
            }
        });
    }

    // setAdapter
    private void initRecycler() {
        adapter = new MultiItemCommonAdapter<SurveyBean>(this, surveyBeanList, new RecyclerViewBaseAdapter.MultiItemTypeSupport<SurveyBean>() {
            @Override
            public int getLayoutId(int itemType) {
                if (itemType == 5) {
                    return R.layout.producttop;
                } else if (itemType == 8) {
                    return R.layout.product_bottom;
                } else if (itemType == 4) {
                    return R.layout.product_view2;
                } else if (itemType == 1) {
                    return R.layout.product_choose_multi;
                } else if (itemType == 2) {
                    return R.layout.product_choose_multi;
                } else if (itemType == 3) {
                    return R.layout.view_answer;
                } else if (itemType == 9) {
                    return R.layout.product_bottom2;
                }
                return R.layout.product_choose;
            }

            @Override
            public int getItemViewType(int postion, SurveyBean surveyBean) {
                return surveyBean.getType();
            }
        }) {
            @Override
            public void convert(RecyclerViewViewHolder holder, final SurveyBean surveyBean, int postion1) {
                // Turns the adapter position into the question number shown before each title.
                // Positions 1 and 2 are questions 1 and 2, while position 4 lies past the ad row
                // at 3 and becomes 3. With fewer than three questions the ad comes after them, so
                // no question passes position 2 and none is changed.
                if (postion1 > 2) {
                    postion1--;
                }
                int type = surveyBean.getType();
                final int postion = postion1;

                if (type == 1) {
                    setSingleChoose(holder, surveyBean, postion);
                } else if (type == 2) {
                    setMultChoose(holder, surveyBean, postion);
                } else if (type == 4) {
                    setProjectInfo(holder, surveyBean);
                } else if (type == 3) {
                    setAnswer(holder, surveyBean, postion);
                } else if (type == 8) {
                    setGuangGao(holder, surveyBean);
                } else if (type == 9) {
                    setTvAd(holder, surveyBean);
                }
            }
        };
        refreshRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1-pixel divider in linescolor between rows.
        refreshRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, R.color.linescolor));
        refreshRecyclerView.setAdapter(adapter);
    }

    // 单选
    private void setSingleChoose(RecyclerViewViewHolder holder, final SurveyBean surveyBean, final int position) {
        holder.setText(R.id.productChooseMulti_tv, position + " " + surveyBean.getExamineMain());
        ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).removeAllViews();
        final RadioGroup radioGroup = new RadioGroup(this);
        ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).addView(radioGroup);
        for (int i = 0; i < surveyBean.getExamineDeatils().size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setButtonDrawable(R.drawable.radio_shape);
            radioButton.setPadding(10, 15, 0, 15);
            radioButton.setText(surveyBean.getExamineDeatils().get(i).getExamineAnswer());
            // The button id is the option's EA_id, so the group's exclusive checking works per
            // option and the id read back in the listener is the answer stored.
            radioButton.setId(Integer.parseInt(surveyBean.getExamineDeatils().get(i).getEA_id()));
            radioGroup.addView(radioButton, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The saved answer is restored with setChecked before the listener is attached, so
            // restoring it does not fire the listener.
            if (surveyBean.getAnswer().equals(surveyBean.getExamineDeatils().get(i).getEA_id())) {
                radioButton.setChecked(true);
            }
            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        surveyBean.setAnswer("" + compoundButton.getId());
                    }
                }
            });
        }
    }

    // 多选
    private void setMultChoose(RecyclerViewViewHolder holder, final SurveyBean surveyBean, final int position) {
        holder.setText(R.id.productChooseMulti_tv, position + " " + surveyBean.getExamineMain());
        ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).removeAllViews();
        // 答案以逗号开头，重复绑定时不再添加
        if (!TextUtils.isEmpty(surveyBean.getAnswer()) && !surveyBean.getAnswer().startsWith(",")
                && surveyBean.getAnswer().split(",").length > 0) {
            surveyBean.setAnswer("," + surveyBean.getAnswer());
        }
        for (int i = 0; i < surveyBean.getExamineDeatils().size(); i++) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setPadding(10, 15, 0, 15);
            checkBox.setButtonDrawable(R.drawable.muliiselect_shape);
            checkBox.setText(surveyBean.getExamineDeatils().get(i).getExamineAnswer());
            checkBox.setId(Integer.parseInt(surveyBean.getExamineDeatils().get(i).getEA_id()));
            ((LinearLayout) holder.getView(R.id.productChooseMulti_ll)).addView(checkBox);
            // Matches ",id," against the comma-led list, so 1 does not match 12.
            if ((surveyBean.getAnswer() + ",").contains("," + surveyBean.getExamineDeatils().get(i).getEA_id() + ",")) {
                checkBox.setChecked(true);
            }
            // The listener is attached after the restored check, otherwise restoring an answer
            // would append its id again.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        surveyBean.setAnswer(surveyBean.getAnswer() + "," + compoundButton.getId());
                    } else {
                        surveyBean.setAnswer((surveyBean.getAnswer() + ",").replace("," + compoundButton.getId() + ",", ",").replaceAll(",$", ""));
                    }
                }
            });
        }
    }

    // 问答
    private void setAnswer(RecyclerViewViewHolder holder, final SurveyBean surveyBean, final int position) {
        holder.setText(R.id.answer_tv, position + " " + surveyBean.getExamineMain());
        EditText answerText = (EditText) holder.getView(R.id.answer_text);
        TextWatcher oldWatcher = (TextWatcher) answerText.getTag(R.id.answer_text);
        if (oldWatcher != null) {
            answerText.removeTextChangedListener(oldWatcher);
        }
        // Existing answers are only put back into the field when the survey is marked as answered
        // ("1").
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
                surveyBean.setAnswer(((EditText) holder.getView(R.id.answer_text)).getText().toString());
            }
        };
        answerText.addTextChangedListener(watcher);
        answerText.setTag(R.id.answer_text, watcher);
    }

    // 详情
    private void setProjectInfo(RecyclerViewViewHolder holder, SurveyBean surveyBean) {
        String infotitle = surveyBean.getExamineClass() + "  " + surveyBean.getExamineName();
        StringFormatUtil stringFormatUtil = new StringFormatUtil(this, infotitle, surveyBean.getExamineClass(), R.color.textColor);
        stringFormatUtil.fillColor();
        ((TextView) holder.getView(R.id.productTop_title)).setText(stringFormatUtil.getResult());
        // item_1
        holder.setText(R.id.product_shuoming, surveyBean.getDescription());
        // item_2
        holder.setText(R.id.productTop_jiangli, "奖励: " + surveyBean.getPoint() + "积分  " + surveyBean.getMoney() + "元");
        holder.setText(R.id.productTop_people, "人数: " + surveyBean.getPartakeCount() + "/" + surveyBean.getTotalCount());
        // item_3
        holder.setText(R.id.productTop_name, surveyBean.getPublishPerson());
        holder.setText(R.id.productTop_time, surveyBean.getCreatTimes());
    }

    // 广告
    private void setGuangGao(RecyclerViewViewHolder holder, final SurveyBean surveyBean) {

        ((EditText) holder.getView(R.id.product_remarks)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                remarks = ((EditText) holder.getView(R.id.product_remarks)).getText().toString();
            }
        });

        final String qq = surveyBean.getQQ_code();
        final String wx = surveyBean.getWechat_code();
        final String tel = surveyBean.getTelephone();
        final String url = surveyBean.getProductionUrl();
        // 查看资料
        ((TextView) holder.getView(R.id.product_details_look)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lookUser(tel, qq, wx, url);
            }
        });
        // 已结束
        if (!TextUtils.isEmpty(surveyBean.getState())) {
            if (surveyBean.getState().equals("2")) {
                holder.setText(R.id.product_details_ok, "已结束");
                ((TextView) holder.getView(R.id.product_details_ok)).setBackgroundResource(R.drawable.shap);
                ((TextView) holder.getView(R.id.product_details_ok)).setTextColor(getResources().getColor(R.color.linescolor));
                ((TextView) holder.getView(R.id.product_details_ok)).setClickable(false);
            }
        }
        // 是否可以提交
        if (surveyBean.getIsAnswer().equals("1")) {
            ((EditText) holder.getView(R.id.product_remarks)).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.product_details_ok)).setBackgroundResource(R.drawable.shap);
            ((TextView) holder.getView(R.id.product_details_ok)).setTextColor(getResources().getColor(R.color.linescolor));
            holder.setText(R.id.product_details_ok, "您已参与过该问卷调查");
            ((TextView) holder.getView(R.id.product_details_ok)).setClickable(false);
        } else {
            ((EditText) holder.getView(R.id.product_remarks)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.product_details_ok)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (surveyBean.getIsOneself().equals("1")) {
                        Toast.makeText(SurveyActivity2.this, "不能提交自己的问卷", Toast.LENGTH_SHORT).show();
                    } else {
                        xianzhi();
                    }
                }
            });
            // setOnClickListener makes the button clickable again, so an ended survey ("2") is made
            // unclickable once more.
            ((TextView) holder.getView(R.id.product_details_ok)).setClickable(!"2".equals(surveyBean.getState()));
        }


        // Lays the advertisement entries out two per row; a tap opens the merchant page with the
        // ShopId at that position in the copied list.
        RecyclerView product_details_RVimg = (RecyclerView) holder.getView(R.id.product_details_RVimg);
        final List<AdvertisementArrBean> list = new ArrayList<>();
        list.addAll(surveyBean.getAdvertisementArr());
        HelpRVAdpater helpRVAdpater = new HelpRVAdpater(this, list, false);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        product_details_RVimg.setLayoutManager(manager);
        product_details_RVimg.setAdapter(helpRVAdpater);
        helpRVAdpater.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(SurveyActivity2.this, MerchantDetailsActivity.class)
                        .putExtra("ShopId", list.get(position).getShopId()));
            }
        });
    }

    /**
     * Binds the two text ads when the list is present. Indexes 0 and 1 are read, so a present list
     * must hold at least two entries; each tap opens that entry's merchant page.
     */
    private void setTvAd(RecyclerViewViewHolder holder, final SurveyBean surveyBean) {
        if (null != surveyBean.getAdvertise()) {
            holder.setText(R.id.product_tvAD1, surveyBean.getAdvertise().get(0).getAdvertisement());
            holder.setText(R.id.product_tvAD2, surveyBean.getAdvertise().get(1).getAdvertisement());
            ((TextView) holder.getView(R.id.product_tvAD1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SurveyActivity2.this, MerchantDetailsActivity.class)
                            .putExtra("ShopId", surveyBean.getAdvertise().get(0).getShopId()));
                }
            });
            ((TextView) holder.getView(R.id.product_tvAD2)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SurveyActivity2.this, MerchantDetailsActivity.class)
                            .putExtra("ShopId", surveyBean.getAdvertise().get(1).getShopId()));
                }
            });
        }
    }

    // 文字广告
    private void addTVad(RootBean2 rootBean2) {
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setAdvertise(rootBean2.getData().getAdvertise());
        surveyBean.setType(9);
        surveyBeanList.add(surveyBean);
    }

    // 项目信息
    private void addProjectInfo(RootBean2 rootBean2) {
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setDescription(rootBean2.getData().getDescription());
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

    // 底部广告
    private void addGuangGao(RootBean2 rootBean2) {
        SurveyBean surveyBean = new SurveyBean();
        surveyBean.setProductionUrl(rootBean2.getData().getProductionUrl());
        surveyBean.setIsOneself(rootBean2.getData().getIsOneself());
        surveyBean.setIsAnswer(rootBean2.getData().getIsAnswer());
        surveyBean.setIsAttend(rootBean2.getData().getIsAttend());
        surveyBean.setState(rootBean2.getData().getState());
        surveyBean.setQQ_code(rootBean2.getData().getQQ_code());
        surveyBean.setWechat_code(rootBean2.getData().getWechat_code());
        surveyBean.setTelephone(rootBean2.getData().getTelephone());
        surveyBean.setAdvertisementArr(rootBean2.getData().getAdvertisementArr());
        surveyBean.setType(8);
        surveyBeanList.add(surveyBean);
    }

    // 查看资料
    private void lookUser(String tel, String qq, String wx, String url) {

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_lookuser, null);
        TextView dialog_tel = (TextView) inflate.findViewById(R.id.dialog_tel);
        TextView dialog_qq = (TextView) inflate.findViewById(R.id.dialog_qq);
        TextView dialog_wx = (TextView) inflate.findViewById(R.id.dialog_wx);
        TextView dialog_url = (TextView) inflate.findViewById(R.id.dialog_url);
        TextView dialog_no = (TextView) inflate.findViewById(R.id.dialog_no);
        dialog.setContentView(inflate);
        dialog_tel.setText(tel);
        dialog_qq.setText(qq);
        dialog_wx.setText(wx);
        dialog_url.setText(url);
        inflate.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(this) * 3 / 4, FrameLayout.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(tel)) {
                    UtilBox.callPhone(SurveyActivity2.this, tel);
                }
            }
        });
    }

    // 提交数据
    private void xianzhi() {

        sublist.clear();
        for (SurveyBean sb : surveyBeanList) {
            if (sb.getType() == 1 || sb.getType() == 2 || sb.getType() == 3) {

                // Only the exact empty string counts as unanswered; the first such question stops
                // everything with a toast and sends nothing.
                if ("".equals(sb.getAnswer())) {
                    T("您有未答的题目");
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("Ex_id", sb.getEx_id());
                if (sb.getType() == 2) {
                    // Strips the leading comma of the stored list, so ",7,9" is sent as "7,9".
                    map.put("Answers", sb.getAnswer().replaceFirst(",", ""));
                } else {
                    map.put("Answers", sb.getAnswer());
                }
                sublist.add(map);
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("Ex_Id", getIntent().getStringExtra("Ex_Id"));
        map.put("type", "2");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.updetails).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(SurveyActivity2.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s) {
                RootBean rootBean = new Gson().fromJson(s, RootBean.class);
                if (rootBean.getResultCode() == 0) {
                    upProduct();
                } else {
                    Toast.makeText(SurveyActivity2.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * remarks is filled by the bottom row's watcher; isAttend is always sent as "2" by upProduct.
     */
    String remarks = "";
    String isAttend = "2";

    // 问卷提交
    private void upProduct() {
        String examines = new Gson().toJson(sublist);
        Map<String, String> map = new HashMap<>();
        map.put("Ex_Id", getIntent().getStringExtra("Ex_Id"));
        map.put("examines", examines);
        map.put("remarks", remarks);
        map.put("isAttend", isAttend);
        map.put("type", "2");
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post().url(MyUrl.helpDetailsOK).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(SurveyActivity2.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s) {
                RootBean2 rootBean = new Gson().fromJson(s, RootBean2.class);
                Toast.makeText(SurveyActivity2.this, rootBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (rootBean.getResultCode() == 0) {
                    finish();
                }
            }
        });
    }

    /**
     * Null until the detail response parses; the share popup and getWebpageObj read it.
     */
    RootBean2 rootBean2;

    // QQ回调
    private class BaseUiListener implements IUiListener {

        protected void doComplete(JSONObject values) {
            Log.e("---doComplete", values.toString());
        }

        @Override
        public void onComplete(Object response) {
            Log.e("---onComplete", response.toString());
            ShareAnswer();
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
}

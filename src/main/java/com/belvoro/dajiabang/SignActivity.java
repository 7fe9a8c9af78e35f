/*
 * Shows a daily sign-in screen: the user's round avatar, the number of days signed, seven day
 * slots that each have a points label and a background, and a button that signs in. onCreate binds
 * the views, fills the two day lists, then calls initView. initView posts the stored userId and
 * paints the button state, day count, labels and reached days from the reply. OnClick posts the
 * sign-in and, on success, calls initView again so the screen is redrawn from the server's new
 * data. The lists must be filled before any reply arrives, since the reply handler indexes them.
 */
package com.belvoro.dajiabang;

import JalsaVo.GlideUtil;
import JalsaVo.SharedPreferenceUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bean.RootBean1;
import bean.RootBean2;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MyUrl;

/**
 * 每日签到
 */
public class SignActivity extends BaseActivity {
    ImageView signImg;
    TextView signTitle;
    TextView signOk;
    TextView signOne;
    TextView signTwo;
    TextView signThree;
    TextView signFour;
    TextView signFive;
    TextView signSix;
    TextView signSeven;
    ImageView sginOneBg;
    TextView sginOneTv;
    ImageView sginTwoBg;
    TextView sginTwoTv;
    ImageView sginThreeBg;
    TextView sginThreeTv;
    ImageView sginFourBg;
    TextView sginFourTv;
    ImageView sginFiveBg;
    TextView sginFiveTv;
    ImageView sginSixBg;
    TextView sginSixTv;
    ImageView sginSevenBg;
    TextView sginSevenTv;
    List<ImageView> imgList = new ArrayList<>();//七张背景图集合
    List<TextView> tvList = new ArrayList<>();//七个信息集合
    /**
     * Days already signed, taken from the latest reply. It is the number of leading day
     * backgrounds switched to the reached image; for example, 3 marks days one to three.
     */
    int sginCount = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_sign;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // An avatar path that contains "http" is loaded as given. Any other non-empty path is
        // prefixed with MyUrl.baseUrl. A missing or empty extra falls back to the bundled head
        // image.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("heardImgUrl"))) {
            if (getIntent().getStringExtra("heardImgUrl").contains("http")) {
                GlideUtil.ShowCircleImg(this, getIntent().getStringExtra("heardImgUrl"), signImg);
            } else {
                GlideUtil.ShowCircleImg(this, MyUrl.baseUrl + getIntent().getStringExtra("heardImgUrl"), signImg);
            }
        } else {
            signImg.setImageDrawable(getResources().getDrawable(R.mipmap.head));
        }
        // The button starts in its selected look and the title at zero days until the reply
        // replaces both.
        signOk.setSelected(true);
        // initData has to run before initView because the response handler reads tvList and
        // imgList by index.
        initData();
        signTitle.setText("已签到0天");
        initView();
    }

    /**
     * 添加集合内存
     */
    private void initData() {
        imgList.add(sginOneBg);
        imgList.add(sginTwoBg);
        imgList.add(sginThreeBg);
        imgList.add(sginFourBg);
        imgList.add(sginFiveBg);
        imgList.add(sginSixBg);
        imgList.add(sginSevenBg);
        tvList.add(sginOneTv);
        tvList.add(sginTwoTv);
        tvList.add(sginThreeTv);
        tvList.add(sginFourTv);
        tvList.add(sginFiveTv);
        tvList.add(sginSixTv);
        tvList.add(sginSevenTv);
    }

    /**
     * 获取签到信息并显示到界面
     */
    private void initView() {
        // The userId comes from shared preferences. Nothing in the reply is applied unless
        // resultCode is 0, so a non-zero result leaves the screen as it was.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post()
                .url(MyUrl.sgin)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(SignActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean2 bean = new Gson().fromJson(response, RootBean2.class);
                        if (bean.getResultCode() == 0) {
                            // isAllow "1" gives the white, selected sign-in button; any other
                            // value shows the black, unselected signed-in state.
                            if (bean.getData().getIsAllow().equals("1")) {//可签到
                                signOk.setText("签到 +1");
                                signOk.setFocusableInTouchMode(false);
                                signOk.setTextColor(getResources().getColor(R.color.write));
                                signOk.setSelected(true);
                            } else {//已签到
                                signOk.setText("已签到");
                                signOk.setTextColor(getResources().getColor(R.color.black));
                                signOk.setSelected(false);
                            }
                            sginCount = bean.getData().getSginCount();//已签到天数
                            signTitle.setText("已签到" + sginCount + "天");
                            // Labels are read by position: slot i shows the integral of the i-th
                            // sginInfo entry. The reply is therefore expected to list at least one
                            // entry per slot, seven in all.
                            for (int i = 0; i < tvList.size(); i++) {
                                tvList.get(i).setText(bean.getData().getSginInfo().get(i).getIntegral());//不同的积分文本显示
                            }
                            // Only the first sginCount backgrounds change; the rest keep their
                            // current image. sginCount has to stay within the seven images in
                            // imgList.
                            for (int i = 0; i < sginCount; i++) {
                                imgList.get(i).setImageResource(R.mipmap.jifenok);//不同天数背景图不同
                            }
                        }
                    }
                });
    }

    /**
     * 每日签到按钮
     */
    public void OnClick(View view) {
         // The view injector binds this method to sign_ok. The reply's message is toasted whatever
         // the result. Only resultCode 0 triggers initView, which re-reads the button state and
         // day count from the server rather than updating them locally.
         Map<String,String> map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        OkHttpUtils.post()
                .url(MyUrl.Mysgin)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(SignActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        RootBean1 bean = new Gson().fromJson(response, RootBean1.class);
                        Toast.makeText(SignActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            initView();//重新加载签到界面
                        }
                    }
                });
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "每日签到";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

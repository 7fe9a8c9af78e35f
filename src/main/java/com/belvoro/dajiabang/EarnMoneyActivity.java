/*
 * Entry screen for the earning features: a read button opens a news ad pager, and a video button
 * opens one of two video ad screens. onCreate binds the clicks and asks the server which ad
 * network to use. The answer is stored in adType and is read only when the video button is tapped.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import bean.AdTypeBean;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import util.MyUrl;

public class EarnMoneyActivity extends BaseActivity {

    private int adType;//广告类型 1百度 3AdHub 其他随机

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Until this reply arrives, or if it fails or reports a non-zero success code, adType
        // stays 0 and the video button picks at random.
        getAdType();
    }

    public void OnClick(View v){
        switch (v.getId()){
            case R.id.iv_earnMoney_read:
                startActivity(new Intent(mContext, TodayNewsAdvertisementPagerActivity.class));
                break;
            case R.id.iv_earnMoney_video:
                // Video ads need a signed-in user; an empty stored userId opens the login screen
                // instead.
                if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }else {
                    if(adType==1){
                        startActivity(new Intent(mContext, BaiduAdvertisementActivity.class));
                    }else if(adType==3){
                        startActivity(new Intent(mContext, AdHubAdvertisementActivity2.class));
                    }else {
                        // Math.random() * 2 + 1 lies in [1, 3), so the cast gives 1 or 2 with
                        // about even odds; for example 0.7 gives 2.4, then 2, which opens the
                        // AdHub screen.
                        int num= (int) (Math.random() * 2 + 1);
                        if(num==1){
                            startActivity(new Intent(mContext, BaiduAdvertisementActivity.class));
                        }else {
                            startActivity(new Intent(mContext, AdHubAdvertisementActivity2.class));
                        }
                    }
                }

                break;
        }
    }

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
                        Log.e("广告类型", "onResponse: "+response );
                        AdTypeBean bean = new Gson().fromJson(response, AdTypeBean.class);
                        // A success value of 0 marks a usable reply; only then is the type copied.
                        if(bean.getSuccess()==0){
                            adType= bean.getValue().getType();
                        }
                    }
                });
    }
    @Override
    public int setBaseView() {
        return R.layout.activity_earn_money;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "休闲挣钱";
    }

    @Override
    public boolean showMore() {
        return false;
    }
}

/*
 * Screen that plays a rewarded video ad and credits the user with points after a full viewing,
 * shown above a banner of images fetched from the server. onCreate sets up the ad SDK, requests
 * the banner, builds the RewardVideoAd with its listener, and starts a first load behind a
 * progress dialog. The button starts another load and a polling thread. The volatile isRun flag is
 * shared by the listener, the polling thread and onDestroy: while it is true, the first ready
 * signal shows the ad and clears the flag. A close callback that reports 1 awards a random 3 to 7
 * points through getIntegral.
 */
package com.belvoro.dajiabang;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import adapter.BannerHolder;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import bean.AddIntegralBean;
import bean.DataBean;
import bean.RootBean;

import butterknife.ButterKnife;

import com.baidu.mobad.video.XAdManager;
import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.UtilBox1;

public class BaiduAdvertisementActivity extends BaseActivity {
    public static final String TAG = "BaiduAdver";
    LinearLayout btn_load_ad;
    ConvenientBanner mFgBanner;
    public RewardVideoAd mRewardVideoAd;
    private String mAdPlaceId = "YOUR_AD_PLACE_ID";
    /**
     * True while a load is waiting to be shown. It starts true, so the load in onCreate shows the
     * ad as soon as it downloads. It is volatile because the polling thread reads it while
     * callbacks write it.
     */
    private volatile boolean isRun = true;
    /**
     * Counts consecutive onAdFailed retries. onAdShow resets it, and so does giving up after the
     * retries run out.
     */
    private int count;

    @Override
    public int setBaseView() {
        return R.layout.activity_baidu_advertisement;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "了解行业动态，掌握市场先机";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initData, because the banner response writes to mFgBanner.
        ButterKnife.inject(this);
        //初始化XAdSDK
        XAdManager.getInstance(this).setAppSid("YOUR_APP_SID");
        initData();
        mRewardVideoAd = new RewardVideoAd(this, mAdPlaceId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onVideoDownloadSuccess() {
                // Both this callback and the polling thread can find the ad ready. Clearing isRun
                // before show() stops the polling loop and makes any runnable it has queued skip
                // showing.
                if (isRun && mRewardVideoAd.isReady()) {
                    isRun = false;
                    UtilBox1.dismissDialog();
                    mRewardVideoAd.show();
                }
                Log.e(TAG, "onVideoDownloadSuccess,isReady=" + mRewardVideoAd.isReady());

            }

            @Override
            public void onVideoDownloadFailed() {
                Log.e(TAG, "onVideoDownloadFailed");
                mRewardVideoAd.show();
            }

            @Override
            public void playCompletion() {
                Log.e(TAG, "playCompletion");
            }

            @Override
            public void onAdShow() {
                UtilBox1.dismissDialog();
                // A shown ad ends the failure streak, so the next failure starts counting retries
                // from zero.
                count = 0;
                Log.e(TAG, "onAdShow");
            }

            @Override
            public void onAdClick() {
                Log.e(TAG, "onAdClick");
            }

            @Override
            public void onAdClose(float v) {
                Log.e(TAG, "onAdClose" + v);
                // Points are only requested when the close callback reports exactly 1; any other
                // value closes the ad without a reward.
                if (v == 1) {
                    // Math.random() lies in [0,1), so 3 + r*5 truncates to 3..7. For example, r =
                    // 0 gives 3, and r = 0.99 gives 7.95, which is cast to 7.
                    int score = (int) (3 + Math.random() * (7 - 3 + 1));
                    getIntegral(score);
                }
            }

            @Override
            public void onAdFailed(String s) {
                Log.e(TAG, "onAdFailed" + s);
                // Failures with count 0..9 reload the ad, but only while isRun is true. The 11th
                // failure resets count and reports the failure through runOnUiThread, so the
                // dialog and the Toast are touched on the UI thread.
                if (count < 10) {
                    count++;
                    if (isRun) {
                        mRewardVideoAd.load();
                    }
                } else {
                    count = 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UtilBox1.dismissDialog();
                            Toast.makeText(BaiduAdvertisementActivity.this, "广告加载失败，请重新点击获取", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });

        // This dialog stays up until onVideoDownloadSuccess, onAdShow or the exhausted-retry path
        // dismisses it.
        UtilBox1.showDialog(mContext, "");
        //加载广告
        mRewardVideoAd.load();
    }

    /**
     * Holds the banner pages. It is filled from the server response in initData and handed to the
     * banner as its page data.
     */
    List<DataBean> bannerList = new ArrayList<>();

    /**
     * Fetches the banner images with type 6. On resultCode 0 it appends them to bannerList and
     * configures the banner; on a network error it only calls UtilBox.TER and dismisses the
     * dialog.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "6");
        OkHttpUtils.post()
                .url(MyUrl.homeImg)
                .params(params)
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
                        Log.e("轮播图", "onResponse: " + response);
                        RootBean bean = new Gson().fromJson(response, RootBean.class);
                        if (bean.getResultCode() == 0) {
                            bannerList.addAll(bean.getData());
                            // Pages turn every 5000 ms, with the two drawables as indicator dots
                            // centred horizontally. Item clicks do nothing.
                            mFgBanner.setPages(new CBViewHolderCreator() {
                                @Override
                                public Object createHolder() {
                                    return new BannerHolder();
                                }
                            }, bannerList)
                                    .setPointViewVisible(true)
                                    .setPageIndicator(new int[]{R.drawable.banner_white, R.drawable.banner_blue})
                                    .startTurning(5000)
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                    .setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                        }
                                    });
                            // With zero or one page, looping is disabled, so a single image does
                            // not cycle onto itself.
                            mFgBanner.setCanLoop(bannerList.size() > 1); //是否循环播放
                        }
                    }
                });
    }

    /**
     * Credits score points for the viewed ad. It returns without a request when no userId is
     * stored.
     */
    private void getIntegral(final int score) {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("adTitle", "");
        params.put("score", score + "");
        params.put("type", "1");
        UtilBox.Log("加积分:onResponse:" + params);
        OkHttpUtils.post()
                .url(MyUrl.AdvertisementBrowse)
                .params(params)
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
                        Log.e("加积分", "onResponse: " + response);
                        AddIntegralBean addIntegralBean = new Gson().fromJson(response, AddIntegralBean.class);
                        // A getSuccess() of 0 means the reward was granted. The popup is skipped
                        // if mContext is null.
                        if (addIntegralBean.getSuccess() == 0) {
                            if (mContext != null) {
                                final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyle2);
                                View view = View.inflate(mContext, R.layout.dialog_details, null);
                                TextView tv = (TextView) view.findViewById(R.id.dialog_jifen);
                                tv.setText("阅读奖励" + "\n+" + score + "积分");
                                dialog.setContentView(view);
                                // The popup is a third of the window width; for example, 1080 px
                                // gives 360 px, and integer division drops any remainder.
                                view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(BaiduAdvertisementActivity.this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT));
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();
                                // Dismisses the reward popup after 2000 ms. A tap outside the
                                // popup closes it earlier.
                                Handler mHandler = new Handler();
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                    }
                                }, 2000);
                            }
                        }
                    }
                });
    }

    /**
     * Starts a new load, re-arms isRun so the next ready signal shows the ad, and covers the wait
     * with the dialog.
     */
    public void onViewClicked() {
        mRewardVideoAd.load();
        isRun = true;
        UtilBox1.showDialog(mContext, "");
        showAdvertise();
    }

    private void showAdvertise() {
        // Background poller that checks readiness once a second while isRun holds, then switches
        // to the UI thread to show the ad. It exits once isRun is cleared, either by a show or by
        // onDestroy.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRun) {
                    try {
                        Thread.sleep(1000);
                        if(mRewardVideoAd.isReady()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again on the UI thread, because several ready checks
                                    // may have queued runnables before the first one cleared
                                    // isRun.
                                    if (isRun) {
                                        isRun = false;
                                        mRewardVideoAd.show();
                                    }
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is only printed and polling continues; only isRun ends the
                        // loop.
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mRewardVideoAd != null) {
            mRewardVideoAd.pause();
        }
    }

    /**
     * 激励视频广告在Activity的onResume中调用resume接口
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mRewardVideoAd != null) {
            mRewardVideoAd.resume();
        }
    }

    /**
     * 销毁时停止轮询广告是否就绪
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag also stops onVideoDownloadSuccess from showing the ad and onAdFailed
        // from reloading after the screen is gone.
        isRun = false;
    }
}

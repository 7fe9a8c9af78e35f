/*
 * Shows one draw-feed video ad from the ad SDK inside a fragment and, while it is shown, runs a
 * one-second timer that fills a round progress bar up to UtilBox.browseTime and then rewards a
 * logged-in user with points. initView inflates the layout, binds the views and registers for
 * EventBus, and initData starts the ad request and styles the bar. Once an ad arrives, its view
 * and two overlay buttons go into mAdContainer and a background thread counts seconds, pausing
 * while isStop is set by an "AdvertiseStop" event or by onDestroyView. At the target it posts
 * "Jump" and calls getIntegral, which reports the view to the server and briefly shows a reward
 * dialog.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import bean.AddIntegralBean;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.google.gson.Gson;
import com.belvoro.dajiabang.R;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MyUrl;
import util.TTAdManagerHolder;
import util.TToast;

import view.RoundProgressBar;

/**
 * 穿山甲广告页面
 */
public class TodayNewsAdvertisementFragment extends BaseFragment {

    public static final String TAG = "AdvertisementFragment";

    @InjectView(R.id.splash_container)
    FrameLayout mAdContainer;     // 广告容器
    @InjectView(R.id.progress)
    RoundProgressBar progressBar; // 进度管理条

    /**
     * Seconds counted so far; written by the timer thread and read on the UI thread to draw the
     * bar.
     */
    int progress = 0;
    /**
     * Set once the timer thread is started, so a later ad callback cannot start a second counter.
     */
    private boolean isLoad;
    /**
     * Written by EventBus delivery threads and onDestroyView while the timer thread polls it,
     * hence volatile.
     */
    private volatile boolean isStop;     // 是否停止变量
    private View view;
    private Context context;
    /**
     * Filled from the loaded ad and sent as adTitle when points are awarded.
     */
    private String title = "";   // 广告标题


    private TTAdNative mTTAdNative;     // 穿山甲广告SDK

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating the layout and decoding the pause icon.
        this.context = context;
    }

    @Override
    public View initView() {
        view = LayoutInflater.from(context).inflate(R.layout.fragemnt_today_news_advertisement, null);
        ButterKnife.inject(this, view);
        // Must be balanced by the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        // 穿山甲请求权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity());

        //判断是否登录
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            // Without a userId getIntegral sends nothing, so the bar is hidden, though the timer
            // still runs and still posts "Jump".
            progressBar.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Receives every String event; only the two exact messages below change state, the rest are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.Async)
    public void onRefresh(String msg) {
        if ("AdvertiseStart".equals(msg)) {
            isStop = false;
        } else if ("AdvertiseStop".equals(msg)) {
            isStop = true;
        }
    }


    @Override
    public void initData() {
        // 加载广告
        loadAd();

        //初始化圆环属性
        progressBar.setMax(UtilBox.browseTime);
        // The text starts at the full browse time, while the bar fills from 0 as progress grows.
        progressBar.setTextProgress(UtilBox.browseTime);
        progressBar.setCircleColor(0xffededed);
        progressBar.setCircleProgressColor(0xff15b7f8);
        progressBar.setTextColor(0xff15b7f8);
        progressBar.setRoundWidth(18f);
        progressBar.setTextSize(32f);
    }


    // 加载广告
    private void loadAd() {
        // 参数配置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("918549636")                      // 广告定位id
                .setSupportDeepLink(true)                         // 设置是否支持deeplink
                .setImageAcceptedSize(1080, 1920)          // 表示请求的模板广告的大小
                .setAdCount(1)                                    // 设置请求广告数量
                .build();

        // The load is asynchronous, so initData styles the bar before any ad has arrived.
        mTTAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // With no ad the timer never starts, so no points can be earned.
                if (ads == null || ads.isEmpty()) {
                    TToast.show(getActivity(), " ad is null!");
                    return;
                }

                for (TTDrawFeedAd ad : ads) {
                    ad.setActivityForDownloadApp(getActivity());
                }
                // 取第一条广告
                TTDrawFeedAd ttDrawFeedAd = ads.get(0);
                ttDrawFeedAd.setCanInterruptVideoPlay(true); // 设置广告播放期间，方形小窗是否允许播放
                ttDrawFeedAd.setPauseIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.bofang_x)
                        , 60);  //暂停的icon

                // Stored before the timer starts so getIntegral always sends the shown ad's title.
                title = ttDrawFeedAd.getTitle();
                // 视频广告容器布局
                View adView = ttDrawFeedAd.getAdView();
                // The ad view is added first, so the buttons added next lie above it in the
                // FrameLayout.
                mAdContainer.addView(adView);
                initAdViewAndAction(ttDrawFeedAd);

                if (!isLoad) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Example with browseTime 10: after the 10th second progress is 10,
                            // "Jump" is posted and points are awarded; the loop then runs once
                            // more, progress becomes 11, and the loop ends.
                            while (progress <= UtilBox.browseTime) { //进度未超过浏览时长时进度值一直累加
                                if (!isStop) {
                                    try {
                                        Thread.sleep(1000);
                                        progress++;
                                        // The fragment may already be detached, so the activity is
                                        // fetched on each tick.
                                        FragmentActivity activity = getActivity();
                                        if (activity != null) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The view may have been cleared by
                                                    // ButterKnife.reset after the view was destroyed.
                                                    if (progressBar != null) {
                                                        progressBar.setProgress(progress);   //将进度值实时的设置给圆环进度条
                                                    }
                                                }
                                            });
                                        }
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    if (progress == UtilBox.browseTime) {                       //进度达到浏览时长时发放积分
                                        EventBus.getDefault().post("Jump");
                                        // Math.random() is in [0, 1), so the value lies in [3, 8)
                                        // and truncates to 3 to 7.
                                        int integral = (int) (Math.random() * 5 + 3);  //随机产生3-7个积分
                                        UtilBox.isPlay = false;           //是否开始了广告播放
                                        getIntegral(integral);
                                    }
                                } else {
                                    // While paused the thread polls once a second and exits only
                                    // once the fragment has no activity.
                                    if (getActivity() == null) {
                                        break;
                                    }
                                    try {
                                        Thread.sleep(1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }).start();
                    // Set on the UI thread as the thread starts; the timer clears it again when
                    // the target is reached.
                    UtilBox.isPlay = true;           //是否开始了广告播放
                    isLoad = true;
                }
            }
        });
    }

    // 加载积分
    private void getIntegral(final int integral) {

        // Users who are not logged in get no points and no request is sent.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("adTitle", title);
        params.put("type", "2");
        // Type "2" is sent together with the random score and the ad title.
        params.put("score", integral + "");
        Log.e("加积分", "onResponse: " + params.toString());
        OkHttpUtils
                .post()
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
                        // A success value of 0 means the award was accepted; any other value shows
                        // nothing.
                        if (addIntegralBean.getSuccess() == 0) {
                            //成功
                            if (context == null) {
                                return;
                            }
                            // Shows the awarded points in a small dialog that closes itself after
                            // 2 seconds.
                            final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyle2);
                            View view = View.inflate(mContext, R.layout.dialog_details, null);
                            TextView tv = (TextView) view.findViewById(R.id.dialog_jifen);
                            tv.setText("阅读奖励\n+" + integral + "积分");
                            dialog.setContentView(view);
                            FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            // The dialog content is a third of the window width, e.g. 360 px on a
                            // 1080 px wide window.
                            view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(activity) * 1 / 3,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.show();

                            // Closes the dialog after 2000 ms unless the user has already tapped
                            // outside it.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.dismiss();
                                }
                            }, 2000);
                        }

                    }
                });
    }

    // 视频广告操作 Button
    private void initAdViewAndAction(TTDrawFeedAd draw) {
        // 尝试创建一个视频对应的Button,需要开发者根据自己的需求来设定不同的样式
        Button action = new Button(getActivity());
        action.setText(draw.getButtonText());
        Button btTitle = new Button(getActivity());
        btTitle.setText(draw.getTitle());

        // Both buttons are three times this height wide, so 150 by 50 dp.
        int buttonHeight = (int) dip2Px(getActivity(), 50);
        int margin = (int) dip2Px(getActivity(), 10);

        // 广告操作按钮
        FrameLayout.LayoutParams actionParams = new FrameLayout.LayoutParams(buttonHeight * 3, buttonHeight);
        // The action button sits bottom-right and the title button bottom-left, both inset by the
        // margin.
        actionParams.gravity = Gravity.BOTTOM | Gravity.END;
        actionParams.rightMargin = margin;
        actionParams.bottomMargin = margin;
        mAdContainer.addView(action, actionParams);

        // 广告标题
        FrameLayout.LayoutParams btTitleParams = new FrameLayout.LayoutParams(buttonHeight * 3, buttonHeight);
        btTitleParams.gravity = Gravity.BOTTOM | Gravity.START;
        btTitleParams.rightMargin = margin;
        btTitleParams.bottomMargin = margin;
        mAdContainer.addView(btTitle, btTitleParams);

        // 可以被点击的view
        List<View> clickViewList = new ArrayList<>();
        // The title button is a plain click view, while the action button is registered as the
        // creative view.
        clickViewList.add(btTitle);

        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(action);

        //重要! 这个涉及到广告计费，必须正确调用。convertView必须使用ViewGroup。
        draw.registerViewForInteraction(mAdContainer, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdShow(TTNativeAd ad) {

            }
        });
    }

    private float dip2Px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 makes the later int cast round to nearest: 50 dp at density 2.625 gives
        // 131.25 + 0.5 = 131.75, cast to 131.
        return dipValue * scale + 0.5f;
    }

    private void showToast(String msg) {
        TToast.show(getActivity(), msg);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pauses the timer thread, which then keeps polling until the fragment loses its activity.
        isStop = true;
        EventBus.getDefault().unregister(this);
        // Clears the bound views through the generated injector's reset.
        ButterKnife.reset(this);
    }
}

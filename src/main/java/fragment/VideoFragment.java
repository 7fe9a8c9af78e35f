/*
 * Shows one video advert, plays it in the Aliyun small player, counts viewing seconds on a ring
 * progress bar and then asks the server to award points. initView binds the views, registers for
 * EventBus events, fills texts from the arguments, fetches the required seconds and sets up the
 * player listeners. lazyLoad and stopLoad start and stop playback and counting as the page is
 * shown or hidden. mHandler ticks once a second while isVisible is true and isStop is false; the
 * first frame or an "AdvertiseStart" event restarts it, and when the count reaches time the reward
 * request is posted. onDestroyView undoes the registration and cancels pending ticks.
 */
package fragment;

import JalsaVo.SharedPreferenceUtil;
import JalsaVo.UtilBox;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.AddIntegralBean;
import bean.VideoRewardTimeBean;

import butterknife.ButterKnife;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.google.gson.Gson;
import com.belvoro.dajiabang.Evaluate.MerchantDetailsActivity;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.aliplayer.widget.AliyunScreenMode;
import com.belvoro.dajiabang.aliplayer.widget.AliyunSmallPlayerView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fragment.Evaluate.BaseFragment;

import java.util.HashMap;

import util.MyUrl;

import view.RoundProgressBar;

public class VideoFragment extends BaseFragment {
    private String TAG = "VideoFragment";
    ImageView thumb;
    RoundProgressBar progress;
    AliyunSmallPlayerView smallView;
    TextView videoTitle;
    TextView btnVideoDetail;
    TextView videoRemark;
    RelativeLayout container;
    /**
     * Default address; initView replaces it with the cleaned "url" argument before startPlay reads
     * it.
     */
    private String videoUrl = "http://video.example/ad/sample.mp4";
    private Context mContext;
    /**
     * Seconds of viewing needed for a reward, taken from the SetSeconds response; it stays 0 until
     * that response arrives.
     */
    private int time;
    /**
     * Reset to 0 when a reward fires and in onDestroyView, but kept across stopLoad.
     */
    int progressValue = 0;//进度条计数
    /**
     * isVisible follows lazyLoad and stopLoad; isStop halts the tick chain and is set by stopLoad,
     * "AdvertiseStop" and a finished count.
     */
    private boolean isStop, isVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the network callbacks can build the reward dialog and pass a context to UtilBox.
        mContext = context;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Injection must come first, because initView, initTime and initAliVcPlayer all
        // dereference the bound views.
        ButterKnife.inject(this, view);
        // Lets onRefresh receive String events; onDestroyView undoes it.
        EventBus.getDefault().register(this);
        initView();
        initTime();
        initAliVcPlayer();
        //添加浏览量
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            // Only users with a stored id are counted.
            addBrowserNum();
        }

    }

    //添加浏览量
    private void addBrowserNum() {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The view is recorded against the "videoId" argument, so the fragment must be created
        // with arguments.
        params.put("adId", getArguments().getString("videoId"));

        OkHttpUtils
                .post()
                .url(MyUrl.AdvertisementBrowseOne)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("增加阅读量", "onResponse: " + response);
                    }
                });
    }

    /**
     * 视频广告开始/暂停计时的通知
     *
     * @param type "AdvertiseStart" 或 "AdvertiseStop"
     */
    @Subscribe(threadMode = ThreadMode.Async)
    public void onRefresh(String type) {
        // Runs on an EventBus background thread, but mHandler still handles its messages on the
        // thread that created it, so the count only changes there.
        if ("AdvertiseStart".equals(type)) {
            isStop = false;
            if (mHandler != null) {
                // Clearing first leaves a single pending tick, so repeated start events can't make
                // the count advance more than once a second.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(1, 1000);
            }
        } else if ("AdvertiseStop".equals(type)) {
            // The chain stops at the next tick, because handleMessage neither counts nor
            // reschedules while isStop is true.
            isStop = true;
        }
    }

    //初始化播放器
    private void initAliVcPlayer() {
        smallView.setKeepScreenOn(true);
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        smallView.setPlayingCache(false, sdDir, 60 * 60, 300);
        // With autoplay on, setting the source in startPlay starts preparation, and onPrepared
        // then decides whether to play or pause.
        smallView.setAutoPlay(true);
        smallView.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The listener can fire after ButterKnife.reset has nulled smallView.
                if (smallView == null) return;
                isStop = false;
                // A page prepared while hidden is paused, so only the visible page plays.
                if (isVisible) {
                    smallView.start();
                } else {
                    smallView.pause();
                }
                UtilBox.Log(TAG + "  onPrepared2131624221");

            }
        });

        smallView.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                // Counting starts at the first rendered frame rather than at prepare time, so time
                // spent before the picture appears is not counted as viewing.
                if (mHandler != null) {
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                }

            }
        });
        smallView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (smallView == null) return;
                UtilBox.Log(TAG + "onCompletion当前视频播放结束, 播放下一个视频");

            }

        });


        smallView.setOnStoppedListener(new IAliyunVodPlayer.OnStoppedListener() {
            @Override
            public void onStopped() {
                UtilBox.Log(TAG + "onStopped播放停止");
            }
        });

        smallView.setOrientationChangeListener(new AliyunSmallPlayerView.OnOrientationChangeListener() {
            @Override
            public void orientationChange(boolean from, AliyunScreenMode currentMode) {

            }
        });
        //鉴权过期
        smallView.setOnUrlTimeExpiredListener(new IAliyunVodPlayer.OnUrlTimeExpiredListener() {
            @Override
            public void onUrlTimeExpired(String s, String s1) {

                UtilBox.Log("setOnUrlTimeExpiredListener");
            }
        });
        //鉴权过期错误
        smallView.setOnTimeExpiredErrorListener(new IAliyunVodPlayer.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                UtilBox.Log("setOnTimeExpiredErrorListener");

            }
        });

        //返回按钮事件
        smallView.setBackListener(new AliyunSmallPlayerView.onBackListener() {
            @Override
            public void onBack() {

            }
        });
        smallView.setOnSeekCompleteListener(new IAliyunVodPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                UtilBox.Log(TAG + "onSeekComplete拖动结束");
            }
        });
        smallView.enableNativeLog();

    }

    /**
     * 请求增加积分，成功后弹出奖励提示
     */
    private void getIntegral(int integral) {
        // Without a stored user id no points can be credited, so nothing is sent.
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId")))
            return;
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("adTitle", getArguments().getString("title"));
        params.put("adId", getArguments().getString("videoId"));
        params.put("type", "4");
        // mHandler passes an integral of 3 to 7, sent as decimal text.
        params.put("score", integral + "");//积分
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
                        // A success value of 0 counts as the award going through; any other value
                        // shows nothing.
                        if (addIntegralBean.getSuccess() == 0) {
                            if (mContext != null) {
                                final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyle2);
                                View view = View.inflate(mContext, R.layout.dialog_details, null);
                                TextView tv = (TextView) view.findViewById(R.id.dialog_jifen);
                                tv.setText("阅读奖励\n+" + integral + "积分");
                                dialog.setContentView(view);
                                FragmentActivity activity = getActivity();
                                // The fragment may have been detached while the request ran, and
                                // without an activity the window width can't be read.
                                if (activity == null) return;
                                // The dialog is one third of the window width, with the
                                // multiplication done before the division; for example, 1080 * 1 /
                                // 3 = 360.
                                view.setLayoutParams(new FrameLayout.LayoutParams(UtilBox.getWindowWith(activity)
                                        * 1 / 3,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();
                                // Closes the reward dialog by itself after 2000 ms. Touching
                                // outside it closes it earlier.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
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


    //播放视频
    private void startPlay() {

        AliyunLocalSource.AliyunLocalSourceBuilder alsb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        // videoUrl already holds the cleaned argument here, because lazyLoad only runs after
        // initView.
        alsb.setSource(videoUrl);
        alsb.setTitle("title");
        AliyunLocalSource source = alsb.build();
        smallView.setLocalSource(source);

    }

    private void initView() {
        // UtilBox.browseTime is the starting goal until initTime's response replaces the max and
        // the text with the server value.
        progress.setMax(UtilBox.browseTime);
        progress.setTextProgress(UtilBox.browseTime);
        progress.setCircleColor(0xffededed);
        progress.setCircleProgressColor(0xff15b7f8);
        progress.setTextColor(0xff15b7f8);
        progress.setRoundWidth(18);
        progress.setTextSize(32);

        final Bundle arguments = getArguments();
        videoUrl = arguments.getString("url").replaceAll("http:\\\\", "http://");
        videoTitle.setText(arguments.getString("title"));
        videoRemark.setText(arguments.getString("remark"));
        btnVideoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id is read from the same arguments captured when the view was built.
                startActivity(new Intent(mContext, MerchantDetailsActivity.class).putExtra("ShopId", arguments.getString("shopId")));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first stops start events from queuing new ticks during teardown.
        EventBus.getDefault().unregister(this);
        smallView.onDestroy();
        progressValue = 0;
        // The progress bar is zeroed while the bound view still exists, because ButterKnife.reset
        // below nulls it.
        progress.setProgress(progressValue);
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        // After this every bound field is null, which is what the null checks in the listeners and
        // network callbacks guard against.
        ButterKnife.reset(this);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_video;
    }

    @Override
    protected void lazyLoad() {
        // A visible page counts and plays. startPlay loads the source, and ticking waits for the
        // first frame.
        isVisible = true;
        isStop = false;
        Log.e(TAG, "lazyLoad: " + getArguments().getString("title"));
        startPlay();
    }

    @Override
    protected void stopLoad() {
        super.stopLoad();
        Log.e(TAG, "stopLoad: " + getArguments().getString("title"));
        isVisible = false;
        // Pending ticks are dropped but progressValue is kept, so showing the page again resumes
        // the count from where it stopped once the next first frame restarts the ticks.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
        isStop = true;
        if (smallView != null)
            smallView.onStop();
    }

    private void initTime() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.SetSeconds)
                .params(params)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        Log.e(TAG, "时间onError: " + e);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Log.e("视频奖励秒数", "onResponse: " + response);
                        VideoRewardTimeBean videoRewardTimeBean = new Gson().fromJson(response, VideoRewardTimeBean.class);
                        // The response can arrive after the view has been torn down.
                        if (progress == null) return;
                        if (videoRewardTimeBean.getSuccess() == 0) {
                            // The max and the text take the server value; for example, 15 makes
                            // the ring fill over 15 one-second ticks.
                            progress.setMax(videoRewardTimeBean.getValue());
                            time = videoRewardTimeBean.getValue();
                            progress.setTextProgress(time);
                        }
                    }
                });
    }

    /**
     * Built with the constructing thread's looper, so every tick runs there. Each message stands
     * for one second of viewing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A tick only counts while the page is visible and not stopped. While time is still 0,
            // the first tick moves progressValue to 1, which never equals 0, so the next tick
            // fails this check and the chain ends.
            if (progressValue <= time && isVisible && !isStop) {
                progressValue++;
                if (progress != null)
                    progress.setProgress(progressValue);
                // Reaching the goal, for example the 15th tick when time is 15, stops the chain
                // and resets the ring before requesting the reward.
                if (progressValue == time) {
                    isStop = true;
                    progressValue = 0;
                    //触发积分
                    UtilBox.isPlay = false;
                    if (progress != null)
                        progress.setProgress(progressValue);
                    // Math.random() * 5 lies in [0, 5), so after adding 3 and truncating, the
                    // award is 3 to 7 points.
                    int integral = (int) ((Math.random() * 5) + 3);
                    getIntegral(integral);
                } else {
                    // UtilBox.isPlay is true while counting continues and false once a reward has
                    // fired.
                    UtilBox.isPlay = true;
                    // Schedules the next one-second tick. Only this line and the start paths keep
                    // the chain going.
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

}

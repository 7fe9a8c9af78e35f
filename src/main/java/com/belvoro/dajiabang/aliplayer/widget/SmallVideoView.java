/*
 * Bottom control bar for the video player: it inflates its layout, binds its child views, and
 * turns taps on the back, play and screen-mode buttons and seek-bar drags into calls on listeners
 * the host sets. The host pushes state in through setters for play state, screen mode, media info,
 * playback position and buffer position, and each setter stores the value and redraws the affected
 * icons or the time bar. Whenever the bar becomes visible a five-second timer restarts, and when
 * it fires the bar hides itself. A hide of type End latches, so later show calls do nothing until
 * reset.
 */
package com.belvoro.dajiabang.aliplayer.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.aliplayer.utils.TimeFormater;
import com.belvoro.dajiabang.aliplayer.view.interfaces.ViewAction;

import java.lang.ref.WeakReference;

public class SmallVideoView extends RelativeLayout implements ViewAction {
    /**
     * Message code for the auto-hide timer; it is removed before each repost so only one hide is
     * pending.
     */
    private static final int WHAT_HIDE = 0;//延时消息一：定时隐藏
    /**
     * Last hide reason; once End it is kept by hide and blocks show until reset sets it back to
     * null.
     */
    private HideType mHideType = null;//隐藏类型
    //进度条布局
    TextView tvVideoSmallPosition;//动态更新当前播放时长
    TextView tvVideoSmallDuration;//总时长
    SeekBar seekbarVideoSmall;//播放进度
    ImageView ivVideoSmallScreenMode;//全屏或小屏切换图标。
    ImageView ivVideoSmallBack;//全屏后的返回
    ImageView ivVideoSmallPlay;
    /**
     * Current mode; Full shows the back button and the shrink icon, Small hides the back button
     * and shows the enlarge icon.
     */
    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;
    private PlayState mPlayState = PlayState.NotPlaying;

    private AliyunMediaInfo mAliyunMediaInfo;
    /**
     * True while the user drags the seek bar, so position updates from the player do not move the
     * thumb under the finger.
     */
    private boolean isSeekbarTouching = false;
    /**
     * Playback and buffer positions use the same scale as the media duration, because that
     * duration becomes the seek bar maximum.
     */
    private int mVideoPosition = 0;
    private int mVideoBufferPosition;
    private boolean isMtsSource;
    private String mCurrentQuality;
    private boolean mForceQuality = false;
    private OnPlayStateClickListener mOnPlayStateClickListener;
    private OnBackClickListener mOnBackClickListener;
    private OnScreenModeClickListener mOnScreenModeClickListener;
    private OnSeekListener mOnSeekListener;
    private static final int DELAY_TIME = 5000;//5000ms：没有操作，定时隐藏


    public SmallVideoView(Context context) {
        super(context);
        init();
    }

    public SmallVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmallVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // Inflated with attachToRoot true, so the returned view is this layout itself and the
        // children are looked up under it.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_small_video, this, true);

        // Binding must come before setListener and upDataView, which both dereference the bound
        // child views.
        ButterKnife.inject(this, v);
        setListener();
        upDataView();
    }



    /**
     * 界面更新
     */
    private void upDataView() {
        // Draws the initial icons from the default NotPlaying state and Small mode, then swaps in
        // the orange progress track and thumb.
        updatePlayStateBtn();
        updateScreenModeBtn();
        int progressDrawableResId = R.drawable.alivc_info_seekbar_bg_orange;
        int thumbResId = R.drawable.alivc_info_seekbar_thumb_orange;

        Resources resources = getResources();
        Drawable largeProgressDrawable = resources.getDrawable(progressDrawableResId);
        Drawable largeThumb = resources.getDrawable(thumbResId);
        seekbarVideoSmall.setProgressDrawable(largeProgressDrawable);
        seekbarVideoSmall.setThumb(largeThumb);

    }

    /**
     * 设置按钮监听器
     */
    private void setListener() {

        // Each button forwards its click only if a listener has been set; otherwise the tap is
        // ignored.
        ivVideoSmallBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBackClickListener != null) {
                    mOnBackClickListener.onClick();
                }
            }
        });

        ivVideoSmallPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPlayStateClickListener != null) {
                    mOnPlayStateClickListener.onPlayStateClick();
                }
            }
        });

        ivVideoSmallScreenMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnScreenModeClickListener != null) {
                    mOnScreenModeClickListener.onClick();
                }
            }
        });


        SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags update the time text here; programmatic setProgress calls come from
                // updateInfoBar, which sets the text itself.
                if (fromUser) {
                    tvVideoSmallPosition.setText(TimeFormater.formatMs(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The flag is raised before notifying, so position updates made during onSeekStart
                // already leave the bar alone.
                isSeekbarTouching = true;
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The listener gets the final thumb position before the flag is cleared, so any
                // position update it triggers synchronously still skips redrawing the bar.
                if (mOnSeekListener != null) {
                    mOnSeekListener.onSeekEnd(seekBar.getProgress());
                }
                isSeekbarTouching = false;
            }
        };

        seekbarVideoSmall.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * 更新底部播放时长
     */
    private void updateInfoBar() {
        // Without media info the duration shows as zero and the bar maximum is 0, which pins any
        // progress to 0.
        if (mAliyunMediaInfo != null) {
            tvVideoSmallDuration.setText("/" + TimeFormater.formatMs(mAliyunMediaInfo.getDuration()));//设置一共需要播放的时间
            // Example: a duration of 90000 becomes the maximum, so a position of 45000 puts the
            // thumb halfway along the bar.
            seekbarVideoSmall.setMax(mAliyunMediaInfo.getDuration());//seekbar的最大值
        } else {
            tvVideoSmallDuration.setText("/" + TimeFormater.formatMs(0));//或者设置为0
            seekbarVideoSmall.setMax(0);

        }

        // Skipped during a drag so the thumb and text keep the user's target; the next update
        // after release redraws them.
        if (!isSeekbarTouching) {
            //seekBar
            seekbarVideoSmall.setSecondaryProgress(mVideoBufferPosition);
            seekbarVideoSmall.setProgress(mVideoPosition);
            tvVideoSmallPosition.setText(TimeFormater.formatMs(mVideoPosition));
        }
    }

    /**
     * 设置播放状态
     * @param playState
     */
    public void setPlayState(PlayState playState) {
        this.mPlayState = playState;
        updatePlayStateBtn();
    }

    /**
     * 根据屏幕模式更新图标
     */
    private void updateScreenModeBtn() {
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            ivVideoSmallBack.setVisibility(VISIBLE);
            ivVideoSmallScreenMode.setImageResource(R.drawable.alivc_screen_mode_small);
        } else {
            ivVideoSmallBack.setVisibility(GONE);
            ivVideoSmallScreenMode.setImageResource(R.drawable.alivc_screen_mode_large);
        }
    }

    /**
     * 播放中暂停按钮
     */
    private void updatePlayStateBtn() {
        // A null state matches neither branch and leaves the icon as it was.
        if (mPlayState == PlayState.NotPlaying) {
            ivVideoSmallPlay.setImageResource(R.mipmap.bofang_b);
        } else if (mPlayState == PlayState.Playing) {
            ivVideoSmallPlay.setImageResource(R.mipmap.zanting);
        }
    }

    /**
     * Stores the media info and redraws the time bar; the quality string is only stored here.
     */
    public void setMediaInfo(AliyunMediaInfo aliyunMediaInfo, String currentQuality) {
        this.mAliyunMediaInfo = aliyunMediaInfo;
        this.mCurrentQuality = currentQuality;
        updateInfoBar();
    }

    public void setIsMtsSource(boolean isMtsSource) {
        this.isMtsSource = isMtsSource;
    }

    /**
     * 设置播放状态
     */
    public enum PlayState {
        Playing, NotPlaying
    }


    public void setForceQuality(boolean forceQuality) {
        this.mForceQuality = forceQuality;
    }

    /**
     * 获取当前播放位置
     * @return 返回当前播放位置
     */
    public int getVideoPosition() {
        return mVideoPosition;
    }

    /**
     * 设置当前播放位置
     * @param position 设置播放位置
     */
    public void setVideoPosition(int position) {
        // Every position or buffer update redraws the whole time bar, including the duration text.
        this.mVideoPosition = position;
        updateInfoBar();
    }

    public void setVideoBufferPosition(int videoBufferPosition) {
        this.mVideoBufferPosition = videoBufferPosition;
        updateInfoBar();
    }

    @Override
    public void reset() {
        // Clearing the type lets show make the bar visible again after an End hide.
        mHideType = null;
    }

    /**
     * 显示控件
     */
    @Override
    public void show() {
        // After an End hide the bar stays hidden however often show is called.
        if (mHideType != HideType.End) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * 隐藏控件
     */
    @Override
    public void hide(HideType hideType) {
        // Example: hide(End) then hide(Normal) leaves the type End; visibility becomes GONE either
        // way.
        if (mHideType != HideType.End) {
            mHideType = hideType;
        }
        setVisibility(GONE);
    }

    /**
     * 设置屏幕模式（全屏,小屏）
     */
    @Override
    public void setScreenModeStatus(AliyunScreenMode aliyunScreenMode) {
        this.mAliyunScreenMode = aliyunScreenMode;
        // Screen mode changes the back button and mode icon, and the play icon and time bar are
        // redrawn along with them.
        updatePlayStateBtn();
        updateScreenModeBtn();
        updateInfoBar();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Every change to visible restarts the five-second countdown; hiding does not cancel a
        // countdown already pending.
        if (visibility == VISIBLE) {//控件在可见时才进行延时隐藏的判断
            hideDelayed();
        }
    }

    /**
     * 延时消息，5s
     */
    private void hideDelayed() {
        // Removing first means repeated shows push the deadline back instead of queuing several
        // hides.
        mHideHandler.removeMessages(WHAT_HIDE);//删除定时隐藏消息对列
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that constructs
     * the view.
     */
    private HideHandler mHideHandler = new HideHandler(this);

    /**
     * 延时隐藏handler
     */
    private static class HideHandler extends Handler {
        /**
         * Weak reference so a queued delayed message does not keep a detached view from being
         * collected.
         */
        private WeakReference<SmallVideoView> controlViewWeakReference;

        public HideHandler(SmallVideoView controlView) {
            controlViewWeakReference = new WeakReference<>(controlView);
        }

        @Override
        public void handleMessage(Message msg) {
            SmallVideoView controlView = controlViewWeakReference.get();
            // If the view has already been collected, the message is simply dropped.
            if (controlView != null) {
                // Timer-driven hides use Normal, which never replaces a latched End.
                controlView.hide(HideType.Normal);
            }
            super.handleMessage(msg);
        }
    }


    public void setOnPlayStateClickListener(OnPlayStateClickListener onPlayStateClickListener) {
        this.mOnPlayStateClickListener = onPlayStateClickListener;
    }

    /**
     * Called on play button taps; the view does not change its own play state, so the host must
     * call setPlayState to update the icon.
     */
    public interface OnPlayStateClickListener {
        public void onPlayStateClick();
    }

    public void setOnBackClickListener(OnBackClickListener l) {
        this.mOnBackClickListener = l;
    }

    public interface OnBackClickListener {
        public void onClick();
    }

    public interface OnScreenModeClickListener {
        public void onClick();
    }


    public void setOnScreenModeClickListener(OnScreenModeClickListener l) {
        this.mOnScreenModeClickListener = l;
    }

    /**
     * onSeekEnd receives the seek bar progress, on the same scale as the media duration.
     */
    public interface OnSeekListener {
        public void onSeekStart();
        public void onSeekEnd(int position);
    }

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        this.mOnSeekListener = onSeekListener;
    }
}

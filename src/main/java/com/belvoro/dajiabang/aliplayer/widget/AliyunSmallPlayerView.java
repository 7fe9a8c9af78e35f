/*
 * Wraps an AliyunVodPlayer and a SmallVideoView control bar in one layout and wires the two
 * together. Taps on the bar drive the player: play or pause, seek, switch screen mode and back.
 * Player callbacks update the bar and are then forwarded to the listeners set from outside. A
 * main-thread handler redraws the position roughly once a second, and only while playing.
 * updatePlayState is the single place that restarts that loop; start, pause, onStop, prepared and
 * completion all go through it. onDestroy must be called to stop the loop and release the player.
 */
package com.belvoro.dajiabang.aliplayer.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

/**
 * Small video player: an Aliyun player with the SmallVideoView control bar at its bottom. The
 * bar shows the play state, the position (updated each second while playing) and the screen mode.
 */
public class AliyunSmallPlayerView extends RelativeLayout {
    /**
     * Delay between position refreshes, in milliseconds.
     */
    private static final int PROGRESS_INTERVAL = 1000;

    private IAliyunVodPlayer mAliyunVodPlayer;
    private SmallVideoView mControlView;
    /**
     * The view starts in portrait-sized Small mode; changeScreenMode keeps this field and the bar
     * in step.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    /**
     * The view installs its own prepared, first-frame and completion listeners on the player, so
     * outside listeners for those three are stored here and called afterwards.
     */
    private IAliyunVodPlayer.OnPreparedListener mOutPreparedListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener mOutFirstFrameStartListener;
    private IAliyunVodPlayer.OnCompletionListener mOutCompletionListener;
    private OnOrientationChangeListener mOrientationChangeListener;
    private onBackListener mBackListener;
    /**
     * Bound to the main looper, so mProgressUpdater touches the bar on the UI thread.
     */
    private final Handler mProgressHandler = new Handler(Looper.getMainLooper());

    /**
     * Draws the current position and re-posts itself only while the player reports playing. After
     * a pause, a stop or the end of playback, the chain ends after one final redraw.
     */
    private final Runnable mProgressUpdater = new Runnable() {
        @Override
        public void run() {
            mControlView.setVideoPosition(mAliyunVodPlayer.getCurrentPosition());
            if (mAliyunVodPlayer.isPlaying()) {
                mProgressHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public AliyunSmallPlayerView(Context context) {
        super(context);
        initVideoView();
    }

    public AliyunSmallPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVideoView();
    }

    public AliyunSmallPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVideoView();
    }

    /**
     * Shared by all three constructors, so the player and bar exist however the view is created.
     */
    private void initVideoView() {
        mAliyunVodPlayer = new AliyunVodPlayer(getContext());
        mControlView = new SmallVideoView(getContext());
        // Full width, content height, pinned to the bottom of this layout.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(mControlView, params);

        mControlView.setOnPlayStateClickListener(new SmallVideoView.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick() {
                if (mAliyunVodPlayer.isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        });
        mControlView.setOnScreenModeClickListener(new SmallVideoView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                // Toggles the mode: Small goes to Full and Full goes to Small.
                changeScreenMode(mCurrentScreenMode == AliyunScreenMode.Small
                        ? AliyunScreenMode.Full : AliyunScreenMode.Small);
            }
        });
        mControlView.setOnBackClickListener(new SmallVideoView.OnBackClickListener() {
            @Override
            public void onClick() {
                // Back first returns to Small, then tells the outside listener.
                changeScreenMode(AliyunScreenMode.Small);
                if (mBackListener != null) {
                    mBackListener.onBack();
                }
            }
        });
        mControlView.setOnSeekListener(new SmallVideoView.OnSeekListener() {
            @Override
            public void onSeekStart() {
            }

            @Override
            public void onSeekEnd(int position) {
                // Seeks on release only; onSeekStart does nothing. The position is drawn at once
                // so the bar shows the target without waiting for the next tick.
                mAliyunVodPlayer.seekTo(position);
                mControlView.setVideoPosition(position);
            }
        });

        mAliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Media info reaches the bar only once prepared. The bar is then shown and the
                // play state drawn, because auto-play may already have started.
                mControlView.setMediaInfo(mAliyunVodPlayer.getMediaInfo(), null);
                mControlView.show();
                updatePlayState();
                if (mOutPreparedListener != null) {
                    mOutPreparedListener.onPrepared();
                }
            }
        });
        mAliyunVodPlayer.setOnFirstFrameStartListener(new IAliyunVodPlayer.OnFirstFrameStartListener() {
            @Override
            public void onFirstFrameStart() {
                if (mOutFirstFrameStartListener != null) {
                    mOutFirstFrameStartListener.onFirstFrameStart();
                }
            }
        });
        mAliyunVodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                updatePlayState();
                if (mOutCompletionListener != null) {
                    mOutCompletionListener.onCompletion();
                }
            }
        });
    }

    /**
     * Removing pending callbacks before running the updater keeps at most one refresh chain alive.
     * Without it, repeated start calls would each add a chain and the bar would update more often
     * than once a second.
     */
    private void updatePlayState() {
        boolean playing = mAliyunVodPlayer.isPlaying();
        mControlView.setPlayState(playing ? SmallVideoView.PlayState.Playing : SmallVideoView.PlayState.NotPlaying);
        mProgressHandler.removeCallbacks(mProgressUpdater);
        mProgressUpdater.run();
    }

    /**
     * Asking for the current mode is a no-op, so the orientation and listener are not triggered
     * twice.
     */
    private void changeScreenMode(AliyunScreenMode targetMode) {
        if (targetMode == mCurrentScreenMode) {
            return;
        }
        // Computed before the field is overwritten; true when leaving Small.
        boolean fromPort = mCurrentScreenMode == AliyunScreenMode.Small;
        mCurrentScreenMode = targetMode;
        mControlView.setScreenModeStatus(targetMode);
        // An orientation is requested only when the view's context is itself an Activity: Full
        // asks for landscape, Small for portrait.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(targetMode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mOrientationChangeListener != null) {
            mOrientationChangeListener.orientationChange(fromPort, targetMode);
        }
    }

    /**
     * The bar is reset before the asynchronous prepare; onPrepared fills it in again.
     */
    public void setLocalSource(AliyunLocalSource source) {
        mControlView.reset();
        mAliyunVodPlayer.prepareAsync(source);
    }

    public void start() {
        mAliyunVodPlayer.start();
        updatePlayState();
    }

    public void pause() {
        mAliyunVodPlayer.pause();
        updatePlayState();
    }

    public void onStop() {
        mAliyunVodPlayer.stop();
        updatePlayState();
    }

    /**
     * The updater is removed first so it cannot query a player that is being released.
     */
    public void onDestroy() {
        mProgressHandler.removeCallbacks(mProgressUpdater);
        mAliyunVodPlayer.stop();
        mAliyunVodPlayer.release();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAliyunVodPlayer.setAutoPlay(autoPlay);
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        mAliyunVodPlayer.setPlayingCache(enable, saveDir, maxDuration, maxSize);
    }

    public void enableNativeLog() {
        mAliyunVodPlayer.enableNativeLog();
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        mOutPreparedListener = listener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        mOutFirstFrameStartListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        mOutCompletionListener = listener;
    }

    /**
     * The stopped, seek-complete and URL-expiry listeners go straight to the player, because this
     * view installs none of its own for them.
     */
    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener listener) {
        mAliyunVodPlayer.setOnStoppedListener(listener);
    }

    public void setOnSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener listener) {
        mAliyunVodPlayer.setOnSeekCompleteListener(listener);
    }

    public void setOnUrlTimeExpiredListener(IAliyunVodPlayer.OnUrlTimeExpiredListener listener) {
        mAliyunVodPlayer.setOnUrlTimeExpiredListener(listener);
    }

    public void setOnTimeExpiredErrorListener(IAliyunVodPlayer.OnTimeExpiredErrorListener listener) {
        mAliyunVodPlayer.setOnTimeExpiredErrorListener(listener);
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        mOrientationChangeListener = listener;
    }

    public void setBackListener(onBackListener listener) {
        mBackListener = listener;
    }

    public interface OnOrientationChangeListener {
        /**
         * from is true when the switch started in Small mode; currentMode is the mode just
         * entered.
         */
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface onBackListener {
        void onBack();
    }
}

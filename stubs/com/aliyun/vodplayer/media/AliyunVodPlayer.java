// Stand-in for the Aliyun player SDK: decodes nothing. A source is "prepared" on the next main
// loop turn, then plays for a nominal DURATION ms by the clock and reports its first frame,
// seeks, stop and completion. Local sources never expire, so the expiry listeners never fire.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    private static final int DURATION = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener preparedListener;
    private OnFirstFrameStartListener firstFrameStartListener;
    private OnCompletionListener completionListener;
    private OnStoppedListener stoppedListener;
    private OnSeekCompleteListener seekCompleteListener;
    private AliyunMediaInfo mediaInfo;
    private boolean autoPlay;
    private boolean prepared;
    private boolean playing;
    private boolean firstFrameShown;
    private int position;
    private long startedAt;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            playing = false;
            position = DURATION;
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        }
    };

    public AliyunVodPlayer(Context context) {
    }

    @Override
    public void prepareAsync(AliyunLocalSource source) {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
        firstFrameShown = false;
        position = 0;
        mediaInfo = new AliyunMediaInfo(DURATION);
        handler.post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (autoPlay) {
                    start();
                }
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            }
        });
    }

    @Override
    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (position >= DURATION) {
            position = 0;
        }
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, DURATION - position);
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (firstFrameStartListener != null) {
                firstFrameStartListener.onFirstFrameStart();
            }
        }
    }

    @Override
    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            handler.removeCallbacks(completion);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
        position = 0;
        if (stoppedListener != null) {
            stoppedListener.onStopped();
        }
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
    }

    @Override
    public void seekTo(int position) {
        boolean wasPlaying = playing;
        pause();
        this.position = Math.max(0, Math.min(position, DURATION));
        if (wasPlaying) {
            start();
        }
        if (seekCompleteListener != null) {
            seekCompleteListener.onSeekComplete();
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int getCurrentPosition() {
        if (!playing) {
            return position;
        }
        return (int) Math.min(DURATION, position + SystemClock.uptimeMillis() - startedAt);
    }

    @Override
    public AliyunMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Caching is ignored in this stub, unlike the Aliyun player, which saves what it plays to
     * saveDir within the given duration and size limits.
     */
    @Override
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    /**
     * Does nothing here, unlike the Aliyun player, which turns on its native logging.
     */
    @Override
    public void enableNativeLog() {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        firstFrameStartListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnStoppedListener(OnStoppedListener listener) {
        stoppedListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnUrlTimeExpiredListener(OnUrlTimeExpiredListener listener) {
    }

    @Override
    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
    }
}

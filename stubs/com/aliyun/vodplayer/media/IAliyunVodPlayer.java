// Stand-in for the Aliyun player SDK: the player and the events it reports.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {

    void prepareAsync(AliyunLocalSource source);

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(int position);

    boolean isPlaying();

    int getCurrentPosition();

    AliyunMediaInfo getMediaInfo();

    void setAutoPlay(boolean autoPlay);

    void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize);

    void enableNativeLog();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnFirstFrameStartListener(OnFirstFrameStartListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnStoppedListener(OnStoppedListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnUrlTimeExpiredListener(OnUrlTimeExpiredListener listener);

    void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener);

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnStoppedListener {
        void onStopped();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnUrlTimeExpiredListener {
        void onUrlTimeExpired(String vid, String quality);
    }

    interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }
}

// Stand-in for the Aliyun player SDK: what is known of a prepared video.
package com.aliyun.vodplayer.media;

public class AliyunMediaInfo {
    private final int duration;

    AliyunMediaInfo(int duration) {
        this.duration = duration;
    }

    /** Length in ms. */
    public int getDuration() {
        return duration;
    }
}

/*
 * Lists the two screen modes used by the video controls, small and full.
 */
package com.belvoro.dajiabang.aliplayer.widget;

/**
 * 视频播放控件所支持的屏幕模式
 */
public enum AliyunScreenMode {
    Small,
    Full
}

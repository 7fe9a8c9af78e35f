/*
 * Binds the six child views of the small video control bar (two time labels, the seek bar and
 * three image buttons) into the target's package-visible fields, and later clears them again.
 */
package com.belvoro.dajiabang.aliplayer.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

/**
 * Injector为SmallVideoView绑定控件
 */
public class SmallVideoView$$ViewInjector {
    /**
     * Looks up each required child by id under source and casts it to the field's type; the quoted
     * field description is used in the error raised when an id cannot be found, so a layout
     * missing any of these ids fails here rather than later.
     */
    public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.aliplayer.widget.SmallVideoView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_video_small_position, "field 'tvVideoSmallPosition'");
        target.tvVideoSmallPosition = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_video_small_duration, "field 'tvVideoSmallDuration'");
        target.tvVideoSmallDuration = (TextView) view;
        view = finder.findRequiredView(source, R.id.seekbar_video_small, "field 'seekbarVideoSmall'");
        target.seekbarVideoSmall = (SeekBar) view;
        view = finder.findRequiredView(source, R.id.iv_video_small_screen_mode, "field 'ivVideoSmallScreenMode'");
        target.ivVideoSmallScreenMode = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_video_small_back, "field 'ivVideoSmallBack'");
        target.ivVideoSmallBack = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_video_small_play, "field 'ivVideoSmallPlay'");
        target.ivVideoSmallPlay = (ImageView) view;
    }

    /**
     * Nulls every bound field so the target no longer holds references to its child views; any
     * later use of those fields will fail.
     */
    public static void reset(com.belvoro.dajiabang.aliplayer.widget.SmallVideoView target) {
        target.tvVideoSmallPosition = null;
        target.tvVideoSmallDuration = null;
        target.seekbarVideoSmall = null;
        target.ivVideoSmallScreenMode = null;
        target.ivVideoSmallBack = null;
        target.ivVideoSmallPlay = null;
    }
}

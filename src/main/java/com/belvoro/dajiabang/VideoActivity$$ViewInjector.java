/*
 * Binds the two views of VideoActivity's layout to its fields for ButterKnife.inject: the vertical
 * pager and the small player view. findRequiredView fails with the quoted field name if an id is
 * missing, and reset clears both fields.
 */
package com.belvoro.dajiabang;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.aliplayer.widget.AliyunSmallPlayerView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class VideoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, VideoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager_video, "field 'pagerVideo'");
    target.pagerVideo = (VerticalViewPager) view;
    view = finder.findRequiredView(source, R.id.videoView, "field 'smallView'");
    target.smallView = (AliyunSmallPlayerView) view;
  }

  public static void reset(VideoActivity target) {
    target.pagerVideo = null;
    target.smallView = null;
  }
}

/*
 * Binds the views of the video fragment's layout to its package-private fields and clears them
 * again. inject looks up each id through the finder on the given source and casts the view to the
 * field's type. reset sets the same seven fields to null, so the fragment's later callbacks have
 * to check for null once its view has been torn down.
 */
package fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;
import com.belvoro.dajiabang.aliplayer.widget.AliyunSmallPlayerView;

import view.RoundProgressBar;

// Generated code from Butter Knife. Do not modify!
public class VideoFragment$$ViewInjector {
  /**
   * findRequiredView is the required lookup, so the layout must contain all seven ids. Each cast
   * assumes the view found there has the declared type.
   */
  public static void inject(ButterKnife.Finder finder, final fragment.VideoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thumb, "field 'thumb'");
    target.thumb = (ImageView) view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = (RoundProgressBar) view;
    view = finder.findRequiredView(source, R.id.videoView, "field 'smallView'");
    target.smallView = (AliyunSmallPlayerView) view;
    view = finder.findRequiredView(source, R.id.video_title, "field 'videoTitle'");
    target.videoTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_video_detail, "field 'btnVideoDetail'");
    target.btnVideoDetail = (TextView) view;
    view = finder.findRequiredView(source, R.id.video_remark, "field 'videoRemark'");
    target.videoRemark = (TextView) view;
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = (RelativeLayout) view;
  }

  /**
   * Called from ButterKnife.reset in onDestroyView.
   */
  public static void reset(fragment.VideoFragment target) {
    target.thumb = null;
    target.progress = null;
    target.smallView = null;
    target.videoTitle = null;
    target.btnVideoDetail = null;
    target.videoRemark = null;
    target.container = null;
  }
}

/*
 * Binds BaiduAdvertisementFragment's two views. inject looks up the progress bar and the portrait
 * feed video view by id through the ButterKnife finder and casts each into the fragment's matching
 * field. reset sets both fields back to null.
 */
package fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.baidu.mobads.component.FeedPortraitVideoView;
import com.belvoro.dajiabang.R;

import view.RoundProgressBar;

public class BaiduAdvertisementFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final BaiduAdvertisementFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = (RoundProgressBar) view;
    view = finder.findRequiredView(source, R.id.feed_portrait_video, "field 'mFeedVideoView'");
    target.mFeedVideoView = (FeedPortraitVideoView) view;
  }

  public static void reset(BaiduAdvertisementFragment target) {
    target.progressBar = null;
    target.mFeedVideoView = null;
  }
}

/*
 * Generated view binding for TodayNewsAdvertisementFragment: inject looks up the ad container and
 * round progress bar in the source and assigns them to the fragment's fields, and reset clears
 * both fields again.
 */
package fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import view.RoundProgressBar;

public class TodayNewsAdvertisementFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fragment.TodayNewsAdvertisementFragment target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the inflated layout; the quoted field name
    // is used in that error message.
    view = finder.findRequiredView(source, R.id.splash_container, "field 'mAdContainer'");
    target.mAdContainer = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = (RoundProgressBar) view;
  }

  public static void reset(fragment.TodayNewsAdvertisementFragment target) {
    // The fragment's UI-thread progress update checks progressBar for null, since these fields are
    // cleared here.
    target.mAdContainer = null;
    target.progressBar = null;
  }
}

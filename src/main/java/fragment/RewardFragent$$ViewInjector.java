/*
 * Finds the web view and progress bar in the inflated reward layout and assigns them to the
 * fragment's fields. reset nulls both, so the fragment's response handler can tell the view is
 * gone.
 */
package fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class RewardFragent$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RewardFragent target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reward_web, "field 'rewardWeb'");
    target.rewardWeb = (WebView) view;
    view = finder.findRequiredView(source, R.id.reward_bar, "field 'rewardBar'");
    target.rewardBar = (ProgressBar) view;
  }

  public static void reset(RewardFragent target) {
    target.rewardWeb = null;
    target.rewardBar = null;
  }
}

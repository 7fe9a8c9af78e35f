/*
 * Stores the contribution list and its empty-state text view on the fragment, looking each id up
 * through the finder and casting it. reset nulls both fields again when the fragment's view is
 * destroyed.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class ContributionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fragment.ContributionFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contribution_RV, "field 'contributionRV'");
    target.contributionRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.contribution_tv, "field 'contributionTv'");
    target.contributionTv = (TextView) view;
  }

  public static void reset(fragment.ContributionFragment target) {
    target.contributionRV = null;
    target.contributionTv = null;
  }
}

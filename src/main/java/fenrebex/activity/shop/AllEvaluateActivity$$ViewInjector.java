/*
 * Binds the evaluation list's RecyclerView and refresh layout to the activity's fields.
 * findRequiredView throws if either ID is missing from the layout, and reset nulls both fields
 * again.
 */
package fenrebex.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class AllEvaluateActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, AllEvaluateActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_allEvaluate, "field 'rvAllEvaluate'");
    target.rvAllEvaluate = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_allEvaluate, "field 'refreshAllEvaluate'");
    target.refreshAllEvaluate = (TwinklingRefreshLayout) view;
  }

  /**
   * No listeners are set in inject, so clearing the two fields undoes everything it did.
   */
  public static void reset(AllEvaluateActivity target) {
    target.rvAllEvaluate = null;
    target.refreshAllEvaluate = null;
  }
}

/*
 * Binds the three views that DemandFragment uses, looking each one up by id in the inflated layout
 * and casting it into the fragment's field. ButterKnife.inject calls inject in onCreateView.
 * ButterKnife.reset calls reset in onDestroyView, which nulls the same fields again.
 */
package fragment.family.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class DemandFragment$$ViewInjector {
  /**
   * findRequiredView fails when the layout has no view with that id, so a missing id fails here
   * rather than leaving a null field behind. The quoted text names the field in that failure
   * message.
   */
  public static void inject(ButterKnife.Finder finder, final DemandFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_demand, "field 'rvDemand'");
    target.rvDemand = (SwipeMenuRecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_demand, "field 'refreshDemand'");
    target.refreshDemand = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.no_date, "field 'mNoDate'");
    target.mNoDate = (ImageView) view;
  }

  public static void reset(DemandFragment target) {
    // After this runs, the fragment's network callbacks see null views and skip their UI updates.
    target.rvDemand = null;
    target.refreshDemand = null;
    target.mNoDate = null;
  }
}

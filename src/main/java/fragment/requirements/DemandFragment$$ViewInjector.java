/*
 * Binds and unbinds the two views DemandFragment works with: inject finds the list and the refresh
 * layout by id in the inflated view and stores them in the fragment's fields, and reset sets both
 * fields back to null.
 */
package fragment.requirements;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class DemandFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DemandFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (TwinklingRefreshLayout) view;
  }

  public static void reset(DemandFragment target) {
    target.mRecycleview = null;
    target.mRefresh = null;
  }
}

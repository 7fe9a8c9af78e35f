/*
 * Binds the three views of the fragment's layout to the fragment's fields, and clears them again.
 * inject looks up each id in source through the finder, which requires the view to be present, and
 * casts it to the field's type. reset nulls the same three fields once the view is torn down.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class TravelListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fragment.TravelListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_travelList, "field 'rvTravelList'");
    target.rvTravelList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_travelList, "field 'refreshTravelList'");
    target.refreshTravelList = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_travelList_noData, "field 'ivTravelListNoData'");
    target.ivTravelListNoData = (ImageView) view;
  }

  public static void reset(fragment.TravelListFragment target) {
    target.rvTravelList = null;
    target.refreshTravelList = null;
    target.ivTravelListNoData = null;
  }
}

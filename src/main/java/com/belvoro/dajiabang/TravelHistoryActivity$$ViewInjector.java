/*
 * Binds the three views that TravelHistoryActivity declares with @InjectView. inject looks up each
 * id through the finder and casts the view to the field's type. reset sets the same fields back to
 * null. The description string passed to findRequiredView names the field that a missing view is
 * reported against.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TravelHistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelHistoryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_travelHistory, "field 'rvTravelHistory'");
    target.rvTravelHistory = (RecyclerView)view;
    view = finder.findRequiredView(source, R.id.refresh_travelHistory, "field 'refreshTravelHistory'");
    target.refreshTravelHistory = (TwinklingRefreshLayout)view;
    view = finder.findRequiredView(source, R.id.iv_travelHistory_noData, "field 'ivTravelHistoryNoData'");
    target.ivTravelHistoryNoData = (ImageView)view;
  }

  public static void reset(TravelHistoryActivity target) {
    target.rvTravelHistory = null;
    target.refreshTravelHistory = null;
    target.ivTravelHistoryNoData = null;
  }
}

/*
 * Binds the income ranking screen's list view and its pull-to-refresh container from the layout
 * into the activity's fields, and clears them again on reset. findRequiredView fails with the
 * quoted field description if either id is missing.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InComeRankActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.InComeRankActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.incomeRank_RV, "field 'incomeRankRV'");
    target.incomeRankRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.incomeRank_RF, "field 'incomeRankRF'");
    target.incomeRankRF = (TwinklingRefreshLayout) view;
  }

  public static void reset(com.belvoro.dajiabang.InComeRankActivity target) {
    target.incomeRankRV = null;
    target.incomeRankRF = null;
  }
}

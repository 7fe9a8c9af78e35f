/*
 * Binds HintMessageActivity's list and its refresh layout to the views with matching ids under
 * source; reset nulls both fields again.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HintMessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HintMessageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_hintMessage, "field 'rvHintMessage'");
    target.rvHintMessage = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_hintMessage, "field 'refreshHintMessage'");
    target.refreshHintMessage = (TwinklingRefreshLayout) view;
  }

  /**
   * Leaves both fields null; the activity's network callbacks null-check refreshHintMessage before
   * using it.
   */
  public static void reset(HintMessageActivity target) {
    target.rvHintMessage = null;
    target.refreshHintMessage = null;
  }
}

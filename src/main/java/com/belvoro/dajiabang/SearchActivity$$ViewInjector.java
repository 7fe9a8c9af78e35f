/*
 * Binds SearchActivity's widget fields to views found by resource id in the given source, and
 * sends clicks on the search_no view to the activity's OnClick; reset clears those same five
 * fields.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SearchActivity$$ViewInjector {
  /**
   * findRequiredView fails with the given description if the id is absent, and each cast assumes
   * that id's view has the field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.SearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_ET, "field 'searchET'");
    target.searchET = (EditText) view;
    view = finder.findRequiredView(source, R.id.search_no, "field 'searchNo' and method 'OnClick'");
    target.searchNo = (TextView) view;
    // The anonymous listener keeps the final target, so each click passes the clicked view to
    // target.OnClick.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.search_RV, "field 'searchRV'");
    target.searchRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.search_null, "field 'searchNull'");
    target.searchNull = (TextView) view;
  }

  /**
   * Only the field references are cleared; the click listener set in inject stays on the view.
   */
  public static void reset(com.belvoro.dajiabang.SearchActivity target) {
    target.searchET = null;
    target.searchNo = null;
    target.searchRV = null;
    target.refresh = null;
    target.searchNull = null;
  }
}

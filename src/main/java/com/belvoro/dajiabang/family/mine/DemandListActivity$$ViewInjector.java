/*
 * Binds the four views that DemandListActivity reads onto its fields, and clears those fields
 * again. inject looks up each view by resource id in the given source through ButterKnife's
 * finder, which fails with the quoted field description if an id is missing, then casts it to the
 * field's type. reset sets the same four fields back to null.
 */
package com.belvoro.dajiabang.family.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class DemandListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.mine.DemandListActivity target, Object source) {
    View view;
    // Each cast assumes the layout holds that widget type under the id; a different widget type
    // throws ClassCastException here instead of failing later.
    view = finder.findRequiredView(source, R.id.rv_demandList, "field 'rvDemandList'");
    target.rvDemandList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_demandList, "field 'refreshDemandList'");
    target.refreshDemandList = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_demandList, "field 'ivDemandList'");
    target.ivDemandList = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_list, "field 'activityDemandList'");
    target.activityDemandList = (RelativeLayout) view;
  }

  public static void reset(com.belvoro.dajiabang.family.mine.DemandListActivity target) {
    target.rvDemandList = null;
    target.refreshDemandList = null;
    target.ivDemandList = null;
    target.activityDemandList = null;
  }
}

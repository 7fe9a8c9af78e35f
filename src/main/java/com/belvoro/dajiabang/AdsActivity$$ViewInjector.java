/*
 * Binds the three address lists of AdsActivity by view id and clears those bindings again.
 * findRequiredView fails when an id is missing from the layout.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class AdsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AdsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.province, "field 'province'");
    target.province = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.county, "field 'county'");
    target.county = (RecyclerView) view;
  }

  /**
   * Drops the view references so the activity no longer holds the old views.
   */
  public static void reset(AdsActivity target) {
    target.province = null;
    target.city = null;
    target.county = null;
  }
}

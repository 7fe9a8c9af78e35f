/*
 * Binds TodayNewsAdvertisementPagerActivity's pager field to the pager layout view, cast to
 * VerticalViewPager, and nulls that field again on reset.
 */
package com.belvoro.dajiabang;

import android.view.View;

import butterknife.ButterKnife;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class TodayNewsAdvertisementPagerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.TodayNewsAdvertisementPagerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (VerticalViewPager) view;
  }

  public static void reset(com.belvoro.dajiabang.TodayNewsAdvertisementPagerActivity target) {
    target.pager = null;
  }
}

/*
 * Binds the vertical pager from the layout into the pager activity's field and clears it in reset.
 * findRequiredView makes a missing pager id fail during injection.
 */
package com.belvoro.dajiabang;

import android.view.View;

import butterknife.ButterKnife;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

// Generated code from Butter Knife. Do not modify!
public class BaiduAdvertisementPagerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, BaiduAdvertisementPagerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (VerticalViewPager) view;
  }

  public static void reset(BaiduAdvertisementPagerActivity target) {
    target.pager = null;
  }
}

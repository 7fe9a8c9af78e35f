/*
 * Binds MyFansActivity's TabLayout and ViewPager fields from the layout ids fans_TB and fans_VP,
 * casting each view to its field type, and reset sets both fields back to null.
 */
package com.belvoro.dajiabang;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

public class MyFansActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, MyFansActivity target, Object source) {
      View view;
    view = finder.findRequiredView(source, R.id.fans_TB, "field 'fansTB'");
    target.fansTB = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.fans_VP, "field 'fansVP'");
    target.fansVP = (ViewPager) view;
  }

  public static void reset(MyFansActivity target) {
    target.fansTB = null;
    target.fansVP = null;
  }
}

/*
 * Binds MyArticleActivity's tab strip and pager by id into the activity's fields without adding
 * any click handlers. reset sets both fields back to null.
 */
package com.belvoro.dajiabang;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

public class MyArticleActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.MyArticleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paper_Tab, "field 'paperTab'");
    target.paperTab = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.paper_VP, "field 'paperVP'");
    target.paperVP = (ViewPager) view;
  }

  public static void reset(com.belvoro.dajiabang.MyArticleActivity target) {
    target.paperTab = null;
    target.paperVP = null;
  }
}

/*
 * Binds the main screen's fragment container and bottom tab bar into the activity's fields,
 * failing with the quoted description if either id is missing, and clears both fields on reset.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.main_bottom, "field 'mainBottom'");
    target.mainBottom = (RecyclerView) view;
  }

  public static void reset(com.belvoro.dajiabang.MainActivity target) {
    target.mainLayout = null;
    target.mainBottom = null;
  }
}

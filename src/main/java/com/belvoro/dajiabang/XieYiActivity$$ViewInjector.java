/*
 * Binds the two views XieYiActivity needs by looking each id up in the given source and failing if
 * one is missing; reset sets both fields back to null.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class XieYiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final XieYiActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
    view = finder.findRequiredView(source, R.id.web_bar, "field 'webBar'");
    target.webBar = (ProgressBar) view;
  }

  public static void reset(XieYiActivity target) {
    target.web = null;
    target.webBar = null;
  }
}

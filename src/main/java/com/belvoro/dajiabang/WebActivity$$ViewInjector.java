/*
 * Binds WebActivity's WebView and progress bar fields from its layout for ButterKnife.inject;
 * findRequiredView fails with the quoted field name if either id is missing, and reset sets both
 * back to null.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class WebActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, WebActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
    view = finder.findRequiredView(source, R.id.web_bar, "field 'webBar'");
    target.webBar = (ProgressBar) view;
  }

  public static void reset(WebActivity target) {
    target.web = null;
    target.webBar = null;
  }
}

/*
 * Binds WebActivity2's progress bar and WebView fields from the shared web layout for
 * ButterKnife.inject; findRequiredView fails with the quoted field name when an id is missing, and
 * reset nulls both.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class WebActivity2$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, WebActivity2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_bar, "field 'webBar'");
    target.webBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
  }

  public static void reset(WebActivity2 target) {
    target.webBar = null;
    target.web = null;
  }
}

/*
 * Binds WebHtmlActivity's progress bar and WebView fields for ButterKnife.inject; findRequiredView
 * fails with the quoted field name when an id is missing, and reset clears both fields.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class WebHtmlActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, WebHtmlActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_bar, "field 'webBar'");
    target.webBar = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
  }

  public static void reset(WebHtmlActivity target) {
    target.webBar = null;
    target.web = null;
  }
}

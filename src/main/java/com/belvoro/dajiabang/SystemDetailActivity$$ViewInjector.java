/*
 * Binds SystemDetailActivity's title, time and WebView fields to their layout views and nulls them
 * on reset. inject must run before the activity's response handler writes to these fields.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SystemDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.SystemDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_systemDetail_title, "field 'tvSystemDetailTitle'");
    target.tvSystemDetailTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_systemDetail_time, "field 'tvSystemDetailTime'");
    target.tvSystemDetailTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.wv_systemDetail, "field 'wvSystemDetail'");
    target.wvSystemDetail = (WebView) view;
  }

  /**
   * Clears the three references that inject set.
   */
  public static void reset(com.belvoro.dajiabang.SystemDetailActivity target) {
    target.tvSystemDetailTitle = null;
    target.tvSystemDetailTime = null;
    target.wvSystemDetail = null;
  }
}

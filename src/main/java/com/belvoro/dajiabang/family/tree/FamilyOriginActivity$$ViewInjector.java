/*
 * Binds the WebView and root relative layout of the family-origin screen into FamilyOriginActivity
 * through required lookups, and reset nulls both fields again.
 */
package com.belvoro.dajiabang.family.tree;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FamilyOriginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FamilyOriginActivity target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks either of these ids.
    view = finder.findRequiredView(source, R.id.activity_family_origin_web, "field 'mActivityFamilyOriginWeb'");
    target.mActivityFamilyOriginWeb = (WebView) view;
    view = finder.findRequiredView(source, R.id.activity_family_origin, "field 'mActivityFamilyOrigin'");
    target.mActivityFamilyOrigin = (RelativeLayout) view;
  }

  public static void reset(FamilyOriginActivity target) {
    target.mActivityFamilyOriginWeb = null;
    target.mActivityFamilyOrigin = null;
  }
}

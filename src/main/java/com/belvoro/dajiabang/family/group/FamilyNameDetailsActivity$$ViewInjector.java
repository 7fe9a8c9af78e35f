/*
 * Copies the three views of the details screen into FamilyNameDetailsActivity's fields by id and
 * clears them again. inject looks each id up in source, casts the result to the field's type and
 * assigns it, and reset nulls the same three fields. This lets the activity let go of its views.
 */
package com.belvoro.dajiabang.family.group;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FamilyNameDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FamilyNameDetailsActivity target, Object source) {
    View view;
    // findRequiredView fails with this description text if the id is not present in source, so
    // each of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_familyNameDetails, "field 'ivFamilyNameDetails'");
    target.ivFamilyNameDetails = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_family_name_details, "field 'activityFamilyNameDetails'");
    target.activityFamilyNameDetails = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.wv_familyNameDetails, "field 'wvFamilyNameDetails'");
    target.wvFamilyNameDetails = (WebView) view;
  }

  public static void reset(FamilyNameDetailsActivity target) {
    target.ivFamilyNameDetails = null;
    target.activityFamilyNameDetails = null;
    target.wvFamilyNameDetails = null;
  }
}

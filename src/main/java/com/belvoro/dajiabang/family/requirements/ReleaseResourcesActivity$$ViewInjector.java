/*
 * Binds the views of ReleaseResourcesActivity's layout to that activity's fields, and sends clicks
 * on the two item rows to its single onViewClicked method, which tells them apart by view id.
 * inject has to run before the activity reads any of these fields. reset clears the same three
 * fields.
 */
package com.belvoro.dajiabang.family.requirements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ReleaseResourcesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.requirements.ReleaseResourcesActivity target, Object source) {
    View view;
    // findRequiredView looks the id up under source; the quoted description is only used in the
    // error ButterKnife raises when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.activity_release_resources_item1, "field 'mActivityReleaseResourcesItem1' and method 'onViewClicked'");
    target.mActivityReleaseResourcesItem1 = (RelativeLayout) view;
    // Both rows share one listener target, so adding a row means adding a matching case in
    // onViewClicked, or the click does nothing.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_release_resources_item2, "field 'mActivityReleaseResourcesItem2' and method 'onViewClicked'");
    target.mActivityReleaseResourcesItem2 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_release_resources, "field 'mActivityReleaseResources'");
    target.mActivityReleaseResources = (LinearLayout) view;
  }

  /**
   * Nulls every field set by inject, so the activity stops holding on to the layout's views.
   */
  public static void reset(com.belvoro.dajiabang.family.requirements.ReleaseResourcesActivity target) {
    target.mActivityReleaseResourcesItem1 = null;
    target.mActivityReleaseResourcesItem2 = null;
    target.mActivityReleaseResources = null;
  }
}

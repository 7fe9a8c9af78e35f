/*
 * Binds the six views of the gift screen to its fields and clears them again. inject finds each
 * view by id in the source, casts it to the field's type and assigns it to the target, in the same
 * order as the fields are declared. reset sets every one of those fields back to null so the
 * target stops holding the views after it is torn down.
 */
package com.belvoro.dajiabang.Evaluate;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PresentActivity$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is missing, so each cast
   * only runs on a view that was found.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.Evaluate.PresentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_present_num, "field 'etPresentNum'");
    target.etPresentNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.tabLayout_present, "field 'tabLayoutPresent'");
    target.tabLayoutPresent = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.viewPager_present, "field 'viewPagerPresent'");
    target.viewPagerPresent = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.activity_present, "field 'activityPresent'");
    target.activityPresent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_present_location, "field 'tvPresentLocation'");
    target.tvPresentLocation = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_present_location, "field 'ivPresentLocation'");
    target.ivPresentLocation = (ImageView) view;
  }

  /**
   * Nulls every field that inject assigned, one for one.
   */
  public static void reset(com.belvoro.dajiabang.Evaluate.PresentActivity target) {
    target.etPresentNum = null;
    target.tabLayoutPresent = null;
    target.viewPagerPresent = null;
    target.activityPresent = null;
    target.tvPresentLocation = null;
    target.ivPresentLocation = null;
  }
}

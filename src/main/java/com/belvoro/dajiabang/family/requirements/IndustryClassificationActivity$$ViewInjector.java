/*
 * Binds three views of IndustryClassificationActivity into its fields by looking each id up in
 * source through ButterKnife's Finder. The two lists and the root layout are cast to RecyclerView
 * and LinearLayout, and reset clears the same three fields.
 */
package com.belvoro.dajiabang.family.requirements;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class IndustryClassificationActivity$$ViewInjector {
  /**
   * The quoted text names the field in the error raised when an id is not found. Each cast assumes
   * the layout gives that id this view type.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.requirements.IndustryClassificationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_industry_classification_one_rv, "field 'mActivityIndustryClassificationOneRv'");
    target.mActivityIndustryClassificationOneRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.activity_industry_classification_two_rv, "field 'mActivityIndustryClassificationTwoRv'");
    target.mActivityIndustryClassificationTwoRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.activity_industry_classification, "field 'mActivityIndustryClassification'");
    target.mActivityIndustryClassification = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject set, so the activity keeps no view references after its views
   * are released.
   */
  public static void reset(com.belvoro.dajiabang.family.requirements.IndustryClassificationActivity target) {
    target.mActivityIndustryClassificationOneRv = null;
    target.mActivityIndustryClassificationTwoRv = null;
    target.mActivityIndustryClassification = null;
  }
}

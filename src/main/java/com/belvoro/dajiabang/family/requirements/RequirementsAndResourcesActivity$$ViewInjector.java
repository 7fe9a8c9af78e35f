/*
 * Wires RequirementsAndResourcesActivity's layout to its fields. The three tab labels, the declare
 * row and the collect row all get click listeners that call the activity's onViewClicked. The tab
 * underlines, the ViewPager, the button bar and the root layout are bound without listeners. The
 * activity's onCreate calls checkAll right after inject, so every one of these views must exist in
 * the layout, or findRequiredView fails before the screen is drawn.
 */
package com.belvoro.dajiabang.family.requirements;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class RequirementsAndResourcesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.requirements.RequirementsAndResourcesActivity target, Object source) {
    View view;
    // Each tab is a TextView paired with an underline View, stored as a plain View. The check
    // methods recolour the label and toggle the underline together.
    view = finder.findRequiredView(source, R.id.goods_all, "field 'goodsAll' and method 'onViewClicked'");
    target.goodsAll = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The underline views are not cast, because only their visibility is changed.
    view = finder.findRequiredView(source, R.id.goods_all_v, "field 'goodsAllV'");
    target.goodsAllV = view;
    view = finder.findRequiredView(source, R.id.goods_pending, "field 'goodsPending' and method 'onViewClicked'");
    target.goodsPending = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.goods_pending_v, "field 'goodsPendingV'");
    target.goodsPendingV = view;
    view = finder.findRequiredView(source, R.id.goods_processed, "field 'goodsProcessed' and method 'onViewClicked'");
    target.goodsProcessed = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.goods_processed_v, "field 'goodsProcessedV'");
    target.goodsProcessedV = view;
    // Holds the three fragment pages. The activity keeps its selected page and the highlighted tab
    // in step.
    view = finder.findRequiredView(source, R.id.goods_conversion_VP, "field 'goodsConversionVP'");
    target.goodsConversionVP = (ViewPager) view;
    // The declare row opens the publish popup and the collect row opens the personal centre, both
    // through the same onViewClicked switch.
    view = finder.findRequiredView(source, R.id.cativity_family_declare, "field 'mCativityFamilyDeclare' and method 'onViewClicked'");
    target.mCativityFamilyDeclare = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cativity_family_collect, "field 'mCativityFamilyCollect' and method 'onViewClicked'");
    target.mCativityFamilyCollect = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The button bar and root layout are bound only as fields; no click handling is attached.
    view = finder.findRequiredView(source, R.id.activity_family_button, "field 'mActivityFamilyButton'");
    target.mActivityFamilyButton = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_requirements_and_resources, "field 'mActivityRequirementsAndResources'");
    target.mActivityRequirementsAndResources = (LinearLayout) view;
  }

  /**
   * Clears all eleven fields that inject assigned.
   */
  public static void reset(com.belvoro.dajiabang.family.requirements.RequirementsAndResourcesActivity target) {
    target.goodsAll = null;
    target.goodsAllV = null;
    target.goodsPending = null;
    target.goodsPendingV = null;
    target.goodsProcessed = null;
    target.goodsProcessedV = null;
    target.goodsConversionVP = null;
    target.mCativityFamilyDeclare = null;
    target.mCativityFamilyCollect = null;
    target.mActivityFamilyButton = null;
    target.mActivityRequirementsAndResources = null;
  }
}

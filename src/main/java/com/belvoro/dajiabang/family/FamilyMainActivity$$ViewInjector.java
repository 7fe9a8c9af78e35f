/*
 * Binds FamilyMainActivity's layout views to its fields. inject looks up each id in source through
 * the ButterKnife finder, casts the view to the field's type and stores it on target. For seven of
 * the views it also attaches a click listener that forwards to target.onViewClicked. reset sets
 * the same fifteen fields back to null. inject has to run, as the activity's onCreate does through
 * ButterKnife.inject, before any of these fields is read.
 */
package com.belvoro.dajiabang.family;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FamilyMainActivity$$ViewInjector {
  /**
   * target is declared final so the anonymous click listeners below can capture it; each listener
   * keeps a reference to the activity for as long as its view keeps the listener.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.FamilyMainActivity target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description string when the id is
    // not found in source, so every id here must exist in the layout. The cast on the next line
    // throws ClassCastException if the view's actual type differs from the field's type.
    view = finder.findRequiredView(source, R.id.activity_back, "field 'mBaseActivityBack' and method 'onViewClicked'");
    target.mBaseActivityBack = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // All seven listeners call the same onViewClicked, which chooses the action by the
          // clicked view's id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.base_activity_title_text, "field 'mBaseActivityTitleText'");
    target.mBaseActivityTitleText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.activity_message, "field 'mBaseActivityMore' and method 'onViewClicked'");
    target.mBaseActivityMore = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_demandManage_allNum, "field 'mTvDemandManageAllNum'");
    target.mTvDemandManageAllNum = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.base_activity_title, "field 'mBaseActivityTitle'");
    target.mBaseActivityTitle = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.base_activity_divider_line, "field 'mBaseActivityDividerLine'");
    // No cast is needed because this field is declared as a plain View.
    target.mBaseActivityDividerLine = view;
    view = finder.findRequiredView(source, R.id.activity_family_Banner, "field 'mActivityFamilyBanner'");
    target.mActivityFamilyBanner = (com.bigkoo.convenientbanner.ConvenientBanner) view;
    view = finder.findRequiredView(source, R.id.cativity_family_declare, "field 'mCativityFamilyDeclare' and method 'onViewClicked'");
    target.mCativityFamilyDeclare = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cativity_family_collect, "field 'mCativityFamilyCollect' and method 'onViewClicked'");
    target.mCativityFamilyCollect = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_family_button, "field 'mActivityFamilyButton'");
    target.mActivityFamilyButton = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_family_demand, "field 'mActivityFamilyDemand' and method 'onViewClicked'");
    target.mActivityFamilyDemand = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_family_group, "field 'mActivityFamilyGroup' and method 'onViewClicked'");
    target.mActivityFamilyGroup = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_family_family, "field 'mActivityFamilyFamily' and method 'onViewClicked'");
    target.mActivityFamilyFamily = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_family_main, "field 'mActivityFamilyMain'");
    target.mActivityFamilyMain = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_familyMain_bg, "field 'ivFamilyMainBg'");
    target.ivFamilyMainBg = (android.widget.ImageView) view;
  }

  /**
   * Nulls every field that inject assigned, dropping the activity's view references; the click
   * listeners that inject attached are not removed here.
   */
  public static void reset(com.belvoro.dajiabang.family.FamilyMainActivity target) {
    target.mBaseActivityBack = null;
    target.mBaseActivityTitleText = null;
    target.mBaseActivityMore = null;
    target.mTvDemandManageAllNum = null;
    target.mBaseActivityTitle = null;
    target.mBaseActivityDividerLine = null;
    target.mActivityFamilyBanner = null;
    target.mCativityFamilyDeclare = null;
    target.mCativityFamilyCollect = null;
    target.mActivityFamilyButton = null;
    target.mActivityFamilyDemand = null;
    target.mActivityFamilyGroup = null;
    target.mActivityFamilyFamily = null;
    target.mActivityFamilyMain = null;
    target.ivFamilyMainBg = null;
  }
}

/*
 * Binds InComeDeatailsActivity's sixteen view fields to the views with matching ids under source.
 * The four header texts, a plain and a Top copy each for income and for points, all call the
 * activity's OnClick, which tells them apart by id. The underline views beside them are bound as
 * plain View without a cast, and reset nulls every field that inject set.
 */
package com.belvoro.dajiabang;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import view.CustomViewPager;

public class InComeDeatailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InComeDeatailsActivity target, Object source) {
    View view;
    // Each lookup is required, so the layout must contain every id listed here or inject fails
    // with that field's description.
    view = finder.findRequiredView(source, R.id.incomedetails_keyong, "field 'incomedetailsKeyong'");
    target.incomedetailsKeyong = (TextView) view;
    view = finder.findRequiredView(source, R.id.incomedetails_now, "field 'incomedetailsNow'");
    target.incomedetailsNow = (TextView) view;
    view = finder.findRequiredView(source, R.id.incomedetails_VP, "field 'incomedetailsVP'");
    // incomedetailsVP is a CustomViewPager distinct from vpIncomeDetail, which is the pager bound
    // at the end and used by the activity for its tabs.
    target.incomedetailsVP = (CustomViewPager) view;
    // Clicks here and on the three other header texts are forwarded unchanged, so OnClick receives
    // the clicked view and switches on its id.
    view = finder.findRequiredView(source, R.id.incomedetails_income, "field 'incomedetailsIncome' and method 'OnClick'");
    target.incomedetailsIncome = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The underline is kept as a bare View since the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.incomedetails_incomeView, "field 'incomedetailsIncomeView'");
    target.incomedetailsIncomeView = view;
    view = finder.findRequiredView(source, R.id.incomedetails_sing, "field 'incomedetailsSing' and method 'OnClick'");
    target.incomedetailsSing = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.incomedetails_singView, "field 'incomedetailsSingView'");
    target.incomedetailsSingView = view;
    // The Top header pair is bound the same way as the plain pair, each under its own ids.
    view = finder.findRequiredView(source, R.id.incomedetails_incomeTop, "field 'incomedetailsIncomeTop' and method 'OnClick'");
    target.incomedetailsIncomeTop = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.incomedetails_incomeViewTop, "field 'incomedetailsIncomeViewTop'");
    target.incomedetailsIncomeViewTop = view;
    view = finder.findRequiredView(source, R.id.incomedetails_singTop, "field 'incomedetailsSingTop' and method 'OnClick'");
    target.incomedetailsSingTop = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.incomedetails_singViewTop, "field 'incomedetailsSingViewTop'");
    target.incomedetailsSingViewTop = view;
    view = finder.findRequiredView(source, R.id.incomeDeatils_topView, "field 'incomeDeatilsTopView'");
    target.incomeDeatilsTopView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.incomeDeatils_View, "field 'incomeDeatilsView'");
    target.incomeDeatilsView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.incomedetails_tv, "field 'incomedetailsTv'");
    target.incomedetailsTv = (TextView) view;
    // The TabLayout and the ViewPager are bound separately; the activity links them after
    // injection with setupWithViewPager.
    view = finder.findRequiredView(source, R.id.tab_incomeDetail, "field 'tabIncomeDetail'");
    target.tabIncomeDetail = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_incomeDetail, "field 'vpIncomeDetail'");
    target.vpIncomeDetail = (ViewPager) view;
  }

  /**
   * Clearing the fields drops the activity's references to the views, so the activity must not use
   * them afterwards.
   */
  public static void reset(InComeDeatailsActivity target) {
    target.incomedetailsKeyong = null;
    target.incomedetailsNow = null;
    target.incomedetailsVP = null;
    target.incomedetailsIncome = null;
    target.incomedetailsIncomeView = null;
    target.incomedetailsSing = null;
    target.incomedetailsSingView = null;
    target.incomedetailsIncomeTop = null;
    target.incomedetailsIncomeViewTop = null;
    target.incomedetailsSingTop = null;
    target.incomedetailsSingViewTop = null;
    target.incomeDeatilsTopView = null;
    target.incomeDeatilsView = null;
    target.incomedetailsTv = null;
    target.tabIncomeDetail = null;
    target.vpIncomeDetail = null;
  }
}

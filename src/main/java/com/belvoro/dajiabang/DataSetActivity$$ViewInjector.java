/*
 * Binds each view field of DataSetActivity to its layout view and connects click listeners to the
 * activity's two dispatch methods. inject looks up each id through the ButterKnife Finder on the
 * given source, casts the view to the field's declared widget type and stores it on the target.
 * Views that also have a handler get an anonymous listener that passes the clicked view on, so the
 * handler can switch on its id. reset nulls the same fields again. inject must run before any
 * field is read, and after reset the fields stay null until inject runs again.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Static holder for the binding code; it keeps no state of its own, so every result is stored on
 * the DataSetActivity passed in.
 */
public class DataSetActivity$$ViewInjector {
  /**
   * target is final because each anonymous listener captures it and calls back into it long after
   * inject returns. The single local view is reused for every lookup, so each listener must be
   * attached right after its own lookup and before the next lookup reassigns the variable.
   */
  public static void inject(ButterKnife.Finder finder, final DataSetActivity target, Object source) {
    View view;
    // The quoted text names the field and handler being bound. ButterKnife uses it in the error it
    // raises when the id is absent from source, so a missing view fails here rather than showing
    // up later as a null field.
    view = finder.findRequiredView(source, R.id.data_heard, "field 'dataHeard' and method 'OnClick'");
    // The cast must match the widget type in the layout; a mismatch throws ClassCastException
    // during inject, before the screen is usable.
    target.dataHeard = (ImageView) view;
    // Clicks on the avatar go to OnClick, which starts the image picker under request 101. The
    // same pattern repeats for sex, location, age, engaged, interest and the save button.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The nickname input only needs a reference, so no listener is attached.
    view = finder.findRequiredView(source, R.id.data_name, "field 'dataName'");
    target.dataName = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_sex, "field 'dataSex' and method 'OnClick'");
    target.dataSex = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_ads, "field 'dataAds' and method 'OnClick'");
    target.dataAds = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_age, "field 'dataAge' and method 'OnClick'");
    target.dataAge = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_engaged, "field 'dataEngaged' and method 'OnClick'");
    target.dataEngaged = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_interest, "field 'dataInterest' and method 'OnClick'");
    target.dataInterest = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_ok, "field 'dataOk' and method 'OnClick'");
    target.dataOk = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // From here on the handler is onViewClicked rather than OnClick; it covers the two industry
    // pickers, the education picker and the unit pickers.
    view = finder.findRequiredView(source, R.id.data_engaged_teday, "field 'mDataEngagedTeday' and method 'onViewClicked'");
    target.mDataEngagedTeday = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_educational_level, "field 'mDataEducationalLevel' and method 'onViewClicked'");
    target.mDataEducationalLevel = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_engaged_oldday, "field 'mDataEngagedOldday' and method 'onViewClicked'");
    target.mDataEngagedOldday = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // These text inputs are read only when saving, so they are bound without listeners.
    view = finder.findRequiredView(source, R.id.data_work_time, "field 'mDataWorkTime'");
    target.mDataWorkTime = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_best_industry, "field 'mDataBestIndustry'");
    target.mDataBestIndustry = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_best_relationship, "field 'mDataBestRelationship'");
    target.mDataBestRelationship = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_best_person, "field 'mDataBestPerson'");
    target.mDataBestPerson = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_solve_Resources, "field 'mDataSolveResources'");
    target.mDataSolveResources = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_email, "field 'mDataEmail'");
    target.mDataEmail = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_qq, "field 'mDataQq'");
    target.mDataQq = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_weixin, "field 'mDataWeixin'");
    target.mDataWeixin = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_explain_products, "field 'mDataExplainProducts'");
    target.mDataExplainProducts = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_main_products, "field 'mDataMainProducts'");
    target.mDataMainProducts = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_max_year_output, "field 'mDataMaxYearOutput'");
    target.mDataMaxYearOutput = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_max_unit, "field 'mDataMaxUnit'");
    target.mDataMaxUnit = (TextView) view;
    // For the first two figures the whole row is clickable and opens the unit picker, while the
    // unit labels mDataMaxUnit and mDataOneUnit have no listener of their own.
    view = finder.findRequiredView(source, R.id.data_rl_year, "field 'mDataRlYear' and method 'onViewClicked'");
    target.mDataRlYear = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_one_year_output, "field 'mDataOneYearOutput'");
    target.mDataOneYearOutput = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_one_unit, "field 'mDataOneUnit'");
    target.mDataOneUnit = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_rl_year_one, "field 'mDataRlYearOne' and method 'onViewClicked'");
    target.mDataRlYearOne = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_one_year_output2, "field 'mDataOneYearOutput2'");
    target.mDataOneYearOutput2 = (EditText) view;
    // For the second and third figures it is the other way round: the unit label itself is
    // clickable, and the enclosing rows bound after it get no listener.
    view = finder.findRequiredView(source, R.id.data_one_unit2, "field 'mDataOneUnit2' and method 'onViewClicked'");
    target.mDataOneUnit2 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_rl_year_one2, "field 'mDataRlYearOne2'");
    target.mDataRlYearOne2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.data_one_year_output3, "field 'mDataOneYearOutput3'");
    target.mDataOneYearOutput3 = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_year_3, "field 'mDataYear3'");
    target.mDataYear3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_year_2, "field 'mDataYear2'");
    target.mDataYear2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_year_1, "field 'mDataYear1'");
    target.mDataYear1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.data_one_unit3, "field 'mDataOneUnit3' and method 'onViewClicked'");
    target.mDataOneUnit3 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_rl_year_one3, "field 'mDataRlYearOne3'");
    target.mDataRlYearOne3 = (RelativeLayout) view;
    // The shop-type label and its container are bound without listeners; onCreate only changes
    // their text and visibility.
    view = finder.findRequiredView(source, R.id.tv_dataset_shopType, "field 'tvDatasetShopType'");
    target.tvDatasetShopType = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_dataset_shopType, "field 'llayoutDatasetShopType'");
    target.llayoutDatasetShopType = (LinearLayout) view;
  }

  /**
   * Nulls each field that inject set, in the same order, so the activity no longer holds the
   * views; reading any of them afterwards gives null until inject runs again. Listeners already
   * attached to the views are not removed here.
   */
  public static void reset(DataSetActivity target) {
    target.dataHeard = null;
    target.dataName = null;
    target.dataSex = null;
    target.dataAds = null;
    target.dataAge = null;
    target.dataEngaged = null;
    target.dataInterest = null;
    target.dataOk = null;
    target.mDataEngagedTeday = null;
    target.mDataEducationalLevel = null;
    target.mDataEngagedOldday = null;
    target.mDataWorkTime = null;
    target.mDataBestIndustry = null;
    target.mDataBestRelationship = null;
    target.mDataBestPerson = null;
    target.mDataSolveResources = null;
    target.mDataEmail = null;
    target.mDataQq = null;
    target.mDataWeixin = null;
    target.mDataExplainProducts = null;
    target.mDataMainProducts = null;
    target.mDataMaxYearOutput = null;
    target.mDataMaxUnit = null;
    target.mDataRlYear = null;
    target.mDataOneYearOutput = null;
    target.mDataOneUnit = null;
    target.mDataRlYearOne = null;
    target.mDataOneYearOutput2 = null;
    target.mDataOneUnit2 = null;
    target.mDataRlYearOne2 = null;
    target.mDataOneYearOutput3 = null;
    target.mDataYear3 = null;
    target.mDataYear2 = null;
    target.mDataYear1 = null;
    target.mDataOneUnit3 = null;
    target.mDataRlYearOne3 = null;
    target.tvDatasetShopType = null;
    target.llayoutDatasetShopType = null;
  }
}

/*
 * Binds the survey activity's view fields from a layout source and routes clicks on three views to
 * the activity's one OnClick method. Seven fields are only looked up and assigned. The first
 * "more" icon is both stored and wired, and the back and second "more" icons are only wired. reset
 * nulls the same eight fields that inject assigns.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SurveyActivity2$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the given description when the id
   * is absent from source. A layout missing any of these ids therefore stops injection instead of
   * leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final SurveyActivity2 target, Object source) {
    target.refreshRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.refresh_recyclerView, "field 'refreshRecyclerView'");
    target.productDetailsPublish = (TextView) finder.findRequiredView(source, R.id.product_details_publish, "field 'productDetailsPublish'");
    target.productDetailsNum = (TextView) finder.findRequiredView(source, R.id.product_details_num, "field 'productDetailsNum'");
    target.productDetailsComment = (RelativeLayout) finder.findRequiredView(source, R.id.product_details_comment, "field 'productDetailsComment'");
    target.productDetailsCollection = (ImageView) finder.findRequiredView(source, R.id.product_details_collection, "field 'productDetailsCollection'");
    target.productDetailsBottomLV = (LinearLayout) finder.findRequiredView(source, R.id.product_details_bottomLV, "field 'productDetailsBottomLV'");
    target.rlayout_survey_title = (RelativeLayout) finder.findRequiredView(source, R.id.rlayout_survey_title, "field 'rlayout_survey_title'");

    View view;
    // This view is both kept in a field and given a listener, which is why its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.iv_survey_more1, "field 'iv_survey_more1' and method 'OnClick'");
    target.iv_survey_more1 = (ImageView)view;
    ((View) view).setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                target.OnClick(v);
              }
            });

    // The back and second "more" views are not kept in fields, so only their listeners hold them;
    // reset has nothing to clear for them.
    finder.findRequiredView(source, R.id.iv_survey_back, "method 'OnClick'").setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) { target.OnClick(v); } });
    finder.findRequiredView(source, R.id.iv_survey_more2, "method 'OnClick'").setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) { target.OnClick(v); } });
  }

  /**
   * Clears the eight fields set by inject. The click listeners stay on the views and still hold
   * target.
   */
  public static void reset(SurveyActivity2 target) {
    target.refreshRecyclerView = null;
    target.productDetailsPublish = null;
    target.productDetailsNum = null;
    target.productDetailsComment = null;
    target.productDetailsCollection = null;
    target.productDetailsBottomLV = null;
    target.rlayout_survey_title = null;
    target.iv_survey_more1 = null;
  }
}

/*
 * Binds each view of the order-details screen to its field on an EvaluateDetailsActivity, and
 * later clears those fields again. inject looks up every view id through the ButterKnife Finder on
 * the given source, casts the view to the field's declared type and stores it on the target. The
 * merchant text view also gets a click listener that forwards to the activity's OnClick method.
 * reset sets the same fields back to null, so it pairs with a prior inject on the same target.
 */
package com.belvoro.dajiabang.Evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class EvaluateDetailsActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so an id missing from the inflated layout stops
   * injection with an error that quotes the description string, e.g. "field
   * 'tvEvaluateDetailsOrderNum'". The casts assume the layout declares each id with a compatible
   * widget type; a mismatch fails with a ClassCastException at that line.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.Evaluate.EvaluateDetailsActivity target, Object source) {
    // One local is reused for every lookup; each found view is copied into its target field before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_orderState, "field 'tvEvaluateDetailsOrderState'");
    target.tvEvaluateDetailsOrderState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_orderNum, "field 'tvEvaluateDetailsOrderNum'");
    target.tvEvaluateDetailsOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_goodsNum, "field 'tvEvaluateDetailsGoodsNum'");
    target.tvEvaluateDetailsGoodsNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_ordertTime, "field 'tvEvaluateDetailsOrdertTime'");
    target.tvEvaluateDetailsOrdertTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_evaluateDetails_head, "field 'ivEvaluateDetailsHead'");
    target.ivEvaluateDetailsHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_name, "field 'tvEvaluateDetailsName'");
    target.tvEvaluateDetailsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_info, "field 'tvEvaluateDetailsInfo'");
    target.tvEvaluateDetailsInfo = (TextView) view;
    // The description names both the field and the method because this single view serves as a
    // stored field and as a click source.
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_merchant, "field 'tvEvaluateDetailsMerchant' and method 'OnClick'");
    target.tvEvaluateDetailsMerchant = (TextView) view;
    // target is a final parameter, so the anonymous listener can capture it; the clicked view is
    // passed on and OnClick switches on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_level, "field 'tvEvaluateDetailsLevel'");
    target.tvEvaluateDetailsLevel = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_season, "field 'tvEvaluateDetailsSeason'");
    target.tvEvaluateDetailsSeason = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_brand, "field 'tvEvaluateDetailsBrand'");
    target.tvEvaluateDetailsBrand = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_texture, "field 'tvEvaluateDetailsTexture'");
    target.tvEvaluateDetailsTexture = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_way, "field 'tvEvaluateDetailsWay'");
    target.tvEvaluateDetailsWay = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_price, "field 'tvEvaluateDetailsPrice'");
    target.tvEvaluateDetailsPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_group, "field 'tvEvaluateDetailsGroup'");
    target.tvEvaluateDetailsGroup = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_type, "field 'tvEvaluateDetailsType'");
    target.tvEvaluateDetailsType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_color, "field 'tvEvaluateDetailsColor'");
    target.tvEvaluateDetailsColor = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_employ, "field 'tvEvaluateDetailsEmploy'");
    target.tvEvaluateDetailsEmploy = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_time, "field 'tvEvaluateDetailsTime'");
    target.tvEvaluateDetailsTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_num, "field 'tvEvaluateDetailsNum'");
    target.tvEvaluateDetailsNum = (TextView) view;
    // The two LinearLayout containers are bound like the text views; the activity later shows
    // exactly one of them depending on whether the order has a season value.
    view = finder.findRequiredView(source, R.id.llayout_evaluateDetail1, "field 'llayoutEvaluateDetail1'");
    target.llayoutEvaluateDetail1 = (LinearLayout) view;
    // The fields ending in 1 are a second copy of a subset of the detail rows, living inside the
    // alternate layout, so they need their own ids and lookups.
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_level1, "field 'tvEvaluateDetailsLevel1'");
    target.tvEvaluateDetailsLevel1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_brand1, "field 'tvEvaluateDetailsBrand1'");
    target.tvEvaluateDetailsBrand1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_way1, "field 'tvEvaluateDetailsWay1'");
    target.tvEvaluateDetailsWay1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_time1, "field 'tvEvaluateDetailsTime1'");
    target.tvEvaluateDetailsTime1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_num1, "field 'tvEvaluateDetailsNum1'");
    target.tvEvaluateDetailsNum1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_employ1, "field 'tvEvaluateDetailsEmploy1'");
    target.tvEvaluateDetailsEmploy1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_evaluateDetails_price1, "field 'tvEvaluateDetailsPrice1'");
    target.tvEvaluateDetailsPrice1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_evaluateDetail2, "field 'llayoutEvaluateDetail2'");
    target.llayoutEvaluateDetail2 = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the activity no longer holds
   * references to views from a discarded layout.
   */
  public static void reset(com.belvoro.dajiabang.Evaluate.EvaluateDetailsActivity target) {
    target.tvEvaluateDetailsOrderState = null;
    target.tvEvaluateDetailsOrderNum = null;
    target.tvEvaluateDetailsGoodsNum = null;
    target.tvEvaluateDetailsOrdertTime = null;
    target.ivEvaluateDetailsHead = null;
    target.tvEvaluateDetailsName = null;
    target.tvEvaluateDetailsInfo = null;
    target.tvEvaluateDetailsMerchant = null;
    target.tvEvaluateDetailsLevel = null;
    target.tvEvaluateDetailsSeason = null;
    target.tvEvaluateDetailsBrand = null;
    target.tvEvaluateDetailsTexture = null;
    target.tvEvaluateDetailsWay = null;
    target.tvEvaluateDetailsPrice = null;
    target.tvEvaluateDetailsGroup = null;
    target.tvEvaluateDetailsType = null;
    target.tvEvaluateDetailsColor = null;
    target.tvEvaluateDetailsEmploy = null;
    target.tvEvaluateDetailsTime = null;
    target.tvEvaluateDetailsNum = null;
    target.llayoutEvaluateDetail1 = null;
    target.tvEvaluateDetailsLevel1 = null;
    target.tvEvaluateDetailsBrand1 = null;
    target.tvEvaluateDetailsWay1 = null;
    target.tvEvaluateDetailsTime1 = null;
    target.tvEvaluateDetailsNum1 = null;
    target.tvEvaluateDetailsEmploy1 = null;
    target.tvEvaluateDetailsPrice1 = null;
    target.llayoutEvaluateDetail2 = null;
  }
}

/*
 * Binds the merchant details screen's views by id into the activity's fields, casting each one to
 * its declared widget type. Clicks on four of them (the link, the name-and-phone line, the collect
 * row and the message row) are forwarded to the activity's single OnClick method, which branches
 * on the view id. inject has to run before any of those fields is read. reset sets the same fields
 * back to null so the activity stops holding its views.
 */
package com.belvoro.dajiabang.Evaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MerchantDetailsActivity$$ViewInjector {
  /**
   * The single view variable holds each lookup only until it is cast into its field. That makes
   * every id-to-field pair independent of the others. If a view fails to cast to its field's type,
   * an exception stops the rest of the binding.
   */
  public static void inject(ButterKnife.Finder finder, final MerchantDetailsActivity target, Object source) {
    View view;
    // The description string is used only in the error that findRequiredView raises when the id is
    // missing from source. The layout must therefore contain every id listed here.
    view = finder.findRequiredView(source, R.id.iv_merchantDetails_head, "field 'ivMerchantDetailsHead'");
    target.ivMerchantDetailsHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_merchantDetails_title, "field 'tvMerchantDetailsTitle'");
    target.tvMerchantDetailsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_merchantDetails_address, "field 'tvMerchantDetailsAddress'");
    target.tvMerchantDetailsAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_merchantDetails_QQ, "field 'tvMerchantDetailsQQ'");
    target.tvMerchantDetailsQQ = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_merchantDetails_WX, "field 'tvMerchantDetailsWX'");
    target.tvMerchantDetailsWX = (TextView) view;
    // The link view gets a field and a click listener here. Its long-click listener is attached
    // separately by the activity.
    view = finder.findRequiredView(source, R.id.tv_merchantDetails_link, "field 'tvMerchantDetailsLink' and method 'OnClick'");
    target.tvMerchantDetailsLink = (TextView) view;
    // Every listener captures the final target and passes along the clicked view, so OnClick can
    // tell the four sources apart by getId.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_merchantDetails_NameAndTel, "field 'tvMerchantDetailsNameAndTel' and method 'OnClick'");
    target.tvMerchantDetailsNameAndTel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_merchantDetails_addressDeltails, "field 'tvMerchantDetailsAddressDeltails'");
    target.tvMerchantDetailsAddressDeltails = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_merchantDetails_collect, "field 'ivMerchantDetailsCollect'");
    target.ivMerchantDetailsCollect = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_merchantDetails_collect, "field 'llayoutMerchantDetailsCollect' and method 'OnClick'");
    target.llayoutMerchantDetailsCollect = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_merchantDetails_msg, "field 'llayoutMerchantDetailsMsg' and method 'OnClick'");
    target.llayoutMerchantDetailsMsg = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_merchantDetails_bottom, "field 'llayoutMerchantDetailsBottom'");
    target.llayoutMerchantDetailsBottom = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_merchant_details, "field 'activityMerchantDetails'");
    target.activityMerchantDetails = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rv_merchantDetails_pic, "field 'rvMerchantDetailsPic'");
    target.rvMerchantDetailsPic = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_merchantDetails_company, "field 'tvMerchantDetailsCompany'");
    target.tvMerchantDetailsCompany = (TextView) view;
  }

  /**
   * Clears exactly the fields that inject set. The click listeners stay attached to the views
   * themselves.
   */
  public static void reset(MerchantDetailsActivity target) {
    target.ivMerchantDetailsHead = null;
    target.tvMerchantDetailsTitle = null;
    target.tvMerchantDetailsAddress = null;
    target.tvMerchantDetailsQQ = null;
    target.tvMerchantDetailsWX = null;
    target.tvMerchantDetailsLink = null;
    target.tvMerchantDetailsNameAndTel = null;
    target.tvMerchantDetailsAddressDeltails = null;
    target.ivMerchantDetailsCollect = null;
    target.llayoutMerchantDetailsCollect = null;
    target.llayoutMerchantDetailsMsg = null;
    target.llayoutMerchantDetailsBottom = null;
    target.activityMerchantDetails = null;
    target.rvMerchantDetailsPic = null;
    target.tvMerchantDetailsCompany = null;
  }
}

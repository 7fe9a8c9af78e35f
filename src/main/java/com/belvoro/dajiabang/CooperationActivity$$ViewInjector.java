/*
 * Binds the six views of a CooperationActivity to its fields and sends clicks on the region, type
 * and confirm views to its OnClick method. `inject` does all lookups in one pass, and `reset`
 * clears the same fields afterwards.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CooperationActivity$$ViewInjector {
  /**
   * Each lookup is required and carries a description naming the field, plus the method if any, so
   * a failed lookup can say which binding had no view. The casts assume the layout gives each id
   * the matching widget type.
   */
  public static void inject(ButterKnife.Finder finder, final CooperationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_cooperation, "field 'wvCooperation'");
    target.wvCooperation = (WebView) view;
    view = finder.findRequiredView(source, R.id.tv_cooperation_ads, "field 'tvCooperationAds' and method 'OnClick'");
    target.tvCooperationAds = (TextView) view;
    // All three listeners forward the clicked view to the same `target.OnClick`, which tells them
    // apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cooperation_name, "field 'tvCooperationName'");
    target.tvCooperationName = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cooperation_phone, "field 'tvCooperationPhone'");
    target.tvCooperationPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cooperation_type, "field 'tvCooperationType' and method 'OnClick'");
    target.tvCooperationType = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cooperation_confirm, "field 'tvCooperationConfirm' and method 'OnClick'");
    target.tvCooperationConfirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
  }

  /**
   * Nulls every field that `inject` set. The click listeners stay attached to the views
   * themselves.
   */
  public static void reset(CooperationActivity target) {
    target.wvCooperation = null;
    target.tvCooperationAds = null;
    target.tvCooperationName = null;
    target.tvCooperationPhone = null;
    target.tvCooperationType = null;
    target.tvCooperationConfirm = null;
  }
}

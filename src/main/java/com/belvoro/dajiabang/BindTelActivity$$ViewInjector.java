/*
 * Binds the four views of the phone-binding screen onto the activity's fields. Clicks on the
 * get-code and confirm views go to the activity's single onClick, which tells them apart by view
 * id. reset nulls the same four fields so the activity stops holding its views.
 */
package com.belvoro.dajiabang;

import android.view.View;

import butterknife.ButterKnife;

public class BindTelActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.BindTelActivity target, Object source) {
    View view;
    // Every lookup is required, so a missing id stops inject at that view and reports the
    // description string given here.
    view = finder.findRequiredView(source, R.id.bindtl_ET, "field 'bindtlET'");
    target.bindtlET = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.bindtel_getCode, "field 'bindtelGetCode' and method 'onClick'");
    target.bindtelGetCode = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick( android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bindtel_code, "field 'bindtelCode'");
    target.bindtelCode = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.bindTel_ok, "field 'bindTelOk' and method 'onClick'");
    target.bindTelOk = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick( android.view.View p0) {
          target.onClick(p0);
        }
      });
  }
  public static void reset(com.belvoro.dajiabang.BindTelActivity target) {
    target.bindtlET = null;
    target.bindtelGetCode = null;
    target.bindtelCode = null;
    target.bindTelOk = null;
  }
}

/*
 * Binds PrivilegeBindActivity's two input fields, a time label and the confirm button by id,
 * casting each view to its field's type and assigning it directly. Clicks on the confirm button
 * are forwarded to the activity's OnClick. reset sets all four fields back to null.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PrivilegeBindActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PrivilegeBindActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_privelegeBind_num, "field 'etPrivelegeBindNum'");
    target.etPrivelegeBindNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_privelegeBind_password, "field 'etPrivelegeBindPassword'");
    target.etPrivelegeBindPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_privelegeBind_time, "field 'tvPrivelegeBindTime'");
    target.tvPrivelegeBindTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_privilegeBind_confirm, "field 'tvPrivilegeBindConfirm' and method 'OnClick'");
    target.tvPrivilegeBindConfirm = (TextView) view;
    // Only the confirm button gets a listener; the inputs and the label are bound as fields alone.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  public static void reset(PrivilegeBindActivity target) {
    target.etPrivelegeBindNum = null;
    target.etPrivelegeBindPassword = null;
    target.tvPrivelegeBindTime = null;
    target.tvPrivilegeBindConfirm = null;
  }
}

/*
 * Binds the Alipay binding form: the account and name inputs and the confirm button are found by
 * id and stored on the activity. Clicks on the button are passed to OnClick along with the clicked
 * view.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class BindAlipayActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BindAlipayActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bindAlipay_number, "field 'bindAlipayNumber'");
    target.bindAlipayNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.bindAlipay_name, "field 'bindAlipayName'");
    target.bindAlipayName = (EditText) view;
    view = finder.findRequiredView(source, R.id.bindAlipay_ok, "field 'bindAlipayOk' and method 'OnClick'");
    target.bindAlipayOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Clears all three view fields, so inject must run again before any of them is used.
   */
  public static void reset(BindAlipayActivity target) {
    target.bindAlipayNumber = null;
    target.bindAlipayName = null;
    target.bindAlipayOk = null;
  }
}

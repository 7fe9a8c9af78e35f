/*
 * Binds the password screen's views for ButterKnife: inject finds each required view by its id in
 * source, casts it to the field's type and stores it on the target, and wires the OK button's
 * click to the target's OnClick; reset sets the same five fields back to null.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PassSetActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PassSetActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pass_oldpass, "field 'passOldpass'");
    target.passOldpass = (EditText) view;
    view = finder.findRequiredView(source, R.id.pass_newpass, "field 'passNewpass'");
    target.passNewpass = (EditText) view;
    view = finder.findRequiredView(source, R.id.pass_newpass2, "field 'passNewpass2'");
    target.passNewpass2 = (EditText) view;
    // passOk is the only view here given a listener; each tap is forwarded unchanged to
    // PassSetActivity.OnClick, which does all validation.
    view = finder.findRequiredView(source, R.id.pass_ok, "field 'passOk' and method 'OnClick'");
    target.passOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.old_view, "field 'oldView'");
    target.oldView = (LinearLayout) view;
  }

  public static void reset(PassSetActivity target) {
    target.passOldpass = null;
    target.passNewpass = null;
    target.passNewpass2 = null;
    target.passOk = null;
    target.oldView = null;
  }
}

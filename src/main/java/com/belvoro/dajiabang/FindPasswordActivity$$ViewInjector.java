/*
 * Binds FindPasswordActivity's six annotated fields to the views with matching ids in the given
 * source. It wires the get-code view and the confirm view to the activity's single OnClick, and
 * reset sets every field back to null. Each lookup uses findRequiredView, so inject fails when any
 * id is absent from the layout. It must run after the content view is set.
 */
package com.belvoro.dajiabang;

import android.view.View;

import butterknife.ButterKnife;

public class FindPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FindPasswordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.findpass_tel, "field 'findpassTel'");
    target.findpassTel = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.findpass_code, "field 'findpassCode'");
    target.findpassCode = (android.widget.EditText) view;
    // First of the two views that forward clicks. The listener captures target and passes along
    // the clicked view, which lets OnClick tell the two buttons apart by id.
    view = finder.findRequiredView(source, R.id.findpass_getcode, "field 'findpassGetcode' and method 'OnClick'");
    target.findpassGetcode = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.findpass_pass, "field 'findpassPass'");
    target.findpassPass = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.findpass_pass2, "field 'findpassPass2'");
    target.findpassPass2 = (android.widget.EditText) view;
    // Shares OnClick with the get-code view, so one handler receives clicks from both buttons.
    view = finder.findRequiredView(source, R.id.findpass_ok, "field 'findpassOk' and method 'OnClick'");
    target.findpassOk = (android.widget.TextView) view;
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

  /**
   * Nulls the field references only. The click listeners set in inject remain on their views.
   */
  public static void reset(FindPasswordActivity target) {
    target.findpassTel = null;
    target.findpassCode = null;
    target.findpassGetcode = null;
    target.findpassPass = null;
    target.findpassPass2 = null;
    target.findpassOk = null;
  }
}

/*
 * Binds the back and look text views of MailResultActivity to views found by id in the source, and
 * forwards clicks on both to the activity's OnClick. inject must run before these fields are used,
 * and reset sets both to null.
 */
package com.belvoro.dajiabang.Evaluate;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MailResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MailResultActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.tv_mailResult_back, "field 'tvMailResultBack' and method 'OnClick'");
    target.tvMailResultBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mailResult_look, "field 'tvMailResultLook' and method 'OnClick'");
    target.tvMailResultLook = (TextView) view;
    // Both listeners call one OnClick, which branches on the clicked view's id.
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
  public static void reset(MailResultActivity target) {
    target.tvMailResultBack = null;
    target.tvMailResultLook = null;
  }
}

/*
 * Binds EarnMoneyActivity's read and video images to its OnClick handler. No view is stored on the
 * target, so reset has nothing to clear. A missing id makes findRequiredView fail during inject.
 */
package com.belvoro.dajiabang;

import android.view.View;

import butterknife.ButterKnife;

public class EarnMoneyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.EarnMoneyActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_earnMoney_read, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_earnMoney_video, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  public static void reset(com.belvoro.dajiabang.EarnMoneyActivity target) {
  }
}

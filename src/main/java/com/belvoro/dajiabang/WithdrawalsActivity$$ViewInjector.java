/*
 * Binds WithdrawalsActivity's amount field, confirm button and minimum-amount label for
 * ButterKnife.inject, and routes the confirm button's clicks to target.OnClick. findRequiredView
 * fails with the quoted description when an id is missing; reset nulls the three fields.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WithdrawalsActivity$$ViewInjector {
  /**
   * target is final so the click listener below can call it.
   */
  public static void inject(ButterKnife.Finder finder, final WithdrawalsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.withdrawals_ET, "field 'withdrawalsET'");
    target.withdrawalsET = (EditText) view;
    view = finder.findRequiredView(source, R.id.withdrawals_ok, "field 'withdrawalsOk' and method 'OnClick'");
    target.withdrawalsOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.withdrawals_minMoney, "field 'withdrawalsMinMoney'");
    target.withdrawalsMinMoney = (TextView) view;
  }

  public static void reset(WithdrawalsActivity target) {
    target.withdrawalsET = null;
    target.withdrawalsOk = null;
    target.withdrawalsMinMoney = null;
  }
}

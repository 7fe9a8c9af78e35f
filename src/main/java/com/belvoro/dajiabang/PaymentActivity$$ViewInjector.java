/*
 * Binds the payment screen's views for ButterKnife: inject finds each required view by id in
 * source, casts and stores it on the target, and reset nulls all seven fields. The zhifubao row,
 * the weixin row and payBtn3 each get a listener that forwards the click to
 * PaymentActivity.onClick, which tells them apart by view id; payBtn1 and payBtn2 get no listener
 * and only show which row is selected.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PaymentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PaymentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pay_btn1, "field 'payBtn1'");
    target.payBtn1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.zhifubao, "field 'zhifubao' and method 'onClick'");
    target.zhifubao = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pay_btn2, "field 'payBtn2'");
    target.payBtn2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'onClick'");
    target.weixin = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // payBtn3 shares the same onClick handler as the two rows, so its id must stay distinct from
    // theirs for the switch to route it to submission.
    view = finder.findRequiredView(source, R.id.pay_btn3, "field 'payBtn3' and method 'onClick'");
    target.payBtn3 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear, "field 'linear'");
    target.linear = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = (TextView) view;
  }

  public static void reset(PaymentActivity target) {
    target.payBtn1 = null;
    target.zhifubao = null;
    target.payBtn2 = null;
    target.weixin = null;
    target.payBtn3 = null;
    target.linear = null;
    target.payMoney = null;
  }
}

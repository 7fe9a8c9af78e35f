/*
 * Binds SendSucceedActivity's two buttons and root layout to its fields. Both buttons get
 * listeners that call the activity's onViewClicked, which tells them apart by view id. inject must
 * run before onCreate sets the first button's label. reset clears all three fields.
 */
package com.belvoro.dajiabang.family.requirements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class SendSucceedActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.requirements.SendSucceedActivity target, Object source) {
    View view;
    // The first button's label is set by the activity according to the "type" extra.
    view = finder.findRequiredView(source, R.id.activity_send_succeed_need, "field 'mActivitySendSucceedNeed' and method 'onViewClicked'");
    target.mActivitySendSucceedNeed = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_send_succeed_first, "field 'mActivitySendSucceedFirst' and method 'onViewClicked'");
    target.mActivitySendSucceedFirst = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The root layout is bound as a field only; it has no listener.
    view = finder.findRequiredView(source, R.id.activity_send_succeed, "field 'mActivitySendSucceed'");
    target.mActivitySendSucceed = (LinearLayout) view;
  }

  /**
   * Nulls every field inject assigned.
   */
  public static void reset(com.belvoro.dajiabang.family.requirements.SendSucceedActivity target) {
    target.mActivitySendSucceedNeed = null;
    target.mActivitySendSucceedFirst = null;
    target.mActivitySendSucceed = null;
  }
}

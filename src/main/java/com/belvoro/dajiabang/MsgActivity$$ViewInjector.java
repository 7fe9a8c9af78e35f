/*
 * Binds MsgActivity's message list and its pull-to-refresh container by id into the activity's
 * fields. No click handlers are attached, and reset nulls both fields.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MsgActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.MsgActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Msg_RV, "field 'MsgRV'");
    target.MsgRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.Msg_RF, "field 'MsgRF'");
    target.MsgRF = (TwinklingRefreshLayout) view;
  }

  public static void reset(com.belvoro.dajiabang.MsgActivity target) {
    target.MsgRV = null;
    target.MsgRF = null;
  }
}

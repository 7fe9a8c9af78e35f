package com.belvoro.dajiabang.family.requirements;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

/**
 * Binds the list, the refresh layout and the root by id. None of them gets a click listener,
 * because item clicks arrive through the adapter's OnItemClickListener.
 */
public class NotifcationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NotifcationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_leave_message_list_recycleview, "field 'mActivityLeaveMessageListRecycleview'");
    target.mActivityLeaveMessageListRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.activity_notifcation, "field 'mActivityNotifcation'");
    target.mActivityNotifcation = (RelativeLayout) view;
  }

  /**
   * Nulls the three fields. This is why the network callbacks check mRefresh before using it.
   */
  public static void reset(NotifcationActivity target) {
    target.mActivityLeaveMessageListRecycleview = null;
    target.mRefresh = null;
    target.mActivityNotifcation = null;
  }
}

/*
 * Binds the three views that LeaveMessageListShopActivity declares to its fields by looking up
 * each id in the source and casting it, and clears those fields again in reset.
 */
package com.belvoro.dajiabang.family.requirements;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class LeaveMessageListShopActivity$$ViewInjector {
  /**
   * Each lookup must find its view, and the quoted field name is used in the error when the id is
   * absent; the casts assume the layout holds a RecyclerView, a TwinklingRefreshLayout and a
   * RelativeLayout.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.requirements.LeaveMessageListShopActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_leave_message_list_recycleview, "field 'mActivityLeaveMessageListRecycleview'");
    target.mActivityLeaveMessageListRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.activity_leave_message_list, "field 'mActivityLeaveMessageList'");
    target.mActivityLeaveMessageList = (RelativeLayout) view;
  }

  /**
   * Nulls every bound field so the activity keeps no references to its views after it is reset.
   */
  public static void reset(com.belvoro.dajiabang.family.requirements.LeaveMessageListShopActivity target) {
    target.mActivityLeaveMessageListRecycleview = null;
    target.mRefresh = null;
    target.mActivityLeaveMessageList = null;
  }
}

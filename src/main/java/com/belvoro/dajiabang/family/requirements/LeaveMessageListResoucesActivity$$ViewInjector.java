/*
 * Binds the three views of the resource leave-message list screen from a view source into the
 * activity's fields with inject, and reset clears those same fields again.
 */
package com.belvoro.dajiabang.family.requirements;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class LeaveMessageListResoucesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.requirements.LeaveMessageListResoucesActivity target, Object source) {
    View view;
    // Each lookup is required, so a layout missing one of these ids makes findRequiredView fail
    // instead of leaving the field null. The quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.activity_leave_message_list_recycleview, "field 'mActivityLeaveMessageListRecycleview'");
    target.mActivityLeaveMessageListRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.activity_leave_message_list, "field 'mActivityLeaveMessageList'");
    target.mActivityLeaveMessageList = (RelativeLayout) view;
  }

  /**
   * Nulls each bound field so the activity no longer keeps references to the views after
   * unbinding.
   */
  public static void reset(com.belvoro.dajiabang.family.requirements.LeaveMessageListResoucesActivity target) {
    target.mActivityLeaveMessageListRecycleview = null;
    target.mRefresh = null;
    target.mActivityLeaveMessageList = null;
  }
}

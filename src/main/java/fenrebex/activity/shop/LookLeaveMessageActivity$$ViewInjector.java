/*
 * Connects LookLeaveMessageActivity to the views of its inflated layout. inject finds each
 * required view by resource id through the ButterKnife finder, casts it to the field's type and
 * stores it. The quoted field name is what the finder uses to describe a view that is missing.
 * reset nulls the same three fields, so the activity keeps no view references afterwards.
 */
package fenrebex.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class LookLeaveMessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.LookLeaveMessageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_leave_message_list_recycleview, "field 'mActivityLeaveMessageListRecycleview'");
    target.mActivityLeaveMessageListRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.activity_leave_message_list, "field 'mActivityLeaveMessageList'");
    target.mActivityLeaveMessageList = (RelativeLayout) view;
  }

  public static void reset(fenrebex.activity.shop.LookLeaveMessageActivity target) {
    target.mActivityLeaveMessageListRecycleview = null;
    target.mRefresh = null;
    target.mActivityLeaveMessageList = null;
  }
}

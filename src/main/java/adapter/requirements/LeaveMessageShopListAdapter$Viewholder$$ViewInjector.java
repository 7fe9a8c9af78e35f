/*
 * Binds the six view fields of LeaveMessageShopListAdapter.Viewholder to their views in an
 * inflated item_leave_message_list row, and clears them again. ButterKnife.inject in the holder's
 * constructor finds this class by name and calls inject; reset is the reverse.
 */
package adapter.requirements;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class LeaveMessageShopListAdapter$Viewholder$$ViewInjector {
  /**
   * Each id is required: a missing view throws with the quoted field name, and a view of another
   * type fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final LeaveMessageShopListAdapter.Viewholder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_leave_message_pic, "field 'mItemLeaveMessagePic'");
    target.mItemLeaveMessagePic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_name, "field 'mItemLeaveMessageName'");
    target.mItemLeaveMessageName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_type, "field 'mItemLeaveMessageType'");
    target.mItemLeaveMessageType = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_text, "field 'mItemLeaveMessageText'");
    target.mItemLeaveMessageText = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_time, "field 'mItemLeaveMessageTime'");
    target.mItemLeaveMessageTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_item, "field 'mItemLeaveMessageItem'");
    target.mItemLeaveMessageItem = (LinearLayout) view;
  }

  /**
   * Drops the six references inject set; fields read afterwards are null until inject runs again.
   */
  public static void reset(LeaveMessageShopListAdapter.Viewholder target) {
    target.mItemLeaveMessagePic = null;
    target.mItemLeaveMessageName = null;
    target.mItemLeaveMessageType = null;
    target.mItemLeaveMessageText = null;
    target.mItemLeaveMessageTime = null;
    target.mItemLeaveMessageItem = null;
  }
}

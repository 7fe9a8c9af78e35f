/*
 * Binds the six views of a message-list row to the Viewholder's fields and clears them again.
 * inject looks each view up by layout id and casts it, and reset sets all six back to null.
 */
package adapter.requirements;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class LeaveMessageListAdapter$Viewholder$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail the bind and name the quoted field.
   * mItemLeaveMessageItem is the row container that LeaveMessageListAdapter attaches its click
   * listener to.
   */
  public static void inject(ButterKnife.Finder finder, final LeaveMessageListAdapter.Viewholder target, Object source) {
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

  public static void reset(LeaveMessageListAdapter.Viewholder target) {
    target.mItemLeaveMessagePic = null;
    target.mItemLeaveMessageName = null;
    target.mItemLeaveMessageType = null;
    target.mItemLeaveMessageText = null;
    target.mItemLeaveMessageTime = null;
    target.mItemLeaveMessageItem = null;
  }
}

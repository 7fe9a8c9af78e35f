/*
 * Binds the six child views of one notification row to the fields of
 * NotifcationActivityAdapter.Viewholder, and reset clears those fields again.
 */
package adapter.requirements;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class NotifcationActivityAdapter$Viewholder$$ViewInjector {
  /**
   * Each view is found by its id in source through finder and cast to the type of the field it
   * fills. Because every lookup is required and is passed the field name as its description, the
   * row layout must contain all six ids, and each view must have the type it is cast to.
   */
  public static void inject(ButterKnife.Finder finder, final NotifcationActivityAdapter.Viewholder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_leave_message_pic, "field 'mItemLeaveMessagePic'");
    target.mItemLeaveMessagePic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_name, "field 'mItemLeaveMessageName'");
    target.mItemLeaveMessageName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_text, "field 'mItemLeaveMessageText'");
    target.mItemLeaveMessageText = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_type, "field 'mItemLeaveMessageType'");
    target.mItemLeaveMessageType = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_item, "field 'mItemLeaveMessageItem'");
    target.mItemLeaveMessageItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_leave_message_refuse, "field 'itemLeaveMessageRefuse'");
    target.itemLeaveMessageRefuse = (TextView) view;
  }

  /**
   * Sets all six view fields back to null, so the holder stops referring to the row's views.
   */
  public static void reset(NotifcationActivityAdapter.Viewholder target) {
    target.mItemLeaveMessagePic = null;
    target.mItemLeaveMessageName = null;
    target.mItemLeaveMessageText = null;
    target.mItemLeaveMessageType = null;
    target.mItemLeaveMessageItem = null;
    target.itemLeaveMessageRefuse = null;
  }
}

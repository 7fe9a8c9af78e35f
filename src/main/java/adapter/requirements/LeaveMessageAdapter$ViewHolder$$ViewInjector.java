/*
 * Binds the eleven views of a message-feedback row to the holder's fields and clears them again.
 * inject looks each view up by layout id in the row view and casts it to the field's type. reset
 * nulls the same fields so the holder no longer holds on to the views.
 */
package adapter.requirements;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class LeaveMessageAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails the bind for any id missing from the layout, and the quoted field name
   * is what it reports. The two RelativeLayouts are the right-hand and left-hand halves of the
   * row, and LeaveMessageAdapter shows only one of them per entry.
   */
  public static void inject(ButterKnife.Finder finder, final LeaveMessageAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_message_pic_right_liu, "field 'mItemMessagePicRightLiu'");
    target.mItemMessagePicRightLiu = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_pic_left_liu, "field 'mItemMessagePicLeftLiu'");
    target.mItemMessagePicLeftLiu = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_time, "field 'itemMessageTime'");
    target.itemMessageTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_text_right, "field 'itemMessageTextRight'");
    target.itemMessageTextRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_pic_right, "field 'itemMessagePicRight'");
    target.itemMessagePicRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_message_right, "field 'itemMessageRight'");
    target.itemMessageRight = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.item_message_pic_left, "field 'itemMessagePicLeft'");
    target.itemMessagePicLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_message_text_left, "field 'itemMessageTextLeft'");
    target.itemMessageTextLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_name_left, "field 'itemMessageNameLeft'");
    target.itemMessageNameLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_name_right, "field 'itemMessageNameRight'");
    target.itemMessageNameRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_left, "field 'itemMessageLeft'");
    target.itemMessageLeft = (RelativeLayout) view;
  }

  /**
   * Clears every field that inject assigns, in the same order.
   */
  public static void reset(LeaveMessageAdapter.ViewHolder target) {
    target.mItemMessagePicRightLiu = null;
    target.mItemMessagePicLeftLiu = null;
    target.itemMessageTime = null;
    target.itemMessageTextRight = null;
    target.itemMessagePicRight = null;
    target.itemMessageRight = null;
    target.itemMessagePicLeft = null;
    target.itemMessageTextLeft = null;
    target.itemMessageNameLeft = null;
    target.itemMessageNameRight = null;
    target.itemMessageLeft = null;
  }
}

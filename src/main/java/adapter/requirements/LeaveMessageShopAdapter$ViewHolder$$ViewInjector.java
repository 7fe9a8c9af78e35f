/*
 * Binds each view field of LeaveMessageShopAdapter.ViewHolder to its view inside an inflated
 * item_message_feedback row, and clears those fields again. ButterKnife.inject, called from the
 * holder's constructor, finds this class by its name and runs inject with the holder as target and
 * the row view as source. reset undoes that step by dropping every reference inject set.
 */
package adapter.requirements;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class LeaveMessageShopAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source through the finder and cast to the field's declared type.
   * findRequiredView throws if an id is absent, and the quoted field name goes into that error
   * message. A layout view of another type surfaces as a ClassCastException at the matching cast,
   * so the layout and the ViewHolder field types must agree.
   */
  public static void inject(ButterKnife.Finder finder, final LeaveMessageShopAdapter.ViewHolder target, Object source) {
    View view;
    // The header block and the message block are both required from the same row layout, so every
    // row carries both and onBindViewHolder decides which one is visible.
    view = finder.findRequiredView(source, R.id.item_rlayout_messageFeedback, "field 'itemRlayoutMessageFeedback'");
    target.itemRlayoutMessageFeedback = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.head_tv_leaveMessage_time, "field 'headTvLeaveMessageTime'");
    target.headTvLeaveMessageTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_iv_leaveMessage_goodsHead, "field 'headIvLeaveMessageGoodsHead'");
    target.headIvLeaveMessageGoodsHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.head_tv_leaveMessage_goodsName, "field 'headTvLeaveMessageGoodsName'");
    target.headTvLeaveMessageGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_tv_leaveMessage_goodsPrice2, "field 'headTvLeaveMessageGoodsPrice2'");
    target.headTvLeaveMessageGoodsPrice2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_tv_leaveMessage_goodsPrice, "field 'headTvLeaveMessageGoodsPrice'");
    target.headTvLeaveMessageGoodsPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_llayout_leaveMessage, "field 'headLlayoutLeaveMessage'");
    target.headLlayoutLeaveMessage = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead'");
    target.llHead = (LinearLayout) view;
    // From here on the fields belong to the message block: one shared time view, then a right-hand
    // and a left-hand bubble, each with text, avatar, badge text, name and container.
    view = finder.findRequiredView(source, R.id.item_message_time, "field 'itemMessageTime'");
    target.itemMessageTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_text_right, "field 'itemMessageTextRight'");
    target.itemMessageTextRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_pic_right, "field 'itemMessagePicRight'");
    target.itemMessagePicRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_message_pic_right_liu, "field 'itemMessagePicRightLiu'");
    target.itemMessagePicRightLiu = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_name_right, "field 'itemMessageNameRight'");
    target.itemMessageNameRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_right, "field 'itemMessageRight'");
    target.itemMessageRight = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.item_message_pic_left, "field 'itemMessagePicLeft'");
    target.itemMessagePicLeft = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_message_text_left, "field 'itemMessageTextLeft'");
    target.itemMessageTextLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_pic_left_liu, "field 'itemMessagePicLeftLiu'");
    target.itemMessagePicLeftLiu = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_name_left, "field 'itemMessageNameLeft'");
    target.itemMessageNameLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_message_left, "field 'itemMessageLeft'");
    target.itemMessageLeft = (RelativeLayout) view;
  }

  /**
   * Nulls the same twenty fields that inject sets, so the holder no longer references the row's
   * views; any field read after this gives null until inject runs again.
   */
  public static void reset(LeaveMessageShopAdapter.ViewHolder target) {
    target.itemRlayoutMessageFeedback = null;
    target.headTvLeaveMessageTime = null;
    target.headIvLeaveMessageGoodsHead = null;
    target.headTvLeaveMessageGoodsName = null;
    target.headTvLeaveMessageGoodsPrice2 = null;
    target.tvType = null;
    target.headTvLeaveMessageGoodsPrice = null;
    target.headLlayoutLeaveMessage = null;
    target.llHead = null;
    target.itemMessageTime = null;
    target.itemMessageTextRight = null;
    target.itemMessagePicRight = null;
    target.itemMessagePicRightLiu = null;
    target.itemMessageNameRight = null;
    target.itemMessageRight = null;
    target.itemMessagePicLeft = null;
    target.itemMessageTextLeft = null;
    target.itemMessagePicLeftLiu = null;
    target.itemMessageNameLeft = null;
    target.itemMessageLeft = null;
  }
}

package com.belvoro.dajiabang.family.requirements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

/**
 * Looks up MessageCenterActivity's views by id and assigns them to its fields. Clicks on the six
 * rows are sent to onViewClicked, and reset clears the fields again.
 */
public class MessageCenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MessageCenterActivity target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id, so every id listed
    // here must exist in activity_message_center.
    view = finder.findRequiredView(source, R.id.activity_message_center_leave_message, "field 'mActivityMessageCenterLeaveMessage' and method 'onViewClicked'");
    target.mActivityMessageCenterLeaveMessage = (LinearLayout) view;
    // The listener passes the clicked view itself, because onViewClicked picks the target screen
    // by that view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_message_center_system_message, "field 'mActivityMessageCenterSystemMessage' and method 'onViewClicked'");
    target.mActivityMessageCenterSystemMessage = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_message_center_notification_message, "field 'mActivityMessageCenterNotificationMessage' and method 'onViewClicked'");
    target.mActivityMessageCenterNotificationMessage = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The root layout and the badge TextViews are bound without listeners. Only the rows react to
    // clicks.
    view = finder.findRequiredView(source, R.id.activity_message_center, "field 'mActivityMessageCenter'");
    target.mActivityMessageCenter = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_message_leaveNum1, "field 'mTvMessageLeaveNum1'");
    target.mTvMessageLeaveNum1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_message_leaveNum2, "field 'mTvMessageLeaveNum2'");
    target.mTvMessageLeaveNum2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_message_center_leave_message2, "field 'mActivityMessageCenterLeaveMessage2' and method 'onViewClicked'");
    target.mActivityMessageCenterLeaveMessage2 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_message_leaveNum3, "field 'mTvMessageLeaveNum3'");
    target.mTvMessageLeaveNum3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_message_center_leave_message5, "field 'mActivityMessageCenterLeaveMessage5' and method 'onViewClicked'");
    target.mActivityMessageCenterLeaveMessage5 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_message_leaveNum4, "field 'mTvMessageLeaveNum4'");
    target.mTvMessageLeaveNum4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_message_leaveNum5, "field 'mTvMessageLeaveNum5'");
    target.mTvMessageLeaveNum5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_message_leaveNum6, "field 'tvMessageLeaveNum6'");
    target.tvMessageLeaveNum6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_message_center_notification_hint, "field 'activityMessageCenterNotificationHint' and method 'onViewClicked'");
    target.activityMessageCenterNotificationHint = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every bound field. Code that reaches these fields after reset has to check for null
   * first.
   */
  public static void reset(MessageCenterActivity target) {
    target.mActivityMessageCenterLeaveMessage = null;
    target.mActivityMessageCenterSystemMessage = null;
    target.mActivityMessageCenterNotificationMessage = null;
    target.mActivityMessageCenter = null;
    target.mTvMessageLeaveNum1 = null;
    target.mTvMessageLeaveNum2 = null;
    target.mActivityMessageCenterLeaveMessage2 = null;
    target.mTvMessageLeaveNum3 = null;
    target.mActivityMessageCenterLeaveMessage5 = null;
    target.mTvMessageLeaveNum4 = null;
    target.mTvMessageLeaveNum5 = null;
    target.tvMessageLeaveNum6 = null;
    target.activityMessageCenterNotificationHint = null;
  }
}

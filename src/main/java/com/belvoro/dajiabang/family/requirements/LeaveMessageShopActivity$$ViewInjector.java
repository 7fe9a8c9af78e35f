/*
 * Binds the shop message screen's view fields to the layout views with matching ids and routes
 * clicks on the submit view to the activity's onViewClicked handler. inject must run before the
 * activity uses any of these fields, and reset clears them afterwards.
 */
package com.belvoro.dajiabang.family.requirements;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class LeaveMessageShopActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LeaveMessageShopActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_feedback_message, "field 'messageFeedbackMessage'");
    target.messageFeedbackMessage = (EditText) view;
    // The description names both the field and the click method, so the error for a missing view
    // mentions both.
    view = finder.findRequiredView(source, R.id.message_feedback_comit, "field 'messageFeedbackComit' and method 'onViewClicked'");
    target.messageFeedbackComit = (TextView) view;
    // The listener ignores the clicked view and calls the handler without arguments.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.message_feedback_recycleview, "field 'messageFeedbackRecycleview'");
    target.messageFeedbackRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.message_feedback_buttom, "field 'mMessageFeedbackButtom'");
    target.mMessageFeedbackButtom = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_message_feed_back, "field 'mActivityMessageFeedBack'");
    target.mActivityMessageFeedBack = (RelativeLayout) view;
  }

  /**
   * Only the five field references are nulled; the click listener stays attached to the view.
   */
  public static void reset(LeaveMessageShopActivity target) {
    target.messageFeedbackMessage = null;
    target.messageFeedbackComit = null;
    target.messageFeedbackRecycleview = null;
    target.mMessageFeedbackButtom = null;
    target.mActivityMessageFeedBack = null;
  }
}

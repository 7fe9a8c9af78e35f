/*
 * Binds five views of LeaveMessageActivity into its fields through ButterKnife's Finder and wires
 * the submit text to the activity's onViewClicked. The message box, the submit text, the list, the
 * bottom bar and the root layout are each cast to their declared types. reset clears all five
 * fields.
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

public class LeaveMessageActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listener below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.requirements.LeaveMessageActivity target, Object source) {
    View view;
    // The quoted description names the field, and for the submit text also the method, in the
    // error raised when an id is missing.
    view = finder.findRequiredView(source, R.id.message_feedback_message, "field 'messageFeedbackMessage'");
    target.messageFeedbackMessage = (EditText) view;
    view = finder.findRequiredView(source, R.id.message_feedback_comit, "field 'messageFeedbackComit' and method 'onViewClicked'");
    target.messageFeedbackComit = (TextView) view;
    // The listener ignores the clicked view and always calls target.onViewClicked().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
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
   * Nulls every field set by inject. The click listener stays attached to the view, but the
   * activity no longer holds the view.
   */
  public static void reset(com.belvoro.dajiabang.family.requirements.LeaveMessageActivity target) {
    target.messageFeedbackMessage = null;
    target.messageFeedbackComit = null;
    target.messageFeedbackRecycleview = null;
    target.mMessageFeedbackButtom = null;
    target.mActivityMessageFeedBack = null;
  }
}

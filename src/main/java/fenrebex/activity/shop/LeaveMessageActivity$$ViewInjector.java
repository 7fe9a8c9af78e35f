/*
 * Binds LeaveMessageActivity's input box, send button, message list and bottom bar to their layout
 * views by id. Only the send button gets a listener, and it calls target.onViewClicked with no
 * argument, so that method takes no view. reset nulls the four references.
 */
package fenrebex.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class LeaveMessageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LeaveMessageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_feedback_message, "field 'messageFeedbackMessage'");
    target.messageFeedbackMessage = (EditText) view;
    view = finder.findRequiredView(source, R.id.message_feedback_comit, "field 'messageFeedbackComit' and method 'onViewClicked'");
    target.messageFeedbackComit = (TextView) view;
    // The clicked view is not passed on; onViewClicked reads the input box itself.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.message_feedback_recycleview, "field 'messageFeedbackRecycleview'");
    target.messageFeedbackRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.message_feedback_buttom, "field 'mMessageFeedbackButtom'");
    target.mMessageFeedbackButtom = (LinearLayout) view;
  }

  /**
   * Clears the same four fields that inject assigned.
   */
  public static void reset(LeaveMessageActivity target) {
    target.messageFeedbackMessage = null;
    target.messageFeedbackComit = null;
    target.messageFeedbackRecycleview = null;
    target.mMessageFeedbackButtom = null;
  }
}

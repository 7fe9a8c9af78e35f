/*
 * Binds ComplaintActivity's text box, submit button and counter label by resource id, and sends
 * the submit button's clicks to the activity's OnClick; reset sets the three fields back to null.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ComplaintActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ComplaintActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.complaint_text, "field 'complaintText'");
    target.complaintText = (EditText) view;
    // Only this view gets a click listener, which is why the activity's OnClick never checks which
    // view was clicked.
    view = finder.findRequiredView(source, R.id.complaint_ok, "field 'complaintOk' and method 'OnClick'");
    target.complaintOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.complaint_textnum, "field 'complaintTextnum'");
    target.complaintTextnum = (TextView) view;
  }

  public static void reset(ComplaintActivity target) {
    target.complaintText = null;
    target.complaintOk = null;
    target.complaintTextnum = null;
  }
}

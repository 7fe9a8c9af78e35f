/*
 * Binds MatchActivity's views once its layout is set: inject finds the check button and the list
 * by id, stores them in the activity's fields and sends button clicks to the activity's OnClick.
 * reset clears both fields.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MatchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.MatchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.match_check, "field 'matchCheck' and method 'OnClick'");
    target.matchCheck = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.match_RV, "field 'matchRV'");
    target.matchRV = (RecyclerView) view;
  }

  public static void reset(com.belvoro.dajiabang.MatchActivity target) {
    target.matchCheck = null;
    target.matchRV = null;
  }
}

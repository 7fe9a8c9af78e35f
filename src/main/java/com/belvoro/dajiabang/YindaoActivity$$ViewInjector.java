/*
 * Binds YindaoActivity's lvWelcome field and sends clicks on both agreement text views to the one
 * target.OnClick method, which tells them apart by view id. A lookup fails if its id is absent
 * from the source. reset clears only lvWelcome and leaves both click listeners attached.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

public class YindaoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final YindaoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_welcome, "field 'lvWelcome'");
    target.lvWelcome = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_login_agreement1, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_login_agreement2, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  public static void reset(YindaoActivity target) {
    target.lvWelcome = null;
  }
}

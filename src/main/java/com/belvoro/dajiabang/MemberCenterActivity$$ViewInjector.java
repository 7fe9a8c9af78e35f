/*
 * Binds MemberCenterActivity's two tab labels, their two indicator views, a container and the
 * pager by id. Both labels send clicks to the same onClick, which tells them apart by view id.
 * reset nulls all six fields.
 */
package com.belvoro.dajiabang;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MemberCenterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.MemberCenterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.member_text1, "field 'memberText1' and method 'onClick'");
    target.memberText1 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.member_imge1, "field 'memberImge1'");
    // Indicator views are kept as plain View with no cast, since the activity only toggles their
    // visibility.
    target.memberImge1 = view;
    view = finder.findRequiredView(source, R.id.member_text2, "field 'memberText2' and method 'onClick'");
    target.memberText2 = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.member_imge2, "field 'memberImge2'");
    target.memberImge2 = view;
    view = finder.findRequiredView(source, R.id.help_view, "field 'helpView'");
    target.helpView = (LinearLayout) view;
    // The pager is found under the help_VP id but stored in the memberVP field.
    view = finder.findRequiredView(source, R.id.help_VP, "field 'memberVP'");
    target.memberVP = (ViewPager) view;
  }

  public static void reset(com.belvoro.dajiabang.MemberCenterActivity target) {
    target.memberText1 = null;
    target.memberImge1 = null;
    target.memberText2 = null;
    target.memberImge2 = null;
    target.helpView = null;
    target.memberVP = null;
  }
}

/*
 * Binds AuthenticationActivity's list view and root layout to its fields by resource id, and reset
 * clears both fields again.
 */
package com.belvoro.dajiabang.family.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class AuthenticationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AuthenticationActivity target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is missing from source, so
    // both fields are set once inject returns.
    view = finder.findRequiredView(source, R.id.rv_authentication, "field 'rvAuthentication'");
    target.rvAuthentication = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.activity_authentication, "field 'activityAuthentication'");
    target.activityAuthentication = (RelativeLayout) view;
  }

  public static void reset(AuthenticationActivity target) {
    target.rvAuthentication = null;
    target.activityAuthentication = null;
  }
}

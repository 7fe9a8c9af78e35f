/*
 * Binds the three views of the post-publishing screen to GroupReleaseActivity's fields, and routes
 * clicks on the confirm button to the activity's OnClick. reset nulls the fields again.
 */
package com.belvoro.dajiabang.family.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupReleaseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.group.GroupReleaseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_groupRelease_title, "field 'etGroupReleaseTitle'");
    target.etGroupReleaseTitle = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_groupRelease_msg, "field 'etGroupReleaseMsg'");
    target.etGroupReleaseMsg = (EditText) view;
    // The description names both the field and the OnClick method, because a missing
    // tv_groupRelease_confirm id breaks the binding and the click wiring together.
    view = finder.findRequiredView(source, R.id.tv_groupRelease_confirm, "field 'tvGroupReleaseConfirm' and method 'OnClick'");
    target.tvGroupReleaseConfirm = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // target is final in inject so this listener can call it. The clicked view is passed on
          // so OnClick can switch on its id.
          target.OnClick(p0);
        }
      });
  }

  public static void reset(com.belvoro.dajiabang.family.group.GroupReleaseActivity target) {
    target.etGroupReleaseTitle = null;
    target.etGroupReleaseMsg = null;
    target.tvGroupReleaseConfirm = null;
  }
}

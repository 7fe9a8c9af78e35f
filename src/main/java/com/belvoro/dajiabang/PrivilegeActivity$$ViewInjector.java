/*
 * Binds PrivilegeActivity's view fields to the views of its layout and routes clicks to its
 * OnClick method. inject looks up each of eight ids in source through the finder, casts each view
 * to its field's type and assigns it straight to the target's field. Those fields must therefore
 * stay non-private, and the layout must hold every id with a matching view class. Five of the
 * views (the two text buttons and the four images) get a listener that passes the clicked view to
 * OnClick, which then switches on its id. reset sets every bound field back to null.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PrivilegeActivity$$ViewInjector {
  /**
   * The text argument names the field and method being bound, and the finder uses it in its
   * message when a required view is missing; a view of the wrong class fails at the cast that
   * follows instead.
   */
  public static void inject(ButterKnife.Finder finder, final PrivilegeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_privilege_state, "field 'tvPrivilegeState'");
    target.tvPrivilegeState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_privilege_up, "field 'tvPrivilegeUp' and method 'OnClick'");
    target.tvPrivilegeUp = (TextView) view;
    // Every listener passes the view itself, so OnClick tells the five sources apart only by
    // view.getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_privilege_bind, "field 'tvPrivilegeBind' and method 'OnClick'");
    target.tvPrivilegeBind = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_privilege, "field 'llayoutPrivilege'");
    target.llayoutPrivilege = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_privilege1, "field 'ivPrivilege1' and method 'OnClick'");
    target.ivPrivilege1 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_privilege2, "field 'ivPrivilege2' and method 'OnClick'");
    target.ivPrivilege2 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_privilege3, "field 'ivPrivilege3' and method 'OnClick'");
    target.ivPrivilege3 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_privilege4, "field 'ivPrivilege4' and method 'OnClick'");
    target.ivPrivilege4 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Drops the view references, so any later use of these fields on target meets null until inject
   * runs again.
   */
  public static void reset(PrivilegeActivity target) {
    target.tvPrivilegeState = null;
    target.tvPrivilegeUp = null;
    target.tvPrivilegeBind = null;
    target.llayoutPrivilege = null;
    target.ivPrivilege1 = null;
    target.ivPrivilege2 = null;
    target.ivPrivilege3 = null;
    target.ivPrivilege4 = null;
  }
}

/*
 * Binds the surname picker's search field, list and root layout to FamilyNameActivity's fields. No
 * listeners are attached here, because the activity wires them itself; reset nulls the three
 * fields.
 */
package com.belvoro.dajiabang.family.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FamilyNameActivity$$ViewInjector {
  /**
   * Each view must exist in the source, or findRequiredView fails with the quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.group.FamilyNameActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_familyName_search, "field 'etFamilyNameSearch'");
    target.etFamilyNameSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_familyName, "field 'rvFamilyName'");
    target.rvFamilyName = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.activity_family_name, "field 'activityFamilyName'");
    target.activityFamilyName = (LinearLayout) view;
  }

  public static void reset(com.belvoro.dajiabang.family.group.FamilyNameActivity target) {
    target.etFamilyNameSearch = null;
    target.rvFamilyName = null;
    target.activityFamilyName = null;
  }
}

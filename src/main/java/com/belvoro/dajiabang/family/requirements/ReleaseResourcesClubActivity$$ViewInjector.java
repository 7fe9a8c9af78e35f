/*
 * Binds each view field of ReleaseResourcesClubActivity to its view in the inflated layout, and
 * clears those fields again. inject looks up each id through the Finder in source, casts the view
 * to the field's declared type and stores it on the target. It also gives the type row, the
 * address row and the commit button click listeners that all forward to target.onViewClicked.
 * reset nulls exactly the fields that inject set. inject must run before the activity reads any of
 * these fields, because until then they are null.
 */
package com.belvoro.dajiabang.family.requirements;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import util.XCFlowLayout;

/**
 * Has only static members, so callers use it without an instance. It works only with the one
 * activity type named in its signatures.
 */
public class ReleaseResourcesClubActivity$$ViewInjector {
  /**
   * Looks up the ids in a fixed order and reuses the single local view for each lookup.
   * findRequiredView fails with an error naming the quoted field when source lacks that id. The
   * exception stops inject at that point, so every field after it stays null. Each cast must match
   * the widget in the layout, or it throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.requirements.ReleaseResourcesClubActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_hint_text, "field 'mActivityReleaseResourcesClubHintText'");
    target.mActivityReleaseResourcesClubHintText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_title, "field 'mActivityReleaseResourcesClubTitle'");
    target.mActivityReleaseResourcesClubTitle = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_type_text, "field 'mActivityReleaseResourcesClubTypeText'");
    target.mActivityReleaseResourcesClubTypeText = (TextView) view;
    // The type row is both stored and made clickable. Its handler passes the clicked view on, so
    // onViewClicked can switch on the view's id.
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_type, "field 'mActivityReleaseResourcesClubType' and method 'onViewClicked'");
    target.mActivityReleaseResourcesClubType = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        // p0 is the clicked row itself, whose id onViewClicked matches against
        // activity_release_resources_club_type.
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_address_text, "field 'mActivityReleaseResourcesClubAddressText'");
    target.mActivityReleaseResourcesClubAddressText = (TextView) view;
    // Uses the same forwarding as the type row; the shared handler tells the two rows apart only
    // by view id.
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_address, "field 'mActivityReleaseResourcesClubAddress' and method 'onViewClicked'");
    target.mActivityReleaseResourcesClubAddress = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_club_text, "field 'mActivityReleaseResourcesClubClubText'");
    target.mActivityReleaseResourcesClubClubText = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_club, "field 'mActivityReleaseResourcesClubClub'");
    target.mActivityReleaseResourcesClubClub = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_departments_text, "field 'mActivityReleaseResourcesClubDepartmentsText'");
    target.mActivityReleaseResourcesClubDepartmentsText = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_departments, "field 'mActivityReleaseResourcesClubDepartments'");
    target.mActivityReleaseResourcesClubDepartments = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_person_text, "field 'mActivityReleaseResourcesClubPersonText'");
    target.mActivityReleaseResourcesClubPersonText = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_person, "field 'mActivityReleaseResourcesClubPerson'");
    target.mActivityReleaseResourcesClubPerson = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_phone_text, "field 'mActivityReleaseResourcesClubPhoneText'");
    target.mActivityReleaseResourcesClubPhoneText = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_phone, "field 'mActivityReleaseResourcesClubPhone'");
    target.mActivityReleaseResourcesClubPhone = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_email_text, "field 'mActivityReleaseResourcesClubEmailText'");
    target.mActivityReleaseResourcesClubEmailText = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_email, "field 'mActivityReleaseResourcesClubEmail'");
    target.mActivityReleaseResourcesClubEmail = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_www_text, "field 'mActivityReleaseResourcesClubWwwText'");
    target.mActivityReleaseResourcesClubWwwText = (EditText) view;
    // The remark id is bound to mActivityReleaseResourcesClubrackText. The activity reads this
    // field as the remark text and attaches its scroll-sharing touch listener to it.
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_remark, "field 'mActivityReleaseResourcesClubrackText'");
    target.mActivityReleaseResourcesClubrackText = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_www, "field 'mActivityReleaseResourcesClubWww'");
    target.mActivityReleaseResourcesClubWww = (RelativeLayout) view;
    // The commit button shares the single onViewClicked handler with the two rows above.
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_comit, "field 'mActivityReleaseResourcesClubComit' and method 'onViewClicked'");
    target.mActivityReleaseResourcesClubComit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_release_resources_club, "field 'mActivityReleaseResourcesClub'");
    target.mActivityReleaseResourcesClub = (LinearLayout) view;
    // The chip row is stored under mActivityDemandDetailsSkill, and the activity rebuilds that
    // view's children from its skill list.
    view = finder.findRequiredView(source, R.id.activity_demand_details_skill, "field 'mActivityDemandDetailsSkill'");
    target.mActivityDemandDetailsSkill = (XCFlowLayout) view;
  }

  /**
   * Drops each view reference that inject set, in the same field order. The listeners already
   * attached to the views are not removed here, so they still forward to the target if the views
   * outlive this call.
   */
  public static void reset(com.belvoro.dajiabang.family.requirements.ReleaseResourcesClubActivity target) {
    target.mActivityReleaseResourcesClubHintText = null;
    target.mActivityReleaseResourcesClubTitle = null;
    target.mActivityReleaseResourcesClubTypeText = null;
    target.mActivityReleaseResourcesClubType = null;
    target.mActivityReleaseResourcesClubAddressText = null;
    target.mActivityReleaseResourcesClubAddress = null;
    target.mActivityReleaseResourcesClubClubText = null;
    target.mActivityReleaseResourcesClubClub = null;
    target.mActivityReleaseResourcesClubDepartmentsText = null;
    target.mActivityReleaseResourcesClubDepartments = null;
    target.mActivityReleaseResourcesClubPersonText = null;
    target.mActivityReleaseResourcesClubPerson = null;
    target.mActivityReleaseResourcesClubPhoneText = null;
    target.mActivityReleaseResourcesClubPhone = null;
    target.mActivityReleaseResourcesClubEmailText = null;
    target.mActivityReleaseResourcesClubEmail = null;
    target.mActivityReleaseResourcesClubWwwText = null;
    target.mActivityReleaseResourcesClubrackText = null;
    target.mActivityReleaseResourcesClubWww = null;
    target.mActivityReleaseResourcesClubComit = null;
    target.mActivityReleaseResourcesClub = null;
    target.mActivityDemandDetailsSkill = null;
  }
}

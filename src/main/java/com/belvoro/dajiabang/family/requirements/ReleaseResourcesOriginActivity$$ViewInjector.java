/*
 * Binds ReleaseResourcesOriginActivity's fields to the views of its inflated layout and wires four
 * of those views to the activity's click handler. The inject method looks up each view by resource
 * id through ButterKnife's Finder, casts it to the field's declared type, and stores it on the
 * target. Where a view is also a click source, an anonymous listener forwards the click to
 * target.onViewClicked. The reset method sets every field that inject assigned back to null.
 * inject must run before the activity touches any of these fields, which the activity ensures by
 * calling ButterKnife.inject first in onCreate.
 */
package com.belvoro.dajiabang.family.requirements;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import util.XCFlowLayout;

public class ReleaseResourcesOriginActivity$$ViewInjector {
  /**
   * Every lookup is "required", so ButterKnife's Finder throws if an id is absent from the layout
   * held by source. The quoted text names the field, and the method where there is one, so that
   * error can point at the binding that failed. Each cast follows the lookup directly. A layout
   * whose view type differs from the field type, such as a TextView where an EditText is declared,
   * fails here with a ClassCastException rather than later in the activity.
   */
  public static void inject(ButterKnife.Finder finder, final ReleaseResourcesOriginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_hint_text, "field 'mActivityReleaseResourcesClubHintText'");
    target.mActivityReleaseResourcesClubHintText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_title, "field 'mActivityReleaseResourcesClubTitle'");
    target.mActivityReleaseResourcesClubTitle = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_type_text, "field 'mActivityReleaseResourcesClubTypeText'");
    target.mActivityReleaseResourcesClubTypeText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_type, "field 'mActivityReleaseResourcesClubType' and method 'onViewClicked'");
    target.mActivityReleaseResourcesClubType = (RelativeLayout) view;
    // Only the industry type row, the address row, the certificate image and the submit button get
    // listeners. They match the ids in the activity's @OnClick list, and all four go to the same
    // onViewClicked, which tells them apart by view.getId().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_address_text, "field 'mActivityReleaseResourcesClubAddressText'");
    target.mActivityReleaseResourcesClubAddressText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_address, "field 'mActivityReleaseResourcesClubAddress' and method 'onViewClicked'");
    target.mActivityReleaseResourcesClubAddress = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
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
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_years_values_text, "field 'mActivityReleaseResourcesClubYearsValuesText'");
    target.mActivityReleaseResourcesClubYearsValuesText = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_years_values, "field 'mActivityReleaseResourcesClubYearsValues'");
    target.mActivityReleaseResourcesClubYearsValues = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_Area_text, "field 'mActivityReleaseResourcesClubAreaText'");
    target.mActivityReleaseResourcesClubAreaText = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_Area, "field 'mActivityReleaseResourcesClubArea'");
    target.mActivityReleaseResourcesClubArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_name_text, "field 'mActivityReleaseResourcesClubNameText'");
    target.mActivityReleaseResourcesClubNameText = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_name, "field 'mActivityReleaseResourcesClubName'");
    target.mActivityReleaseResourcesClubName = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_ptitudes, "field 'mActivityReleaseResourcesClubPtitudes' and method 'onViewClicked'");
    target.mActivityReleaseResourcesClubPtitudes = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The field name differs from the id's wording, so the lookup uses the
    // activity_release_resources_recyclerview id while the field is mRecycleview.
    view = finder.findRequiredView(source, R.id.activity_release_resources_recyclerview, "field 'mRecycleview'");
    target.mRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_remark, "field 'mActivityReleaseResourcesClubRemark'");
    target.mActivityReleaseResourcesClubRemark = (EditText) view;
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
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_www, "field 'mActivityReleaseResourcesClubWww'");
    target.mActivityReleaseResourcesClubWww = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_release_resources_club_comit, "field 'mActivityReleaseResourcesClubComit' and method 'onViewClicked'");
    target.mActivityReleaseResourcesClubComit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_release_resources_origin, "field 'mActivityReleaseResourcesOrigin'");
    target.mActivityReleaseResourcesOrigin = (LinearLayout) view;
    // The skill flow container's id sits under a demand-details prefix, but it is looked up in
    // this same layout source like the rest.
    view = finder.findRequiredView(source, R.id.activity_demand_details_skill, "field 'mActivityDemandDetailsSkill'");
    target.mActivityDemandDetailsSkill = (XCFlowLayout) view;
  }

  /**
   * Nulls each field so the activity stops holding the views. The click listeners set by inject
   * stay attached to the views themselves, and any activity code that reads a field after this
   * call gets null.
   */
  public static void reset(ReleaseResourcesOriginActivity target) {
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
    target.mActivityReleaseResourcesClubYearsValuesText = null;
    target.mActivityReleaseResourcesClubYearsValues = null;
    target.mActivityReleaseResourcesClubAreaText = null;
    target.mActivityReleaseResourcesClubArea = null;
    target.mActivityReleaseResourcesClubNameText = null;
    target.mActivityReleaseResourcesClubName = null;
    target.mActivityReleaseResourcesClubPtitudes = null;
    target.mRecycleview = null;
    target.mActivityReleaseResourcesClubRemark = null;
    target.mActivityReleaseResourcesClubPersonText = null;
    target.mActivityReleaseResourcesClubPerson = null;
    target.mActivityReleaseResourcesClubPhoneText = null;
    target.mActivityReleaseResourcesClubPhone = null;
    target.mActivityReleaseResourcesClubEmailText = null;
    target.mActivityReleaseResourcesClubEmail = null;
    target.mActivityReleaseResourcesClubWwwText = null;
    target.mActivityReleaseResourcesClubWww = null;
    target.mActivityReleaseResourcesClubComit = null;
    target.mActivityReleaseResourcesOrigin = null;
    target.mActivityDemandDetailsSkill = null;
  }
}

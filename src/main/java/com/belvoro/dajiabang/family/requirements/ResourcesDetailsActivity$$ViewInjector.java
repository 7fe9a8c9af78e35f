/*
 * Connects ResourcesDetailsActivity to its layout. inject looks up each view id in source through
 * the Butter Knife finder, casts the view to the declared field type and stores it on target;
 * reset sets those same fields back to null. The views with ids activity_demand_details_star_l,
 * _colletc, _call, _message and _report also get a click listener. That listener hands the clicked
 * view to target.onViewClicked, where the activity dispatches on the view id. inject has to run
 * before the activity touches any of these fields, and reset clears only the field assignments,
 * not the listeners.
 */
package com.belvoro.dajiabang.family.requirements;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import util.NoScrollRecycleView;
import util.XCFlowLayout;

// Generated code from Butter Knife. Do not modify!
public class ResourcesDetailsActivity$$ViewInjector {
  /**
   * Takes the finder, the activity and the object to search. Each findRequiredView call fails with
   * an exception whose message includes the quoted description when the id is absent. So a layout
   * missing any one of these ids stops injection at that point and leaves every later field
   * unassigned. target is final because the anonymous click listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final ResourcesDetailsActivity target, Object source) {
    // One View local is reused for every lookup. Each setOnClickListener call must come directly
    // after its own lookup, before the next assignment replaces view.
    View view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_star_l, "field 'mActivityDemandDetailsStar' and method 'onViewClicked'");
    // The cast must match the view class in the layout; a mismatch fails with ClassCastException
    // at runtime rather than at compile time.
    target.mActivityDemandDetailsStar = (LinearLayout) view;
    // All five listeners in this method are identical and forward to the same onViewClicked, so
    // the behaviour of each button is decided only by the switch on v.getId() in the activity.
    // Adding a clickable view means adding both a listener here and a case there.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // p0 is the clicked view itself, which is what lets the activity tell the five sources
          // apart by id.
          target.onViewClicked(p0);
        }
      });
    // Plain bindings like this one carry no listener. Their description holds only the field name,
    // which is what appears in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.activity_demand_details_headpic, "field 'mActivityDemandDetailsHeadpic'");
    target.mActivityDemandDetailsHeadpic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_name, "field 'mActivityDemandDetailsName'");
    target.mActivityDemandDetailsName = (TextView) view;
    // The five star ImageViews are bound one by one. The activity shows the first N of them for a
    // rating of N, and tests star1's visibility to decide whether a tap on the star row opens the
    // popup.
    view = finder.findRequiredView(source, R.id.activity_demand_details_star1, "field 'mActivityDemandDetailsStar1'");
    target.mActivityDemandDetailsStar1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_star2, "field 'mActivityDemandDetailsStar2'");
    target.mActivityDemandDetailsStar2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_star3, "field 'mActivityDemandDetailsStar3'");
    target.mActivityDemandDetailsStar3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_star4, "field 'mActivityDemandDetailsStar4'");
    target.mActivityDemandDetailsStar4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_star5, "field 'mActivityDemandDetailsStar5'");
    target.mActivityDemandDetailsStar5 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_time, "field 'mActivityDemandDetailsTime'");
    target.mActivityDemandDetailsTime = (TextView) view;
    // The description names both the field and the method because this view is stored in a field
    // and also wired to onViewClicked, whose collect case calls collect().
    view = finder.findRequiredView(source, R.id.activity_demand_details_colletc, "field 'mActivityDemandDetailsColletc' and method 'onViewClicked'");
    target.mActivityDemandDetailsColletc = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_demand_details_title, "field 'mActivityDemandDetailsTitle'");
    target.mActivityDemandDetailsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_type, "field 'mActivityDemandDetailsType'");
    target.mActivityDemandDetailsType = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_address1_text, "field 'mActivityDemandDetailsAddress1Text'");
    target.mActivityDemandDetailsAddress1Text = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_address_1, "field 'mActivityDemandDetailsAddress1'");
    // Rows like this RelativeLayout are bound next to the matching *Text TextView. The activity
    // writes data into the TextView and toggles visibility only on some containers.
    target.mActivityDemandDetailsAddress1 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_community_channels_text, "field 'mActivityDemandDetailsCommunityChannelsText'");
    target.mActivityDemandDetailsCommunityChannelsText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_community_channels, "field 'mActivityDemandDetailsCommunityChannels'");
    target.mActivityDemandDetailsCommunityChannels = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_section_text, "field 'mActivityDemandDetailsSectionText'");
    target.mActivityDemandDetailsSectionText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_section, "field 'mActivityDemandDetailsSection'");
    target.mActivityDemandDetailsSection = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_shetuan, "field 'mActivityDemandDetailsShetuan'");
    // This LinearLayout and the one bound to activity_demand_details_origin are the two groups the
    // activity switches between by resource type, one VISIBLE and the other GONE.
    target.mActivityDemandDetailsShetuan = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_orgin_address1_text, "field 'mActivityDemandDetailsOrginAddress1Text'");
    target.mActivityDemandDetailsOrginAddress1Text = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_orgin_address_1, "field 'mActivityDemandDetailsOrginAddress1'");
    target.mActivityDemandDetailsOrginAddress1 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_company_name_text, "field 'mActivityDemandDetailsCompanyNameText'");
    target.mActivityDemandDetailsCompanyNameText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_company_name, "field 'mActivityDemandDetailsCompanyName'");
    target.mActivityDemandDetailsCompanyName = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_people_num_text, "field 'mActivityDemandDetailsPeopleNumText'");
    target.mActivityDemandDetailsPeopleNumText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_people_num, "field 'mActivityDemandDetailsPeopleNum'");
    target.mActivityDemandDetailsPeopleNum = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_year_production_text, "field 'mActivityDemandDetailsYearProductionText'");
    target.mActivityDemandDetailsYearProductionText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_year_production, "field 'mActivityDemandDetailsYearProduction'");
    target.mActivityDemandDetailsYearProduction = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_cover_area_text, "field 'mActivityDemandDetailsCoverAreaText'");
    target.mActivityDemandDetailsCoverAreaText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_cover_area, "field 'mActivityDemandDetailsCoverArea'");
    target.mActivityDemandDetailsCoverArea = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_Product_name_text, "field 'mActivityDemandDetailsProductNameText'");
    target.mActivityDemandDetailsProductNameText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_Product_name, "field 'mActivityDemandDetailsProductName'");
    target.mActivityDemandDetailsProductName = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_certifications_pic, "field 'mActivityDemandDetailsCertificationsPic'");
    target.mActivityDemandDetailsCertificationsPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_origin, "field 'mActivityDemandDetailsOrigin'");
    target.mActivityDemandDetailsOrigin = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_skill, "field 'mActivityDemandDetailsSkill'");
    // Bound as XCFlowLayout; on every load the activity clears it and adds one TextView per
    // comma-separated skill.
    target.mActivityDemandDetailsSkill = (XCFlowLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_address_text, "field 'mActivityDemandDetailsAddressText'");
    target.mActivityDemandDetailsAddressText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_address, "field 'mActivityDemandDetailsAddress'");
    target.mActivityDemandDetailsAddress = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_person_text, "field 'mActivityDemandDetailsPersonText'");
    target.mActivityDemandDetailsPersonText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_person, "field 'mActivityDemandDetailsPerson'");
    target.mActivityDemandDetailsPerson = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_phone_text, "field 'mActivityDemandDetailsPhoneText'");
    target.mActivityDemandDetailsPhoneText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_phone, "field 'mActivityDemandDetailsPhone'");
    target.mActivityDemandDetailsPhone = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_email_text, "field 'mActivityDemandDetailsEmailText'");
    target.mActivityDemandDetailsEmailText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_email, "field 'mActivityDemandDetailsEmail'");
    target.mActivityDemandDetailsEmail = (RelativeLayout) view;
    // The call, message and report views use the same listener pattern. The activity decides per
    // id whether to show a Call2 window, open the message screen or open a ReportWord dialog, and
    // the last two may show only a Toast, depending on the loaded data.
    view = finder.findRequiredView(source, R.id.activity_demand_details_call, "field 'mActivityDemandDetailsCall' and method 'onViewClicked'");
    target.mActivityDemandDetailsCall = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_demand_details_message, "field 'mActivityDemandDetailsMessage' and method 'onViewClicked'");
    target.mActivityDemandDetailsMessage = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_demand_details_report, "field 'mActivityDemandDetailsReport' and method 'onViewClicked'");
    target.mActivityDemandDetailsReport = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // This id shares its name with the layout resource returned by setBaseView.
    view = finder.findRequiredView(source, R.id.activity_resources_details, "field 'mActivityResourcesDetails'");
    target.mActivityResourcesDetails = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_www_text, "field 'mActivityDemandDetailsWwwText'");
    target.mActivityDemandDetailsWwwText = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_www, "field 'mActivityDemandDetailsWww'");
    target.mActivityDemandDetailsWww = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.activity_demand_details_remark, "field 'mActivityDemandDetailsRemark'");
    target.mActivityDemandDetailsRemark = (TextView) view;
    // The field name breaks the mActivityDemandDetails pattern. The id is
    // activity_release_resources_recyclerview, and the activity later sets it up as a two-column
    // grid of certificate images in initDate1.
    view = finder.findRequiredView(source, R.id.activity_release_resources_recyclerview, "field 'mRecycleview'");
    target.mRecycleview = (NoScrollRecycleView) view;
  }

  /**
   * Nulls every field inject assigned, in the same order, so the activity no longer holds
   * references to the views. The listeners set in inject stay attached to the views themselves.
   * After reset, code that reads these fields sees null until inject runs again.
   */
  public static void reset(ResourcesDetailsActivity target) {
    target.mActivityDemandDetailsStar = null;
    target.mActivityDemandDetailsHeadpic = null;
    target.mActivityDemandDetailsName = null;
    target.mActivityDemandDetailsStar1 = null;
    target.mActivityDemandDetailsStar2 = null;
    target.mActivityDemandDetailsStar3 = null;
    target.mActivityDemandDetailsStar4 = null;
    target.mActivityDemandDetailsStar5 = null;
    target.mActivityDemandDetailsTime = null;
    target.mActivityDemandDetailsColletc = null;
    target.mActivityDemandDetailsTitle = null;
    target.mActivityDemandDetailsType = null;
    target.mActivityDemandDetailsAddress1Text = null;
    target.mActivityDemandDetailsAddress1 = null;
    target.mActivityDemandDetailsCommunityChannelsText = null;
    target.mActivityDemandDetailsCommunityChannels = null;
    target.mActivityDemandDetailsSectionText = null;
    target.mActivityDemandDetailsSection = null;
    target.mActivityDemandDetailsShetuan = null;
    target.mActivityDemandDetailsOrginAddress1Text = null;
    target.mActivityDemandDetailsOrginAddress1 = null;
    target.mActivityDemandDetailsCompanyNameText = null;
    target.mActivityDemandDetailsCompanyName = null;
    target.mActivityDemandDetailsPeopleNumText = null;
    target.mActivityDemandDetailsPeopleNum = null;
    target.mActivityDemandDetailsYearProductionText = null;
    target.mActivityDemandDetailsYearProduction = null;
    target.mActivityDemandDetailsCoverAreaText = null;
    target.mActivityDemandDetailsCoverArea = null;
    target.mActivityDemandDetailsProductNameText = null;
    target.mActivityDemandDetailsProductName = null;
    target.mActivityDemandDetailsCertificationsPic = null;
    target.mActivityDemandDetailsOrigin = null;
    target.mActivityDemandDetailsSkill = null;
    target.mActivityDemandDetailsAddressText = null;
    target.mActivityDemandDetailsAddress = null;
    target.mActivityDemandDetailsPersonText = null;
    target.mActivityDemandDetailsPerson = null;
    target.mActivityDemandDetailsPhoneText = null;
    target.mActivityDemandDetailsPhone = null;
    target.mActivityDemandDetailsEmailText = null;
    target.mActivityDemandDetailsEmail = null;
    target.mActivityDemandDetailsCall = null;
    target.mActivityDemandDetailsMessage = null;
    target.mActivityDemandDetailsReport = null;
    target.mActivityResourcesDetails = null;
    target.mActivityDemandDetailsWwwText = null;
    target.mActivityDemandDetailsWww = null;
    target.mActivityDemandDetailsRemark = null;
    // mRecycleview is cleared last, matching its place as the final binding in inject.
    target.mRecycleview = null;
  }
}

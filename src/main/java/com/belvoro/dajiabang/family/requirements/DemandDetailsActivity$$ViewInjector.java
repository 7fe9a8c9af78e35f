/*
 * Binds the details screen's views to the fields of a DemandDetailsActivity and wires its
 * clickable views to that activity's single onViewClicked handler. ButterKnife.inject(this) in the
 * activity leads here, so inject runs once per activity after the layout exists, and reset clears
 * the same fields again. inject does one lookup per layout id, casts the result to the field's
 * declared widget type and, for five of the ids, adds a click listener. Every listener forwards
 * the clicked view unchanged, so the handler tells the buttons apart by view id alone.
 */
package com.belvoro.dajiabang.family.requirements;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class DemandDetailsActivity$$ViewInjector {
    /**
     * Looks each id up under source through the finder, so the same code serves whatever root
     * ButterKnife passes in. target is final because the anonymous listeners capture it and keep
     * calling onViewClicked on that activity for as long as the views hold them.
     */
    public static void inject(ButterKnife.Finder finder, final DemandDetailsActivity target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is absent
        // from the inflated layout, so a layout edit that drops an id breaks the screen at inject
        // time, not at first use.
        view = finder.findRequiredView(source, R.id.activity_demand_details_headpic, "field 'mActivityDemandDetailsHeadpic'");
        // The cast must match the view type in the layout XML. Changing the widget there without
        // changing the field type here gives a ClassCastException during injection.
        target.mActivityDemandDetailsHeadpic = (ImageView) view;
        view = finder.findRequiredView(source, R.id.activity_demand_details_name, "field 'mActivityDemandDetailsName'");
        target.mActivityDemandDetailsName = (TextView) view;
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
        // This id is both bound to a field and given a listener, which the description string
        // reflects so a failure message names both uses.
        view = finder.findRequiredView(source, R.id.activity_demand_details_colletc, "field 'mActivityDemandDetailsColletc' and method 'onViewClicked'");
        target.mActivityDemandDetailsColletc = (TextView) view;
        // The listener is attached to the view itself, not the field, so it stays in place even
        // after reset nulls the field.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // Passes the clicked view through so onViewClicked can switch on its id;
                        // this id is the collect button.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_demand_details_title, "field 'mActivityDemandDetailsTitle'");
        target.mActivityDemandDetailsTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.activity_demand_details_type, "field 'mActivityDemandDetailsType'");
        target.mActivityDemandDetailsType = (TextView) view;
        view = finder.findRequiredView(source, R.id.activity_demand_details_service_time, "field 'mActivityDemandDetailsServiceTime'");
        target.mActivityDemandDetailsServiceTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.activity_demand_details_service_context, "field 'mActivityDemandDetailsServiceContext'");
        target.mActivityDemandDetailsServiceContext = (TextView) view;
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
        view = finder.findRequiredView(source, R.id.activity_demand_details_call, "field 'mActivityDemandDetailsCall' and method 'onViewClicked'");
        target.mActivityDemandDetailsCall = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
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
                            View p0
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
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The root container is bound but gets no listener; nothing in the activity shown reads
        // it.
        view = finder.findRequiredView(source, R.id.activity_demand_details, "field 'mActivityDemandDetails'");
        target.mActivityDemandDetails = (LinearLayout) view;
        // This id has no field, only a listener, so the cast and the assignment are skipped. The
        // view is still required, so the layout must contain it or injection fails.
        view = finder.findRequiredView(source, R.id.activity_demand_details_star_l, "method 'onViewClicked'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * Nulls every field that inject assigned, in the same order. The click-only star view has no
     * field, so there is nothing to clear for it, and no listener is removed here.
     */
    public static void reset(DemandDetailsActivity target) {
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
        target.mActivityDemandDetailsServiceTime = null;
        target.mActivityDemandDetailsServiceContext = null;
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
        target.mActivityDemandDetails = null;
    }
}

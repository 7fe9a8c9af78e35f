/*
 * Binds the release-demand screen's views to the activity's fields and routes their clicks back to
 * the activity. inject looks up each id in the source through the ButterKnife finder, casts the
 * view to the field's widget type and stores it on the target. For the type, start time, end time,
 * address and submit rows it also installs a listener that forwards the click to
 * target.onViewClicked, which tells them apart by view id. reset clears the same twenty fields, so
 * it pairs with inject and leaves none of these views referenced from the activity afterward.
 */
package com.belvoro.dajiabang.family.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ReleaseDemandActivity$$ViewInjector {
    /**
     * target is final because the anonymous click listeners below capture it, and each listener
     * keeps the activity reachable for as long as its view holds that listener. findRequiredView
     * fails with an error that carries the quoted description when an id is absent, so every id
     * here must exist in the inflated layout.
     */
    public static void inject(butterknife.ButterKnife.Finder finder, final com.belvoro.dajiabang.family.mine.ReleaseDemandActivity target, Object source) {
        View view;
        // The single view variable is reused for every lookup. Each cast on the following line
        // must match the widget class in the layout, or a ClassCastException stops injection
        // partway and leaves the later fields null.
        view = finder.findRequiredView(source, R.id.activity_release_demand_title, "field 'mActivityReleaseDemandTitle'");
        target.mActivityReleaseDemandTitle = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_type_text, "field 'mActivityReleaseDemandTypeText'");
        target.mActivityReleaseDemandTypeText = (android.widget.TextView) view;
        // The description names the method as well as the field because this row both fills a
        // field and gets a click binding.
        view = finder.findRequiredView(source, R.id.activity_release_demand_type, "field 'mActivityReleaseDemandType' and method 'onViewClicked'");
        target.mActivityReleaseDemandType = (android.widget.RelativeLayout) view;
        // All five click listeners share one handler, onViewClicked, and pass the clicked view as
        // p0 so that its id selects the branch there.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The text views hold the chosen values, while the RelativeLayout rows around them receive
        // the clicks. The date picker later writes into whichever text view it is shown for.
        view = finder.findRequiredView(source, R.id.activity_release_demand_time_text, "field 'mActivityReleaseDemandTimeText'");
        target.mActivityReleaseDemandTimeText = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_time, "field 'mActivityReleaseDemandTime' and method 'onViewClicked'");
        target.mActivityReleaseDemandTime = (android.widget.RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_release_demand_endtime_text, "field 'mActivityReleaseDemandEndtimeText'");
        target.mActivityReleaseDemandEndtimeText = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_endtime, "field 'mActivityReleaseDemandEndtime' and method 'onViewClicked'");
        target.mActivityReleaseDemandEndtime = (android.widget.RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_release_demand_content, "field 'mActivityReleaseDemandContent'");
        target.mActivityReleaseDemandContent = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_address_text, "field 'mActivityReleaseDemandAddressText'");
        target.mActivityReleaseDemandAddressText = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_address, "field 'mActivityReleaseDemandAddress' and method 'onViewClicked'");
        target.mActivityReleaseDemandAddress = (android.widget.RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The person, phone and email rows get no click listener, because their EditText children
        // take input directly.
        view = finder.findRequiredView(source, R.id.activity_release_demand_person_text, "field 'mActivityReleaseDemandPersonText'");
        target.mActivityReleaseDemandPersonText = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_person, "field 'mActivityReleaseDemandPerson'");
        target.mActivityReleaseDemandPerson = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_phone_text, "field 'mActivityReleaseDemandPhoneText'");
        target.mActivityReleaseDemandPhoneText = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_phone, "field 'mActivityReleaseDemandPhone'");
        target.mActivityReleaseDemandPhone = (android.widget.RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_email_text, "field 'mActivityReleaseDemandEmailText'");
        target.mActivityReleaseDemandEmailText = (android.widget.EditText) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_email, "field 'mActivityReleaseDemandEmail'");
        target.mActivityReleaseDemandEmail = (android.widget.RelativeLayout) view;
        // The submit view is the last click-bound view; its branch in onViewClicked validates the
        // form and sends the request.
        view = finder.findRequiredView(source, R.id.activity_release_demand_comit, "field 'mActivityReleaseDemandComit' and method 'onViewClicked'");
        target.mActivityReleaseDemandComit = (android.widget.TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The root layout and the two hint text views are bound only as fields. The first hint is
        // filled from a server reply after the screen is created.
        view = finder.findRequiredView(source, R.id.activity_release_demand, "field 'mActivityReleaseDemand'");
        target.mActivityReleaseDemand = (android.widget.LinearLayout) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_hint_text1, "field 'mActivityReleaseDemandHintText1'");
        target.mActivityReleaseDemandHintText1 = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.activity_release_demand_hint_text2, "field 'mActivityReleaseDemandHintText2'");
        target.mActivityReleaseDemandHintText2 = (android.widget.TextView) view;
    }

    /**
     * Sets each field assigned in inject back to null, one line per field, so a view hierarchy
     * being discarded is no longer held by the activity. The click listeners set on the views are
     * not removed here.
     */
    public static void reset(ReleaseDemandActivity target) {
        target.mActivityReleaseDemandTitle = null;
        target.mActivityReleaseDemandTypeText = null;
        target.mActivityReleaseDemandType = null;
        target.mActivityReleaseDemandTimeText = null;
        target.mActivityReleaseDemandTime = null;
        target.mActivityReleaseDemandEndtimeText = null;
        target.mActivityReleaseDemandEndtime = null;
        target.mActivityReleaseDemandContent = null;
        target.mActivityReleaseDemandAddressText = null;
        target.mActivityReleaseDemandAddress = null;
        target.mActivityReleaseDemandPersonText = null;
        target.mActivityReleaseDemandPerson = null;
        target.mActivityReleaseDemandPhoneText = null;
        target.mActivityReleaseDemandPhone = null;
        target.mActivityReleaseDemandEmailText = null;
        target.mActivityReleaseDemandEmail = null;
        target.mActivityReleaseDemandComit = null;
        target.mActivityReleaseDemand = null;
        target.mActivityReleaseDemandHintText1 = null;
        target.mActivityReleaseDemandHintText2 = null;
    }
}

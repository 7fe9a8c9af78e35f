/*
 * Binds the travel screen's views to the fields of a TravelActivity and sends clicks on four of
 * them to that activity's OnClick method. inject looks up each required view by id in source
 * through the finder, casts it into the matching field and, for the back icon, the type icon, the
 * type label and the destination label, attaches a listener that forwards the clicked view. reset
 * clears the same fields, so inject has to run before the activity reads them.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TravelActivity$$ViewInjector {
    /**
     * The description string passed with each lookup names the field, plus the method for
     * clickable views; ButterKnife's finder uses it in the error it raises when the id is not
     * found.
     */
    public static void inject(final ButterKnife.Finder finder, final TravelActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_trave_back, "field 'ivTraveBack' and method 'OnClick'");
        target.ivTraveBack = (ImageView) view;
        // The anonymous listener captures target, so each click reaches the injected activity
        // instance, whose OnClick then switches on the view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.base_activity_title_text, "field 'baseActivityTitleText'");
        target.baseActivityTitleText = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_trave_type, "field 'ivTraveType' and method 'OnClick'");
        target.ivTraveType = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_travel_search, "field 'etTravelSearch'");
        target.etTravelSearch = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_travel_type, "field 'tvTravelType' and method 'OnClick'");
        target.tvTravelType = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.flayout_travel, "field 'flayoutTravel'");
        target.flayoutTravel = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.tv_travel_ads, "field 'tvTravelAds' and method 'OnClick'");
        target.tvTravelAds = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    /**
     * Nulls exactly the seven fields that inject assigned. The click listeners are not removed and
     * stay attached to the views.
     */
    public static void reset(TravelActivity target) {
        target.ivTraveBack = null;
        target.baseActivityTitleText = null;
        target.ivTraveType = null;
        target.etTravelSearch = null;
        target.tvTravelType = null;
        target.flayoutTravel = null;
        target.tvTravelAds = null;
    }
}

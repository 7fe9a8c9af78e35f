/*
 * Binds the personal details screen's views to the activity's fields and wires two click handlers.
 * inject looks up each id in the source through the ButterKnife finder, casts the view to the
 * field's type and stores it on the target. reset nulls the same thirteen fields. inject must run
 * before the activity reads any of these fields.
 */
package com.belvoro.dajiabang.family.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import util.NOsocllRecycleView;

public class PersonalDataDetailsActivity$$ViewInjector {

    /**
     * Every lookup is required, so an id missing from the source layout makes the finder fail with
     * the quoted description naming the field. A view of some other type fails at the cast
     * instead.
     */
    public static void inject(ButterKnife.Finder finder, final PersonalDataDetailsActivity target, Object source) {
        // One local holds each looked-up view in turn, so each field assignment and listener must
        // use it before the next lookup overwrites it.
        View view;

        view = finder.findRequiredView(source, R.id.activity_personal_data_details_head_pic, "field 'mActivityPersonalDataDetailsHeadPic'");
        target.mActivityPersonalDataDetailsHeadPic = (ImageView) view;

        view = finder.findRequiredView(source, R.id.activity_personal_data_details_name, "field 'mActivityPersonalDataDetailsName'");
        target.mActivityPersonalDataDetailsName = (TextView) view;

        view = finder.findRequiredView(source, R.id.activity_personal_data_details_sex, "field 'mActivityPersonalDataDetailsSex'");
        target.mActivityPersonalDataDetailsSex = (TextView) view;

        view = finder.findRequiredView(source, R.id.activity_personal_data_details_member, "field 'mActivityPersonalDataDetailsMember'");
        target.mActivityPersonalDataDetailsMember = (TextView) view;

        view = finder.findRequiredView(source, R.id.activity_personal_data_details_explain, "field 'mActivityPersonalDataDetailsExplain'");
        target.mActivityPersonalDataDetailsExplain = (TextView) view;

        // The detail picture both fills a field and sends its clicks to onViewClicked, which takes
        // no argument, so the clicked view is not passed on.
        view = finder.findRequiredView(source, R.id.activity_personal_data_details_pic, "field 'mActivityPersonalDataDetailsPic' and method 'onViewClicked'");
        target.mActivityPersonalDataDetailsPic = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked();
            }
        });

        view = finder.findRequiredView(source, R.id.activity_personal_data_details_recycleView, "field 'mRecycleView'");
        target.mRecycleView = (NOsocllRecycleView) view;

        view = finder.findRequiredView(source, R.id.activity_personal_data_details, "field 'mActivityPersonalDataDetails'");
        target.mActivityPersonalDataDetails = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.tv_personalDataDetails_time, "field 'tvPersonalDataDetailsTime'");
        target.tvPersonalDataDetailsTime = (TextView) view;

        view = finder.findRequiredView(source, R.id.tv_personalDataDetails_address, "field 'tvPersonalDataDetailsAddress'");
        target.tvPersonalDataDetailsAddress = (TextView) view;

        view = finder.findRequiredView(source, R.id.rlayout_personalDataDetails_birthday, "field 'rlayoutPersonalDataDetailsBirthday'");
        target.rlayoutPersonalDataDetailsBirthday = (RelativeLayout) view;

        view = finder.findRequiredView(source, R.id.activity_personal_data_details_add, "field 'rlayoutPersonalDataDetailsAdd'");
        target.rlayoutPersonalDataDetailsAdd = (RelativeLayout) view;

        // Unlike the picture's handler, this one passes the clicked view to OnClick, because
        // OnClick switches on the view's id.
        view = finder.findRequiredView(source, R.id.tv_personalDataDetails_add, "field 'tvPersonalDataDetailsAdd' and method 'OnClick'");
        target.tvPersonalDataDetailsAdd = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
    }


    /**
     * Only the fields are cleared. The click listeners set in inject remain on the views
     * themselves.
     */
    public static void reset(PersonalDataDetailsActivity target) {
        target.mActivityPersonalDataDetailsHeadPic = null;
        target.mActivityPersonalDataDetailsName = null;
        target.mActivityPersonalDataDetailsSex = null;
        target.mActivityPersonalDataDetailsMember = null;
        target.mActivityPersonalDataDetailsExplain = null;
        target.mActivityPersonalDataDetailsPic = null;
        target.mRecycleView = null;
        target.mActivityPersonalDataDetails = null;
        target.tvPersonalDataDetailsTime = null;
        target.tvPersonalDataDetailsAddress = null;
        target.rlayoutPersonalDataDetailsBirthday = null;
        target.rlayoutPersonalDataDetailsAdd = null;
        target.tvPersonalDataDetailsAdd = null;

    }
}

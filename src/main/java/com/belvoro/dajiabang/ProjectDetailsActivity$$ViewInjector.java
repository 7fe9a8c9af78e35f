/*
 * Connects ProjectDetailsActivity to its layout: inject looks up 24 views by id in source, casts
 * each to the type of the matching field and stores it on the target. Five of them (participate,
 * look, ok, publish and comment) also get a click listener that forwards to the activity's
 * OnClick. reset sets the same 24 fields back to null. Every lookup is required, so inject only
 * succeeds once the layout holding all these ids is in place; the activity calls
 * ButterKnife.inject right after super.onCreate.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Holds no state; both members are static and act only on the target passed in.
 */
public class ProjectDetailsActivity$$ViewInjector
{
    public ProjectDetailsActivity$$ViewInjector()
    {
    }

    /**
     * finder decides how ids are resolved against source, and for an activity source is the
     * activity itself. target is final so the anonymous click listeners below can capture it, and
     * each listener keeps a reference to the activity for as long as its view holds the listener.
     */
    public static void inject(ButterKnife.Finder finder, final ProjectDetailsActivity target, Object source)
    {
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // text names the field in that error. Every lookup here behaves the same way, so one
        // missing id stops injection partway, leaving earlier fields set and later ones null.
        View view = finder.findRequiredView(source, R.id.product_details_iv, "field 'productDetailsIv'");
        // The cast is not checked against the layout: if the view with this id is not an
        // ImageView, a ClassCastException is thrown here.
        target.productDetailsIv = (ImageView)view;
        view = finder.findRequiredView(source, R.id.product_details_text, "field 'productDetailsText'");
        target.productDetailsText = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_retail, "field 'productDetailsRetail'");
        target.productDetailsRetail = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_wholesale, "field 'productDetailsWholesale'");
        target.productDetailsWholesale = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_preferential, "field 'productDetailsPreferential'");
        target.productDetailsPreferential = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_participate, "field 'productDetailsParticipate' and method 'OnClick'");
        target.productDetailsParticipate = (TextView)view;
        // Clicks on the participate view go to target.OnClick with the clicked view, where the
        // branch is picked by view id; the same pattern repeats for look, ok, publish and comment.
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.OnClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.product_details_subject, "field 'productDetailsSubject'");
        // This field and productDetailsRVimg below are RecyclerViews; the activity gives them
        // layout managers and adapters later, in initView.
        target.productDetailsSubject = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.product_details_remarks, "field 'productDetailsRemarks'");
        target.productDetailsRemarks = (EditText)view;
        view = finder.findRequiredView(source, R.id.product_details_look, "field 'productDetailsLook' and method 'OnClick'");
        target.productDetailsLook = (TextView)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.OnClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.product_details_ok, "field 'productDetailsOk' and method 'OnClick'");
        target.productDetailsOk = (TextView)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.OnClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.product_details_RVimg, "field 'productDetailsRVimg'");
        target.productDetailsRVimg = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.product_details_publish, "field 'productDetailsPublish' and method 'OnClick'");
        target.productDetailsPublish = (TextView)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.OnClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.product_details_num, "field 'productDetailsNum'");
        target.productDetailsNum = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_comment, "field 'productDetailsComment' and method 'OnClick'");
        target.productDetailsComment = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.OnClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.product_details_collection, "field 'productDetailsCollection'");
        target.productDetailsCollection = (ImageView)view;
        view = finder.findRequiredView(source, R.id.product_details_title, "field 'productDetailsTitle'");
        target.productDetailsTitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_jiangli, "field 'productDetailsJiangli'");
        target.productDetailsJiangli = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_people, "field 'productDetailsPeople'");
        target.productDetailsPeople = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_name, "field 'productDetailsName'");
        target.productDetailsName = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_time, "field 'productDetailsTime'");
        target.productDetailsTime = (TextView)view;
        view = finder.findRequiredView(source, R.id.product_details_lv, "field 'productDetailsLv'");
        target.productDetailsLv = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.product_details_canyu, "field 'productDetailsCanyu'");
        target.productDetailsCanyu = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.product_details_view, "field 'productDetailsView'");
        // productDetailsView is typed as a plain View, so it is stored without a cast and accepts
        // any widget under this id.
        target.productDetailsView = view;
        view = finder.findRequiredView(source, R.id.product_details_bottomLV, "field 'productDetailsBottomLV'");
        target.productDetailsBottomLV = (LinearLayout)view;
    }

    /**
     * Nulls each field that inject set, in the same order, so the activity drops its view
     * references; listeners attached by inject are not removed and still point at the target.
     */
    public static void reset(ProjectDetailsActivity target)
    {
        target.productDetailsIv = null;
        target.productDetailsText = null;
        target.productDetailsRetail = null;
        target.productDetailsWholesale = null;
        target.productDetailsPreferential = null;
        target.productDetailsParticipate = null;
        target.productDetailsSubject = null;
        target.productDetailsRemarks = null;
        target.productDetailsLook = null;
        target.productDetailsOk = null;
        target.productDetailsRVimg = null;
        target.productDetailsPublish = null;
        target.productDetailsNum = null;
        target.productDetailsComment = null;
        target.productDetailsCollection = null;
        target.productDetailsTitle = null;
        target.productDetailsJiangli = null;
        target.productDetailsPeople = null;
        target.productDetailsName = null;
        target.productDetailsTime = null;
        target.productDetailsLv = null;
        target.productDetailsCanyu = null;
        target.productDetailsView = null;
        target.productDetailsBottomLV = null;
    }
}

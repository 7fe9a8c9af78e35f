/*
 * Binds twenty views of ProductDetailsActivity's layout to that activity's package-private fields
 * and wires five of them to its OnClick. inject runs when the activity calls
 * ButterKnife.inject(this) and looks up each id in order. A missing id stops it with an error
 * naming the quoted field, which leaves every later field unset. Each view found is cast to its
 * field's type, so the layout element must match, for example a RelativeLayout for
 * product_details_comment and an EditText for product_details_remarks. reset sets all twenty
 * fields back to null and leaves the listeners on the views.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ProductDetailsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ProductDetailsActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.product_details_iv, "field 'productDetailsIv'");
        target.productDetailsIv = (ImageView) view;
        view = finder.findRequiredView(source, R.id.product_details_text, "field 'productDetailsText'");
        target.productDetailsText = (TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_retail, "field 'productDetailsRetail'");
        target.productDetailsRetail = (TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_wholesale, "field 'productDetailsWholesale'");
        target.productDetailsWholesale = (TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_preferential, "field 'productDetailsPreferential'");
        target.productDetailsPreferential = (TextView) view;
        // Lookups whose description mentions method 'OnClick' are the ones that also get a click
        // listener; the others only fill a field.
        view = finder.findRequiredView(source, R.id.product_details_participate, "field 'productDetailsParticipate' and method 'OnClick'");
        target.productDetailsParticipate = (TextView) view;
        // All five listeners call the same target method, so the activity tells the sources apart
        // by v.getId().
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_subject, "field 'productDetailsSubject'");
        // The activity attaches SubjectAdapter to this RecyclerView and HelpRVAdpater to
        // productDetailsRVimg in its initView.
        target.productDetailsSubject = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.product_details_remarks, "field 'productDetailsRemarks'");
        // Remarks must be an EditText because the activity reads its typed text when it builds the
        // submission map.
        target.productDetailsRemarks = (EditText) view;
        view = finder.findRequiredView(source, R.id.product_details_look, "field 'productDetailsLook' and method 'OnClick'");
        target.productDetailsLook = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_ok, "field 'productDetailsOk' and method 'OnClick'");
        target.productDetailsOk = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_RVimg, "field 'productDetailsRVimg'");
        target.productDetailsRVimg = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.product_details_publish, "field 'productDetailsPublish' and method 'OnClick'");
        target.productDetailsPublish = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_num, "field 'productDetailsNum'");
        target.productDetailsNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_comment, "field 'productDetailsComment' and method 'OnClick'");
        // This field is a layout rather than a text view, so the whole row is the click target
        // that opens CommentActivity.
        target.productDetailsComment = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_collection, "field 'productDetailsCollection'");
        // This icon is bound but gets no listener here, so taps on it reach no handler from this
        // class.
        target.productDetailsCollection = (ImageView) view;
        view = finder.findRequiredView(source, R.id.product_details_title, "field 'productDetailsTitle'");
        target.productDetailsTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_jiangli, "field 'productDetailsJiangli'");
        target.productDetailsJiangli = (TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_people, "field 'productDetailsPeople'");
        target.productDetailsPeople = (TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_name, "field 'productDetailsName'");
        target.productDetailsName = (TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_time, "field 'productDetailsTime'");
        target.productDetailsTime = (TextView) view;
    }

    /**
     * reset has to null the same twenty fields that inject sets; a field added to inject but not
     * here keeps its view after reset.
     */
    public static void reset(ProductDetailsActivity target) {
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
    }
}

/*
 * Looks up the six views of SurveyActivity3 by id, stores them in its fields, and sends clicks on
 * the publish text, the comment area and the collection icon to the activity's OnClick. inject
 * must run before any of those fields is used. Each lookup is required, so a layout without one of
 * these ids makes ButterKnife throw, naming the field in the quoted text. reset sets every field
 * back to null so the activity stops holding the views.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SurveyActivity3$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.SurveyActivity3 target, Object source) {
        View view = finder.findRequiredView(source, R.id.refresh_recyclerView, "field 'refreshRecyclerView'");
        target.refreshRecyclerView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.product_details_publish, "field 'productDetailsPublish' and method 'OnClick'");
        target.productDetailsPublish = (TextView) view;
        // Each of the three listeners passes the clicked view itself, so OnClick can tell the
        // sources apart by switching on the view's id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.OnClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_num, "field 'productDetailsNum'");
        target.productDetailsNum = (TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_comment, "field 'productDetailsComment' and method 'OnClick'");
        target.productDetailsComment = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.OnClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_collection, "field 'productDetailsCollection' and method 'OnClick'");
        target.productDetailsCollection = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view) {
                        target.OnClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_bottomLV, "field 'productDetailsBottomLV'");
        target.productDetailsBottomLV = (LinearLayout) view;
    }

    /**
     * Clears the same six fields inject set. Once this runs, the activity's code must not touch
     * them until inject runs again.
     */
    public static void reset(com.belvoro.dajiabang.SurveyActivity3 target) {
        target.refreshRecyclerView = null;
        target.productDetailsPublish = null;
        target.productDetailsNum = null;
        target.productDetailsComment = null;
        target.productDetailsCollection = null;
        target.productDetailsBottomLV = null;
    }
}

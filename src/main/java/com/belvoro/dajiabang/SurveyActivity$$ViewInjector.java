/*
 * Binds the six annotated view fields of SurveyActivity to views looked up in a source through
 * ButterKnife's Finder, and routes clicks on the publish, comment and collection views to the
 * activity's OnClick method. reset clears those same fields again. inject has to run before the
 * activity reads any of the fields.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SurveyActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.SurveyActivity target, Object source) {
        View view;
        // findRequiredView does not return null for a missing id; the quoted text names the field,
        // and where relevant the method, for the library's error message.
        view = finder.findRequiredView(source, R.id.refresh_recyclerView, "field 'refreshRecyclerView'");
        target.refreshRecyclerView = (android.support.v7.widget.RecyclerView) view;
        view = finder.findRequiredView(source, R.id.product_details_publish, "field 'productDetailsPublish' and method 'OnClick'");
        target.productDetailsPublish = (android.widget.TextView) view;
        // All three clickable views share target.OnClick, which picks the action by switching on
        // the clicked view's id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_num, "field 'productDetailsNum'");
        target.productDetailsNum = (android.widget.TextView) view;
        view = finder.findRequiredView(source, R.id.product_details_comment, "field 'productDetailsComment' and method 'OnClick'");
        target.productDetailsComment = (android.widget.RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_collection, "field 'productDetailsCollection' and method 'OnClick'");
        target.productDetailsCollection = (android.widget.ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.product_details_bottomLV, "field 'productDetailsBottomLV'");
        target.productDetailsBottomLV = (android.widget.LinearLayout) view;
    }

    /**
     * Nulls every field that inject assigned, so the activity no longer holds references to the
     * bound views.
     */
    public static void reset(com.belvoro.dajiabang.SurveyActivity target) {
        target.refreshRecyclerView = null;
        target.productDetailsPublish = null;
        target.productDetailsNum = null;
        target.productDetailsComment = null;
        target.productDetailsCollection = null;
        target.productDetailsBottomLV = null;
    }
}

/*
 * Binds MyQuestionActivity's productRV list and productRF refresh layout from the product_RV and
 * product_RF ids found in source, throwing if either is missing; reset clears the two fields to
 * null.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyQuestionActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MyQuestionActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.product_RV, "field 'productRV'");
        target.productRV = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.product_RF, "field 'productRF'");
        target.productRF = (TwinklingRefreshLayout) view;
    }

    public static void reset(MyQuestionActivity target) {
        target.productRV = null;
        target.productRF = null;
    }
}

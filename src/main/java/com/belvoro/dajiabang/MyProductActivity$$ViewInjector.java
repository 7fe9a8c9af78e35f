/*
 * Binds MyProductActivity's two view fields from a view source: inject looks up the product_RV
 * list and the product_RF refresh layout, throwing if either id is absent, and casts them into the
 * target; reset sets both fields back to null.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyProductActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MyProductActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.product_RV, "field 'productRV'");
        target.productRV = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.product_RF, "field 'productRF'");
        target.productRF = (TwinklingRefreshLayout) view;
    }

    public static void reset(MyProductActivity target) {
        target.productRV = null;
        target.productRF = null;
    }
}

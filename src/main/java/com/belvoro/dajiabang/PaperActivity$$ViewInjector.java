/*
 * Binds PaperActivity's paperTab and paperVP fields to the paper_Tab and paper_VP views in source,
 * both of which must exist; reset sets the two fields back to null.
 */
package com.belvoro.dajiabang;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

public class PaperActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PaperActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.paper_Tab, "field 'paperTab'");
        target.paperTab = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.paper_VP, "field 'paperVP'");
        target.paperVP = (ViewPager) view;
    }

    public static void reset(PaperActivity target) {
        target.paperTab = null;
        target.paperVP = null;
    }
}

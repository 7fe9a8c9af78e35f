/*
 * Binds TravelTypeActivity's RecyclerView field from the source's view with id rv_travelType.
 * reset nulls that field again, so the activity no longer holds the view.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class TravelTypeActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, TravelTypeActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.rv_travelType, "field 'rvTravelType'");
        target.rvTravelType = (RecyclerView) view;
    }

    public static void reset(TravelTypeActivity target)
    {
        target.rvTravelType = null;
    }
}

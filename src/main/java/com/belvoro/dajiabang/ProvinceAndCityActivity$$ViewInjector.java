/*
 * Binds the province and city RecyclerViews of ProvinceAndCityActivity by id, throwing through
 * findRequiredView if either is missing; reset nulls both fields so the activity no longer holds
 * the views.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ProvinceAndCityActivity$$ViewInjector
{
    public ProvinceAndCityActivity$$ViewInjector()
    {
    }

    public static void inject(ButterKnife.Finder finder, ProvinceAndCityActivity target, Object source)
    {
        View view = finder.findRequiredView(source, R.id.province, "field 'province'");
        target.province = (RecyclerView)view;
        view = finder.findRequiredView(source, R.id.city, "field 'city'");
        target.city = (RecyclerView)view;
    }

    public static void reset(ProvinceAndCityActivity target)
    {
        target.province = null;
        target.city = null;
    }
}

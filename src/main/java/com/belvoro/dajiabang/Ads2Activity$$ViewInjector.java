/*
 * Binds Ads2Activity's three RecyclerView fields, province, city and county, to views found in
 * source by id, and reset nulls them again; unlike the address form's binder it attaches no
 * listeners.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Class providing view injection.
 */
public class Ads2Activity$$ViewInjector
{
    /**
     * Each id must exist in source, since findRequiredView fails otherwise.
     */
    public static void inject(ButterKnife.Finder finder, final Ads2Activity target, Object source)
    {
    View view;
		
		view = finder.findRequiredView(source, R.id.province, "field 'province'");
   
		target.province = (RecyclerView) view;
  	   
   
		view = finder.findRequiredView(source, R.id.city, "field 'city'");
   
		target.city = (RecyclerView) view;
  	   
   
		view = finder.findRequiredView(source, R.id.county, "field 'county'");
   
		target.county = (RecyclerView) view;
  	   
   
    }
    
    public static void reset(Ads2Activity target) {
		target.province = null;
		target.city = null;
		target.county = null;
	
    }
}

/*
 * Looks up each view of AddressActivity by its resource id in source, casts it to the field's
 * widget type and stores it on the target; reset later sets the same eight fields back to null.
 * The confirm text and the region row also get click listeners that forward the clicked view to
 * AddressActivity.OnClick, which tells the two apart by id.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Class providing view injection.
 */
public class AddressActivity$$ViewInjector
{
    /**
     * findRequiredView fails, naming the field from the description string, when source has no
     * view with the id, so every id here must exist in the layout passed as source.
     */
    public static void inject(ButterKnife.Finder finder, final AddressActivity target, Object source)
    {
    View view;
		
		view = finder.findRequiredView(source, R.id.et_address_name, "field 'etAddressName'");
   
		target.etAddressName = (EditText) view;
  	   
   
		view = finder.findRequiredView(source, R.id.et_address_phone, "field 'etAddressPhone'");
   
		target.etAddressPhone = (EditText) view;
  	   
   
		view = finder.findRequiredView(source, R.id.tv_address_ads, "field 'tvAddressAds'");
   
		target.tvAddressAds = (TextView) view;
  	   
   
		view = finder.findRequiredView(source, R.id.iv_address_ads, "field 'ivAddressAds'");
   
		target.ivAddressAds = (ImageView) view;
  	   
   
		view = finder.findRequiredView(source, R.id.et_address_detail, "field 'etAddressDetail'");
   
		target.etAddressDetail = (EditText) view;
  	   
   
		view = finder.findRequiredView(source, R.id.tv_address_hint, "field 'tvAddressHint'");
   
		target.tvAddressHint = (TextView) view;
  	   
   
		view = finder.findRequiredView(source, R.id.tv_address_confirm, "field 'tvAddressConfirm' and method 'OnClick'");
   
		target.tvAddressConfirm = (TextView) view;
	  	
        // Both listeners pass the clicked view through unchanged, so OnClick must switch on
        // v.getId() to know which of the two was tapped.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
        	
   
		view = finder.findRequiredView(source, R.id.llayout_address_ads, "field 'llayoutAddressAds' and method 'OnClick'");
   
		target.llayoutAddressAds = (LinearLayout) view;
	  	
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View p0) {
                target.OnClick(p0);
            }
        });
        	
   
    }
    
    /**
     * Drops the references set by inject; the target must be injected again before its views are
     * used.
     */
    public static void reset(AddressActivity target) {
		target.etAddressName = null;
		target.etAddressPhone = null;
		target.tvAddressAds = null;
		target.ivAddressAds = null;
		target.etAddressDetail = null;
		target.tvAddressHint = null;
		target.tvAddressConfirm = null;
		target.llayoutAddressAds = null;
	
    }
}

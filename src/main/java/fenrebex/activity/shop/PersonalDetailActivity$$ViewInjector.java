/*
 * Binds the personal-detail screen's views to PersonalDetailActivity fields and wires its back
 * button, then clears those fields again. inject looks up each required view by resource id in the
 * source, casts it to the field's widget type and assigns it. reset nulls the same ten fields.
 * ButterKnife.inject(this) in the activity's onCreate runs inject, so the fields are usable only
 * after that call.
 */
package fenrebex.activity.shop;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import view.CustomViewPager2;

/**
 * Designed For Injecting Views and Events.
 */
public class PersonalDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PersonalDetailActivity target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source; the description string names
    // the field and method for that error message.
    view = finder.findRequiredView(source, R.id.iv_personalDetail_back, "field 'ivPersonalDetailBack' and method 'OnClick'");
    target.ivPersonalDetailBack = (ImageView) view;
    // Taps on the back image go to target.OnClick, which finishes the activity only for this id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_personalDetail_head, "field 'ivPersonalDetailHead'");
    target.ivPersonalDetailHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_personalDetails_name, "field 'tvPersonalDetailsName'");
    target.tvPersonalDetailsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_personalDetails_age, "field 'tvPersonalDetailsAge'");
    target.tvPersonalDetailsAge = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_personalDetails_ads, "field 'tvPersonalDetailsAds'");
    target.tvPersonalDetailsAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_personalDetail_buyNum, "field 'tvPersonalDetailBuyNum'");
    target.tvPersonalDetailBuyNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_personalDetail_nowNum, "field 'tvPersonalDetailNowNum'");
    target.tvPersonalDetailNowNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_personalDetail_sellNum, "field 'tvPersonalDetailSellNum'");
    target.tvPersonalDetailSellNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tab_personalDetail, "field 'tabPersonalDetail'");
    target.tabPersonalDetail = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_personalDetail, "field 'vpPersonalDetail'");
    // A view of another type at this id would fail the cast with a ClassCastException when the
    // screen is created.
    target.vpPersonalDetail = (CustomViewPager2) view;
  }

  /**
   * Nulls every field that inject assigned, in the same order; the click listener stays attached
   * to the back view.
   */
  public static void reset(PersonalDetailActivity target) {
    target.ivPersonalDetailBack = null;
    target.ivPersonalDetailHead = null;
    target.tvPersonalDetailsName = null;
    target.tvPersonalDetailsAge = null;
    target.tvPersonalDetailsAds = null;
    target.tvPersonalDetailBuyNum = null;
    target.tvPersonalDetailNowNum = null;
    target.tvPersonalDetailSellNum = null;
    target.tabPersonalDetail = null;
    target.vpPersonalDetail = null;
  }
}

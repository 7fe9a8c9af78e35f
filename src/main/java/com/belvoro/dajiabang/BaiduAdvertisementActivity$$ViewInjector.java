/*
 * Binds the advertisement screen's views: inject looks up the load-ad button and the banner by id,
 * stores them in the activity's fields, and sends button clicks to onViewClicked.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;

// Generated code from Butter Knife. Do not modify!
public class BaiduAdvertisementActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaiduAdvertisementActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_load_ad, "field 'btn_load_ad' and method 'onViewClicked'");
    target.btn_load_ad = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.fg_banner, "field 'mFgBanner'");
    target.mFgBanner = (ConvenientBanner) view;
  }

  /**
   * Drops both view references, so inject must run again before either field is used.
   */
  public static void reset(BaiduAdvertisementActivity target) {
    target.btn_load_ad = null;
    target.mFgBanner = null;
  }
}

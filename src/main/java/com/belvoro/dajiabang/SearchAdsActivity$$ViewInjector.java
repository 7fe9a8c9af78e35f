/*
 * Binds the views of SearchAdsActivity's layout to its fields and clears them again. inject looks
 * up each view by id through the ButterKnife finder, casts it to the field's type and stores it;
 * the cancel text also gets a click listener that passes the view to the activity's OnClick, which
 * tells the buttons apart by id. reset undoes this.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SearchAdsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchAdsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_searchAds, "field 'etSearchAds'");
    target.etSearchAds = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_searchAds_cancel, "field 'tvSearchAdsCancel' and method 'OnClick'");
    target.tvSearchAdsCancel = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_searchAds, "field 'rvSearchAds'");
    target.rvSearchAds = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_searchAds, "field 'refreshSearchAds'");
    target.refreshSearchAds = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_searchAds_noData, "field 'ivSearchAdsNoData'");
    target.ivSearchAdsNoData = (ImageView) view;
  }

  /**
   * Nulls exactly the five fields that inject assigns, so the activity no longer holds the views
   * after it is reset.
   */
  public static void reset(SearchAdsActivity target) {
    target.etSearchAds = null;
    target.tvSearchAdsCancel = null;
    target.rvSearchAds = null;
    target.refreshSearchAds = null;
    target.ivSearchAdsNoData = null;
  }
}

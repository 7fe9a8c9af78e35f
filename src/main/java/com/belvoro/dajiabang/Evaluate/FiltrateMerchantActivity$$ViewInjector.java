/*
 * Binds the fields of FiltrateMerchantActivity to views found by id in the given source. Clicks on
 * the back arrow and on the area label are forwarded to the activity's OnClick. inject has to run
 * before the activity reads any of these fields, and reset sets them all back to null.
 */
package com.belvoro.dajiabang.Evaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class FiltrateMerchantActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FiltrateMerchantActivity target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_filtrateMerchant_back, "field 'ivFiltrateMerchantBack' and method 'OnClick'");
    target.ivFiltrateMerchantBack = (ImageView) view;
    // Both listeners call the same OnClick, which tells the two views apart by their id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_filtrateMerchant_moretext, "field 'tvFiltrateMerchantMoretext' and method 'OnClick'");
    target.tvFiltrateMerchantMoretext = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_filtrateMerchant, "field 'rvFiltrateMerchant'");
    target.rvFiltrateMerchant = (RecyclerView) view;
    // The field is named refresh but is bound to the view with id refresh_shop.
    view = finder.findRequiredView(source, R.id.refresh_shop, "field 'refresh'");
    target.refresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_filtrateMerchant_noData, "field 'ivFiltrateMerchantNoData'");
    target.ivFiltrateMerchantNoData = (ImageView) view;
  }
  /**
   * After this, every bound field is null until inject runs again.
   */
  public static void reset(FiltrateMerchantActivity target) {
    target.ivFiltrateMerchantBack = null;
    target.tvFiltrateMerchantMoretext = null;
    target.rvFiltrateMerchant = null;
    target.refresh = null;
    target.ivFiltrateMerchantNoData = null;
  }
}

/*
 * Binds the three views of the merchant collection screen to its fields and clears them again.
 * inject looks up each required view by id in the source, casts it and stores it on the target.
 * reset nulls the same fields so the target no longer holds those views.
 */
package com.belvoro.dajiabang.Evaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class MerchantsCollectionActivity$$ViewInjector {
  /**
   * Each view is fetched with findRequiredView, which fails with the quoted field description if
   * the id is absent from the source, so the cast is only reached for a found view.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.Evaluate.MerchantsCollectionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_merchantsCollection, "field 'rvMerchantsCollection'");
    target.rvMerchantsCollection = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_merchantsCollection, "field 'refreshMerchantsCollection'");
    target.refreshMerchantsCollection = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_merchantsCollection, "field 'ivMerchantsCollection'");
    target.ivMerchantsCollection = (ImageView) view;
  }

  /**
   * Clears exactly the fields that inject set.
   */
  public static void reset(com.belvoro.dajiabang.Evaluate.MerchantsCollectionActivity target) {
    target.rvMerchantsCollection = null;
    target.refreshMerchantsCollection = null;
    target.ivMerchantsCollection = null;
  }
}

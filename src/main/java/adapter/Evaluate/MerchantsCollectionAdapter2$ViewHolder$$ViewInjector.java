/*
 * Binds the seven views of one merchant collection row into a
 * MerchantsCollectionAdapter2.ViewHolder, and can clear them again. inject looks up each view by
 * its resource id in source through the ButterKnife Finder and casts it to the field's widget
 * type. reset sets every one of those fields back to null. The ViewHolder constructor reaches
 * inject through ButterKnife.inject, so each field is filled before onBindViewHolder reads it.
 */
package adapter.Evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MerchantsCollectionAdapter2$ViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description when the id
   * is absent from the inflated row. A layout missing any of these ids therefore stops binding at
   * that lookup.
   */
  public static void inject(ButterKnife.Finder finder, final MerchantsCollectionAdapter2.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_merchantsCollection_head, "field 'itemIvMerchantsCollectionHead'");
    target.itemIvMerchantsCollectionHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_merchantsCollection_name, "field 'itemTvMerchantsCollectionName'");
    target.itemTvMerchantsCollectionName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_merchantsCollection_address, "field 'itemTvMerchantsCollectionAddress'");
    target.itemTvMerchantsCollectionAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_merchantsCollection, "field 'itemIvMerchantsCollection'");
    target.itemIvMerchantsCollection = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_merchantsCollection, "field 'itemTvMerchantsCollection'");
    target.itemTvMerchantsCollection = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_merchantsCollection_collection, "field 'itemLlayoutMerchantsCollectionCollection'");
    target.itemLlayoutMerchantsCollectionCollection = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_llayout_merchantsCollection, "field 'itemLlayoutMerchantsCollection'");
    target.itemLlayoutMerchantsCollection = (LinearLayout) view;
  }

  /**
   * Nulls the same seven fields that inject fills, so the holder no longer refers to the row's
   * views.
   */
  public static void reset(MerchantsCollectionAdapter2.ViewHolder target) {
    target.itemIvMerchantsCollectionHead = null;
    target.itemTvMerchantsCollectionName = null;
    target.itemTvMerchantsCollectionAddress = null;
    target.itemIvMerchantsCollection = null;
    target.itemTvMerchantsCollection = null;
    target.itemLlayoutMerchantsCollectionCollection = null;
    target.itemLlayoutMerchantsCollection = null;
  }
}

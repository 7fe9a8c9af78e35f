/*
 * Connects the seven views of a merchant collection row to MerchantsCollectionAdapter.ViewHolder.
 * inject looks up each id in the inflated row and casts it to the field's widget type. reset sets
 * every one of those fields back to null.
 */
package adapter.Evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MerchantsCollectionAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MerchantsCollectionAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if an id is missing. So
    // item_merchants_collection must contain every id below, with the widget types the casts
    // expect.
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
    // Two distinct LinearLayouts are bound here: the inner one with the _collection suffix, and
    // the outer row layout. The adapter attaches a separate click listener to each.
    view = finder.findRequiredView(source, R.id.item_llayout_merchantsCollection_collection, "field 'itemLlayoutMerchantsCollectionCollection'");
    target.itemLlayoutMerchantsCollectionCollection = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_llayout_merchantsCollection, "field 'itemLlayoutMerchantsCollection'");
    target.itemLlayoutMerchantsCollection = (LinearLayout) view;
  }

  /**
   * Clears the fields in the same order as inject. Afterwards the holder holds no view references.
   */
  public static void reset(MerchantsCollectionAdapter.ViewHolder target) {
    target.itemIvMerchantsCollectionHead = null;
    target.itemTvMerchantsCollectionName = null;
    target.itemTvMerchantsCollectionAddress = null;
    target.itemIvMerchantsCollection = null;
    target.itemTvMerchantsCollection = null;
    target.itemLlayoutMerchantsCollectionCollection = null;
    target.itemLlayoutMerchantsCollection = null;
  }
}

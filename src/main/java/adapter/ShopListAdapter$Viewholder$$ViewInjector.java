/*
 * Binds the five views of one shop list row to the fields of a ShopListAdapter.Viewholder, and
 * clears them again. inject looks up each view by id in source through the ButterKnife finder and
 * casts it to its field type. reset sets the same fields back to null, so the holder no longer
 * refers to those views.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShopListAdapter$Viewholder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShopListAdapter.Viewholder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if source has no view with this id,
    // so the row layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.item_iv_shopList, "field 'itemIvShopList'");
    target.itemIvShopList = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_name, "field 'itemTvShopListName'");
    target.itemTvShopListName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_ads, "field 'itemTvShopListAds'");
    target.itemTvShopListAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList, "field 'itemTvShopList'");
    target.itemTvShopList = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_shopList, "field 'itemLlayoutShopList'");
    target.itemLlayoutShopList = (LinearLayout) view;
  }

  public static void reset(ShopListAdapter.Viewholder target) {
    target.itemIvShopList = null;
    target.itemTvShopListName = null;
    target.itemTvShopListAds = null;
    target.itemTvShopList = null;
    target.itemLlayoutShopList = null;
  }
}

/*
 * Fills the eleven view fields of AllUselessAdapter.ViewHolder from one inflated item_useless row,
 * and clears them again. inject is reached through ButterKnife.inject in the holder's constructor.
 * reset nulls the same eleven fields, so each field inject writes is also cleared there.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class AllUselessAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through the finder, which fails with an error naming the field when the id is
   * not in source. The following cast needs the view to have the field's declared type. The order
   * of lookups does not follow the order of the fields in ViewHolder, and nothing depends on it.
   */
  public static void inject(ButterKnife.Finder finder, final AllUselessAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_llayout_shopList_num, "field 'itemLlayoutShopListNum'");
    target.itemLlayoutShopListNum = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_kucun, "field 'itemTvShopListKucun'");
    target.itemTvShopListKucun = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_count, "field 'itemTvShopListCount'");
    target.itemTvShopListCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_useless_hbg1, "field 'itemTvUselessHbg1'");
    target.itemTvUselessHbg1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_useless_hbg2, "field 'itemTvUselessHbg2'");
    target.itemTvUselessHbg2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_shopList, "field 'itemIvShopList'");
    target.itemIvShopList = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_name, "field 'itemTvShopListName'");
    target.itemTvShopListName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_num, "field 'itemTvShopListNum'");
    target.itemTvShopListNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_price, "field 'itemTvShopListPrice'");
    target.itemTvShopListPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_ads, "field 'itemTvShopListAds'");
    target.itemTvShopListAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_shopList, "field 'itemLlayoutShopList'");
    target.itemLlayoutShopList = (LinearLayout) view;
  }

  /**
   * Sets all eleven fields back to null, so the holder keeps no reference to the row's views.
   */
  public static void reset(AllUselessAdapter.ViewHolder target) {
    target.itemLlayoutShopListNum = null;
    target.itemTvShopListKucun = null;
    target.itemTvShopListCount = null;
    target.itemTvUselessHbg1 = null;
    target.itemTvUselessHbg2 = null;
    target.itemIvShopList = null;
    target.itemTvShopListName = null;
    target.itemTvShopListNum = null;
    target.itemTvShopListPrice = null;
    target.itemTvShopListAds = null;
    target.itemLlayoutShopList = null;
  }
}

/*
 * Wires the eleven view fields of PersonalGoodsAdapter.ViewHolder to views in the item row given
 * as source, and nulls them in reset. ButterKnife.inject, called from the holder's constructor,
 * reaches inject, so every field listed here must exist in the holder under the same name.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PersonalGoodsAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws if the row lacks one of these ids, using the quoted field name in the
   * error. So every view is required, even the ones the adapter hides for some entries. Each cast
   * must match the widget type the layout declares for that id.
   */
  public static void inject(ButterKnife.Finder finder, final PersonalGoodsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_kucun, "field 'itemTvShopListKucun'");
    target.itemTvShopListKucun = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_count, "field 'itemTvShopListCount'");
    target.itemTvShopListCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_shopList_num, "field 'itemLlayoutShopListNum'");
    target.itemLlayoutShopListNum = (LinearLayout) view;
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
   * Nulls the same eleven fields that inject set, so the holder stops referring to the row's
   * views.
   */
  public static void reset(PersonalGoodsAdapter.ViewHolder target) {
    target.itemTvShopListKucun = null;
    target.itemTvShopListCount = null;
    target.itemLlayoutShopListNum = null;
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

/*
 * Binds the eleven views of an UselessAdapter.ViewHolder from an item_useless row and clears them
 * again. inject takes each id from the source through the ButterKnife Finder and casts it to the
 * field's widget type: nine TextViews or the ImageView, plus two LinearLayouts, one of them the
 * row's number block and one the clickable row. reset sets all eleven fields back to null so the
 * holder drops its references to the row.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class UselessAdapter$ViewHolder$$ViewInjector {
  /**
   * Reached from the ViewHolder constructor via ButterKnife.inject; findRequiredView errors with
   * the quoted field description when an id is missing from the row, and a cast throws if the
   * layout gives an id to a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, fenrebex.adapter.shop.UselessAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_shopList, "field 'itemIvShopList'");
    target.itemIvShopList = (ImageView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_name, "field 'itemTvShopListName'");
    target.itemTvShopListName = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_useless_hbg1, "field 'itemTvUselessHbg1'");
    target.itemTvUselessHbg1 = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_num, "field 'itemTvShopListNum'");
    target.itemTvShopListNum = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_useless_hbg2, "field 'itemTvUselessHbg2'");
    target.itemTvUselessHbg2 = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_price, "field 'itemTvShopListPrice'");
    target.itemTvShopListPrice = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_ads, "field 'itemTvShopListAds'");
    target.itemTvShopListAds = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_kucun, "field 'itemTvShopListKucun'");
    target.itemTvShopListKucun = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopList_count, "field 'itemTvShopListCount'");
    target.itemTvShopListCount = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_llayout_shopList_num, "field 'itemLlayoutShopListNum'");
    target.itemLlayoutShopListNum = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.item_llayout_shopList, "field 'itemLlayoutShopList'");
    target.itemLlayoutShopList = (LinearLayout)view;
  }

  public static void reset(fenrebex.adapter.shop.UselessAdapter.ViewHolder target) {
    target.itemIvShopList = null;
    target.itemTvShopListName = null;
    target.itemTvUselessHbg1 = null;
    target.itemTvShopListNum = null;
    target.itemTvUselessHbg2 = null;
    target.itemTvShopListPrice = null;
    target.itemTvShopListAds = null;
    target.itemTvShopListKucun = null;
    target.itemTvShopListCount = null;
    target.itemLlayoutShopListNum = null;
    target.itemLlayoutShopList = null;
  }
}

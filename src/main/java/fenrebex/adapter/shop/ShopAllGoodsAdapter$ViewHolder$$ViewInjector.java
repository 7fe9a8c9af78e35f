/*
 * Binds the eight views of a ShopAllGoodsAdapter.ViewHolder from a row layout and clears them
 * again. inject looks up each id in the given source through the ButterKnife Finder, which fails
 * with an error quoting the field description when an id is absent, and then casts the view to the
 * field's widget type. reset sets the same eight fields back to null, so the holder stops
 * referring to the row's views.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShopAllGoodsAdapter$ViewHolder$$ViewInjector {
  /**
   * The ViewHolder constructor reaches this through ButterKnife.inject(this, itemView), so source
   * is the inflated row; each cast fails if the layout gives the id to a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, fenrebex.adapter.shop.ShopAllGoodsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_hbg1, "field 'itemTvShopGoodsHbg1'");
    target.itemTvShopGoodsHbg1 = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_hbg2, "field 'itemTvShopGoodsHbg2'");
    target.itemTvShopGoodsHbg2 = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_iv_shopGoods, "field 'itemIvShopGoods'");
    target.itemIvShopGoods = (ImageView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_name, "field 'itemTvShopGoodsName'");
    target.itemTvShopGoodsName = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_num, "field 'itemTvShopGoodsNum'");
    target.itemTvShopGoodsNum = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_price, "field 'itemTvShopGoodsPrice'");
    target.itemTvShopGoodsPrice = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_ads, "field 'itemTvShopGoodsAds'");
    target.itemTvShopGoodsAds = (TextView)view;
    view = finder.findRequiredView(source, R.id.item_llayout_shopGoods, "field 'itemLlayoutShopGoods'");
    target.itemLlayoutShopGoods = (LinearLayout)view;
  }

  public static void reset(fenrebex.adapter.shop.ShopAllGoodsAdapter.ViewHolder target) {
    target.itemTvShopGoodsHbg1 = null;
    target.itemTvShopGoodsHbg2 = null;
    target.itemIvShopGoods = null;
    target.itemTvShopGoodsName = null;
    target.itemTvShopGoodsNum = null;
    target.itemTvShopGoodsPrice = null;
    target.itemTvShopGoodsAds = null;
    target.itemLlayoutShopGoods = null;
  }
}

/*
 * Binds the eight views of one shop goods row to the matching GoodsAdapter.ViewHolder fields, and
 * clears them again. inject looks up each id inside source through the finder and casts the result
 * to the field's widget type. reset sets all eight fields back to null, so the holder no longer
 * keeps those views.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GoodsAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws, naming the field in its message, if the layout lacks the id. A view
   * whose class doesn't match the field type fails at the cast instead. As a result, an inject
   * call that completes leaves no field null.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_hbg1, "field 'itemTvShopGoodsHbg1'");
    target.itemTvShopGoodsHbg1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_hbg2, "field 'itemTvShopGoodsHbg2'");
    target.itemTvShopGoodsHbg2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_shopGoods, "field 'itemIvShopGoods'");
    target.itemIvShopGoods = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_name, "field 'itemTvShopGoodsName'");
    target.itemTvShopGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_num, "field 'itemTvShopGoodsNum'");
    target.itemTvShopGoodsNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_price, "field 'itemTvShopGoodsPrice'");
    target.itemTvShopGoodsPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shopGoods_ads, "field 'itemTvShopGoodsAds'");
    target.itemTvShopGoodsAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_shopGoods, "field 'itemLlayoutShopGoods'");
    target.itemLlayoutShopGoods = (LinearLayout) view;
  }

  public static void reset(GoodsAdapter.ViewHolder target) {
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

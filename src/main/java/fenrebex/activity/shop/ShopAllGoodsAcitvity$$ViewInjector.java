/*
 * Binds the four views of ShopAllGoodsAcitvity's layout to its fields by resource id, and clears
 * them again in reset. A lookup fails if its id is missing, and a cast fails if the layout's view
 * type differs. So inject must run before the activity uses these fields, and the fields are null
 * after reset.
 */
package fenrebex.activity.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShopAllGoodsAcitvity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.ShopAllGoodsAcitvity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_shopList, "field 'rvShopList'");
    target.rvShopList = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_shopList, "field 'refreshShopList'");
    target.refreshShopList = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_shopList_noData, "field 'ivShopListNoData'");
    target.ivShopListNoData = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_shopList_release, "field 'ivShopListRelease'");
    target.ivShopListRelease = (android.widget.ImageView) view;
  }
  public static void reset(fenrebex.activity.shop.ShopAllGoodsAcitvity target) {
    target.rvShopList = null;
    target.refreshShopList = null;
    target.ivShopListNoData = null;
    target.ivShopListRelease = null;
  }
}

/*
 * Binds PersonalAllGoodsActivity's list, refresh container, no-data image and release button from
 * the fragment_shop_list layout by resource id, casting each to its field type. The ButterKnife
 * finder reports the quoted field name when a view is missing. reset nulls all four fields so the
 * activity keeps no view references.
 */
package fenrebex.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class PersonalAllGoodsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.PersonalAllGoodsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_shopList, "field 'rvShopList'");
    target.rvShopList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_shopList, "field 'refreshShopList'");
    target.refreshShopList = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_shopList_noData, "field 'ivShopListNoData'");
    target.ivShopListNoData = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_shopList_release, "field 'ivShopListRelease'");
    target.ivShopListRelease = (ImageView) view;
  }

  public static void reset(fenrebex.activity.shop.PersonalAllGoodsActivity target) {
    target.rvShopList = null;
    target.refreshShopList = null;
    target.ivShopListNoData = null;
    target.ivShopListRelease = null;
  }
}

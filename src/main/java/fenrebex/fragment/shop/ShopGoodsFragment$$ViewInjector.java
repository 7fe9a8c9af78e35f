/*
 * Binds the list, refresh layout, empty-state image and release button of the goods fragment to
 * its fields, and wires the release button's clicks to the fragment's OnClick. reset nulls all
 * four fields, and the fragment's network callbacks check for that null to detect a destroyed
 * view.
 */
package fenrebex.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class ShopGoodsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.fragment.shop.ShopGoodsFragment target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws if the id is not in the source view, and names the
    // field from the description.
    view = finder.findRequiredView(source, R.id.rv_shopList, "field 'rvShopList'");
    target.rvShopList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_shopList, "field 'refreshShopList'");
    target.refreshShopList = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_shopList_noData, "field 'ivShopListNoData'");
    target.ivShopListNoData = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_shopList_release, "field 'ivShopListRelease' and method 'OnClick'");
    target.ivShopListRelease = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  public static void reset(fenrebex.fragment.shop.ShopGoodsFragment target) {
    target.rvShopList = null;
    target.refreshShopList = null;
    target.ivShopListNoData = null;
    target.ivShopListRelease = null;
  }
}

/*
 * Binds the shop detail screen's views to the activity's fields by resource ID, looking each one
 * up in the given source, and wires the back arrow's clicks to the activity's OnClick. inject must
 * run after the layout is set, because every lookup is required. reset clears the same nine fields
 * so the activity no longer holds the views.
 */
package fenrebex.activity.shop;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import view.CustomViewPager2;

public class ShopDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.ShopDetailActivity target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the ID. A renamed or
    // removed view in activity_shop_detail therefore fails at inject time instead of leaving a
    // null field for later.
    view = finder.findRequiredView(source, R.id.iv_shopDetail_back, "field 'ivShopDetailBack' and method 'OnClick'");
    target.ivShopDetailBack = (ImageView) view;
    // Only the back arrow gets a listener. It forwards the clicked view so that OnClick can switch
    // on its ID.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shopDetail_head, "field 'ivShopDetailHead'");
    target.ivShopDetailHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shopDetails_name, "field 'tvShopDetailsName'");
    target.tvShopDetailsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shopDetails_age, "field 'tvShopDetailsAge'");
    target.tvShopDetailsAge = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shopDetails_ads, "field 'tvShopDetailsAds'");
    target.tvShopDetailsAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shopDetail_nowNum, "field 'tvShopDetailNowNum'");
    target.tvShopDetailNowNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shopDetail_sellNum, "field 'tvShopDetailSellNum'");
    target.tvShopDetailSellNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tab_shopDetail, "field 'tabShopDetail'");
    target.tabShopDetail = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_shopDetail, "field 'vpShopDetail'");
    target.vpShopDetail = (CustomViewPager2) view;
  }

  public static void reset(fenrebex.activity.shop.ShopDetailActivity target) {
    target.ivShopDetailBack = null;
    target.ivShopDetailHead = null;
    target.tvShopDetailsName = null;
    target.tvShopDetailsAge = null;
    target.tvShopDetailsAds = null;
    target.tvShopDetailNowNum = null;
    target.tvShopDetailSellNum = null;
    target.tabShopDetail = null;
    target.vpShopDetail = null;
  }
}

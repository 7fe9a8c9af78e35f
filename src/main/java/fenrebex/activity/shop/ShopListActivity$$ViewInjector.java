/*
 * Binds the shop list screen's five views to the activity's fields by resource ID and routes
 * clicks on the back and screen icons to the activity's OnClick. Every lookup is required, so
 * inject fails if the layout lacks any of these IDs. reset nulls the same five fields.
 */
package fenrebex.activity.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShopListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.ShopListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_shopList_back, "field 'ivShopListBack' and method 'OnClick'");
    target.ivShopListBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The screen icon shares the back arrow's OnClick, which tells the two apart by view ID.
    view = finder.findRequiredView(source, R.id.iv_shopList_screen, "field 'ivShopListScreen' and method 'OnClick'");
    target.ivShopListScreen = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_shopList, "field 'tabShopList'");
    target.tabShopList = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_shopList, "field 'vpShopList'");
    target.vpShopList = (ViewPager) view;
    // The search box gets no listener here. The activity attaches its editor-action listener in
    // initView.
    view = finder.findRequiredView(source, R.id.et_shopList_search, "field 'etShopListSearch'");
    target.etShopListSearch = (EditText) view;
  }

  public static void reset(fenrebex.activity.shop.ShopListActivity target) {
    target.ivShopListBack = null;
    target.ivShopListScreen = null;
    target.tabShopList = null;
    target.vpShopList = null;
    target.etShopListSearch = null;
  }
}

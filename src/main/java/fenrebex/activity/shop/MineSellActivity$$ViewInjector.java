/*
 * Binds MineSellActivity's tab strip and pager from the shared activity_mine_release layout by
 * resource id, casting each to its field type; the ButterKnife finder reports the quoted field
 * name if one is absent. reset clears both fields.
 */
package fenrebex.activity.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MineSellActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.MineSellActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_mineRelease, "field 'tabMineRelease'");
    target.tabMineRelease = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_mineRelease, "field 'vpMineRelease'");
    target.vpMineRelease = (ViewPager) view;
  }

  public static void reset(fenrebex.activity.shop.MineSellActivity target) {
    target.tabMineRelease = null;
    target.vpMineRelease = null;
  }
}

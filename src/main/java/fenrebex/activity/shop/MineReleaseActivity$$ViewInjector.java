/*
 * Binds MineReleaseActivity's tab strip and pager by resource id from the activity_mine_release
 * layout, the same ids the other shop tab screens use. The ButterKnife finder reports the quoted
 * field name if a view is missing. reset nulls both fields.
 */
package fenrebex.activity.shop;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MineReleaseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.MineReleaseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_mineRelease, "field 'tabMineRelease'");
    target.tabMineRelease = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_mineRelease, "field 'vpMineRelease'");
    target.vpMineRelease = (ViewPager) view;
  }

  public static void reset(fenrebex.activity.shop.MineReleaseActivity target) {
    target.tabMineRelease = null;
    target.vpMineRelease = null;
  }
}

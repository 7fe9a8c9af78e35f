/*
 * Binds the list, refresh layout and no-data image of MineBuyFragment by resource id and casts
 * each one to its field type. It also clears those fields on teardown so the fragment stops
 * holding views that have been destroyed.
 */
package fenrebex.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class MineBuyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.fragment.shop.MineBuyFragment target, Object source) {
    View view;
    // findRequiredView makes a missing id fail during binding; the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rv_mineRelease, "field 'rvMineRelease'");
    target.rvMineRelease = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_mineRelease, "field 'refreshMineRelease'");
    target.refreshMineRelease = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_mineRelease_noData, "field 'ivMineReleaseNoData'");
    target.ivMineReleaseNoData = (ImageView) view;
  }

  /**
   * Runs from onDestroyView, which is why the network callbacks check these fields for null.
   */
  public static void reset(fenrebex.fragment.shop.MineBuyFragment target) {
    target.rvMineRelease = null;
    target.refreshMineRelease = null;
    target.ivMineReleaseNoData = null;
  }
}

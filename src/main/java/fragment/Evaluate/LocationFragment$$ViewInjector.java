/*
 * Binds the three views of the location list screen into the fragment's fields by id, looking each
 * one up in the inflated layout, and clears them again. The fragment's ButterKnife.inject and
 * ButterKnife.reset calls reach these two methods.
 */
package fragment.Evaluate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class LocationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LocationFragment target, Object source) {
    View view;
    // The quoted text names the field in ButterKnife's error if the id is missing, and each cast
    // must match the view type in the layout.
    view = finder.findRequiredView(source, R.id.rv_merchantCollect, "field 'rvMerchantCollect'");
    target.rvMerchantCollect = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_merchantChollect, "field 'refreshMerchantChollect'");
    target.refreshMerchantChollect = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_merchantChollect_noData, "field 'ivMerchantChollectNoData'");
    target.ivMerchantChollectNoData = (ImageView) view;
  }

  /**
   * The fragment's response callbacks test these nulled fields before touching views once the view
   * is gone.
   */
  public static void reset(LocationFragment target) {
    target.rvMerchantCollect = null;
    target.refreshMerchantChollect = null;
    target.ivMerchantChollectNoData = null;
  }
}

/*
 * Fills and clears CollectionFragment4's view fields: inject finds the list, the refresh layout
 * and the empty-state image by resource id in the inflated layout, casts each one and assigns it,
 * and reset sets all three back to null.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class CollectionFragment4$$ViewInjector {
  /**
   * A missing required view makes the lookup throw, naming the field in the message.
   */
  public static void inject(ButterKnife.Finder finder, final CollectionFragment4 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_merchantsCollection, "field 'rvMerchantsCollection'");
    target.rvMerchantsCollection = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_merchantsCollection, "field 'refreshMerchantsCollection'");
    target.refreshMerchantsCollection = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_merchantsCollection, "field 'ivMerchantsCollection'");
    target.ivMerchantsCollection = (ImageView) view;
  }

  public static void reset(CollectionFragment4 target) {
    target.rvMerchantsCollection = null;
    target.refreshMerchantsCollection = null;
    target.ivMerchantsCollection = null;
  }
}

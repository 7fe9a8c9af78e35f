/*
 * Copies the three views of the travel-collection layout into the fragment's fields, then clears
 * them again. inject looks up each id in the source through the finder, casts the view and stores
 * it on the target. reset nulls the same three fields, so any fragment code that can run after
 * reset has to check them for null.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class CollectionTravelFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fragment.CollectionTravelFragment target, Object source) {
    View view;
    // Each lookup is required: the quoted field name is the description the finder reports when
    // the id is absent from the source.
    view = finder.findRequiredView(source, R.id.rv_collectionTravel, "field 'rvCollectionTravel'");
    target.rvCollectionTravel = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_collectionTravel, "field 'refreshCollectionTravel'");
    target.refreshCollectionTravel = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_collectionTravel_noData, "field 'ivCollectionTravelNoData'");
    target.ivCollectionTravelNoData = (ImageView) view;
  }

  public static void reset(fragment.CollectionTravelFragment target) {
    target.rvCollectionTravel = null;
    target.refreshCollectionTravel = null;
    target.ivCollectionTravelNoData = null;
  }
}

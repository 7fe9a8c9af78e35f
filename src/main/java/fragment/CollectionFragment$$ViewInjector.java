/*
 * Binds the collection fragment's three views from a layout source into its package-visible
 * fields, and clears them again when the view is torn down.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class CollectionFragment$$ViewInjector {
  /**
   * Each lookup is required, so a layout missing any of the three ids fails here instead of
   * leaving a null field; the casts assume the matching view types.
   */
  public static void inject(ButterKnife.Finder finder, final CollectionFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_recyclerview, "field 'collectionRecyclerview'");
    target.collectionRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.twink, "field 'twink'");
    target.twink = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.no_date, "field 'mNoDate'");
    target.mNoDate = (ImageView) view;
  }

  /**
   * Only nulls the fields; the fragment reaches this through ButterKnife.reset in onDestroyView,
   * which is why its load callback checks mNoDate for null.
   */
  public static void reset(CollectionFragment target) {
    target.collectionRecyclerview = null;
    target.twink = null;
    target.mNoDate = null;
  }
}

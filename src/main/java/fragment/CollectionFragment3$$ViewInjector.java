/*
 * Fills and clears CollectionFragment3's three view fields: inject finds each view by resource id
 * in the inflated layout and casts it, and reset sets all three back to null.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class CollectionFragment3$$ViewInjector {
  /**
   * A required view that is missing makes the lookup throw, and the description string names the
   * field in that message.
   */
  public static void inject(ButterKnife.Finder finder, final CollectionFragment3 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_recyclerview, "field 'collectionRecyclerview'");
    target.collectionRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.no_date, "field 'mNoDate'");
    target.mNoDate = (ImageView) view;
    view = finder.findRequiredView(source, R.id.twink, "field 'twink'");
    target.twink = (TwinklingRefreshLayout) view;
  }

  public static void reset(CollectionFragment3 target) {
    target.collectionRecyclerview = null;
    target.mNoDate = null;
    target.twink = null;
  }
}

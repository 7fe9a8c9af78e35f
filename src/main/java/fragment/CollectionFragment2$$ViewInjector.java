/*
 * Binds the recycler view, refresh layout and empty-state image of CollectionFragment2 by resource
 * id, failing through findRequiredView if one is missing. reset nulls the same three fields when
 * the views are released.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class CollectionFragment2$$ViewInjector {
  /**
   * Each lookup passes a description naming the target field, so an error reports which binding
   * failed.
   */
  public static void inject(ButterKnife.Finder finder, final CollectionFragment2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_recyclerview, "field 'collectionRecyclerview'");
    target.collectionRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.twink, "field 'twink'");
    target.twink = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.no_date, "field 'mNoDate'");
    target.mNoDate = (ImageView) view;
  }

  public static void reset(CollectionFragment2 target) {
    target.collectionRecyclerview = null;
    target.twink = null;
    target.mNoDate = null;
  }
}

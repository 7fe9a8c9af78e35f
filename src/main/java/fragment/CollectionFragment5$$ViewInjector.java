/*
 * Wires CollectionFragment5's three annotated views. inject finds each view by id in the source,
 * failing if it is absent, and casts it into the target's field. reset nulls those fields so the
 * fragment keeps no view references after onDestroyView.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class CollectionFragment5$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fragment.CollectionFragment5 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_recyclerview, "field 'collectionRecyclerview'");
    target.collectionRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.no_date, "field 'mNoDate'");
    target.mNoDate = (ImageView) view;
    view = finder.findRequiredView(source, R.id.twink, "field 'twink'");
    target.twink = (TwinklingRefreshLayout) view;
  }

  public static void reset(fragment.CollectionFragment5 target) {
    target.collectionRecyclerview = null;
    target.mNoDate = null;
    target.twink = null;
  }
}

/*
 * Wires CollectionFragment7's four annotated views. inject finds each view by id in the source,
 * casts it into the target field and routes clicks on the city label to target.OnClick. reset
 * nulls the same four fields once the fragment's view goes away.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class CollectionFragment7$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fragment.CollectionFragment7 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_recyclerview, "field 'collectionRecyclerview'");
    target.collectionRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.twink, "field 'twink'");
    target.twink = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.no_date, "field 'mNoDate'");
    target.mNoDate = (ImageView) view;
    // The city label is both a field and a click source, so this one lookup serves both bindings.
    view = finder.findRequiredView(source, R.id.tv_collectShop_city, "field 'tvCollectShopCity' and method 'OnClick'");
    target.tvCollectShopCity = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  public static void reset(fragment.CollectionFragment7 target) {
    target.collectionRecyclerview = null;
    target.twink = null;
    target.mNoDate = null;
    target.tvCollectShopCity = null;
  }
}

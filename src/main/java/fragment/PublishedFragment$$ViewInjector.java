/*
 * Looks up the two views PublishedFragment needs in its inflated layout and stores them in its
 * fields. inject must run before those fields are used, and reset nulls them so later callbacks
 * can tell the view is gone.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class PublishedFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PublishedFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_RV, "field 'productRV'");
    target.productRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.product_RF, "field 'productRF'");
    target.productRF = (TwinklingRefreshLayout) view;
  }

  public static void reset(PublishedFragment target) {
    target.productRV = null;
    target.productRF = null;
  }
}

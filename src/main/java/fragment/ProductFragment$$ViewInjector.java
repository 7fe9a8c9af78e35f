/*
 * Binds ProductFragment's list and refresh layout by view id when ButterKnife.inject runs. It
 * nulls both fields on ButterKnife.reset, so the destroyed view is not held.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class ProductFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProductFragment target, Object source) {
    View view;
    // A missing id throws at inject time, naming the field.
    view = finder.findRequiredView(source, R.id.product_RV, "field 'productRV'");
    target.productRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.product_RF, "field 'productRF'");
    target.productRF = (TwinklingRefreshLayout) view;
  }

  public static void reset(ProductFragment target) {
    target.productRV = null;
    target.productRF = null;
  }
}

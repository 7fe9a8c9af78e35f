/*
 * Stores the article RecyclerView and its refresh layout on the fragment, looking each id up
 * through the finder and casting it. reset nulls both fields, so callbacks that finish after the
 * view is destroyed must check productRF for null.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class FailedFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fragment.FailedFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_RV, "field 'productRV'");
    target.productRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.product_RF, "field 'productRF'");
    target.productRF = (TwinklingRefreshLayout) view;
  }

  public static void reset(fragment.FailedFragment target) {
    target.productRV = null;
    target.productRF = null;
  }
}

/*
 * Binds the list and refresh layout from SingDetailsFragment's inflated layout to its fields
 * before they are used. reset nulls them, and the fragment's network callbacks check for that
 * before stopping the spinners.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class SingDetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SingDetailsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_RV, "field 'productRV'");
    target.productRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_income, "field 'refreshIncome'");
    target.refreshIncome = (TwinklingRefreshLayout) view;
  }

  public static void reset(SingDetailsFragment target) {
    target.productRV = null;
    target.refreshIncome = null;
  }
}

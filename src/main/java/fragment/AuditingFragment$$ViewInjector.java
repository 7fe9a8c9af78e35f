/*
 * Binds the list and the refresh layout of AuditingFragment by resource id into its fields, and
 * clears both again on reset. inject must run after inflation and before either field is read.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class AuditingFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AuditingFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.product_RV, "field 'productRV'");
    target.productRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.product_RF, "field 'productRF'");
    target.productRF = (TwinklingRefreshLayout) view;
  }

  public static void reset(AuditingFragment target) {
    target.productRV = null;
    target.productRF = null;
  }
}

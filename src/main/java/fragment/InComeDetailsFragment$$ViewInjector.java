/*
 * Assigns the income list's RecyclerView and refresh layout from source into
 * InComeDetailsFragment's fields, and reset sets both back to null.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class InComeDetailsFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final InComeDetailsFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.product_RV, "field 'productRV'");
        target.productRV = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.refresh_income, "field 'refreshIncome'");
        target.refreshIncome = (TwinklingRefreshLayout) view;
    }

    /**
     * Once these are null, the fragment's network callbacks skip the refresh layout through their
     * null checks.
     */
    public static void reset(InComeDetailsFragment target) {
        target.productRV = null;
        target.refreshIncome = null;
    }
}

/*
 * Binds the RecyclerView and the TwinklingRefreshLayout of the all-evaluations layout onto a
 * GoodsAllEvaluateActivity. reset sets both fields back to null.
 */
package fenrebex.activity.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class GoodsAllEvaluateActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final GoodsAllEvaluateActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_allEvaluate, "field 'rvAllEvaluate'");
        target.rvAllEvaluate = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.refresh_allEvaluate, "field 'refreshAllEvaluate'");
        target.refreshAllEvaluate = (TwinklingRefreshLayout) view;
    }

    /**
     * Nulls both fields, which is why the activity's response callback checks refreshAllEvaluate
     * for null.
     */
    public static void reset(GoodsAllEvaluateActivity target) {
        target.rvAllEvaluate = null;
        target.refreshAllEvaluate = null;
    }
}

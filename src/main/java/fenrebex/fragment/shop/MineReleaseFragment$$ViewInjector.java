/*
 * Binds the three views MineReleaseFragment works with to its package-visible fields, and clears
 * them again. inject looks up each id in source through the finder and casts the result to the
 * field's type. reset sets all three fields back to null.
 */
package fenrebex.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class MineReleaseFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final fenrebex.fragment.shop.MineReleaseFragment target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the string names the field in that
        // failure; the cast fails if the view has another type.
        view = finder.findRequiredView(source, R.id.rv_mineRelease, "field 'rvMineRelease'");
        target.rvMineRelease = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.refresh_mineRelease, "field 'refreshMineRelease'");
        target.refreshMineRelease = (TwinklingRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.iv_mineRelease_noData, "field 'ivMineReleaseNoData'");
        target.ivMineReleaseNoData = (ImageView) view;

    }

    public static void reset(fenrebex.fragment.shop.MineReleaseFragment target) {
        target.rvMineRelease = null;
        target.refreshMineRelease = null;
        target.ivMineReleaseNoData = null;

    }
}

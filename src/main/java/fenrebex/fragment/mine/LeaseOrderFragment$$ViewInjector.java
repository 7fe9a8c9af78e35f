/*
 * Copies the three views LeaseOrderFragment needs from an inflated layout into its fields, and
 * clears them again. inject looks up each id through the ButterKnife finder, which throws if a
 * required view is missing, and then casts it. reset sets the same fields to null, and the
 * fragment's network callbacks test refresh against that.
 */
package fenrebex.fragment.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class LeaseOrderFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final LeaseOrderFragment target, Object source)
    {
        View view = finder.findRequiredView(source, R.id.rv_refreshList, "field 'rvRefreshList'");
        target.rvRefreshList = ((RecyclerView)view);
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = ((TwinklingRefreshLayout)view);
        view = finder.findRequiredView(source, R.id.iv_refreshList, "field 'ivRefreshList'");
        target.ivRefreshList = ((ImageView)view);
    }

    public static void reset(LeaseOrderFragment target)
    {
        target.rvRefreshList = null;
        target.refresh = null;
        target.ivRefreshList = null;
    }
}

/*
 * Binds the three views ShareListFragment uses from its layout by resource id and casts each one
 * to its field type. It also sets those fields back to null when the fragment's view is torn down.
 */
package fenrebex.fragment.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class ShareListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.fragment.share.ShareListFragment target, Object source) {
    View view;
    // findRequiredView takes the field description for its error message, so a layout missing one
    // of these ids fails at binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rv_refreshList, "field 'rvRefreshList'");
    target.rvRefreshList = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_refreshList, "field 'ivRefreshList'");
    target.ivRefreshList = (ImageView) view;
  }

  /**
   * Called from onDestroyView, so views bound later are null by then and must be null-checked.
   */
  public static void reset(fenrebex.fragment.share.ShareListFragment target) {
    target.rvRefreshList = null;
    target.refresh = null;
    target.ivRefreshList = null;
  }
}

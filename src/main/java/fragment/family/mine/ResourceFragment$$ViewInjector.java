/*
 * Binds the three views that ResourceFragment uses, looking each one up by id in the inflated
 * layout and casting it into the fragment's field. ButterKnife.inject calls inject in
 * onCreateView. ButterKnife.reset calls reset in onDestroyView, which nulls the fields again.
 */
package fragment.family.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ResourceFragment$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a layout missing any of these ids fails at injection.
   * The quoted text names the field in the failure message.
   */
  public static void inject(ButterKnife.Finder finder, final ResourceFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_resource, "field 'rvResource'");
    target.rvResource = (SwipeMenuRecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh_resource, "field 'refreshResource'");
    target.refreshResource = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.no_date, "field 'mNoDate'");
    target.mNoDate = (ImageView) view;
  }

  /**
   * The fragment's HTTP callbacks check these fields for null, so nothing touches the views after
   * this reset.
   */
  public static void reset(ResourceFragment target) {
    target.rvResource = null;
    target.refreshResource = null;
    target.mNoDate = null;
  }
}

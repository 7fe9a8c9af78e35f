/*
 * Binds ProjectFragment's list and refresh layout by view id when ButterKnife.inject runs. It
 * nulls both fields on ButterKnife.reset, so the destroyed view is not held.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class ProjectFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProjectFragment target, Object source) {
    View view;
    // A missing id throws at inject time, naming the field.
    view = finder.findRequiredView(source, R.id.project_RV, "field 'projectRV'");
    target.projectRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.project_RF, "field 'projectRF'");
    target.projectRF = (TwinklingRefreshLayout) view;
  }

  public static void reset(ProjectFragment target) {
    target.projectRV = null;
    target.projectRF = null;
  }
}

/*
 * Wires CollectionFragment6's eight annotated views and its click handling. inject looks each view
 * up by id, casts it into the target field, and gives both tab layouts a listener that forwards
 * the clicked view to target.OnClick, which tells them apart by id. reset nulls every field so no
 * view reference outlives onDestroyView.
 */
package fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class CollectionFragment6$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fragment.CollectionFragment6 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_collect_demand, "field 'tvCollectDemand'");
    target.tvCollectDemand = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_collect_demand, "field 'viewCollectDemand'");
    // Stored as a plain View with no cast. OnClick toggles its visibility together with the demand
    // label's colour.
    target.viewCollectDemand = view;
    // The description names both the field and the method, so a missing view reports both bindings
    // that depend on it.
    view = finder.findRequiredView(source, R.id.llayout_collect_demand, "field 'llayoutCollectDemand' and method 'OnClick'");
    target.llayoutCollectDemand = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // target is final so the anonymous listener can capture it. Clicks on either tab layout
          // end up in this one method.
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_collect_resource, "field 'tvCollectResource'");
    target.tvCollectResource = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_collect_resource, "field 'viewCollectResource'");
    target.viewCollectResource = view;
    view = finder.findRequiredView(source, R.id.llayout_collect_resource, "field 'llayoutCollectResource' and method 'OnClick'");
    target.llayoutCollectResource = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.flayout_collect, "field 'flayoutCollect'");
    target.flayoutCollect = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.activity_collect, "field 'activityCollect'");
    target.activityCollect = (LinearLayout) view;
  }

  public static void reset(fragment.CollectionFragment6 target) {
    target.tvCollectDemand = null;
    target.viewCollectDemand = null;
    target.llayoutCollectDemand = null;
    target.tvCollectResource = null;
    target.viewCollectResource = null;
    target.llayoutCollectResource = null;
    target.flayoutCollect = null;
    target.activityCollect = null;
  }
}

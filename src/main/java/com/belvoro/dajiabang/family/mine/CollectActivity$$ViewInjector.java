/*
 * Binds CollectActivity's eight view fields by resource id, and sends clicks on the demand and
 * resource tab layouts to target.OnClick. Every lookup uses findRequiredView, so a missing id
 * fails with the quoted field description instead of leaving a field null. reset sets all eight
 * fields back to null.
 */
package com.belvoro.dajiabang.family.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class CollectActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final CollectActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_collect_demand, "field 'tvCollectDemand'");
    target.tvCollectDemand = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_collect_demand, "field 'viewCollectDemand'");
    target.viewCollectDemand = (View) view;
    // The description also names OnClick, since this view both fills a field and gets a listener.
    view = finder.findRequiredView(source, R.id.llayout_collect_demand, "field 'llayoutCollectDemand' and method 'OnClick'");
    target.llayoutCollectDemand = (LinearLayout) view;
    // Both tab listeners pass the clicked view itself, and OnClick tells the tabs apart by its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_collect_resource, "field 'tvCollectResource'");
    target.tvCollectResource = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_collect_resource, "field 'viewCollectResource'");
    target.viewCollectResource = (View) view;
    view = finder.findRequiredView(source, R.id.llayout_collect_resource, "field 'llayoutCollectResource' and method 'OnClick'");
    target.llayoutCollectResource = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.flayout_collect, "field 'flayoutCollect'");
    target.flayoutCollect = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.activity_collect, "field 'activityCollect'");
    target.activityCollect = (LinearLayout) view;
  }

  /**
   * Clears exactly the fields inject set, leaving the click listeners on the views.
   */
  public static void reset(CollectActivity target) {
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

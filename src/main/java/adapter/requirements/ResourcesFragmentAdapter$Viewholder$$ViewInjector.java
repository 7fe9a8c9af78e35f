/*
 * Finds the title, browse count, region, time and container views of one resource row by their ids
 * and stores them in ResourcesFragmentAdapter.Viewholder. reset sets the same five fields back to
 * null.
 */
package adapter.requirements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ResourcesFragmentAdapter$Viewholder$$ViewInjector {
  /**
   * Every lookup is required, so the row layout must contain all five ids. The four texts are cast
   * to TextView and the container to LinearLayout.
   */
  public static void inject(ButterKnife.Finder finder, final ResourcesFragmentAdapter.Viewholder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_collectDemand_msg, "field 'mItemCollectDemandMsg'");
    target.mItemCollectDemandMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_collectDemand_num, "field 'mItemTvCollectDemandNum'");
    target.mItemTvCollectDemandNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_collectDemand_address, "field 'mItemTvCollectDemandAddress'");
    target.mItemTvCollectDemandAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_collectDemand_time, "field 'mItemTvCollectDemandTime'");
    target.mItemTvCollectDemandTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_clllect_item, "field 'mItemClllectItem'");
    target.mItemClllectItem = (LinearLayout) view;
  }

  /**
   * Clears all five references, so the holder no longer points at the row's views.
   */
  public static void reset(ResourcesFragmentAdapter.Viewholder target) {
    target.mItemCollectDemandMsg = null;
    target.mItemTvCollectDemandNum = null;
    target.mItemTvCollectDemandAddress = null;
    target.mItemTvCollectDemandTime = null;
    target.mItemClllectItem = null;
  }
}

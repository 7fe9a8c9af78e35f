/*
 * Binds the five row views of a DemandFragmentAdapter.Viewholder by resource id through
 * ButterKnife, and reset clears them. The ids match those of the collected-demand row, but the
 * clickable container is item_clllect_item.
 */
package adapter.requirements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class DemandFragmentAdapter$Viewholder$$ViewInjector {
  /**
   * Required lookups fail with an error naming the field if the inflated layout lacks an id. The
   * casts assume TextViews and a LinearLayout.
   */
  public static void inject(ButterKnife.Finder finder, final DemandFragmentAdapter.Viewholder target, Object source) {
    View view;
     view= finder.findRequiredView(source, R.id.item_collectDemand_msg, "field 'mItemCollectDemandMsg'");
    target.mItemCollectDemandMsg = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_collectDemand_num, "field 'mItemTvCollectDemandNum'");
    target.mItemTvCollectDemandNum = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_collectDemand_address, "field 'mItemTvCollectDemandAddress'");
    target.mItemTvCollectDemandAddress = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_collectDemand_time, "field 'mItemTvCollectDemandTime'");
    target.mItemTvCollectDemandTime = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_clllect_item, "field 'mItemClllectItem'");
    target.mItemClllectItem = (LinearLayout) view;
  }
  /**
   * Nulls the same five fields so the holder stops referencing its row views.
   */
  public static void reset(DemandFragmentAdapter.Viewholder target) {
    target.mItemCollectDemandMsg = null;
    target.mItemTvCollectDemandNum = null;
    target.mItemTvCollectDemandAddress = null;
    target.mItemTvCollectDemandTime = null;
    target.mItemClllectItem = null;
  }
}

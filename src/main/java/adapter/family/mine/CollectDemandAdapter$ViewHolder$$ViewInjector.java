/*
 * Binds the five row views of a CollectDemandAdapter.ViewHolder by resource id, and later clears
 * them. ButterKnife.inject in the holder's constructor reaches inject. reset nulls exactly the
 * fields that inject filled.
 */
package adapter.family.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class CollectDemandAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required, so a row layout without one of these ids fails here with an error
   * naming the field. The casts assume the layout declares four TextViews and one LinearLayout
   * under these ids.
   */
  public static void inject(ButterKnife.Finder finder, final CollectDemandAdapter.ViewHolder target, Object source) {
    View view;
     view= finder.findRequiredView(source, R.id.item_collectDemand_msg, "field 'itemCollectDemandMsg'");
    target.itemCollectDemandMsg = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_collectDemand_num, "field 'itemTvCollectDemandNum'");
    target.itemTvCollectDemandNum = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_collectDemand_address, "field 'itemTvCollectDemandAddress'");
    target.itemTvCollectDemandAddress = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_collectDemand_time, "field 'itemTvCollectDemandTime'");
    target.itemTvCollectDemandTime = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_llayout_collectDemand, "field 'itemLlayoutCollectDemand'");
    target.itemLlayoutCollectDemand = (LinearLayout) view;
  }
  /**
   * Drops the holder's references to the row views so they no longer keep the inflated row alive.
   */
  public static void reset(CollectDemandAdapter.ViewHolder target) {
    target.itemCollectDemandMsg = null;
    target.itemTvCollectDemandNum = null;
    target.itemTvCollectDemandAddress = null;
    target.itemTvCollectDemandTime = null;
    target.itemLlayoutCollectDemand = null;
  }
}

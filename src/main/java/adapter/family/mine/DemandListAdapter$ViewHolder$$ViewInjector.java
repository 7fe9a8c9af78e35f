/*
 * Binds the seven views of a DemandListAdapter.ViewHolder row by resource id and nulls them again
 * on reset. ButterKnife.inject, called from the holder's constructor, reaches inject. The pairing
 * matters because DemandListAdapter reads every one of these fields in onBindViewHolder.
 */
package adapter.family.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class DemandListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DemandListAdapter.ViewHolder target, Object source) {
    // Each lookup is required, so a layout missing any id stops binding with an error naming the
    // field. The casts assume six TextViews and one LinearLayout.
    View view;
     view= finder.findRequiredView(source, R.id.item_tv_myDemand_msg, "field 'itemTvMyDemandMsg'");
    target.itemTvMyDemandMsg = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_myDemand_num, "field 'itemTvMyDemandNum'");
    target.itemTvMyDemandNum = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_myDemand_address, "field 'itemTvMyDemandAddress'");
    target.itemTvMyDemandAddress = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_myDemand_time, "field 'itemTvMyDemandTime'");
    target.itemTvMyDemandTime = (TextView) view;
     view= finder.findRequiredView(source, R.id.tv_myDemand_all, "field 'tvMyDemandAll'");
    target.tvMyDemandAll = (TextView) view;
     view= finder.findRequiredView(source, R.id.tv_myDemand_del, "field 'tvMyDemandDel'");
    target.tvMyDemandDel = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_llayout_myDemand, "field 'itemLlayoutMyDemand'");
    target.itemLlayoutMyDemand = (LinearLayout) view;
  }
  /**
   * Clears all seven references that inject set, which releases the row views held by this holder.
   */
  public static void reset(DemandListAdapter.ViewHolder target) {
    target.itemTvMyDemandMsg = null;
    target.itemTvMyDemandNum = null;
    target.itemTvMyDemandAddress = null;
    target.itemTvMyDemandTime = null;
    target.tvMyDemandAll = null;
    target.tvMyDemandDel = null;
    target.itemLlayoutMyDemand = null;
  }
}

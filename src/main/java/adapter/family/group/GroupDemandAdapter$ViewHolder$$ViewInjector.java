/*
 * Binds the six views of a GroupDemandAdapter row holder to their ids, and clears them again.
 * inject looks up each id in source through the ButterKnife finder, which fails with the quoted
 * field description when the id is missing, then casts the view to the field's type. reset nulls
 * the same six fields so the holder drops its view references.
 */
package adapter.family.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupDemandAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupDemandAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_groupDemand_msg, "field 'itemTvGroupDemandMsg'");
    target.itemTvGroupDemandMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_groupDemand_num, "field 'itemTvGroupDemandNum'");
    target.itemTvGroupDemandNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_groupDemand_address, "field 'itemTvGroupDemandAddress'");
    target.itemTvGroupDemandAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_groupDemand_time, "field 'itemTvGroupDemandTime'");
    target.itemTvGroupDemandTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_groupDemand, "field 'itemLlayoutGroupDemand'");
    target.itemLlayoutGroupDemand = (LinearLayout) view;
    // The divider stays a plain View with no cast, since the adapter only changes its visibility.
    view = finder.findRequiredView(source, R.id.item_view_groupDemand_line, "field 'itemViewGroupDemandLine'");
    target.itemViewGroupDemandLine = view;
  }

  public static void reset(GroupDemandAdapter.ViewHolder target) {
    target.itemTvGroupDemandMsg = null;
    target.itemTvGroupDemandNum = null;
    target.itemTvGroupDemandAddress = null;
    target.itemTvGroupDemandTime = null;
    target.itemLlayoutGroupDemand = null;
    target.itemViewGroupDemandLine = null;
  }
}

/*
 * Binds the title, time and message TextViews of a GroupDynamicAdapter row holder. inject finds
 * each id in source through the ButterKnife finder, which fails with the quoted field name if it
 * is missing, and casts the view to TextView; reset nulls all three.
 */
package adapter.family.group;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupDynamicAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupDynamicAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_groupDynamic_title, "field 'itemTvGroupDynamicTitle'");
    target.itemTvGroupDynamicTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_groupDynamic_time, "field 'itemTvGroupDynamicTime'");
    target.itemTvGroupDynamicTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_groupDynamic_msg, "field 'itemTvGroupDynamicMsg'");
    target.itemTvGroupDynamicMsg = (TextView) view;
  }

  public static void reset(GroupDynamicAdapter.ViewHolder target) {
    target.itemTvGroupDynamicTitle = null;
    target.itemTvGroupDynamicTime = null;
    target.itemTvGroupDynamicMsg = null;
  }
}

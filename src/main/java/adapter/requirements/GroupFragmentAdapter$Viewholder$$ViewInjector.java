/*
 * Binds the title, time, message and container views of a GroupFragmentAdapter.Viewholder row by
 * resource id, and reset clears them. ButterKnife.inject in the holder's constructor calls inject.
 */
package adapter.requirements;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupFragmentAdapter$Viewholder$$ViewInjector {
  /**
   * Each required lookup fails with an error naming the field if the row layout lacks that id. The
   * last cast assumes the container is a LinearLayout.
   */
  public static void inject(ButterKnife.Finder finder, final GroupFragmentAdapter.Viewholder target, Object source) {
    View view;
     view= finder.findRequiredView(source, R.id.item_tv_groupDynamic_title, "field 'mItemTvGroupDynamicTitle'");
    target.mItemTvGroupDynamicTitle = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_groupDynamic_time, "field 'mItemTvGroupDynamicTime'");
    target.mItemTvGroupDynamicTime = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_tv_groupDynamic_msg, "field 'mItemTvGroupDynamicMsg'");
    target.mItemTvGroupDynamicMsg = (TextView) view;
     view= finder.findRequiredView(source, R.id.item_group_item, "field 'mItemGroupItem'");
    target.mItemGroupItem = (LinearLayout) view;
  }
  /**
   * Releases the four row views by nulling the fields inject filled.
   */
  public static void reset(GroupFragmentAdapter.Viewholder target) {
    target.mItemTvGroupDynamicTitle = null;
    target.mItemTvGroupDynamicTime = null;
    target.mItemTvGroupDynamicMsg = null;
    target.mItemGroupItem = null;
  }
}

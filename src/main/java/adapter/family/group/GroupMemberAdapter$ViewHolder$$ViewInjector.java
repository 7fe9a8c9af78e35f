/*
 * Looks up the five views of a GroupMemberAdapter row by id and stores them in the holder, casting
 * each to its widget type; the divider stays a plain View. findRequiredView fails with the quoted
 * field name when an id is missing, so these ids must stay in item_group_member. reset sets every
 * field back to null.
 */
package adapter.family.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupMemberAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupMemberAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_groupMember_head, "field 'itemIvGroupMemberHead'");
    target.itemIvGroupMemberHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_groupGroup_name, "field 'itemTvGroupGroupName'");
    target.itemTvGroupGroupName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_groupMember, "field 'itemLlayoutGroupMember'");
    target.itemLlayoutGroupMember = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_view_groupMember_line, "field 'itemViewGroupMemberLine'");
    target.itemViewGroupMemberLine = view;
    view = finder.findRequiredView(source, R.id.item_llayout_groupGroup_star, "field 'itemLlayoutGroupGroupStar'");
    target.itemLlayoutGroupGroupStar = (LinearLayout) view;
  }

  public static void reset(GroupMemberAdapter.ViewHolder target) {
    target.itemIvGroupMemberHead = null;
    target.itemTvGroupGroupName = null;
    target.itemLlayoutGroupMember = null;
    target.itemViewGroupMemberLine = null;
    target.itemLlayoutGroupGroupStar = null;
  }
}

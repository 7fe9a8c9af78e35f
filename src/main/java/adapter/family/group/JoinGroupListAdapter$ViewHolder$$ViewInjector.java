/*
 * Resolves the image, name, container and divider views of a JoinGroupListAdapter row by id and
 * assigns them to the holder, casting all but the divider to their widget types. Each lookup is
 * required, so removing an id from item_group_list makes binding fail with the quoted field name;
 * reset nulls all four fields.
 */
package adapter.family.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class JoinGroupListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JoinGroupListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_groupList_head, "field 'itemGroupListHead'");
    target.itemGroupListHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_groupList_name, "field 'itemTvGroupListName'");
    target.itemTvGroupListName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_groupList, "field 'itemLlayoutGroupList'");
    target.itemLlayoutGroupList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_view_groupList_line, "field 'itemViewGroupListLine'");
    target.itemViewGroupListLine = view;
  }

  public static void reset(JoinGroupListAdapter.ViewHolder target) {
    target.itemGroupListHead = null;
    target.itemTvGroupListName = null;
    target.itemLlayoutGroupList = null;
    target.itemViewGroupListLine = null;
  }
}

/*
 * Binds the four views of a CreateGroupListAdapter row holder to their layout ids, and clears them
 * again. inject looks up each id in source through the ButterKnife finder, casts the view to the
 * field's type and stores it on the holder. reset sets the same fields back to null so the holder
 * drops its view references.
 */
package adapter.family.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class CreateGroupListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CreateGroupListAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so the row
    // layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.item_groupList_head, "field 'itemGroupListHead'");
    target.itemGroupListHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_groupList_name, "field 'itemTvGroupListName'");
    target.itemTvGroupListName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_groupList, "field 'itemLlayoutGroupList'");
    target.itemLlayoutGroupList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_view_groupList_line, "field 'itemViewGroupListLine'");
    // The divider is kept as a plain View, so it needs no cast.
    target.itemViewGroupListLine = view;
  }

  public static void reset(CreateGroupListAdapter.ViewHolder target) {
    target.itemGroupListHead = null;
    target.itemTvGroupListName = null;
    target.itemLlayoutGroupList = null;
    target.itemViewGroupListLine = null;
  }
}

/*
 * Binds the ten views of a FindGroupAdapter row holder to their ids, and clears them again. inject
 * asks the ButterKnife finder for each id in source, which fails with the quoted field description
 * when the id is absent, then casts the view to the field's declared type and stores it. reset
 * sets the same ten fields to null. Both divider views are stored as plain View, so they need no
 * cast.
 */
package adapter.family.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FindGroupAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FindGroupAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_findGroup_groupName, "field 'itemTvFindGroupGroupName'");
    target.itemTvFindGroupGroupName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_view_findGroup_lineHeight, "field 'itemViewFindGroupLineHeight'");
    target.itemViewFindGroupLineHeight = view;
    view = finder.findRequiredView(source, R.id.item_llayout_findGroup, "field 'itemLlayoutFindGroup'");
    target.itemLlayoutFindGroup = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_iv_findGroup_head, "field 'itemIvFindGroupHead'");
    target.itemIvFindGroupHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_findGroup_num, "field 'itemTvFindGroupNum'");
    target.itemTvFindGroupNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_findGroup_name, "field 'itemTvFindGroupName'");
    target.itemTvFindGroupName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_findGroup_type, "field 'itemTvFindGroupType'");
    target.itemTvFindGroupType = (TextView) view;
    // The apply button is a TextView; FindGroupAdapter writes the join-state label on it and also
    // uses it as a click target.
    view = finder.findRequiredView(source, R.id.tv_findGroup_applyFor, "field 'tvFindGroupApplyFor'");
    target.tvFindGroupApplyFor = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_findGroup_info, "field 'itemTvFindGroupInfo'");
    target.itemTvFindGroupInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_view_findGroup_line, "field 'itemViewFindGroupLine'");
    target.itemViewFindGroupLine = view;
  }

  /**
   * reset clears exactly the fields that inject set, so a field added to the holder needs a line
   * in both methods.
   */
  public static void reset(FindGroupAdapter.ViewHolder target) {
    target.itemTvFindGroupGroupName = null;
    target.itemViewFindGroupLineHeight = null;
    target.itemLlayoutFindGroup = null;
    target.itemIvFindGroupHead = null;
    target.itemTvFindGroupNum = null;
    target.itemTvFindGroupName = null;
    target.itemTvFindGroupType = null;
    target.tvFindGroupApplyFor = null;
    target.itemTvFindGroupInfo = null;
    target.itemViewFindGroupLine = null;
  }
}

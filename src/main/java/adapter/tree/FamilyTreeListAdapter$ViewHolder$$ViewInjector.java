/*
 * Binds the four views of one FamilyTreeListAdapter row to the ViewHolder's fields by id, and
 * clears them again. inject runs from the holder's constructor through ButterKnife.inject, which
 * looks each id up in the inflated row. reset sets the same four fields back to null.
 */
package adapter.tree;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FamilyTreeListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required, so a row layout that lacks one of these ids fails here instead of
   * leaving a null field. The quoted field name only labels that failure.
   */
  public static void inject(ButterKnife.Finder finder, final FamilyTreeListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_view_line, "field 'itemViewLine'");
    target.itemViewLine = view;
    view = finder.findRequiredView(source, R.id.item_familyTreeList_goDai, "field 'itemFamilyTreeListGoDai'");
    target.itemFamilyTreeListGoDai = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_familyTreeList_how, "field 'itemFamilyTreeListHow'");
    target.itemFamilyTreeListHow = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_rv_familyTreeList, "field 'itemRvFamilyTreeList'");
    target.itemRvFamilyTreeList = (RecyclerView) view;
  }

  public static void reset(FamilyTreeListAdapter.ViewHolder target) {
    target.itemViewLine = null;
    target.itemFamilyTreeListGoDai = null;
    target.itemFamilyTreeListHow = null;
    target.itemRvFamilyTreeList = null;
  }
}

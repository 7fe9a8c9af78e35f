/*
 * Binds the four views of one FamilyTreeListMemberAdapter cell to the holder's fields: the
 * clickable container, the avatar image and two text views. reset clears them again. inject runs
 * from the holder's constructor through ButterKnife.inject.
 */
package adapter.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FamilyTreeListMemberAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is required and each view is cast to its field's type. A layout that lacks an id, or
   * uses a different widget class, therefore fails when the holder is created rather than at bind
   * time.
   */
  public static void inject(ButterKnife.Finder finder, final FamilyTreeListMemberAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_llayout_familyTreeMember, "field 'itemLlayoutFamilyTreeMember'");
    target.itemLlayoutFamilyTreeMember = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_iv_familyTreeMember_head, "field 'itemIvFamilyTreeMemberHead'");
    target.itemIvFamilyTreeMemberHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_familyTreeMember_name, "field 'itemTvFamilyTreeMemberName'");
    target.itemTvFamilyTreeMemberName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_familyTreeMember_nick, "field 'itemTvFamilyTreeMemberNick'");
    target.itemTvFamilyTreeMemberNick = (TextView) view;
  }

  public static void reset(FamilyTreeListMemberAdapter.ViewHolder target) {
    target.itemLlayoutFamilyTreeMember = null;
    target.itemIvFamilyTreeMemberHead = null;
    target.itemTvFamilyTreeMemberName = null;
    target.itemTvFamilyTreeMemberNick = null;
  }
}

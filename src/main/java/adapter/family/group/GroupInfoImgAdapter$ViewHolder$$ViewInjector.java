/*
 * Binds the single ImageView of a GroupInfoImgAdapter row by its id, failing with the quoted field
 * name if the layout lacks that id; reset clears the field again.
 */
package adapter.family.group;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupInfoImgAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupInfoImgAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_groupInfoImg, "field 'itemGroupInfoImg'");
    target.itemGroupInfoImg = (ImageView) view;
  }

  public static void reset(GroupInfoImgAdapter.ViewHolder target) {
    target.itemGroupInfoImg = null;
  }
}

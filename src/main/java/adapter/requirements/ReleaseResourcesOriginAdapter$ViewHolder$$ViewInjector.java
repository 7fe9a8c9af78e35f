/*
 * Finds the picture view and the delete icon of one image tile by their ids and stores them in
 * ReleaseResourcesOriginAdapter.ViewHolder; reset nulls them.
 */
package adapter.requirements;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ReleaseResourcesOriginAdapter$ViewHolder$$ViewInjector {
  /**
   * Both lookups are required, so the tile layout must contain both ids as ImageViews.
   */
  public static void inject(ButterKnife.Finder finder, final ReleaseResourcesOriginAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemPic, "field 'mItemPic'");
    target.mItemPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.deletePic, "field 'mDeletePic'");
    target.mDeletePic = (ImageView) view;
  }

  public static void reset(ReleaseResourcesOriginAdapter.ViewHolder target) {
    target.mItemPic = null;
    target.mDeletePic = null;
  }
}

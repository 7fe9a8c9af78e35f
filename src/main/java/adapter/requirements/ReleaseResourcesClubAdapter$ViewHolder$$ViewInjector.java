/*
 * Finds the text and icon views of one circle row by their ids and stores them in
 * ReleaseResourcesClubAdapter.ViewHolder; reset nulls them again.
 */
package adapter.requirements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ReleaseResourcesClubAdapter$ViewHolder$$ViewInjector {
  /**
   * Both lookups are required, so the row layout must contain both ids. The views found are cast
   * to TextView and ImageView.
   */
  public static void inject(ButterKnife.Finder finder, final ReleaseResourcesClubAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_release_resources_club_text, "field 'mItemReleaseResourcesClubText'");
    target.mItemReleaseResourcesClubText = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_release_resources_club_Iv, "field 'mItemReleaseResourcesClubIv'");
    target.mItemReleaseResourcesClubIv = (ImageView) view;
  }

  /**
   * Drops both view references held by the holder.
   */
  public static void reset(ReleaseResourcesClubAdapter.ViewHolder target) {
    target.mItemReleaseResourcesClubText = null;
    target.mItemReleaseResourcesClubIv = null;
  }
}

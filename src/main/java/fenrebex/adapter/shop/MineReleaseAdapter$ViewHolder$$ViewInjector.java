/*
 * Binds each view field of a MineReleaseAdapter.ViewHolder to the view with the matching id inside
 * an inflated item row, and clears those fields again. ButterKnife.inject(this, view) in the
 * holder's constructor reaches inject with the row view as source, and reset drops the references
 * afterwards. The fields set here must match the holder's @InjectView fields one for one.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MineReleaseAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so a row layout that lacks any of these ids makes inject
   * throw instead of leaving a field null. The quoted field name only appears in that error
   * message. Each cast assumes the layout declares that id with the matching widget type, and a
   * different type raises a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final MineReleaseAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_mineRelease_hbg1, "field 'itemTvMineReleaseHbg1'");
    target.itemTvMineReleaseHbg1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineRelease_hbg2, "field 'itemTvMineReleaseHbg2'");
    target.itemTvMineReleaseHbg2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_mineRelease, "field 'itemIvMineRelease'");
    target.itemIvMineRelease = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineRelease_name, "field 'itemTvMineReleaseName'");
    target.itemTvMineReleaseName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineRelease_look, "field 'itemTvMineReleaseLook'");
    target.itemTvMineReleaseLook = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineRelease_price, "field 'itemTvMineReleasePrice'");
    target.itemTvMineReleasePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineRelease_oldPrice, "field 'itemTvMineReleaseOldPrice'");
    target.itemTvMineReleaseOldPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineRelease_left, "field 'itemTvMineReleaseLeft'");
    target.itemTvMineReleaseLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineRelease_middle, "field 'itemTvMineReleaseMiddle'");
    target.itemTvMineReleaseMiddle = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineRelease_right, "field 'itemTvMineReleaseRight'");
    target.itemTvMineReleaseRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_mineRelease, "field 'itemLlayoutMineRelease'");
    target.itemLlayoutMineRelease = (LinearLayout) view;
    // The id btn_Ll goes into itemLlayout, not into a field named after the id, so renaming either
    // side means updating the other here.
    view = finder.findRequiredView(source, R.id.btn_Ll, "field 'itemLlayout'");
    target.itemLlayout = (LinearLayout) view;
  }

  /**
   * Nulls the same twelve fields that inject fills, so the holder no longer refers to the row's
   * views.
   */
  public static void reset(MineReleaseAdapter.ViewHolder target) {
    target.itemTvMineReleaseHbg1 = null;
    target.itemTvMineReleaseHbg2 = null;
    target.itemIvMineRelease = null;
    target.itemTvMineReleaseName = null;
    target.itemTvMineReleaseLook = null;
    target.itemTvMineReleasePrice = null;
    target.itemTvMineReleaseOldPrice = null;
    target.itemTvMineReleaseLeft = null;
    target.itemTvMineReleaseMiddle = null;
    target.itemTvMineReleaseRight = null;
    target.itemLlayoutMineRelease = null;
    target.itemLlayout = null;
  }
}

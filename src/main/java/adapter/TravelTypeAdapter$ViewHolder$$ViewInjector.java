/*
 * Binds the icon, label and container views of one travel type row to a
 * TravelTypeAdapter.ViewHolder, and clears them again.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class TravelTypeAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws with the quoted description if an id is missing, and each cast needs
   * the matching widget type in item_travel_type.
   */
  public static void inject(ButterKnife.Finder finder, final TravelTypeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_travelType, "field 'itemIvTravelType'");
    target.itemIvTravelType = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelType, "field 'itemTvTravelType'");
    target.itemTvTravelType = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_travelType, "field 'itemLlayoutTravelType'");
    target.itemLlayoutTravelType = (LinearLayout) view;
  }

  public static void reset(TravelTypeAdapter.ViewHolder target) {
    target.itemIvTravelType = null;
    target.itemTvTravelType = null;
    target.itemLlayoutTravelType = null;
  }
}

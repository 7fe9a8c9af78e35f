/*
 * Binds the eight views of one travel list row to the fields of a TravelListAdapter.ViewHolder,
 * and clears them again. ButterKnife.inject in the holder's constructor finds this class by its
 * name.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class TravelListAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws with the quoted field description when an id is missing from the row,
   * and each cast requires the view to be of its field's widget type. The item_travel_list layout
   * must therefore hold all eight ids with these types.
   */
  public static void inject(ButterKnife.Finder finder, final TravelListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_travelList_name, "field 'itemTvTravelListName'");
    target.itemTvTravelListName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_travelList, "field 'itemLlayoutTravelList'");
    target.itemLlayoutTravelList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_iv_travelList_head, "field 'itemIvTravelListHead'");
    target.itemIvTravelListHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelList_phone, "field 'itemTvTravelListPhone'");
    target.itemTvTravelListPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelList_content, "field 'itemTvTravelListContent'");
    target.itemTvTravelListContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelList_start, "field 'itemTvTravelListStart'");
    target.itemTvTravelListStart = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelList_end, "field 'itemTvTravelListEnd'");
    target.itemTvTravelListEnd = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelList_time, "field 'itemTvTravelListTime'");
    target.itemTvTravelListTime = (TextView) view;
  }

  /**
   * Nulls each field that inject assigns, so the holder no longer references the row's views.
   */
  public static void reset(TravelListAdapter.ViewHolder target) {
    target.itemTvTravelListName = null;
    target.itemLlayoutTravelList = null;
    target.itemIvTravelListHead = null;
    target.itemTvTravelListPhone = null;
    target.itemTvTravelListContent = null;
    target.itemTvTravelListStart = null;
    target.itemTvTravelListEnd = null;
    target.itemTvTravelListTime = null;
  }
}

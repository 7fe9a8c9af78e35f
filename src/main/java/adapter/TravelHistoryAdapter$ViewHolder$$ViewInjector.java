/*
 * Binds the eleven views of one travel history row to the matching fields of a
 * TravelHistoryAdapter.ViewHolder, and clears them again. ButterKnife.inject, called from the
 * holder's constructor, finds this class by its name and runs inject with the row view as source.
 * reset undoes this by nulling the same fields.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class TravelHistoryAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which throws an exception naming the field in the
   * quoted description if the id is absent from the row, so every id listed here must exist in
   * item_travel_history. Each cast then requires that the view with that id is the widget type of
   * its field, or a ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final TravelHistoryAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_travelHistory_del, "field 'itemTvTravelHistoryDel'");
    target.itemTvTravelHistoryDel = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_travelHistory_head, "field 'itemIvTravelHistoryHead'");
    target.itemIvTravelHistoryHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelHistory_name, "field 'itemTvTravelHistoryName'");
    target.itemTvTravelHistoryName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelHistory_phone, "field 'itemTvTravelHistoryPhone'");
    target.itemTvTravelHistoryPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelHistory_content, "field 'itemTvTravelHistoryContent'");
    target.itemTvTravelHistoryContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelHistory_start, "field 'itemTvTravelHistoryStart'");
    target.itemTvTravelHistoryStart = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelHistory_end, "field 'itemTvTravelHistoryEnd'");
    target.itemTvTravelHistoryEnd = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelHistory_time, "field 'itemTvTravelHistoryTime'");
    target.itemTvTravelHistoryTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelHistory_edit, "field 'itemTvTravelHistoryEdit'");
    target.itemTvTravelHistoryEdit = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelHistory_detail, "field 'itemTvTravelHistoryDetail'");
    target.itemTvTravelHistoryDetail = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_travelHistory, "field 'itemLlayoutTravelHistory'");
    target.itemLlayoutTravelHistory = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject assigns, so the holder stops referencing the row's views; a
   * field added to inject needs its matching line here.
   */
  public static void reset(TravelHistoryAdapter.ViewHolder target) {
    target.itemTvTravelHistoryDel = null;
    target.itemIvTravelHistoryHead = null;
    target.itemTvTravelHistoryName = null;
    target.itemTvTravelHistoryPhone = null;
    target.itemTvTravelHistoryContent = null;
    target.itemTvTravelHistoryStart = null;
    target.itemTvTravelHistoryEnd = null;
    target.itemTvTravelHistoryTime = null;
    target.itemTvTravelHistoryEdit = null;
    target.itemTvTravelHistoryDetail = null;
    target.itemLlayoutTravelHistory = null;
  }
}

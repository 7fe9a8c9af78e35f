/*
 * Binds the five views of one travel comment row to the fields of a
 * TravelDetailLeavingAdapter.ViewHolder: head image, name, time, content and image grid. inject
 * finds each view by id in source with the ButterKnife finder and casts it to its field type.
 * reset sets every field back to null.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class TravelDetailLeavingAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelDetailLeavingAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_travelDetailLeaving_head, "field 'itemIvTravelDetailLeavingHead'");
    target.itemIvTravelDetailLeavingHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelDetailLeaving_name, "field 'itemTvTravelDetailLeavingName'");
    target.itemTvTravelDetailLeavingName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelDetailLeaving_time, "field 'itemTvTravelDetailLeavingTime'");
    target.itemTvTravelDetailLeavingTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelDetailLeaving_content, "field 'itemTvTravelDetailLeavingContent'");
    target.itemTvTravelDetailLeavingContent = (TextView) view;
    // The image grid is a RecyclerView that the adapter hides or fills for each row, so it must
    // exist in the layout even for rows without pictures.
    view = finder.findRequiredView(source, R.id.item_rv_travelDetailLeaving, "field 'itemRvTravelDetailLeaving'");
    target.itemRvTravelDetailLeaving = (RecyclerView) view;
  }

  public static void reset(TravelDetailLeavingAdapter.ViewHolder target) {
    target.itemIvTravelDetailLeavingHead = null;
    target.itemTvTravelDetailLeavingName = null;
    target.itemTvTravelDetailLeavingTime = null;
    target.itemTvTravelDetailLeavingContent = null;
    target.itemRvTravelDetailLeaving = null;
  }
}

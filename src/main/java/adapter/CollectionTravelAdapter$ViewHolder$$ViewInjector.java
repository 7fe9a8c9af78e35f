/*
 * Binds the CollectionTravelAdapter.ViewHolder fields to the views of one inflated row, and later
 * releases them. inject looks up each of the nine views by resource id in source and casts it to
 * the field's type. reset sets the same nine fields back to null.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class CollectionTravelAdapter$ViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails, with the quoted field description in its message, if the id
   * is missing from source. Each cast assumes the layout puts a view of the matching class under
   * that id.
   */
  public static void inject(ButterKnife.Finder finder, final CollectionTravelAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_collectionTravel_name, "field 'itemTvCollectionTravelName'");
    target.itemTvCollectionTravelName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_collectionTravel_head, "field 'itemIvCollectionTravelHead'");
    target.itemIvCollectionTravelHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_collectionTravel_phone, "field 'itemTvCollectionTravelPhone'");
    target.itemTvCollectionTravelPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_collectionTravel_content, "field 'itemTvCollectionTravelContent'");
    target.itemTvCollectionTravelContent = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_collectionTravel_start, "field 'itemTvCollectionTravelStart'");
    target.itemTvCollectionTravelStart = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_collectionTravel_end, "field 'itemTvCollectionTravelEnd'");
    target.itemTvCollectionTravelEnd = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_collectionTravel_time, "field 'itemTvCollectionTravelTime'");
    target.itemTvCollectionTravelTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_collectionTravel_cancel, "field 'itemTvCollectionTravelCancel'");
    target.itemTvCollectionTravelCancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_collectionTravel, "field 'itemLlayoutCollectionTravel'");
    target.itemLlayoutCollectionTravel = (LinearLayout) view;
  }

  /**
   * Clears each field that inject set, so the holder no longer holds the row's views.
   */
  public static void reset(CollectionTravelAdapter.ViewHolder target) {
    target.itemTvCollectionTravelName = null;
    target.itemIvCollectionTravelHead = null;
    target.itemTvCollectionTravelPhone = null;
    target.itemTvCollectionTravelContent = null;
    target.itemTvCollectionTravelStart = null;
    target.itemTvCollectionTravelEnd = null;
    target.itemTvCollectionTravelTime = null;
    target.itemTvCollectionTravelCancel = null;
    target.itemLlayoutCollectionTravel = null;
  }
}

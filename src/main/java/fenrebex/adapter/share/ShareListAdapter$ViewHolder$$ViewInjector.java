/*
 * Fills the six view fields of ShareListAdapter.ViewHolder from one inflated row, and clears them
 * again. inject is reached through ButterKnife.inject in the holder's constructor, and reset nulls
 * the same six fields.
 */
package fenrebex.adapter.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShareListAdapter$ViewHolder$$ViewInjector {
  /**
   * The finder fails with an error naming the field if an id is not found in source. Each cast
   * needs the view in item_share_list to have the field's type.
   */
  public static void inject(ButterKnife.Finder finder, final ShareListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_shareList, "field 'itemIvShareList'");
    target.itemIvShareList = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shareList_name, "field 'itemTvShareListName'");
    target.itemTvShareListName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shareList_price, "field 'itemTvShareListPrice'");
    target.itemTvShareListPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_shareList_distance, "field 'itemTvShareListDistance'");
    target.itemTvShareListDistance = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_shareList, "field 'itemLlayoutShareList'");
    target.itemLlayoutShareList = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_tv_shareList_type, "field 'itemTvShareListType'");
    target.itemTvShareListType = (TextView) view;
  }

  /**
   * Sets every field that inject filled back to null, dropping the holder's references to the
   * row's views.
   */
  public static void reset(ShareListAdapter.ViewHolder target) {
    target.itemIvShareList = null;
    target.itemTvShareListName = null;
    target.itemTvShareListPrice = null;
    target.itemTvShareListDistance = null;
    target.itemLlayoutShareList = null;
    target.itemTvShareListType = null;
  }
}

/*
 * Fills the nine view fields of MineSellAdapter.ViewHolder from the item row that
 * ButterKnife.inject passes in as source, and nulls them again in reset. Each name here must match
 * an @InjectView field in that holder.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MineSellAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView throws when the row lacks one of these ids, naming the quoted field in its
   * message, so a row missing any of these views fails when the holder is created. Each cast
   * assumes the layout uses that widget type for the id.
   */
  public static void inject(ButterKnife.Finder finder, final MineSellAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_mineSell_hbg1, "field 'itemMineSellHbg1'");
    target.itemMineSellHbg1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_mineSell_hbg2, "field 'itemMineSellHbg2'");
    target.itemMineSellHbg2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_mineSell, "field 'itemIvMineSell'");
    target.itemIvMineSell = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineSell_name, "field 'itemTvMineSellName'");
    target.itemTvMineSellName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineSell_price, "field 'itemTvMineSellPrice'");
    target.itemTvMineSellPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineSell_left, "field 'itemTvMineSellLeft'");
    target.itemTvMineSellLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineSell_right, "field 'itemTvMineSellRight'");
    target.itemTvMineSellRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_mineSell, "field 'itemLlayoutMineSell'");
    target.itemLlayoutMineSell = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineSell_state, "field 'itemTvMineSellState'");
    target.itemTvMineSellState = (TextView) view;
  }

  /**
   * Clears exactly the fields that inject set, dropping the holder's references to the row's
   * views.
   */
  public static void reset(MineSellAdapter.ViewHolder target) {
    target.itemMineSellHbg1 = null;
    target.itemMineSellHbg2 = null;
    target.itemIvMineSell = null;
    target.itemTvMineSellName = null;
    target.itemTvMineSellPrice = null;
    target.itemTvMineSellLeft = null;
    target.itemTvMineSellRight = null;
    target.itemLlayoutMineSell = null;
    target.itemTvMineSellState = null;
  }
}

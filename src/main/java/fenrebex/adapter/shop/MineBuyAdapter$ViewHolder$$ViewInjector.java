/*
 * Binds the nine views of one purchase row to the matching MineBuyAdapter.ViewHolder fields, and
 * clears them again. The nine are two type labels, the image, the name, the price, three action
 * texts and the row layout. inject finds each id inside source through the finder and casts it to
 * the field's widget type. reset sets all nine fields back to null, so the holder stops keeping
 * those views.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MineBuyAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing id makes findRequiredView throw with the quoted field name, and a view of another
   * class fails at the cast. As a result, an inject call that completes leaves no field null.
   */
  public static void inject(ButterKnife.Finder finder, final MineBuyAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_mineBuy_1, "field 'itemMineBuy1'");
    target.itemMineBuy1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_mineBuy_2, "field 'itemMineBuy2'");
    target.itemMineBuy2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_mineBuy, "field 'itemIvMineBuy'");
    target.itemIvMineBuy = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineBuy_name, "field 'itemTvMineBuyName'");
    target.itemTvMineBuyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineBuy_price, "field 'itemTvMineBuyPrice'");
    target.itemTvMineBuyPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineBuy_left, "field 'itemTvMineBuyLeft'");
    target.itemTvMineBuyLeft = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineBuy_middle, "field 'itemTvMineBuyMiddle'");
    target.itemTvMineBuyMiddle = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineBuy_right, "field 'itemTvMineBuyRight'");
    target.itemTvMineBuyRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_mineBuy, "field 'itemLlayoutMineBuy'");
    target.itemLlayoutMineBuy = (LinearLayout) view;
  }

  public static void reset(MineBuyAdapter.ViewHolder target) {
    target.itemMineBuy1 = null;
    target.itemMineBuy2 = null;
    target.itemIvMineBuy = null;
    target.itemTvMineBuyName = null;
    target.itemTvMineBuyPrice = null;
    target.itemTvMineBuyLeft = null;
    target.itemTvMineBuyMiddle = null;
    target.itemTvMineBuyRight = null;
    target.itemLlayoutMineBuy = null;
  }
}

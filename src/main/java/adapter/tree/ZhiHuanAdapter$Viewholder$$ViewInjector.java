/*
 * Binds one ZhiHuanAdapter row's image, name text, price text and its two LinearLayouts to the
 * holder's fields, and nulls all five in reset. inject runs from the holder's constructor through
 * ButterKnife.inject. Every id is required and each view is cast to its field's type, so a layout
 * that lacks one of them or uses another widget class fails when the holder is created.
 */
package adapter.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ZhiHuanAdapter$Viewholder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ZhiHuanAdapter.Viewholder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_mineSell, "field 'mItemIvMineSell'");
    target.mItemIvMineSell = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineSell_name, "field 'mItemTvMineSellName'");
    target.mItemTvMineSellName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_mineSell_price, "field 'mItemTvMineSellPrice'");
    target.mItemTvMineSellPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_item_ll, "field 'mBtnItemLl'");
    target.mBtnItemLl = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll_item_ll, "field 'mLlItemLl'");
    target.mLlItemLl = (LinearLayout) view;
  }

  public static void reset(ZhiHuanAdapter.Viewholder target) {
    target.mItemIvMineSell = null;
    target.mItemTvMineSellName = null;
    target.mItemTvMineSellPrice = null;
    target.mBtnItemLl = null;
    target.mLlItemLl = null;
  }
}

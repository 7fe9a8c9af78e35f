/*
 * Fills the six view fields of AllEvaluateAdapter.ViewHolder from one inflated row, and clears
 * them again. inject runs when the holder's constructor calls ButterKnife.inject, and reset sets
 * the same six fields to null.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class AllEvaluateAdapter$ViewHolder$$ViewInjector {
  /**
   * For each id, the finder fails with an error naming the field if the view is missing from
   * source. The cast then needs the view in item_evaluate to have the field's type.
   */
  public static void inject(ButterKnife.Finder finder, final AllEvaluateAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_evaluate_name, "field 'itemTvEvaluateName'");
    target.itemTvEvaluateName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_evaluate_time, "field 'itemTvEvaluateTime'");
    target.itemTvEvaluateTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_evaluate_star, "field 'itemLlayoutEvaluateStar'");
    target.itemLlayoutEvaluateStar = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_tv_evaluate_msg, "field 'itemTvEvaluateMsg'");
    target.itemTvEvaluateMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_evaluate, "field 'itemLlayoutEvaluate'");
    target.itemLlayoutEvaluate = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_iv_evaluate_head, "field 'itemIvEvaluateHead'");
    target.itemIvEvaluateHead = (ImageView) view;
  }

  /**
   * Nulls each field that inject set, so the holder stops referring to the row's views.
   */
  public static void reset(AllEvaluateAdapter.ViewHolder target) {
    target.itemTvEvaluateName = null;
    target.itemTvEvaluateTime = null;
    target.itemLlayoutEvaluateStar = null;
    target.itemTvEvaluateMsg = null;
    target.itemLlayoutEvaluate = null;
    target.itemIvEvaluateHead = null;
  }
}

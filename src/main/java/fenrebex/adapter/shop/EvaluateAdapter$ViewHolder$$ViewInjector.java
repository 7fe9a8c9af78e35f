/*
 * Binds the six views of one evaluation row to the matching EvaluateAdapter.ViewHolder fields, and
 * clears them again. inject looks up each id inside source through the finder and casts the result
 * to the field's widget type. reset sets the same six fields back to null, so the holder stops
 * holding those views.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class EvaluateAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, so an id that is absent from the inflated layout throws
   * with the quoted field name instead of leaving a field null. A view of a different widget type
   * fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final EvaluateAdapter.ViewHolder target, Object source) {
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

  public static void reset(EvaluateAdapter.ViewHolder target) {
    target.itemTvEvaluateName = null;
    target.itemTvEvaluateTime = null;
    target.itemLlayoutEvaluateStar = null;
    target.itemTvEvaluateMsg = null;
    target.itemLlayoutEvaluate = null;
    target.itemIvEvaluateHead = null;
  }
}

/*
 * Binds the six row views of an evaluation list item to the fields of
 * EvaluateListAdapter.ViewHolder, and clears them again. ButterKnife.inject in the holder's
 * constructor reaches inject here, and reset undoes it.
 */
package adapter.Evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class EvaluateListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EvaluateListAdapter.ViewHolder target, Object source) {
    View view;
    // Every lookup is required. findRequiredView fails with the quoted field name when the id is
    // absent from the inflated row. The following cast fails if the layout declares a different
    // widget type, so the ids and types in item_evaluate_list must match these fields.
    view = finder.findRequiredView(source, R.id.item_iv_evaluateList_head, "field 'itemIvEvaluateListHead'");
    target.itemIvEvaluateListHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_evaluateList_name, "field 'itemTvEvaluateListName'");
    target.itemTvEvaluateListName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_evaluateList_info, "field 'itemTvEvaluateListInfo'");
    target.itemTvEvaluateListInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_evaluateList_goods, "field 'itemTvEvaluateListGoods'");
    target.itemTvEvaluateListGoods = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_evaluateList_state, "field 'itemTvEvaluateListState'");
    target.itemTvEvaluateListState = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_evaluateList, "field 'itemLlayoutEvaluateList'");
    target.itemLlayoutEvaluateList = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject set, so the holder keeps no references to the row's views.
   */
  public static void reset(EvaluateListAdapter.ViewHolder target) {
    target.itemIvEvaluateListHead = null;
    target.itemTvEvaluateListName = null;
    target.itemTvEvaluateListInfo = null;
    target.itemTvEvaluateListGoods = null;
    target.itemTvEvaluateListState = null;
    target.itemLlayoutEvaluateList = null;
  }
}

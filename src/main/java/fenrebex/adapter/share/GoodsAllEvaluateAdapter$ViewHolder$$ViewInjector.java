/*
 * Fills the six view fields of GoodsAllEvaluateAdapter.ViewHolder with views from one row layout,
 * and empties them again. inject runs when the holder's constructor calls ButterKnife.inject,
 * which finds this class by its name. reset is its counterpart and sets the same six fields back
 * to null.
 */
package fenrebex.adapter.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GoodsAllEvaluateAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source through the finder, which fails with an error naming the field
   * if the view is absent. The cast then needs the view to have the field's type, or a
   * ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final GoodsAllEvaluateAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_shareGoods_evaluateHead, "field 'ivShareGoodsEvaluateHead'");
    target.ivShareGoodsEvaluateHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_evaluateName, "field 'tvShareGoodsEvaluateName'");
    target.tvShareGoodsEvaluateName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_evaluateAds, "field 'tvShareGoodsEvaluateAds'");
    target.tvShareGoodsEvaluateAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareGoods_evaluateStar, "field 'llayoutShareGoodsEvaluateStar'");
    target.llayoutShareGoodsEvaluateStar = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_evaluateMsg, "field 'tvShareGoodsEvaluateMsg'");
    target.tvShareGoodsEvaluateMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_shareGoods_evaluate, "field 'rvShareGoodsEvaluate'");
    target.rvShareGoodsEvaluate = (RecyclerView) view;
  }

  /**
   * Nulls every field that inject set, so the holder no longer refers to the row's views.
   */
  public static void reset(GoodsAllEvaluateAdapter.ViewHolder target) {
    target.ivShareGoodsEvaluateHead = null;
    target.tvShareGoodsEvaluateName = null;
    target.tvShareGoodsEvaluateAds = null;
    target.llayoutShareGoodsEvaluateStar = null;
    target.tvShareGoodsEvaluateMsg = null;
    target.rvShareGoodsEvaluate = null;
  }
}

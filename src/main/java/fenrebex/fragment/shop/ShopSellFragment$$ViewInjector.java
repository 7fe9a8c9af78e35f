/*
 * Binds the list, empty-state image and "more" text of the selling-goods fragment to its fields
 * and forwards clicks on the "more" text to the fragment's OnClick; reset nulls those fields.
 */
package fenrebex.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShopSellFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final fenrebex.fragment.shop.ShopSellFragment target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the id is absent, so the inflated layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.rv_sellGoods, "field 'rvSellGoods'");
    target.rvSellGoods = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_sellGoods_noData, "field 'ivSellGoodsNoData'");
    target.ivSellGoodsNoData = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_sellGoods_more, "field 'tvSellGoodsMore' and method 'OnClick'");
    target.tvSellGoodsMore = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  public static void reset(fenrebex.fragment.shop.ShopSellFragment target) {
    target.rvSellGoods = null;
    target.ivSellGoodsNoData = null;
    target.tvSellGoodsMore = null;
  }
}

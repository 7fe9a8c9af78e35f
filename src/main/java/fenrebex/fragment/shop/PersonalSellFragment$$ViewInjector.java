/*
 * Binds the list, the empty-state image and the 'more' text view of the selling-goods fragment to
 * its fields, and sends clicks on the 'more' view to the fragment's OnClick method; reset nulls
 * the three fields.
 */
package fenrebex.fragment.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PersonalSellFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PersonalSellFragment target, Object source) {
        View view;
        // findRequiredView requires each id to be present in the source; the description names the
        // field, and the method, when the lookup fails.
        view = finder.findRequiredView(source, R.id.rv_sellGoods, "field 'rvSellGoods'");
        target.rvSellGoods = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.iv_sellGoods_noData, "field 'ivSellGoodsNoData'");
        target.ivSellGoodsNoData = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_sellGoods_more, "field 'tvSellGoodsMore' and method 'OnClick'");
        target.tvSellGoodsMore = (TextView) view;
        // Forwards the clicked view, so OnClick's switch on the id matches tv_sellGoods_more.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        target.OnClick(view);
                    }
                });
    }

    /**
     * After this the fragment's ivSellGoodsNoData is null, and refreshEventBus checks for that.
     */
    public static void reset(PersonalSellFragment target) {
        target.rvSellGoods = null;
        target.ivSellGoodsNoData = null;
        target.tvSellGoodsMore = null;
    }
}

/*
 * Binds the views of one row to the nine fields of MyOrderAdapter.ViewHolder, and clears them
 * again. inject finds each view by resource id within source, casts it to its field's type and
 * stores it. reset sets the same nine fields back to null.
 */
package fenrebex.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MyOrderAdapter$ViewHolder$$ViewInjector
{
    /**
     * Every lookup is required: a missing id makes findRequiredView throw with the quoted field
     * name. A view of the wrong class fails its cast.
     */
    public static void inject(ButterKnife.Finder finder, final MyOrderAdapter.ViewHolder target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.item_iv_myOrder_goodsPic, "field 'itemIvMyOrderGoodsPic'");
        target.itemIvMyOrderGoodsPic = (ImageView) view;
        view = finder.findRequiredView(source, R.id.item_tv_myOrder_name, "field 'itemTvMyOrderName'");
        target.itemTvMyOrderName = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_myOrder_price, "field 'itemTvMyOrderPrice'");
        target.itemTvMyOrderPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_myOrder_price2, "field 'itemTvMyOrderPrice2'");
        target.itemTvMyOrderPrice2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_myOrder_left, "field 'itemTvMyOrderLeft'");
        target.itemTvMyOrderLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_myOrder_left2, "field 'itemTvMyOrderLeft2'");
        target.itemTvMyOrderLeft2 = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_myOrder_right, "field 'itemTvMyOrderRight'");
        target.itemTvMyOrderRight = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_llayout_myOrder, "field 'itemLlayoutMyOrder'");
        target.itemLlayoutMyOrder = (LinearLayout) view;
        // btn_ll fills mItemLlayout, the layout the adapter uses for its whole-row click.
        // itemLlayoutMyOrder is bound separately above.
        view = finder.findRequiredView(source, R.id.btn_ll, "field 'mItemLlayout'");
        target.mItemLlayout = (LinearLayout) view;
    }

    /**
     * Clears only the nine fields inject assigns and does no lookups.
     */
    public static void reset(MyOrderAdapter.ViewHolder target)
    {
        target.itemIvMyOrderGoodsPic = null;
        target.itemTvMyOrderName = null;
        target.itemTvMyOrderPrice = null;
        target.itemTvMyOrderPrice2 = null;
        target.itemTvMyOrderLeft = null;
        target.itemTvMyOrderLeft2 = null;
        target.itemTvMyOrderRight = null;
        target.itemLlayoutMyOrder = null;
        target.mItemLlayout = null;
    }
}

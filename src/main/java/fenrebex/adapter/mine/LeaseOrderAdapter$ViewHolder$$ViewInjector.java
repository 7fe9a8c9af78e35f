/*
 * Binds the views of one lease-order row to the fields of LeaseOrderAdapter.ViewHolder, and clears
 * them again. When the holder calls ButterKnife.inject, ButterKnife finds this class by its name
 * and runs inject. inject looks up each view by resource id inside source and casts it to the type
 * of its field. reset nulls the same ten fields.
 */
package fenrebex.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import view.MyImageView4;

public class LeaseOrderAdapter$ViewHolder$$ViewInjector
{
    /**
     * findRequiredView throws if an id is missing from source, and the quoted field name goes into
     * its error message, so the call either fills every field or fails. A layout that puts a
     * different view class under an id fails at the cast instead.
     */
    public static void inject(ButterKnife.Finder finder, final LeaseOrderAdapter.ViewHolder target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.item_llayout_leaseOrder, "field 'itemLlayoutLeaseOrder'");
        target.itemLlayoutLeaseOrder = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.item_iv_leaseOrder_shopHead, "field 'itemIvLeaseOrderShopHead'");
        target.itemIvLeaseOrderShopHead = (MyImageView4) view;
        view = finder.findRequiredView(source, R.id.item_tv_leaseOrder_shopName, "field 'itemTvLeaseOrderShopName'");
        target.itemTvLeaseOrderShopName = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_leaseOrder_state, "field 'itemTvLeaseOrderState'");
        target.itemTvLeaseOrderState = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_iv_leaseOrder_goodsPic, "field 'itemIvLeaseOrderGoodsPic'");
        target.itemIvLeaseOrderGoodsPic = (ImageView) view;
        view = finder.findRequiredView(source, R.id.item_tv_leaseOrder_name, "field 'itemTvLeaseOrderName'");
        target.itemTvLeaseOrderName = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_leaseOrder_price, "field 'itemTvLeaseOrderPrice'");
        target.itemTvLeaseOrderPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_leaseOrder_left, "field 'itemTvLeaseOrderLeft'");
        target.itemTvLeaseOrderLeft = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_tv_leaseOrder_right, "field 'itemTvLeaseOrderRight'");
        target.itemTvLeaseOrderRight = (TextView) view;
        // This id has no item_leaseOrder prefix, unlike the others, but it must still exist in the
        // same row layout, or the whole inject fails.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'itemTvType'");
        target.itemTvType = (TextView) view;
    }

    /**
     * Nulls exactly the ten fields that inject sets. It looks nothing up, so it runs the same
     * whether or not inject completed.
     */
    public static void reset(LeaseOrderAdapter.ViewHolder target)
    {
        target.itemLlayoutLeaseOrder = null;
        target.itemIvLeaseOrderShopHead = null;
        target.itemTvLeaseOrderShopName = null;
        target.itemTvLeaseOrderState = null;
        target.itemIvLeaseOrderGoodsPic = null;
        target.itemTvLeaseOrderName = null;
        target.itemTvLeaseOrderPrice = null;
        target.itemTvLeaseOrderLeft = null;
        target.itemTvLeaseOrderRight = null;
        target.itemTvType = null;
    }
}

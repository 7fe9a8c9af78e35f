/*
 * Binds the order-detail activity's widgets from its layout by id and clears them again. inject
 * looks up each required view in source, casts it to the field's declared type and stores it on
 * the target activity. It also hooks both bottom action buttons to the activity's single click
 * handler. reset sets every field inject assigned back to null, so inject must run before the
 * activity touches any of them.
 */
package fenrebex.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import view.MyImageView4;

/**
 * Holds only static helpers, and the activity calls them through ButterKnife. Every field written
 * here must stay non-private on the activity, or these direct assignments will not compile.
 */
public class LeaseOrderDetailActivity$$ViewInjector {
  /**
   * Each lookup passes a description string that ButterKnife uses in its error when the id is
   * missing from the inflated layout. Each cast throws ClassCastException if the layout declares a
   * different widget type for that id, for example if iv_leaseOrderDetail_shopHead were not a
   * MyImageView4.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.mine.LeaseOrderDetailActivity target, Object source) {
    View view;
    // The single local view is reused for every lookup; only the target fields keep the
    // references.
    view = finder.findRequiredView(source, R.id.iv_leaseOrderDetail_state, "field 'ivLeaseOrderDetailState'");
    target.ivLeaseOrderDetailState = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_state, "field 'tvLeaseOrderDetailState'");
    target.tvLeaseOrderDetailState = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_name, "field 'tvLeaseOrderDetailName'");
    target.tvLeaseOrderDetailName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_phone, "field 'tvLeaseOrderDetailPhone'");
    target.tvLeaseOrderDetailPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_ads, "field 'tvLeaseOrderDetailAds'");
    target.tvLeaseOrderDetailAds = (TextView) view;
    // The field name and id spell "Shate" and "ConfirmOrder" even though this is the lease detail
    // screen; they are kept as they stand because the layout and the activity both use them.
    view = finder.findRequiredView(source, R.id.llayout_shateConfirmOrder_ads, "field 'llayoutShateConfirmOrderAds'");
    target.llayoutShateConfirmOrderAds = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_leaseOrderDetail_shopHead, "field 'ivLeaseOrderDetailShopHead'");
    target.ivLeaseOrderDetailShopHead = (MyImageView4) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_shopName, "field 'tvLeaseOrderDetailShopName'");
    target.tvLeaseOrderDetailShopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_leaseOrderDetail_pic, "field 'ivLeaseOrderDetailPic'");
    target.ivLeaseOrderDetailPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_title, "field 'tvLeaseOrderDetailTitle'");
    target.tvLeaseOrderDetailTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_price, "field 'tvLeaseOrderDetailPrice'");
    target.tvLeaseOrderDetailPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_num, "field 'tvLeaseOrderDetailNum'");
    target.tvLeaseOrderDetailNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_time, "field 'tvLeaseOrderDetailTime'");
    target.tvLeaseOrderDetailTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_deposit, "field 'tvLeaseOrderDetailDeposit'");
    target.tvLeaseOrderDetailDeposit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_balance, "field 'tvLeaseOrderDetailBalance'");
    target.tvLeaseOrderDetailBalance = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_totalPrice, "field 'tvLeaseOrderDetailTotalPrice'");
    target.tvLeaseOrderDetailTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_orderNum, "field 'tvLeaseOrderDetailOrderNum'");
    target.tvLeaseOrderDetailOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_orderCreatTime, "field 'tvLeaseOrderDetailOrderCreatTime'");
    target.tvLeaseOrderDetailOrderCreatTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_payType, "field 'tvLeaseOrderDetailPayType'");
    target.tvLeaseOrderDetailPayType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_orderPayType, "field 'tvLeaseOrderDetailOrderPayType'");
    target.tvLeaseOrderDetailOrderPayType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_collectTime, "field 'tvLeaseOrderDetailCollectTime'");
    target.tvLeaseOrderDetailCollectTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_returnTime, "field 'tvLeaseOrderDetailReturnTime'");
    target.tvLeaseOrderDetailReturnTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_returnPrice, "field 'tvLeaseOrderDetailReturnPrice'");
    target.tvLeaseOrderDetailReturnPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_applyTime, "field 'tvLeaseOrderDetailApplyTime'");
    target.tvLeaseOrderDetailApplyTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_handleTime, "field 'tvLeaseOrderDetailHandleTime'");
    target.tvLeaseOrderDetailHandleTime = (TextView) view;
    // The description names both the field and onViewClicked because this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_left, "field 'tvLeaseOrderDetailLeft' and method 'onViewClicked'");
    target.tvLeaseOrderDetailLeft = (TextView) view;
    // The listener is created with target captured, which is why target is final. It forwards the
    // clicked view so that onViewClicked can branch on its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The right button uses the same handler as the left one. onViewClicked tells them apart by
    // R.id.tv_leaseOrderDetail_right versus R.id.tv_leaseOrderDetail_left.
    view = finder.findRequiredView(source, R.id.tv_leaseOrderDetail_right, "field 'tvLeaseOrderDetailRight' and method 'onViewClicked'");
    target.tvLeaseOrderDetailRight = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // These two labels are filled in onCreate from the "type" extra, right after inject returns.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_type2, "field 'mTvType2'");
    target.mTvType2 = (TextView) view;
  }

  /**
   * Nulls the same 29 fields that inject set, in the same order. The click listeners on the left
   * and right buttons are not removed here; they stay attached to the views.
   */
  public static void reset(fenrebex.activity.mine.LeaseOrderDetailActivity target) {
    target.ivLeaseOrderDetailState = null;
    target.tvLeaseOrderDetailState = null;
    target.tvLeaseOrderDetailName = null;
    target.tvLeaseOrderDetailPhone = null;
    target.tvLeaseOrderDetailAds = null;
    target.llayoutShateConfirmOrderAds = null;
    target.ivLeaseOrderDetailShopHead = null;
    target.tvLeaseOrderDetailShopName = null;
    target.ivLeaseOrderDetailPic = null;
    target.tvLeaseOrderDetailTitle = null;
    target.tvLeaseOrderDetailPrice = null;
    target.tvLeaseOrderDetailNum = null;
    target.tvLeaseOrderDetailTime = null;
    target.tvLeaseOrderDetailDeposit = null;
    target.tvLeaseOrderDetailBalance = null;
    target.tvLeaseOrderDetailTotalPrice = null;
    target.tvLeaseOrderDetailOrderNum = null;
    target.tvLeaseOrderDetailOrderCreatTime = null;
    target.tvLeaseOrderDetailPayType = null;
    target.tvLeaseOrderDetailOrderPayType = null;
    target.tvLeaseOrderDetailCollectTime = null;
    target.tvLeaseOrderDetailReturnTime = null;
    target.tvLeaseOrderDetailReturnPrice = null;
    target.tvLeaseOrderDetailApplyTime = null;
    target.tvLeaseOrderDetailHandleTime = null;
    target.tvLeaseOrderDetailLeft = null;
    target.tvLeaseOrderDetailRight = null;
    target.mTvType = null;
    target.mTvType2 = null;
  }
}

/*
 * Binds the confirm-order screen's views from its layout into the fields of a
 * ShareConfirmOrderActivity, and clears them again. inject looks up each view by resource id,
 * casts it to the field's widget type and stores it. The address row and the confirm button also
 * get click listeners that pass the tapped view to the activity's OnClick, which tells them apart
 * by id. reset sets the same twenty fields back to null, so inject must run before the activity
 * reads any of them.
 */
package fenrebex.activity.share;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShareConfirmOrderActivity$$ViewInjector {
  /**
   * target is final because the two anonymous listeners capture it. findRequiredView fails with an
   * error whose message includes the given description when the id is missing from source. Each
   * cast fails with ClassCastException if the layout declares a different widget type at that id,
   * so the layout and the fields must change together.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.share.ShareConfirmOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_name, "field 'tvShareConfirmOrderName'");
    target.tvShareConfirmOrderName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_phone, "field 'tvShareConfirmOrderPhone'");
    target.tvShareConfirmOrderPhone = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_ads, "field 'tvShareConfirmOrderAds'");
    target.tvShareConfirmOrderAds = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_noAds, "field 'tvShareConfirmOrderNoAds'");
    target.tvShareConfirmOrderNoAds = (android.widget.TextView) view;
    // The id and the field both keep the spelling "Shate"; renaming only one side breaks the
    // lookup or the assignment.
    view = finder.findRequiredView(source, R.id.llayout_shateConfirmOrder_ads, "field 'llayoutShateConfirmOrderAds' and method 'OnClick'");
    target.llayoutShateConfirmOrderAds = (android.widget.LinearLayout) view;
    // Taps on the address row go to OnClick, which opens the address picker only when no usable
    // address is set.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
              android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shareConfirmOrder_goodsPic, "field 'ivShareConfirmOrderGoodsPic'");
    target.ivShareConfirmOrderGoodsPic = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_goodsName, "field 'tvShareConfirmOrderGoodsName'");
    target.tvShareConfirmOrderGoodsName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_goodsType, "field 'tvShareConfirmOrderGoodsType'");
    target.tvShareConfirmOrderGoodsType = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_goddsPrice, "field 'tvShareConfirmOrderGoddsPrice'");
    target.tvShareConfirmOrderGoddsPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_num, "field 'tvShareConfirmOrderNum'");
    target.tvShareConfirmOrderNum = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_time, "field 'tvShareConfirmOrderTime'");
    target.tvShareConfirmOrderTime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_deposit, "field 'tvShareConfirmOrderDeposit'");
    target.tvShareConfirmOrderDeposit = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_balance, "field 'tvShareConfirmOrderBalance'");
    target.tvShareConfirmOrderBalance = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareConfirmOrder_balance, "field 'llayoutShareConfirmOrderBalance'");
    target.llayoutShareConfirmOrderBalance = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_procedures, "field 'tvShareConfirmOrderProcedures'");
    target.tvShareConfirmOrderProcedures = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_totalPrice, "field 'tvShareConfirmOrderTotalPrice'");
    target.tvShareConfirmOrderTotalPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_confirm, "field 'tvShareConfirmOrderConfirm' and method 'OnClick'");
    target.tvShareConfirmOrderConfirm = (android.widget.TextView) view;
    // The confirm button also routes to OnClick, which submits only when the address id is neither
    // empty nor "0".
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
              android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_shareConfirmOrder_haveAds, "field 'llayoutShareConfirmOrderHaveAds'");
    target.llayoutShareConfirmOrderHaveAds = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_shareConfirmOrder_balanceHint, "field 'tvShareConfirmOrderBalanceHint'");
    target.tvShareConfirmOrderBalanceHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.iv_shareConfirmOrder_ads, "field 'ivShareConfirmOrderAds'");
    target.ivShareConfirmOrderAds = (android.widget.ImageView) view;
  }
  /**
   * Nulls exactly the fields that inject assigned, in the same order; the listeners attached to
   * the views are not removed here.
   */
  public static void reset(fenrebex.activity.share.ShareConfirmOrderActivity target) {
    target.tvShareConfirmOrderName = null;
    target.tvShareConfirmOrderPhone = null;
    target.tvShareConfirmOrderAds = null;
    target.tvShareConfirmOrderNoAds = null;
    target.llayoutShateConfirmOrderAds = null;
    target.ivShareConfirmOrderGoodsPic = null;
    target.tvShareConfirmOrderGoodsName = null;
    target.tvShareConfirmOrderGoodsType = null;
    target.tvShareConfirmOrderGoddsPrice = null;
    target.tvShareConfirmOrderNum = null;
    target.tvShareConfirmOrderTime = null;
    target.tvShareConfirmOrderDeposit = null;
    target.tvShareConfirmOrderBalance = null;
    target.llayoutShareConfirmOrderBalance = null;
    target.tvShareConfirmOrderProcedures = null;
    target.tvShareConfirmOrderTotalPrice = null;
    target.tvShareConfirmOrderConfirm = null;
    target.llayoutShareConfirmOrderHaveAds = null;
    target.tvShareConfirmOrderBalanceHint = null;
    target.ivShareConfirmOrderAds = null;
  }
}

/*
 * Binds the views of SellDetailActivity's layout to the activity's fields, and clears those fields
 * again. inject finds each view by resource id through the ButterKnife Finder. It casts the view
 * to the field's declared type and stores it on the target. The call icon and the left and right
 * buttons also get click listeners, and all three listeners forward to the one target.OnClick,
 * which tells them apart by view id. inject must run before the activity reads any of these
 * fields. After reset those fields are null until inject runs again.
 */
package fenrebex.activity.shop;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class SellDetailActivity$$ViewInjector {
  /**
   * source is the object the Finder searches, which is the activity itself when
   * ButterKnife.inject(this) leads here. The single local view is reused for every lookup.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.SellDetailActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the layout. Each
    // cast fails if the layout declares a different view type, so the layout and these field types
    // must change together.
    view = finder.findRequiredView(source, R.id.iv_sellDetail_state, "field 'ivSellDetailState'");
    target.ivSellDetailState = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_state, "field 'tvSellDetailState'");
    target.tvSellDetailState = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_stateHint, "field 'tvSellDetailStateHint'");
    target.tvSellDetailStateHint = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.iv_sellDetail_head, "field 'ivSellDetailHead'");
    target.ivSellDetailHead = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_name, "field 'tvSellDetailName'");
    target.tvSellDetailName = (android.widget.TextView) view;
    // The description names both the field and OnClick because this view is also a click source.
    view = finder.findRequiredView(source, R.id.iv_sellDetail_call, "field 'ivSellDetailCall' and method 'OnClick'");
    target.ivSellDetailCall = (android.widget.ImageView) view;
    // The anonymous listener captures target, which is why the parameter is final. The view keeps
    // the listener, and through it the activity, for as long as the view is alive.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_sellDetail_pic, "field 'ivSellDetailPic'");
    target.ivSellDetailPic = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_title, "field 'tvSellDetailTitle'");
    target.tvSellDetailTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_price, "field 'tvSellDetailPrice'");
    target.tvSellDetailPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_oldPrice, "field 'tvSellDetailOldPrice'");
    target.tvSellDetailOldPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_payPrice, "field 'tvSellDetailPayPrice'");
    target.tvSellDetailPayPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_proceduresPrice, "field 'tvSellDetailProceduresPrice'");
    target.tvSellDetailProceduresPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_balancePrice, "field 'tvSellDetailBalancePrice'");
    target.tvSellDetailBalancePrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_totalPrice, "field 'tvSellDetailTotalPrice'");
    target.tvSellDetailTotalPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_orderNum, "field 'tvSellDetailOrderNum'");
    target.tvSellDetailOrderNum = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_orderCreatTime, "field 'tvSellDetailOrderCreatTime'");
    target.tvSellDetailOrderCreatTime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_orderPayType, "field 'tvSellDetailOrderPayType'");
    target.tvSellDetailOrderPayType = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_orderTime, "field 'tvSellDetailOrderTime'");
    target.tvSellDetailOrderTime = (android.widget.TextView) view;
    // The left button shares the call branch in OnClick. The right button, bound below, opens the
    // shipping confirmation there.
    view = finder.findRequiredView(source, R.id.tv_sellDetail_left, "field 'tvSellDetailLeft' and method 'OnClick'");
    target.tvSellDetailLeft = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sellDetail_right, "field 'tvSellDetailRight' and method 'OnClick'");
    target.tvSellDetailRight = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The activity hides this container for orders paid in points only.
    view = finder.findRequiredView(source, R.id.llayout_sellDetails_goodsMoney, "field 'llayoutSellDetailsGoodsMoney'");
    target.llayoutSellDetailsGoodsMoney = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_hbg1, "field 'tvSellDetailHbg1'");
    target.tvSellDetailHbg1 = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_hbg2, "field 'tvSellDetailHbg2'");
    target.tvSellDetailHbg2 = (android.widget.TextView) view;
  }
  /**
   * Sets each of the 23 fields bound in inject to null. The click listeners already attached to
   * the views are left in place.
   */
  public static void reset(fenrebex.activity.shop.SellDetailActivity target) {
    target.ivSellDetailState = null;
    target.tvSellDetailState = null;
    target.tvSellDetailStateHint = null;
    target.ivSellDetailHead = null;
    target.tvSellDetailName = null;
    target.ivSellDetailCall = null;
    target.ivSellDetailPic = null;
    target.tvSellDetailTitle = null;
    target.tvSellDetailPrice = null;
    target.tvSellDetailOldPrice = null;
    target.tvSellDetailPayPrice = null;
    target.tvSellDetailProceduresPrice = null;
    target.tvSellDetailBalancePrice = null;
    target.tvSellDetailTotalPrice = null;
    target.tvSellDetailOrderNum = null;
    target.tvSellDetailOrderCreatTime = null;
    target.tvSellDetailOrderPayType = null;
    target.tvSellDetailOrderTime = null;
    target.tvSellDetailLeft = null;
    target.tvSellDetailRight = null;
    target.llayoutSellDetailsGoodsMoney = null;
    target.tvSellDetailHbg1 = null;
    target.tvSellDetailHbg2 = null;
  }
}

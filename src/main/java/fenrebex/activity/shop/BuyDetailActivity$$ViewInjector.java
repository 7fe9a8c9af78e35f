/*
 * Binds every view of the order detail screen to the matching field of a BuyDetailActivity and
 * gives four of those views a click listener that calls the activity's OnClick. reset later sets
 * the same fields back to null. The two methods must list the same fields: a field added to inject
 * but not to reset keeps its view reference after reset. Each lookup uses a layout id plus a
 * description string that names the field, and with the method too where a listener is attached.
 */
package fenrebex.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class BuyDetailActivity$$ViewInjector {
  /**
   * The Finder decides how ids are looked up inside source, which may be the activity itself or a
   * view. Every lookup is required, so if the layout lacks any of these ids, injection stops with
   * an exception whose message carries that description. target is final so the anonymous
   * listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final BuyDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_buyDetail_state, "field 'ivBuyDetailState'");
    // The cast must match the widget type declared in the layout, or a ClassCastException ends
    // injection partway, leaving the later fields null.
    target.ivBuyDetailState = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_state, "field 'tvBuyDetailState'");
    target.tvBuyDetailState = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_buyDetail_head, "field 'ivBuyDetailHead'");
    target.ivBuyDetailHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_name, "field 'tvBuyDetailName'");
    target.tvBuyDetailName = (TextView) view;
    // This view is both stored and wired: its listener passes the clicked view through, so OnClick
    // can switch on the view's id.
    view = finder.findRequiredView(source, R.id.iv_buyDetail_call, "field 'ivBuyDetailCall' and method 'OnClick'");
    target.ivBuyDetailCall = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_buyDetail_pic, "field 'ivBuyDetailPic'");
    target.ivBuyDetailPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_title, "field 'tvBuyDetailTitle'");
    target.tvBuyDetailTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_price, "field 'tvBuyDetailPrice'");
    target.tvBuyDetailPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_oldPrice, "field 'tvBuyDetailOldPrice'");
    target.tvBuyDetailOldPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_payPrice, "field 'tvBuyDetailPayPrice'");
    target.tvBuyDetailPayPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_orderNum, "field 'tvBuyDetailOrderNum'");
    target.tvBuyDetailOrderNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_orderCreatTime, "field 'tvBuyDetailOrderCreatTime'");
    target.tvBuyDetailOrderCreatTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_orderPayType, "field 'tvBuyDetailOrderPayType'");
    target.tvBuyDetailOrderPayType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buyDetail_orderTime, "field 'tvBuyDetailOrderTime'");
    target.tvBuyDetailOrderTime = (TextView) view;
    // The left, middle and right action texts share the same forwarding pattern, and OnClick tells
    // them apart only by id.
    view = finder.findRequiredView(source, R.id.tv_buyDetail_left, "field 'tvBuyDetailLeft' and method 'OnClick'");
    target.tvBuyDetailLeft = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_buyDetail_middle, "field 'tvBuyDetailMiddle' and method 'OnClick'");
    target.tvBuyDetailMiddle = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_buyDetail_right, "field 'tvBuyDetailRight' and method 'OnClick'");
    target.tvBuyDetailRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // From here on, no listeners are attached: these views only display values filled in after the
    // detail response arrives.
    view = finder.findRequiredView(source, R.id.tv_buyGoodsDetail1, "field 'tvBuyGoodsDetail1'");
    target.tvBuyGoodsDetail1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buyGoodsDetail2, "field 'tvBuyGoodsDetail2'");
    target.tvBuyGoodsDetail2 = (TextView) view;
    // The ids prefixed tv_sellDetail still bind to fields of this activity; only the id and field
    // names differ, not the binding.
    view = finder.findRequiredView(source, R.id.tv_sellDetail_payPrice, "field 'tvSellDetailPayPrice'");
    target.tvSellDetailPayPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_buyGoodsDetail_goodsMoney, "field 'llayoutBuyGoodsDetailGoodsMoney'");
    target.llayoutBuyGoodsDetailGoodsMoney = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_proceduresPrice, "field 'tvSellDetailProceduresPrice'");
    target.tvSellDetailProceduresPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sellDetail_balancePrice, "field 'tvSellDetailBalancePrice'");
    target.tvSellDetailBalancePrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_buyGoodsDetail_goodsHBG, "field 'llayoutBuyGoodsDetailGoodsHBG'");
    target.llayoutBuyGoodsDetailGoodsHBG = (LinearLayout) view;
  }

  /**
   * Nulls each field that inject assigned, in the same order, so the activity no longer holds
   * these views. The click listeners already set on the views are left in place.
   */
  public static void reset(BuyDetailActivity target) {
    target.ivBuyDetailState = null;
    target.tvBuyDetailState = null;
    target.ivBuyDetailHead = null;
    target.tvBuyDetailName = null;
    target.ivBuyDetailCall = null;
    target.ivBuyDetailPic = null;
    target.tvBuyDetailTitle = null;
    target.tvBuyDetailPrice = null;
    target.tvBuyDetailOldPrice = null;
    target.tvBuyDetailPayPrice = null;
    target.tvBuyDetailOrderNum = null;
    target.tvBuyDetailOrderCreatTime = null;
    target.tvBuyDetailOrderPayType = null;
    target.tvBuyDetailOrderTime = null;
    target.tvBuyDetailLeft = null;
    target.tvBuyDetailMiddle = null;
    target.tvBuyDetailRight = null;
    target.tvBuyGoodsDetail1 = null;
    target.tvBuyGoodsDetail2 = null;
    target.tvSellDetailPayPrice = null;
    target.llayoutBuyGoodsDetailGoodsMoney = null;
    target.tvSellDetailProceduresPrice = null;
    target.tvSellDetailBalancePrice = null;
    target.llayoutBuyGoodsDetailGoodsHBG = null;
  }
}

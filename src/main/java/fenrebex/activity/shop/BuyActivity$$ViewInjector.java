/*
 * Binds the buy screen's views to the fields of a BuyActivity and connects its clickable views to
 * that activity. inject looks up each view by resource id in source, casts it to the field's
 * widget type and stores it on the target. It gives the three payment rows and the confirm button
 * a listener that forwards to the activity's one OnClick method. reset sets every bound field back
 * to null.
 */
package fenrebex.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class BuyActivity$$ViewInjector {
  /**
   * findRequiredView fails at once if the id is missing from source, and the description text
   * names the field that could not be bound. target is final so the anonymous listeners can
   * capture it, and each of them passes the clicked view straight on to target.OnClick.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.BuyActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_buy_price, "field 'tvBuyPrice'");
    target.tvBuyPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buy_poundage, "field 'tvBuyPoundage'");
    target.tvBuyPoundage = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_buy_totalPrice, "field 'tvBuyTotalPrice'");
    target.tvBuyTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_buy_alipay, "field 'ivBuyAlipay'");
    target.ivBuyAlipay = (ImageView) view;
    // The click is attached to the row container, not to its icon, so a tap anywhere on the row
    // selects that payment method; the icon field is bound only so the activity can toggle its
    // selected state.
    view = finder.findRequiredView(source, R.id.llayout_buy_alipay, "field 'llayoutBuyAlipay' and method 'OnClick'");
    target.llayoutBuyAlipay = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_buy_weChat, "field 'ivBuyWeChat'");
    target.ivBuyWeChat = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_buy_weChat, "field 'llayoutBuyWeChat' and method 'OnClick'");
    target.llayoutBuyWeChat = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_buy_yue, "field 'ivBuyYue'");
    target.ivBuyYue = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_buy_yue, "field 'llayoutBuyYue' and method 'OnClick'");
    target.llayoutBuyYue = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The confirm button is both stored and wired, because the activity reads the icons' selected
    // state when this click arrives.
    view = finder.findRequiredView(source, R.id.tv_buy_confirm, "field 'tvBuyConfirm' and method 'OnClick'");
    target.tvBuyConfirm = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Clears exactly the ten fields that inject assigned; the click listeners set on the views are
   * left in place.
   */
  public static void reset(fenrebex.activity.shop.BuyActivity target) {
    target.tvBuyPrice = null;
    target.tvBuyPoundage = null;
    target.tvBuyTotalPrice = null;
    target.ivBuyAlipay = null;
    target.llayoutBuyAlipay = null;
    target.ivBuyWeChat = null;
    target.llayoutBuyWeChat = null;
    target.ivBuyYue = null;
    target.llayoutBuyYue = null;
    target.tvBuyConfirm = null;
  }
}

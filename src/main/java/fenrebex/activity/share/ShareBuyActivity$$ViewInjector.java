/*
 * Binds ShareBuyActivity's ten view fields to the views in its layout and wires four clickable
 * views to the activity's single OnClick handler; reset clears those fields again. inject has to
 * run before the activity reads any field, since initView uses them right after
 * ButterKnife.inject. Each listener passes on the clicked view, so OnClick can branch on its id.
 */
package fenrebex.activity.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShareBuyActivity$$ViewInjector {
  /**
   * Looks up each id in source through the finder. findRequiredView fails with the quoted
   * description when a view is absent, so a layout missing any of these ids stops injection
   * instead of leaving a null field. Each cast assumes the layout's view has that type.
   */
  public static void inject(final ButterKnife.Finder finder, final fenrebex.activity.share.ShareBuyActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shareBuy_price, "field 'tvShareBuyPrice'");
    target.tvShareBuyPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareBuy_totalPrice, "field 'tvShareBuyTotalPrice'");
    target.tvShareBuyTotalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareBuy_balance, "field 'llayoutShareBuyBalance'");
    target.llayoutShareBuyBalance = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_shareBuy_alipay, "field 'ivShareBuyAlipay'");
    target.ivShareBuyAlipay = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareBuy_alipay, "field 'llayoutShareBuyAlipay' and method 'OnClick'");
    target.llayoutShareBuyAlipay = (LinearLayout) view;
    // The alipay, weChat and yue rows and the confirm text all share one handler, and OnClick
    // tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shareBuy_weChat, "field 'ivShareBuyWeChat'");
    target.ivShareBuyWeChat = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareBuy_weChat, "field 'llayoutShareBuyWeChat' and method 'OnClick'");
    target.llayoutShareBuyWeChat = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shareBuy_yue, "field 'ivShareBuyYue'");
    target.ivShareBuyYue = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareBuy_yue, "field 'llayoutShareBuyYue' and method 'OnClick'");
    target.llayoutShareBuyYue = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shareBuy_confirm, "field 'tvShareBuyConfirm' and method 'OnClick'");
    target.tvShareBuyConfirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Nulls every field that inject set, dropping the activity's references to its views. The click
   * listeners already set on those views are left in place.
   */
  public static void reset(fenrebex.activity.share.ShareBuyActivity target) {
    target.tvShareBuyPrice = null;
    target.tvShareBuyTotalPrice = null;
    target.llayoutShareBuyBalance = null;
    target.ivShareBuyAlipay = null;
    target.llayoutShareBuyAlipay = null;
    target.ivShareBuyWeChat = null;
    target.llayoutShareBuyWeChat = null;
    target.ivShareBuyYue = null;
    target.llayoutShareBuyYue = null;
    target.tvShareBuyConfirm = null;
  }
}

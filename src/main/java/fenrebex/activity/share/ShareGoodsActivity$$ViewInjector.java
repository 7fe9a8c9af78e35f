/*
 * Binds every view field of ShareGoodsActivity to its widget in the layout and routes clicks to
 * the activity. inject looks up each view by resource id through the ButterKnife finder, casts it
 * to the field's declared type and stores it on the target. Seven of the views also get a click
 * listener that forwards the tapped view to target.OnClick, which then branches on the view id.
 * reset clears the stored field references. It must be called only after the activity's layout
 * exists, because each lookup is required to find its view.
 */
package fenrebex.activity.share;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.belvoro.dajiabang.R;

public class ShareGoodsActivity$$ViewInjector {
  /**
   * Runs the lookups in field order, reusing one local variable for each found view. A cast to
   * ConvenientBanner, ImageView, TextView, LinearLayout, RecyclerView or WebView throws
   * ClassCastException if the layout holds a different widget under that id. Because target is
   * final, each anonymous listener can capture it and call back into the same activity instance
   * for as long as the view lives.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.share.ShareGoodsActivity target, Object source) {
    View view;
    // The quoted text names the field being bound, so a missing id in the layout is reported
    // against that field rather than failing later with a null.
    view = finder.findRequiredView(source, R.id.banner_shareGoods, "field 'bannerShareGoods'");
    target.bannerShareGoods = (ConvenientBanner) view;
    view = finder.findRequiredView(source, R.id.iv_shareGoods_banner, "field 'ivShareGoodsBanner'");
    target.ivShareGoodsBanner = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_title, "field 'tvShareGoodsTitle'");
    target.tvShareGoodsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_type, "field 'tvShareGoodsType'");
    target.tvShareGoodsType = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_price, "field 'tvShareGoodsPrice'");
    target.tvShareGoodsPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_deposit, "field 'tvShareGoodsDeposit'");
    target.tvShareGoodsDeposit = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_leaseNum, "field 'tvShareGoodsLeaseNum'");
    target.tvShareGoodsLeaseNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_messageNum, "field 'tvShareGoodsMessageNum'");
    target.tvShareGoodsMessageNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_shareGoods_shopHead, "field 'ivShareGoodsShopHead'");
    target.ivShareGoodsShopHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_shopName, "field 'tvShareGoodsShopName'");
    target.tvShareGoodsShopName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_shopAds, "field 'tvShareGoodsShopAds'");
    target.tvShareGoodsShopAds = (TextView) view;
    // This id is both stored as a field and wired to OnClick, which is why the description names a
    // field and a method.
    view = finder.findRequiredView(source, R.id.tv_shareGoods_evaluateMore, "field 'tvShareGoodsEvaluateMore' and method 'OnClick'");
    target.tvShareGoodsEvaluateMore = (TextView) view;
    // Every listener in this method does the same thing, passing the clicked view straight to
    // target.OnClick. The activity's switch on getId() picks the action, so adding a clickable
    // view means adding both a listener here and a case there.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shareGoods_evaluateHead, "field 'ivShareGoodsEvaluateHead'");
    target.ivShareGoodsEvaluateHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_evaluateName, "field 'tvShareGoodsEvaluateName'");
    target.tvShareGoodsEvaluateName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_evaluateAds, "field 'tvShareGoodsEvaluateAds'");
    target.tvShareGoodsEvaluateAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareGoods_evaluateStar, "field 'llayoutShareGoodsEvaluateStar'");
    target.llayoutShareGoodsEvaluateStar = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_evaluateMsg, "field 'tvShareGoodsEvaluateMsg'");
    target.tvShareGoodsEvaluateMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_shareGoods_evaluate, "field 'rvShareGoodsEvaluate'");
    target.rvShareGoodsEvaluate = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareGoods_evaluate, "field 'llayoutShareGoodsEvaluate'");
    target.llayoutShareGoodsEvaluate = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.wv_shareGoods_info, "field 'wvShareGoodsInfo'");
    target.wvShareGoodsInfo = (WebView) view;
    view = finder.findRequiredView(source, R.id.iv_shareGoods_call, "field 'ivShareGoodsCall'");
    target.ivShareGoodsCall = (ImageView) view;
    // The call text is the click target for contacting the shop; the icon at iv_shareGoods_call
    // and the surrounding layout are bound only as plain fields.
    view = finder.findRequiredView(source, R.id.tv_shareGoods_call, "field 'tvShareGoodsCall' and method 'OnClick'");
    target.tvShareGoodsCall = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_shareGoods_call, "field 'llayoutShareGoodsCall'");
    target.llayoutShareGoodsCall = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_shareGoods_collection, "field 'ivShareGoodsCollection'");
    target.ivShareGoodsCollection = (ImageView) view;
    // The collection text receives clicks, while the icon bound just above carries the selected
    // state that the activity reads as the collected flag.
    view = finder.findRequiredView(source, R.id.tv_shareGoods_collection, "field 'tvShareGoodsCollection' and method 'OnClick'");
    target.tvShareGoodsCollection = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_shareGoods_collect, "field 'llayoutShareGoodsCollect'");
    target.llayoutShareGoodsCollect = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_shareGoods_message, "field 'ivShareGoodsMessage'");
    target.ivShareGoodsMessage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shareGoods_message, "field 'tvShareGoodsMessage' and method 'OnClick'");
    target.tvShareGoodsMessage = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_shareGoods_message, "field 'llayoutShareGoodsMessage'");
    target.llayoutShareGoodsMessage = (LinearLayout) view;
    // The confirm button is the last view that is both stored and clickable.
    view = finder.findRequiredView(source, R.id.tv_shareGoods_confirm, "field 'tvShareGoodsConfirm' and method 'OnClick'");
    target.tvShareGoodsConfirm = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // This container gets a click listener but no field, so the activity cannot reach it except
    // through the view passed to OnClick.
    view = finder.findRequiredView(source, R.id.llayout_shareGoods_shop, "method 'OnClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Like the shop container, the back icon is bound only for its click, and OnClick finishes the
    // activity for this id.
    view = finder.findRequiredView(source, R.id.iv_shareGoods_back, "method 'OnClick'");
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
   * Sets all thirty stored view fields to null so the activity no longer holds the widgets. The
   * click listeners set in inject are left attached to their views, and the shop container and
   * back icon are untouched because no field holds them.
   */
  public static void reset(fenrebex.activity.share.ShareGoodsActivity target) {
    target.bannerShareGoods = null;
    target.ivShareGoodsBanner = null;
    target.tvShareGoodsTitle = null;
    target.tvShareGoodsType = null;
    target.tvShareGoodsPrice = null;
    target.tvShareGoodsDeposit = null;
    target.tvShareGoodsLeaseNum = null;
    target.tvShareGoodsMessageNum = null;
    target.ivShareGoodsShopHead = null;
    target.tvShareGoodsShopName = null;
    target.tvShareGoodsShopAds = null;
    target.tvShareGoodsEvaluateMore = null;
    target.ivShareGoodsEvaluateHead = null;
    target.tvShareGoodsEvaluateName = null;
    target.tvShareGoodsEvaluateAds = null;
    target.llayoutShareGoodsEvaluateStar = null;
    target.tvShareGoodsEvaluateMsg = null;
    target.rvShareGoodsEvaluate = null;
    target.llayoutShareGoodsEvaluate = null;
    target.wvShareGoodsInfo = null;
    target.ivShareGoodsCall = null;
    target.tvShareGoodsCall = null;
    target.llayoutShareGoodsCall = null;
    target.ivShareGoodsCollection = null;
    target.tvShareGoodsCollection = null;
    target.llayoutShareGoodsCollect = null;
    target.ivShareGoodsMessage = null;
    target.tvShareGoodsMessage = null;
    target.llayoutShareGoodsMessage = null;
    // This is the last field assigned in inject; anything added to inject as a field needs a
    // matching line here.
    target.tvShareGoodsConfirm = null;
  }
}

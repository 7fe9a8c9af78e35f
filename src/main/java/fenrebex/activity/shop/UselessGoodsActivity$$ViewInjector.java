/*
 * Binds the views of UselessGoodsActivity's layout to that activity's fields and wires its clicks.
 * inject looks up each view by resource id in source through the ButterKnife Finder, casts it to
 * the field's widget type and stores it on target. It also gives four of those views a listener
 * that forwards to target.OnClick. reset sets the same twenty-six fields back to null, so it
 * undoes the field assignments made by inject.
 */
package fenrebex.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class UselessGoodsActivity$$ViewInjector {
  /**
   * Each findRequiredView call looks the id up in source. The quoted text names the target field,
   * plus the click method when one is bound, for the error raised when the view is absent. One
   * local view variable is reused for every lookup. Each cast assumes the layout declares that id
   * with the matching widget type; a different type fails with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.shop.UselessGoodsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_title, "field 'tvUselessGoodsTitle'");
    target.tvUselessGoodsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_num1, "field 'tvUselessGoodsNum1'");
    target.tvUselessGoodsNum1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_num2, "field 'tvUselessGoodsNum2'");
    target.tvUselessGoodsNum2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_price, "field 'tvUselessGoodsPrice'");
    target.tvUselessGoodsPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_mail, "field 'tvUselessGoodsMail'");
    target.tvUselessGoodsMail = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_ads, "field 'tvUselessGoodsAds'");
    target.tvUselessGoodsAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_time, "field 'tvUselessGoodsTime'");
    target.tvUselessGoodsTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_condition, "field 'tvUselessGoodsCondition'");
    target.tvUselessGoodsCondition = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_class, "field 'tvUselessGoodsClass'");
    target.tvUselessGoodsClass = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_uselessGoods_head, "field 'ivUselessGoodsHead'");
    target.ivUselessGoodsHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_name, "field 'tvUselessGoodsName'");
    target.tvUselessGoodsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_age, "field 'tvUselessGoodsAge'");
    target.tvUselessGoodsAge = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_goodsNum, "field 'tvUselessGoodsGoodsNum'");
    target.tvUselessGoodsGoodsNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_call, "field 'tvUselessGoodsCall'");
    target.tvUselessGoodsCall = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_message, "field 'tvUselessGoodsMessage'");
    target.tvUselessGoodsMessage = (TextView) view;
    // The buy button is both stored and given a click listener. The shop, call and message rows
    // below follow the same pattern, and all four feed one OnClick method that switches on the
    // view id.
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_buy, "field 'tvUselessGoodsBuy' and method 'OnClick'");
    target.tvUselessGoodsBuy = (TextView) view;
    // The anonymous listener captures target, which is why that parameter is final. It passes the
    // clicked view on, so OnClick can tell which of the four views was tapped.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The shop row is the seller area; OnClick opens a personal or merchant profile from it
    // depending on the page mode.
    view = finder.findRequiredView(source, R.id.llayout_uselessGoods_shop, "field 'llayoutUselessGoodsShop' and method 'OnClick'");
    target.llayoutUselessGoodsShop = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_uselessGoods_call, "field 'ivUselessGoodsCall'");
    target.ivUselessGoodsCall = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_uselessGoods_call, "field 'llayoutUselessGoodsCall' and method 'OnClick'");
    target.llayoutUselessGoodsCall = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_uselessGoods_message, "field 'ivUselessGoodsMessage'");
    target.ivUselessGoodsMessage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_uselessGoods_message, "field 'llayoutUselessGoodsMessage' and method 'OnClick'");
    target.llayoutUselessGoodsMessage = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_info, "field 'tvUselessGoodsInfo'");
    target.tvUselessGoodsInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_uselessGoods_info, "field 'rvUselessGoodsInfo'");
    target.rvUselessGoodsInfo = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_uselessGoods_sex, "field 'ivUselessGoodsSex'");
    target.ivUselessGoodsSex = (ImageView) view;
    // bottom_view does not follow the uselessGoods id naming, yet it binds to mBottomView.
    // GoodsDetail hides that bar for sold items outside mode 3.
    view = finder.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    target.mBottomView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_uselessGoods_kucun, "field 'tvUselessGoodsKucun'");
    target.tvUselessGoodsKucun = (TextView) view;
  }
  /**
   * Nulls every field that inject assigned, so the activity no longer references its views. The
   * click listeners were set on the views themselves and are not detached here.
   */
  public static void reset(fenrebex.activity.shop.UselessGoodsActivity target) {
    target.tvUselessGoodsTitle = null;
    target.tvUselessGoodsNum1 = null;
    target.tvUselessGoodsNum2 = null;
    target.tvUselessGoodsPrice = null;
    target.tvUselessGoodsMail = null;
    target.tvUselessGoodsAds = null;
    target.tvUselessGoodsTime = null;
    target.tvUselessGoodsCondition = null;
    target.tvUselessGoodsClass = null;
    target.ivUselessGoodsHead = null;
    target.tvUselessGoodsName = null;
    target.tvUselessGoodsAge = null;
    target.tvUselessGoodsGoodsNum = null;
    target.tvUselessGoodsCall = null;
    target.tvUselessGoodsMessage = null;
    target.tvUselessGoodsBuy = null;
    target.llayoutUselessGoodsShop = null;
    target.ivUselessGoodsCall = null;
    target.llayoutUselessGoodsCall = null;
    target.ivUselessGoodsMessage = null;
    target.llayoutUselessGoodsMessage = null;
    target.tvUselessGoodsInfo = null;
    target.rvUselessGoodsInfo = null;
    target.ivUselessGoodsSex = null;
    target.mBottomView = null;
    target.tvUselessGoodsKucun = null;
  }
}

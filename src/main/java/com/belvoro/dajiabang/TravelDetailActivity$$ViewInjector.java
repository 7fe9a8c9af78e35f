/*
 * Binds each view of the travel detail layout to its matching field on a TravelDetailActivity.
 * Taps on ten of these views go to that activity's single OnClick method, where a switch on the
 * view id picks the action. inject must run once the activity's content view exists, because every
 * lookup goes through the finder against source. reset clears the same thirty fields, so a view
 * added to one method needs a matching line in the other.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TravelDetailActivity$$ViewInjector {
  /**
   * Every lookup is required: findRequiredView raises an error that carries the quoted description
   * when the id is absent, so binding stops at the first missing view and later fields stay unset.
   * Each cast throws ClassCastException if the layout declares a different view type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final TravelDetailActivity target, Object source) {
    // One local is reused for every lookup. Each field assignment and listener hookup uses it
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_traveDetail_back, "field 'ivTraveDetailBack' and method 'OnClick'");
    target.ivTraveDetailBack = (ImageView) view;
    // The listener captures target, which is why it is final, and passes along the tapped view.
    // OnClick then tells the ten clickable views apart with getId(), so a tap on an id absent from
    // that switch does nothing.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_traveDetail_star, "field 'ivTraveDetailStar' and method 'OnClick'");
    target.ivTraveDetailStar = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_traveDetail_share, "field 'ivTraveDetailShare' and method 'OnClick'");
    target.ivTraveDetailShare = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    // Views bound without a listener, from here on, are display-only; the activity fills them or
    // hides them later.
    view = finder.findRequiredView(source, R.id.iv_travelDetail_head, "field 'ivTravelDetailHead'");
    target.ivTravelDetailHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_travelDetail_type, "field 'ivTravelDetailType'");
    target.ivTravelDetailType = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_name, "field 'tvTravelDetailName'");
    target.tvTravelDetailName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_sex, "field 'tvTravelDetailSex'");
    target.tvTravelDetailSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_time, "field 'tvTravelDetailTime'");
    target.tvTravelDetailTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_title, "field 'tvTravelDetailTitle'");
    target.tvTravelDetailTitle = (TextView) view;
    // Unlike the text fields bound before it, the start address text is both displayed and
    // clickable, and so is the end address text below.
    view = finder.findRequiredView(source, R.id.tv_travelDtail_startAds, "field 'tvTravelDtailStartAds' and method 'OnClick'");
    target.tvTravelDtailStartAds = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_travelDtail_endAds, "field 'tvTravelDtailEndAds' and method 'OnClick'");
    target.tvTravelDtailEndAds = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_travelDetail_info, "field 'tvTravelDetailInfo'");
    target.tvTravelDetailInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_phone, "field 'tvTravelDetailPhone'");
    target.tvTravelDetailPhone = (TextView) view;
    // Each copy control has a paired value field: phone, QQ or WeChat. The activity reads that
    // field's text at tap time, and inject binds both members of each pair in the same pass.
    view = finder.findRequiredView(source, R.id.tv_travelDetail_phoneCopy, "field 'tvTravelDetailPhoneCopy' and method 'OnClick'");
    target.tvTravelDetailPhoneCopy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_travelDetail_QQ, "field 'tvTravelDetailQQ'");
    target.tvTravelDetailQQ = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_QQCopy, "field 'tvTravelDetailQQCopy' and method 'OnClick'");
    target.tvTravelDetailQQCopy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_travelDetail_weChat, "field 'tvTravelDetailWeChat'");
    target.tvTravelDetailWeChat = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_weChatCopy, "field 'tvTravelDetailWeChatCopy' and method 'OnClick'");
    target.tvTravelDetailWeChatCopy = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_travelDetail_startTime, "field 'tvTravelDetailStartTime'");
    target.tvTravelDetailStartTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_endTime, "field 'tvTravelDetailEndTime'");
    target.tvTravelDetailEndTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetal_call, "field 'tvTravelDetalCall' and method 'OnClick'");
    target.tvTravelDetalCall = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_travelDetail_content, "field 'tvTravelDetailContent'");
    target.tvTravelDetailContent = (TextView) view;
    // Both RecyclerViews are bound here, but they get their layout managers and adapters only
    // later, in the activity's own setup.
    view = finder.findRequiredView(source, R.id.rv_travelDetail_pic, "field 'rvTravelDetailPic'");
    target.rvTravelDetailPic = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_leavingNum, "field 'tvTravelDetailLeavingNum'");
    target.tvTravelDetailLeavingNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_travelDetail_leaving, "field 'rvTravelDetailLeaving'");
    target.rvTravelDetailLeaving = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_travelDetail_confirm, "field 'tvTravelDetailConfirm' and method 'OnClick'");
    target.tvTravelDetailConfirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    // These four rows are the containers whose visibility the activity sets for each contact
    // channel.
    view = finder.findRequiredView(source, R.id.llayout_travelDetail_phone, "field 'llayoutTravelDetailPhone'");
    target.llayoutTravelDetailPhone = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llayout_travelDetail_QQ, "field 'llayoutTravelDetailQQ'");
    target.llayoutTravelDetailQQ = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llayout_travelDetail_weChat, "field 'llayoutTravelDetailWeChat'");
    target.llayoutTravelDetailWeChat = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llayout_travelDetal_call, "field 'llayoutTravelDetalCall'");
    target.llayoutTravelDetalCall = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject assigned. It does not remove click listeners, so a view still
   * attached keeps calling target.OnClick.
   */
  public static void reset(TravelDetailActivity target) {
    target.ivTraveDetailBack = null;
    target.ivTraveDetailStar = null;
    target.ivTraveDetailShare = null;
    target.ivTravelDetailHead = null;
    target.ivTravelDetailType = null;
    target.tvTravelDetailName = null;
    target.tvTravelDetailSex = null;
    target.tvTravelDetailTime = null;
    target.tvTravelDetailTitle = null;
    target.tvTravelDtailStartAds = null;
    target.tvTravelDtailEndAds = null;
    target.tvTravelDetailInfo = null;
    target.tvTravelDetailPhone = null;
    target.tvTravelDetailPhoneCopy = null;
    target.tvTravelDetailQQ = null;
    target.tvTravelDetailQQCopy = null;
    target.tvTravelDetailWeChat = null;
    target.tvTravelDetailWeChatCopy = null;
    target.tvTravelDetailStartTime = null;
    target.tvTravelDetailEndTime = null;
    target.tvTravelDetalCall = null;
    target.tvTravelDetailContent = null;
    target.rvTravelDetailPic = null;
    target.tvTravelDetailLeavingNum = null;
    target.rvTravelDetailLeaving = null;
    target.tvTravelDetailConfirm = null;
    target.llayoutTravelDetailPhone = null;
    target.llayoutTravelDetailQQ = null;
    target.llayoutTravelDetailWeChat = null;
    target.llayoutTravelDetalCall = null;
  }
}

/*
 * Binds the views of a ScreenActivity's layout into its fields and sends clicks on the clickable
 * ones to its single OnClick method. reset nulls those field references again. inject looks each
 * view up through the finder in source, so the activity's content view must already be set when it
 * runs. Every listener passes the clicked view on unchanged, so OnClick has to tell the views
 * apart by their id.
 */
package fenrebex.activity.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ScreenActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. Each found view is cast to the
   * declared type of the field it fills, so the layout element must have that type.
   */
  public static void inject(ButterKnife.Finder finder, final ScreenActivity target, Object source) {
    View view;
    // findRequiredView rejects a view that is missing from source. The quoted text names the field
    // or method that needed it, so the error shows which binding failed.
    view = finder.findRequiredView(source, R.id.tv_screem_class, "field 'tvScreemClass'");
    target.tvScreemClass = (TextView) view;
    // The click goes on the row layout rather than on its TextView, so a tap anywhere in the row
    // opens that choice.
    view = finder.findRequiredView(source, R.id.llayout_screen_class, "field 'llayoutScreenClass' and method 'OnClick'");
    target.llayoutScreenClass = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_screem_ads, "field 'tvScreemAds'");
    target.tvScreemAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_screen_ads, "field 'llayoutScreenAds' and method 'OnClick'");
    target.llayoutScreenAds = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_screem_express, "field 'tvScreemExpress'");
    target.tvScreemExpress = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_screen_express, "field 'llayoutScreenExpress' and method 'OnClick'");
    target.llayoutScreenExpress = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_screem_condition, "field 'tvScreemCondition'");
    target.tvScreemCondition = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_screen_condition, "field 'llayoutScreenCondition' and method 'OnClick'");
    target.llayoutScreenCondition = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_screem_deal, "field 'tvScreemDeal'");
    target.tvScreemDeal = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_screen_deal, "field 'llayoutScreenDeal' and method 'OnClick'");
    target.llayoutScreenDeal = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The two number fields get no listener. The activity reads their text directly when the user
    // confirms.
    view = finder.findRequiredView(source, R.id.et_screen_minNum, "field 'etScreenMinNum'");
    target.etScreenMinNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_screen_maxNum, "field 'etScreenMaxNum'");
    target.etScreenMaxNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_screen_reset, "field 'tvScreenReset' and method 'OnClick'");
    target.tvScreenReset = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Reset and confirm are plain TextViews that still share the OnClick dispatch with the row
    // layouts.
    view = finder.findRequiredView(source, R.id.tv_screen_confirm, "field 'tvScreenConfirm' and method 'OnClick'");
    target.tvScreenConfirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The icon is only stored; the row around it, llayoutScreenFj, carries the click that toggles
    // it.
    view = finder.findRequiredView(source, R.id.iv_screen_fj, "field 'ivScreenFj'");
    target.ivScreenFj = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_screen_fj, "field 'llayoutScreenFj' and method 'OnClick'");
    target.llayoutScreenFj = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The back button is bound only for its click and has no field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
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
   * Nulls every field that inject assigned, in the same order. The click listeners set on the
   * views are left in place.
   */
  public static void reset(ScreenActivity target) {
    target.tvScreemClass = null;
    target.llayoutScreenClass = null;
    target.tvScreemAds = null;
    target.llayoutScreenAds = null;
    target.tvScreemExpress = null;
    target.llayoutScreenExpress = null;
    target.tvScreemCondition = null;
    target.llayoutScreenCondition = null;
    target.tvScreemDeal = null;
    target.llayoutScreenDeal = null;
    target.etScreenMinNum = null;
    target.etScreenMaxNum = null;
    target.tvScreenReset = null;
    target.tvScreenConfirm = null;
    target.ivScreenFj = null;
    target.llayoutScreenFj = null;
  }
}

/*
 * Binds the views of HomeActivity's layout to its fields and wires up click handling. inject looks
 * up each of 26 ids in source through ButterKnife's Finder, casts the result to the field's
 * declared type and assigns it straight into the target's fields, which is why those fields cannot
 * be private. Sixteen of the views also get a listener that forwards every click to the single
 * target.OnClick(View), where the view id picks the action. reset clears the same 26 fields, so a
 * field added to inject must also be added there.
 */
package fenrebex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class HomeActivity$$ViewInjector {
  /**
   * Must run after the activity's content view exists, because every lookup is required;
   * HomeActivity reaches it through ButterKnife.inject(this) in onCreate, before any field is
   * read. The text passed with each id is what ButterKnife reports if that id cannot be found in
   * source.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.HomeActivity target, Object source) {
    View view;
    // One local is reused for every lookup, and each assignment casts it to the field's type, so
    // an id whose view is of another class fails here with a ClassCastException.
    view = (View) finder.findRequiredView(source, R.id.iv_home_head, "field 'ivHomeHead' and method 'OnClick'");
    target.ivHomeHead = (ImageView) view;
    // The anonymous listener captures the final target, so clicks reach the same activity instance
    // that was injected; the clicked view is passed on, letting OnClick switch on its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_notice, "field 'ivHomeNotice' and method 'OnClick'");
    target.ivHomeNotice = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Ids whose text names only a field get no listener, so taps on tvDemandManageAllNum,
    // ivHomeBack, the name, star, ads and count texts and the two info layouts do nothing here.
    view = (View) finder.findRequiredView(source, R.id.tv_demandManage_allNum, "field 'tvDemandManageAllNum'");
    target.tvDemandManageAllNum = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.iv_home_back, "field 'ivHomeBack'");
    target.ivHomeBack = (ImageView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_home_name, "field 'tvHomeName'");
    target.tvHomeName = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_home_star, "field 'tvHomeStar'");
    target.tvHomeStar = (TextView) view;
    // A TextView takes a click listener like any View; this one sends taps to OnClick's
    // tv_home_rmb case.
    view = (View) finder.findRequiredView(source, R.id.tv_home_rmb, "field 'tvHomeRmb' and method 'OnClick'");
    target.tvHomeRmb = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_home_Authentication, "field 'tvHomeAuthentication'");
    target.tvHomeAuthentication = (TextView) view;
    // Clicks on the whole authentication row, not just its text, go to OnClick.
    view = (View) finder.findRequiredView(source, R.id.llayout_home_Authentication, "field 'llayoutHomeAuthentication' and method 'OnClick'");
    target.llayoutHomeAuthentication = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_home_ads, "field 'tvHomeAds'");
    target.tvHomeAds = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.tv_home_num, "field 'tvHomeNum'");
    target.tvHomeNum = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.llayout_home_info, "field 'llayoutHomeInfo'");
    target.llayoutHomeInfo = (LinearLayout) view;
    // ivHome1 to ivHome12 each forward to OnClick; besides these twelve, the clickable views are
    // ivHomeHead, ivHomeNotice, tvHomeRmb and llayoutHomeAuthentication.
    view = (View) finder.findRequiredView(source, R.id.iv_home_1, "field 'ivHome1' and method 'OnClick'");
    target.ivHome1 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_2, "field 'ivHome2' and method 'OnClick'");
    target.ivHome2 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_3, "field 'ivHome3' and method 'OnClick'");
    target.ivHome3 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_4, "field 'ivHome4' and method 'OnClick'");
    target.ivHome4 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_5, "field 'ivHome5' and method 'OnClick'");
    target.ivHome5 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_6, "field 'ivHome6' and method 'OnClick'");
    target.ivHome6 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_7, "field 'ivHome7' and method 'OnClick'");
    target.ivHome7 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_8, "field 'ivHome8' and method 'OnClick'");
    target.ivHome8 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_9, "field 'ivHome9' and method 'OnClick'");
    target.ivHome9 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // llayoutHome sits between ivHome9 and ivHome10 in lookup order, but it is only stored and
    // never gets a listener.
    view = (View) finder.findRequiredView(source, R.id.llayout_home, "field 'llayoutHome'");
    target.llayoutHome = (LinearLayout) view;
    view = (View) finder.findRequiredView(source, R.id.iv_home_10, "field 'ivHome10' and method 'OnClick'");
    target.ivHome10 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_11, "field 'ivHome11' and method 'OnClick'");
    target.ivHome11 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.iv_home_12, "field 'ivHome12' and method 'OnClick'");
    target.ivHome12 = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The RecyclerView is only stored; clicks on its items are handled by the listener that
    // HomeActivity.initView sets on the adapter.
    view = (View) finder.findRequiredView(source, R.id.rv_home, "field 'rvHome'");
    target.rvHome = (RecyclerView) view;
  }

  /**
   * Sets each injected field back to null. It does not touch the views themselves, so the click
   * listeners set in inject stay attached to them.
   */
  public static void reset(fenrebex.activity.HomeActivity target) {
    target.ivHomeHead = null;
    target.ivHomeNotice = null;
    target.tvDemandManageAllNum = null;
    target.ivHomeBack = null;
    target.tvHomeName = null;
    target.tvHomeStar = null;
    target.tvHomeRmb = null;
    target.tvHomeAuthentication = null;
    target.llayoutHomeAuthentication = null;
    target.tvHomeAds = null;
    target.tvHomeNum = null;
    target.llayoutHomeInfo = null;
    target.ivHome1 = null;
    target.ivHome2 = null;
    target.ivHome3 = null;
    target.ivHome4 = null;
    target.ivHome5 = null;
    target.ivHome6 = null;
    target.ivHome7 = null;
    target.ivHome8 = null;
    target.ivHome9 = null;
    target.llayoutHome = null;
    target.ivHome10 = null;
    target.ivHome11 = null;
    target.ivHome12 = null;
    target.rvHome = null;
  }
}

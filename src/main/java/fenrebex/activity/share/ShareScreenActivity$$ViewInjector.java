/*
 * Binds the share-filter screen's views to the activity's fields and routes their clicks to it.
 * inject looks each view up by ID in source, casts it to the field's type and stores it on target.
 * Five views, one of which has no field, get a listener that forwards to target.OnClick, which
 * tells them apart by view ID. reset clears the stored fields.
 */
package fenrebex.activity.share;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShareScreenActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it. findRequiredView throws when an ID
   * is not found and uses the quoted text to name the missing binding, so the layout must contain
   * every ID below.
   */
  public static void inject(ButterKnife.Finder finder, final ShareScreenActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_screem_class, "field 'tvScreemClass'");
    target.tvScreemClass = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareScreen_class, "field 'llayoutShareScreenClass' and method 'OnClick'");
    target.llayoutShareScreenClass = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_screem_ads, "field 'tvScreemAds'");
    target.tvScreemAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_shareScreen_ads, "field 'llayoutShareScreenAds' and method 'OnClick'");
    target.llayoutShareScreenAds = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_shareScreen_minPrice, "field 'etShareScreenMinPrice'");
    target.etShareScreenMinPrice = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_shareScreen_maxPrice, "field 'etShareScreenMaxPrice'");
    target.etShareScreenMaxPrice = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_shareScreen_reset, "field 'tvShareScreenReset' and method 'OnClick'");
    target.tvShareScreenReset = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shareScreen_confirm, "field 'tvShareshareScreenConfirm' and method 'OnClick'");
    target.tvShareshareScreenConfirm = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.OnClick(p0);
        }
      });
    // This view is bound only for its click, so it gets no field and reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.view_shareScreen, "method 'OnClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Nulls only the fields; the click listeners set in inject stay on the views.
   */
  public static void reset(ShareScreenActivity target) {
    target.tvScreemClass = null;
    target.llayoutShareScreenClass = null;
    target.tvScreemAds = null;
    target.llayoutShareScreenAds = null;
    target.etShareScreenMinPrice = null;
    target.etShareScreenMaxPrice = null;
    target.tvShareScreenReset = null;
    target.tvShareshareScreenConfirm = null;
  }
}

/*
 * Binds the five views of the product-picking screen onto the activity's fields. The back image
 * and the confirm view are wired to the activity's OnClick, which switches on the view id. Every
 * lookup is required, so a missing id fails during inject. reset clears all five fields afterwards
 * so the activity no longer refers to its views.
 */
package com.belvoro.dajiabang;

import android.view.View;

import butterknife.ButterKnife;

public class CheckProductActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.CheckProductActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_img, "field 'checkImg' and method 'OnClick'");
    target.checkImg = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick( android.view.View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.check_ET, "field 'checkET'");
    target.checkET = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.check_tv, "field 'checkTv'");
    target.checkTv = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.check_RV, "field 'checkRV'");
    // The view is cast to the support-library RecyclerView, so the layout must use that class at
    // this id or the cast fails.
    target.checkRV = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.check_ok, "field 'checkOk' and method 'OnClick'");
    target.checkOk = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick( android.view.View p0) {
          target.OnClick(p0);
        }
      });
  }
  public static void reset(com.belvoro.dajiabang.CheckProductActivity target) {
    target.checkImg = null;
    target.checkET = null;
    target.checkTv = null;
    target.checkRV = null;
    target.checkOk = null;
  }
}

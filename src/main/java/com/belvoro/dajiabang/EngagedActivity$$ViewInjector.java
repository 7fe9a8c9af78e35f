/*
 * Binds EngagedActivity's annotated view fields to the views with matching ids in the given
 * source, routes clicks on the confirm view to the activity's OnClick, and sets those fields back
 * to null in reset. Each lookup goes through findRequiredView, so inject fails if any of these ids
 * is missing from the inflated layout. It must therefore run only after the content view exists.
 */
package com.belvoro.dajiabang;

import android.view.View;

import butterknife.ButterKnife;

public class EngagedActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EngagedActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.article_class_RV, "field 'articleClassRV'");
    target.articleClassRV = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.article_class_tv, "field 'articleClassTv'");
    target.articleClassTv = (android.widget.TextView) view;
    // This is the only view here that gets a listener. The anonymous listener captures target,
    // which is why the parameter is final, and passes the clicked view on so OnClick can switch on
    // its id.
    view = finder.findRequiredView(source, R.id.article_class_ok, "field 'articleClassOk' and method 'OnClick'");
    target.articleClassOk = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.class_lick, "field 'classLick'");
    target.classLick = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.class_all, "field 'classAll'");
    target.classAll = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.class_view, "field 'classView'");
    target.classView = (android.widget.LinearLayout) view;
  }

  /**
   * Clears only the field references. The click listener set in inject stays on the confirm view.
   */
  public static void reset(EngagedActivity target) {
    target.articleClassRV = null;
    target.articleClassTv = null;
    target.articleClassOk = null;
    target.classLick = null;
    target.classAll = null;
    target.classView = null;
  }
}

/*
 * Binds the interest selection screen's views into the activity: the grid, the detail text, the
 * confirm button and three extra views, each cast to its field type. The confirm button also gets
 * a click listener that forwards to the activity's OnClick. reset nulls every field so the
 * activity stops holding the views.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class InterestActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.InterestActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.article_class_RV, "field 'articleClassRV'");
    target.articleClassRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.article_class_tv, "field 'articleClassTv'");
    target.articleClassTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.article_class_ok, "field 'articleClassOk' and method 'OnClick'");
    target.articleClassOk = (TextView) view;
    // The anonymous listener captures target, which is why that parameter is declared final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.class_lick, "field 'classLick'");
    target.classLick = (TextView) view;
    view = finder.findRequiredView(source, R.id.class_all, "field 'classAll'");
    target.classAll = (TextView) view;
    view = finder.findRequiredView(source, R.id.class_view, "field 'classView'");
    target.classView = (LinearLayout) view;
  }

  public static void reset(com.belvoro.dajiabang.InterestActivity target) {
    target.articleClassRV = null;
    target.articleClassTv = null;
    target.articleClassOk = null;
    target.classLick = null;
    target.classAll = null;
    target.classView = null;
  }
}

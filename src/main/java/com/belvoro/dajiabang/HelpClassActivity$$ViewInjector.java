/*
 * Binds HelpClassActivity's view fields to the views with the matching ids under source. It routes
 * clicks on the confirm view and the "all" view to the activity's single OnClick handler, which
 * switches on the view id. reset nulls the same six fields, so the activity no longer holds the
 * views.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class HelpClassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HelpClassActivity target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given field description when the id is
    // absent, so each view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.article_class_RV, "field 'articleClassRV'");
    target.articleClassRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.class_lick, "field 'classLick'");
    target.classLick = (TextView) view;
    view = finder.findRequiredView(source, R.id.article_class_tv, "field 'articleClassTv'");
    target.articleClassTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.article_class_ok, "field 'articleClassOk' and method 'OnClick'");
    target.articleClassOk = (TextView) view;
    // Both listeners pass the clicked view through unchanged, letting OnClick tell the two sources
    // apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.class_all, "field 'classAll' and method 'OnClick'");
    target.classAll = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.class_view, "field 'classView'");
    target.classView = (LinearLayout) view;
  }

  public static void reset(HelpClassActivity target) {
    target.articleClassRV = null;
    target.classLick = null;
    target.articleClassTv = null;
    target.articleClassOk = null;
    target.classAll = null;
    target.classView = null;
  }
}

/*
 * Binds the six views of ArticleClassActivity by id and wires the OK button to its OnClick method.
 * The six are the channel grid, the explanation text, the OK button, two further text views and
 * the classView layout. reset nulls all six references. findRequiredView fails when an id is
 * missing from the layout.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class ArticleClassActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArticleClassActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.article_class_RV, "field 'articleClassRV'");
    target.articleClassRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.article_class_tv, "field 'articleClassTv'");
    target.articleClassTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.article_class_ok, "field 'articleClassOk' and method 'OnClick'");
    target.articleClassOk = (TextView) view;
    // The listener forwards the clicked view to target.OnClick, which switches on the view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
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

  /**
   * Clears every injected field, including the OK button whose listener was set in inject.
   */
  public static void reset(ArticleClassActivity target) {
    target.articleClassRV = null;
    target.articleClassTv = null;
    target.articleClassOk = null;
    target.classLick = null;
    target.classAll = null;
    target.classView = null;
  }
}

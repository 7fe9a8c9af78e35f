/*
 * Binds the views of the category-picking screen to the activity's fields and routes clicks on the
 * confirm view to the activity's OnClick; reset clears the same six fields again.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PublishClassActivity$$ViewInjector {
  /**
   * Looks up each id in source through the finder and casts the view to the field's declared type.
   * The description string names the field in the error the finder raises when the layout lacks
   * that id.
   */
  public static void inject(ButterKnife.Finder finder, final PublishClassActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.class_lick, "field 'classLick'");
    target.classLick = (TextView) view;
    view = finder.findRequiredView(source, R.id.class_all, "field 'classAll'");
    target.classAll = (TextView) view;
    view = finder.findRequiredView(source, R.id.article_class_RV, "field 'articleClassRV'");
    target.articleClassRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.article_class_tv, "field 'articleClassTv'");
    target.articleClassTv = (TextView) view;
    // This view is both a field and a click target. Its listener passes the clicked view on to
    // target.OnClick, which is why target is declared final.
    view = finder.findRequiredView(source, R.id.article_class_ok, "field 'articleClassOk' and method 'OnClick'");
    target.articleClassOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.class_view, "field 'classView'");
    target.classView = (LinearLayout) view;
  }

  /**
   * Nulls exactly the fields that inject set. The click listener on the confirm view stays
   * attached to that view.
   */
  public static void reset(PublishClassActivity target) {
    target.classLick = null;
    target.classAll = null;
    target.articleClassRV = null;
    target.articleClassTv = null;
    target.articleClassOk = null;
    target.classView = null;
  }
}

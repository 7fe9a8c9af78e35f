/*
 * Binds CommentActivity's views from a source by resource id: inject looks up each required view,
 * casts it into the matching field of the target, and attaches click listeners that pass clicks to
 * the activity's OnClick, which tells them apart by view id. reset sets every one of those fields
 * back to null.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CommentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommentActivity target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not present in the source, so
    // a layout without this view fails here, not later with a null field.
    view = finder.findRequiredView(source, R.id.comment_RV, "field 'commentRV'");
    target.commentRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.comment_ET, "field 'commentET'");
    target.commentET = (EditText) view;
    // The publish button and, further down, the collection_view overlay share one handler, so
    // OnClick must branch on the clicked view's id.
    view = finder.findRequiredView(source, R.id.comment_pulish, "field 'commentPulish' and method 'OnClick'");
    target.commentPulish = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.collection_view, "field 'collectionView' and method 'OnClick'");
    target.collectionView = view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_SV, "field 'commentSV'");
    target.commentSV = (ScrollView) view;
  }

  /**
   * After reset the activity's view fields are null, which is why the activity checks refresh for
   * null in its network callbacks before using it.
   */
  public static void reset(CommentActivity target) {
    target.commentRV = null;
    target.commentET = null;
    target.commentPulish = null;
    target.refresh = null;
    target.collectionView = null;
    target.commentSV = null;
  }
}

/*
 * Binds the views of an `AricleDetailsActivity` layout into that activity's fields and routes
 * clicks to it. `inject` looks up each view by resource id in `source`, casts it to the field's
 * widget type and stores it on `target`. The money, zan, publish, comment and collection views
 * also get a click listener that forwards to `target.OnClick`, which switches on the view id.
 * `reset` sets all fourteen fields back to null, so it must only run once the activity no longer
 * touches those views.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AricleDetailsActivity$$ViewInjector {
  /**
   * Each lookup reuses the single `view` local, first casting it to the field's type and then, for
   * clickable views, attaching a listener to that same view. `findRequiredView` throws if the id
   * is absent, so the layout must contain every id listed here. The quoted text names the field
   * and method only for that error message.
   */
  public static void inject(ButterKnife.Finder finder, final AricleDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.artice_details_title, "field 'articeDetailsTitle'");
    target.articeDetailsTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.artice_details_name, "field 'articeDetailsName'");
    target.articeDetailsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.artice_details_time, "field 'articeDetailsTime'");
    target.articeDetailsTime = (TextView) view;
    // From here on the pattern holds: a description that mentions "method 'OnClick'" means the
    // view also receives a listener below, in addition to being stored.
    view = finder.findRequiredView(source, R.id.artice_details_money, "field 'articeDetailsMoney' and method 'OnClick'");
    target.articeDetailsMoney = (TextView) view;
    // The anonymous listener captures the final `target`, so clicks reach whichever activity
    // instance was injected, passing the clicked view through so `OnClick` can tell sources apart
    // by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.artice_details_zan, "field 'articeDetailsZan' and method 'OnClick'");
    target.articeDetailsZan = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The two `RecyclerView` fields get no listener here; their item taps are wired through the
    // adapters the activity creates.
    view = finder.findRequiredView(source, R.id.artice_details_RV, "field 'articeDetailsRV'");
    target.articeDetailsRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.artice_details_publish, "field 'articeDetailsPublish' and method 'OnClick'");
    target.articeDetailsPublish = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.artice_details_num, "field 'articeDetailsNum'");
    target.articeDetailsNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.artice_details_comment, "field 'articeDetailsComment' and method 'OnClick'");
    target.articeDetailsComment = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.artice_details_collection, "field 'articeDetailsCollection' and method 'OnClick'");
    target.articeDetailsCollection = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.artice_details_iv, "field 'articeDetailsIv'");
    target.articeDetailsIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.artice_details_text1, "field 'articeDetailsText1'");
    target.articeDetailsText1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.actice_recycle, "field 'acticeRecycle'");
    target.acticeRecycle = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.artice_details_text2, "field 'articeDetailsText2'");
    target.articeDetailsText2 = (TextView) view;
  }

  /**
   * Clears every field `inject` assigned, including the clickable ones; the listeners stay on the
   * views themselves.
   */
  public static void reset(AricleDetailsActivity target) {
    target.articeDetailsTitle = null;
    target.articeDetailsName = null;
    target.articeDetailsTime = null;
    target.articeDetailsMoney = null;
    target.articeDetailsZan = null;
    target.articeDetailsRV = null;
    target.articeDetailsPublish = null;
    target.articeDetailsNum = null;
    target.articeDetailsComment = null;
    target.articeDetailsCollection = null;
    target.articeDetailsIv = null;
    target.articeDetailsText1 = null;
    target.acticeRecycle = null;
    target.articeDetailsText2 = null;
  }
}

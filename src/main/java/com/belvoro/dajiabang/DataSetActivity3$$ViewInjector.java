/*
 * Binds DataSetActivity3's profile screen views to its fields and routes their clicks into one
 * handler. inject looks up each required view by id in source through the finder, casts it to the
 * widget type the field declares, and stores it on the target. Seven of the eight views also get a
 * listener that forwards the clicked view to target.OnClick, which then branches on the view id.
 * reset nulls every field inject set, so the target holds no views once its layout is gone.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DataSetActivity3$$ViewInjector {
  /**
   * Must run before any of the target's view fields are read. A missing id makes findRequiredView
   * fail with the quoted description in its message, so each id here must exist in the layout
   * passed as source.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.DataSetActivity3 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.data_heard, "field 'dataHeard' and method 'OnClick'");
    target.dataHeard = (ImageView) view;
    // Every listener calls the same target.OnClick, so a newly clickable view needs a matching
    // case in that switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Only the nickname field is bound without a listener; the activity reads its text directly.
    view = finder.findRequiredView(source, R.id.data_name, "field 'dataName'");
    target.dataName = (EditText) view;
    view = finder.findRequiredView(source, R.id.data_sex, "field 'dataSex' and method 'OnClick'");
    target.dataSex = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_ads, "field 'dataAds' and method 'OnClick'");
    target.dataAds = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_age, "field 'dataAge' and method 'OnClick'");
    target.dataAge = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_engaged, "field 'dataEngaged' and method 'OnClick'");
    target.dataEngaged = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_interest, "field 'dataInterest' and method 'OnClick'");
    target.dataInterest = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.data_ok, "field 'dataOk' and method 'OnClick'");
    target.dataOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Clears the same eight fields inject assigned; the listeners set on the views are not removed
   * here.
   */
  public static void reset(com.belvoro.dajiabang.DataSetActivity3 target) {
    target.dataHeard = null;
    target.dataName = null;
    target.dataSex = null;
    target.dataAds = null;
    target.dataAge = null;
    target.dataEngaged = null;
    target.dataInterest = null;
    target.dataOk = null;
  }
}

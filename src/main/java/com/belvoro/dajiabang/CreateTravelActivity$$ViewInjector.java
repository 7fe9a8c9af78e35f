/*
 * Binds the views of CreateTravelActivity's layout to its fields, wires their clicks, and can
 * unbind them again. inject looks up each view by id in source through the finder, casts it to the
 * field's type and stores it on target. Ten of the nineteen views also get a listener that
 * forwards every click to the single target.OnClick, which tells them apart by view id. reset
 * clears the same nineteen fields to null, after which the activity holds no view references.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class CreateTravelActivity$$ViewInjector {
  /**
   * Must run before the activity touches any of these fields, since each stays null until assigned
   * here. The third argument of findRequiredView is the text ButterKnife reports when the id is
   * absent from source, so a layout lacking any of these ids fails at this point rather than
   * later. Each cast throws ClassCastException if the layout puts a different view type under that
   * id.
   */
  public static void inject(ButterKnife.Finder finder, final CreateTravelActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_createTravel_startAds, "field 'tvCreateTravelStartAds' and method 'OnClick'");
    target.tvCreateTravelStartAds = (TextView) view;
    // Every listener calls the same target.OnClick, and the id of p0 picks the action there. A new
    // clickable view therefore needs both a listener here and a case in that switch.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_createTravel_endAds, "field 'tvCreateTravelEndAds' and method 'OnClick'");
    target.tvCreateTravelEndAds = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Text inputs and the recycler are only bound, not given click listeners; taps on pictures go
    // through the adapter's item listener set in the activity.
    view = finder.findRequiredView(source, R.id.et_createTravel_title, "field 'etCreateTravelTitle'");
    target.etCreateTravelTitle = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_createTravel_content, "field 'etCreateTravelContent'");
    target.etCreateTravelContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_createTravel, "field 'rvCreateTravel'");
    target.rvCreateTravel = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_createTravel_num, "field 'etCreateTravelNum'");
    target.etCreateTravelNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_createTravel_phone, "field 'etCreateTravelPhone'");
    target.etCreateTravelPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_createTravel_phone, "field 'tvCreateTravelPhone' and method 'OnClick'");
    target.tvCreateTravelPhone = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_createTravel_weChat, "field 'etCreateTravelWeChat'");
    target.etCreateTravelWeChat = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_createTravel_weChat, "field 'tvCreateTravelWeChat' and method 'OnClick'");
    target.tvCreateTravelWeChat = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_createTravel_QQ, "field 'etCreateTravelQQ'");
    target.etCreateTravelQQ = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_createTravel_QQ, "field 'tvCreateTravelQQ' and method 'OnClick'");
    target.tvCreateTravelQQ = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two views only display profile data the activity loads from the server, so they get no
    // listener.
    view = finder.findRequiredView(source, R.id.tv_createTravel_title, "field 'tvCreateTravelTitle'");
    target.tvCreateTravelTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_createTravel_age, "field 'tvCreateTravelAge'");
    target.tvCreateTravelAge = (TextView) view;
    // The have-car and no-car views share OnClick, which keeps exactly one of the pair selected.
    view = finder.findRequiredView(source, R.id.tv_createTravel_haveCar, "field 'tvCreateTravelHaveCar' and method 'OnClick'");
    target.tvCreateTravelHaveCar = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_createTravel_noCar, "field 'tvCreateTravelNoCar' and method 'OnClick'");
    target.tvCreateTravelNoCar = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_createTravel_startTime, "field 'tvCreateTravelStartTime' and method 'OnClick'");
    target.tvCreateTravelStartTime = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_createTravel_endTime, "field 'tvCreateTravelEndTime' and method 'OnClick'");
    target.tvCreateTravelEndTime = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_createTravel_confirm, "field 'tvCreateTravelConfirm' and method 'OnClick'");
    target.tvCreateTravelConfirm = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields inject set so the views can be released; any click handler or
   * callback that reads them afterwards gets null.
   */
  public static void reset(CreateTravelActivity target) {
    target.tvCreateTravelStartAds = null;
    target.tvCreateTravelEndAds = null;
    target.etCreateTravelTitle = null;
    target.etCreateTravelContent = null;
    target.rvCreateTravel = null;
    target.etCreateTravelNum = null;
    target.etCreateTravelPhone = null;
    target.tvCreateTravelPhone = null;
    target.etCreateTravelWeChat = null;
    target.tvCreateTravelWeChat = null;
    target.etCreateTravelQQ = null;
    target.tvCreateTravelQQ = null;
    target.tvCreateTravelTitle = null;
    target.tvCreateTravelAge = null;
    target.tvCreateTravelHaveCar = null;
    target.tvCreateTravelNoCar = null;
    target.tvCreateTravelStartTime = null;
    target.tvCreateTravelEndTime = null;
    target.tvCreateTravelConfirm = null;
  }
}

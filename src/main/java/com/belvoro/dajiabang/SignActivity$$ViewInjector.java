/*
 * Binds SignActivity's layout views into its fields and clears them again. inject looks up each id
 * in the source through the ButterKnife finder, casts the view to the field's widget type and
 * assigns it, and also routes clicks on the sign_ok view to SignActivity.OnClick. reset nulls the
 * same twenty-four fields. SignActivity.onCreate calls ButterKnife.inject before it touches any
 * widget, so every field is set by the time the activity reads it.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SignActivity$$ViewInjector {
  /**
   * Each findRequiredView call takes the id and a description that the finder uses in its error
   * when the view is missing. The cast after it assumes the layout declares that widget type for
   * the id; for example, sign_img must be an ImageView.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.SignActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sign_img, "field 'signImg'");
    target.signImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sign_title, "field 'signTitle'");
    target.signTitle = (TextView) view;
    // sign_ok is both a field and a click target, so the listener is attached to the same view
    // just stored in signOk.
    view = finder.findRequiredView(source, R.id.sign_ok, "field 'signOk' and method 'OnClick'");
    target.signOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          // Passes the clicked view through unchanged, so a tap on sign_ok runs the sign-in
          // request in OnClick.
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sign_one, "field 'signOne'");
    target.signOne = (TextView) view;
    view = finder.findRequiredView(source, R.id.sign_two, "field 'signTwo'");
    target.signTwo = (TextView) view;
    view = finder.findRequiredView(source, R.id.sign_three, "field 'signThree'");
    target.signThree = (TextView) view;
    view = finder.findRequiredView(source, R.id.sign_four, "field 'signFour'");
    target.signFour = (TextView) view;
    view = finder.findRequiredView(source, R.id.sign_five, "field 'signFive'");
    target.signFive = (TextView) view;
    view = finder.findRequiredView(source, R.id.sign_six, "field 'signSix'");
    target.signSix = (TextView) view;
    view = finder.findRequiredView(source, R.id.sign_seven, "field 'signSeven'");
    target.signSeven = (TextView) view;
    // The sgin_* ids pair up by day: each of the seven days has a _bg ImageView and a _tv
    // TextView. SignActivity later collects these into its image and text lists in day order.
    view = finder.findRequiredView(source, R.id.sgin_one_bg, "field 'sginOneBg'");
    target.sginOneBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sgin_one_tv, "field 'sginOneTv'");
    target.sginOneTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.sgin_two_bg, "field 'sginTwoBg'");
    target.sginTwoBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sgin_two_tv, "field 'sginTwoTv'");
    target.sginTwoTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.sgin_three_bg, "field 'sginThreeBg'");
    target.sginThreeBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sgin_three_tv, "field 'sginThreeTv'");
    target.sginThreeTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.sgin_four_bg, "field 'sginFourBg'");
    target.sginFourBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sgin_four_tv, "field 'sginFourTv'");
    target.sginFourTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.sgin_five_bg, "field 'sginFiveBg'");
    target.sginFiveBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sgin_five_tv, "field 'sginFiveTv'");
    target.sginFiveTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.sgin_six_bg, "field 'sginSixBg'");
    target.sginSixBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sgin_six_tv, "field 'sginSixTv'");
    target.sginSixTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.sgin_seven_bg, "field 'sginSevenBg'");
    target.sginSevenBg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.sgin_seven_tv, "field 'sginSevenTv'");
    target.sginSevenTv = (TextView) view;
  }

  /**
   * Drops the view references so the activity no longer holds them. After this, any widget access
   * on target needs inject to run again first.
   */
  public static void reset(com.belvoro.dajiabang.SignActivity target) {
    target.signImg = null;
    target.signTitle = null;
    target.signOk = null;
    target.signOne = null;
    target.signTwo = null;
    target.signThree = null;
    target.signFour = null;
    target.signFive = null;
    target.signSix = null;
    target.signSeven = null;
    target.sginOneBg = null;
    target.sginOneTv = null;
    target.sginTwoBg = null;
    target.sginTwoTv = null;
    target.sginThreeBg = null;
    target.sginThreeTv = null;
    target.sginFourBg = null;
    target.sginFourTv = null;
    target.sginFiveBg = null;
    target.sginFiveTv = null;
    target.sginSixBg = null;
    target.sginSixTv = null;
    target.sginSevenBg = null;
    target.sginSevenTv = null;
  }
}

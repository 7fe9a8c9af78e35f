/*
 * Binds the fourteen views of the questionnaire form to the activity's fields. Five of them
 * (category, question set, region, submit and age) send their clicks to the single OnClick, which
 * switches on the view id. reset nulls all fourteen fields.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PublishQuestionActivity$$ViewInjector {
  /**
   * Each view is found by id and cast to its field's type. A layout view of a different type fails
   * at that cast.
   */
  public static void inject(ButterKnife.Finder finder, final PublishQuestionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.question_title, "field 'questionTitle'");
    target.questionTitle = (EditText) view;
    // Each listener passes the clicked view along, so the switch in OnClick can tell the five
    // click targets apart by id.
    view = finder.findRequiredView(source, R.id.question_class, "field 'questionClass' and method 'OnClick'");
    target.questionClass = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.question_check, "field 'questionCheck' and method 'OnClick'");
    target.questionCheck = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.question_per, "field 'questionPer'");
    target.questionPer = (EditText) view;
    view = finder.findRequiredView(source, R.id.question_targetNum, "field 'questionTargetNum'");
    target.questionTargetNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.question_ads, "field 'questionAds' and method 'OnClick'");
    target.questionAds = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.question_tel, "field 'questionTel'");
    target.questionTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.question_QQ, "field 'questionQQ'");
    target.questionQQ = (EditText) view;
    view = finder.findRequiredView(source, R.id.question_url, "field 'questionUrl'");
    target.questionUrl = (EditText) view;
    view = finder.findRequiredView(source, R.id.question_WX, "field 'questionWX'");
    target.questionWX = (EditText) view;
    // The submit view; its click runs the validation chain in OnClick.
    view = finder.findRequiredView(source, R.id.question_ok, "field 'questionOk' and method 'OnClick'");
    target.questionOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    // The age view opens the age-range dialog rather than taking typed input.
    view = finder.findRequiredView(source, R.id.question_age, "field 'questionAge' and method 'OnClick'");
    target.questionAge = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    // questionLimit is bound as a plain TextView and only shows the available balance.
    view = finder.findRequiredView(source, R.id.question_Limit, "field 'questionLimit'");
    target.questionLimit = (TextView) view;
    view = finder.findRequiredView(source, R.id.question_shuoming, "field 'questionShuoming'");
    target.questionShuoming = (EditText) view;
  }

  /**
   * Clears every field that inject set. The click listeners stay on their views.
   */
  public static void reset(PublishQuestionActivity target) {
    target.questionTitle = null;
    target.questionClass = null;
    target.questionCheck = null;
    target.questionPer = null;
    target.questionTargetNum = null;
    target.questionAds = null;
    target.questionTel = null;
    target.questionQQ = null;
    target.questionUrl = null;
    target.questionWX = null;
    target.questionOk = null;
    target.questionAge = null;
    target.questionLimit = null;
    target.questionShuoming = null;
  }
}

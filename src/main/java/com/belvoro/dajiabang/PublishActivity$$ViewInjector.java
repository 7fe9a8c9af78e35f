/*
 * Binds the views of PublishActivity's layout to its fields and routes clicks to its handler. When
 * onCreate calls ButterKnife.inject(this), inject looks up each id in the source, casts it to the
 * field's widget type and stores it on the target. The six clickable views (class, image,
 * questionnaire, age, region and publish) all get a listener that forwards to the single
 * target.OnClick(View), which then switches on the view id. reset undoes the field binding by
 * nulling every field that inject set.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PublishActivity$$ViewInjector {
  /**
   * Runs once per inflated layout, before the activity reads any of these fields. finder decides
   * how an id is looked up in source. target is final so the anonymous listeners below can call
   * back into it.
   */
  public static void inject(ButterKnife.Finder finder, final PublishActivity target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from source; the string
    // argument names the field, and the method where one is bound, for that error message.
    view = finder.findRequiredView(source, R.id.publish_title, "field 'publishTitle'");
    // An unchecked cast: if the layout declares a different widget type for this id, injection
    // stops here with a ClassCastException.
    target.publishTitle = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_class, "field 'publishClass' and method 'OnClick'");
    target.publishClass = (TextView) view;
    // Each of the six listeners makes the same call, so OnClick must tell the views apart by
    // v.getId(), not by which listener fired.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.publish_linshou, "field 'publishLinshou'");
    target.publishLinshou = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_pifa, "field 'publishPifa'");
    target.publishPifa = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_tehui, "field 'publishTehui'");
    target.publishTehui = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_ins, "field 'publishIns'");
    target.publishIns = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_img, "field 'publishImg' and method 'OnClick'");
    target.publishImg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.publish_switch, "field 'publishSwitch'");
    target.publishSwitch = (SwitchCompat) view;
    view = finder.findRequiredView(source, R.id.publish_check, "field 'publishCheck' and method 'OnClick'");
    target.publishCheck = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.publish_per, "field 'publishPer'");
    target.publishPer = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_targetNum, "field 'publishTargetNum'");
    target.publishTargetNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_look, "field 'publishLook'");
    target.publishLook = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_lookNum, "field 'publishLookNum'");
    target.publishLookNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_age, "field 'publishAge' and method 'OnClick'");
    target.publishAge = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.publish_ads, "field 'publishAds' and method 'OnClick'");
    target.publishAds = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.publish_tel, "field 'publishTel'");
    target.publishTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_QQ, "field 'publishQQ'");
    target.publishQQ = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_url, "field 'publishUrl'");
    target.publishUrl = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_WX, "field 'publishWX'");
    target.publishWX = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_ok, "field 'publishOk' and method 'OnClick'");
    target.publishOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          target.OnClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.publish_huodongPre, "field 'publishHuodongPre'");
    target.publishHuodongPre = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_huodongpreView, "field 'publishHuodongpreView'");
    // The two activity-reward rows are bound as containers so the activity's switch listener can
    // show or hide each row as a whole.
    target.publishHuodongpreView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.publish_huodongNum, "field 'publishHuodongNum'");
    target.publishHuodongNum = (EditText) view;
    view = finder.findRequiredView(source, R.id.publish_huodongNnumView, "field 'publishHuodongNnumView'");
    target.publishHuodongNnumView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.publish_Limit, "field 'publishLimit'");
    target.publishLimit = (TextView) view;
  }

  /**
   * Sets to null the same 25 fields that inject assigned. The click listeners set by inject stay
   * attached to the views; only the activity's references are dropped.
   */
  public static void reset(PublishActivity target) {
    target.publishTitle = null;
    target.publishClass = null;
    target.publishLinshou = null;
    target.publishPifa = null;
    target.publishTehui = null;
    target.publishIns = null;
    target.publishImg = null;
    target.publishSwitch = null;
    target.publishCheck = null;
    target.publishPer = null;
    target.publishTargetNum = null;
    target.publishLook = null;
    target.publishLookNum = null;
    target.publishAge = null;
    target.publishAds = null;
    target.publishTel = null;
    target.publishQQ = null;
    target.publishUrl = null;
    target.publishWX = null;
    target.publishOk = null;
    target.publishHuodongPre = null;
    target.publishHuodongpreView = null;
    target.publishHuodongNum = null;
    target.publishHuodongNnumView = null;
    target.publishLimit = null;
  }
}

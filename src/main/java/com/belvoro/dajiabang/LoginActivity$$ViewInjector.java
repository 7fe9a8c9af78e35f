/*
 * Binds LoginActivity's view fields to views looked up by id in the source, and sends clicks on
 * eleven of those views to the activity's single OnClick(View) handler. inject looks up each view
 * through the ButterKnife Finder, casts it to the field's widget type and, for clickable ids,
 * attaches an anonymous listener that forwards the tapped view. reset clears the same eighteen
 * fields again. inject must run once the views with these ids exist in the source.
 */
package com.belvoro.dajiabang;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LoginActivity$$ViewInjector {
  /**
   * One local variable, view, is reused for every lookup. The description string passed with each
   * id names the field or method that needs the view, so a failed required lookup can name what it
   * was for. Each cast must match the widget type in the layout, or injection throws a
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'OnClick'");
    target.loginBack = (ImageView) view;
    // Every listener in this method calls the same target.OnClick, which tells the controls apart
    // by view.getId(). A new clickable view therefore also needs a case there.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_quick, "field 'loginQuick' and method 'OnClick'");
    target.loginQuick = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_ordinary, "field 'loginOrdinary' and method 'OnClick'");
    target.loginOrdinary = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The phone number input is only assigned; it gets no listener because it is never clicked for
    // an action.
    view = finder.findRequiredView(source, R.id.login_tel, "field 'loginTel'");
    target.loginTel = (EditText) view;
    view = finder.findRequiredView(source, R.id.login_getCode, "field 'loginGetCode' and method 'OnClick'");
    target.loginGetCode = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_code, "field 'loginCode'");
    target.loginCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.login_ok, "field 'loginOk' and method 'OnClick'");
    target.loginOk = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_forgetPass, "field 'loginForgetPass' and method 'OnClick'");
    target.loginForgetPass = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_register, "field 'loginRegister' and method 'OnClick'");
    target.loginRegister = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The two RelativeLayouts and the two LinearLayout rows below are the containers that
    // LoginActivity shows or hides when it switches between password mode and code mode.
    view = finder.findRequiredView(source, R.id.login_ordinary_layout, "field 'loginOrdinaryLayout'");
    target.loginOrdinaryLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.login_QQ, "field 'loginQQ' and method 'OnClick'");
    target.loginQQ = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_WX, "field 'loginWX' and method 'OnClick'");
    target.loginWX = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_quick_layout, "field 'loginQuickLayout'");
    target.loginQuickLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.login_text3, "field 'loginText3'");
    target.loginText3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.login_pass, "field 'loginPass'");
    target.loginPass = (EditText) view;
    view = finder.findRequiredView(source, R.id.login_pass_View, "field 'loginPassView'");
    target.loginPassView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.login_code_view, "field 'loginCodeView'");
    target.loginCodeView = (LinearLayout) view;
    // The two agreement links get a listener but no field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_login_agreement1, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_login_agreement2, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }
  /**
   * Nulls exactly the fields that inject assigned, so the activity no longer holds the views. The
   * click listeners already set on those views are not removed here.
   */
  public static void reset(LoginActivity target) {
    target.loginBack = null;
    target.loginQuick = null;
    target.loginOrdinary = null;
    target.loginTel = null;
    target.loginGetCode = null;
    target.loginCode = null;
    target.loginOk = null;
    target.loginForgetPass = null;
    target.loginRegister = null;
    target.loginOrdinaryLayout = null;
    target.loginQQ = null;
    target.loginWX = null;
    target.loginQuickLayout = null;
    target.linearLayout = null;
    target.loginText3 = null;
    target.loginPass = null;
    target.loginPassView = null;
    target.loginCodeView = null;
  }
}

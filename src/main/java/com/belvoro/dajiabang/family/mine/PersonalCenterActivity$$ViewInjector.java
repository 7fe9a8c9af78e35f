/*
 * Binds twelve views of PersonalCenterActivity to its fields and routes clicks on six of them to
 * the activity's single OnClick method. Each lookup goes through ButterKnife's finder, which
 * requires the id to exist in the source, and the view is then cast to the field's type. For the
 * back arrow and the five menu rows (demand, resources, group, certification, collection) an
 * anonymous listener forwards the clicked view, so OnClick tells them apart by view id. reset
 * nulls all twelve fields, but it does not remove the listeners already set on the views.
 */
package com.belvoro.dajiabang.family.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PersonalCenterActivity$$ViewInjector {
  /**
   * target is final so that the anonymous listeners can capture it. Each listener calls
   * target.OnClick, so that method must stay public and take a single View parameter.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.mine.PersonalCenterActivity target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing id reports which
    // binding failed.
    view = finder.findRequiredView(source, R.id.iv_personalCenter_back, "field 'ivPersonalCenterBack' and method 'OnClick'");
    target.ivPersonalCenterBack = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The head image, name and star views get no listener; the activity only writes them, in
    // centerHome.
    view = finder.findRequiredView(source, R.id.iv_personalCenter_head, "field 'ivPersonalCenterHead'");
    target.ivPersonalCenterHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_personalCenter_name, "field 'tvPersonalCenterName'");
    target.tvPersonalCenterName = (TextView) view;
    // Each menu row gets its own listener instance, but all of them forward to the same OnClick;
    // adding another row means adding a matching case there.
    view = finder.findRequiredView(source, R.id.llayout_personalCenter_demand, "field 'llayoutPersonalCenterDemand' and method 'OnClick'");
    target.llayoutPersonalCenterDemand = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_personalCenter_resources, "field 'llayoutPersonalCenterResources' and method 'OnClick'");
    target.llayoutPersonalCenterResources = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_personalCenter_group, "field 'llayoutPersonalCenterGroup' and method 'OnClick'");
    target.llayoutPersonalCenterGroup = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_personalCenter_certification, "field 'llayoutPersonalCenterCertification' and method 'OnClick'");
    target.llayoutPersonalCenterCertification = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_personalCenter_collection, "field 'llayoutPersonalCenterCollection' and method 'OnClick'");
    target.llayoutPersonalCenterCollection = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The remaining views are bound as plain fields without click handling.
    view = finder.findRequiredView(source, R.id.activity_personal_center, "field 'activityPersonalCenter'");
    target.activityPersonalCenter = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_personalCenter_star, "field 'tvPersonalCenterStar'");
    target.tvPersonalCenterStar = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_personalCenter, "field 'llayoutPersonalCenter'");
    target.llayoutPersonalCenter = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_personalCenter_star, "field 'ivPersonalCenterStar'");
    target.ivPersonalCenterStar = (ImageView) view;
  }

  /**
   * After reset, any code that touches these fields, such as a late network callback writing the
   * name or star views, would meet null.
   */
  public static void reset(com.belvoro.dajiabang.family.mine.PersonalCenterActivity target) {
    target.ivPersonalCenterBack = null;
    target.ivPersonalCenterHead = null;
    target.tvPersonalCenterName = null;
    target.llayoutPersonalCenterDemand = null;
    target.llayoutPersonalCenterResources = null;
    target.llayoutPersonalCenterGroup = null;
    target.llayoutPersonalCenterCertification = null;
    target.llayoutPersonalCenterCollection = null;
    target.activityPersonalCenter = null;
    target.tvPersonalCenterStar = null;
    target.llayoutPersonalCenter = null;
    target.ivPersonalCenterStar = null;
  }
}

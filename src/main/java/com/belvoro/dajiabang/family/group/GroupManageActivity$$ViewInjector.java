/*
 * Binds the views of the group management layout to GroupManageActivity's fields and sends clicks
 * on five of them to its single OnClick method, which tells them apart by view id. inject looks up
 * each id on source through the ButterKnife Finder, casts the result to the field's type and, for
 * click targets, attaches a listener. reset only sets the same sixteen fields back to null. inject
 * has to run after the layout exists, which is why the activity calls ButterKnife.inject right
 * after super.onCreate.
 */
package com.belvoro.dajiabang.family.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupManageActivity$$ViewInjector {
  /**
   * Every lookup is required, so a missing id stops the binding instead of leaving a null field.
   * The quoted text names the field, and the method where one applies, for that failure.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.group.GroupManageActivity target, Object source) {
    // One View variable is reused for every lookup, so each cast and listener must directly follow
    // its own findRequiredView call.
    View view;
    view = finder.findRequiredView(source, R.id.iv_groupManage_head, "field 'ivGroupManageHead'");
    target.ivGroupManageHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_groupManage_head, "field 'llayoutGroupManageHead' and method 'OnClick'");
    target.llayoutGroupManageHead = (LinearLayout) view;
    // The listener passes the tapped view p0 on unchanged, so OnClick can switch on p0.getId();
    // the other four click targets repeat this pattern.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_groupManage_name, "field 'tvGroupManageName'");
    target.tvGroupManageName = (TextView) view;
    // The name row gets a field but no listener, so tapping it calls nothing; the type and
    // family-name rows are bound the same way.
    view = finder.findRequiredView(source, R.id.llayout_groupManage_name, "field 'llayoutGroupManageName'");
    target.llayoutGroupManageName = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_groupManage_type, "field 'tvGroupManageType'");
    target.tvGroupManageType = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_groupManage_type, "field 'llayoutGroupManageType'");
    target.llayoutGroupManageType = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_groupManage_introduce, "field 'tvGroupManageIntroduce'");
    target.tvGroupManageIntroduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_groupManage_introduce, "field 'llayoutGroupManageIntroduce' and method 'OnClick'");
    target.llayoutGroupManageIntroduce = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_groupManage_password, "field 'tvGroupManagePassword'");
    target.tvGroupManagePassword = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_groupManage_password, "field 'llayoutGroupManagePassword' and method 'OnClick'");
    target.llayoutGroupManagePassword = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Here the click target is the open-flag image itself rather than its row, which lets OnClick
    // flip that image's selected state directly.
    view = finder.findRequiredView(source, R.id.iv_groupManage_dispark, "field 'ivGroupManageDispark' and method 'OnClick'");
    target.ivGroupManageDispark = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_groupManage_familyName, "field 'tvGroupManageFamilyName'");
    target.tvGroupManageFamilyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_groupManage_familyName, "field 'llayoutGroupManageFamilyName'");
    target.llayoutGroupManageFamilyName = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llayout_groupManage, "field 'llayoutGroupManage'");
    target.llayoutGroupManage = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_groupManage_confirm, "field 'tvGroupManageConfirm' and method 'OnClick'");
    target.tvGroupManageConfirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The root layout is bound only as a field; no handler uses it.
    view = finder.findRequiredView(source, R.id.activity_group_manage, "field 'activityGroupManage'");
    target.activityGroupManage = (RelativeLayout) view;
  }
  /**
   * Listeners that inject attached stay on the views; only the activity's references are dropped.
   */
  public static void reset(com.belvoro.dajiabang.family.group.GroupManageActivity target) {
    target.ivGroupManageHead = null;
    target.llayoutGroupManageHead = null;
    target.tvGroupManageName = null;
    target.llayoutGroupManageName = null;
    target.tvGroupManageType = null;
    target.llayoutGroupManageType = null;
    target.tvGroupManageIntroduce = null;
    target.llayoutGroupManageIntroduce = null;
    target.tvGroupManagePassword = null;
    target.llayoutGroupManagePassword = null;
    target.ivGroupManageDispark = null;
    target.tvGroupManageFamilyName = null;
    target.llayoutGroupManageFamilyName = null;
    target.llayoutGroupManage = null;
    target.tvGroupManageConfirm = null;
    target.activityGroupManage = null;
  }
}

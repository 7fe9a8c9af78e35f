/*
 * Binds the create-group screen's views onto the fields of CreateGroupActivity and routes their
 * clicks to it. inject looks up each view by id in the given source, casts it to the field's type
 * and stores it. The six row layouts and the confirm text also get a click listener that forwards
 * to the activity's single OnClick method, which tells them apart by view id. reset is the
 * counterpart and clears the fields again.
 */
package com.belvoro.dajiabang.family.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class CreateGroupActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it; source is whatever the finder
   * searches for the ids, so the layout must already be in place when this runs.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.group.CreateGroupActivity target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted text
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_createGroup_head, "field 'ivCreateGroupHead'");
    target.ivCreateGroupHead = (ImageView) view;
    // One view serves two roles here: it fills the field and is also the click source, as the
    // message text says.
    view = finder.findRequiredView(source, R.id.llayout_createGroup_head, "field 'llayoutCreateGroupHead' and method 'OnClick'");
    target.llayoutCreateGroupHead = (LinearLayout) view;
    // Each listener passes the clicked view through unchanged, so all rows share one handler and
    // OnClick must switch on view.getId() to know which row was tapped.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createGroup_name, "field 'tvCreateGroupName'");
    target.tvCreateGroupName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_createGroup_name, "field 'llayoutCreateGroupName' and method 'OnClick'");
    target.llayoutCreateGroupName = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createGroup_type, "field 'tvCreateGroupType'");
    target.tvCreateGroupType = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_createGroup_type, "field 'llayoutCreateGroupType' and method 'OnClick'");
    target.llayoutCreateGroupType = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createGroup_password, "field 'tvCreateGroupPassword'");
    target.tvCreateGroupPassword = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_createGroup_password, "field 'llayoutCreateGroupPassword' and method 'OnClick'");
    target.llayoutCreateGroupPassword = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createGroup_introduce, "field 'tvCreateGroupIntroduce'");
    target.tvCreateGroupIntroduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_createGroup_introduce, "field 'llayoutCreateGroupIntroduce' and method 'OnClick'");
    target.llayoutCreateGroupIntroduce = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_createGroup_familyName, "field 'tvCreateGroupFamilyName'");
    target.tvCreateGroupFamilyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_createGroup_familyName, "field 'llayoutCreateGroupFamilyName' and method 'OnClick'");
    target.llayoutCreateGroupFamilyName = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Unlike the other labels, the confirm TextView is itself clickable, because it is the button
    // that starts validation and submission.
    view = finder.findRequiredView(source, R.id.tv_createGroup_confirm, "field 'tvCreateGroupConfirm' and method 'OnClick'");
    target.tvCreateGroupConfirm = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The root layout is bound only as a field and gets no listener.
    view = finder.findRequiredView(source, R.id.activity_create_group, "field 'activityCreateGroup'");
    target.activityCreateGroup = (RelativeLayout) view;
  }

  /**
   * Nulls all fourteen fields set by inject; the click listeners attached to the views are left in
   * place.
   */
  public static void reset(com.belvoro.dajiabang.family.group.CreateGroupActivity target) {
    target.ivCreateGroupHead = null;
    target.llayoutCreateGroupHead = null;
    target.tvCreateGroupName = null;
    target.llayoutCreateGroupName = null;
    target.tvCreateGroupType = null;
    target.llayoutCreateGroupType = null;
    target.tvCreateGroupPassword = null;
    target.llayoutCreateGroupPassword = null;
    target.tvCreateGroupIntroduce = null;
    target.llayoutCreateGroupIntroduce = null;
    target.tvCreateGroupFamilyName = null;
    target.llayoutCreateGroupFamilyName = null;
    target.tvCreateGroupConfirm = null;
    target.activityCreateGroup = null;
  }
}

/*
 * Binds every view of the group-info screen to a field of GroupInfoActivity and sends clicks from
 * nine of those views to the activity's single OnClick handler. inject looks up each id through
 * the ButterKnife finder, casts it to the field's type, and for the clickable views attaches a
 * listener that passes the clicked view on. OnClick then tells the views apart by id. reset clears
 * every field that inject assigned. inject must run after the layout's views exist, because each
 * lookup is a required one.
 */
package com.belvoro.dajiabang.family.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupInfoActivity$$ViewInjector {

  /**
   * source is the object the finder searches for ids, and target receives the fields. target is
   * final so that the anonymous listeners can capture it; each listener calls target.OnClick on
   * the instance that was bound at inject time.
   */
  public static void inject(ButterKnife.Finder finder, final GroupInfoActivity target, Object source) {
    View view;
    // The quoted description names the field and method this id is bound for, and ButterKnife
    // includes it in its error when a required view is missing. The cast that follows requires the
    // element with this id to be an ImageView, otherwise inject throws ClassCastException.
    view = finder.findRequiredView(source, R.id.tv_groupInfo_jia, "field 'ivGroupInfoTree'");
    target.ivGroupInfoTree = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_groupInfo_back, "field 'ivGroupInfoBack' and method 'OnClick'");
    target.ivGroupInfoBack = (ImageView) view;
    // All nine listeners forward to the same OnClick. Adding a new clickable view therefore needs
    // both a listener here and a matching case for its id in the activity's switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_groupInfo_exit, "field 'tvGroupInfoExit' and method 'OnClick'");
    target.tvGroupInfoExit = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.base_activity_divider_line, "field 'baseActivityDividerLine'");
    // Stored as a plain View with no cast, so any widget type in the layout fits this field.
    target.baseActivityDividerLine = view;
    view = finder.findRequiredView(source, R.id.iv_groupInfo_head, "field 'ivGroupInfoHead'");
    target.ivGroupInfoHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_groupInfo_name, "field 'tvGroupInfoName'");
    target.tvGroupInfoName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_groupInfo_id, "field 'tvGroupInfoId'");
    target.tvGroupInfoId = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_groupInfo_dynamic, "field 'llayoutGroupInfoDynamic' and method 'OnClick'");
    target.llayoutGroupInfoDynamic = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_groupInfo_demand, "field 'llayoutGroupInfoDemand' and method 'OnClick'");
    target.llayoutGroupInfoDemand = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_groupInfo_resource, "field 'llayoutGroupInfoResource' and method 'OnClick'");
    target.llayoutGroupInfoResource = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_groupInfo_num, "field 'tvGroupInfoNum'");
    target.tvGroupInfoNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_groupInfo, "field 'rvGroupInfo'");
    target.rvGroupInfo = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_groupInfo_more, "field 'ivGroupInfoMore'");
    target.ivGroupInfoMore = (ImageView) view;
    view = finder.findRequiredView(source, R.id.llayout_groupInfo_newMember, "field 'llayoutGroupInfoNewMember' and method 'OnClick'");
    target.llayoutGroupInfoNewMember = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_groupInfo_VIP, "field 'llayoutGroupInfoVIP' and method 'OnClick'");
    target.llayoutGroupInfoVIP = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_groupInfo_manage, "field 'llayoutGroupInfoManage' and method 'OnClick'");
    target.llayoutGroupInfoManage = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.tv_groupInfo_msg, "field 'tvGroupInfoMsg'");
    target.tvGroupInfoMsg = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_groupInfo_creatTime, "field 'tvGroupInfoCreatTime'");
    target.tvGroupInfoCreatTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_group_info, "field 'activityGroupInfo'");
    target.activityGroupInfo = (LinearLayout) view;
    // Bound only for its click, with no field. reset has nothing to clear for it, and the listener
    // stays attached to the view.
    view = finder.findRequiredView(source, R.id.llayout_groupInfo_groupMember, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(
            p0
          );
        }
      });
  }

  /**
   * Sets all nineteen fields that inject filled back to null. The click listeners are not removed,
   * so the views still refer to target through them.
   */
  public static void reset(GroupInfoActivity target) {
    target.ivGroupInfoTree = null;
    target.ivGroupInfoBack = null;
    target.tvGroupInfoExit = null;
    target.baseActivityDividerLine = null;
    target.ivGroupInfoHead = null;
    target.tvGroupInfoName = null;
    target.tvGroupInfoId = null;
    target.llayoutGroupInfoDynamic = null;
    target.llayoutGroupInfoDemand = null;
    target.llayoutGroupInfoResource = null;
    target.tvGroupInfoNum = null;
    target.rvGroupInfo = null;
    target.ivGroupInfoMore = null;
    target.llayoutGroupInfoNewMember = null;
    target.llayoutGroupInfoVIP = null;
    target.llayoutGroupInfoManage = null;
    target.tvGroupInfoMsg = null;
    target.tvGroupInfoCreatTime = null;
    target.activityGroupInfo = null;
  }
}

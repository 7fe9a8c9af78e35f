/*
 * Binds the six views of the group member screen to GroupMemberActivity's fields by resource id,
 * and nulls them again in reset. ButterKnife.inject in the activity reaches inject through this
 * class.
 */
package com.belvoro.dajiabang.family.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class GroupMemberActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, which fails with an error naming the quoted field if the id
   * is absent from source. The cast then requires the widget in the layout to have the field's
   * type, for example a SwipeMenuRecyclerView for rv_groupMember.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.group.GroupMemberActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_groupMember_search, "field 'etGroupMemberSearch'");
    target.etGroupMemberSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_groupMember_head, "field 'ivGroupMemberHead'");
    target.ivGroupMemberHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_groupGroup_name, "field 'tvGroupGroupName'");
    target.tvGroupGroupName = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_groupMember, "field 'rvGroupMember'");
    target.rvGroupMember = (SwipeMenuRecyclerView) view;
    view = finder.findRequiredView(source, R.id.activity_group_member, "field 'activityGroupMember'");
    target.activityGroupMember = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.llayout_groupMember_star, "field 'llayoutGroupMemberStar'");
    target.llayoutGroupMemberStar = (LinearLayout) view;
  }

  /**
   * Clears all six fields that inject set, so the activity stops holding those views.
   */
  public static void reset(com.belvoro.dajiabang.family.group.GroupMemberActivity target) {
    target.etGroupMemberSearch = null;
    target.ivGroupMemberHead = null;
    target.tvGroupGroupName = null;
    target.rvGroupMember = null;
    target.activityGroupMember = null;
    target.llayoutGroupMemberStar = null;
  }
}

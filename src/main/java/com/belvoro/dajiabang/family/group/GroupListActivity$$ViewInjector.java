/*
 * Binds the group list screen's views to the fields of GroupListActivity and routes some of their
 * clicks back to it. inject looks up each view by id through the finder, casts it to the field's
 * declared type and stores it on the target. Four of those views get a listener that forwards to
 * target.OnClick. reset sets the same fourteen fields back to null. Each description string names
 * the field, and the method where there is one, so a missing id can be reported against the
 * binding that needed it.
 */
package com.belvoro.dajiabang.family.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupListActivity$$ViewInjector {
    /**
     * source is what the finder searches for the ids, and target receives the views; target is
     * final because the anonymous listeners below capture it. Each cast must match the view type
     * used in the layout, or it throws ClassCastException at bind time.
     */
    public static void inject(ButterKnife.Finder finder, final GroupListActivity target, Object source) {
        View view;
        // The single local view is reused for every lookup, so each listener is attached right
        // after its own lookup and before the variable is overwritten.
        view = finder.findRequiredView(source, R.id.rlayout_groupList_createGroup, "field 'rlayoutGroupListCreateGroup' and method 'OnClick'");
        target.rlayoutGroupListCreateGroup = (RelativeLayout) view;
        // The clicked view is passed through unchanged, so OnClick can tell the four sources apart
        // by getId().
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // This click goes to OnClick's personal center case, which passes the screen's type extra
        // along.
        view = finder.findRequiredView(source, R.id.rlayout_groupList_center, "field 'rlayoutGroupListCenter' and method 'OnClick'");
        target.rlayoutGroupListCenter = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        // Fields without a method in their description only get a reference and no listener.
        view = finder.findRequiredView(source, R.id.llayout_groupList_bottom, "field 'llayoutGroupListBottom'");
        target.llayoutGroupListBottom = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.iv_groupList_noData, "field 'ivGroupListNoData'");
        target.ivGroupListNoData = (ImageView) view;
        view = finder.findRequiredView(source, R.id.activity_group_list, "field 'activityGroupList'");
        target.activityGroupList = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.iv_groupList_myCreate, "field 'ivGroupListMyCreate'");
        target.ivGroupListMyCreate = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_groupList_myCreate_num, "field 'tvGroupListMyCreateNum'");
        target.tvGroupListMyCreateNum = (TextView) view;
        // Tapping this header row toggles the created-groups list through OnClick.
        view = finder.findRequiredView(source, R.id.llayout_groupList_myCreate, "field 'llayoutGroupListMyCreate' and method 'OnClick'");
        target.llayoutGroupListMyCreate = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rv_groupList_myCreate, "field 'rvGroupListMyCreate'");
        target.rvGroupListMyCreate = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.iv_groupList_myJoin, "field 'ivGroupListMyJoin'");
        target.ivGroupListMyJoin = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_groupList_myJoin_num, "field 'tvGroupListMyJoinNum'");
        target.tvGroupListMyJoinNum = (TextView) view;
        // Tapping this header row toggles the joined-groups list in the same way.
        view = finder.findRequiredView(source, R.id.llayout_groupList_myJoin, "field 'llayoutGroupListMyJoin' and method 'OnClick'");
        target.llayoutGroupListMyJoin = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.OnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rv_groupList_myJoin, "field 'rvGroupListMyJoin'");
        target.rvGroupListMyJoin = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.iv_groupList_pic, "field 'ivGroupListPic'");
        target.ivGroupListPic = (ImageView) view;
    }

    /**
     * Drops the activity's references to its views; any listeners set in inject stay on the views
     * themselves.
     */
    public static void reset(GroupListActivity target) {
        target.rlayoutGroupListCreateGroup = null;
        target.rlayoutGroupListCenter = null;
        target.llayoutGroupListBottom = null;
        target.ivGroupListNoData = null;
        target.activityGroupList = null;
        target.ivGroupListMyCreate = null;
        target.tvGroupListMyCreateNum = null;
        target.llayoutGroupListMyCreate = null;
        target.rvGroupListMyCreate = null;
        target.ivGroupListMyJoin = null;
        target.tvGroupListMyJoinNum = null;
        target.llayoutGroupListMyJoin = null;
        target.rvGroupListMyJoin = null;
        target.ivGroupListPic = null;
    }
}

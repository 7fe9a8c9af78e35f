/*
 * Binds GroupDemandActivity's layout views to its fields by resource id and sends clicks on the
 * release and center rows to its OnClick method. reset clears the same six fields.
 */
package com.belvoro.dajiabang.family.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class GroupDemandActivity$$ViewInjector {
	/**
	 * Every lookup uses findRequiredView, so each of these ids must exist in the source layout.
	 * The quoted text names the field, and any method, in the failure raised when an id is absent.
	 */
	public static void inject(ButterKnife.Finder finder, final GroupDemandActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rv_groupDemand, "field 'rvGroupDemand'");
		target.rvGroupDemand = (RecyclerView) view;
		view = finder.findRequiredView(source, R.id.refresh_groupDemand, "field 'refreshGroupDemand'");
		target.refreshGroupDemand = (TwinklingRefreshLayout) view;
		view = finder.findRequiredView(source, R.id.llayout_groupDemand_release, "field 'llayoutGroupDemandRelease' and method 'OnClick'");
		target.llayoutGroupDemandRelease = (LinearLayout) view;
		// The release and center rows share one handler. OnClick gets the clicked view and
		// branches on its id, so both ids must keep a case there for the click to do anything.
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				public void onClick(
					android.view.View p0) {
					target.OnClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.llayout_groupDemand_center, "field 'llayoutGroupDemandCenter' and method 'OnClick'");
		target.llayoutGroupDemandCenter = (LinearLayout) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				public void onClick(
					android.view.View p0) {
					target.OnClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.llayout_groupDemand_bottom, "field 'llayoutGroupDemandBottom'");
		target.llayoutGroupDemandBottom = (LinearLayout) view;
		view = finder.findRequiredView(source, R.id.activity_group_demand, "field 'activityGroupDemand'");
		target.activityGroupDemand = (RelativeLayout) view;
	}

	/**
	 * Sets the six view fields filled by inject back to null. Click listeners already attached to
	 * the views are left in place.
	 */
	public static void reset(GroupDemandActivity target) {
		target.rvGroupDemand = null;
		target.refreshGroupDemand = null;
		target.llayoutGroupDemandRelease = null;
		target.llayoutGroupDemandCenter = null;
		target.llayoutGroupDemandBottom = null;
		target.activityGroupDemand = null;
	}
}

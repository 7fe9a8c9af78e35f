/*
 * Binds GroupDynamicActivity's list, refresh layout and root layout fields by resource id. reset
 * sets those same three fields back to null.
 */
package com.belvoro.dajiabang.family.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class GroupDynamicActivity$$ViewInjector {
	/**
	 * findRequiredView is used for all three lookups, so each id must be present in the layout
	 * passed as source. No click listeners are attached here.
	 */
	public static void inject(ButterKnife.Finder finder, final GroupDynamicActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rv_groupDynamic, "field 'rvGroupDynamic'");
		target.rvGroupDynamic = (RecyclerView) view;
		view = finder.findRequiredView(source, R.id.refresh_groupDynamic, "field 'refreshGroupDynamic'");
		target.refreshGroupDynamic = (TwinklingRefreshLayout) view;
		view = finder.findRequiredView(source, R.id.activity_group_dynamic, "field 'activityGroupDynamic'");
		target.activityGroupDynamic = (RelativeLayout) view;
	}

	public static void reset(GroupDynamicActivity target) {
		target.rvGroupDynamic = null;
		target.refreshGroupDynamic = null;
		target.activityGroupDynamic = null;
	}
}

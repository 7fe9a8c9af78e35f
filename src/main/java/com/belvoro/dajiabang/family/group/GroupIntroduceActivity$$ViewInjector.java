/*
 * Binds GroupIntroduceActivity's text field, confirm view and root layout by resource id, and
 * sends clicks on the confirm view to its OnClick. reset sets the three fields back to null.
 */
package com.belvoro.dajiabang.family.group;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class GroupIntroduceActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final GroupIntroduceActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.et_groupIntroduce, "field 'etGroupIntroduce'");
		target.etGroupIntroduce = (EditText) view;
		view = finder.findRequiredView(source, R.id.tv_groupIntroduce, "field 'tvGroupIntroduce' and method 'OnClick'");
		target.tvGroupIntroduce = (TextView) view;
		// OnClick switches on the view id, so R.id.tv_groupIntroduce must stay a case there or
		// this click does nothing.
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				public void onClick(
					android.view.View p0) {
					target.OnClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.activity_group_introduce, "field 'activityGroupIntroduce'");
		target.activityGroupIntroduce = (LinearLayout) view;
	}

	public static void reset(GroupIntroduceActivity target) {
		target.etGroupIntroduce = null;
		target.tvGroupIntroduce = null;
		target.activityGroupIntroduce = null;
	}
}

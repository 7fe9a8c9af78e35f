/*
 * Binds the nine views of the find-group screen into FindGroupActivity and clears them in reset.
 * The back image and the search text each get a click listener that forwards the clicked view to
 * target.OnClick. That one method then tells them apart by id. Each lookup fails with its
 * description if the id is absent from source. The two plain View fields are kept uncast because
 * they are only used as View.
 */
package com.belvoro.dajiabang.family.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FindGroupActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FindGroupActivity target, Object source) {
    View view;
    // The listener is anonymous and holds the final target, so clicks keep reaching the activity
    // until the view is gone.
    view = finder.findRequiredView(source, R.id.iv_findGroup_back, "field 'ivFindGroupBack' and method 'OnClick'");
    target.ivFindGroupBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_findGroup_search, "field 'etFindGroupSearch'");
    target.etFindGroupSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_findGroup_search, "field 'tvFindGroupSearch' and method 'OnClick'");
    target.tvFindGroupSearch = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.base_activity_divider_line, "field 'baseActivityDividerLine'");
    target.baseActivityDividerLine = view;
    view = finder.findRequiredView(source, R.id.rv_findGroup, "field 'rvFindGroup'");
    target.rvFindGroup = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.activity_find_group, "field 'activityFindGroup'");
    target.activityFindGroup = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.llayout_findGroup_top, "field 'llayoutFindGroupTop'");
    target.llayoutFindGroupTop = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.view_findGroup_line, "field 'viewFindGroupLine'");
    target.viewFindGroupLine = view;
    view = finder.findRequiredView(source, R.id.iv_findGroup_noData, "field 'ivFindGroupNoData'");
    target.ivFindGroupNoData = (ImageView) view;
  }

  /**
   * Nulls every field set by inject, including the two with listeners. The listeners themselves
   * are not removed.
   */
  public static void reset(FindGroupActivity target) {
    target.ivFindGroupBack = null;
    target.etFindGroupSearch = null;
    target.tvFindGroupSearch = null;
    target.baseActivityDividerLine = null;
    target.rvFindGroup = null;
    target.activityFindGroup = null;
    target.llayoutFindGroupTop = null;
    target.viewFindGroupLine = null;
    target.ivFindGroupNoData = null;
  }
}

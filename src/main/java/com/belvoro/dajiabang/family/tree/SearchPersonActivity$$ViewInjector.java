/*
 * Binds the six views of the person-search screen onto fields of a SearchPersonActivity and wires
 * two of them to that activity's click handler. inject asks the finder for each id, casts the view
 * to the field's type and stores it. The finder's description string names the field and method,
 * so a missing view can be identified. The back image and the search label both forward clicks to
 * target.onViewClicked, which switches on the view id. reset nulls the same six fields, so it has
 * to change together with inject whenever a bound view is added or removed.
 */
package com.belvoro.dajiabang.family.tree;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class SearchPersonActivity$$ViewInjector {
  /**
   * target is final because the anonymous click listeners below capture it and call back into it.
   */
  public static void inject(ButterKnife.Finder finder, final SearchPersonActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_query_requirements_and_resources_back, "field 'mActivityQueryRequirementsAndResourcesBack' and method 'onViewClicked'");
    target.mActivityQueryRequirementsAndResourcesBack = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_query_edit, "field 'mActivityQueryEdit'");
    target.mActivityQueryEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_query_seach, "field 'mActivityQuerySeach' and method 'onViewClicked'");
    target.mActivityQuerySeach = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_search_person_recycleview, "field 'mActivitySearchPersonRecycleview'");
    target.mActivitySearchPersonRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.activity_search_person_refresh, "field 'mRefresh'");
    target.mRefresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.activity_search_person, "field 'mActivitySearchPerson'");
    target.mActivitySearchPerson = (LinearLayout) view;
  }

  /**
   * Only the field references are cleared; the click listeners attached in inject stay on the
   * views.
   */
  public static void reset(SearchPersonActivity target) {
    target.mActivityQueryRequirementsAndResourcesBack = null;
    target.mActivityQueryEdit = null;
    target.mActivityQuerySeach = null;
    target.mActivitySearchPersonRecycleview = null;
    target.mRefresh = null;
    target.mActivitySearchPerson = null;
  }
}

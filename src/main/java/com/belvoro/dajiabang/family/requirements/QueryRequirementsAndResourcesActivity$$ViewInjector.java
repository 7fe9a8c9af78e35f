/*
 * Connects the search activity's fields to its layout views and to its click handler. `inject`
 * looks up each required view by resource id in `source` through the ButterKnife `Finder`. It
 * casts the view to the field's declared type and stores it on `target`. Five of the views (back,
 * search, the two tab rows and delete) also get a listener that forwards the click to
 * `target.onViewClicked`. `reset` later clears every field that `inject` set.
 */
package com.belvoro.dajiabang.family.requirements;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

import util.XCFlowLayout;

public class QueryRequirementsAndResourcesActivity$$ViewInjector {
  /**
   * Reuses the single `view` local for every lookup, so each listener must be attached right after
   * its own view is fetched and before `view` is reassigned. If a layout element is not of the
   * field's type, the cast throws a `ClassCastException`.
   */
  public static void inject(ButterKnife.Finder finder, final com.belvoro.dajiabang.family.requirements.QueryRequirementsAndResourcesActivity target, Object source) {
    View view;
    // The description string names the field and method bound to this id; `findRequiredView` puts
    // it in the error it raises when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.activity_query_requirements_and_resources_back, "field 'mActivityQueryRequirementsAndResourcesBack' and method 'onViewClicked'");
    target.mActivityQueryRequirementsAndResourcesBack = (ImageView) view;
    // The anonymous listener captures the final `target`, so every click routes to the same
    // activity instance, which tells the sources apart by `View.getId()`.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_query_edit, "field 'mActivityQueryEdit'");
    target.mActivityQueryEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.activity_query_seach, "field 'mActivityQuerySeach' and method 'onViewClicked'");
    target.mActivityQuerySeach = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_query_demand, "field 'mActivityQueryDemand'");
    target.mActivityQueryDemand = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_query_demand_view, "field 'mActivityQueryDemandView'");
    target.mActivityQueryDemandView = (View) view;
    view = finder.findRequiredView(source, R.id.activity_query_demand_ll, "field 'mActivityQueryDemandLl' and method 'onViewClicked'");
    target.mActivityQueryDemandLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_query_resources, "field 'mActivityQueryResources'");
    target.mActivityQueryResources = (TextView) view;
    view = finder.findRequiredView(source, R.id.activity_query_resources_view, "field 'mActivityQueryResourcesView'");
    target.mActivityQueryResourcesView = (View) view;
    view = finder.findRequiredView(source, R.id.activity_query_resources_ll, "field 'mActivityQueryResourcesLl' and method 'onViewClicked'");
    target.mActivityQueryResourcesLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_query_delete, "field 'mActivityQueryDelete' and method 'onViewClicked'");
    target.mActivityQueryDelete = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The flow layout is the container into which the activity later adds one chip per
    // search-history entry.
    view = finder.findRequiredView(source, R.id.activity_query_details_skill, "field 'mActivityQueryDetailsSkill'");
    target.mActivityQueryDetailsSkill = (XCFlowLayout) view;
    view = finder.findRequiredView(source, R.id.activity_query_requirements_and_resources, "field 'mActivityQueryRequirementsAndResources'");
    target.mActivityQueryRequirementsAndResources = (LinearLayout) view;
    // The RecyclerView and the refresh layout wrapping it show the paged search results.
    view = finder.findRequiredView(source, R.id.recycleview, "field 'mRecycleview'");
    target.mRecycleview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.activity_query_requirements_and_resources_history, "field 'mActivityQueryRequirementsAndResourcesHistory'");
    target.mActivityQueryRequirementsAndResourcesHistory = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.activity_query_requirements_and_resources_recycleview, "field 'mActivityQueryRequirementsAndResourcesRecycleview'");
    target.mActivityQueryRequirementsAndResourcesRecycleview = (LinearLayout) view;
  }

  /**
   * Nulls the same sixteen fields `inject` assigned. The click listeners stay on the views
   * themselves, because only the activity's references are dropped here.
   */
  public static void reset(com.belvoro.dajiabang.family.requirements.QueryRequirementsAndResourcesActivity target) {
    target.mActivityQueryRequirementsAndResourcesBack = null;
    target.mActivityQueryEdit = null;
    target.mActivityQuerySeach = null;
    target.mActivityQueryDemand = null;
    target.mActivityQueryDemandView = null;
    target.mActivityQueryDemandLl = null;
    target.mActivityQueryResources = null;
    target.mActivityQueryResourcesView = null;
    target.mActivityQueryResourcesLl = null;
    target.mActivityQueryDelete = null;
    target.mActivityQueryDetailsSkill = null;
    target.mActivityQueryRequirementsAndResources = null;
    target.mRecycleview = null;
    target.mRefresh = null;
    target.mActivityQueryRequirementsAndResourcesHistory = null;
    target.mActivityQueryRequirementsAndResourcesRecycleview = null;
  }
}

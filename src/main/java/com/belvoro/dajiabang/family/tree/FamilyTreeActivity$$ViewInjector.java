/*
 * Binds eleven views of a FamilyTreeActivity layout to the activity's fields and sends clicks on
 * seven of them to the activity's one onViewClicked handler. inject fills the fields and attaches
 * the listeners; reset later clears those same eleven fields. The activity tells its click sources
 * apart by view id, so every listener here forwards the clicked view unchanged.
 */
package com.belvoro.dajiabang.family.tree;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class FamilyTreeActivity$$ViewInjector {
    /**
     * Each id is looked up in source through finder, cast, and stored on target; target is final
     * so the anonymous listeners can capture it. A required lookup throws when the id is absent,
     * so every id used here must exist in the layout before inject runs.
     */
    public static void inject(ButterKnife.Finder finder, final FamilyTreeActivity target, Object source) {
        View view;
        // The description string is only used to name the field and method in the failure message
        // when the view is missing.
        view = finder.findRequiredView(source, R.id.activity_query_requirements_and_resources_back, "field 'mActivityQueryRequirementsAndResourcesBack' and method 'onViewClicked'");
        // A ClassCastException follows if the layout declares a different widget type under this
        // id.
        target.mActivityQueryRequirementsAndResourcesBack = (ImageView) view;
        // This listener, like the other six, forwards the clicked view to onViewClicked, which
        // dispatches on the view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // This view is bound as a field only and gets no click listener.
        view = finder.findRequiredView(source, R.id.activity_query_edit, "field 'mActivityQueryEdit'");
        target.mActivityQueryEdit = (TextView) view;
        view = finder.findRequiredView(source, R.id.activity_family_tree_search_ll, "field 'mActivityFamilyTreeSearchLl' and method 'onViewClicked'");
        target.mActivityFamilyTreeSearchLl = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_query_seach, "field 'mActivityQuerySeach' and method 'onViewClicked'");
        target.mActivityQuerySeach = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_family_tree_group, "field 'mActivityFamilyTreeGroup' and method 'onViewClicked'");
        target.mActivityFamilyTreeGroup = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.cativity_family_tree_beginning, "field 'mCativityFamilyTreeBeginning' and method 'onViewClicked'");
        target.mCativityFamilyTreeBeginning = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The two container views are bound for field access only; clicks on them are not routed.
        view = finder.findRequiredView(source, R.id.activity_family_tree_button, "field 'mActivityFamilyTreeButton'");
        target.mActivityFamilyTreeButton = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.activity_family_tree, "field 'mActivityFamilyTree'");
        target.mActivityFamilyTree = (LinearLayout) view;
        // The two tab labels bound next both get listeners; the activity restyles them when
        // switching between its two fragments.
        view = finder.findRequiredView(source, R.id.tv_familyTree_pic, "field 'tvFamilyTreePic' and method 'onViewClicked'");
        target.tvFamilyTreePic = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_familyTree_list, "field 'tvFamilyTreeList' and method 'onViewClicked'");
        target.tvFamilyTreeList = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // The frame bound last is the container the activity adds its two fragments into.
        view = finder.findRequiredView(source, R.id.flayout_familyTree, "field 'flayoutFamilyTree'");
        target.flayoutFamilyTree = (FrameLayout) view;
    }

    /**
     * This nulls exactly the fields inject assigned, dropping the target's references to the
     * views; listeners already set stay attached to the views themselves.
     */
    public static void reset(FamilyTreeActivity target) {
        target.mActivityQueryRequirementsAndResourcesBack = null;
        target.mActivityQueryEdit = null;
        target.mActivityFamilyTreeSearchLl = null;
        target.mActivityQuerySeach = null;
        target.mActivityFamilyTreeGroup = null;
        target.mCativityFamilyTreeBeginning = null;
        target.mActivityFamilyTreeButton = null;
        target.mActivityFamilyTree = null;
        target.tvFamilyTreePic = null;
        target.tvFamilyTreeList = null;
        target.flayoutFamilyTree = null;
    }
}

/*
 * Binds the views of GroupSearchActivity's layout to its fields and wires its click handling.
 * inject looks up each view by id through the Finder and casts it into the matching field on the
 * target. For the back, search and clear views it also attaches a listener that forwards to
 * target.OnClick. reset nulls the same seven fields that inject set.
 */
package bean.family.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

import view.FlowLayout;

  public class GroupSearchActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final bean.family.group.GroupSearchActivity target, Object source) {
      View view;
      // findRequiredView fails when the id is absent from the source, and the description string
      // names the field and method, so such a failure points at the member that needed the view.
      view = finder.findRequiredView(source, R.id.iv_groupSearch_back, "field 'ivGroupSearchBack' and method 'OnClick'");
      target.ivGroupSearchBack = (ImageView) view;
      // The three listeners are separate anonymous instances, but all of them call the same
      // OnClick, which tells them apart by switching on the view id.
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.OnClick(p0);
          }
        });
      view = finder.findRequiredView(source, R.id.et_groupSearch_search, "field 'etGroupSearchSearch'");
      target.etGroupSearchSearch = (EditText) view;
      view = finder.findRequiredView(source, R.id.tv_groupSearch_search, "field 'tvGroupSearchSearch' and method 'OnClick'");
      target.tvGroupSearchSearch = (TextView) view;
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.OnClick(p0);
          }
        });
      view = finder.findRequiredView(source, R.id.llayout_groupSearch_top, "field 'llayoutGroupSearchTop'");
      target.llayoutGroupSearchTop = (LinearLayout) view;
      view = finder.findRequiredView(source, R.id.iv_groupSearch_del, "field 'ivGroupSearchDel' and method 'OnClick'");
      target.ivGroupSearchDel = (ImageView) view;
      view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.OnClick(p0);
          }
        });
      // The cast assumes the view with this id is the app's FlowLayout; any other view type fails
      // here with a ClassCastException.
      view = finder.findRequiredView(source, R.id.flayout_groupSearch, "field 'flayoutGroupSearch'");
      target.flayoutGroupSearch = (FlowLayout) view;
      view = finder.findRequiredView(source, R.id.activity_group_search, "field 'activityGroupSearch'");
      target.activityGroupSearch = (LinearLayout) view;
    }

    /**
     * Clears only the fields; the listeners attached by inject stay on the views themselves.
     */
    public static void reset(bean.family.group.GroupSearchActivity target) {
      target.ivGroupSearchBack = null;
      target.etGroupSearchSearch = null;
      target.tvGroupSearchSearch = null;
      target.llayoutGroupSearchTop = null;
      target.ivGroupSearchDel = null;
      target.flayoutGroupSearch = null;
      target.activityGroupSearch = null;
    }
  }

/*
 * Binds the views of the "mine" layout to fields on MineFragment and sends their clicks to the
 * fragment's single OnClick handler. inject looks up each id under the source view through the
 * finder, casts the result to the field's type and, for clickable ids, attaches a listener that
 * passes the clicked view to OnClick. Because every listener calls the same method, OnClick must
 * tell the views apart by id. inject must run before any bound field is read, and reset is its
 * counterpart when the view goes away.
 */
package fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MineFragment$$ViewInjector {
  /**
   * source is the inflated root view. findRequiredView fails with the given description when an id
   * is missing from the layout, so a renamed or removed id stops injection rather than leaving a
   * null field. A view whose layout type differs from the field type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final fragment.MineFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mine_set, "field 'mineSet' and method 'OnClick'");
    target.mineSet = (ImageView) view;
    // Each clickable view gets its own anonymous listener. All of them pass the clicked view p0 to
    // the one OnClick method, which reads p0's id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_msg, "field 'mineMsg' and method 'OnClick'");
    target.mineMsg = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The badge view is only bound, with no listener. Its visibility and text are set by the
    // message-count request in the fragment.
    view = finder.findRequiredView(source, R.id.tv_demandManage_allNum, "field 'mTvDemandManageAllNum'");
    target.mTvDemandManageAllNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_heard, "field 'mineHeard' and method 'OnClick'");
    target.mineHeard = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_name, "field 'mineName' and method 'OnClick'");
    target.mineName = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Labels such as level, location, income and points are bound without listeners because the
    // fragment only writes text to them.
    view = finder.findRequiredView(source, R.id.mine_leave, "field 'mineLeave'");
    target.mineLeave = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_ads, "field 'mineAds'");
    target.mineAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_sign, "field 'mineSign' and method 'OnClick'");
    target.mineSign = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_income, "field 'mineIncome'");
    target.mineIncome = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_integral, "field 'mineIntegral'");
    target.mineIntegral = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_fans, "field 'mineFinds' and method 'OnClick'");
    target.mineFinds = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_lookIncome, "field 'mineLookIncome' and method 'OnClick'");
    target.mineLookIncome = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_income_details, "field 'mineIncomeDetails'");
    target.mineIncomeDetails = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_income_rank, "field 'mineIncomeRank'");
    target.mineIncomeRank = (TextView) view;
    // Only the list is bound here. The fragment's grid setup supplies its layout manager, adapter
    // and item clicks.
    view = finder.findRequiredView(source, R.id.mine_RV, "field 'mineRV'");
    target.mineRV = (RecyclerView) view;
    // The four income rows are click-only: no field keeps them, and only the listener holds a
    // reference to target.
    view = finder.findRequiredView(source, R.id.llayout_income_help, "method 'OnClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_income_evaluate, "method 'OnClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_income_details, "method 'OnClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_income_rank, "method 'OnClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Clears the fifteen bound fields but leaves the click listeners attached to their views. The
   * four click-only rows have no field to clear.
   */
  public static void reset(fragment.MineFragment target) {
    target.mineSet = null;
    target.mineMsg = null;
    target.mTvDemandManageAllNum = null;
    target.mineHeard = null;
    target.mineName = null;
    target.mineLeave = null;
    target.mineAds = null;
    target.mineSign = null;
    target.mineIncome = null;
    target.mineIntegral = null;
    target.mineFinds = null;
    target.mineLookIncome = null;
    target.mineIncomeDetails = null;
    target.mineIncomeRank = null;
    target.mineRV = null;
  }
}

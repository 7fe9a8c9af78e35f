/*
 * Binds the views of the MineActivity layout to the activity's fields, hooks their taps, and can
 * release the field references again. inject looks up each id through the ButterKnife Finder in
 * the given source and casts the result into the matching field of target. For ids that carry a
 * click binding, it installs a listener that forwards the tapped view to target.OnClick, where a
 * switch on the view id picks what to open. reset sets back to null every field that inject
 * filled. inject has to run before the activity reads any of these fields.
 */
package fenrebex.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

/**
 * Holds no state of its own: both methods are static and work only on the target they are handed,
 * so one injector serves every MineActivity instance.
 */
public class MineActivity$$ViewInjector {
  /**
   * target is declared final because each anonymous listener below captures it and calls it later,
   * long after this method has returned. Every lookup is required: ButterKnife raises an error
   * quoting the third argument when the id is absent from the searched source. A view of a
   * different type than its field fails at the cast that follows the lookup.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.MineActivity target, Object source) {
    // The single local is reused for every lookup, so each listener has to be attached right after
    // its own lookup, before the next assignment replaces the view.
    View view;
    // The quoted description names both the field and the method, marking this id as one that gets
    // a field and a click hook. Ids whose description names only a field get no listener.
    view = finder.findRequiredView(source, R.id.mine_set, "field 'mineSet' and method 'OnClick'");
    target.mineSet = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The listener passes the tapped view itself, so OnClick can tell the many sources apart
          // only through v.getId(). Every listener in this method forwards to that same method.
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_msg, "field 'mineMsg' and method 'OnClick'");
    target.mineMsg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Field-only binding for the badge that MineActivity.initRed shows, hides and fills with the
    // summed message count.
    view = finder.findRequiredView(source, R.id.tv_demandManage_allNum, "field 'tvDemandManageAllNum'");
    target.tvDemandManageAllNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_heard, "field 'mineHeard' and method 'OnClick'");
    target.mineHeard = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_name, "field 'mineName' and method 'OnClick'");
    target.mineName = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Field-only bindings like this one are display targets that MineActivity.initData writes text
    // into. No listener is set for them in this method.
    view = finder.findRequiredView(source, R.id.mine_leave, "field 'mineLeave'");
    target.mineLeave = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_ads, "field 'mineAds'");
    target.mineAds = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_sign, "field 'mineSign' and method 'OnClick'");
    target.mineSign = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_income, "field 'mineIncome'");
    target.mineIncome = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_profit, "field 'mineProfit'");
    target.mineProfit = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_integral, "field 'mineIntegral'");
    target.mineIntegral = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_quota, "field 'mineQuota'");
    target.mineQuota = (TextView) view;
    view = finder.findRequiredView(source, R.id.mine_fans, "field 'mineFans' and method 'OnClick'");
    target.mineFans = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mine_balance, "field 'tvMineBalance'");
    target.tvMineBalance = (TextView) view;
    // The balance entry is bound as a pair: tvMineBalance holds the value and the surrounding
    // LinearLayout takes the tap. The same text-plus-row pairing repeats for join group, create
    // group, release, extension, demand, order and lease order, and each row id has its own case
    // in OnClick.
    view = finder.findRequiredView(source, R.id.llayout_mine_balance, "field 'llayoutMineBalance' and method 'OnClick'");
    target.llayoutMineBalance = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mine_joinGroup, "field 'tvMineJoinGroup'");
    target.tvMineJoinGroup = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_mine_joinGroup, "field 'llayoutMineJoinGroup' and method 'OnClick'");
    target.llayoutMineJoinGroup = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mine_createGroup, "field 'tvMineCreateGroup'");
    target.tvMineCreateGroup = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_mine_createGroup, "field 'llayoutMineCreateGroup' and method 'OnClick'");
    target.llayoutMineCreateGroup = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mine_release, "field 'tvMineRelease'");
    target.tvMineRelease = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_mine_release, "field 'llayoutMineRelease' and method 'OnClick'");
    target.llayoutMineRelease = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mine_extension, "field 'tvMineExtension'");
    target.tvMineExtension = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_mine_extension, "field 'llayoutMineExtension' and method 'OnClick'");
    target.llayoutMineExtension = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mine_demand, "field 'tvMineDemand'");
    target.tvMineDemand = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_mine_demand, "field 'llayoutMineDemand' and method 'OnClick'");
    target.llayoutMineDemand = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mine_order, "field 'tvMineOrder'");
    target.tvMineOrder = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_mine_order, "field 'llayoutMineOrder' and method 'OnClick'");
    target.llayoutMineOrder = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mine_leaseOrder, "field 'tvMineLeaseOrder'");
    target.tvMineLeaseOrder = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_mine_leaseOrder, "field 'llayoutMineLeaseOrder' and method 'OnClick'");
    target.llayoutMineLeaseOrder = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_lookIncome, "field 'mineLookIncome' and method 'OnClick'");
    target.mineLookIncome = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_income_details, "field 'mineIncomeDetails'");
    target.mineIncomeDetails = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_income_details, "field 'llayoutIncomeDetails' and method 'OnClick'");
    target.llayoutIncomeDetails = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_income_rank, "field 'mineIncomeRank'");
    target.mineIncomeRank = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_income_rank, "field 'llayoutIncomeRank' and method 'OnClick'");
    target.llayoutIncomeRank = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mine_income_evaluate, "field 'mineIncomeEvaluate'");
    target.mineIncomeEvaluate = (TextView) view;
    view = finder.findRequiredView(source, R.id.llayout_income_evaluate, "field 'llayoutIncomeEvaluate' and method 'OnClick'");
    target.llayoutIncomeEvaluate = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The help row has a field and a listener but no paired text view. OnClick opens
    // FamilyMainActivity for it without any login check.
    view = finder.findRequiredView(source, R.id.llayout_income_help, "field 'llayoutIncomeHelp' and method 'OnClick'");
    target.llayoutIncomeHelp = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The grid that MineActivity.initBottomView fills. Taps on its tiles go through the adapter's
    // own item listener, so no click hook is set on it here.
    view = finder.findRequiredView(source, R.id.mine_RV, "field 'mineRV'");
    target.mineRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_home_Authentication, "field 'tvHomeAuthentication'");
    target.tvHomeAuthentication = (TextView) view;
    // From here on, ids are bound for clicks only. The description names just the method, target
    // gets no field, and so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_mine_back, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The three llayout_mine_N rows share one fall-through case in OnClick. That case opens
    // InComeDeatailsActivity when the login flag is set and LoginActivity otherwise.
    view = finder.findRequiredView(source, R.id.llayout_mine_1, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_mine_2, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llayout_mine_3, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // Last click-only binding. OnClick opens AuthenticationActivity for it without checking the
    // login flag.
    view = finder.findRequiredView(source, R.id.llayout_mine_Authentication, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Clears the 39 view fields that inject assigned, so target stops referring to those views. It
   * does not detach the click listeners inject installed; they stay on the views and still hold
   * target through their captured reference.
   */
  public static void reset(fenrebex.activity.MineActivity target) {
    target.mineSet = null;
    target.mineMsg = null;
    target.tvDemandManageAllNum = null;
    target.mineHeard = null;
    target.mineName = null;
    target.mineLeave = null;
    target.mineAds = null;
    target.mineSign = null;
    target.mineIncome = null;
    target.mineProfit = null;
    target.mineIntegral = null;
    target.mineQuota = null;
    target.mineFans = null;
    target.tvMineBalance = null;
    target.llayoutMineBalance = null;
    target.tvMineJoinGroup = null;
    target.llayoutMineJoinGroup = null;
    target.tvMineCreateGroup = null;
    target.llayoutMineCreateGroup = null;
    target.tvMineRelease = null;
    target.llayoutMineRelease = null;
    target.tvMineExtension = null;
    target.llayoutMineExtension = null;
    target.tvMineDemand = null;
    target.llayoutMineDemand = null;
    target.tvMineOrder = null;
    target.llayoutMineOrder = null;
    target.tvMineLeaseOrder = null;
    target.llayoutMineLeaseOrder = null;
    target.mineLookIncome = null;
    target.mineIncomeDetails = null;
    target.llayoutIncomeDetails = null;
    target.mineIncomeRank = null;
    target.llayoutIncomeRank = null;
    target.mineIncomeEvaluate = null;
    target.llayoutIncomeEvaluate = null;
    target.llayoutIncomeHelp = null;
    target.mineRV = null;
    // The lines follow the same order as the assignments in inject. A new field binding added
    // there needs a matching null assignment here, or the field keeps its view after reset.
    target.tvHomeAuthentication = null;
  }
}

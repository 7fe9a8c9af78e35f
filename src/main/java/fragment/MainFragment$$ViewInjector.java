/*
 * Binds MainFragment's header buttons, unread badge, tab strip and pager, and routes clicks on
 * four views to the fragment's OnClick. inject looks up each id in the source and casts the view
 * to its field type. Where a method is named, it also attaches a listener that passes the clicked
 * view on. reset nulls the six fields again.
 */
package fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainFragment target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.main_search, "field 'mainSearch' and method 'OnClick'");
    target.mainSearch = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_msg, "field 'mainMsg' and method 'OnClick'");
    target.mainMsg = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_demandManage_allNum, "field 'mTvDemandManageAllNum'");
    target.mTvDemandManageAllNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.main_tab, "field 'mainTab'");
    target.mainTab = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.main_vp, "field 'mainVp'");
    target.mainVp = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.main_channel, "field 'mainChannel' and method 'OnClick'");
    target.mainChannel = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    // The back button is bound only for its click, so it has no field and reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_main_back, "method 'OnClick'");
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
   * Listeners stay attached to the views; MainFragment's reply handlers check getView rather than
   * these fields.
   */
  public static void reset(MainFragment target) {
    target.mainSearch = null;
    target.mainMsg = null;
    target.mTvDemandManageAllNum = null;
    target.mainTab = null;
    target.mainVp = null;
    target.mainChannel = null;
  }
}

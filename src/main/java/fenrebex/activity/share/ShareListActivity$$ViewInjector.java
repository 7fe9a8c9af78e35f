/*
 * Binds the share list screen's five views into a ShareListActivity and nulls them in reset: the
 * back icon, search box, filter icon, tab strip and pager. The two icons also get click listeners
 * that forward to the activity's OnClick, which dispatches on the view id. Each lookup fails if
 * its id is missing from the layout, and each cast fails if the widget type differs from the
 * field's.
 */
package fenrebex.activity.share;

import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShareListActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final fenrebex.activity.share.ShareListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_shareList_back, "field 'ivShareListBack' and method 'OnClick'");
    target.ivShareListBack = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
              android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_shareList_search, "field 'etShareListSearch'");
    target.etShareListSearch = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.iv_shareList_screen, "field 'ivShareListScreen' and method 'OnClick'");
    target.ivShareListScreen = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
              android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_shareList, "field 'tabShareList'");
    target.tabShareList = (android.support.design.widget.TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_shareList, "field 'vpShareList'");
    target.vpShareList = (android.support.v4.view.ViewPager) view;
  }
  /**
   * Clears only the fields; the click listeners stay on the views.
   */
  public static void reset(fenrebex.activity.share.ShareListActivity target) {
    target.ivShareListBack = null;
    target.etShareListSearch = null;
    target.ivShareListScreen = null;
    target.tabShareList = null;
    target.vpShareList = null;
  }
}

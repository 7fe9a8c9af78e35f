/*
 * Binds the tab strip and the pager of the my order layout to MyOrderActivity through required
 * lookups; reset clears both fields, so neither may be used after it.
 */
package fenrebex.activity.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MyOrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_myOrder, "field 'tabMyOrder'");
    target.tabMyOrder = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_myOrder, "field 'vpMyOrder'");
    target.vpMyOrder = (ViewPager) view;
  }

  public static void reset(MyOrderActivity target) {
    target.tabMyOrder = null;
    target.vpMyOrder = null;
  }
}

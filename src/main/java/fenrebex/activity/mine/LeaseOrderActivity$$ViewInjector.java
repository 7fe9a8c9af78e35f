/*
 * Binds the tab strip and the pager of the lease order layout to LeaseOrderActivity through
 * required lookups; reset clears both fields again, so neither may be used after it.
 */
package fenrebex.activity.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class LeaseOrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LeaseOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_leaseOrder, "field 'tabLeaseOrder'");
    target.tabLeaseOrder = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_leaseOrder, "field 'vpLeaseOrder'");
    target.vpLeaseOrder = (ViewPager) view;
  }

  public static void reset(LeaseOrderActivity target) {
    target.tabLeaseOrder = null;
    target.vpLeaseOrder = null;
  }
}

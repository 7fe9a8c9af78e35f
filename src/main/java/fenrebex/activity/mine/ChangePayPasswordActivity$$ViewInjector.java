/*
 * Binds the pay-password screen's tab strip and ViewPager to fields of ChangePayPasswordActivity;
 * neither view gets a click handler, and reset clears both fields.
 */
package fenrebex.activity.mine;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ChangePayPasswordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChangePayPasswordActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_payPassward, "field 'tabPayPassward'");
    target.tabPayPassward = (TabLayout) view;
    view = finder.findRequiredView(source, R.id.vp_payPassward, "field 'vpPayPassward'");
    target.vpPayPassward = (ViewPager) view;
  }

  public static void reset(ChangePayPasswordActivity target) {
    target.tabPayPassward = null;
    target.vpPayPassward = null;
  }
}

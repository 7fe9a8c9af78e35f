/*
 * Binds the address list screen's RecyclerView, refresh layout, empty-state image and create
 * button to fields of AddressManageActivity. Only the create button gets a click listener, and it
 * calls the no-argument onViewClicked, so the clicked view is not passed on. reset clears the four
 * fields that inject set.
 */
package fenrebex.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.dajiabang.R;

public class AddressManageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddressManageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.addressManageRV, "field 'addressManageRV'");
    target.addressManageRV = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshManageAddress, "field 'refreshManageAddress'");
    target.refreshManageAddress = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.addressManageImg, "field 'addressManageImg'");
    target.addressManageImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.addressManageCreateOne, "field 'addressManageCreateOne' and method 'onViewClicked'");
    target.addressManageCreateOne = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The activity's handler takes no parameter, so p0 is dropped here.
          target.onViewClicked();
        }
      });
  }

  public static void reset(AddressManageActivity target) {
    target.addressManageRV = null;
    target.refreshManageAddress = null;
    target.addressManageImg = null;
    target.addressManageCreateOne = null;
  }
}

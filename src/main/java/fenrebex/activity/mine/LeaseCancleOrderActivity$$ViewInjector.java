/*
 * Binds the lease cancel-order screen's reason text, message box, picture grid and confirm button
 * onto the activity. The reason and confirm taps both go to the activity's OnClick, which tells
 * them apart by id. reset nulls the same four fields.
 */
package fenrebex.activity.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class LeaseCancleOrderActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout without one of these ids fails during binding.
   */
  public static void inject(ButterKnife.Finder finder, final LeaseCancleOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_leaseCancelOrder_reason, "field 'tvLeaseCancelOrderReason' and method 'OnClick'");
    target.tvLeaseCancelOrderReason = (TextView) view;
    // A tap on the reason text reaches OnClick, which opens the reason picker.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_leaseCancelOrder_msg, "field 'etLeaseCancelOrderMsg'");
    target.etLeaseCancelOrderMsg = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_leaseCancelOrder, "field 'rvLeaseCancelOrder'");
    target.rvLeaseCancelOrder = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_leaseCancelOrder_confirm, "field 'tvLeaseCancelOrderConfirm' and method 'OnClick'");
    target.tvLeaseCancelOrderConfirm = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners set in inject stay attached to the views.
   */
  public static void reset(LeaseCancleOrderActivity target) {
    target.tvLeaseCancelOrderReason = null;
    target.etLeaseCancelOrderMsg = null;
    target.rvLeaseCancelOrder = null;
    target.tvLeaseCancelOrderConfirm = null;
  }
}

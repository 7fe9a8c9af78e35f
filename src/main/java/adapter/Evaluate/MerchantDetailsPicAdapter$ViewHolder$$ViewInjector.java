/*
 * Assigns the single image view of a picture row to MerchantDetailsPicAdapter.ViewHolder, failing
 * through findRequiredView if item_iv_classifyDetails is absent. reset clears that reference
 * again.
 */
package adapter.Evaluate;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class MerchantDetailsPicAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MerchantDetailsPicAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_classifyDetails, "field 'itemIvClassifyDetails'");
    target.itemIvClassifyDetails = (ImageView) view;
  }

  public static void reset(MerchantDetailsPicAdapter.ViewHolder target) {
    target.itemIvClassifyDetails = null;
  }
}

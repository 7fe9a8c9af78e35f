/*
 * Binds the one ImageView of a CenterStarAdapter row by id, failing with the quoted field name if
 * the layout lacks it; reset clears that field.
 */
package adapter.family.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class CenterStarAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CenterStarAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_centerStar, "field 'itemIvCenterStar'");
    target.itemIvCenterStar = (ImageView) view;
  }

  public static void reset(CenterStarAdapter.ViewHolder target) {
    target.itemIvCenterStar = null;
  }
}

/*
 * Sets and clears the single image field of PicDetailsAdapter.ViewHolder. findRequiredView throws
 * if the row has no item_iv_picDetails view.
 */
package fenrebex.adapter.shop;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PicDetailsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PicDetailsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_picDetails, "field 'itemIvPicDetails'");
    target.itemIvPicDetails = (ImageView) view;
  }

  public static void reset(PicDetailsAdapter.ViewHolder target) {
    target.itemIvPicDetails = null;
  }
}

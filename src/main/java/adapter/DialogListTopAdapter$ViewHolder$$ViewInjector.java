/*
 * Binds DialogListTopAdapter.ViewHolder's text and image fields to the row views with the matching
 * ids, and reset releases them. findRequiredView fails with the quoted field description if an id
 * is absent.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class DialogListTopAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DialogListTopAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_dialogListTop, "field 'itemTvDialogListTop'");
    target.itemTvDialogListTop = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_dialogListTop, "field 'itemIvDialogListTop'");
    target.itemIvDialogListTop = (ImageView) view;
  }

  /**
   * Nulls both fields so the holder drops its references to the row's views.
   */
  public static void reset(DialogListTopAdapter.ViewHolder target) {
    target.itemTvDialogListTop = null;
    target.itemIvDialogListTop = null;
  }
}

/*
 * Binds the seven views of one present row into a PresentCollectAdapter.ViewHolder, and can clear
 * them again. inject finds each id in source through the ButterKnife Finder and casts the view to
 * its field type, while reset nulls the same seven fields. The ViewHolder constructor runs inject
 * through ButterKnife.inject before any bind reads the fields.
 */
package adapter.Evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class PresentCollectAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description if the row lacks an id. All seven ids
   * must therefore exist in the view passed in as source.
   */
  public static void inject(ButterKnife.Finder finder, final PresentCollectAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_present_head, "field 'itemIvPresentHead'");
    target.itemIvPresentHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_present_name, "field 'itemTvPresentName'");
    target.itemTvPresentName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_present_address, "field 'itemTvPresentAddress'");
    target.itemTvPresentAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_present, "field 'itemTvPresent'");
    target.itemTvPresent = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_present_sure, "field 'itemLlayoutPresentSure'");
    target.itemLlayoutPresentSure = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_llayout_present, "field 'itemLlayoutPresent'");
    target.itemLlayoutPresent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_tv_present_phone, "field 'itemTvPresentPhone'");
    target.itemTvPresentPhone = (TextView) view;
  }

  public static void reset(PresentCollectAdapter.ViewHolder target) {
    target.itemIvPresentHead = null;
    target.itemTvPresentName = null;
    target.itemTvPresentAddress = null;
    target.itemTvPresent = null;
    target.itemLlayoutPresentSure = null;
    target.itemLlayoutPresent = null;
    target.itemTvPresentPhone = null;
  }
}

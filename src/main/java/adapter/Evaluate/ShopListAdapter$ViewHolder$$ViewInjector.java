/*
 * Binds the seven views of one merchant choice row into a ShopListAdapter.ViewHolder, and can
 * clear them again. inject looks up each resource id in source through the ButterKnife Finder and
 * casts the view to the field's widget type, starting with the phone text. reset nulls the same
 * fields. The ViewHolder constructor runs inject through ButterKnife.inject, so the fields are
 * ready before the first bind.
 */
package adapter.Evaluate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class ShopListAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description if source lacks the id, so every one
   * of the seven ids must be in the inflated item_choice_merchants layout.
   */
  public static void inject(ButterKnife.Finder finder, final ShopListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_choiceMerchants_phone, "field 'itemTvChoiceMerchantsPhone'");
    target.itemTvChoiceMerchantsPhone = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_iv_choiceMerchants_head, "field 'itemIvChoiceMerchantsHead'");
    target.itemIvChoiceMerchantsHead = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_tv_choiceMerchants_name, "field 'itemTvChoiceMerchantsName'");
    target.itemTvChoiceMerchantsName = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_choiceMerchants_address, "field 'itemTvChoiceMerchantsAddress'");
    target.itemTvChoiceMerchantsAddress = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_choiceMerchants, "field 'itemTvChoiceMerchants'");
    target.itemTvChoiceMerchants = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_choiceMerchants_choice, "field 'itemLlayoutChoiceMerchantsChoice'");
    target.itemLlayoutChoiceMerchantsChoice = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_llayout_choiceMerchants, "field 'itemLlayoutChoiceMerchants'");
    target.itemLlayoutChoiceMerchants = (LinearLayout) view;
  }

  public static void reset(ShopListAdapter.ViewHolder target) {
    target.itemTvChoiceMerchantsPhone = null;
    target.itemIvChoiceMerchantsHead = null;
    target.itemTvChoiceMerchantsName = null;
    target.itemTvChoiceMerchantsAddress = null;
    target.itemTvChoiceMerchants = null;
    target.itemLlayoutChoiceMerchantsChoice = null;
    target.itemLlayoutChoiceMerchants = null;
  }
}

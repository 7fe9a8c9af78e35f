/*
 * Attaches the time, money, check icon and container views of a travel VIP row to
 * TravelVipAdapter.ViewHolder by id, failing through findRequiredView when an id is missing. reset
 * nulls the same four fields.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belvoro.dajiabang.R;

public class TravelVipAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelVipAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_tv_travelVip_time, "field 'itemTvTravelVipTime'");
    target.itemTvTravelVipTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_tv_travelVip_money, "field 'itemTvTravelVipMoney'");
    target.itemTvTravelVipMoney = (TextView) view;
    // The adapter toggles this icon's visibility on every bind, so the id must resolve to an
    // ImageView.
    view = finder.findRequiredView(source, R.id.item_iv_travelVip_check, "field 'itemIvTravelVipCheck'");
    target.itemIvTravelVipCheck = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_llayout_travelVip, "field 'itemLlayoutTravelVip'");
    target.itemLlayoutTravelVip = (LinearLayout) view;
  }

  public static void reset(TravelVipAdapter.ViewHolder target) {
    target.itemTvTravelVipTime = null;
    target.itemTvTravelVipMoney = null;
    target.itemIvTravelVipCheck = null;
    target.itemLlayoutTravelVip = null;
  }
}

/*
 * Binds the text field, size counter and picture grid that TravelLeavingActivity declares with
 * @InjectView. inject finds each required view by id through the finder and casts it to the
 * field's type. reset sets the same three fields back to null.
 */
package com.belvoro.dajiabang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TravelLeavingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelLeavingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_travelLeaving, "field 'etTravelLeaving'");
    target.etTravelLeaving = (EditText)view;
    view = finder.findRequiredView(source, R.id.tv_travelLeaving_size, "field 'tvTravelLeavingSize'");
    target.tvTravelLeavingSize = (TextView)view;
    view = finder.findRequiredView(source, R.id.rv_travelLeaving, "field 'rvTravelLeaving'");
    target.rvTravelLeaving = (RecyclerView)view;
  }

  public static void reset(TravelLeavingActivity target) {
    target.etTravelLeaving = null;
    target.tvTravelLeavingSize = null;
    target.rvTravelLeaving = null;
  }
}

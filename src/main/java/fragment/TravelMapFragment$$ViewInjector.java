/*
 * Binds TravelMapFragment's map view and confirm text view from an inflated source, and routes
 * confirm clicks to the fragment's OnClick method; reset sets both fields back to null.
 */
package fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;
import com.belvoro.dajiabang.R;

public class TravelMapFragment$$ViewInjector {
    /**
     * Each required lookup fails when its id is missing; both fields are assigned before the
     * listener, so OnClick can rely on them.
     */
    public static void inject(ButterKnife.Finder finder, final fragment.TravelMapFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
        target.mapView = (MapView) view;
        view = finder.findRequiredView(source, R.id.tv_travelMap_confirm, "field 'tvTravelMapConfirm' and method 'OnClick'");
        target.tvTravelMapConfirm = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.OnClick(view);
            }
        });
    }

    public static void reset(fragment.TravelMapFragment target) {
        target.mapView = null;
        target.tvTravelMapConfirm = null;
    }
}

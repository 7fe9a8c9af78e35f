/*
 * Shows one point on a 2D map. onCreate parses the lat and lon string extras into a LatLng, places
 * a marker with the app's location icon there and moves the camera to it at zoom level 16. The
 * other lifecycle overrides pass each event on to the MapView.
 */
package com.belvoro.dajiabang;

import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

/**
 * Shows the point of the "lat" and "lon" extras on the map.
 */
public class LocationActivity extends BaseActivity {

    MapView mapView;

    @Override
    public int setBaseView() {
        return R.layout.activity_location;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "位置";
    }

    @Override
    public boolean showMore() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView = (MapView) findViewById(R.id.mapView_location);
        // MapView needs every lifecycle call forwarded.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        // Both extras must be decimal strings; a missing or non-numeric value makes parseDouble
        // throw, so onCreate fails.
        LatLng latLng = new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")), Double.parseDouble(getIntent().getStringExtra("lon")));
        aMap.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location)));
        // moveCamera jumps straight to the point without animation.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}

/*
 * Builds map overlays for one DrivePath: addToMap adds polylines and optional step markers to the
 * AMap and records each in polylines and markers, removeFromMap takes all recorded items off and
 * empties the lists, and zoomToSpan moves the camera to a box around start, end and every step
 * point. The two setters only take effect if called before addToMap. In plain mode one blue line
 * runs through start, every step point and end; in colourful mode each step is drawn on its own,
 * split by traffic segments when they exist, plus two short blue connectors to start and end.
 */
package util.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the 2D map: the path's line (coloured by traffic when asked), the step
 * markers when visible, and a camera move that fits the route.
 */
public class DrivingRouteOverlay {

    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng start;
    private final LatLng end;
    private boolean nodeIconVisible = true;
    private boolean colorfulLine = false;
    /**
     * Everything added to the map is kept here so removeFromMap can undo it; each addToMap call
     * adds new items.
     */
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = path;
        this.start = AMapUtil.convertToLatLng(start);
        this.end = AMapUtil.convertToLatLng(end);
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        colorfulLine = colorful;
    }

    public void addToMap() {
        List<LatLng> line = new ArrayList<>();
        line.add(start);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLng> stepPoints = toLatLngs(step.getPolyline());
            line.addAll(stepPoints);
            // Each step with points gets one default marker at its first point, titled with the
            // step's instruction.
            if (nodeIconVisible && !stepPoints.isEmpty()) {
                markers.add(aMap.addMarker(new MarkerOptions().position(stepPoints.get(0))
                        .title(step.getInstruction()).icon(BitmapDescriptorFactory.defaultMarker())));
            }
            // Traffic segments have their own point lists, each coloured by trafficColor; steps
            // without them fall back to a blue line over the step's points.
            if (colorfulLine && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    polylines.add(aMap.addPolyline(new PolylineOptions().addAll(toLatLngs(tmc.getPolyline()))
                            .width(18f).color(trafficColor(tmc.getStatus()))));
                }
            } else if (colorfulLine) {
                polylines.add(aMap.addPolyline(new PolylineOptions().addAll(stepPoints)
                        .width(18f).color(Color.parseColor("#537edc"))));
            }
        }
        line.add(end);
        if (!colorfulLine) {
            polylines.add(aMap.addPolyline(new PolylineOptions().addAll(line).width(18f).color(Color.parseColor("#537edc"))));
        } else {
            // line[0] is start, line[1] the first step point and line[size - 2] the last step
            // point, so these connectors join the route to start and end. With no step points line
            // is [start, end], and both connectors span the whole distance.
            polylines.add(aMap.addPolyline(new PolylineOptions().add(start, line.get(1))
                    .width(18f).color(Color.parseColor("#537edc"))));
            polylines.add(aMap.addPolyline(new PolylineOptions().add(line.get(line.size() - 2), end)
                    .width(18f).color(Color.parseColor("#537edc"))));
        }
    }

    public void removeFromMap() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        // Clearing the lists keeps a later call from removing the same items again.
        polylines.clear();
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder().include(start).include(end);
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLng latLng : toLatLngs(step.getPolyline())) {
                builder.include(latLng);
            }
        }
        // 50 px of padding keeps the route off the map edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                list.add(AMapUtil.convertToLatLng(point));
            }
        }
        return list;
    }

    /** AMap traffic states: 畅通 clear, 缓行 slow, 拥堵 jammed, 严重拥堵 badly jammed, else unknown. */
    private static int trafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        // Any other status, null included, gets the plain route blue.
        return Color.parseColor("#537edc");
    }
}

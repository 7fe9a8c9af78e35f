// Replacement for AMap's route search (RouteSearch of the served search 7.9.0 jar, whose result
// classes stay in use): AMap's servers can't be reached here, so a drive route is the straight line
// between the two points given, cut into 50 equal steps, answered on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        List<LatLonPoint> line = new ArrayList<>();
        // The 51 points (i from 0 to 50) split the straight line into 50 equal steps in latitude
        // and longitude; AMap returns a road route with its own steps and traffic segments.
        for (int i = 0; i <= 50; i++) {
            line.add(new LatLonPoint(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * i / 50,
                    from.getLongitude() + (to.getLongitude() - from.getLongitude()) * i / 50));
        }
        TMC tmc = new TMC();
        tmc.setStatus("未知");
        tmc.setPolyline(line);
        DriveStep step = new DriveStep();
        step.setPolyline(line);
        step.setTMCs(Collections.singletonList(tmc));
        DrivePath path = new DrivePath();
        path.setPolyline(line);
        path.setSteps(Collections.singletonList(step));
        path.setDistance((float) metres(from, to));
        final DriveRouteResult result = new DriveRouteResult();
        result.setStartPos(from);
        result.setTargetPos(to);
        result.setPaths(Collections.singletonList(path));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static double metres(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        // Great-circle distance on a sphere of radius 6371000 m, where AMap reports the distance
        // along the road.
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        /**
         * The mode, waypoints, avoided areas and avoided road are ignored, unlike AMap, whose
         * query uses them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}

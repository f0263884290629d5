package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.service.jni.NaviJniManager;

import java.util.List;

/**
 * Tells whether a calculated path is the user's favourite route.
 */
public final class RouteMatcher {
    private static final double MAX_POINT_GAP_M = 20;

    private RouteMatcher() {
    }

    /**
     * The same road ids in the same order.
     */
    public static boolean matchRoadIds(List<String> favoriteIds, List<String> roadIds) {
        return favoriteIds != null && favoriteIds.equals(roadIds);
    }

    /**
     * A polyline "lat,lng;lat,lng;..." with as many points as the path, each within 20 m of the
     * path's point.
     */
    public static boolean matchPolyline(String polyline, List<NaviLatLng> coords) {
        if (polyline == null || coords == null) {
            return false;
        }
        String[] points = polyline.split(";");
        if (points.length != coords.size()) {
            return false;
        }
        try {
            for (int i = 0; i < points.length; i++) {
                String[] latLng = points[i].split(",");
                double gap = NaviJniManager.calcDistanceJni(Double.parseDouble(latLng[1]), Double.parseDouble(latLng[0]),
                    coords.get(i).getLongitude(), coords.get(i).getLatitude());
                if (gap > MAX_POINT_GAP_M) {
                    return false;
                }
            }
        } catch (RuntimeException e) {
            return false;
        }
        return true;
    }
}

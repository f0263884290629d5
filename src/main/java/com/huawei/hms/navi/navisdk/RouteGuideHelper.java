package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.service.jni.NaviJniManager;

import java.util.List;

/**
 * Prepares a path for guidance.
 */
public final class RouteGuideHelper {
    private RouteGuideHelper() {
    }

    /**
     * Refreshes the path's intersections; with stepLengths, also sets each step's distance from the
     * start, measured along the path's coordinates.
     */
    public static void initPath(MapNaviPath path, boolean stepLengths) {
        path.updatePathIntersections();
        if (!stepLengths) {
            return;
        }
        List<NaviLatLng> coords = path.getCoordList();
        for (MapNaviStep step : path.getAllSteps()) {
            double length = 0;
            for (int i = 1; i <= step.getStartIndex() && i < coords.size(); i++) {
                length += NaviJniManager.calcDistanceJni(coords.get(i - 1).getLongitude(),
                    coords.get(i - 1).getLatitude(), coords.get(i).getLongitude(), coords.get(i).getLatitude());
            }
            step.setLengthToStartPoint((int) Math.round(length));
        }
    }
}

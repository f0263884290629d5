package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviPath;

import java.util.List;

/**
 * Calculates the guidance of offline paths: each step's distance from the start. It fails when
 * there is no path or a path has no step.
 */
public final class GuideCalculator {
    public static final class InstanceHolder {
        public static final GuideCalculator INSTANCE = new GuideCalculator();
    }

    public DriveGuideResult calculate(DriveGuideRequest request, List<MapNaviPath> paths) {
        if (paths == null || paths.isEmpty()) {
            return new DriveGuideResult(false);
        }
        for (MapNaviPath path : paths) {
            if (path.getAllSteps().isEmpty()) {
                return new DriveGuideResult(false);
            }
            RouteGuideHelper.initPath(path, true);
        }
        return new DriveGuideResult(true);
    }
}

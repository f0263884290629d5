package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.data.enums.GuideStatus;

/**
 * Stops and clears the guidance that runs over the current route.
 */
public final class NaviRuntime {
    private NaviRuntime() {
    }

    public static void stopGuide() {
        NaviEngine.getInstance().guideStatus = GuideStatus.NO_GUIDE;
    }

    public static void clear() {
        NaviEngine.getInstance().routePointCache.clear();
        NaviEngine.getInstance().guideInfoCache = new GuideInfoCache();
    }
}

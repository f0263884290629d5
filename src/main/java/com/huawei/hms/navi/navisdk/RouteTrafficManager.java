/*
 * One lazily created instance, reached through Holder, holding the path that traffic updates apply
 * to.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviPath;

/**
 * The path that traffic updates apply to.
 */
public final class RouteTrafficManager {
    public volatile MapNaviPath trafficPath;

    public static final class Holder {
        public static final RouteTrafficManager INSTANCE = new RouteTrafficManager();
    }

    /**
     * A volatile write, so other threads see the new path.
     */
    public void updatePath(MapNaviPath path) {
        trafficPath = path;
    }
}

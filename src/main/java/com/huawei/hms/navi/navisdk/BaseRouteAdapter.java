package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviPath;

import java.util.Map;

/**
 * Adapts a route result for navigation.
 */
public abstract class BaseRouteAdapter {
    protected final RouteAdapter routeAdapter = new RouteAdapter();

    public abstract RouteResult convertRoute(RouteResult src);

    /**
     * Gives each path its key as route id and starts its remaining distance, time and lights at the
     * route's totals. The result code is 1 with paths, 20310 without.
     */
    public static class RouteAdapter {
        public RouteResult adapt(RouteResult src) {
            RouteResult result = new RouteResult();
            for (Map.Entry<Integer, MapNaviPath> entry : src.paths.entrySet()) {
                MapNaviPath path = entry.getValue();
                if (path == null) {
                    continue;
                }
                path.setRouteId(entry.getKey());
                path.setRemainingDist(path.getAllLength());
                path.setRemainingTime(path.getAllTime());
                path.setRemainingLightNum(path.getTrafficLightNum());
                result.paths.put(entry.getKey(), path);
            }
            result.resultCode = result.paths.isEmpty() ? 20310 : 1;
            return result;
        }
    }
}

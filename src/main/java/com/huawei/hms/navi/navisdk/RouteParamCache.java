package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The latest route request of each vehicle type, keyed by VehicleType.getType().
 */
public final class RouteParamCache {
    public static final Map<Integer, RoutingRequestParam> paramsByVehicle = new ConcurrentHashMap<>();

    private RouteParamCache() {
    }
}

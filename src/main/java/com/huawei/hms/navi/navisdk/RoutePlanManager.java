package com.huawei.hms.navi.navisdk;

/**
 * Holds another name of RouteCallback that parts of RoutePlanHandler cast to.
 */
public final class RoutePlanManager {
    private RoutePlanManager() {
    }

    public interface HandlerCallback extends RouteCallback {
    }
}

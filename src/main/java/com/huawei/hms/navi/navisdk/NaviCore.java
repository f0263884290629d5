package com.huawei.hms.navi.navisdk;

/**
 * Holds another name of RouteCallback that parts of RoutePlanHandler cast to.
 */
public final class NaviCore {
    private NaviCore() {
    }

    public interface RouteCallback extends com.huawei.hms.navi.navisdk.RouteCallback {
    }
}

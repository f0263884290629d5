package com.huawei.hms.navi.navisdk;

/**
 * Holds another name of RouteCallback that parts of RoutePlanHandler cast to.
 */
public final class RouteManager {
    private RouteManager() {
    }

    public interface RouteCallbackImpl extends com.huawei.hms.navi.navisdk.RouteCallback {
    }
}

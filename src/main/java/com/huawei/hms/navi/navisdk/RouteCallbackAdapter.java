package com.huawei.hms.navi.navisdk;

/**
 * Another name of RouteCallback that parts of RoutePlanHandler cast to.
 */
public interface RouteCallbackAdapter extends RouteCallback {
}

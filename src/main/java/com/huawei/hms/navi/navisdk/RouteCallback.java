/*
 * Receives route planning outcomes; every method has an empty default, so an implementer overrides
 * only the events it handles.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;

/**
 * Route planning events of RoutePlanHandler.
 */
public interface RouteCallback extends NaviCallback {
    default void onCalcRouteSuccess(int[] routeIds, HandlerInfo info) {
    }

    default void onCalcRouteFailure(HandlerInfo info) {
    }

    default void onCalcIsaRouteSuccess(int[] routeIds, HandlerInfo info) {
    }

    default void onCalcIsaRouteFailure(HandlerInfo info) {
    }

    default void onGuideFailed(HandlerInfo info) {
    }

    default void onRouteParsed() {
    }

    default void onRecalculated() {
    }

    default void stopNaviForCruise() {
    }

    /**
     * Drops the path and forwards to onCalcRouteSuccess, so an implementer that overrides only
     * that method still hears of successes that carry a path.
     */
    default void onCalcRouteSuccessWithPath(int[] routeIds, MapNaviPath path, HandlerInfo info) {
        onCalcRouteSuccess(routeIds, info);
    }
}

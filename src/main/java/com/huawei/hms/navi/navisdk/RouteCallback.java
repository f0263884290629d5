package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;

/**
 * Route planning events of RoutePlanHandler. The handler's parts call the same events under several
 * names; each other name hands on to the first group's.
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

    default void onCalcRouteSuccessWithPath(int[] routeIds, MapNaviPath path, HandlerInfo info) {
        onCalcRouteSuccess(routeIds, info);
    }

    default void onRouteSuccess(int[] routeIds, MapNaviPath path, HandlerInfo info) {
        onCalcRouteSuccess(routeIds, info);
    }

    default void onRouteError(HandlerInfo info) {
        onCalcRouteFailure(info);
    }

    default void onRouteFailure(HandlerInfo info) {
        onCalcRouteFailure(info);
    }

    default void onRouteRequestFailed(HandlerInfo info) {
        onCalcRouteFailure(info);
    }

    default void onRoutePlanFailure(HandlerInfo info) {
        onCalcRouteFailure(info);
    }

    default void onIsaRouteFailure(HandlerInfo info) {
        onCalcIsaRouteFailure(info);
    }

    default void onIsaRequestFailed(HandlerInfo info) {
        onCalcIsaRouteFailure(info);
    }

    default void onIsaRequestFail(HandlerInfo info) {
        onCalcIsaRouteFailure(info);
    }

    default void onCalculateFail(HandlerInfo info) {
        onGuideFailed(info);
    }

    default void onIsaRouteParsed() {
        onRouteParsed();
    }

    default void onOfflineIsaParsed() {
        onRouteParsed();
    }

    default void onRouteResult() {
        onRouteParsed();
    }

    default void onRouteReady() {
        onRouteParsed();
    }

    default void onReroute() {
        onRecalculated();
    }

    default void onRecalculateRoute() {
        onRecalculated();
    }
}

package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;

/**
 * The navigator that route planning reports to. Creating one hands its RouteCallback to
 * RoutePlanHandler, which then posts each route event through CallbackDispatcher.
 */
public final class DwcNavigator {
    private final GuideInfo guideInfo = new GuideInfo();

    public DwcNavigator() {
        RoutePlanHandler.InstanceHolder.INSTANCE.callback = new RouteCallback(this);
    }

    public static GuideInfo getGuideInfo(DwcNavigator navigator) {
        return navigator == null ? null : navigator.guideInfo;
    }

    /**
     * A backup route is a calculated path besides the selected one.
     */
    public boolean hasBackupRoute() {
        return NaviEngine.getInstance().getPaths().size() > 1;
    }

    /**
     * Turns route events into posted callbacks.
     */
    public static class RouteCallback implements com.huawei.hms.navi.navisdk.RouteCallback {
        public final DwcNavigator owner;

        public RouteCallback(DwcNavigator owner) {
            this.owner = owner;
        }

        @Override
        public void onCalcRouteSuccess(int[] routeIds, HandlerInfo info) {
            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONCALCULATEROUTESUCCESS, routeIds, info);
        }

        @Override
        public void onCalcRouteFailure(HandlerInfo info) {
            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONCALCULATEROUTEFAILURE, info);
        }

        @Override
        public void onCalcIsaRouteSuccess(int[] routeIds, HandlerInfo info) {
            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONCALCULATEISAROUTESUCCESS, routeIds, info);
        }

        @Override
        public void onCalcIsaRouteFailure(HandlerInfo info) {
            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONCALCULATEISAROUTEFAILURE, info);
        }

        /**
         * Reported as a start-navigation result; a failure without its own code counts as 20304.
         */
        @Override
        public void onGuideFailed(HandlerInfo info) {
            int code = info == null || info.getErrorCode() == 0 ? 20304 : info.getErrorCode();
            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(code));
        }

        /**
         * A cruise route replaces the guided one, so the running guidance stops.
         */
        @Override
        public void stopNaviForCruise() {
            owner.guideInfo.guiding = false;
            NaviRuntime.stopGuide();
        }
    }
}

package com.huawei.hms.navi.navisdk;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviOption;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Handles the route-guide response: checks the task, parses it, posts the result to the engine,
 * then reports success or failure through the callback. rwLock, lock, broadInfo and dataHolder are
 * not touched by the code here.
 */
public final class RoutePlanHandler {
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final Object lock = new Object();
    public NaviCallback callback;
    public NaviBroadInfo broadInfo = null;
    public OfflineDataBuilder dataHolder = new OfflineDataBuilder();

    /**
     * A null data or info, a stale task or any failing stage leaves result false, so onGuideFailed
     * runs with the given info, which may be null. The callback branch needs callback to be a
     * DwcNavigator.RouteCallback, because the cast in it throws for any other NaviCallback.
     */
    public final void handleRouteGuide(byte[] data, HandlerInfo info) {
        long sl = System.currentTimeMillis();
        boolean result = false;
        try {
            // Every early exit uses break guide rather than return, so the total cost log and the
            // callback handling below still run.
            guide:
            {
                if (null == data || null == info) {
                    NaviLog.w("RoutePlanHandler", "requestRouteEndCallback get null");
                    break guide;
                }
                long parseTime = System.currentTimeMillis();
                RouteStateHolder routeState = RouteStateHolder.instance;
                try {
                    //判断算路和导航期间任务ID是否一致
                    boolean isTaskInvalid = !Objects.equals(info.getTaskId(), routeState.getTaskId());
                    if (isTaskInvalid || !requestGuideExceptProcess(data, info, true)) {
                        NaviLog.w("RoutePlanHandler",
                                "when ROUTEGUIDE requestExceptProcess taskInvalid : " + isTaskInvalid + " " + info.getTaskId()
                                        + " " + routeState.getTaskId());
                        // The reported code is whatever routeResult.resultCode holds at this
                        // point. It may be left over from an earlier request.
                        VehicleUtil.reportError(NaviEngine.getInstance().routeResult.resultCode,
                                "when requestExceptProcess taskInvalid : " + isTaskInvalid + "or network error",
                                info.getRequestId());
                        break guide;
                    }
                } finally {
                    // The stage time is logged in a finally block, so it is also logged when the
                    // stage fails or breaks out.
                    NaviLog.i("CostUtil",
                            "requestRouteGuideCallback requestGuideExceptProcess (" + (System.currentTimeMillis()
                                    - parseTime) + "ms)");
                }
                parseTime = System.currentTimeMillis();
                try {
                    //判断算路和导航期间任务ID是否一致
                    boolean isTaskInvalidParser = !Objects.equals(info.getTaskId(), routeState.getTaskId());
                    if (isTaskInvalidParser || !parseGuideResult(data, info)) {
                        NaviLog.w("RoutePlanHandler", "when requestEndGuideParse taskInvalid ? " + isTaskInvalidParser + " "
                                + info.getTaskId() + " " + routeState.getTaskId());
                        VehicleUtil.reportError(NaviEngine.getInstance().routeResult.resultCode,
                                "when requestEndGuideParse taskInvalid : " + isTaskInvalidParser + "or parse error",
                                info.getRequestId());
                        break guide;
                    }
                } finally {
                    NaviLog.i("CostUtil",
                            "requestRouteGuideCallback requestEndGuideParse (" + (System.currentTimeMillis()
                                    - parseTime) + "ms)");
                }

                boolean posted;
                // The try-with-resources block closes the CostTimer even when break guide leaves
                // the block early.
                try (CostTimer timer = new CostTimer("requestRouteGuideCallback requestEndGuidePost")) {
                    //判断算路和导航期间任务ID是否一致
                    boolean isTaskInvalidPost = !Objects.equals(info.getTaskId(), routeState.getTaskId());
                    if (isTaskInvalidPost) {
                        NaviLog.w(
                                "RoutePlanHandler", "before requestEndGuidePost task invalid ? " + isTaskInvalidPost + " "
                                        + info.getTaskId() + " " + routeState.getTaskId());
                        VehicleUtil.reportError(NaviEngine.getInstance().routeResult.resultCode,
                                "before requestEndGuidePost taskInvalid : " + isTaskInvalidPost, info.getRequestId());
                        break guide;
                    }

                    // On a route change the pending route has to be selected before the result is
                    // posted. If it cannot be selected, the guide counts as failed.
                    if (info.getRouteChange() && !NaviEngine.getInstance()
                            .selectRoute(NaviEngine.getInstance().pendingRouteId)) {
                        break guide;
                    }

                    if (info.getRouteChange()) {
                        NaviLog.i("RoutePlanHandler",
                                "requestRouteGuideCallback selectRouteId " + NaviEngine.getInstance().selectRouteId);
                    }
                    posted = postEndGuide();
                }
                if (!posted) {
                    break guide;
                }
                RouteResult routeResult = NaviEngine.getInstance().routeResult;
                NaviLog.i("RoutePlanHandler",
                        "request driving guide service version info,sdk version=61300300,service version="
                                + routeResult.serviceVersion + ",data version=" + routeResult.dataVersion
                                + ",route time=" + routeResult.routeTime + ",guide time=" + routeResult.guideTime
                                + ",guide all time=" + routeResult.guideAllTime + ",display eta="
                                + routeResult.displayEta);
                result = true;
            }
        } finally {
            NaviLog.i("CostUtil",
                    "requestRouteGuideCallback (" + (System.currentTimeMillis() - sl) + "ms)");
        }

        // With no callback, none of the success or failure handling runs, but guideState is still
        // reset below.
        if (callback != null) {
            DwcNavigator.RouteCallback routeCallback = (DwcNavigator.RouteCallback) callback;
            if (!result) {
                routeCallback.onGuideFailed(info);
            } else if (info == null) {
                NaviLog.i("DwcNavigator", "onCalcGuideSuccess handler is null");
            } else if (info.isNaviOptionChange()) {
                // A navi-option change drops queued options and cancels the running guide session
                // before the new settings are applied.
                NaviEngine.getInstance().pendingOptions.clear();

                final IGuideSession guideSession = NaviEngine.getInstance().guideSession;
                if (null != guideSession) {
                    guideSession.cancel();
                }
                NaviLog.i("DwcNavigator", "start navi option change");

                MapNaviPath curPath = NaviEngine.getInstance().getCurPath();
                if (curPath == null) {
                    NaviLog.e("DwcNavigator", "curPath in onCalcGuideSuccess is null");
                } else {
                    byte[] pointBuf = curPath.toPointBuf();
                    byte[] broadPointBuf = curPath.toBroadPointBuf();
                    NaviOption naviOption = info.getNaviOption();
                    if (naviOption == null) {
                        NaviLog.e("DwcNavigator", "navi option invalid!");
                        // The 150 is the same code parseGuideResult sets on a parse failure.
                        CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(150));
                    } else if (pointBuf.length > 0 && broadPointBuf.length > 0) {
                        NaviLog.i("DwcNavigator", "navi option change toGuidePointBuf() gpBuf length : " + pointBuf.length);
                        NaviJniManager.setBroadPointInfoJni(broadPointBuf);
                        curPath.setPointBuf(pointBuf);

                        // reSetNaviSettingsResult
                        GlobalFlags.setLanguage(
                                naviOption.getLanguageChange() ? naviOption.getLanguage() : GlobalFlags.language);
                        GlobalFlags.setCameraRemind(
                                naviOption.getCameraRemindChange() ? naviOption.isCameraRemindEnable() : GlobalFlags
                                        .cameraRemind);
                        GlobalFlags.broadcastingType =
                                naviOption.isBroadCastModeChange() ? naviOption.getBroadcastingType() : GlobalFlags
                                        .broadcastingType;

                        if (!naviOption.isBroadCastModeChange()) {
                            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONSETNAVISETTINGSUCCESS,
                                    info.getNaviSettings());
                        } else {
                            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONBROADCASTMODECHANGESUCCESS,
                                    Integer.valueOf(GlobalFlags.broadcastingType.getBroadcastMode()));
                        }
                    } else if (!naviOption.isBroadCastModeChange()) {
                        CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONSETNAVISETTINGFAIL,
                                info.getNaviSettings());
                    } else {
                        CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONBROADCASTMODECHANGEFAIL,
                                Integer.valueOf(naviOption.getBroadcastingType().getBroadcastMode()));
                    }
                }
            } else {
                if (info.getRouteChange()) {
                    // When the owner has no backup route, the backup route ID is selected.
                    // ONCALBACKUPGUIDEFAIL is posted only if backupGuideOk is false.
                    if (!routeCallback.owner.hasBackupRoute()) {
                        NaviEngine.getInstance().selectRoute(NaviEngine.getInstance().backupRouteId);
                        if (!NaviEngine.getInstance().backupGuideOk) {
                            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONCALBACKUPGUIDEFAIL);
                        }
                    }
                } else {
                    GuideInfo guideInfo = DwcNavigator.getGuideInfo(routeCallback.owner);
                    if (guideInfo != null) {
                        guideInfo.guiding = false;
                    }
                    CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(0));
                }
                // This runs after every non-option-change success: stop guide, then clear the
                // runtime, then reset the engine.
                NaviRuntime.stopGuide();
                NaviRuntime.clear();
                NaviEngine.getInstance().reset();
            }
        }
        // Runs on every path, whether the guide succeeds or fails, including when no callback is
        // set.
        NaviEngine.getInstance().guideState = -1;
    }

    /**
     * Returns true only when the parser succeeds and the result status is 1. On false, both info
     * and routeResult.resultCode carry an error code.
     */
    public final boolean parseGuideResult(byte[] data, HandlerInfo info) {
        boolean parsed = NaviEngine.getInstance().guideParser.parse(data);
        int routeTime = 0;
        if (!parsed) {
            // On a parse failure, info always gets 150, while resultCode takes the parser's own
            // error code.
            info.setErrorCode(150);
            NaviEngine engine = NaviEngine.getInstance();
            int errorCode = NaviEngine.getInstance().guideParser.getErrorCode();
            engine.routeResult.resultCode = errorCode;
            return false;
        }
        NaviSDKProtocol.RouteGuideResult guideResult = NaviEngine.getInstance().guideParser.guideResult;
        if (guideResult != null && guideResult.getStatus().getStatus() == 1) {
            NaviSDKProtocol.RouteGuideResult guideTimeResult = NaviEngine.getInstance().guideParser.guideResult;
            int guideTime;
            if (guideTimeResult != null) {
                guideTime = guideTimeResult.getStatus().getGuideTime();
            } else {
                guideTime = 0;
            }
            NaviSDKProtocol.RouteGuideResult routeTimeResult = NaviEngine.getInstance().guideParser.guideResult;
            if (routeTimeResult != null) {
                routeTime = routeTimeResult.getStatus().getRouteTime();
            }
            VehicleType vehicleType = NaviEngine.getInstance().vehicleType;
            int resultCode = NaviEngine.getInstance().routeResult.resultCode;
            String requestId = info.getRequestId();
            // The two reports share the same text and differ only in the cost value: route time
            // for the route engine, guide time for the guide service.
            MaintenanceReporter.getInstance().report("navi_sdk_routeservice", "route_routeengine_cost",
                    VehicleUtil.getVehicleTypeName(vehicleType), true, VehicleUtil.getVehicleTypeName(vehicleType),
                    "route driving response to routeengine success!guide cost:" + guideTime + "ms, routeengine cost:"
                            + routeTime + "ms.", resultCode, 1, routeTime, requestId);
            MaintenanceReporter.getInstance().report("navi_sdk_routeservice", "route_guideservice_cost",
                    VehicleUtil.getVehicleTypeName(vehicleType), true, VehicleUtil.getVehicleTypeName(vehicleType),
                    "route driving response to routeengine success!guide cost:" + guideTime + "ms, routeengine cost:"
                            + routeTime + "ms.", resultCode, 1, guideTime, requestId);
            return true;
        }
        // Here the parse succeeded but the status is not 1, so info receives the parser's error
        // code instead of 150.
        info.setErrorCode(NaviEngine.getInstance().guideParser.getErrorCode());
        NaviEngine engine = NaviEngine.getInstance();
        int errorCode = NaviEngine.getInstance().guideParser.getErrorCode();
        engine.routeResult.resultCode = errorCode;
        return false;
    }

    public final boolean postEndGuide() {
        long startTime = System.currentTimeMillis();
        boolean posted;
        try {
            posted = NaviEngine.getInstance().routeResult.applyGuideResult(NaviEngine.getInstance().guideParser);
        } finally {
            NaviLog.i("CostUtil",
                    "requestEndGuidePost (" + (System.currentTimeMillis() - startTime) + "ms)");
        }
        // resultCode becomes 1 even when applyGuideResult returns false. If applyGuideResult
        // throws, this line is skipped and only the cost log runs.
        NaviEngine.getInstance().routeResult.resultCode = 1;
        return posted;
    }
}

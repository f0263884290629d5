package com.huawei.hms.navi.navisdk;

import android.location.Location;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.RouteErrCode;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Runs offline and cloud route planning and reports each outcome to the callback, which every call
 * site casts to RouteCallback, so any other NaviCallback assigned here fails with
 * ClassCastException.
 */
public final class RoutePlanHandler {

    public NaviBroadInfo broadInfo = null;

    public final Object lock = new Object();

    public final Object routeLock = new Object();

    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    public NaviCallback callback;

    public OfflineDataBuilder dataHolder = new OfflineDataBuilder();

    /**
     * Returns true only when every stage passes. Each failure sets an error code on info and calls
     * onRouteError only if a callback is set, so with no callback the caller sees just false.
     */
    public final boolean planOfflineRoute(HandlerInfo info) {
        try (CostTimer ignored = new CostTimer("OfflineVoicePhrase")) {
            int loadCode;
            try {
                // OutOfMemoryError maps to 2 and RuntimeException to 1, matching the codes below;
                // other errors propagate, and any other returned code goes on to route loading.
                loadCode = VoiceDataLoader.load();
            } catch (OutOfMemoryError e) {
                NaviLog.e("RoutePlanHandler", "OfflineVoicePhrase out of memory: " + e.getMessage());
                loadCode = 2;
            } catch (RuntimeException e) {
                NaviLog.e("RoutePlanHandler", "OfflineVoicePhrase RuntimeException: " + e.getMessage());
                loadCode = 1;
            }
            // 1: loading failed, 2: out of memory
            if (loadCode == 1) {
                if (callback != null) {
                    info.setErrorCode(20305);
                    ((RouteCallback) callback).onRouteError(info);
                }
                return false;
            } else if (loadCode == 2) {
                if (callback != null) {
                    info.setErrorCode(20306);
                    ((RouteCallback) callback).onRouteError(info);
                }
                return false;
            }
        }

        long loadStart = System.currentTimeMillis();
        // The finally block logs the elapsed time even when loading throws; the exception still
        // reaches the caller.
        try {
            NaviEngine.getInstance().offlineData.loadOfflineRoutes(dataHolder, false);
        } finally {
            NaviLog.i("CostUtil", "loadOfflinePaths (" + (System.currentTimeMillis() - loadStart) + "ms)");
        }

        // Reset to 1 here because handleRouteResponse stores protocol error codes in this same
        // field on failure.
        NaviEngine.getInstance().offlineData.pathIndex = 1;
        updateRoutingTip(info);
        // Must be set before buildRoutePoints below, which receives this mode.
        NaviEngine.getInstance().routeMode = 0;
        NaviEngine.getInstance().resultType = RouteResultType.NORMAL;

        long toPathsStart = System.currentTimeMillis();
        try {
            /*构建多条路线*/
            dataHolder.toRoutePaths();
        } finally {
            NaviLog.i("CostUtil", "toRoutePaths (" + (System.currentTimeMillis() - toPathsStart) + "ms)");
        }

        // Only OutOfMemoryError is caught here; the inner finally logs the elapsed time before
        // this handler reports 20306.
        try {
            long guideStart = System.currentTimeMillis();
            try {
                // 进行诱导信息计算
                DriveGuideRequest driveGuideRequest = new DriveGuideRequest();
                driveGuideRequest.settings = NaviEngine.getInstance().settings;
                NaviLog.i("RoutePlanHandler", "start calDriveGuideInfo offline!");
                DriveGuideResult result =
                    GuideCalculator.InstanceHolder.INSTANCE.calculate(driveGuideRequest, dataHolder.offlineData);
                if (result.success) {
                    NaviLog.i("RoutePlanHandler", "end calDriveGuideInfo offline!");
                } else {
                    NaviLog.i("RoutePlanHandler", "end calDriveGuideInfo offline fail!");

                    if (callback != null) {
                        info.setErrorCode(20304);
                        ((RouteCallback) callback).onRouteError(info);
                    }
                    return false;
                }
            } finally {
                NaviLog.i("CostUtil", "calDriveGuideInfo (" + (System.currentTimeMillis() - guideStart) + "ms)");
            }
        } catch (OutOfMemoryError e) {
            NaviLog.e("RoutePlanHandler", "calDriveGuideInfo out of memory: " + e.getMessage());

            if (callback != null) {
                info.setErrorCode(20306);
                ((RouteCallback) callback).onRouteError(info);
            }
            return false;
        }

        long guidePathsStart = System.currentTimeMillis();
        try {
            /*多路线语义信息解析*/
            OfflineIsaData offlineIsaData = NaviEngine.getInstance().offlineData;
            // Read into a local so the null check and the build use the same reference even if the
            // public field is reassigned meanwhile.
            OfflineDataBuilder builder = dataHolder;
            NaviSettings settings = NaviEngine.getInstance().settings;
            if (builder == null) {
                offlineIsaData.pathData = null;
            } else {
                // The previous guidePathData is passed in and replaced while pathLock is held, so
                // code synchronizing on that lock never sees a half-updated value.
                synchronized (offlineIsaData.pathLock) {
                    offlineIsaData.guidePathData = builder.toGuidePathData(settings, offlineIsaData.guidePathData);
                }
            }
        } finally {
            NaviLog.i("CostUtil",
                "loadGuideOfflinePaths (" + (System.currentTimeMillis() - guidePathsStart) + "ms)");
        }

        long routePointsStart = System.currentTimeMillis();
        try {
            /*构建线路绘制坐标*/
            if (!dataHolder.buildRoutePoints(NaviEngine.getInstance().routeMode)) {
                if (callback != null) {
                    info.setErrorCode(20304);
                    ((RouteCallback) callback).onRouteError(info);
                }
                return false;
            }
        } finally {
            NaviLog.i("CostUtil", "getRoutePoints (" + (System.currentTimeMillis() - routePointsStart) + "ms)");
        }

        long voiceStart = System.currentTimeMillis();
        try {
            /*判断语音是否加载完成*/
            if (!VoiceDataLoader.isLoaded()) {
                if (callback != null) {
                    info.setErrorCode(20305);
                    ((RouteCallback) callback).onRouteError(info);
                }
                return false;
            }
        } finally {
            NaviLog.i("CostUtil", "isVoiceLoaded (" + (System.currentTimeMillis() - voiceStart) + "ms)");
        }
        /*离线路径完成后清空路线缓存*/
        NaviEngine.getInstance().routePointCache.clear();

        // The guide unit and vehicle type go to the native layer only after the whole plan has
        // succeeded.
        NaviJniManager.setGuideUnitJni(GlobalFlags.guideUnit);
        NaviJniManager.setVehicleTypeJni(NaviEngine.getInstance().vehicleType.getType());
        return true;
    }

    /**
     * request cruise offline model
     *
     * @param indexList dataVersionList
     * @param info HandlerInfo
     */
    public final void requestOfflineCruiseCallback(List<String> indexList, HandlerInfo info) {
        try (CostTimer ignored = new CostTimer("requestOfflineCruiseCallback")) {
            // Null arguments are only logged; no error callback fires.
            if (indexList == null || info == null) {
                NaviLog.e("RoutePlanHandler", "requestOfflineCruiseCallback get null");
                return;
            }

            RouteStateHolder stateHolder = RouteStateHolder.instance;
            long exceptProcessStart = System.currentTimeMillis();
            try {
                // The task id is compared again before each stage, and a mismatch stops silently
                // with no callback. Objects.equals counts two null ids as equal.
                boolean taskInvalid = !Objects.equals(info.getTaskId(), stateHolder.getTaskId());
                // Short-circuits, so requestOfflineExceptProcess is skipped once the task is
                // stale.
                if (taskInvalid || !requestOfflineExceptProcess(indexList, info)) {
                    NaviLog.e("RoutePlanHandler", "when requestOfflineExceptProcess taskInvalid : " + taskInvalid);
                    return;
                }
            } finally {
                NaviLog.i("CostUtil", "requestOfflineCruiseCallback requestOfflineExceptProcess ("
                    + (System.currentTimeMillis() - exceptProcessStart) + "ms)");
            }

            long parseStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), stateHolder.getTaskId());
                if (taskInvalid || !checkOfflineRouteStatus(indexList, info)) {
                    NaviLog.e("RoutePlanHandler", "when requestEndOfflineParse taskInvalid ? " + taskInvalid);
                    return;
                }
            } finally {
                NaviLog.i("CostUtil", "requestOfflineCruiseCallback requestEndOfflineParse ("
                    + (System.currentTimeMillis() - parseStart) + "ms)");
            }

            // For a recalculation, onReroute fires before onRouteReady. Both fire before the route
            // paths load and before the last task check, so a listener can get onRouteReady with
            // no later onRouteSuccess.
            if (callback != null) {
                if (info.isRecalRoute()) {
                    // 如果是算路失败以后的二次算路，此处回调重算成功
                    ((RouteCallback) callback).onReroute();
                }
                ((RouteCallback) callback).onRouteReady();
            }

            long postStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), stateHolder.getTaskId());
                if (taskInvalid) {
                    NaviLog.e("RoutePlanHandler", "before requestEndOfflinePost task invalid " + taskInvalid);
                    return;
                }
                // 加载导航路线
                loadRoutePaths();
            } finally {
                NaviLog.i("CostUtil", "requestOfflineCruiseCallback requestEndOfflinePost ("
                    + (System.currentTimeMillis() - postStart) + "ms)");
            }

            long acceptStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), stateHolder.getTaskId());
                if (taskInvalid) {
                    NaviLog.e("RoutePlanHandler", "before when requestOfflineEndAccept task invalid ? " + taskInvalid);
                    return;
                }

                // 回调算路成功
                requestRouteEndCallback(info);
            } finally {
                NaviLog.i("CostUtil", "requestOfflineCruiseCallback requestEndAccept ("
                    + (System.currentTimeMillis() - acceptStart) + "ms)");
            }

            OfflineIsaData offlineIsaData = NaviEngine.getInstance().offlineData;
            NaviLog.i("RoutePlanHandler",
                "request offline route engine version info,sdk version=61300300,data version="
                    + offlineIsaData.pathInfo + ",display eta=" + offlineIsaData.displayEta);
        } catch (OutOfMemoryError e) {
            NaviLog.e("RoutePlanHandler", "requestOfflineCruiseCallback out of memory: " + e.getMessage());

            // info is checked again because this handler also encloses the early null check.
            if (callback != null && info != null) {
                info.setErrorCode(20306);
                ((RouteCallback) callback).onRouteError(info);
            }
        }
    }

    public final void requestRouteEndCallback(HandlerInfo info) {
        // Without a callback the path count is not read at all.
        if (this.callback != null) {
            /*路线条数*/
            int pathArraySize = NaviEngine.getInstance().offlineData.getPathCount();
            LogHelper.log("requestRouteEndCallback entry requestEndAccept paths size : ", pathArraySize,
                "RoutePlanHandler");

            // Zero or a negative count is reported as 20309 instead of an empty success.
            if (pathArraySize <= 0) {
                info.setErrorCode(20309);
                ((RouteCallback) this.callback).onRouteError(info);
                return;
            }

            // 构造索引
            int[] pathDEList = new int[pathArraySize];
            for (int i = 0; i < pathArraySize; i++) {
                pathDEList[i] = i;
            }

            NaviLog.i("RoutePlanHandler", "requestRouteEndCallback entry requestEndAccept onCalcRouteSuccess");
            // Copied to a local so the call below uses the same callback that passed the null
            // check.
            NaviCallback callback = this.callback;
            MapNaviPath path = NaviEngine.getInstance().currentPath();
            ((RouteCallback) callback).onRouteSuccess(
                pathDEList,
                path,
                info
            );
        }
    }

    /**
     * parse and handle route request response
     *
     * @param buffer response value
     * @param info route info
     * @return true, if parse success
     */
    public final boolean handleRouteResponse(byte[] buffer, HandlerInfo info) {
        // 解析云端返回数据
        boolean isSuccess = NaviEngine.getInstance().routeResponse.parse(buffer);

        /* 响应码*/
        int errorCode = NaviEngine.getInstance().routeResponse.protocolError();
        // 诱导计算耗时
        int guideCost = NaviEngine.getInstance().routeResponse.guideCost();
        // 算路耗时
        int routeCost = NaviEngine.getInstance().routeResponse.routeCost();
        // 算路总耗时
        int guideAllCost = NaviEngine.getInstance().routeResponse.guideAllCost();
        // 平均路线长度
        int averageLength = NaviEngine.getInstance().routeResponse.averageLength();
        // 路线条数
        int routeCount = NaviEngine.getInstance().routeResponse.routeCount();
        // 删除重复道路标志
        int flag = NaviEngine.getInstance().routeResponse.reductionFlag();
        // gateway server receive cloud request time
        long beginTime = NaviEngine.getInstance().routeResponse.receiveTime();
        // gateway server send cloud response time
        long endTime = NaviEngine.getInstance().routeResponse.sendTime();

        // These fields are filled before any failure check, so even failed responses carry them
        // back to the caller.
        info.setRouteCount(routeCount);
        info.setRouteAverageLength(averageLength);
        info.setReductionFlag(flag);
        info.setReceiveRequestTime(beginTime);
        info.setSendResponseTime(endTime);
        VehicleType type = NaviEngine.getInstance().vehicleType;
        String requestId = info.getRequestId();
        // Sent whether or not parsing succeeded, with isSuccess as the result flag.
        HiAnalyticsReporter.getInstance()
            .report("navi_sdk_routeservice", "route_routeengine_reponse", VehicleUtil.typeName(type),
                isSuccess, VehicleUtil.typeName(type),
                "call cloud site success!guide cost:" + guideCost + "ms, routeengine cost:" + routeCost + "ms.",
                errorCode, 0, routeCost, requestId);
        if (!isSuccess) {
            if (callback != null) {
                // A parse failure reports the fixed code 150 to the callback, while pathIndex
                // still gets the protocol code.
                info.setErrorCode(150);
                ((RouteCallback) callback).onRouteError(info);
            }
            NaviEngine.getInstance().offlineData.pathIndex = errorCode;
            LogHelper.log("Protocol ErrorCode 1 is : ", errorCode, "RoutePlanHandler");
            return false;
        }
        /*判断返回状态码*/
        if (!NaviEngine.getInstance().routeResponse.isSuccess()) {
            if (callback != null) {
                info.setErrorCode(errorCode);
                ((RouteCallback) callback).onRouteError(info);
            }
            NaviEngine.getInstance().offlineData.pathIndex = errorCode;
            LogHelper.log("Protocol ErrorCode 2 is : ", errorCode, "RoutePlanHandler");
            // Responses whose code maps to EXTRA_ERRCODE skip the separate error report but still
            // fail.
            if (RouteErrCode.EXTRA_ERRCODE != RouteErrCode.valueOf(errorCode)) {
                VehicleType type2 = NaviEngine.getInstance().vehicleType;
                String requestId2 = info.getRequestId();
                HiAnalyticsReporter.getInstance()
                    .report("navi_sdk_routeservice", "route_routeengine_reponse_err",
                        VehicleUtil.typeName(type2), false, "routeservice",
                        "route driving response to routeengine error!guide cost:" + guideCost + "ms, routeengine cost:"
                            + routeCost + "ms.", errorCode, -1, routeCost, requestId2);
            }

            return false;
        }
        // Cost reports go out only on request: routing time, guidance time and total guidance
        // time, each as its own event.
        if (info.isReportCost()) {
            VehicleType type1 = NaviEngine.getInstance().vehicleType;
            String requestId1 = info.getRequestId();
            HiAnalyticsReporter.getInstance()
                .report(
                    "navi_sdk_routeservice", "route_routeengine_cost", VehicleUtil.typeName(type1), true,
                    VehicleUtil.typeName(type1),
                    "route driving response to routeengine success!guide cost:" + guideCost + "ms, routeengine cost:"
                        + routeCost + "ms.", 1, 1, routeCost,
                    requestId1);

            HiAnalyticsReporter.getInstance()
                .report(
                    "navi_sdk_routeservice", "route_guideservice_cost", VehicleUtil.typeName(type1), true,
                    VehicleUtil.typeName(type1),
                    "route driving response to routeengine success!guide cost:" + guideCost + "ms, routeengine cost:"
                        + routeCost + "ms.", 1, 1, guideCost,
                    requestId1);

            VehicleType type2 = NaviEngine.getInstance().vehicleType;
            String requestId2 = info.getRequestId();
            HiAnalyticsReporter.getInstance()
                .report("navi_sdk_routeservice", "route_guideservice_all_cost",
                    VehicleUtil.typeName(type2), true, VehicleUtil.typeName(type2),
                    "route driving response to routeengine success! guide all cost: " + guideAllCost,
                    1, 1, guideAllCost, requestId2);
        }
        NaviLog.i("RoutePlanHandler", "#DriveRoute# #WalkAndCycleRoute# guide time = " + guideCost
            + ", route time = " + routeCost + ", guide all time = " + guideAllCost + ", route count = " + routeCount
            + ", average length = " + averageLength);
        NaviLog.i("RoutePlanHandler",
            "server version: " + NaviEngine.getInstance().routeResponse.serverVersion() + " data version: "
                + NaviEngine.getInstance().routeResponse.dataVersion() + " Protocol ErrorCode 3 is : " + errorCode
        );
        return true;
    }

    /**
     * handle route origin points
     *
     * @param locationList origin point list
     * @return origin points built from the non-null locations
     */
    public final List<NaviLatLng> buildOriginPoints(List<Location> locationList) {
        // Never returns null; a null input list gives an empty list.
        List<NaviLatLng> locList = new ArrayList<>();
        if (locationList == null) {
            return locList;
        }

        for (Location location : locationList) {
            // Null entries are skipped, so the result can be shorter than the input and indices
            // need not line up.
            if (location == null) {
                continue;
            }
            // Only latitude and longitude are copied; no other Location field is carried over.
            NaviLatLng naviLatLng = new NaviLatLng();
            double offlineLat = location.getLatitude();
            double offlineLng = location.getLongitude();

            naviLatLng.setLatitude(offlineLat);
            naviLatLng.setLongitude(offlineLng);
            locList.add(naviLatLng);
        }
        NaviLog.i("RoutePlanHandler", "buildOriginPoints points size is " + locList.size());
        return locList;
    }

    /**
     * The JVM creates INSTANCE once, on first access to this holder, and class initialization
     * makes that thread safe.
     */
    public static final class InstanceHolder {
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }
}

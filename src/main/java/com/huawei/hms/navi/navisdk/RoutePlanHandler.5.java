package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

public final class RoutePlanHandler
{
    public NaviCallback callback;

    public GuidanceSession guidanceSession = null;

    public NaviBroadInfo broadInfo = null;

    public final Object routeLock = new Object();

    public RouteOfflineResult dataHolder = new RouteOfflineResult();

    public static final class InstanceHolder
    {
        /**
         * The holder class is initialised on first access, and the JVM's class initialisation
         * makes this single instance thread-safe.
         */
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }

    /**
     * 算路结果回调handler
     *
     * @param data        算路结果
     * @param handlerInfo 算路请求信息
     */
    public final void requestRouteAll(byte[] data, HandlerInfo handlerInfo)
    {
        try(PerfTrace perfTracker = new PerfTrace("requestRouteAllCallback"))
        {
            if(data == null || handlerInfo == null)
            {
                NaviLog.w("RoutePlanHandler", "requestRouteAllCallback get null");
                // Every exit path, including this one, resumes the session and then notifies
                // listeners, so the session is never left suspended.
                guidanceSession.setState(SessionState.RESUME);
                guidanceSession.notifyStateChanged(SessionState.RESUME);
                return;
            }
            long routePlanBeginTime = System.currentTimeMillis();

            IsaTaskState taskState;
            boolean taskInvalid;
            try
            {
                String taskId = handlerInfo.getTaskId();
                taskState = IsaTaskState.INSTANCE;
                // The task id is compared again before every later stage because a newer request
                // can replace the current task while this one is being processed. Once the ids
                // differ, the result is dropped and no later stage runs.
                taskInvalid = !Objects.equals(taskId, taskState.getTaskId());
                if(taskInvalid || !checkResultHeader(data, handlerInfo, false))
                {
                    // 数据有问题或者task过期了
                    NaviLog.w("RoutePlanHandler", "when requestExceptProcess taskInvalid : " + taskInvalid);

                    NaviContext naviContext = NaviContext.getInstance();
                    VehicleUtil.reportRouteError(naviContext.vehicleInfo, naviContext.routeData.resultCode,
                        "when requestExceptProcess taskInvalid : " + taskInvalid + "or network error",
                        handlerInfo.getRequestId());

                    guidanceSession.setState(SessionState.RESUME);
                    guidanceSession.notifyStateChanged(SessionState.RESUME);
                    return;
                }
            }
            finally
            {
                // This finally block logs the stage time even when the stage returns early.
                NaviLog.i("CostUtil", "#DriveRoute# RouteAll requestExceptProcess (" +
                    (System.currentTimeMillis() - routePlanBeginTime) + "ms)");
            }
            routePlanBeginTime = System.currentTimeMillis();

            try
            {
                taskInvalid = !Objects.equals(handlerInfo.getTaskId(), taskState.getTaskId());
                NaviLog.w("RoutePlanHandler", "when requestEndDescParse taskInvalid " + taskInvalid);
                if(taskInvalid || !handleRouteResponse(data, handlerInfo))
                {
                    NaviContext naviContext = NaviContext.getInstance();
                    VehicleUtil.reportRouteError(naviContext.vehicleInfo, naviContext.routeData.resultCode,
                        "when requestEndDescParse taskInvalid : " + taskInvalid + "or parse error",
                        handlerInfo.getRequestId());

                    guidanceSession.setState(SessionState.RESUME);
                    guidanceSession.notifyStateChanged(SessionState.RESUME);
                    return;
                }
            }
            finally
            {
                NaviLog.i("CostUtil", "#DriveRoute# RouteAll requestEndDescParse (" +
                    (System.currentTimeMillis() - routePlanBeginTime) + "ms)");
            }
            if(callback != null)
            {
                // For a recalculated route, onRecalculated fires before onRouteResult, so
                // listeners see the recalculation first.
                if(handlerInfo.isRecalRoute())
                {
                    ((RouteManager.RouteCallbackImpl) callback).onRecalculated();
                }
                ((RouteManager.RouteCallbackImpl) callback).onRouteResult();
            }
            routePlanBeginTime = System.currentTimeMillis();
            try
            {
                taskInvalid = !Objects.equals(handlerInfo.getTaskId(), taskState.getTaskId());
                if(taskInvalid)
                {
                    // task过期了
                    NaviLog.w("RoutePlanHandler", "before requestEndAllPost task invalid ? " + taskInvalid);
                    NaviContext naviContext = NaviContext.getInstance();
                    VehicleUtil.reportRouteError(naviContext.vehicleInfo, naviContext.routeData.resultCode,
                        "before requestEndAllPost taskInvalid : " + taskInvalid,
                        handlerInfo.getRequestId());
                    guidanceSession.setState(SessionState.RESUME);
                    guidanceSession.notifyStateChanged(SessionState.RESUME);
                    return;
                }
                requestEndAllPost(handlerInfo);
            }
            finally
            {
                NaviLog.i("CostUtil", "#DriveRoute# RouteAll requestEndAllPost (" +
                    (System.currentTimeMillis() - routePlanBeginTime) + "ms)");
            }
            routePlanBeginTime = System.currentTimeMillis();

            try
            {
                taskInvalid = !Objects.equals(handlerInfo.getTaskId(), taskState.getTaskId());
                if(taskInvalid)
                {
                    // task过期了
                    NaviLog.w("RoutePlanHandler", "before when requestEndAccept task invalid ? " + taskInvalid);

                    NaviContext naviContext = NaviContext.getInstance();
                    VehicleUtil.reportRouteError(naviContext.vehicleInfo, naviContext.routeData.resultCode,
                        "when requestEndAccept taskInvalid : " + taskInvalid,
                        handlerInfo.getRequestId());
                    guidanceSession.setState(SessionState.RESUME);
                    guidanceSession.notifyStateChanged(SessionState.RESUME);
                    return;
                }
                requestRouteEndCallback(handlerInfo);
            }
            finally
            {
                NaviLog.i("CostUtil", "#DriveRoute# RouteAll requestEndAccept (" +
                    (System.currentTimeMillis() - routePlanBeginTime) + "ms)");
            }
            OfflineIsaData offlineIsaData = NaviContext.getInstance().routeData;
            NaviLog.i("RoutePlanHandler", "request driving route service version info,sdk version=" +
                "61300300" + ",service version=" + offlineIsaData.serviceVersion + ",data version=" +
                offlineIsaData.dataVersion + ",route time=" +
                offlineIsaData.routeTime + ",guide time=" +
                offlineIsaData.guideTime + ",guide all time=" +
                offlineIsaData.guideAllTime + ",display eta=" +
                offlineIsaData.displayEta);
            guidanceSession.setState(SessionState.RESUME);
            guidanceSession.notifyStateChanged(SessionState.RESUME);
        }

    }

    /**
     * Parses the cached route into the route data, reports a failure through the callback, then
     * resets the per-route state.
     */
    public final void requestEndAllPost(HandlerInfo handlerInfo)
    {
        long beginRoutePlanTime = System.currentTimeMillis();
        try
        {
            int ret = NaviContext.getInstance().routeData
                .parseRouteResult(NaviContext.getInstance().routeCache, handlerInfo);
            // A parse result of 1 means success. Any other value is passed to the callback as the
            // error code.
            if(ret != 1 && callback != null)
            {
                handlerInfo.setErrorCode(ret);
                ((RouteManager.RouteCallbackImpl) callback).onRouteRequestFailed(handlerInfo);
            }
        }
        finally
        {
            NaviLog.i("CostUtil", "requestEndAllPost (" +
                (System.currentTimeMillis() - beginRoutePlanTime) +
                "ms)");
        }

        // These lines run after every parse outcome, so the result code ends as 1, the reroute
        // count is reset and the result type becomes NORMAL.
        NaviContext.getInstance().routeData.resultCode = 1;
        updateRoutingTip(handlerInfo);
        NaviContext.getInstance().rerouteCount = 0;
        NaviContext.getInstance().routeResultType = RouteResultType.NORMAL;
        // The current guide unit and vehicle type are pushed to the native layer once each route
        // result is processed.
        NaviJniManager.setGuideUnitJni(NaviSettings.guideUnit);
        NaviJniManager.setVehicleTypeJni(NaviContext.getInstance().vehicleInfo.getType());
    }

    /**
     * Returns false only when a single result is empty or is an 8-byte error frame. In both cases
     * the callback, if set, is told first.
     */
    public final boolean parseOfflineIsaResult(List<String> listResult, HandlerInfo handlerInfo)
    {
        // Only a single-entry list is inspected. An empty list or one with several entries returns
        // true without any check.
        if(listResult.size() == 1)
        {
            String resultStr = ListUtils.getItem(listResult, 0);
            if(resultStr == null || resultStr.isEmpty())
            {
                NaviLog.w("RoutePlanHandler", "requestOfflineISAExceptProcess result fail");
                if(callback != null)
                {
                    // An empty or null result string is reported with error code 20304, and the
                    // ISA result code is left as it is.
                    handlerInfo.setErrorCode(20304);
                    ((RouteManager.RouteCallbackImpl) callback).onIsaRequestFailed(handlerInfo);
                }
                return false;
            }
            // ISO_8859_1 maps each char in 0..255 to exactly one byte, so the byte length equals
            // the string length and the byte values come back unchanged.
            byte[] data = resultStr.getBytes(StandardCharsets.ISO_8859_1);
            // 8字节的错误结果：前4字节为校验码，后4字节为错误码
            if(data.length == 8)
            {
                int checkCode = MemInfoCache.readInt(data, 0);
                if(checkCode == 20170822)
                {
                    int errorType = MemInfoCache.readInt(data, 4);
                    if(errorType != 1)
                    {
                        if(callback != null)
                        {
                            handlerInfo.setErrorCode(errorType);
                            ((RouteManager.RouteCallbackImpl) callback).onIsaRequestFailed(handlerInfo);
                        }
                        // The failed code is also stored on the ISA data so later readers can see
                        // why the request failed.
                        NaviContext.getInstance().isaData.resultCode = errorType;
                        return false;
                    }
                }
            }
        }
        return true;
    }
}

package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.util.Pair;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.RouteRecommendInfo;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;
import com.huawei.navi.navibase.service.model.CruiseMatchInfo;
import com.huawei.navi.navibase.service.network.model.NaviCruiseRequestVO;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 算路和刷新道路环境的task管理
 *
 */
public final class RoutePlanHandler {
    /**
     * TAG
     *
     * @typename String
     */
    private static final String TAG = "RoutePlanHandler";

    /**
     * lock
     *
     * @typename Object
     */
    public final Object lock = new Object();

    /**
     * ReentrantReadWriteLock
     */
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    /**
     * RouteCallback
     *
     * @typename NaviCallback
     */
    public NaviCallback callback;

    /**
     * 当前guidanceSession
     *
     * @typename GuidanceSession
     */
    public GuidanceSession guidanceSession = null;

    /**
     * 离线路线算路返回数据
     *
     * @typename RouteOfflineResult
     */
    public RouteOfflineResult dataHolder = new RouteOfflineResult();

    /**
     * 场景类型
     *
     * @typename int
     */
    public int sceneType = 0;

    /**
     * Holder-class singleton: INSTANCE is built on the first access to Holder, and the
     * class-initialisation rules make that thread-safe without any explicit locking.
     */
    public static final class Holder {
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }

    /**
     * 巡航算路的使用
     *
     * @param info 当前巡航匹配成功的信息
     * @param matchLink 当前匹配状态
     * @return boolean
     */
    public final boolean reCalculateCruiseRoute(CruiseMatchInfo info, boolean matchLink) {
        // Returns true when a request was sent or one is already in flight. Returns false only for
        // null info or a missing routeQuery, and in those cases routePlanning and guideStatus are
        // left unchanged.
        NaviLog.i(TAG, "reCalculateCruiseRoute inner.");
        synchronized (lock) {
            // Checked and set under lock, so two concurrent callers cannot both start a cruise
            // request.
            if (NaviContext.get().routePlanning) {
                NaviLog.i(TAG, "reCalculateCruiseRoute route is planning");
                return true;
            } else if (info == null) {
                NaviLog.i(TAG, "reCalculateCruiseRoute info error");
                return false;
            }
            if (NaviContext.get().routeQuery == null) {
                NaviLog.e(TAG, "reCalculateCruiseRoute getRouteQuery fail!");
                return false;
            }
            // Set before sending so that later calls return early until routePlanning is cleared
            // again.
            NaviContext.get().routePlanning = true;

            NaviContext.get().guideStatus = GuideStatus.GUIDING_PAUSED_FOR_RECALC;
            // Built from millis and thread id, e.g. "123456_7". Response callbacks compare their
            // handler's task id against IsaTaskState, so any reply carrying an older id is
            // dropped.
            String taskID = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            NaviLog.i(TAG, "reCalculateCruiseRoute ID: " + taskID);
            HandlerInfo handler = new HandlerInfo();
            handler.setTaskId(taskID);

            IsaTaskState.INSTANCE.setTaskId(taskID);

            NaviCruiseRequestVO naviCruiseRequestVO = new NaviCruiseRequestVO();
            // Scene 7 is used when ConfigFlags.newScene is set, otherwise 2.
            sceneType = ConfigFlags.newScene ? 7 : 2;

            List<Location> locations = NaviContext.get().getCurrentLocations();

            // Fill data, origin matched Link ID and Direction.
            if (matchLink) {
                // The origin link is sent only when matchLink is true and a direction is known. A
                // direction of -1 leaves both link fields unset.
                if (info.getOriginLinkDirect() != -1) {
                    naviCruiseRequestVO.setOriginLinkID(info.getMatchBranchLinkID());
                    naviCruiseRequestVO.setOriginLinkDirect(info.getOriginLinkDirect());
                }
            }

            naviCruiseRequestVO.setOriginPoints(buildOriginPoints(locations));
            String requestID = RequestIdUtil.create("NaviCruiseRoute");
            naviCruiseRequestVO.setRequestId(requestID);
            handler.setRequestId(requestID);
            naviCruiseRequestVO.setHandlerInfo(handler);

            // cruise algorithm need
            fillCruiseRequest(naviCruiseRequestVO);
            NaviLog.i(TAG, "reCalculateCruiseRoute requestId = " + naviCruiseRequestVO.getRequestId());

            IsaTaskState.INSTANCE.setTaskId(taskID);
            CruiseRouteSender.Holder.INSTANCE.send(naviCruiseRequestVO);
        }
        return true;
    }

    /**
     * Fails on a load failure, on a missing or unreadable route status, or on any status other
     * than 1. returnCode stays 0 when there is no JSON or no "status" key. callback must be a
     * DwcNavigator.RouteCallbackAdapter or the cast throws. handlerInfo must be non-null whenever
     * callback is set.
     */
    public final boolean checkOfflineRouteStatus(List<String> datas, HandlerInfo handlerInfo) {
        boolean isSuccess = dataHolder.loadRouteData(datas);

        int returnCode = 0;
        JSONObject json = dataHolder.routeInfoJson;
        if (json != null) {
            try {
                // 获取错误码
                returnCode = json.getInt("status");
            } catch (JSONException exception) {
                NaviLog.e("RouteGuideOfflineData", "getDescErrorCode error: " + exception.getMessage());
            } catch (RuntimeException runtimeException) {
                ExceptionLogger.log(runtimeException, new StringBuilder("getDescErrorCode RuntimeException: "),
                        "RouteGuideOfflineData");
            }
        }

        NaviLog.i(TAG, "offline data version: " + dataHolder.getDataVersion() + " sdk version: " + "6.13.0.300");
        if (!isSuccess) {
            if (callback != null) {
                handlerInfo.setErrorCode(returnCode);
                ((DwcNavigator.RouteCallbackAdapter) callback).onCalcRouteFailure(handlerInfo);
            }
            // Recorded even when no callback is registered.
            NaviContext.get().routeResult.errorCode = returnCode; // 更新报错码
            ValueLogger.log("Offline ErrorCode 1 is : ", returnCode, TAG);
            return false;
        }

        json = dataHolder.routeInfoJson;
        if (json != null) {
            try {
                // 获取导航状态成功值(1为成功)
                int navigation = json.getInt(OfflineResultKey.ROUTE_STATUS.getName());
                if (navigation == 1) { // 规定1为成功
                    return true;
                }
            } catch (JSONException exception) {
                NaviLog.e("RouteGuideOfflineData", "isRouteSuccess error: " + exception.getMessage());
            } catch (RuntimeException runtimeException) {
                ExceptionLogger.log(runtimeException, new StringBuilder("isRouteSuccess RuntimeException: "),
                        "RouteGuideOfflineData");
            }
        }

        if (callback != null) {
            handlerInfo.setErrorCode(returnCode);
            ((DwcNavigator.RouteCallbackAdapter) callback).onCalcRouteFailure(handlerInfo);
        }
        NaviContext.get().routeResult.errorCode = returnCode; // 更新报错码
        ValueLogger.log("Offline ErrorCode 2 is : ", returnCode, TAG);
        return false;
    }

    // 推荐算路对象
    public final void recommendBetterAvoidRoute(HandlerInfo handlerInfo) {
        // Null or empty typeNames means nothing to recommend.
        if (handlerInfo == null || handlerInfo.getTypeNames() == null || handlerInfo.getTypeNames().isEmpty()) {
            return;
        }
        HashMap<Integer, MapNaviPath> paths = NaviContext.get().getPaths();
        if (paths == null) {
            return;
        }

        // Only the first non-selected, non-null path in HashMap iteration order is examined. That
        // order is not defined. If that path matches no requested type, the method returns without
        // looking at the remaining paths.
        for (Map.Entry<Integer, MapNaviPath> path : paths.entrySet()) {
            if (path.getKey() == NaviContext.get().selectedPathIndex) {
                continue;
            }

            MapNaviPath selected = path.getValue();
            if (selected == null) {
                continue;
            }

            String typeName = "";
            Integer type = null;
            // 做类型校验
            for (Pair<Integer, String> pair : handlerInfo.getTypeNames()) {
                if (pair.first == 0 && selected.isAvoidJam()) {
                    type = 4;
                    typeName = pair.second;
                    NaviLog.i(TAG, "recommendBetterAvoidRoute recommend jam");
                    break;
                } else if (pair.first == 1 && selected.isAvoidClosed()) {
                    type = 5;
                    typeName = pair.second;
                    NaviLog.i(TAG, "recommendBetterAvoidRoute recommend closed");
                    break;
                }
            }

            if (type == null) {
                NaviLog.i(TAG, "recommendBetterAvoidRoute no recommend: " + handlerInfo.getTypeNames());
                return;
            }

            Set<String> linkIds = new HashSet<>();
            Optional.ofNullable(selected)
                    .map(MapNaviPath::getAllLinks)
                    .ifPresent(list -> list.forEach(link -> linkIds.add(link.getHwId())));

            RouteRecommendInfo recommendInfo = new RouteRecommendInfo(path.getKey(), type, linkIds, typeName);
            CallbackDispatcher.getInstance().dispatch(CallbackIds.CALLBACK_ID_ONRECOMMENDBETTERROUTE, recommendInfo);
            // At most one recommendation is dispatched per call.
            return;
        }
    }

    /**
     * requestAvoidRoutesCallback
     *
     * @param byteDescData byte[]
     */
    public final void requestAvoidRoutesCallback(byte[] byteDescData, HandlerInfo handlerInfo) {
        // Guidance was paused for the recalculation, so every early exit dispatches and reports
        // RESUME to restart it. guidanceSession must be non-null here.
        try (PerfTrace trace = new PerfTrace("requestAvoidRoutesCallback")) {
            if (byteDescData == null || handlerInfo == null) {
                NaviLog.w(TAG, "requestAvoidRoutesCallback get null");
                guidanceSession.dispatch(GuideAction.RESUME);
                guidanceSession.report(GuideAction.RESUME);
                return;
            }
            // 解析Data信息,保证Desc数据的格式正确
            try (PerfTrace perfTrace = new PerfTrace("requestAvoidRoutesCallback parseFromDesc")) {
                boolean taskInvalid = !Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                // isAvoidRoute is false, so a failed header also fires onCalcRouteFailure on the
                // callback.
                if (taskInvalid || !checkResultHeader(byteDescData, handlerInfo, false)) {
                    NaviLog.w(TAG, "when requestExceptProcess taskInvalid : " + taskInvalid);
                    guidanceSession.dispatch(GuideAction.RESUME);
                    guidanceSession.report(GuideAction.RESUME);
                    return;
                }

                if (!NaviContext.get().routeDesc.parse(byteDescData) || !NaviContext.get().routeDesc.isValid()) {
                    // 判断Data是否解析成功且有效
                    NaviLog.w(TAG, "ParserDataErrorCode=" + NaviContext.get().routeDesc.getErrorCode());
                    guidanceSession.dispatch(GuideAction.RESUME);
                    guidanceSession.report(GuideAction.RESUME);
                    return;
                }
            }
            long startTimestamp = System.currentTimeMillis();// 记录测试时间
            try {
                // 重规划，没有算路Request，直接解析Desc数据
                NaviContext.get().routeResult.storeRoutes(NaviContext.get().routeDesc);
                RouteCalcHelper.beginCalc();
                NaviContext.get().applyRouteResult();
                RouteCalcHelper.endCalc();
                RouteCalcHelper.finishCalc();
                CallbackDispatcher.getInstance().dispatch(CallbackIds.CALLBACK_ID_ONCALCULATEBACKUPROUTES);

                // Runs after the backup-routes callback, so listeners see the new paths before any
                // recommendation.
                recommendBetterAvoidRoute(handlerInfo);
            } finally {
                NaviLog.i("CostUtil", "requestAvoidRoutesCallback parser desc data (" + (System.currentTimeMillis() - startTimestamp) + "ms)");
            }
        }
    }

    public final void requestRouteEndCallback(HandlerInfo handlerInfo, int size) {
        if (callback == null) {
            return;
        }
        ValueLogger.log("requestRouteEndCallback entry requestEndAccept paths size : ", size, TAG);
        // An empty result is reported as failure with code 20309.
        if (size <= 0) {
            handlerInfo.setErrorCode(20309);
            ((DwcNavigator.RouteCallbackAdapter) callback).onCalcRouteFailure(handlerInfo);
            return;
        }

        // Indices of all returned paths, e.g. size 3 gives {0, 1, 2}.
        int[] index = new int[size];
        for (int i = 0; i < size; i++) {
            index[i] = i;
        }

        NaviLog.i(TAG, "requestRouteEndCallback entry requestDescEndAccept onCalcRouteSuccess");
        // 此处调用RouteCallback的onCalcRouteSuccess表示算路成功
        ((DwcNavigator.RouteCallbackAdapter) callback).onCalcRouteSuccess(index, handlerInfo);
    }

    /**
     * Same rules as checkOfflineRouteStatus, but applied to the ISA data. Failures go to
     * onIsaRouteFailure and isaResult.errorCode. version stays "" when the key is absent.
     */
    public final boolean checkIsaRouteStatus(List<String> datas, HandlerInfo handlerInfo) {
        boolean isSuccess = dataHolder.loadIsaData(datas);
        int returnCode = 0;

        // 获取错误码
        JSONObject json = dataHolder.isaJson;
        if (json != null) {
            try {
                returnCode = json.getInt("status");
            } catch (JSONException exception) {
                NaviLog.e("RouteGuideOfflineData", "getDescErrorCode error: " + exception.getMessage());
            } catch (RuntimeException runtimeException) {
                ExceptionLogger.log(runtimeException, new StringBuilder("getDescErrorCode RuntimeException: "),
                        "RouteGuideOfflineData");
            }
        }
        String version = "";
        json = dataHolder.isaJson;
        if (json != null) {
            try {
                version = json.getString(OfflineResultKey.ROUTE_STATUS_DATAVERSION.getName());
            } catch (JSONException exception) {
                NaviLog.e("RouteGuideOfflineData", "getISADataVersion error: " + exception.getMessage());
            } catch (RuntimeException runtimeException) {
                ExceptionLogger.log(runtimeException, new StringBuilder("getISADataVersion RuntimeException: "),
                        "RouteGuideOfflineData");
            }
        }
        NaviLog.i(TAG, "offline ISA data version: " + version + " sdk version: " + "6.13.0.300");

        if (!isSuccess) {
            if (callback != null) {
                handlerInfo.setErrorCode(returnCode);
                ((DwcNavigator.RouteCallbackAdapter) callback).onIsaRouteFailure(handlerInfo);
            }
            NaviContext.get().isaResult.errorCode = returnCode; // 更新报错码
            ValueLogger.log("Offline ISA ErrorCode 1 is : ", returnCode, TAG);
            return false;
        }

        json = dataHolder.isaJson;
        if (json != null) {
            try {
                // 获取导航状态成功值(1为成功)
                int navigation = json.getInt(OfflineResultKey.ROUTE_STATUS.getName());
                if (navigation == 1) { // 规定1为成功
                    return true;
                }
            } catch (JSONException exception) {
                NaviLog.e("RouteGuideOfflineData", "isIsaRouteSuccess error: " + exception.getMessage());
            } catch (RuntimeException runtimeException) {
                ExceptionLogger.log(runtimeException, new StringBuilder("isIsaRouteSuccess RuntimeException: "),
                        "RouteGuideOfflineData");
            }
        }

        if (callback != null) {
            handlerInfo.setErrorCode(returnCode);
            ((DwcNavigator.RouteCallbackAdapter) callback).onIsaRouteFailure(handlerInfo);
        }
        NaviContext.get().isaResult.errorCode = returnCode; // 更新报错码
        ValueLogger.log("Offline ISA ErrorCode 2 is : ", returnCode, TAG);
        return false;
    }

    public final void requestRouteDescInit(byte[] resultBytes) {
        if (resultBytes == null) {
            return;
        }
        NaviLog.i(TAG, "requestRouteDescInit request end write lock");
        // Held for the whole parse so that readers never see routeDesc half-written. The finally
        // block releases it on the early return, on a caught OutOfMemoryError and on a caught
        // RuntimeException.
        rwLock.writeLock().lock();
        try {
            // 解析result信息
            if (!NaviContext.get().routeDesc.parse(resultBytes)) {
                return;
            }

            // When checkVersion returns 1 the raw buffer is dropped to free memory once parsing is
            // done.
            if (NaviContext.get().routeResult.checkVersion(NaviContext.get().routeDesc) == 1) {
                // 释放原始数据
                NaviContext.get().routeDesc.rawBytes = null;
            }
        } catch (OutOfMemoryError error) {
            NaviLog.e(TAG, "requestRouteDescInit out of memory: " + error.getMessage());
        } catch (RuntimeException exception) {
            NaviLog.e(TAG, "requestRouteDescInit RuntimeException: " + exception.getMessage());
        } finally {
            NaviLog.i(TAG, "requestRouteDescInit request end write unlock");
            rwLock.writeLock().unlock();
        }
    }

    /**
     * The task id is re-checked before every stage because a newer reCalculateCruiseRoute can
     * replace it while this callback runs. A stale task stops silently at whichever stage notices.
     * Unlike the avoid-route path, nothing resumes guidance here.
     */
    public final void requestRouteCruiseCallback(byte[] byteDescData, HandlerInfo handlerInfo) {
        try (PerfTrace trace = new PerfTrace("requestRouteCruiseCallback")) {
            if (byteDescData == null || handlerInfo == null) {
                NaviLog.w(TAG, "requestRouteCruiseCallback get null");
                return;
            }

            long startTimestamp = System.currentTimeMillis();// 记录测试时间
            try {
                // 解析Data信息
                boolean taskInvalid = !Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                if (taskInvalid || !checkResultHeader(byteDescData, handlerInfo, false)) {
                    NaviLog.w(TAG, "when requestExceptProcess taskInvalid : " + taskInvalid);
                    return;
                }
            } finally {
                NaviLog.i("CostUtil", "requestRouteAllCallback requestExceptProcess (" + (System.currentTimeMillis() - startTimestamp) + "ms)");
            }

            long realStartTimestamp = System.currentTimeMillis();// 记录测试时间
            try {
                boolean taskInvalid = !Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                NaviLog.w(TAG, "when requestEndDescParse taskInvalid " + taskInvalid);
                // 分析DescData元数据
                if (taskInvalid || !handleRouteResponse(byteDescData, handlerInfo)) {
                    return;
                }
            } finally {
                NaviLog.i("CostUtil", "requestRouteCruiseCallback requestEndDescParse (" + (System.currentTimeMillis() - realStartTimestamp) + "ms)");
            }

            // 算路完成，停止当前的导航
            if (callback != null) {
                ((DwcNavigator.RouteCallbackAdapter) callback).stopNaviForCruise();
            }

            // Navigation has already been stopped at this point, so a task that goes stale now
            // leaves it stopped without posting any new result.
            long allStartTimestamp = System.currentTimeMillis();// 记录测试时间
            try {
                boolean taskInvalid = !Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                if (taskInvalid) {
                    NaviLog.w(TAG, "before requestEndAllPost task invalid ? " + taskInvalid);
                    return;
                }
                requestEndAllPost(handlerInfo);
            } finally {
                NaviLog.i("CostUtil", "requestRouteCruiseCallback requestEndAllPost (" + (System.currentTimeMillis() - allStartTimestamp) + "ms)");
            }

            long acceptStartTimestamp = System.currentTimeMillis();// 记录测试时间
            try {
                boolean taskInvalid = !Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                if (taskInvalid) {
                    NaviLog.w(TAG, "before when requestEndAccept task invalid ? " + taskInvalid);
                    return;
                }
                requestEndAccept(handlerInfo);
            } finally {
                NaviLog.i("CostUtil", "requestRouteAllCallback requestEndAccept (" + (System.currentTimeMillis() - acceptStartTimestamp) + "ms)");
            }

            RouteResultHolder routeResult = NaviContext.get().routeResult;
            NaviLog.i(TAG, "request driving route service version info,sdk version=61300300" +
                    ",service version=" + routeResult.version +
                    ",data version=" + routeResult.pathInfo +
                    ",route time=" + routeResult.totalDist +
                    ",guide time=" + routeResult.totalTime +
                    ",guide all time=" + routeResult.lightNum);
        }
    }

    /**
     * Only an 8-byte payload is treated as an extension header: an int flag at offset 0 and a
     * status at offset 4. Any other length, or any other flag value, passes as true and is parsed
     * as route data.
     */
    public final boolean checkResultHeader(byte[] descData, HandlerInfo handlerInfo, boolean isAvoidRoute) {
        // 分析扩展头
        if (descData.length == 8) {
            int flag = MemInfoCache.readInt(descData, 0);
            if (flag == 20170822) {
                int status = MemInfoCache.readInt(descData, 4);
                // 状态不为1表示算路失败
                if (status != 1) {
                    // isAvoidRoute suppresses only the failure callback. The error code is still
                    // written to handlerInfo when a callback exists, and is always written to
                    // routeResult.
                    if (callback != null) {
                        handlerInfo.setErrorCode(status);
                        if (!isAvoidRoute) {
                            ((DwcNavigator.RouteCallbackAdapter) callback).onCalcRouteFailure(handlerInfo);
                        }
                    }
                    NaviContext.get().routeResult.errorCode = status; // 更新报错码
                    return false;
                }
            }
        }
        return true;
    }
}

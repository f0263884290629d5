package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Route plan handler.
 */
public final class RoutePlanHandler {
    /**
     * Must be a RoutePlanManager.HandlerCallback, because every use casts it to that type.
     */
    public RoutePlanCallback callback;

    public final Object syncLock = new Object();

    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

    public RoutePlanContext planContext = new RoutePlanContext();

    /**
     * The single instance is created on first access to this holder class.
     */
    public static final class InstanceHolder {
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }

    /**
     * 离线结果回调处理
     *
     * @param handler 处理器实例
     * @param cmd     业务指令int值
     * @param list    离线结果数据
     * @param info    算路时的请求state,带有相关算路参数
     */
    public static void handleOfflineCallback(RoutePlanHandler handler, int cmd, List list, HandlerInfo info) {
        // Unknown commands are ignored. Command 17 leaves both requesting flags untouched.
        switch (cmd) {
            case 16:
                try {
                    long useTimeStart = System.currentTimeMillis();
                    offlineRoute:
                    try {
                        if (list == null || info == null) {
                            NaviLog.e("RoutePlanHandler", "requestRouteOfflineCallback get null");
                            break offlineRoute;
                        }
                        // 1、请求离线算路异常处理
                        long requestExceptStartTime = System.currentTimeMillis();
                        try {
                            // The task id is compared again before every stage, so a task that
                            // stops being current between stages drops its result at the next
                            // check. Any mismatch or failed stage breaks out of the labeled block,
                            // and the outer finally still logs the total time.
                            boolean isSameTask = Objects.equals(info.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                            if (!isSameTask || !handler.requestOfflineExceptProcess(list, info)) {
                                NaviLog.e("RoutePlanHandler",
                                        "when requestOfflineExceptProcess taskInvalid : " + !isSameTask);
                                break offlineRoute;
                            }
                        } finally {
                            NaviLog.i("CostUtil", "requestRouteOfflineCallback requestOfflineExceptProcess" + " ("
                                    + (System.currentTimeMillis() - requestExceptStartTime) + "ms)");
                        }
                        // 2、请求离线解析结束
                        long requestEndTimeStart = System.currentTimeMillis();
                        try {
                            boolean isSameTask = Objects.equals(info.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                            if (!isSameTask || !handler.checkOfflineRouteStatus(list, info)) {
                                NaviLog.e("RoutePlanHandler",
                                        "when requestEndOfflineParse taskInvalid ? " + !isSameTask);
                                break offlineRoute;
                            }
                        } finally {
                            NaviLog.i("CostUtil", "requestRouteOfflineCallback requestEndOfflineParse" + " ("
                                    + (System.currentTimeMillis() - requestEndTimeStart) + "ms)");
                        }
                        // Listeners learn of the parsed route (and of a recalculation first)
                        // before point post-processing runs. A later stage can still abort after
                        // they were notified.
                        if (handler.callback != null) {
                            if (info.isRecalRoute()) {
                                ((RoutePlanManager.HandlerCallback) handler.callback).onRecalculateRoute();
                            }
                            ((RoutePlanManager.HandlerCallback) handler.callback).onRouteParsed();
                        }
                        // 3、请求离线点后处理
                        long requestPostRecogTime = System.currentTimeMillis();
                        try {
                            boolean isSameTask = Objects.equals(info.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                            if (!isSameTask || !handler.planOfflineRoute(info)) {
                                NaviLog.e("RoutePlanHandler",
                                        "before requestEndOfflinePost task invalid " + !isSameTask);
                                break offlineRoute;
                            }
                        } finally {
                            NaviLog.i("CostUtil", "requestRouteOfflineCallback requestEndOfflinePost" + " ("
                                    + (System.currentTimeMillis() - requestPostRecogTime) + "ms)");
                        }
                        // 4、再次对比taskId
                        long onRoutePlanEndTimeStart = System.currentTimeMillis();
                        try {
                            boolean isSameTask = Objects.equals(info.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                            if (!isSameTask) {
                                NaviLog.e("RoutePlanHandler",
                                        "before when requestOfflineEndAccept task invalid ? " + !isSameTask);
                                break offlineRoute;
                            }
                            handler.handleOfflineRouteCallback(info);
                        } finally {
                            NaviLog.i("CostUtil", "requestRouteOfflineCallback requestOfflineEndAccept" + " ("
                                    + (System.currentTimeMillis() - onRoutePlanEndTimeStart) + "ms)");
                        }
                        // 5、打印离线版本信息
                        RouteResultHolder resultHolder = NaviEngine.getInstance().routeResultHolder;
                        NaviLog.i("RoutePlanHandler",
                                "request offline route engine version info,sdk version=61300300,data version="
                                + resultHolder.pathInfo + ",display eta=" + resultHolder.displayEta);
                    } finally {
                        NaviLog.i("CostUtil", "requestRouteOfflineCallback" + " ("
                                + (System.currentTimeMillis() - useTimeStart) + "ms)");
                    }
                } catch (OutOfMemoryError e) {
                    NaviLog.e("RoutePlanHandler",
                            LogBuilder.create("requestRouteOfflineCallback out of memory: ").append(e.getMessage())
                                    .toString());
                    // After an out-of-memory failure the listener is told only when both the
                    // callback and the request info exist.
                    if (handler.callback != null && info != null) {
                        info.setErrorCode(20306);
                        ((RoutePlanManager.HandlerCallback) handler.callback).onRoutePlanFailure(info);
                    }
                }
                // Reached after a normal finish, after any break out of offlineRoute, and after an
                // OutOfMemoryError, so each of these clears the requesting flag.
                NaviEngine.getInstance().routeRequesting = false;
                break;
            case 17:
                handler.requestOfflineCruiseCallback(list, info);
                break;
            // The ISA requesting flag is cleared only after the ISA callback returns normally.
            case 19:
                handler.handleOfflineIsaCallback(list, info);
                NaviEngine.getInstance().isaRequesting = false;
                break;
            default:
                break;
        }
    }

    /**
     * 将当前路线的数据设置到引擎
     *
     * @return 是否设置成功
     */
    public final boolean initDescGuideJniData() {
        MapNaviPath path = NaviEngine.getInstance().getCurrentPath();
        if (path == null) {
            NaviLog.e("RoutePlanHandler", "initDescGuideJniData error path null ");
            return false;
        }
        // Buffers are pushed in a fixed order: route, guide points, branches, shapes. A failure
        // midway returns false, and the buffers already pushed stay in the engine. The timer is
        // closed on every exit, including early returns.
        try (CostTimer costTimer = new CostTimer("initDescGuideJniData all cost")) {
            long routeStartTime = System.currentTimeMillis();
            try {
                // An empty cached buffer means it was never built. A built one is stored on the
                // path only after the engine accepted it, so a rejected buffer is rebuilt on the
                // next call.
                boolean hasRouteBuf = path.getRouteBuf().length > 0;
                byte[] routeBuf = hasRouteBuf ? path.getRouteBuf() : path.toRouteBuf();
                // A zero return from the engine is treated as a rejected route buffer.
                if (routeBuf.length <= 0 || NaviJniManager.setRoutePlanResultJni(routeBuf) == 0) {
                    NaviLog.e("RoutePlanHandler", "initJniData result to routebuf error " + routeBuf.length);
                    return false;
                }
                NaviLog.i("RoutePlanHandler", "initJniData routebuf length : " + routeBuf.length);
                if (!hasRouteBuf) {
                    path.setRouteBuf(routeBuf);
                }
            } finally {
                NaviLog.i("CostUtil", "initDescGuideJniData setRoutePlanResultJni cost ("
                        + (System.currentTimeMillis() - routeStartTime) + "ms)");
            }
            long pointStartTime = System.currentTimeMillis();
            try {
                boolean hasPointBuf = path.getPointBuf().length > 0;
                byte[] pointBuf = hasPointBuf ? path.getPointBuf() : path.toPointBuf();
                // Intersections are refreshed before the length check, so this also runs when the
                // point buffer turns out empty.
                path.updatePathIntersections();
                if (pointBuf.length <= 0) {
                    NaviLog.e("RoutePlanHandler", "initJniData result to guidepointbuf error");
                    return false;
                }
                NaviLog.i("RoutePlanHandler", "naviProtocol.toGuidePointBuf() gpBuf length : " + pointBuf.length);
                NaviJniManager.setGuidePointInfoJniV2(pointBuf);
                if (!hasPointBuf) {
                    path.setPointBuf(pointBuf);
                }
            } finally {
                NaviLog.i("CostUtil", "initDescGuideJniData setGuidePointInfoJniV2 cost ("
                        + (System.currentTimeMillis() - pointStartTime) + "ms)");
            }
            long branchStartTime = System.currentTimeMillis();
            try {
                boolean hasBranchBuf = path.getBranchBuf().length > 0;
                byte[] branchBuf = hasBranchBuf ? path.getBranchBuf() : path.toBranchBuf();
                if (branchBuf.length <= 0) {
                    NaviLog.e("RoutePlanHandler", "initJniData result to branchBuf error");
                    return false;
                }
                NaviLog.i("RoutePlanHandler", "naviProtocol.toBranchBuf() brBuf length : " + branchBuf.length);
                NaviJniManager.setRoutePlanBranchInfoJni(branchBuf);
                if (!hasBranchBuf) {
                    path.setBranchBuf(branchBuf);
                }
            } finally {
                NaviLog.i("CostUtil", "initDescGuideJniData setRoutePlanBranchInfoJni cost ("
                        + (System.currentTimeMillis() - branchStartTime) + "ms)");
            }
            long shapesStartTime = System.currentTimeMillis();
            try {
                boolean hasShapesBuf = path.getShapesBuf().length > 0;
                // With no cached shapes, the coordinate buffer is used as is, unlike the other
                // stages, which convert the path.
                byte[] shapesBuf = hasShapesBuf ? path.getShapesBuf() : path.getCrdBuf();
                if (shapesBuf.length <= 0) {
                    NaviLog.e("RoutePlanHandler", "initJniData result to crdBuf error");
                    return false;
                }
                NaviJniManager.setPathShapePointsJni(shapesBuf);
                if (!hasShapesBuf) {
                    path.setShapesBuf(shapesBuf);
                }
            } finally {
                NaviLog.i("CostUtil", "initDescGuideJniData setPathShapePointsJni cost ("
                        + (System.currentTimeMillis() - shapesStartTime) + "ms)");
            }
        } catch (OutOfMemoryError e) {
            NaviLog.e("RoutePlanHandler",
                    LogBuilder.create("initJniData out of memory: ").append(e.getMessage()).toString());
            return false;
        }
        NaviEngine engine = NaviEngine.getInstance();
        // A fresh guide info cache is created only after all four buffers were accepted.
        engine.guideInfoCache = new GuideInfoCache();
        return true;
    }
}

package com.huawei.hms.navi.navisdk;
import android.os.SystemClock;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class RoutePlanHandler
{
    public RouteCallback callback;
    public NaviBroadInfo broadInfo = null;
    public final Object lock = new Object();
    public final Object routeLock = new Object();
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public RouteOfflineResult dataHolder = new RouteOfflineResult();

    /**
     * The instance is created when INSTANCE is first read, and JVM class initialization makes that
     * creation happen once across threads.
     */
    public static final class InstanceHolder
    {
        public static final RoutePlanHandler INSTANCE;
        
        static {
            INSTANCE = new RoutePlanHandler();
        }
    }

    /**
     * Every code clears routeRequesting after its handler returns, including codes that match no
     * case. The flag is not cleared if a handler throws, because the reset is not in a finally
     * block.
     */
    public static void dispatchRouteCallback(final RoutePlanHandler handler, final int n, final byte[] array, final HandlerInfo handlerInfo) {
        switch (n) {
            case 8:
            case 11:
                handler.requestRouteDescCallback(array, handlerInfo);
                break;
            case 9:
                handler.handleRouteGuide(array, handlerInfo);
                break;
            case 19:        
                handler.handleIsaRouteCallback(array, handlerInfo);
                break;
            case 10:
            case 13:
                handler.requestRouteAll(array, handlerInfo);
                break;
            case 17:
                handler.requestRouteCruiseCallback(array, handlerInfo);
                break;
            case 18:
                handler.requestAvoidRoutesCallback(array, handlerInfo);
                break;
            default:
                break;
        }
        NaviContext.getInstance().routeRequesting = false;
    }

    /**
     * Runs for codes 8 and 11. Each stage is timed separately, and the total time is logged even
     * on early return.
     */
    private void requestRouteDescCallback(final byte[] array, final HandlerInfo handlerInfo) {
        long n = System.currentTimeMillis();
        try {
            if (array == null || handlerInfo == null) {
                NaviLog.w("RoutePlanHandler", "requestRouteEndCallback get null");
                return;
            }
            long n2 = System.currentTimeMillis();
            try {
                // The task id is checked again before each stage. A result whose task id no longer
                // matches IsaTaskState stops at that stage. The logged flag is true for a task
                // mismatch and false when the header check or parse failed.
                final boolean equals = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                final boolean b = !equals;
                if (!equals || !this.checkResultHeader(array, handlerInfo, false)) {
                    NaviLog.w("RoutePlanHandler", "when requestExceptProcess taskInvalid : " + b);
                    VehicleUtil.reportRouteFailure(NaviContext.getInstance().vehicleType, NaviContext.getInstance().guideData.status, "when requestExceptProcess taskInvalid : " + b + "or network error", handlerInfo.getRequestId());
                    return;
                }
            }
            finally {
                NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback requestExceptProcess" + " (" + (System.currentTimeMillis() - n2) + "ms)");
            }
            final long n3 = System.currentTimeMillis();
            try {
                final boolean equals = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                final boolean b = !equals;
                if (!equals || !this.handleRouteResponse(array, handlerInfo)) {
                    NaviLog.w("RoutePlanHandler", "when requestEndParse taskInvalid ? " + b);
                    VehicleUtil.reportRouteFailure(NaviContext.getInstance().vehicleType, NaviContext.getInstance().guideData.status, "when requestEndDescParse taskInvalid : " + b + "or parse error", handlerInfo.getRequestId());
                    return;
                }
            }
            finally {
                NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback requestEndDescParse" + " (" + (System.currentTimeMillis() - n3) + "ms)");
            }
            // Set when the end callback has already gone out with the route request's error code.
            // It makes the end callback go out once: either here with that code, or later with the
            // guide data's code. When set, the later step only resets the broadcast mode to 0.
            boolean b2 = false;
            // Favorite requests that carry a favorite param skip this early error path even when
            // the error code is nonzero.
            if (NaviContext.getInstance().routeRequest.getErrorCode() != 0 && (RoutePlanOptSrc.FAVORITE != handlerInfo.getRoutePlanOptSrc() || handlerInfo.getRoutingRequestFavoriteParam() == null)) {
                final long n4 = System.currentTimeMillis();
                try {
                    final boolean equals = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                    final boolean b = !equals;
                    // Unlike the other stages, a stale task here returns without reporting a route
                    // failure.
                    if (!equals) {
                        NaviLog.w("RoutePlanHandler", "before when requestEndAccept task invalid ? " + b);
                        return;
                    }
                    else {
                        handlerInfo.setReportTime(SystemClock.elapsedRealtime());
                        handlerInfo.setReportHA(false);
                        this.requestRouteEndCallback(handlerInfo, NaviContext.getInstance().routeRequest.getErrorCode());
                        b2 = true;
                    }
                }
                finally {
                    NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback 1 requestEndDesAccept" + " (" + (System.currentTimeMillis() - n4) + "ms)");
                }
            }
            // onRouteParsed fires before the task id is checked again for posting, so it can fire
            // for a result that is then dropped.
            if (this.callback != null) {
                ((RouteCallbackAdapter)this.callback).onRouteParsed();
            }
            final long n5 = System.currentTimeMillis();
            try {
                final boolean equals = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                final boolean b = !equals;
                if (!equals) {
                    NaviLog.w("RoutePlanHandler", "before requestEndDescPost task invalid " + b);
                    VehicleUtil.reportRouteFailure(NaviContext.getInstance().vehicleType, NaviContext.getInstance().guideData.status, "when requestEndDescPost taskInvalid : " + b, handlerInfo.getRequestId());
                    return;
                }
                this.postRouteDesc(handlerInfo);
            }
            finally {
                NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback requestEndDescPost" + " (" + (System.currentTimeMillis() - n5) + "ms)");
            }
            if (!b2) {
                final long n6 = System.currentTimeMillis();
                try {
                    final boolean equals = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                    final boolean b = !equals;
                    if (!equals) {
                        NaviLog.w("RoutePlanHandler", "before when requestEndAccept task invalid ? " + b);
                        return;
                    }
                    this.requestRouteEndCallback(handlerInfo, NaviContext.getInstance().guideData.getErrorCode());
                }
                finally {
                    NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback 2 requestEndDesAccept" + " (" + (System.currentTimeMillis() - n6) + "ms)");
                }
            }
            else {
                BroadcastModeManager.getInstance().setMode(0);
            }
            final GuideDataHolder m = NaviContext.getInstance().guideData;
            NaviLog.i("RoutePlanHandler", "request driving route service version info,sdk version=" + 61300300 + ",service version=" + m.serviceVersion + ",data version=" + m.dataVersion + ",route time=" + m.routeTime + ",guide time=" + m.guideTime + ",guide all time=" + m.guideAllTime + ",display eta=" + m.displayEta);
        }
        finally {
            NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback" + " (" + (System.currentTimeMillis() - n) + "ms)");
        }
    }

    /**
     * Also called from requestRouteDescCallback after the task id check.
     */
    public final void postRouteDesc(final HandlerInfo handlerInfo) {
        long n = System.currentTimeMillis();
        try {
            // A result of 1 counts as success. Any other value is passed to onRouteError, but the
            // state updates below still run. The callback must be a RouteCallbackAdapter or the
            // cast throws.
            final int c = NaviContext.getInstance().guideData.checkResult(NaviContext.getInstance().routeRequest);
            if (c != 1 && this.callback != null) {
                handlerInfo.setErrorCode(c);
                ((RouteCallbackAdapter)this.callback).onRouteError(handlerInfo);
            }
        }
        finally {
            NaviLog.i("CostUtil", "requestEndDescPost" + " (" + (System.currentTimeMillis() - n) + "ms)");
        }
        NaviContext.getInstance().guideData.status = 1;
        this.updateRoutingTip(handlerInfo);
        NaviContext.getInstance().routeState = 0;
        NaviContext.getInstance().routeResultType = RouteResultType.NORMAL;
        // The route state is broadcast only while driving online, with no guidance running and
        // guidance not locked.
        if (NaviContext.getInstance().vehicleType == VehicleType.DRIVING && !ConfigFlags.offlineMode && NaviContext.getInstance().guideStatus == GuideStatus.NO_GUIDE && !NaviContext.getInstance().guideLocked) {
            ListUtils.notifyRouteState(NaviContext.getInstance().routeState);
        }
        NaviJniManager.setGuideUnitJni(ConfigFlags.guideUnit);
        NaviJniManager.setVehicleTypeJni(NaviContext.getInstance().vehicleType.getType());
        // The request param is cleared last, after the JNI guide unit and vehicle type are set.
        NaviContext.getInstance().routeRequest.requestParam = null;
    }

    /**
     * Returns false when there is no current path, when any buffer is empty, or when memory runs
     * out.
     */
    public final boolean initOfflineIsaData() {
        MapNaviPath path = NaviContext.getInstance().getCurrentPath();
        if (path == null) {
            NaviLog.e("RoutePlanHandler", "initOfflineISAJniData error path null ");
            return false;
        }
        // The buffers go to JNI in a fixed order: route, guide points, branches, shape points. An
        // empty buffer at any stage returns false, but the stages already pushed stay set. Each
        // finally block logs its cost even on early return.
        try (final PerfTrace perfTrace = new PerfTrace("initOfflineISAJniData all cost")) {
            long to_routbuf_start_time = System.currentTimeMillis();
            try  {
                final boolean b = path.getRouteBuf().length > 0;
                // A cached route buffer is reused. Otherwise the path is converted, and the result
                // is stored back below so later calls skip the conversion.
                final byte[] array2 = b ? path.getRouteBuf() : path.toRouteBuf();
                // A return of 0 from setRoutePlanResultJni counts as failure, the same as an empty
                // buffer.
                if (array2.length > 0 && NaviJniManager.setRoutePlanResultJni(array2) != 0) {
                    NaviLog.i("RoutePlanHandler", "initOfflineISAJniData routebuf length : " + array2.length);
                    if (!b) {
                        path.setRouteBuf(array2);
                    }
                } else {
                    NaviLog.e("RoutePlanHandler", "initOfflineISAJniData to routebuf error " + array2.length);
                    return false;
                }
            }
            finally {
                NaviLog.i("CostUtil", "initOfflineISAJniData setRoutePlanResultJni cost (" + (System.currentTimeMillis() - to_routbuf_start_time) + "ms)");
            }
            long set_routeplan_start_time = System.currentTimeMillis();
            try  {
                final byte[] e = this.dataHolder.toGuidePointBuf();
                if (e.length > 0) {
                    NaviLog.i("RoutePlanHandler", "naviSDKOffline.toPointBuf() gpBuf length : " + e.length);
                    NaviJniManager.setGuidePointInfoJniV2(e);
                } else {
                    NaviLog.e("RoutePlanHandler", "initOfflineJniData result to guidepointbuf error " + e.length);
                    return false;
                }
            }
            finally {
                NaviLog.i("CostUtil", "initOfflineISAJniData setGuidePointInfoJniV2 cost ("
                + (System.currentTimeMillis() - set_routeplan_start_time) + "ms)");
            }
            final long set_branchinfo_start_time = System.currentTimeMillis();
            try  {
                final byte[] a = this.dataHolder.toBranchBuf(0, true);
                if (a.length > 0) {
                    NaviLog.i("RoutePlanHandler", "initOfflineISAJniData brBuf length : " + a.length);
                    NaviJniManager.setRoutePlanBranchInfoJni(a);
                } else {
                    NaviLog.e("RoutePlanHandler", "initOfflineISAJniData to branchbuf error " + a.length);
                    return false;
                }
            }
            finally {
                NaviLog.i("CostUtil", "initOfflineISAJniData setRoutePlanBranchInfoJni cost ("
                + (System.currentTimeMillis() - set_branchinfo_start_time) + "ms)");
            }
            final long set_crd_start_time = System.currentTimeMillis();
            try  {
                final byte[] crdBuf = path.getCrdBuf();
                if (crdBuf.length > 0) {
                    NaviLog.i("RoutePlanHandler", "initOfflineISAJniData crdbuf length: " + crdBuf.length);
                    NaviJniManager.setPathShapePointsJni(crdBuf);
                } else {
                    NaviLog.e("RoutePlanHandler", "initOfflineISAJniData result to crdbuf error");
                    return false;
                }
            }
            finally {
                NaviLog.i("CostUtil", "initOfflineISAJniData setPathShapePointsJni cost ("
                + (System.currentTimeMillis() - set_crd_start_time) + "ms)");
            }
        }
        catch (OutOfMemoryError error) {
            NaviLog.e("RoutePlanHandler", "initOfflineISAJniData out of memory: " + error.getMessage());
            return false;
        }
        return true;
    }
}

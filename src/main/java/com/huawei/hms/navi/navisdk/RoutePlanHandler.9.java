package com.huawei.hms.navi.navisdk;

import android.location.Location;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import com.huawei.navi.navibase.service.model.NaviReplan;
import com.huawei.navi.navibase.service.network.model.NaviGuidingRequestVO;
import com.huawei.navi.navibase.service.network.model.NaviISARequestVO;
import com.huawei.navi.navibase.service.network.model.NaviRoutingRequestVO;
import com.huawei.navi.navibase.service.network.model.ParallelSwitchInfoDTO;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Builds routing, parallel-switch, yaw-replan and ISA request objects, and runs guide calculation
 * and offline ISA result handling. One shared instance is held by InstanceHolder.
 */
public final class RoutePlanHandler {
    public NaviBroadInfo broadInfo = null;
    public RouteCallback callback;

    // 静态单例持有者
    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder; JVM class initialisation makes this
         * thread-safe without explicit locking.
         */
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }

    /**
     * Monitor for calculateDriveGuide; no other method here synchronizes on it.
     */
    public final Object lock = new Object();
    /**
     * Written without the lock by createIsaRequest (8 or 9) and createYawRouteRequest (102, 103 or
     * 104), so the last request built sets the value.
     */
    public int sceneType = 0; // 场景类型
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock(); // 读写锁

    /**
     * 计算路线引导信息
     */
    public final boolean calculateDriveGuide(DriveGuideRequest s) {
        synchronized (lock) {
            // Filled before the validity check so that both failure callbacks receive this
            // request's change flags, option and settings.
            HandlerInfo info = new HandlerInfo();
            info.setRouteChange(s.routeChange);
            info.setNaviOptionChange(s.naviOptionChange);
            info.setNaviOption(s.naviOption);
            info.setNaviSettings(s.naviSettings);

            // A guide request is sent only when the route info is valid; otherwise the method
            // calls onCalculateFail and returns false.
            if (!isRouteInfoInvalid()) {
                long currentTimeMillis = System.currentTimeMillis();

                NaviGuidingRequestVO vo = buildGuidingRequest(s);
                if (vo == null) {
                    NaviLog.e("RoutePlanHandler", "calculateDriveGuide getNaviGuidingRequestVO fail!");
                    callback.onCalculateFail(info);
                    return false;
                }

                DriveGuideManager driveGuideManager = DriveGuideManager.Holder.INSTANCE;
                driveGuideManager.requestGuide(vo, VehicleType.DRIVING);

                NaviLog.i("RoutePlanHandler",
                        "calculateGuideInfo time(ms) : " + (System.currentTimeMillis() - currentTimeMillis));
                return true;
            }
            callback.onCalculateFail(info);
        }
        return false;
    }

    public final NaviISARequestVO createIsaRequest() {
        // Set first, as a side effect of building the request, so the status changes even if the
        // caller never sends it.
        NaviContext.getInstance().guideStatus = GuideStatus.GUIDING_PAUSED_FOR_RECALC;

        // 生成ISA任务ID
        String s = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        NaviLog.i("RoutePlanHandler", "calculateISARoute ID: " + s);

        // 构建句柄信息
        HandlerInfo info = new HandlerInfo();
        info.setTaskId(s);
        // Storing the ID makes every earlier ISA task stale, because handleOfflineIsaCallback
        // drops results whose task ID differs. IDs take the form "1234_7": millis, an underscore,
        // then the thread ID.
        IsaTaskState.instance.isaTaskId = s;

        // 处理ISA起点
        NaviISARequestVO vo = new NaviISARequestVO();
        // Scene 8 when the alternate-scene flag is set, 9 otherwise. It is kept on the handler,
        // not on the request.
        sceneType = ConfigFlags.useAlternateScene ? 8 : 9;

        vo.setOriginPoints(buildOriginPoints(NaviContext.getInstance().getRecentLocations()));
        vo.setRequestId(RequestIdUtil.createRequestId("NaviISARoute"));
        info.setRequestId(vo.getRequestId());
        info.setReportCost(false);
        info.setExternalIsaRequest(false);
        vo.setHandlerInfo(info);
        return vo;
    }

    /**
     * 创建新路线请求
     */
    public final NaviRoutingRequestVO createNewRouteRequest(RoutingRequestParam param, List<Location> list) {
        // 检查参数
        if (list == null || list.isEmpty()) {
            // Null or empty input yields a blank request with no origin or destination, and
            // isNewRouteRequesting is left unchanged.
            NaviLog.i("RoutePlanHandler", "getNewRouteRequest input param error");
            return new NaviRoutingRequestVO();
        }

        Location location = ListUtils.get(list, 0);
        if (location == null) {
            NaviLog.i("RoutePlanHandler", "getNewRouteRequest from error");
            // Only this failure path clears isNewRouteRequesting.
            NaviContext.getInstance().isNewRouteRequesting = false;
            return new NaviRoutingRequestVO();
        }

        NaviRoutingRequestVO vo = new NaviRoutingRequestVO();

        // 构建起点
        ArrayList<NaviRequestPoint> list1 = new ArrayList<>();
        NaviRequestPoint point = new NaviRequestPoint();
        // The origin uses only the first location; the full list feeds the candidates below.
        point.setPoint(new NaviLatLng(location.getLatitude(), location.getLongitude()));
        list1.add(point);
        vo.setOrigin(list1);

        // 构建起点候选点
        ArrayList<LocationBase> list2 = new ArrayList<>();
        // Candidates are built only from two or more fixes. The first fix is included again, null
        // entries are skipped, and the origin gets match type 3. With a single fix the candidate
        // list is set empty, not null.
        if (list.size() > 1) {
            for (Location location1 : list) {
                if (location1 == null) continue;
                LocationBase base = new LocationBase();
                double latitude = location1.getLatitude();
                double longitude = location1.getLongitude();
                base.setLatitude(latitude);
                base.setLongitude(longitude);
                base.setAccuracy(location1.getAccuracy());
                base.setBearing(location1.getBearing());
                base.setTime(location1.getTime());
                base.setSpeed(location1.getSpeed());
                base.setAltitude(location1.getAltitude());
                list2.add(base);
            }
            point.setMatchType(3);
        }
        vo.setOriginPoints(list2);

        // 构建终点和途径点
        vo.setDestination(param.getToPoints());
        vo.setWayPoints(ListUtils.getWayPoints());

        // 处理规避类型
        List<Integer> list3 = StrategyUtils.toAvoidList((short) param.getStrategy());
        // Avoid stays unset when the strategy maps to no avoid types.
        if (list3 != null && !((ArrayList) list3).isEmpty()) {
            vo.setAvoid(list3);
        }

        fillRoutingRequest(vo);
        // Request type 5 here; parallel switch uses 3 and yaw replanning uses 2.
        vo.setReqType(5);
        vo.setPoliticalView(param.getPoliticalView());

        if (param.getPoi() != null) {
            vo.setPoiNameLanguage(param.getPoi().getLangCode());
        }

        // 设置追踪ID
        vo.setTrackTripId(NaviContext.getInstance().tripInfo.tripId);
        return vo;
    }

    public final NaviRoutingRequestVO createParallelSwitchRequest(RoutingRequestParam param, int i) {
        NaviRoutingRequestVO vo = new NaviRoutingRequestVO();

        // 起点
        ArrayList<NaviRequestPoint> list = new ArrayList<>();
        NaviRequestPoint point = new NaviRequestPoint();
        CoreLocation mmResultJni = NaviJniManager.getMmResultJni();
        // Without a map-match result the caller gets a blank request, with no origin or
        // destination.
        if (mmResultJni == null) {
            NaviLog.e("RoutePlanHandler", "getParallelSwitchRequest error! CurMmResult is null!");
            return new NaviRoutingRequestVO();
        }
        point.setPoint(new NaviLatLng(mmResultJni.getCoord().getLatitude(), mmResultJni.getCoord().getLongitude()));
        // Match type 2 is the same value that yaw replanning uses when an origin link ID is known.
        point.setMatchType(2);

        list.add(point);
        vo.setOrigin(list);

        // 终点
        vo.setDestination(param.getToPoints());

        // 途径点
        vo.setWayPoints(ListUtils.getWayPoints());

        // 规避类型
        List<Integer> list1 = StrategyUtils.toAvoidList((short) param.getStrategy());
        if (list1 != null && !((ArrayList) list1).isEmpty()) {
            vo.setAvoid(list1);
        }

        fillRoutingRequest(vo);
        vo.setReqType(3);
        vo.setPoliticalView(param.getPoliticalView());

        // 语言
        if (param.getPoi() != null) {
            vo.setPoiNameLanguage(param.getPoi().getLangCode());
        }

        // TrackTripId
        vo.setTrackTripId(NaviContext.getInstance().tripInfo.tripId);

        // 平行路切换专用参数
        ParallelSwitchInfoDTO dto = new ParallelSwitchInfoDTO();
        dto.setParallelSwitchType(i);

        // 设置当前Link Id
        MapNaviPath path = NaviContext.getInstance().getCurrentPath();
        // Every failure below replaces dto with a blank one, which also drops the switch type set
        // above. The request is returned in either case.
        if (path == null) {
            NaviLog.e("RoutePlanHandler", "getParallelSwitchPara error! curPath is null!");
            dto = new ParallelSwitchInfoDTO();
        } else {
            List<MapNaviLink> allLinks = path.getAllLinks();
            if (allLinks == null) {
                NaviLog.e("RoutePlanHandler", "getParallelSwitchPara error! allLinks is null!");
                dto = new ParallelSwitchInfoDTO();
            } else {
                // 获取当前匹配结果
                CoreLocation mmResultJni1 = NaviJniManager.getMmResultJni();
                if (mmResultJni1 == null) {
                    NaviLog.e("RoutePlanHandler", "getParallelSwitchPara error! CurMmResult is null!");
                    dto = new ParallelSwitchInfoDTO();
                } else {
                    // 获取当前的Link
                    MapNaviLink link = ListUtils.get(allLinks, mmResultJni1.getLinkIdx());
                    if (link == null) {
                        NaviLog.e("RoutePlanHandler", "getParallelSwitchPara error! curLink is null!");
                        dto = new ParallelSwitchInfoDTO();
                    } else {
                        dto.setCurrentLinkId(link.getRoadId());
                        dto.setCountryCode(link.getCountryCode());
                        dto.setCurrentLinkDirect(link.getDir());

                        // The start point is the first coordinate of the current link.
                        NaviLatLng lng = ListUtils.get(link.getCoords(), 0);
                        if (lng == null) {
                            NaviLog.e("RoutePlanHandler", "getParallelSwitchPara error! linkStartPoint is null!");
                            dto = new ParallelSwitchInfoDTO();
                        } else {
                            dto.setCurrentLinkStartPoint(lng);
                        }
                    }
                }
            }
        }

        vo.setParallelSwitchInfoDTO(dto);
        return vo;
    }

    public final NaviRoutingRequestVO createYawRouteRequest(RoutingRequestParam param, NaviReplan replan) {
        NaviRoutingRequestVO vo = new NaviRoutingRequestVO();

        // A null or empty replan origin list returns a blank request, and sceneType is left
        // unchanged.
        if (replan.getFrom() == null || replan.getFrom().isEmpty()) {
            NaviLog.i("RoutePlanHandler", "getYawRouteRequest info error");
            return vo;
        }

        LocationBase base1 = ListUtils.get(replan.getFrom(), 0);
        if (base1 == null) {
            NaviLog.i("RoutePlanHandler", "getYawRouteRequest from error");
            return vo;
        }

        // 处理场景类型
        int i = NaviContext.getInstance().vehicleType == VehicleType.DRIVING
                ? (ConfigFlags.useAlternateScene ? 104 : 102)
                : 103;
        // Scene 102 for driving, 104 for driving with the alternate-scene flag, and 103 for any
        // other vehicle type. The value is also kept in the handler field.
        sceneType = i;
        vo.setSceneType(i);

        // 规避类型
        List<Integer> list = StrategyUtils.toAvoidList((short) param.getStrategy());
        if (list != null && !((ArrayList) list).isEmpty()) {
            vo.setAvoid(list);
        }

        // 起点坐标
        ArrayList<NaviRequestPoint> list1 = new ArrayList<>();
        NaviRequestPoint point = new NaviRequestPoint();
        point.setPoint(new NaviLatLng(base1.getLatitude(), base1.getLongitude()));
        list1.add(point);

        vo.setDestination(param.getToPoints());
        vo.setPoliticalView(param.getPoliticalView());

        // 起点候选点
        ArrayList<LocationBase> list2 = new ArrayList<>();
        // With two or more fixes all of them are copied as candidates, the first included, and the
        // match type becomes 3.
        if (replan.getFrom().size() > 1) {
            for (LocationBase base : replan.getFrom()) {
                LocationBase base2 = new LocationBase();
                base2.setLatitude(base.getLatitude());
                base2.setLongitude(base.getLongitude());
                base2.setAccuracy(base.getAccuracy());
                base2.setBearing(base.getBearing());
                base2.setTime(base.getTime());
                base2.setSpeed(base.getSpeed());
                base2.setAltitude(base.getAltitude());
                list2.add(base2);
            }
            point.setMatchType(3);
        }

        vo.setOriginPoints(list2);

        // This runs after the candidate block, so a non-empty origin link ID overrides match type
        // 3 with 2.
        if (replan.getExMatchInfo() != null && !replan.getExMatchInfo().getOriginLinkID().isEmpty()) {
            point.setMatchType(2);
        }

        vo.setOrigin(list1);

        if (replan.getExMatchInfo() != null) {
            vo.setOriginBearing(replan.getExMatchInfo().getOriginBearing());
            vo.setOriginLinkID(replan.getExMatchInfo().getOriginLinkID());
            vo.setOriginCountryCode(replan.getExMatchInfo().getOriginCountryCode());
            vo.setOriginLinkDirect(replan.getExMatchInfo().getOriginLinkDirect());

            // The anchor point is copied into a new NaviLatLng only when present.
            if (replan.getExMatchInfo().getOriginLinkDirectAnchorPoint() != null) {
                vo.setOriginLinkDirectAnchorPoint(new NaviLatLng(
                        replan.getExMatchInfo().getOriginLinkDirectAnchorPoint().getLatitude(),
                        replan.getExMatchInfo().getOriginLinkDirectAnchorPoint().getLongitude()));
            }

            vo.setCurrentRouteLink(replan.getExMatchInfo().getOriginLinks());
            NaviLog.i("RoutePlanHandler",
                    "getYawRouteRequest originLinks num: " + replan.getExMatchInfo().getOriginLinks().size());
        }

        vo.setReplan(true);
        vo.setTrackTripId(NaviContext.getInstance().tripInfo.tripId);
        vo.setReqType(2);
        vo.setRestrictionInfo(param.getRestrictionInfo());

        fillRoutingRequest(vo);

        if (param.getPoi() != null) {
            vo.setPoiNameLanguage(param.getPoi().getLangCode());
        }

        return vo;
    }

    /**
     * 处理离线ISA回调
     */
    public final void handleOfflineIsaCallback(List list, HandlerInfo info) {
        // 性能监控
        try (PerfTrace trace = new PerfTrace("requestOfflineISACallback")) {
            // Null inputs return before any timing or task check. The OutOfMemoryError handler
            // also skips the callback when info is null.
            if (list == null || info == null) {
                NaviLog.e("RoutePlanHandler", "requestOfflineISACallback get null");
                return;
            }

            // 记录开始时间
            long start = System.currentTimeMillis();
            IsaTaskState taskState;
            boolean passed;
            try {
                // 检查任务有效性
                taskState = IsaTaskState.instance;
                // The task ID is checked again before each of the four stages because
                // createIsaRequest may replace isaTaskId while this runs. A mismatch stops
                // processing without any failure callback.
                boolean taskValid = Objects.equals(info.getTaskId(), taskState.isaTaskId);
                // The && skips parsing for a stale task.
                passed = taskValid && parseOfflineIsaResult(list, info);
                if (!passed) {
                    NaviLog.e("RoutePlanHandler", "when requestOfflineISACallback taskInvalid : " + !taskValid);
                }
            } catch (Throwable th) {
                // 耗时日志失败时保留原异常
                try {
                    // Each stage logs its elapsed time on both normal and exceptional exit. A
                    // logging failure is attached as suppressed, so the stage's own exception is
                    // the one rethrown.
                    NaviLog.i("CostUtil", "requestOfflineISACallback requestOfflineExceptProcess ("
                            + (System.currentTimeMillis() - start) + "ms)");
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            NaviLog.i("CostUtil", "requestOfflineISACallback requestOfflineExceptProcess ("
                    + (System.currentTimeMillis() - start) + "ms)");
            // Stops when the task is stale or parsing failed; the later stages never run.
            if (!passed) {
                return;
            }

            start = System.currentTimeMillis();
            try {
                boolean taskValid = Objects.equals(info.getTaskId(), taskState.isaTaskId);
                passed = taskValid && checkIsaRouteStatus(list, info);
                if (!passed) {
                    NaviLog.e("RoutePlanHandler", "when requestOfflineISACallback taskInvalid ? " + !taskValid);
                }
            } catch (Throwable th) {
                try {
                    NaviLog.i("CostUtil", "requestOfflineISACallback requestEndOfflineISAParse ("
                            + (System.currentTimeMillis() - start) + "ms)");
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            NaviLog.i("CostUtil", "requestOfflineISACallback requestEndOfflineISAParse ("
                    + (System.currentTimeMillis() - start) + "ms)");
            if (!passed) {
                return;
            }

            // 通知回调
            RouteCallback routeCallback = callback;
            if (routeCallback != null) {
                routeCallback.onOfflineIsaParsed();
            }

            start = System.currentTimeMillis();
            try {
                passed = Objects.equals(info.getTaskId(), taskState.isaTaskId);
                if (!passed) {
                    NaviLog.e("RoutePlanHandler", "before requestOfflineISACallback task invalid " + !passed);
                } else {
                    loadIsaPaths();
                }
            } catch (Throwable th) {
                try {
                    NaviLog.i("CostUtil", "requestOfflineISACallback requestEndOfflineISAPost ("
                            + (System.currentTimeMillis() - start) + "ms)");
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            NaviLog.i("CostUtil", "requestOfflineISACallback requestEndOfflineISAPost ("
                    + (System.currentTimeMillis() - start) + "ms)");
            if (!passed) {
                return;
            }

            start = System.currentTimeMillis();
            try {
                passed = Objects.equals(info.getTaskId(), taskState.isaTaskId);
                if (!passed) {
                    NaviLog.e("RoutePlanHandler",
                            "before when requestOfflineISACallback task invalid ? " + !passed);
                } else {
                    handleIsaEndAccept(info);
                }
            } catch (Throwable th) {
                try {
                    NaviLog.i("CostUtil", "requestOfflineISACallback requestISAEndAccept ("
                            + (System.currentTimeMillis() - start) + "ms)");
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            NaviLog.i("CostUtil", "requestOfflineISACallback requestISAEndAccept ("
                    + (System.currentTimeMillis() - start) + "ms)");
            if (!passed) {
                return;
            }

            // 记录离线ISA引擎版本信息
            OfflineIsaData offlineData = NaviContext.getInstance().offlineIsaData;
            // Logged only after every stage has passed for the current task.
            NaviLog.i("RoutePlanHandler",
                    "request offline ISA route engine version info,sdk version=61300300,data version="
                            + offlineData.dataVersion + ",display eta=" + offlineData.displayEta);
        } catch (OutOfMemoryError out) {
            // Only OutOfMemoryError is caught here, and it is reported as code 20306 through
            // onIsaRequestFail. Other throwables from the stages propagate after PerfTrace closes.
            NaviLog.e("RoutePlanHandler", "requestOfflineISACallback out of memory: " + out.getMessage());
            if (callback != null && info != null) {
                info.setErrorCode(20306);
                callback.onIsaRequestFail(info);
            }
        }
    }

}

package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.os.SystemClock;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.MapNaviRoutingTip;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestFavoriteParam;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import com.huawei.navi.navibase.service.model.ISAMatchInfo;
import com.huawei.navi.navibase.service.network.model.NaviISARequestVO;
import com.huawei.navi.navibase.service.network.model.NaviRoutingRequestVO;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;
import lombok.SneakyThrows;

/**
 * The shared instance is InstanceHolder.INSTANCE, created when the holder class is first used.
 * Reroute-style requests serialize on mNaviServiceLock.
 */
public final class RoutePlanHandler {

    private static final String TAG = "RoutePlanHandler";

    public NaviCallback mCallback;

    public int mSceneType = 0;

    public NaviBroadInfo mBroadInfo = null;

    public final Object mNaviServiceLock = new Object();

    public final Object mLock = new Object();

    public final ReentrantReadWriteLock mRwLock = new ReentrantReadWriteLock();

    public OfflineDataBuilder dataHolder = new OfflineDataBuilder();

    public static final class InstanceHolder {
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }

    @SneakyThrows
    public final boolean startNavi() {
        long startTime = SystemClock.elapsedRealtime();

        int sceneType = mSceneType;
        // Scene types 3 to 6 announce the start point before engine data is loaded, so the
        // announcement is sent even if loading later fails. mBroadInfo keeps the latest one.
        if (sceneType == 3 || sceneType == 6 || sceneType == 4 || sceneType == 5) {
            NaviBroadInfo broadInfo = ListUtil.createBroadInfo();
            broadInfo.setType(GuideType.START_POINT.getType());
            broadInfo.setId(IdGenerator.nextId());
            mBroadInfo = broadInfo;
            NaviLog.i(TAG, "getNextNaviString startBroad Id=" + broadInfo.getId());
            CallbackDispatcher.getInstance().onCallback(CallbackIds.CALLBACK_ID_ONGETNAVIGATIONTEXT, broadInfo);
        }

        boolean ret = false;
        // Unknown scene types log an error and return false.
        switch (mSceneType) {
        case 8:
            ret = initOfflineIsaData();
            break;
        case 2:
        case 3:
        case 4:
        case 5:
        case 102:
        case 103:
            ret = initDescGuideJniData();
            break;
        case 6:
        case 104:
            // load the offline route, guide point, branch and shape buffers into the engine
            offlineInit:
            try (CostTimer allCost = new CostTimer("initOfflineJniData all cost")) {
                long routeStart = System.currentTimeMillis();
                try {
                    byte[] routeBuf = dataHolder.toRouteBuf(NaviDataManager.getInstance().offlineResult);
                    // A zero return from setRoutePlanResultJni counts as failure. Because of
                    // short-circuiting, an empty buffer is never handed to the engine.
                    if (routeBuf.length <= 0 || NaviJniManager.setRoutePlanResultJni(routeBuf) == 0) {
                        NaviLog.e(TAG, "initOfflineJniData result to routebuf error" + routeBuf.length);
                        // The labelled break leaves the whole try-with-resources, so the finally
                        // cost log still runs, the CostTimer is closed and ret stays false. Every
                        // other break offlineInit below works the same way.
                        break offlineInit;
                    }
                    NaviLog.i(TAG, "naviSDKOffline.toRouteBuf length : " + routeBuf.length);
                } finally {
                    NaviLog.i("CostUtil", "initAllJniData setRoutePlanResultJni cost ("
                            + (System.currentTimeMillis() - routeStart) + "ms)");
                }

                long guidePointStart = System.currentTimeMillis();
                try {
                    // Keep the order: route buffer, then prepare, then point, branch and shape
                    // buffers. All are built from the same offlineResult, and any step that fails
                    // stops the ones after it.
                    dataHolder.prepare(NaviDataManager.getInstance().offlineResult);
                    byte[] gpBuf = dataHolder.toPointBuf(NaviDataManager.getInstance().offlineResult);
                    if (gpBuf.length <= 0) {
                        NaviLog.e(TAG, "initOfflineJniData result to guidepointbuf error " + gpBuf.length);
                        break offlineInit;
                    }
                    NaviLog.i(TAG, "naviSDKOffline.toPointBuf() gpBuf length : " + gpBuf.length);
                    NaviJniManager.setGuidePointInfoJniV2(gpBuf);
                } finally {
                    NaviLog.i("CostUtil", "initOfflineJniData setGuidePointInfoJniV2 cost ("
                            + (System.currentTimeMillis() - guidePointStart) + "ms)");
                }

                long branchStart = System.currentTimeMillis();
                try {
                    byte[] brBuf = dataHolder.toBranchBuf(NaviDataManager.getInstance().offlineResult, false);
                    if (brBuf.length <= 0) {
                        NaviLog.e(TAG, "initOfflineJniData result to branchbuf error " + brBuf.length);
                        break offlineInit;
                    }
                    NaviLog.i(TAG, "naviSDKOffline.toBranchBuf() brBuf length : " + brBuf.length);
                    NaviJniManager.setRoutePlanBranchInfoJni(brBuf);
                } finally {
                    NaviLog.i("CostUtil", "initOfflineJniData setRoutePlanBranchInfoJni cost ("
                            + (System.currentTimeMillis() - branchStart) + "ms)");
                }

                try (CostTimer shapeCost = new CostTimer("initOfflineJniData setPathShapePointsJni cost")) {
                    MapNaviPath curPath = NaviDataManager.getInstance().getCurPath();
                    if (curPath == null) {
                        NaviLog.e(TAG, "initOfflineJniData current path null");
                        break offlineInit;
                    }
                    byte[] crdBuf = curPath.getCrdBuf();
                    if (crdBuf.length <= 0) {
                        NaviLog.e(TAG, "initOfflineJniData result to crdbuf error");
                        break offlineInit;
                    }
                    NaviLog.i(TAG, "initOfflineJniData crdbuf length: " + crdBuf.length);
                    NaviJniManager.setPathShapePointsJni(crdBuf);
                }
                ret = true;
            } catch (OutOfMemoryError e) {
                NaviLog.e(TAG, "initOfflineJniData out of memory: " + e.getMessage());
            }
            break;
        default:
            NaviLog.e(TAG, "scene type error: " + mSceneType);
        }

        if (!ret) {
            NaviLog.e(TAG, "start navi init jni data fail!");
        }

        // elapsedRealtime is monotonic, so the total is not skewed by wall-clock changes, unlike
        // the currentTimeMillis step costs.
        long endTime = SystemClock.elapsedRealtime();
        NaviLog.i(TAG, "#DriveRoute# startNavi " + (endTime - startTime));
        return ret;
    }

    public final boolean calculateNewWaypointsRoute(List<NaviRequestPoint> wayPoints) {
        NaviLog.i(TAG, "begin calculateNewWaypointsRoute");
        synchronized (mNaviServiceLock) {
            if (wayPoints == null || wayPoints.isEmpty()) {
                return false;
            }

            // Task id is wall-clock millis plus the thread id, e.g. "1234_7".
            String id = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            NaviLog.i(TAG, "calculateNewWaypointsRoute ID: " + id);

            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(id);
            handlerInfo.setUpdateWaypoints(true);

            RouteQuery query = NaviDataManager.getInstance().routeQuery;
            if (query != null) {
                // work on a copy of the current query
                RouteQuery queryBackup = query.copy();
                RoutingRequestParam param = queryBackup.routingRequestParam;
                if (param == null) {
                    NaviLog.e(TAG, "calculateNewWaypointsRoute routingRequestParam is null!");
                    return false;
                }

                // With a single point, that point becomes the destination and all via points are
                // dropped. cachedWaypoints is left untouched in this case.
                if (wayPoints.size() == 1) {
                    param.setToPoints(wayPoints);
                    param.getWayPoints().clear();
                } else {
                    // The last point becomes the only destination and the rest become via points.
                    // For example, [A, B, C] gives destination [C] and waypoints [A, B].
                    List<NaviRequestPoint> lastPoints = wayPoints.stream().skip(wayPoints.size() - 1).collect(Collectors.toList());
                    param.setToPoints(lastPoints);

                    List<NaviRequestPoint> throughPoints = wayPoints.stream().limit(wayPoints.size() - 1).collect(Collectors.toList());
                    param.setWayPoints(throughPoints);

                    // cachedWaypoints gets its own ArrayList, separate from the list held by
                    // param.
                    ArrayList<NaviRequestPoint> throughPointsBackup = new ArrayList<>();
                    throughPointsBackup.addAll(param.getWayPoints());
                    NaviDataManager.getInstance().cachedWaypoints = throughPointsBackup;
                }

                NaviLog.i(TAG, "calculateNewWaypointsRoute waypoint remain num: "
                        + param.getWayPoints().size());
                NaviRoutingRequestVO newRouteRequest = getCommonNewRouteRequest(param);
                newRouteRequest.setReqType(4);

                // Scene type 2 makes the next startNavi load data through initDescGuideJniData.
                mSceneType = 2;
                newRouteRequest.setSceneType(2);
                newRouteRequest.setHandlerInfo(handlerInfo);

                RouteStateHolder.INSTANCE.setTaskId(id);
                RouteDispatcherHolder.InstanceHolder.INSTANCE.sendRequest(newRouteRequest);
                NaviDataManager.getInstance().routeQuery = queryBackup;

                return true;
            }
            NaviLog.e(TAG, "calculateNewWaypointsRoute getRouteQuery fail!");
        }
        return false;
    }

    public final boolean requestOfflineExceptProcess(List<String> list, HandlerInfo handlerInfo) {
        boolean requestState = true;
        // Only a one-element list is inspected; any other size returns true. An empty or null item
        // fails with error code 20304, reported through onRouteFailure only when a callback is
        // set.
        if (1 == list.size()) {
            String result = ListUtil.getItem(list, 0);
            if (result == null || result.isEmpty()) {
                NaviLog.w(TAG, "requestOfflineExceptProcess result fail");
                requestState = false;
                if (null != mCallback) {
                    handlerInfo.setErrorCode(20304);
                    ((NaviCore.RouteCallback) mCallback).onRouteFailure(handlerInfo);
                }
                return requestState;
            }
            // ISO_8859_1 turns each char back into a single byte for chars 0 to 255.
            requestState =
                    checkResultHeader(result.getBytes(StandardCharsets.ISO_8859_1), handlerInfo, false);
        }
        return requestState;
    }

    /**
     * Acquires or releases the write lock used during data reading/writing.
     *
     * @param isWriteLock true to acquire the write lock, false to release it.
     */
    public final void setWriteLocked(boolean isWriteLock) {
        // Calls must pair on the same thread, because unlocking a write lock the thread does not
        // hold throws IllegalMonitorStateException. The lock is reentrant, so every lock needs its
        // own unlock.
        if (isWriteLock) {
            mRwLock.writeLock().lock();
        } else {
            mRwLock.writeLock().unlock();
        }
    }

    public final NaviRoutingRequestVO getCommonNewRouteRequest(RoutingRequestParam routingRequestParam) {
        NaviRoutingRequestVO routeRequest = new NaviRoutingRequestVO();

        List<NaviRequestPoint> origenList = new ArrayList<>();
        NaviRequestPoint requestPoint = new NaviRequestPoint();

        CoreLocation curMmResult = NaviJniManager.getMmResultJni();
        // Every failure here returns a fresh empty request rather than null, so the caller still
        // gets an object, with no origin or destination set.
        if (curMmResult == null) {
            NaviLog.e(TAG, "getCommonNewRouteRequest error! CurMmResult is null!");
            return new NaviRoutingRequestVO();
        }

        // The origin is the current map-matched position, and its link index selects the starting
        // link on the current path.
        requestPoint.setPoint(new NaviLatLng(curMmResult.getCoord().getLatitude(), curMmResult.getCoord().getLongitude()));
        requestPoint.setMatchType(2);
        origenList.add(requestPoint);

        routeRequest.setOrigin(origenList);

        int curLinkIndex = curMmResult.getLinkIdx();
        MapNaviPath curPath = NaviDataManager.getInstance().getCurPath();
        if (curPath == null) {
            NaviLog.e(TAG, "getCommonNewRouteRequest error! curPath is null!");
            return new NaviRoutingRequestVO();
        }

        MapNaviLink curLink = ListUtil.getItem(curPath.getAllLinks(), curLinkIndex);
        if (curLink == null) {
            NaviLog.e(TAG, "getCommonNewRouteRequest error! curLink is null!");
            return new NaviRoutingRequestVO();
        }

        routeRequest.setOriginLinkID(curLink.getRoadId());
        routeRequest.setOriginLinkDirect(curLink.getDir());
        routeRequest.setOriginCountryCode(curLink.getCountryCode());

        routeRequest.setDestination(routingRequestParam.getToPoints());
        routeRequest.setWayPoints(routingRequestParam.getWayPoints());

        List<Integer> avoid = StrategyUtil.getAvoidTypes((short) routingRequestParam.getStrategy());
        // Avoid types are set only when the strategy yields at least one.
        if (avoid != null && !avoid.isEmpty()) {
            routeRequest.setAvoid(avoid);
        }

        fillRoutingRequest(routeRequest);

        routeRequest.setPoliticalView(routingRequestParam.getPoliticalView());

        if (routingRequestParam.getPoi() != null) {
            routeRequest.setPoiNameLanguage(routingRequestParam.getPoi().getLangCode());
        }

        routeRequest.setTrackTripId(NaviDataManager.getInstance().tripInfo.tripId);
        return routeRequest;
    }

    public final boolean calculateRoute(RoutingRequestParam routingRequestParam) {
        // This uses mLock, not mNaviServiceLock, so it is not serialized against waypoint, trace
        // or ISA rerouting.
        synchronized (mLock) {
            return requestCalculateCommonRoute(routingRequestParam);
        }
    }

    public final boolean reCalculateISARoute(ISAMatchInfo isaMatchInfo, boolean isDeviated) {
        NaviLog.i(TAG, "reCalculateISARoute inner.");

        synchronized (mNaviServiceLock) {
            if (isaMatchInfo != null) {
                // goToStart is set before the request is built and whenever an ISA request is
                // sent.
                NaviDataManager.getInstance().goToStart = true;

                NaviISARequestVO isaRequest = createIsaRequest();
                // The origin link is overridden only for a deviation with a direction other than
                // -1. Otherwise the request keeps what createIsaRequest produced.
                if (isDeviated && isaMatchInfo.getOriginLinkDirect() != -1) {
                    // set route request info
                    isaRequest.setOriginLinkID(isaMatchInfo.getMatchBranchLinkID());
                    isaRequest.setOriginLinkDirect(isaMatchInfo.getOriginLinkDirect());
                }

                NaviLog.i(TAG, "reCalculateISARoute requestId = " + isaRequest.getRequestId());

                IsaDispatcherHolder.InstanceHolder.INSTANCE.sendRequest(isaRequest);
                return true;
            }
            NaviLog.i(TAG, "reCalculateISARoute info error");
            return false;
        }
    }

    public final boolean calculateNewRoute(List<Location> traceLoc) {
        NaviLog.i(TAG, "begin calculateNewRoute");
        synchronized (mNaviServiceLock) {
            if (traceLoc == null || traceLoc.isEmpty()) {
                return false;
            }

            // Accepts 1 to 256 trace points. All rejections happen before a task id is made or
            // logged.
            if (traceLoc.size() > 256) {
                return false;
            }

            if (GlobalFlags.isOfflineMode) {
                NaviLog.i(TAG, "calculateNewRoute: offline not support");
                return false;
            }

            String id = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            NaviLog.i(TAG, "calculateNewRoute ID: " + id);

            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(id);
            handlerInfo.setUpdateRoute(true);

            if (NaviDataManager.getInstance().routeQuery == null) {
                NaviLog.e(TAG, "calculateNewRoute getRouteQuery fail!");
                return false;
            }

            // Same copy-then-replace pattern as calculateNewWaypointsRoute: routeQuery changes
            // only after the request is dispatched.
            RouteQuery queryBackup = NaviDataManager.getInstance().routeQuery.copy();
            if (queryBackup.routingRequestParam == null) {
                NaviLog.e(TAG, "calculateNewRoute routingRequestParam is null!");
                return false;
            }

            NaviRoutingRequestVO newRouteRequest = createNewRouteRequest(queryBackup.routingRequestParam, traceLoc);

            // Scene type 2 makes the next startNavi load data through initDescGuideJniData.
            mSceneType = 2;
            newRouteRequest.setSceneType(2);
            newRouteRequest.setHandlerInfo(handlerInfo);

            RouteStateHolder.INSTANCE.setTaskId(id);
            RouteDispatcherHolder.InstanceHolder.INSTANCE.sendRequest(newRouteRequest);
            NaviDataManager.getInstance().routeQuery = queryBackup;
            return true;
        }
    }

    public final void updateRoutingTip(HandlerInfo infoHandler) {
        RoutingRequestFavoriteParam favoriteParam = infoHandler.getRoutingRequestFavoriteParam();
        // The tip is only evaluated for favorite-sourced plans that carry a favorite param and
        // already have calculated paths.
        if (RoutePlanOptSrc.FAVORITE == infoHandler.getRoutePlanOptSrc()
                && favoriteParam != null && NaviDataManager.getInstance().hasCalculatedPaths()) {
            HashMap<Integer, MapNaviPath> calcRoutes = NaviDataManager.getInstance().getCalculatedPaths();
            if (calcRoutes == null) {
                return;
            }
            for (Map.Entry<Integer, MapNaviPath> entry : calcRoutes.entrySet()) {
                MapNaviPath mapNaviPath = entry.getValue();
                if (mapNaviPath == null) {
                    continue;
                }

                List<MapNaviLink> allLink = mapNaviPath.getAllLinks();
                if (allLink == null || allLink.size() < 1) {
                    continue;
                }

                boolean isFavoriteLoad;
                // Favorite routes longer than 30000 are compared by road ids, shorter ones by
                // polyline.
                if (favoriteParam.getFavoriteRouteLen() > 30000) {
                    List<String> roadIds = new ArrayList<>();
                    for (MapNaviLink link : allLink) {
                        roadIds.add(link.getRoadId());
                    }
                    isFavoriteLoad = RouteMatcher.matchRoadIds(favoriteParam.getFavoriteRouteIds(), roadIds);
                } else {
                    isFavoriteLoad =
                            RouteMatcher.matchPolyline(favoriteParam.getFavoriteRoutePolyline(), mapNaviPath.getCoordList());
                }

                // The first path that does not match the favorite marks a better route and stops
                // the scan. Paths that are null or have no links are skipped.
                if (!isFavoriteLoad) {
                    // Found better route
                    infoHandler.setMapNaviRoutingTip(MapNaviRoutingTip.HAVE_BETTER_ROUTE);
                    break;
                }
            }
        }

        NaviLog.i(TAG, "handlerInfo.getMapNaviRoutingTip is :"
                + infoHandler.getMapNaviRoutingTip().name());
    }

    public final boolean isRouteInfoInvalid() {
        if (NaviDataManager.getInstance().routeQuery == null) {
            NaviLog.e(TAG, "invalidRouteInfo last query null");
            return true;
        }

        if (NaviDataManager.getInstance().routeQuery.routingRequestParam == null) {
            NaviLog.e(TAG, "invalidRouteInfo last request null");
            return true;
        }

        final MapNaviPath mapNaviPath = NaviDataManager.getInstance().getCurPath();
        // Returns false only when the query, its request param and a non-empty link list on the
        // current path all exist.
        if (mapNaviPath == null || mapNaviPath.getAllLinks() == null || mapNaviPath.getAllLinks().isEmpty()) {
            NaviLog.e(TAG, "invalidRouteInfo last all links null or empty");
            return true;
        }

        return false;
    }
}

package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.text.TextUtils;

import com.huawei.hms.navi.navibase.MapNavi;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import com.huawei.navi.navibase.common.log.MassTestingLogPrinter;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import com.huawei.navi.navibase.service.network.model.NaviRoutingRequestVO;
import com.huawei.secure.android.common.util.SafeString;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class RoutePlanHandler {
    private static final String TAG = "RoutePlanHandler";
    /**
     * Upper bound applied separately to the from, way, to and binding lists, so a request may
     * carry up to 256 in each; 256 passes and 257 is rejected.
     */
    private static final int MAX_QUERY_POINTS = 256;

    /**
     * The nested holder class defers creating the singleton until INSTANCE is first read; class
     * initialisation makes that creation happen once.
     */
    public static final class InstanceHolder {
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }

    public GuidanceSession guidanceSession = null;
    public int sceneType = 0;
    public NaviCallback callback;
    public NaviBroadInfo broadInfo = null;
    public final Object lock = new Object();
    public final Object routeLock = new Object();
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public String pendingLanguage;
    public OfflineDataBuilder dataHolder = new OfflineDataBuilder();

    /**
     * Requires at least one from point and one to point. In offline mode, offline parameters must
     * also load and validate before the shared request path runs.
     */
    public final boolean calculateDriveRoute(RoutingRequestParam requestParam) {
        if (requestParam == null) {
            NaviLog.e(TAG, "calculateDriveRoute param is null");
            return false;
        }
        MassTestingLogPrinter.i(TAG, "driveRequest: " + RequestParamSerializer.serialize(requestParam));
        // Holds lock, while calculateRouteSynced holds routeLock, so the two entry points do not
        // exclude each other.
        synchronized (lock) {
            List<NaviRequestPoint> fromPoints = requestParam.getFromPoints();
            NaviRequestPoint firstFrom = ListUtil.get(fromPoints, 0);
            if (firstFrom == null) {
                NaviLog.e(TAG, "calculateDriveRoute from error");
                return false;
            } else {
                firstFrom.setPoint(firstFrom.getPoint());
                requestParam.setFromPoints(fromPoints);
                List<NaviRequestPoint> toPoints = requestParam.getToPoints();
                NaviRequestPoint firstTo = ListUtil.get(toPoints, 0);
                if (firstTo == null) {
                    NaviLog.e(TAG, "calculateDriveRoute to error");
                    return false;
                }
                firstTo.setPoint(firstTo.getPoint());
                requestParam.setToPoints(toPoints);
                if (GlobalFlags.offlineMode && !OfflineInitializer.loadAndValidateParam()) {
                    NaviLog.e(TAG, "OfflineInitializer loadAndValidateParam fail!");
                    return false;
                }
                return requestCalculateCommonRoute(requestParam);
            }
        }
    }

    /**
     * Unlike calculateDriveRoute, this skips the null from/to checks and offline validation;
     * requestCalculateCommonRoute still rejects a null param.
     */
    public final boolean calculateRouteSynced(RoutingRequestParam requestParam) {
        synchronized (routeLock) {
            return requestCalculateCommonRoute(requestParam);
        }
    }

    /**
     * A null list gives an empty list rather than null; the order of the points is kept.
     */
    public final List<NaviLatLng> pointsToLatLngs(List<NaviRequestPoint> points) {
        if (points == null) {
            return Collections.emptyList();
        }
        List<NaviLatLng> result = new ArrayList<NaviLatLng>();
        for (NaviRequestPoint p : points) {
            result.add(p.getPoint());
        }
        return result;
    }

    public final boolean requestCalculateCommonRoute(RoutingRequestParam requestParam) {
        if (requestParam == null) {
            NaviLog.e(TAG, "requestCalculateCommonRoute param is null");
            return false;
        }
        long startMs = System.currentTimeMillis();

        // Guide state is only reset when a callback is registered. A paused-for-recalc status
        // drops back to NO_GUIDE here, but naviInfo is cleared only if the status was already
        // NO_GUIDE on entry.
        if (callback != null) {
            if (NaviEngine.getInstance().guideStatus == GuideStatus.NO_GUIDE) {
                NaviEngine.getInstance().naviInfo = null;
            }
            if (NaviEngine.getInstance().guideStatus == GuideStatus.GUIDING_PAUSED_FOR_RECALC) {
                NaviEngine.getInstance().guideStatus = GuideStatus.NO_GUIDE;
            }
        }

        // Validate point lists
        if ((requestParam.getFromPoints() != null && requestParam.getFromPoints().size() > MAX_QUERY_POINTS)
                || (requestParam.getWayPoints() != null && requestParam.getWayPoints().size() > MAX_QUERY_POINTS)
                || (requestParam.getToPoints() != null && requestParam.getToPoints().size() > MAX_QUERY_POINTS)
                || (requestParam.getBindingPoints() != null && requestParam.getBindingPoints().size() > MAX_QUERY_POINTS)) {
            NaviLog.e(TAG, "requestCalculateCommonRoute list param null or oversize");
            return false;
        }

        // Built from wall-clock millis and thread id, e.g. millis 1000 on thread 7 gives "1000_7";
        // two requests on one thread within the same millisecond get equal ids.
        String reqId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        NaviLog.i(TAG, "getNaviRoutingRequest ID: " + reqId);
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId(reqId);
        handlerInfo.setReportCost(true);
        // Favorite requests pass their source and favorite parameters on the handler info and are
        // not cached. All others replace the cached param for the current vehicle type.
        if (RoutePlanOptSrc.FAVORITE.equals(requestParam.getRoutePlanOptSrc())) {
            handlerInfo.setRoutePlanOptSrc(requestParam.getRoutePlanOptSrc());
            handlerInfo.setRoutingRequestFavoriteParam(requestParam.getRoutingRequestFavoriteParam());
        } else {
            RouteParamCache.paramsByVehicle.put(NaviEngine.getInstance().vehicleType.getType(), requestParam);
        }
        NaviEngine.getInstance().routeQuery = new RouteQuery(requestParam);

        NaviRoutingRequestVO requestVO = new NaviRoutingRequestVO();
        requestVO.setDestination(requestParam.getToPoints());
        requestVO.setWayPoints(requestParam.getWayPoints());
        if (requestParam.getWayPoints() != null && !requestParam.getWayPoints().isEmpty()) {
            // The way points are copied, so later changes to the caller's list do not reach the
            // engine's wayPoints.
            ArrayList<NaviRequestPoint> viaWayPoints = new ArrayList<NaviRequestPoint>();
            viaWayPoints.addAll(requestParam.getWayPoints());
            NaviEngine.getInstance().wayPoints = viaWayPoints;
            NaviLog.i(TAG, "getNaviRoutingRequest wayPoint size: " + requestParam.getWayPoints().size());
        }
        requestVO.setPoliticalView(requestParam.getPoliticalView());

        // Walking maps to 4, cycling to 5, and any other vehicle type to 6 offline or 3 online.
        // sceneType keeps the last value chosen.
        int scene;
        if (NaviEngine.getInstance().vehicleType == VehicleType.WALKING) {
            scene = 4;
        } else if (NaviEngine.getInstance().vehicleType == VehicleType.CYCLING) {
            scene = 5;
        } else {
            scene = GlobalFlags.offlineMode ? 6 : 3;
        }
        sceneType = scene;
        requestVO.setSceneType(scene);

        NaviRequestPoint fromPoint = ListUtil.get(requestParam.getFromPoints(), 0);
        // With no from point, an empty request object replaces the filled one. It is still
        // dispatched below and the method returns true.
        if (fromPoint == null) {
            NaviLog.i(TAG, "getNaviRoutingRequest from error");
            requestVO = new NaviRoutingRequestVO();
        } else {
            ArrayList<LocationBase> locationBases = new ArrayList<LocationBase>();
            // Binding points are only used when the first from point has match type 1; null
            // entries are skipped.
            if (fromPoint.getMatchType() == 1 && requestParam.getBindingPoints() != null) {
                for (Location l : requestParam.getBindingPoints()) {
                    if (l == null) continue;
                    LocationBase b = new LocationBase();
                    double lat = l.getLatitude();
                    double lng = l.getLongitude();
                    float acc = l.getAccuracy();
                    float bearing = l.getBearing();
                    long time = l.getTime();
                    float speed = l.getSpeed();
                    double alt = l.getAltitude();
                    boolean skip = false;
                    // Each fix is compared with the last kept point, not the last one seen. With a
                    // 1.5 threshold and fixes 1.0 apart, the second is dropped and the third is
                    // kept, being 2.0 from the first.
                    if (!locationBases.isEmpty()) {
                        LocationBase prev = ListUtil.get(locationBases, locationBases.size() - 1);
                        if (prev != null) {
                            double dist = NaviJniManager.calcDistanceJni(l.getLongitude(), l.getLatitude(),
                                    prev.getLongitude(), prev.getLatitude());
                            if (NaviEngine.getInstance().vehicleType == VehicleType.DRIVING) {
                                if (dist < 1.5) skip = true;
                            } else if (dist < 0.5) {
                                skip = true;
                            }
                        }
                    }
                    if (skip) continue;
                    b.setLatitude(lat);
                    b.setLongitude(lng);
                    b.setAccuracy(acc);
                    b.setBearing(bearing);
                    b.setTime(time);
                    b.setSpeed(speed);
                    b.setAltitude(alt);
                    locationBases.add(b);
                }
                NaviLog.i(TAG, "getNaviRequestLocationPoints points size is " + locationBases.size()
                        + " - " + requestParam.getBindingPoints().size());
            }
            // More than two kept points switch the caller's own from point to match type 3.
            if (locationBases.size() > 2) {
                fromPoint.setMatchType(3);
            }
            requestVO.setOrigin(requestParam.getFromPoints());
            requestVO.setOriginPoints(locationBases);
            List<Integer> avoids = StrategyUtil.toAvoidList((short) requestParam.getStrategy());
            if (avoids != null && !avoids.isEmpty()) {
                requestVO.setAvoid(avoids);
            }
            requestVO.setHandlerInfo(handlerInfo);
            requestVO.setAlternatives(requestParam.isAlternatives());
            IsaTaskState.current.setRequestId(reqId);
            // Two random values are appended with no separator between them, so the trace id has
            // no fixed width.
            NaviEngine.getInstance().costTrace.traceId = System.currentTimeMillis() + "_"
                    + RequestIdUtil.nextInt(10000000) + RequestIdUtil.nextInt(100000000);
            if (requestParam.getPoi() != null) {
                requestVO.setPoiNameLanguage(requestParam.getPoi().getLangCode());
            }
            requestVO.setReqType(1);
            fillRoutingRequest(requestVO);

            if (NaviEngine.getInstance().vehicleType == VehicleType.DRIVING) {
                requestVO.setIsNight(!MapNavi.isDayTime(fromPoint.getPoint()).isDayTime());
                requestVO.setRestrictionInfo(requestParam.getRestrictionInfo());
                if (GlobalFlags.offlineMode) {
                    NaviEngine engine = NaviEngine.getInstance();
                    SpeechConfig config = new SpeechConfig();
                    String language = requestVO.getLanguage();
                    String validLang;
                    // validLang is only assigned when language is non-empty. It is lower-cased
                    // under Locale.US with "_" turned into "-", so "EN_US" becomes "en-us". An
                    // empty or unknown result falls back to EN_US.
                    if (TextUtils.isEmpty(language) || !LanguageEnum.isValid(
                            validLang = SafeString.replace(language.toLowerCase(Locale.US), "_", "-"))) {
                        validLang = LanguageEnum.EN_US.getLanguage();
                    }
                    config.language = validLang;
                    // A units value of 0 selects metric; any other value selects British.
                    config.units = requestVO.getUnits().intValue() == 0
                            ? DataUnitsEnum.UNITS_METRIC_SYSTEM : DataUnitsEnum.UNITS_BRITISH_SYSTEM;
                    config.strongStraightTts = requestVO.getStrongStraightTTS();
                    config.roadNameTts = requestVO.getRoadNameTTS();
                    config.replan = requestVO.getReplan();
                    config.firstLanguage = LanguageEnum.getValidLan(requestVO.getFstLang());
                    requestVO.getSpeedBroadSwitch();
                    config.requestId = requestVO.getRequestId();
                    requestVO.getPoiNameLanguage();
                    requestVO.getSdkTimestamp();
                    requestVO.getCustomizedNavigationSwitch();
                    config.sdkVersion = requestVO.getSdkVersion();
                    BroadcastingSwitcherHolder switcherHolder = BroadcastingSwitcherHolder.Holder.INSTANCE;
                    String voiceLanguage = requestVO.getLanguage();
                    String speechCode = LanguageEnum.getSpeechCodeByLanguage(voiceLanguage);
                    NaviLog.i("BroadcastingSwitcheHolder",
                            "language is " + voiceLanguage + " speechLanguage is " + speechCode);
                    SpeechBroadcastConfig sb = switcherHolder.configs.get(speechCode);
                    // The default config built here is not stored in switcherHolder.configs, so it
                    // is rebuilt on each request for that speech code.
                    if (sb == null) {
                        // No stored config for this speech language: build the defaults
                        sb = new SpeechBroadcastConfig();
                        sb.isUserDefined = false;
                        sb.initCameraSwitch();
                        sb.initSpeedLimitSwitch();
                        sb.initTrafficLightSwitch();
                        sb.initTollSwitch();
                        sb.initLaneSwitch();
                        sb.initRoadNameSwitch();
                        sb.initServiceAreaSwitch();
                        sb.initTunnelSwitch();
                        sb.initIncidentSwitch();
                        sb.initCongestionSwitch();
                        sb.initIntersectionSwitch();
                        sb.initStraightSwitch();
                        sb.initRestrictionSwitch();
                    }
                    config.broadcastConfig = sb;
                    engine.speechConfig = config;
                }
            }
            NaviLog.i(TAG, "requestVO language: " + requestVO.getLanguage()
                    + " alternative: " + requestVO.getAlternatives());
        }

        pointsToLatLngs(requestParam.getFromPoints());
        pointsToLatLngs(requestParam.getToPoints());
        pointsToLatLngs(requestParam.getWayPoints());

        requestParam.getStrategy();
        String countryCode = GlobalFlags.countryCode;
        int guideUnit = GlobalFlags.guideUnit;
        boolean isTrafficOn = GlobalFlags.isTrafficOn;
        boolean isTollOn = GlobalFlags.isTollOn;
        VehicleType v = NaviEngine.getInstance().vehicleType;
        requestParam.getPoliticalView();

        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        CallbackId callbackId = CallbackId.CALLBACK_ID_ONCALCULATEDRIVEROUTESTART;
        // Dispatch happens after the engine, speech config and trace id are set, so whatever
        // handles the request sees this request's state.
        RouteDispatcherHolder.Holder.INSTANCE.dispatch(requestVO);

        CostUtil.logCost(System.currentTimeMillis(), startMs,
                new StringBuilder("calculateDriveRoute time(ms) : "), TAG);
        return true;
    }

    /**
     * If load throws, the cost is still logged, but loadState, the selected index and the result
     * type are left unchanged and toRoutePaths does not run.
     */
    public final void loadRoutePaths() {
        long t1 = System.currentTimeMillis();
        try {
            NaviEngine.getInstance().routePathHolder.load(dataHolder, false);
        } finally {
            NaviLog.i("CostUtil", "loadOfflinePaths (" + (System.currentTimeMillis() - t1) + "ms)");
        }
        // These are set only after a successful load and before toRoutePaths, with the selection
        // reset to the first path.
        NaviEngine.getInstance().routePathHolder.loadState = 1;
        NaviEngine.getInstance().selectedPathIndex = 0;
        NaviEngine.getInstance().routeResultType = RouteResultType.NORMAL;
        long t2 = System.currentTimeMillis();
        try {
            dataHolder.toRoutePaths();
        } finally {
            NaviLog.i("CostUtil", "toRoutePaths (" + (System.currentTimeMillis() - t2) + "ms)");
        }
        NaviJniManager.setGuideUnitJni(GlobalFlags.guideUnit);
        NaviJniManager.setVehicleTypeJni(NaviEngine.getInstance().vehicleType.getType());
    }

    /**
     * Same sequence as loadRoutePaths but loads the ISA holder with the flag set to true. It does
     * not convert to route paths or reset the selected path index.
     */
    public final void loadIsaPaths() {
        long t1 = System.currentTimeMillis();
        try {
            NaviEngine.getInstance().isaPathHolder.load(dataHolder, true);
        } finally {
            NaviLog.i("CostUtil", "loadOfflineISAPaths (" + (System.currentTimeMillis() - t1) + "ms)");
        }
        NaviEngine.getInstance().isaPathHolder.loadState = 1;
        NaviEngine.getInstance().isaRouteResultType = RouteResultType.NORMAL;
        NaviJniManager.setGuideUnitJni(GlobalFlags.guideUnit);
        NaviJniManager.setVehicleTypeJni(NaviEngine.getInstance().vehicleType.getType());
    }

    /**
     * Acts only when the current path index is non-negative, present in the path map and different
     * from the selected index. Every non-null incident on that path is then marked with ifCallback
     * 1.
     */
    public final void markIncidentsCallback() {
        HashMap<Integer, MapNaviPath> pathMap = NaviEngine.getInstance().getPaths();
        int current = NaviEngine.getInstance().currentPathIndex;
        int selected = NaviEngine.getInstance().selectedPathIndex;
        if (pathMap == null || !pathMap.containsKey(current) || current < 0 || current == selected) {
            return;
        }
        MapNaviPath path = pathMap.get(current);
        if (path == null) return;
        for (Incident inc : path.getIncidents()) {
            if (inc == null) continue;
            inc.setIfCallback(1);
        }
    }

}

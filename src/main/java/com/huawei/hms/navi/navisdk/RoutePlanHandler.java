/*
 * Plans routes and prepares guidance for a navigation SDK. Builder methods turn caller parameters,
 * NaviEngine state and GlobalFlags into routing, cruise, ISA, yaw, parallel-switch and guide
 * request objects, and hand them to dispatchers. Response handlers then work in stages,
 * re-checking the recorded task id before each stage: they check the header, parse, load results
 * into NaviEngine, push buffers to the native engine through NaviJniManager, and report through
 * RouteCallback or CallbackDispatcher. Shared state is the NaviEngine singleton, IsaTaskState's
 * task ids, the sceneType field and the offline dataHolder. Each new request records its task id
 * and scene type, and startNavi later branches on that scene type to load the current path.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.MapNavi;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.MapNaviRoutingTip;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviOption;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RouteRecommendInfo;
import com.huawei.hms.navi.navibase.model.RoutingRequestFavoriteParam;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import com.huawei.navi.navibase.common.log.MassTestingLogPrinter;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;
import com.huawei.navi.navibase.data.enums.RouteErrCode;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.model.naviinfo.ExtraMatchInfo;
import com.huawei.navi.navibase.model.naviinfo.ExtraYawInfo;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import com.huawei.navi.navibase.service.model.CruiseMatchInfo;
import com.huawei.navi.navibase.service.model.HwLegInfo;
import com.huawei.navi.navibase.service.model.HwLinkInfo;
import com.huawei.navi.navibase.service.model.ISAMatchInfo;
import com.huawei.navi.navibase.service.model.NaviReplan;
import com.huawei.navi.navibase.service.network.model.BroadcastingTypeDTO;
import com.huawei.navi.navibase.service.network.model.NaviCruiseRequestVO;
import com.huawei.navi.navibase.service.network.model.NaviGuidingRequestVO;
import com.huawei.navi.navibase.service.network.model.NaviISARequestVO;
import com.huawei.navi.navibase.service.network.model.NaviRoutingRequestVO;
import com.huawei.navi.navibase.service.network.model.ParallelSwitchInfoDTO;
import com.huawei.secure.android.common.util.SafeString;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shared instance is InstanceHolder.INSTANCE, created when the holder class is first used.
 * Reroute-style requests serialize on mNaviServiceLock.
 *
 * Handles the route-guide response: checks the task, parses it, posts the result to the engine,
 * then reports success or failure through the callback.
 *
 * Runs offline and cloud route planning and reports each outcome to the callback.
 *
 * Builds routing, parallel-switch, yaw-replan and ISA request objects, and runs guide calculation
 * and offline ISA result handling.
 *
 * 算路和刷新道路环境的task管理
 *
 * Builds routing and cruise requests from global flags, and records yaw statistics and analytics
 * events on the shared NaviEngine instance.
 */
public final class RoutePlanHandler {
    private static final String TAG = "RoutePlanHandler";
    /**
     * Upper bound on each point list of a route request. requestCalculateCommonRoute rejects any
     * list with more than 256 entries, while a null list passes. calculateNewRoute applies the
     * same 256 limit to its trace as a literal.
     */
    private static final int MAX_QUERY_POINTS = 256;

    public static final class InstanceHolder {
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }

    /**
     * Moved to RESUME and notified on each return path of requestRouteAll, and on the failure
     * returns of requestAvoidRoutesCallback.
     */
    public GuidanceSession guidanceSession = new GuidanceSession();
    /**
     * 算路场景类型
     */
    public int sceneType = 0;
    /**
     * Receiver of route outcomes. It may be null, and most notify paths check for that and then
     * skip the report. handleRouteGuide casts it to DwcNavigator.RouteCallback, so it must be of
     * that type whenever a guide response is handled.
     */
    public RouteCallback callback;
    /**
     * 导航广播信息
     */
    public NaviBroadInfo broadInfo = null;
    /**
     * Guards calculateDriveRoute, calculateRouteSynced, calculateRoute, calculateDriveGuide and
     * reCalculateCruiseRoute. mNaviServiceLock on the next line guards waypoint, trace and ISA
     * rerouting instead, so a call from one group can run alongside a call from the other.
     */
    public final Object lock = new Object();
    public final Object mNaviServiceLock = new Object();
    /**
     * 读写锁
     */
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Trip id that reportRecalculateYaw attaches to yaw analytics events. It is separate from
     * NaviEngine's tripInfo.tripId, which the request builders put on requests.
     */
    public String tripId;
    /**
     * 离线路线算路返回数据
     */
    public OfflineDataBuilder dataHolder = new OfflineDataBuilder();

    /**
     * Each instance registers with NaviCallbackRegistry an anonymous NaviCallback that overrides
     * nothing. The constructor is public, so instances other than INSTANCE can exist, and each one
     * registers its own callback.
     */
    public RoutePlanHandler() {
        NaviCallbackRegistry.register(new NaviCallback() {
        });
    }

    /**
     * Requires both a first origin and a first destination, runs the offline parameter check when
     * offline mode is on, then delegates to requestCalculateCommonRoute under lock. Returns false
     * for a null param, a missing first point or a failed offline check. Otherwise it returns
     * whatever the common request returns.
     */
    public final boolean calculateDriveRoute(RoutingRequestParam requestParam) {
        if (requestParam == null) {
            NaviLog.e(TAG, "calculateDriveRoute param is null");
            return false;
        }
        MassTestingLogPrinter.i(TAG, "driveRequest: " + RequestParamSerializer.serialize(requestParam));
        // Holds lock, as calculateRouteSynced and calculateRoute do, so the entry points exclude
        // each other.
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
                // The offline check runs only in offline mode, so online requests never call
                // OfflineInitializer here.
                if (GlobalFlags.offlineMode && !OfflineInitializer.loadAndValidateParam()) {
                    NaviLog.e(TAG, "OfflineInitializer loadAndValidateParam fail!");
                    return false;
                }
                // Still inside lock, so the whole common request runs in the same critical section
                // as the point checks above.
                return requestCalculateCommonRoute(requestParam);
            }
        }
    }

    /**
     * Plain common route request under lock, without the first-point and offline checks that
     * calculateDriveRoute runs first.
     */
    public final boolean calculateRouteSynced(RoutingRequestParam requestParam) {
        synchronized (lock) {
            return requestCalculateCommonRoute(requestParam);
        }
    }

    /**
     * Maps each request point to its coordinate, keeping the order. Null input gives an immutable
     * empty list. Elements are dereferenced without a null check, so they must be non-null.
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

    /**
     * Builds a NaviRoutingRequestVO from the caller's param, engine state and global flags,
     * records it as the current task and hands it to the route dispatcher. Along the way it stores
     * the query on NaviEngine, picks the scene type and, for offline driving, builds the speech
     * config. Returns false only for a null param or an oversize point list. After validation it
     * returns true, so the return value reflects validation only, not the routing outcome.
     */
    public final boolean requestCalculateCommonRoute(RoutingRequestParam requestParam) {
        if (requestParam == null) {
            NaviLog.e(TAG, "requestCalculateCommonRoute param is null");
            return false;
        }
        long startMs = System.currentTimeMillis();

        // Guide state is reset only when a callback is set. The NO_GUIDE check runs first, so a
        // GUIDING_PAUSED_FOR_RECALC state becomes NO_GUIDE without naviInfo being cleared in the
        // same call.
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

        // Task id is the current millis, an underscore and the thread id, for example 12345_42.
        // Two requests from one thread in the same millisecond therefore get equal ids.
        String reqId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        NaviLog.i(TAG, "getNaviRoutingRequest ID: " + reqId);
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId(reqId);
        handlerInfo.setReportCost(true);
        // Favorite requests carry their favorite data on handlerInfo for updateRoutingTip, and
        // they leave the per-vehicle cached param alone. Every other source overwrites the cache
        // entry for the current vehicle type.
        if (RoutePlanOptSrc.FAVORITE.equals(requestParam.getRoutePlanOptSrc())) {
            handlerInfo.setRoutePlanOptSrc(requestParam.getRoutePlanOptSrc());
            handlerInfo.setRoutingRequestFavoriteParam(requestParam.getRoutingRequestFavoriteParam());
        } else {
            RouteParamCache.paramsByVehicle.put(NaviEngine.getInstance().vehicleType.getType(), requestParam);
        }
        // The reroute builders (calculateNewRoute, calculateNewWaypointsRoute) later copy this
        // query, and reCalculateCruiseRoute requires it to be non-null.
        NaviEngine.getInstance().routeQuery = new RouteQuery(requestParam);

        NaviRoutingRequestVO requestVO = new NaviRoutingRequestVO();
        requestVO.setDestination(requestParam.getToPoints());
        requestVO.setWayPoints(requestParam.getWayPoints());
        // Via points are copied into a new list on NaviEngine. A null or empty list leaves the
        // previous engine wayPoints in place.
        if (requestParam.getWayPoints() != null && !requestParam.getWayPoints().isEmpty()) {
            ArrayList<NaviRequestPoint> viaWayPoints = new ArrayList<NaviRequestPoint>();
            viaWayPoints.addAll(requestParam.getWayPoints());
            NaviEngine.getInstance().wayPoints = viaWayPoints;
            NaviLog.i(TAG, "getNaviRoutingRequest wayPoint size: " + requestParam.getWayPoints().size());
        }
        requestVO.setPoliticalView(requestParam.getPoliticalView());

        // Scene type is 4 for walking, 5 for cycling, and for any other vehicle 6 offline or 3
        // online. It is stored on the handler because startNavi and handleOfflineRouteCallback
        // branch on it. For example, offline driving gives 6: startNavi then loads offline
        // buffers, and the offline callback reports onCalcRouteSuccess.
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

        // Without a first origin point, the request object is replaced by a blank one, and none of
        // the fields set in the else branch reach it.
        NaviRequestPoint fromPoint = ListUtil.get(requestParam.getFromPoints(), 0);
        if (fromPoint == null) {
            NaviLog.i(TAG, "getNaviRoutingRequest from error");
            requestVO = new NaviRoutingRequestVO();
        } else {
            ArrayList<LocationBase> locationBases = new ArrayList<LocationBase>();
            // Binding locations are used only when the first origin has match type 1. Null entries
            // are skipped. Each location is compared with the last one kept, not the last one
            // read, and is dropped when calcDistanceJni gives less than 1.5 for driving or less
            // than 0.5 for other vehicles.
            if (fromPoint.getMatchType() == 1 && requestParam.getBindingPoints() != null) {
                for (Location l : requestParam.getBindingPoints()) {
                    if (l == null) continue;
                    LocationBase base = new LocationBase();
                    double lat = l.getLatitude();
                    double lng = l.getLongitude();
                    float acc = l.getAccuracy();
                    float bearing = l.getBearing();
                    long time = l.getTime();
                    float speed = l.getSpeed();
                    double alt = l.getAltitude();
                    boolean skip = false;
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
                    base.setLatitude(lat);
                    base.setLongitude(lng);
                    base.setAccuracy(acc);
                    base.setBearing(bearing);
                    base.setTime(time);
                    base.setSpeed(speed);
                    base.setAltitude(alt);
                    locationBases.add(base);
                }
                NaviLog.i(TAG, "getNaviRequestLocationPoints points size is " + locationBases.size()
                        + " - " + requestParam.getBindingPoints().size());
            }
            // More than two kept locations switch the first origin to match type 3. Example: five
            // binding locations, two of them within the threshold of the previously kept one,
            // leave three kept, so the type becomes 3. With two kept, the type is left as it was.
            if (locationBases.size() > 2) {
                fromPoint.setMatchType(3);
            }
            requestVO.setOrigin(requestParam.getFromPoints());
            requestVO.setOriginPoints(locationBases);
            // The strategy is narrowed to a short before it is converted to avoid types. A null or
            // empty result leaves avoid unset on the request.
            List<Integer> avoids = StrategyUtil.toAvoidList((short) requestParam.getStrategy());
            if (avoids != null && !avoids.isEmpty()) {
                requestVO.setAvoid(avoids);
            }
            requestVO.setHandlerInfo(handlerInfo);
            requestVO.setAlternatives(requestParam.isAlternatives());
            // Recording reqId as the current task makes any response still in flight for an
            // earlier task fail the task checks in the response handlers.
            IsaTaskState.INSTANCE.setTaskId(reqId);
            // Trace id is the current millis, an underscore, then two RequestIdUtil.nextInt values
            // appended with no separator between them.
            NaviEngine.getInstance().costTrace.traceId = System.currentTimeMillis() + "_"
                    + RequestIdUtil.nextInt(10000000) + RequestIdUtil.nextInt(100000000);
            if (requestParam.getPoi() != null) {
                requestVO.setPoiNameLanguage(requestParam.getPoi().getLangCode());
            }
            // Request types used by the builders in this class: 1 here, 2 for yaw, 3 for parallel
            // switch, 4 for new stops, 5 for a new trace.
            requestVO.setReqType(1);
            // fillRoutingRequest sets vehicle type, languages, units, TTS switches, device grade
            // and broadcast type from global state. The language read further down comes from this
            // call.
            fillRoutingRequest(requestVO);

            if (NaviEngine.getInstance().vehicleType == VehicleType.DRIVING) {
                // Night flag is the inverse of MapNavi.isDayTime at the first origin point.
                requestVO.setIsNight(!MapNavi.isDayTime(fromPoint.getPoint()).isDayTime());
                requestVO.setRestrictionInfo(requestParam.getRestrictionInfo());
                // Only offline driving stores a SpeechConfig on the engine. It is derived from the
                // request fields that fillRoutingRequest just filled.
                if (GlobalFlags.offlineMode) {
                    NaviEngine engine = NaviEngine.getInstance();
                    SpeechConfig config = new SpeechConfig();
                    String language = requestVO.getLanguage();
                    String validLang;
                    // The language is lower-cased with Locale.US and underscores become hyphens
                    // before the validity check, so EN_GB becomes en-gb. An empty language
                    // short-circuits the check, and validLang is then set only by the fallback to
                    // LanguageEnum.EN_US.
                    if (TextUtils.isEmpty(language) || !LanguageEnum.isValid(
                            validLang = SafeString.replace(language.toLowerCase(Locale.US), "_", "-"))) {
                        validLang = LanguageEnum.EN_US.getLanguage();
                    }
                    config.language = validLang;
                    // Units value 0 maps to metric, and any other value maps to the British
                    // system.
                    config.units = requestVO.getUnits().intValue() == 0
                            ? DataUnitsEnum.UNITS_METRIC_SYSTEM : DataUnitsEnum.UNITS_BRITISH_SYSTEM;
                    config.strongStraightTts = requestVO.getStrongStraightTTS();
                    config.roadNameTts = requestVO.getRoadNameTTS();
                    config.replan = requestVO.getReplan();
                    config.firstLanguage = LanguageEnum.getValidLan(requestVO.getFstLang());
                    config.requestId = requestVO.getRequestId();
                    config.sdkVersion = requestVO.getSdkVersion();
                    BroadcastingSwitcherHolder switcherHolder = BroadcastingSwitcherHolder.Holder.INSTANCE;
                    String voiceLanguage = requestVO.getLanguage();
                    String speechCode = LanguageEnum.getSpeechCodeByLanguage(voiceLanguage);
                    NaviLog.i("BroadcastingSwitcheHolder",
                            "language is " + voiceLanguage + " speechLanguage is " + speechCode);
                    SpeechBroadcastConfig sb = switcherHolder.configs.get(speechCode);
                    if (sb == null) {
                        // No stored config for this speech language: build the defaults
                        sb = new SpeechBroadcastConfig();
                        // These defaults are assigned to this config only and are not put into
                        // switcherHolder.configs, so a later request without a stored config
                        // builds them again.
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
                    // engine.speechConfig is replaced on every offline driving request.
                    engine.speechConfig = config;
                }
            }
            NaviLog.i(TAG, "requestVO language: " + requestVO.getLanguage()
                    + " alternative: " + requestVO.getAlternatives());
        }

        pointsToLatLngs(requestParam.getFromPoints());
        pointsToLatLngs(requestParam.getToPoints());
        pointsToLatLngs(requestParam.getWayPoints());

        RouteDispatcherHolder.InstanceHolder.INSTANCE.sendRequest(requestVO);

        CostUtil.logCost(System.currentTimeMillis(), startMs,
                new StringBuilder("calculateDriveRoute time(ms) : "), TAG);
        return true;
    }

    /**
     * Loads the offline route result from dataHolder into routeResult, marks it loaded with path 0
     * selected, builds the route paths, and pushes guide unit and vehicle type to the native
     * engine. requestOfflineCruiseCallback uses it. If a load step throws, its timing is still
     * logged, but the later steps do not run.
     */
    public final void loadRoutePaths() {
        long t1 = System.currentTimeMillis();
        try {
            // The false flag selects route data. loadIsaPaths passes true for ISA data.
            NaviEngine.getInstance().routeResult.loadOfflineRoutes(dataHolder, false);
        } finally {
            NaviLog.i("CostUtil", "loadOfflinePaths (" + (System.currentTimeMillis() - t1) + "ms)");
        }
        // Resetting selectedPathIndex to 0 drops any earlier path selection whenever offline paths
        // are reloaded.
        NaviEngine.getInstance().routeResult.loadState = 1;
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
     * ISA counterpart of loadRoutePaths. It loads into isaResult with the ISA flag set, and does
     * not reset selectedPathIndex or build route paths.
     */
    public final void loadIsaPaths() {
        long t1 = System.currentTimeMillis();
        try {
            NaviEngine.getInstance().isaResult.loadOfflineRoutes(dataHolder, true);
        } finally {
            NaviLog.i("CostUtil", "loadOfflineISAPaths (" + (System.currentTimeMillis() - t1) + "ms)");
        }
        NaviEngine.getInstance().isaResult.loadState = 1;
        NaviEngine.getInstance().isaRouteResultType = RouteResultType.NORMAL;
        NaviJniManager.setGuideUnitJni(GlobalFlags.guideUnit);
        NaviJniManager.setVehicleTypeJni(NaviEngine.getInstance().vehicleType.getType());
    }

    /**
     * Marks every incident of the current path as called back. Null incidents are skipped.
     */
    public final void markIncidentsCallback() {
        HashMap<Integer, MapNaviPath> pathMap = NaviEngine.getInstance().getPaths();
        int current = NaviEngine.getInstance().currentPathIndex;
        int selected = NaviEngine.getInstance().selectedPathIndex;
        // Marking happens only for a non-negative current index that is in the map and differs
        // from the selected one. For example, current 1 with selected 0 marks path 1's incidents,
        // and current equal to selected marks nothing.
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


    /**
     * Pushes the data of the current route into the native engine according to sceneType and
     * returns whether that succeeded. Lombok's SneakyThrows lets any checked exception raised
     * inside leave without a throws clause. Scene 8 loads offline ISA data; 2 to 5, 102 and 103
     * load the path's own buffers; 6 and 104 load offline buffers from dataHolder. Any other
     * value, including the initial 0 and the cruise and online ISA scenes 7 and 9, logs an error
     * and returns false.
     */
    @SneakyThrows
    public final boolean startNavi() {
        long startTime = SystemClock.elapsedRealtime();

        // Read once into a local, so the announcement and the switch below see the same value even
        // if another call changes the field meanwhile.
        int sceneType = this.sceneType;
        // Scene types 3 to 6 announce the start point before engine data is loaded, so the
        // announcement is sent even if loading later fails. broadInfo keeps the latest one.
        if (sceneType == 3 || sceneType == 6 || sceneType == 4 || sceneType == 5) {
            NaviBroadInfo broadInfo = ListUtil.createBroadInfo();
            broadInfo.setType(GuideType.START_POINT.getType());
            broadInfo.setId(IdGenerator.nextId());
            this.broadInfo = broadInfo;
            NaviLog.i(TAG, "getNextNaviString startBroad Id=" + broadInfo.getId());
            // Posted before any loading, so the start-point announcement goes out even when
            // startNavi then returns false.
            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONGETNAVIGATIONTEXT, broadInfo);
        }

        boolean ret = false;
        switch (sceneType) {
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
                    byte[] routeBuf = dataHolder.toRouteBuf(NaviEngine.getInstance().selectedPathIndex);
                    // An empty buffer and a 0 from setRoutePlanResultJni both count as failure.
                    // Both the route and the point buffers use selectedPathIndex, so they describe
                    // the same path.
                    if (routeBuf.length <= 0 || NaviJniManager.setRoutePlanResultJni(routeBuf) == 0) {
                        NaviLog.e(TAG, "initOfflineJniData result to routebuf error" + routeBuf.length);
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
                    // buffers. All are built from the same dataHolder, and any step that fails
                    // stops the ones after it.
                    dataHolder.prepare(NaviEngine.getInstance().selectedPathIndex);
                    byte[] gpBuf = dataHolder.toPointBuf(NaviEngine.getInstance().selectedPathIndex);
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
                    byte[] brBuf = dataHolder.toBranchBuf(NaviEngine.getInstance().selectedPathIndex, false);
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

                // The shape buffer is read from the current path on NaviEngine rather than from
                // dataHolder. A missing current path fails this stage.
                try (CostTimer shapeCost = new CostTimer("initOfflineJniData setPathShapePointsJni cost")) {
                    MapNaviPath curPath = NaviEngine.getInstance().getCurrentPath();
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
            NaviLog.e(TAG, "scene type error: " + sceneType);
        }

        if (!ret) {
            NaviLog.e(TAG, "start navi init jni data fail!");
        }

        long endTime = SystemClock.elapsedRealtime();
        NaviLog.i(TAG, "#DriveRoute# startNavi " + (endTime - startTime));
        return ret;
    }

    /**
     * Replans along a new list of stops under mNaviServiceLock, working on a copy of the current
     * query. The last stop becomes the destination and the others become via points. The request
     * starts from the current map-matched position through getCommonNewRouteRequest, with scene 2
     * and request type 4. Returns false for null or empty input, a missing query, or a query
     * without a param.
     */
    public final boolean calculateNewWaypointsRoute(List<NaviRequestPoint> wayPoints) {
        NaviLog.i(TAG, "begin calculateNewWaypointsRoute");
        synchronized (mNaviServiceLock) {
            if (wayPoints == null || wayPoints.isEmpty()) {
                return false;
            }

            String id = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            NaviLog.i(TAG, "calculateNewWaypointsRoute ID: " + id);

            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(id);
            handlerInfo.setUpdateWaypoints(true);

            RouteQuery query = NaviEngine.getInstance().routeQuery;
            if (query != null) {
                // work on a copy of the current query
                RouteQuery queryBackup = query.copy();
                RoutingRequestParam param = queryBackup.routingRequestParam;
                if (param == null) {
                    NaviLog.e(TAG, "calculateNewWaypointsRoute routingRequestParam is null!");
                    return false;
                }

                // With a single point, that point becomes the destination and all via points are
                // dropped. NaviEngine's wayPoints are left untouched in this case.
                if (wayPoints.size() == 1) {
                    param.setToPoints(wayPoints);
                    param.getWayPoints().clear();
                } else {
                    // Example: stops [A, B, C] give destination [C] and via points [A, B]. skip
                    // keeps only the last element, and limit keeps the first size minus one.
                    List<NaviRequestPoint> lastPoints = wayPoints.stream().skip(wayPoints.size() - 1).collect(Collectors.toList());
                    param.setToPoints(lastPoints);

                    List<NaviRequestPoint> throughPoints = wayPoints.stream().limit(wayPoints.size() - 1).collect(Collectors.toList());
                    param.setWayPoints(throughPoints);

                    // NaviEngine's wayPoints get their own ArrayList, separate from the list held by
                    // param.
                    ArrayList<NaviRequestPoint> throughPointsBackup = new ArrayList<>();
                    throughPointsBackup.addAll(param.getWayPoints());
                    NaviEngine.getInstance().wayPoints = throughPointsBackup;
                }

                NaviLog.i(TAG, "calculateNewWaypointsRoute waypoint remain num: "
                        + param.getWayPoints().size());
                NaviRoutingRequestVO newRouteRequest = getCommonNewRouteRequest(param);
                // Scene 2 is stored on the handler as well, so a later startNavi loads the path
                // buffers through initDescGuideJniData.
                newRouteRequest.setReqType(4);

                sceneType = 2;
                newRouteRequest.setSceneType(2);
                newRouteRequest.setHandlerInfo(handlerInfo);

                // The new task id supersedes any earlier one, so late responses to earlier
                // requests fail the task checks in the handlers.
                IsaTaskState.INSTANCE.setTaskId(id);
                RouteDispatcherHolder.InstanceHolder.INSTANCE.sendRequest(newRouteRequest);
                // routeQuery is swapped for the edited copy only after sending. If building the
                // request throws first, the stored query stays as it was.
                NaviEngine.getInstance().routeQuery = queryBackup;

                return true;
            }
            NaviLog.e(TAG, "calculateNewWaypointsRoute getRouteQuery fail!");
        }
        return false;
    }

    public final boolean requestOfflineExceptProcess(List<String> list, HandlerInfo handlerInfo) {
        boolean requestState = true;
        // Only a one-element list is inspected; any other size returns true. An empty or null item
        // fails with error code 20304, reported through onCalcRouteFailure only when a callback is
        // set.
        if (1 == list.size()) {
            String result = ListUtil.get(list, 0);
            if (result == null || result.isEmpty()) {
                NaviLog.w(TAG, "requestOfflineExceptProcess result fail");
                requestState = false;
                if (null != callback) {
                    handlerInfo.setErrorCode(20304);
                    callback.onCalcRouteFailure(handlerInfo);
                }
                return requestState;
            }
            // ISO-8859-1 turns each char below 256 into exactly one byte, so an 8-char result
            // becomes the 8-byte buffer that checkResultHeader inspects. Results of any other
            // length pass that check.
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
        // Calls must pair up. ReentrantReadWriteLock throws IllegalMonitorStateException when a
        // thread releases a write lock it does not hold, and because the lock is reentrant, each
        // acquire needs its own release.
        if (isWriteLock) {
            rwLock.writeLock().lock();
        } else {
            rwLock.writeLock().unlock();
        }
    }

    /**
     * Builds a reroute request whose origin is the current map-matched position, with match type 2
     * and the road id, direction and country code of the matched link on the current path.
     * Destination, via points, avoid types, political view and POI language come from the given
     * param. A missing match result, current path or matched link returns a blank request instead.
     */
    public final NaviRoutingRequestVO getCommonNewRouteRequest(RoutingRequestParam routingRequestParam) {
        NaviRoutingRequestVO routeRequest = new NaviRoutingRequestVO();

        List<NaviRequestPoint> origenList = new ArrayList<>();
        NaviRequestPoint requestPoint = new NaviRequestPoint();

        CoreLocation curMmResult = NaviJniManager.getMmResultJni();
        if (curMmResult == null) {
            NaviLog.e(TAG, "getCommonNewRouteRequest error! CurMmResult is null!");
            return new NaviRoutingRequestVO();
        }

        requestPoint.setPoint(new NaviLatLng(curMmResult.getCoord().getLatitude(), curMmResult.getCoord().getLongitude()));
        requestPoint.setMatchType(2);
        origenList.add(requestPoint);

        routeRequest.setOrigin(origenList);

        int curLinkIndex = curMmResult.getLinkIdx();
        MapNaviPath curPath = NaviEngine.getInstance().getCurrentPath();
        if (curPath == null) {
            NaviLog.e(TAG, "getCommonNewRouteRequest error! curPath is null!");
            return new NaviRoutingRequestVO();
        }

        MapNaviLink curLink = ListUtil.get(curPath.getAllLinks(), curLinkIndex);
        if (curLink == null) {
            NaviLog.e(TAG, "getCommonNewRouteRequest error! curLink is null!");
            return new NaviRoutingRequestVO();
        }

        // The link is looked up by the matched link index within the current path's links, so it
        // is the link the vehicle is on now.
        routeRequest.setOriginLinkID(curLink.getRoadId());
        routeRequest.setOriginLinkDirect(curLink.getDir());
        routeRequest.setOriginCountryCode(curLink.getCountryCode());

        routeRequest.setDestination(routingRequestParam.getToPoints());
        routeRequest.setWayPoints(routingRequestParam.getWayPoints());

        List<Integer> avoid = StrategyUtil.toAvoidList((short) routingRequestParam.getStrategy());
        if (avoid != null && !avoid.isEmpty()) {
            routeRequest.setAvoid(avoid);
        }

        fillRoutingRequest(routeRequest);

        routeRequest.setPoliticalView(routingRequestParam.getPoliticalView());

        if (routingRequestParam.getPoi() != null) {
            routeRequest.setPoiNameLanguage(routingRequestParam.getPoi().getLangCode());
        }

        // Track trip id comes from NaviEngine's tripInfo, not from this handler's tripId field.
        routeRequest.setTrackTripId(NaviEngine.getInstance().tripInfo.tripId);
        return routeRequest;
    }

    public final boolean calculateRoute(RoutingRequestParam routingRequestParam) {
        // This uses lock, not mNaviServiceLock, so it is not serialized against waypoint, trace
        // or ISA rerouting.
        synchronized (lock) {
            return requestCalculateCommonRoute(routingRequestParam);
        }
    }

    /**
     * Sends an ISA route request under mNaviServiceLock. createIsaRequest also pauses guidance for
     * recalculation, sets sceneType to 8 or 9 and records the ISA task id. The matched branch link
     * becomes the origin link only when isDeviated is true and the direction is not -1. Returns
     * false only for null info.
     */
    public final boolean reCalculateISARoute(ISAMatchInfo isaMatchInfo, boolean isDeviated) {
        NaviLog.i(TAG, "reCalculateISARoute inner.");

        synchronized (mNaviServiceLock) {
            if (isaMatchInfo != null) {
                NaviEngine.getInstance().goToStart = true;

                NaviISARequestVO isaRequest = createIsaRequest();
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

    /**
     * Reroutes from a trace of recent locations under mNaviServiceLock, using a copy of the
     * current query. The first location of the trace becomes the origin. A null, empty or oversize
     * trace, offline mode, a missing query or a query without a param returns false without
     * sending anything.
     */
    public final boolean calculateNewRoute(List<Location> traceLoc) {
        NaviLog.i(TAG, "begin calculateNewRoute");
        synchronized (mNaviServiceLock) {
            if (traceLoc == null || traceLoc.isEmpty()) {
                return false;
            }

            // Same cap as MAX_QUERY_POINTS: a trace of 256 locations is accepted and one of 257 is
            // rejected.
            if (traceLoc.size() > 256) {
                return false;
            }

            if (GlobalFlags.offlineMode) {
                NaviLog.i(TAG, "calculateNewRoute: offline not support");
                return false;
            }

            String id = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            NaviLog.i(TAG, "calculateNewRoute ID: " + id);

            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(id);
            handlerInfo.setUpdateRoute(true);

            if (NaviEngine.getInstance().routeQuery == null) {
                NaviLog.e(TAG, "calculateNewRoute getRouteQuery fail!");
                return false;
            }

            // The copy is edited and sent, and it replaces routeQuery only after the send succeeds
            // without throwing.
            RouteQuery queryBackup = NaviEngine.getInstance().routeQuery.copy();
            if (queryBackup.routingRequestParam == null) {
                NaviLog.e(TAG, "calculateNewRoute routingRequestParam is null!");
                return false;
            }

            NaviRoutingRequestVO newRouteRequest = createNewRouteRequest(queryBackup.routingRequestParam, traceLoc);

            sceneType = 2;
            newRouteRequest.setSceneType(2);
            newRouteRequest.setHandlerInfo(handlerInfo);

            IsaTaskState.INSTANCE.setTaskId(id);
            RouteDispatcherHolder.InstanceHolder.INSTANCE.sendRequest(newRouteRequest);
            NaviEngine.getInstance().routeQuery = queryBackup;
            return true;
        }
    }

    /**
     * For a favorite-route request with computed paths, sets HAVE_BETTER_ROUTE as soon as any path
     * fails to match the favorite. Null paths and paths without links are skipped. Other requests
     * only log the current tip.
     */
    public final void updateRoutingTip(HandlerInfo infoHandler) {
        RoutingRequestFavoriteParam favoriteParam = infoHandler.getRoutingRequestFavoriteParam();
        if (RoutePlanOptSrc.FAVORITE == infoHandler.getRoutePlanOptSrc()
                && favoriteParam != null && NaviEngine.getInstance().hasCalculatedPaths()) {
            HashMap<Integer, MapNaviPath> calcRoutes = NaviEngine.getInstance().getPaths();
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
                // Favorites longer than 30000 compare road id lists, shorter ones compare
                // polylines. For example, a favorite of 45000 goes through matchRoadIds, and one
                // of 30000 goes through matchPolyline.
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

                if (!isFavoriteLoad) {
                    // Found better route
                    infoHandler.setMapNaviRoutingTip(MapNaviRoutingTip.HAVE_BETTER_ROUTE);
                    // One non-matching path is enough, so the remaining paths are not examined.
                    break;
                }
            }
        }

        NaviLog.i(TAG, "handlerInfo.getMapNaviRoutingTip is :"
                + infoHandler.getMapNaviRoutingTip().name());
    }

    /**
     * True when no guide request can be built: no stored query, no param in it, or a current path
     * without links. calculateDriveGuide checks this before building.
     */
    public final boolean isRouteInfoInvalid() {
        if (NaviEngine.getInstance().routeQuery == null) {
            NaviLog.e(TAG, "invalidRouteInfo last query null");
            return true;
        }

        if (NaviEngine.getInstance().routeQuery.routingRequestParam == null) {
            NaviLog.e(TAG, "invalidRouteInfo last request null");
            return true;
        }

        final MapNaviPath mapNaviPath = NaviEngine.getInstance().getCurrentPath();
        if (mapNaviPath == null || mapNaviPath.getAllLinks() == null || mapNaviPath.getAllLinks().isEmpty()) {
            NaviLog.e(TAG, "invalidRouteInfo last all links null or empty");
            return true;
        }

        return false;
    }

    /**
     * Routes an online response to its handler by command: 8 and 11 route description, 9 guide, 19
     * ISA, 10 and 13 full route, 17 cruise, 18 avoid routes. Other commands do nothing.
     * routeRequesting is cleared after every command, known or not, which lets
     * reCalculateCruiseRoute send again. isaRequesting is not touched here.
     */
    public static void dispatchRouteCallback(final RoutePlanHandler handler, final int cmd, final byte[] data, final HandlerInfo handlerInfo) {
        switch (cmd) {
            case 8:
            case 11:
                handler.requestRouteDescCallback(data, handlerInfo);
                break;
            case 9:
                handler.handleRouteGuide(data, handlerInfo);
                break;
            case 19:        
                handler.handleIsaRouteCallback(data, handlerInfo);
                break;
            case 10:
            case 13:
                handler.requestRouteAll(data, handlerInfo);
                break;
            case 17:
                handler.requestRouteCruiseCallback(data, handlerInfo);
                break;
            case 18:
                handler.requestAvoidRoutesCallback(data, handlerInfo);
                break;
            default:
                break;
        }
        NaviEngine.getInstance().routeRequesting = false;
    }

    /**
     * Handles a route-description response in stages: header check, parse, an optional early end
     * callback, load, then the path-count callback. Before each stage it re-reads the current task
     * id, because a newer request can replace it while an earlier stage runs. A stale task ends
     * the method, and outside the accept stages it also reports a route error. Each stage logs its
     * cost in a finally.
     */
    private void requestRouteDescCallback(final byte[] data, final HandlerInfo handlerInfo) {
        long startTime = System.currentTimeMillis();
        try {
            if (data == null || handlerInfo == null) {
                NaviLog.w("RoutePlanHandler", "requestRouteEndCallback get null");
                return;
            }
            long exceptStartTime = System.currentTimeMillis();
            try {
                // sameTask compares the response's task id with the one recorded by the most
                // recent request.
                final boolean sameTask = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                final boolean taskInvalid = !sameTask;
                if (!sameTask || !this.checkResultHeader(data, handlerInfo, false)) {
                    NaviLog.w("RoutePlanHandler", "when requestExceptProcess taskInvalid : " + taskInvalid);
                    VehicleUtil.reportRouteError(NaviEngine.getInstance().vehicleType, NaviEngine.getInstance().routeResult.resultCode, "when requestExceptProcess taskInvalid : " + taskInvalid + "or network error", handlerInfo.getRequestId());
                    return;
                }
            }
            finally {
                NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback requestExceptProcess" + " (" + (System.currentTimeMillis() - exceptStartTime) + "ms)");
            }
            final long parseStartTime = System.currentTimeMillis();
            try {
                final boolean sameTask = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                final boolean taskInvalid = !sameTask;
                if (!sameTask || !this.handleRouteResponse(data, handlerInfo)) {
                    NaviLog.w("RoutePlanHandler", "when requestEndParse taskInvalid ? " + taskInvalid);
                    VehicleUtil.reportRouteError(NaviEngine.getInstance().vehicleType, NaviEngine.getInstance().routeResult.resultCode, "when requestEndDescParse taskInvalid : " + taskInvalid + "or parse error", handlerInfo.getRequestId());
                    return;
                }
            }
            finally {
                NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback requestEndDescParse" + " (" + (System.currentTimeMillis() - parseStartTime) + "ms)");
            }
            // When routeRequest carries an error code and the request is not a favorite with a
            // favorite param, the end callback runs early with that error code in place of the
            // path count. The later path-count callback is then skipped.
            boolean endCallbackSent = false;
            if (NaviEngine.getInstance().routeRequest.getErrorCode() != 0 && (RoutePlanOptSrc.FAVORITE != handlerInfo.getRoutePlanOptSrc() || handlerInfo.getRoutingRequestFavoriteParam() == null)) {
                final long errorAcceptStartTime = System.currentTimeMillis();
                try {
                    final boolean sameTask = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                    final boolean taskInvalid = !sameTask;
                    if (!sameTask) {
                        NaviLog.w("RoutePlanHandler", "before when requestEndAccept task invalid ? " + taskInvalid);
                        return;
                    }
                    else {
                        handlerInfo.setReportTime(SystemClock.elapsedRealtime());
                        handlerInfo.setReportHA(false);
                        this.requestRouteEndCallback(handlerInfo, NaviEngine.getInstance().routeRequest.getErrorCode());
                        endCallbackSent = true;
                    }
                }
                finally {
                    NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback 1 requestEndDesAccept" + " (" + (System.currentTimeMillis() - errorAcceptStartTime) + "ms)");
                }
            }
            // onRouteParsed fires whether or not the early end callback ran.
            if (this.callback != null) {
                this.callback.onRouteParsed();
            }
            final long postStartTime = System.currentTimeMillis();
            try {
                final boolean sameTask = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                final boolean taskInvalid = !sameTask;
                if (!sameTask) {
                    NaviLog.w("RoutePlanHandler", "before requestEndDescPost task invalid " + taskInvalid);
                    VehicleUtil.reportRouteError(NaviEngine.getInstance().vehicleType, NaviEngine.getInstance().routeResult.resultCode, "when requestEndDescPost taskInvalid : " + taskInvalid, handlerInfo.getRequestId());
                    return;
                }
                this.postRouteDesc(handlerInfo);
            }
            finally {
                NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback requestEndDescPost" + " (" + (System.currentTimeMillis() - postStartTime) + "ms)");
            }
            // Without an early end callback, success or failure follows the loaded path count.
            // With one, the broadcast mode is set to 0 instead.
            if (!endCallbackSent) {
                final long acceptStartTime = System.currentTimeMillis();
                try {
                    final boolean sameTask = Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                    final boolean taskInvalid = !sameTask;
                    if (!sameTask) {
                        NaviLog.w("RoutePlanHandler", "before when requestEndAccept task invalid ? " + taskInvalid);
                        return;
                    }
                    this.requestRouteEndCallback(handlerInfo, NaviEngine.getInstance().routeResult.getPathCount());
                }
                finally {
                    NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback 2 requestEndDesAccept" + " (" + (System.currentTimeMillis() - acceptStartTime) + "ms)");
                }
            }
            else {
                BroadcastModeManager.getInstance().setMode(0);
            }
            final RouteResultHolder routeResult = NaviEngine.getInstance().routeResult;
            NaviLog.i("RoutePlanHandler", "request driving route service version info,sdk version=" + 61300300 + ",service version=" + routeResult.version + ",data version=" + routeResult.dataVersion + ",route time=" + routeResult.totalDist + ",guide time=" + routeResult.totalTime + ",guide all time=" + routeResult.lightNum + ",display eta=" + routeResult.displayEta);
        }
        finally {
            NaviLog.i("CostUtil", "#DriveRoute# requestRouteDescCallback" + " (" + (System.currentTimeMillis() - startTime) + "ms)");
        }
    }

    /**
     * Loads the parsed description into routeResult and marks it usable: resultCode 1, routing
     * tip, routeState 0, NORMAL type, and guide unit and vehicle type sent to the native engine.
     * The route state is announced only for online driving with no guide running and no guide
     * lock. requestParam on routeRequest is cleared last.
     */
    public final void postRouteDesc(final HandlerInfo handlerInfo) {
        long startTime = System.currentTimeMillis();
        try {
            // A result of 1 counts as success. Any other value is passed to onCalcRouteFailure, but the
            // state updates below still run.
            final int loadResult = NaviEngine.getInstance().routeResult.loadDriveRoute(NaviEngine.getInstance().routeResponse);
            if (loadResult != 1 && this.callback != null) {
                handlerInfo.setErrorCode(loadResult);
                this.callback.onCalcRouteFailure(handlerInfo);
            }
        }
        finally {
            NaviLog.i("CostUtil", "requestEndDescPost" + " (" + (System.currentTimeMillis() - startTime) + "ms)");
        }
        NaviEngine.getInstance().routeResult.resultCode = 1;
        this.updateRoutingTip(handlerInfo);
        NaviEngine.getInstance().routeState = 0;
        NaviEngine.getInstance().routeResultType = RouteResultType.NORMAL;
        if (NaviEngine.getInstance().vehicleType == VehicleType.DRIVING && !GlobalFlags.offlineMode && NaviEngine.getInstance().guideStatus == GuideStatus.NO_GUIDE && !NaviEngine.getInstance().guideLocked) {
            ListUtil.notifyRouteState(NaviEngine.getInstance().routeState);
        }
        NaviJniManager.setGuideUnitJni(GlobalFlags.guideUnit);
        NaviJniManager.setVehicleTypeJni(NaviEngine.getInstance().vehicleType.getType());
        NaviEngine.getInstance().routeRequest.requestParam = null;
    }

    /**
     * Pushes offline ISA data into the native engine. The route and shape buffers come from the
     * current path, and the guide-point and branch buffers come from dataHolder. Stops with false
     * at the first empty buffer, a 0 from setRoutePlanResultJni, or out of memory. Each stage's
     * cost is logged even when it fails.
     */
    public final boolean initOfflineIsaData() {
        MapNaviPath path = NaviEngine.getInstance().getCurrentPath();
        if (path == null) {
            NaviLog.e("RoutePlanHandler", "initOfflineISAJniData error path null ");
            return false;
        }
        try (final CostTimer perfTrace = new CostTimer("initOfflineISAJniData all cost")) {
            long routeStartTime = System.currentTimeMillis();
            try  {
                final boolean hasRouteBuf = path.getRouteBuf().length > 0;
                final byte[] routeBuf = hasRouteBuf ? path.getRouteBuf() : path.toRouteBuf();
                if (routeBuf.length > 0 && NaviJniManager.setRoutePlanResultJni(routeBuf) != 0) {
                    NaviLog.i("RoutePlanHandler", "initOfflineISAJniData routebuf length : " + routeBuf.length);
                    // A route buffer built in this call is stored on the path, so the next call
                    // reuses it.
                    if (!hasRouteBuf) {
                        path.setRouteBuf(routeBuf);
                    }
                } else {
                    NaviLog.e("RoutePlanHandler", "initOfflineISAJniData to routebuf error " + routeBuf.length);
                    return false;
                }
            }
            finally {
                NaviLog.i("CostUtil", "initOfflineISAJniData setRoutePlanResultJni cost (" + (System.currentTimeMillis() - routeStartTime) + "ms)");
            }
            long pointStartTime = System.currentTimeMillis();
            try  {
                // Unlike the route buffer, the guide-point buffer is rebuilt from dataHolder on
                // every call.
                final byte[] pointBuf = this.dataHolder.toGuidePointBuf();
                if (pointBuf.length > 0) {
                    NaviLog.i("RoutePlanHandler", "naviSDKOffline.toPointBuf() gpBuf length : " + pointBuf.length);
                    NaviJniManager.setGuidePointInfoJniV2(pointBuf);
                } else {
                    NaviLog.e("RoutePlanHandler", "initOfflineJniData result to guidepointbuf error " + pointBuf.length);
                    return false;
                }
            }
            finally {
                NaviLog.i("CostUtil", "initOfflineISAJniData setGuidePointInfoJniV2 cost ("
                + (System.currentTimeMillis() - pointStartTime) + "ms)");
            }
            final long branchStartTime = System.currentTimeMillis();
            try  {
                // Branch data is built for path 0 with the ISA flag set, regardless of
                // selectedPathIndex.
                final byte[] branchBuf = this.dataHolder.toBranchBuf(0, true);
                if (branchBuf.length > 0) {
                    NaviLog.i("RoutePlanHandler", "initOfflineISAJniData brBuf length : " + branchBuf.length);
                    NaviJniManager.setRoutePlanBranchInfoJni(branchBuf);
                } else {
                    NaviLog.e("RoutePlanHandler", "initOfflineISAJniData to branchbuf error " + branchBuf.length);
                    return false;
                }
            }
            finally {
                NaviLog.i("CostUtil", "initOfflineISAJniData setRoutePlanBranchInfoJni cost ("
                + (System.currentTimeMillis() - branchStartTime) + "ms)");
            }
            final long shapeStartTime = System.currentTimeMillis();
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
                + (System.currentTimeMillis() - shapeStartTime) + "ms)");
            }
        }
        catch (OutOfMemoryError error) {
            NaviLog.e("RoutePlanHandler", "initOfflineISAJniData out of memory: " + error.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Reports an offline route result according to the scene. No paths, or a scene other than 6 or
     * 104, reports code 20304 through onCalcRouteFailure. Nothing is reported when no callback is
     * set.
     */
    public final void handleOfflineRouteCallback(HandlerInfo handler) {
        if (callback == null) {
            NaviLog.e(TAG, "requestRouteOfflineCallback entry requestOfflineEndAccept listener null");
            return;
        }
        int routeCounts = NaviEngine.getInstance().routeResult.getPathCount();
        LogHelper.logValue("requestRouteOfflineCallback entry requestOfflineEndAccept paths size : ", routeCounts, TAG);
        if (routeCounts <= 0) {
            handler.setErrorCode(20304);
            callback.onCalcRouteFailure(handler);
            return;
        }
        // Indexes run from 0 to N minus 1; for example, three paths give [0, 1, 2].
        int[] routeList = new int[routeCounts];
        for (int i = 0; i < routeCounts; i++) {
            routeList[i] = i;
        }
        NaviLog.i(TAG, "requestRouteOfflineCallback entry requestOfflineEndAccept onCalcRouteSuccess");
        // Scene 6 reports indexes only. Scene 104 adds the current path.
        if (sceneType == 6) {
            callback.onCalcRouteSuccess(routeList, handler);
        } else if (sceneType == 104) {
            callback.onCalcRouteSuccessWithPath(routeList,
                    NaviEngine.getInstance().getCurrentPath(), handler);
        } else {
            NaviLog.i(TAG, "requestRouteOfflineCallback scenType error : " + sceneType);
            handler.setErrorCode(20304);
            callback.onCalcRouteFailure(handler);
        }
    }

    /**
     * 拼装引导请求参数
     *
     * @param req 引导请求参数封装类
     * @return 引导请求参数
     */
    @Nullable
    public final NaviGuidingRequestVO buildGuidingRequest(DriveGuideRequest req) {
        // Returns null when the path, its links, its last link or its first matched position is
        // missing. A route change uses the path at changedPathId, otherwise the current path.
        // req.naviOption is dereferenced in the log line, so it must be non-null.
        String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        boolean isRouteChange = req.routeChange;
        NaviLog.i(TAG, "getNaviGuidingRequestVO taskID: " + taskId + " isRouteChange:" + isRouteChange + " isNaviOptionChange: " + req.naviOptionChange +
                " [lan:" + req.naviOption.getLanguageChange() + " cameraRemind: " + req.naviOption.getCameraRemindChange() + " broadcastType: " +
                req.naviOption.isBroadCastModeChange() + "]");
        MapNaviPath requestPath;
        if (isRouteChange) {
            NaviEngine naviContext = NaviEngine.getInstance();
            requestPath = naviContext.getPath(naviContext.changedPathId);
        } else {
            requestPath = NaviEngine.getInstance().getCurrentPath();
        }
        if (requestPath == null) {
            NaviLog.e(TAG, "requestPath error, route change " + isRouteChange);
            return null;
        }
        List<MapNaviLink> links = requestPath.getAllLinks();
        if (links.isEmpty()) {
            NaviLog.e(TAG, "requestPath error, all links empty, route change " + isRouteChange);
            return null;
        }

        // Country code is taken from the last link of the path.
        MapNaviLink link = ListUtil.get(links, links.size() - 1);
        if (link == null) {
            return null;
        }
        List<NaviLatLng> laneGuides = requestPath.getAllMatchedPosition();
        // The first matched position decides the night flag set further down.
        NaviLatLng startLatLng = ListUtil.get(laneGuides, 0);
        if (startLatLng == null) {
            return null;
        }
        HandlerInfo handler = new HandlerInfo();
        handler.setTaskId(taskId);
        handler.setRouteChange(isRouteChange);
        handler.setNaviOptionChange(req.naviOptionChange);
        handler.setNaviOption(req.naviOption);
        handler.setNaviSettings(req.naviSettings);
        NaviGuidingRequestVO requestVO = new NaviGuidingRequestVO();
        requestVO.setCountryCode(link.getCountryCode());
        //获取分段linkcount
        int[] legLinkCount = requestPath.getAllLegLinkCount();
        List<NaviLatLng> legPoint = requestPath.getAllOriginalPosition();
        List<HwLegInfo> hwLegInfos;
        // Each leg runs between consecutive original positions, so there must be exactly one more
        // position than leg counts. A mismatch marks the guide data invalid and sends no legs.
        if (legLinkCount.length != legPoint.size() - 1) {
            NaviLog.e("CommonUtil", "calculateDriveGuide leg count " + legLinkCount.length + " not equal position count " + legPoint.size());
            NaviEngine.getInstance().guideDataValid = false;
            hwLegInfos = Collections.emptyList();
        } else {
            List<MapNaviLink> allLinks = requestPath.getAllLinks();
            hwLegInfos = new ArrayList<>();
            int count = 0;
            // 当前分段在全部 link 中的起始下标
            int linkStart = 0;
            // Legs take consecutive runs of links. Example: counts [3, 2] with positions [P0, P1,
            // P2] give leg P0 to P1 with links 0 to 2 and leg P1 to P2 with links 3 and 4.
            // linkStart advances by each count, and an index past the last link stops that leg's
            // links early.
            for (int j : legLinkCount) {
                HwLegInfo hwLegInfo = new HwLegInfo();
                int previouspoint = count;
                count++;
                NaviLatLng startSeg = ListUtil.get(legPoint, previouspoint);
                NaviLatLng endSeg = ListUtil.get(legPoint, count);
                if (startSeg == null || endSeg == null) {
                    break;
                }
                hwLegInfo.setStartPoint(new NaviLatLng(startSeg.getLatitude(), startSeg.getLongitude()));
                hwLegInfo.setEndPoint(new NaviLatLng(endSeg.getLatitude(), endSeg.getLongitude()));
                List<HwLinkInfo> hwLinkInfo = new ArrayList<>();
                for (int linkIdx = linkStart; linkIdx < linkStart + j; ++linkIdx) {
                    if (linkIdx < allLinks.size()) {
                        MapNaviLink naviLink = ListUtil.get(allLinks, linkIdx);
                        if (naviLink == null) {
                            break;
                        }
                        HwLinkInfo linkInfo = new HwLinkInfo(naviLink.getDir(), naviLink.getHwId());
                        hwLinkInfo.add(linkInfo);
                    } else {
                        NaviLog.w("CommonUtil", "getHwLegInfo link index " + linkIdx + " out of range " + allLinks.size());
                        break;
                    }
                }
                hwLegInfo.setLinkInfos(hwLinkInfo);
                hwLegInfos.add(hwLegInfo);
                linkStart = linkStart + j;
            }
        }
        requestVO.setHwLegInfos(hwLegInfos);
        requestVO.setIsNight(!MapNavi.isDayTime(startLatLng).isDayTime());
        requestVO.setHandlerInfo(handler);
        // Track id and route id let the guide request be matched to the trip and route in traces.
        requestVO.setTrackId(NaviEngine.getInstance().tripInfo.tripId);
        requestVO.setRouteId(requestPath.getRouteIdForTrace());
        requestVO.setSdkVersion(61300300);
        requestVO.setStrongStraightTTS(GlobalFlags.strongStraightTTS);
        requestVO.setRoadNameTTS(GlobalFlags.roadNameTTS);
        // An option flagged as changed in this request overrides the global GlobalFlags value;
        // otherwise the global value is used. Language and broadcast type follow the same rule.
        if (req.naviOption.getCameraRemindChange()) {
            requestVO.setSpeedBroadSwitch(req.naviOption.isCameraRemindEnable());
        } else {
            requestVO.setSpeedBroadSwitch(GlobalFlags.speedBroadTTS);
        }
        requestVO.setFstLang(GlobalFlags.firstLanguage);
        if (req.naviOption.getLanguageChange()) {
            requestVO.setLanguage(req.naviOption.getLanguage());
        } else {
            requestVO.setLanguage(GlobalFlags.language);
        }
        requestVO.setTtsSource(GlobalFlags.ttsSource);
        requestVO.setUnits(GlobalFlags.units);
        //请求时指定了需要切换的播报模式就用指定的播报模式，否者用sdk内部默认的。
        requestVO.setBroadcastingTypeDTO(new BroadcastingTypeDTO(req.naviOption.isBroadCastModeChange() ? req.naviOption.getBroadcastingType() : GlobalFlags.broadcastingType));
        requestVO.getBroadcastingTypeDTO().setFurnitureBroadcastOptions(GlobalFlags.furnitureBroadcastOptions);
        requestVO.setCrossingSwitch(GlobalFlags.crossingSwitch);
        requestVO.setTone(GlobalFlags.tone);
        // Restriction info comes from the stored query's param when both exist.
        RouteQuery routeCache = NaviEngine.getInstance().routeQuery;
        if (routeCache != null) {
            RoutingRequestParam param = routeCache.routingRequestParam;
            if (param != null) {
                requestVO.setRestrictionInfoDTO(param.getRestrictionInfo());
            }
        }
        // 记录当前请求任务
        IsaTaskState.INSTANCE.setTaskId(taskId);
        NaviLog.i("TrackIdAndRouteId", "TrackId : " + NaviEngine.getInstance().tripInfo.tripId + " RouteId :" + requestPath.getRouteIdForTrace());
        return requestVO;
    }

    /*
     * isa 算路回调处理，每一步都先校验任务是否仍然有效
     */
    public final void handleIsaRouteCallback(@Nullable final byte[] isaData, final HandlerInfo handler) {
        // Staged like requestRouteAll but keyed on isaTaskId, the id createIsaRequest sets, and
        // without route-error reports. Results load into routeResult through requestEndAllPost,
        // and success is reported by requestRouteEndCallback with the current path. A stale task
        // or a failed stage simply returns.
        try (CostTimer perfTrace = new CostTimer("requestRouteISACallback")) {
            if (isaData == null || handler == null) {
                NaviLog.w(TAG, "requestRouteISACallback get null");
                return;
            }
            long startTime = System.currentTimeMillis();
            IsaTaskState taskState = IsaTaskState.INSTANCE;
            try {
                boolean taskInvalid = !Objects.equals(handler.getTaskId(), taskState.isaTaskId);
                if (taskInvalid || !checkResultHeader(isaData, handler, false)) {
                    NaviLog.w(TAG, "when requestRouteISACallback taskInvalid : " + taskInvalid);
                    return;
                }
            } finally {
                NaviLog.i("CostUtil", "requestRouteISACallback requestExceptProcess (" + (System.currentTimeMillis() - startTime) + "ms)");
            }
            startTime = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(handler.getTaskId(), taskState.isaTaskId);
                // The task state is logged whether or not the task is still valid.
                NaviLog.w(TAG, "when requestEndISADescParse taskInvalid " + taskInvalid);
                if (taskInvalid) {
                    return;
                }
                if (!handleRouteResponse(isaData, handler)) {
                    return;
                }
            } finally {
                NaviLog.i("CostUtil", "requestRouteISACallback requestEndISADescParse (" + (System.currentTimeMillis() - startTime) + "ms)");
            }
            if (callback != null) {
                callback.onRouteParsed();
            }
            startTime = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(handler.getTaskId(), taskState.isaTaskId);
                if (taskInvalid) {
                    NaviLog.w(TAG, "before requestEndISAAllPost task invalid ? " + taskInvalid);
                    return;
                }
                requestEndAllPost(handler);
            } finally {
                NaviLog.i("CostUtil", "requestRouteISACallback requestEndISAAllPost (" + (System.currentTimeMillis() - startTime) + "ms)");
            }
            startTime = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(handler.getTaskId(), taskState.isaTaskId);
                if (taskInvalid) {
                    NaviLog.w(TAG, "before when requestEndISAAccept task invalid ? " + taskInvalid);
                    return;
                }
                requestRouteEndCallback(handler);
            } finally {
                NaviLog.i("CostUtil", "requestRouteISACallback requestEndISAAccept (" + (System.currentTimeMillis() - startTime) + "ms)");
            }

            RouteResultHolder data = NaviEngine.getInstance().routeResult;
            NaviLog.i(TAG, "request driving route service version info,sdk version=61300300,service version=" + data.version +
                    ",data version=" + data.dataVersion + ",route time=" + data.totalDist + ",guide time=" +
                    data.totalTime + ",guide all time=" + data.lightNum);
        }
    }

    /**
     * This reads isaResult rather than routeResult, and when no callback is set nothing is
     * reported at all.
     */
    public final void handleIsaEndAccept(HandlerInfo handler) {
        if (callback != null) {
            int routeCounts = NaviEngine.getInstance().isaResult.getPathCount();
            LogHelper.logValue("requestISAEndAccept entry requestEndAccept paths size : ", routeCounts, TAG);
            // For example, two ISA paths report [0, 1] through onCalcIsaRouteSuccess. None reports
            // code 20309.
            if (routeCounts <= 0) {
                handler.setErrorCode(20309);
                callback.onCalcIsaRouteFailure(handler);
                return;
            }
            int[] routeList = new int[routeCounts];
            for (int i = 0; i < routeCounts; i++) {
                routeList[i] = i;
            }
            NaviLog.i(TAG, "requestISAEndAccept entry requestEndAccept onCalcRouteSuccess");
            callback.onCalcIsaRouteSuccess(routeList, handler);
        }
    }

    /**
     * 算路结果回调handler
     *
     * @param data        算路结果
     * @param handlerInfo 算路请求信息
     */
    public final void requestRouteAll(byte[] data, HandlerInfo handlerInfo)
    {
        // The stages match requestRouteDescCallback without the early end callback. A stale task
        // or failed check also reports a route error with the vehicle type and the last result
        // code. Each return path, and the normal end, moves guidanceSession to RESUME and notifies
        // it.
        try(CostTimer perfTracker = new CostTimer("requestRouteAllCallback"))
        {
            if(data == null || handlerInfo == null)
            {
                NaviLog.w("RoutePlanHandler", "requestRouteAllCallback get null");
                // A null response also resumes the guidance session, so guidance does not stay
                // paused after this callback.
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
                taskInvalid = !Objects.equals(taskId, taskState.getTaskId());
                if(taskInvalid || !checkResultHeader(data, handlerInfo, false))
                {
                    // 数据有问题或者task过期了
                    NaviLog.w("RoutePlanHandler", "when requestExceptProcess taskInvalid : " + taskInvalid);

                    NaviEngine naviContext = NaviEngine.getInstance();
                    VehicleUtil.reportRouteError(naviContext.vehicleType, naviContext.routeResult.resultCode,
                        "when requestExceptProcess taskInvalid : " + taskInvalid + "or network error",
                        handlerInfo.getRequestId());

                    guidanceSession.setState(SessionState.RESUME);
                    guidanceSession.notifyStateChanged(SessionState.RESUME);
                    return;
                }
            }
            finally
            {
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
                    NaviEngine naviContext = NaviEngine.getInstance();
                    VehicleUtil.reportRouteError(naviContext.vehicleType, naviContext.routeResult.resultCode,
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
                // For a recalculated route, onRecalculated fires before onRouteParsed, so
                // listeners see the recalculation first.
                if(handlerInfo.isRecalRoute())
                {
                    callback.onRecalculated();
                }
                callback.onRouteParsed();
            }
            routePlanBeginTime = System.currentTimeMillis();
            try
            {
                taskInvalid = !Objects.equals(handlerInfo.getTaskId(), taskState.getTaskId());
                if(taskInvalid)
                {
                    // task过期了
                    NaviLog.w("RoutePlanHandler", "before requestEndAllPost task invalid ? " + taskInvalid);
                    NaviEngine naviContext = NaviEngine.getInstance();
                    VehicleUtil.reportRouteError(naviContext.vehicleType, naviContext.routeResult.resultCode,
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

                    NaviEngine naviContext = NaviEngine.getInstance();
                    VehicleUtil.reportRouteError(naviContext.vehicleType, naviContext.routeResult.resultCode,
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
            RouteResultHolder routeResult = NaviEngine.getInstance().routeResult;
            NaviLog.i("RoutePlanHandler", "request driving route service version info,sdk version=" +
                "61300300" + ",service version=" + routeResult.version + ",data version=" +
                routeResult.dataVersion + ",route time=" +
                routeResult.totalDist + ",guide time=" +
                routeResult.totalTime + ",guide all time=" +
                routeResult.lightNum + ",display eta=" +
                routeResult.displayEta);
            guidanceSession.setState(SessionState.RESUME);
            guidanceSession.notifyStateChanged(SessionState.RESUME);
        }

    }

    /**
     * Loads the parsed protocol routes into routeResult. A result other than 1 goes to
     * onCalcRouteFailure with that code when a callback is set, and the updates below run anyway.
     */
    public final void requestEndAllPost(HandlerInfo handlerInfo)
    {
        long beginRoutePlanTime = System.currentTimeMillis();
        try
        {
            int ret = NaviEngine.getInstance().routeResult
                .loadProtoRoutes(NaviEngine.getInstance().routeResponse, handlerInfo);
            if(ret != 1 && callback != null)
            {
                handlerInfo.setErrorCode(ret);
                callback.onCalcRouteFailure(handlerInfo);
            }
        }
        finally
        {
            NaviLog.i("CostUtil", "requestEndAllPost (" +
                (System.currentTimeMillis() - beginRoutePlanTime) +
                "ms)");
        }

        NaviEngine.getInstance().routeResult.resultCode = 1;
        updateRoutingTip(handlerInfo);
        // Unlike postRouteDesc, this resets rerouteCount instead of routeState and sends no
        // route-state notice.
        NaviEngine.getInstance().rerouteCount = 0;
        NaviEngine.getInstance().routeResultType = RouteResultType.NORMAL;
        NaviJniManager.setGuideUnitJni(GlobalFlags.guideUnit);
        NaviJniManager.setVehicleTypeJni(NaviEngine.getInstance().vehicleType.getType());
    }

    /**
     * ISA form of the offline result check. Only a one-element list is checked; any other size
     * passes. An empty item fails with 20304 through onCalcIsaRouteFailure. An 8-byte item whose
     * first int equals the check value and whose second int is not 1 fails with that second int.
     * All other items pass.
     */
    public final boolean parseOfflineIsaResult(List<String> listResult, HandlerInfo handlerInfo)
    {
        if(listResult.size() == 1)
        {
            String resultStr = ListUtil.get(listResult, 0);
            if(resultStr == null || resultStr.isEmpty())
            {
                NaviLog.w("RoutePlanHandler", "requestOfflineISAExceptProcess result fail");
                if(callback != null)
                {
                    handlerInfo.setErrorCode(20304);
                    callback.onCalcIsaRouteFailure(handlerInfo);
                }
                return false;
            }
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
                            callback.onCalcIsaRouteFailure(handlerInfo);
                        }
                        // The ISA result holder, not routeResult, receives the error code.
                        NaviEngine.getInstance().isaResult.resultCode = errorType;
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Processes a guide response in task-checked stages (header, parse, route switch and post)
     * inside the labeled block. Any failure breaks out with result false. Afterwards the callback
     * hears of the failure, or on success either applies a navigation-option change or finishes
     * route-change or start-navigation handling. guideState is set to -1 whenever the method
     * returns normally.
     */
    public final void handleRouteGuide(byte[] data, HandlerInfo info) {
        long startTime = System.currentTimeMillis();
        boolean result = false;
        try {
            guide:
            {
                if (null == data || null == info) {
                    NaviLog.w("RoutePlanHandler", "requestRouteEndCallback get null");
                    break guide;
                }
                long parseTime = System.currentTimeMillis();
                IsaTaskState routeState = IsaTaskState.INSTANCE;
                try {
                    //判断算路和导航期间任务ID是否一致
                    boolean isTaskInvalid = !Objects.equals(info.getTaskId(), routeState.getTaskId());
                    // isAvoidRoute is true here, so a failed header sets the error code without
                    // calling onCalcRouteFailure. The failure reaches the callback through
                    // onGuideFailed below.
                    if (isTaskInvalid || !checkResultHeader(data, info, true)) {
                        NaviLog.w("RoutePlanHandler",
                                "when ROUTEGUIDE requestExceptProcess taskInvalid : " + isTaskInvalid + " " + info.getTaskId()
                                        + " " + routeState.getTaskId());
                        VehicleUtil.reportError(NaviEngine.getInstance().routeResult.resultCode,
                                "when requestExceptProcess taskInvalid : " + isTaskInvalid + "or network error",
                                info.getRequestId());
                        break guide;
                    }
                } finally {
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

                    // For a route change, the changed path must be selectable; otherwise the guide
                    // fails before posting.
                    if (info.getRouteChange() && !NaviEngine.getInstance()
                            .selectRoute(NaviEngine.getInstance().changedPathId)) {
                        break guide;
                    }

                    if (info.getRouteChange()) {
                        NaviLog.i("RoutePlanHandler",
                                "requestRouteGuideCallback selectRouteId " + NaviEngine.getInstance().selectedPathIndex);
                    }
                    posted = postEndGuide();
                }
                if (!posted) {
                    break guide;
                }
                RouteResultHolder routeResult = NaviEngine.getInstance().routeResult;
                NaviLog.i("RoutePlanHandler",
                        "request driving guide service version info,sdk version=61300300,service version="
                                + routeResult.version + ",data version=" + routeResult.dataVersion
                                + ",route time=" + routeResult.totalDist + ",guide time=" + routeResult.totalTime
                                + ",guide all time=" + routeResult.lightNum + ",display eta="
                                + routeResult.displayEta);
                result = true;
            }
        } finally {
            NaviLog.i("CostUtil",
                    "requestRouteGuideCallback (" + (System.currentTimeMillis() - startTime) + "ms)");
        }

        if (callback != null) {
            // When a callback is set, it must be a DwcNavigator.RouteCallback for this cast to
            // succeed.
            DwcNavigator.RouteCallback routeCallback = (DwcNavigator.RouteCallback) callback;
            if (!result) {
                routeCallback.onGuideFailed(info);
            } else if (info == null) {
                NaviLog.i("DwcNavigator", "onCalcGuideSuccess handler is null");
            } else if (info.isNaviOptionChange()) {
                // An option change drops the pending options and cancels any running guide session
                // before the new buffers are applied.
                NaviEngine.getInstance().pendingOptions.clear();

                final IGuideSession guideSession = NaviEngine.getInstance().guideSession;
                if (null != guideSession) {
                    guideSession.cancel();
                }
                NaviLog.i("DwcNavigator", "start navi option change");

                MapNaviPath curPath = NaviEngine.getInstance().getCurrentPath();
                if (curPath == null) {
                    NaviLog.e("DwcNavigator", "curPath in onCalcGuideSuccess is null");
                } else {
                    byte[] pointBuf = curPath.toPointBuf();
                    byte[] broadPointBuf = curPath.toBroadPointBuf();
                    NaviOption naviOption = info.getNaviOption();
                    if (naviOption == null) {
                        NaviLog.e("DwcNavigator", "navi option invalid!");
                        // A missing option reports code 150 through the start-navigation callback.
                        CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(150));
                    } else if (pointBuf.length > 0 && broadPointBuf.length > 0) {
                        NaviLog.i("DwcNavigator", "navi option change toGuidePointBuf() gpBuf length : " + pointBuf.length);
                        NaviJniManager.setBroadPointInfoJni(broadPointBuf);
                        curPath.setPointBuf(pointBuf);

                        // reSetNaviSettingsResult
                        GlobalFlags.setLanguage(
                                naviOption.getLanguageChange() ? naviOption.getLanguage() : GlobalFlags.language);
                        // An option not flagged as changed keeps its current value, and camera
                        // remind falls back to speedBroadTTS. For example, a language-only change
                        // sets the new language and writes the current speedBroadTTS back as the
                        // camera setting.
                        GlobalFlags.setCameraRemind(
                                naviOption.getCameraRemindChange() ? naviOption.isCameraRemindEnable() : GlobalFlags
                                        .speedBroadTTS);
                        GlobalFlags.broadcastingType =
                                naviOption.isBroadCastModeChange() ? naviOption.getBroadcastingType() : GlobalFlags
                                        .broadcastingType;

                        // Success is reported as a broadcast-mode change when the mode changed,
                        // and as a settings change otherwise. The two failure branches below
                        // follow the same split.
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
                // A route change whose owner has no backup route selects backupRouteId, and
                // reports a backup guide failure when backupGuideOk is false.
                if (info.getRouteChange()) {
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
                NaviRuntime.stopGuide();
                NaviRuntime.clear();
                NaviEngine.getInstance().reset();
            }
        }
        NaviEngine.getInstance().guideState = -1;
    }

    /**
     * Parses the guide result into guideParser. Success needs both a good parse and status 1, and
     * then reports the route-engine and guide costs to analytics. A parse failure puts 150 on
     * info, and a non-1 status puts the parser's error code there. Either failure stores the
     * parser's error code in routeResult.resultCode.
     */
    public final boolean parseGuideResult(byte[] data, HandlerInfo info) {
        boolean parsed = NaviEngine.getInstance().guideParser.parse(data);
        int routeTime = 0;
        if (!parsed) {
            info.setErrorCode(150);
            NaviEngine engine = NaviEngine.getInstance();
            int errorCode = NaviEngine.getInstance().guideParser.getErrorCode();
            engine.routeResult.resultCode = errorCode;
            return false;
        }
        NaviSDKProtocol.RouteGuideResult guideResult = NaviEngine.getInstance().guideParser.guideResult;
        // guideResult was just checked non-null, so the two re-reads below see the same non-null
        // object.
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
            HiAnalyticsReporter.getInstance().report("navi_sdk_routeservice", "route_routeengine_cost",
                    VehicleUtil.typeName(vehicleType), true, VehicleUtil.typeName(vehicleType),
                    "route driving response to routeengine success!guide cost:" + guideTime + "ms, routeengine cost:"
                            + routeTime + "ms.", resultCode, 1, routeTime, requestId);
            HiAnalyticsReporter.getInstance().report("navi_sdk_routeservice", "route_guideservice_cost",
                    VehicleUtil.typeName(vehicleType), true, VehicleUtil.typeName(vehicleType),
                    "route driving response to routeengine success!guide cost:" + guideTime + "ms, routeengine cost:"
                            + routeTime + "ms.", resultCode, 1, guideTime, requestId);
            return true;
        }
        info.setErrorCode(NaviEngine.getInstance().guideParser.getErrorCode());
        NaviEngine engine = NaviEngine.getInstance();
        int errorCode = NaviEngine.getInstance().guideParser.getErrorCode();
        engine.routeResult.resultCode = errorCode;
        return false;
    }

    public final boolean postEndGuide() {
        // Applies the parsed guide to routeResult through backupRouteGuide and returns its result.
        long startTime = System.currentTimeMillis();
        boolean posted;
        try {
            posted = NaviEngine.getInstance().routeResult.backupRouteGuide(NaviEngine.getInstance().guideParser);
        } finally {
            NaviLog.i("CostUtil",
                    "requestEndGuidePost (" + (System.currentTimeMillis() - startTime) + "ms)");
        }
        // resultCode becomes 1 even when backupRouteGuide returns false. If backupRouteGuide
        // throws, this line is skipped and only the cost log runs.
        NaviEngine.getInstance().routeResult.resultCode = 1;
        return posted;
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
        // Command 16 runs the offline route stages (exception check, status parse,
        // planOfflineRoute, end accept), each behind a task-id check. Command 17 goes to the
        // offline cruise handler and 19 to the offline ISA handler. routeRequesting is cleared
        // after 16 and isaRequesting after 19; command 17 clears neither here.
        switch (cmd) {
            case 16:
                try {
                    long useTimeStart = System.currentTimeMillis();
                    // break offlineRoute skips the remaining stages, and the outer finally still
                    // logs the total cost.
                    offlineRoute:
                    try {
                        if (list == null || info == null) {
                            NaviLog.e("RoutePlanHandler", "requestRouteOfflineCallback get null");
                            break offlineRoute;
                        }
                        // 1、请求离线算路异常处理
                        long requestExceptStartTime = System.currentTimeMillis();
                        try {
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
                        // onRecalculated and onRouteParsed both fire before planOfflineRoute, so a
                        // listener can get onRouteParsed for a task that then fails.
                        if (handler.callback != null) {
                            if (info.isRecalRoute()) {
                                handler.callback.onRecalculated();
                            }
                            handler.callback.onRouteParsed();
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
                        RouteResultHolder resultHolder = NaviEngine.getInstance().routeResult;
                        NaviLog.i("RoutePlanHandler",
                                "request offline route engine version info,sdk version=61300300,data version="
                                + resultHolder.dataVersion + ",display eta=" + resultHolder.displayEta);
                    } finally {
                        NaviLog.i("CostUtil", "requestRouteOfflineCallback" + " ("
                                + (System.currentTimeMillis() - useTimeStart) + "ms)");
                    }
                } catch (OutOfMemoryError e) {
                    NaviLog.e("RoutePlanHandler",
                            LogBuilder.create("requestRouteOfflineCallback out of memory: ").append(e.getMessage())
                                    .toString());
                    if (handler.callback != null && info != null) {
                        info.setErrorCode(20306);
                        handler.callback.onCalcRouteFailure(info);
                    }
                }
                // Cleared even after out of memory, so a new cruise recalculation is not blocked.
                NaviEngine.getInstance().routeRequesting = false;
                break;
            case 17:
                handler.requestOfflineCruiseCallback(list, info);
                break;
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
        // Each of the four buffers is taken from the path when already cached, and otherwise built
        // and then cached, so a second call for the same path skips the builds. Stops with false
        // at the first empty buffer, a 0 from setRoutePlanResultJni, or out of memory. A fresh
        // GuideInfoCache is set only after all four succeed.
        MapNaviPath path = NaviEngine.getInstance().getCurrentPath();
        if (path == null) {
            NaviLog.e("RoutePlanHandler", "initDescGuideJniData error path null ");
            return false;
        }
        try (CostTimer costTimer = new CostTimer("initDescGuideJniData all cost")) {
            long routeStartTime = System.currentTimeMillis();
            try {
                boolean hasRouteBuf = path.getRouteBuf().length > 0;
                byte[] routeBuf = hasRouteBuf ? path.getRouteBuf() : path.toRouteBuf();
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
                // Intersections are updated before the empty-buffer check, so they change even
                // when this stage then fails.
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
                // Without a cached shapes buffer, the path's coordinate buffer is used and then
                // cached as the shapes buffer.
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
        engine.guideInfoCache = new GuideInfoCache();
        return true;
    }

    /**
     * Returns true only when every stage passes. Each failure sets an error code on info and calls
     * onCalcRouteFailure only if a callback is set, so with no callback the caller sees just false.
     */
    public final boolean planOfflineRoute(HandlerInfo info) {
        // Stage order: voice data load, offline route load, route paths, guide calculation, guide
        // path data, route drawing points, voice check, then route point cache clear and native
        // unit and vehicle settings. Codes: 20305 when voice loading fails or voice data is not
        // loaded, 20306 for out of memory, 20304 when the guide calculation or the route points
        // fail.
        try (CostTimer ignored = new CostTimer("OfflineVoicePhrase")) {
            int loadCode;
            try {
                // Load codes other than 1 and 2 let the stages continue.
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
                    callback.onCalcRouteFailure(info);
                }
                return false;
            } else if (loadCode == 2) {
                if (callback != null) {
                    info.setErrorCode(20306);
                    callback.onCalcRouteFailure(info);
                }
                return false;
            }
        }

        long loadStart = System.currentTimeMillis();
        try {
            NaviEngine.getInstance().routeResult.loadOfflineRoutes(dataHolder, false);
        } finally {
            NaviLog.i("CostUtil", "loadOfflinePaths (" + (System.currentTimeMillis() - loadStart) + "ms)");
        }

        NaviEngine.getInstance().routeResult.resultCode = 1;
        updateRoutingTip(info);
        // routeMode is set to 0 here and is passed to buildRoutePoints further down.
        NaviEngine.getInstance().routeMode = 0;
        NaviEngine.getInstance().routeResultType = RouteResultType.NORMAL;

        long toPathsStart = System.currentTimeMillis();
        try {
            /*构建多条路线*/
            dataHolder.toRoutePaths();
        } finally {
            NaviLog.i("CostUtil", "toRoutePaths (" + (System.currentTimeMillis() - toPathsStart) + "ms)");
        }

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
                        callback.onCalcRouteFailure(info);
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
                callback.onCalcRouteFailure(info);
            }
            return false;
        }

        long guidePathsStart = System.currentTimeMillis();
        try {
            /*多路线语义信息解析*/
            RouteResultHolder routeResult = NaviEngine.getInstance().routeResult;
            OfflineDataBuilder builder = dataHolder;
            NaviSettings settings = NaviEngine.getInstance().settings;
            if (builder == null) {
                routeResult.guidePathData = null;
            } else {
                // guidePathData is replaced under routeResult.pathLock, and the previous value is
                // passed to toGuidePathData.
                synchronized (routeResult.pathLock) {
                    routeResult.guidePathData = builder.toGuidePathData(settings, routeResult.guidePathData);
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
                    callback.onCalcRouteFailure(info);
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
                    callback.onCalcRouteFailure(info);
                }
                return false;
            }
        } finally {
            NaviLog.i("CostUtil", "isVoiceLoaded (" + (System.currentTimeMillis() - voiceStart) + "ms)");
        }
        /*离线路径完成后清空路线缓存*/
        NaviEngine.getInstance().routePointCache.clear();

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
        // Offline cruise flow: the same exception check and status parse as offline routing, then
        // loadRoutePaths instead of planOfflineRoute, then success through requestRouteEndCallback
        // with the current path. Each stage re-checks the task id and returns quietly when it is
        // stale.
        try (CostTimer ignored = new CostTimer("requestOfflineCruiseCallback")) {
            if (indexList == null || info == null) {
                NaviLog.e("RoutePlanHandler", "requestOfflineCruiseCallback get null");
                return;
            }

            IsaTaskState stateHolder = IsaTaskState.INSTANCE;
            long exceptProcessStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), stateHolder.getTaskId());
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

            // For a recalculation, onRecalculated fires before onRouteParsed. Both fire before the route
            // paths load and before the last task check, so a listener can get onRouteParsed with
            // no later onCalcRouteSuccessWithPath.
            if (callback != null) {
                if (info.isRecalRoute()) {
                    // 如果是算路失败以后的二次算路，此处回调重算成功
                    callback.onRecalculated();
                }
                callback.onRouteParsed();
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

            RouteResultHolder routeResult = NaviEngine.getInstance().routeResult;
            NaviLog.i("RoutePlanHandler",
                "request offline route engine version info,sdk version=61300300,data version="
                    + routeResult.dataVersion + ",display eta=" + routeResult.displayEta);
        } catch (OutOfMemoryError e) {
            NaviLog.e("RoutePlanHandler", "requestOfflineCruiseCallback out of memory: " + e.getMessage());

            if (callback != null && info != null) {
                info.setErrorCode(20306);
                callback.onCalcRouteFailure(info);
            }
        }
    }

    /**
     * Reports the paths in routeResult. None gives code 20309 through onCalcRouteFailure.
     * Otherwise the indexes 0 to N minus 1 and the current path go to onCalcRouteSuccessWithPath.
     * Nothing happens without a callback.
     */
    public final void requestRouteEndCallback(HandlerInfo info) {
        if (this.callback != null) {
            /*路线条数*/
            int pathArraySize = NaviEngine.getInstance().routeResult.getPathCount();
            LogHelper.log("requestRouteEndCallback entry requestEndAccept paths size : ", pathArraySize,
                "RoutePlanHandler");

            if (pathArraySize <= 0) {
                info.setErrorCode(20309);
                this.callback.onCalcRouteFailure(info);
                return;
            }

            // 构造索引
            int[] routeIds = new int[pathArraySize];
            for (int i = 0; i < pathArraySize; i++) {
                routeIds[i] = i;
            }

            NaviLog.i("RoutePlanHandler", "requestRouteEndCallback entry requestEndAccept onCalcRouteSuccess");
            MapNaviPath path = NaviEngine.getInstance().getCurrentPath();
            callback.onCalcRouteSuccessWithPath(
                routeIds,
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

        // All metrics are read before isSuccess is checked, so info gets route count, average
        // length, reduction flag and gateway times even for a failed parse, and the response
        // analytics event reports either outcome.
        info.setRouteCount(routeCount);
        info.setRouteAverageLength(averageLength);
        info.setReductionFlag(flag);
        info.setReceiveRequestTime(beginTime);
        info.setSendResponseTime(endTime);
        VehicleType type = NaviEngine.getInstance().vehicleType;
        String requestId = info.getRequestId();
        HiAnalyticsReporter.getInstance()
            .report("navi_sdk_routeservice", "route_routeengine_reponse", VehicleUtil.typeName(type),
                isSuccess, VehicleUtil.typeName(type),
                "call cloud site success!guide cost:" + guideCost + "ms, routeengine cost:" + routeCost + "ms.",
                errorCode, 0, routeCost, requestId);
        if (!isSuccess) {
            if (callback != null) {
                // A parse failure reports the fixed code 150 to the callback, while resultCode
                // still gets the protocol code.
                info.setErrorCode(150);
                callback.onCalcRouteFailure(info);
            }
            NaviEngine.getInstance().routeResult.resultCode = errorCode;
            LogHelper.log("Protocol ErrorCode 1 is : ", errorCode, "RoutePlanHandler");
            return false;
        }
        /*判断返回状态码*/
        if (!NaviEngine.getInstance().routeResponse.isSuccess()) {
            if (callback != null) {
                info.setErrorCode(errorCode);
                callback.onCalcRouteFailure(info);
            }
            NaviEngine.getInstance().routeResult.resultCode = errorCode;
            LogHelper.log("Protocol ErrorCode 2 is : ", errorCode, "RoutePlanHandler");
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
        // Cost events are sent only when the request asked for them. requestCalculateCommonRoute
        // sets reportCost true, and createIsaRequest sets it false.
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
        // Only latitude and longitude are kept. Accuracy, bearing, speed, time and altitude are
        // dropped, unlike the LocationBase lists built for routing requests.
        List<NaviLatLng> locList = new ArrayList<>();
        if (locationList == null) {
            return locList;
        }

        for (Location location : locationList) {
            if (location == null) {
                continue;
            }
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
     * 计算路线引导信息
     */
    public final boolean calculateDriveGuide(DriveGuideRequest request) {
        // Runs under lock, so it cannot overlap the other entry points that take lock.
        synchronized (lock) {
            HandlerInfo info = new HandlerInfo();
            info.setRouteChange(request.routeChange);
            info.setNaviOptionChange(request.naviOptionChange);
            info.setNaviOption(request.naviOption);
            info.setNaviSettings(request.naviSettings);

            // A guide request is sent only when the route info is valid; otherwise the method
            // calls onGuideFailed and returns false.
            if (!isRouteInfoInvalid()) {
                long currentTimeMillis = System.currentTimeMillis();

                NaviGuidingRequestVO vo = buildGuidingRequest(request);
                if (vo == null) {
                    NaviLog.e("RoutePlanHandler", "calculateDriveGuide getNaviGuidingRequestVO fail!");
                    callback.onGuideFailed(info);
                    return false;
                }

                DriveGuideManager driveGuideManager = DriveGuideManager.Holder.INSTANCE;
                // The guide request is sent as driving whatever the engine's vehicle type is.
                driveGuideManager.requestGuide(vo, VehicleType.DRIVING);

                NaviLog.i("RoutePlanHandler",
                        "calculateGuideInfo time(ms) : " + (System.currentTimeMillis() - currentTimeMillis));
                return true;
            }
            callback.onGuideFailed(info);
        }
        return false;
    }

    /**
     * Sets isaTaskId directly, the field the ISA response handlers compare against.
     */
    public final NaviISARequestVO createIsaRequest() {
        NaviEngine.getInstance().guideStatus = GuideStatus.GUIDING_PAUSED_FOR_RECALC;

        // 生成ISA任务ID
        String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        NaviLog.i("RoutePlanHandler", "calculateISARoute ID: " + taskId);

        // 构建句柄信息
        HandlerInfo info = new HandlerInfo();
        info.setTaskId(taskId);
        IsaTaskState.INSTANCE.isaTaskId = taskId;

        // 处理ISA起点
        NaviISARequestVO vo = new NaviISARequestVO();
        // Scene 8 in offline mode, 9 otherwise. It is kept on the handler,
        // not on the request.
        sceneType = GlobalFlags.offlineMode ? 8 : 9;

        // Origin points are the engine's recent locations reduced to latitude and longitude.
        vo.setOriginPoints(buildOriginPoints(NaviEngine.getInstance().getRecentLocations()));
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
            // routeRequesting is left unchanged.
            NaviLog.i("RoutePlanHandler", "getNewRouteRequest input param error");
            return new NaviRoutingRequestVO();
        }

        // The first location is the origin. With more than one location, every non-null location,
        // the first included, becomes a candidate origin with full motion data, and match type 3
        // is set. For example, a trace of four gives four candidates.
        Location location = ListUtil.get(list, 0);
        if (location == null) {
            NaviLog.i("RoutePlanHandler", "getNewRouteRequest from error");
            // Only this failure path clears routeRequesting.
            NaviEngine.getInstance().routeRequesting = false;
            return new NaviRoutingRequestVO();
        }

        NaviRoutingRequestVO vo = new NaviRoutingRequestVO();

        // 构建起点
        ArrayList<NaviRequestPoint> origins = new ArrayList<>();
        NaviRequestPoint point = new NaviRequestPoint();
        point.setPoint(new NaviLatLng(location.getLatitude(), location.getLongitude()));
        origins.add(point);
        vo.setOrigin(origins);

        // 构建起点候选点
        ArrayList<LocationBase> originPoints = new ArrayList<>();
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
                originPoints.add(base);
            }
            point.setMatchType(3);
        }
        vo.setOriginPoints(originPoints);

        // 构建终点和途径点
        vo.setDestination(param.getToPoints());
        // Via points come from ListUtil.getWayPoints(), not from the param. Destination, strategy,
        // political view and POI language come from the param.
        vo.setWayPoints(ListUtil.getWayPoints());

        // 处理规避类型
        List<Integer> avoids = StrategyUtil.toAvoidList((short) param.getStrategy());
        if (avoids != null && !avoids.isEmpty()) {
            vo.setAvoid(avoids);
        }

        fillRoutingRequest(vo);
        vo.setReqType(5);
        vo.setPoliticalView(param.getPoliticalView());

        if (param.getPoi() != null) {
            vo.setPoiNameLanguage(param.getPoi().getLangCode());
        }

        // 设置追踪ID
        vo.setTrackTripId(NaviEngine.getInstance().tripInfo.tripId);
        return vo;
    }

    /**
     * Builds a parallel-road switch request from the current map-matched position (match type 2),
     * the param's destination and strategy, and the switch type. The switch details name the
     * matched link's road id, country code, direction and first coordinate. If a lookup for the
     * details fails, they become a blank DTO, but the request is still returned. Without a match
     * result at the start, a blank request is returned.
     */
    public final NaviRoutingRequestVO createParallelSwitchRequest(RoutingRequestParam param, int switchType) {
        NaviRoutingRequestVO vo = new NaviRoutingRequestVO();

        // 起点
        ArrayList<NaviRequestPoint> list = new ArrayList<>();
        NaviRequestPoint point = new NaviRequestPoint();
        CoreLocation mmResultJni = NaviJniManager.getMmResultJni();
        if (mmResultJni == null) {
            NaviLog.e("RoutePlanHandler", "getParallelSwitchRequest error! CurMmResult is null!");
            return new NaviRoutingRequestVO();
        }
        point.setPoint(new NaviLatLng(mmResultJni.getCoord().getLatitude(), mmResultJni.getCoord().getLongitude()));
        point.setMatchType(2);

        list.add(point);
        vo.setOrigin(list);

        // 终点
        vo.setDestination(param.getToPoints());

        // 途径点
        vo.setWayPoints(ListUtil.getWayPoints());

        // 规避类型
        List<Integer> avoids = StrategyUtil.toAvoidList((short) param.getStrategy());
        if (avoids != null && !avoids.isEmpty()) {
            vo.setAvoid(avoids);
        }

        fillRoutingRequest(vo);
        vo.setReqType(3);
        vo.setPoliticalView(param.getPoliticalView());

        // 语言
        if (param.getPoi() != null) {
            vo.setPoiNameLanguage(param.getPoi().getLangCode());
        }

        // TrackTripId
        vo.setTrackTripId(NaviEngine.getInstance().tripInfo.tripId);

        // 平行路切换专用参数
        ParallelSwitchInfoDTO dto = new ParallelSwitchInfoDTO();
        dto.setParallelSwitchType(switchType);

        // 设置当前Link Id
        MapNaviPath path = NaviEngine.getInstance().getCurrentPath();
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
                    MapNaviLink link = ListUtil.get(allLinks, mmResultJni1.getLinkIdx());
                    if (link == null) {
                        NaviLog.e("RoutePlanHandler", "getParallelSwitchPara error! curLink is null!");
                        dto = new ParallelSwitchInfoDTO();
                    } else {
                        dto.setCurrentLinkId(link.getRoadId());
                        dto.setCountryCode(link.getCountryCode());
                        dto.setCurrentLinkDirect(link.getDir());

                        NaviLatLng lng = ListUtil.get(link.getCoords(), 0);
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

    /**
     * Builds a replan request after leaving the route. The first replan location is the origin;
     * more than one location adds all of them as candidates with match type 3. A non-empty origin
     * link id in the extra match info overrides that with match type 2. Returns an empty request
     * when the replan has no locations or a null first one.
     */
    public final NaviRoutingRequestVO createYawRouteRequest(RoutingRequestParam param, NaviReplan replan) {
        NaviRoutingRequestVO vo = new NaviRoutingRequestVO();

        if (replan.getFrom() == null || replan.getFrom().isEmpty()) {
            NaviLog.i("RoutePlanHandler", "getYawRouteRequest info error");
            return vo;
        }

        LocationBase base1 = ListUtil.get(replan.getFrom(), 0);
        if (base1 == null) {
            NaviLog.i("RoutePlanHandler", "getYawRouteRequest from error");
            return vo;
        }

        // 处理场景类型
        int scene = NaviEngine.getInstance().vehicleType == VehicleType.DRIVING
                ? (GlobalFlags.offlineMode ? 104 : 102)
                : 103;
        // Scene 102 for driving, 104 for driving in offline mode, and 103 for any
        // other vehicle type. The value is also kept in the handler field.
        sceneType = scene;
        vo.setSceneType(scene);

        // 规避类型
        List<Integer> avoids = StrategyUtil.toAvoidList((short) param.getStrategy());
        if (avoids != null && !avoids.isEmpty()) {
            vo.setAvoid(avoids);
        }

        // 起点坐标
        ArrayList<NaviRequestPoint> origins = new ArrayList<>();
        NaviRequestPoint point = new NaviRequestPoint();
        point.setPoint(new NaviLatLng(base1.getLatitude(), base1.getLongitude()));
        origins.add(point);

        vo.setDestination(param.getToPoints());
        vo.setPoliticalView(param.getPoliticalView());

        // 起点候选点
        ArrayList<LocationBase> originPoints = new ArrayList<>();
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
                originPoints.add(base2);
            }
            point.setMatchType(3);
        }

        vo.setOriginPoints(originPoints);

        // Example: three locations with a link id give match type 2, three without one give 3, and
        // a single location without one leaves the type unset here.
        if (replan.getExMatchInfo() != null && !replan.getExMatchInfo().getOriginLinkID().isEmpty()) {
            point.setMatchType(2);
        }

        vo.setOrigin(origins);

        if (replan.getExMatchInfo() != null) {
            vo.setOriginBearing(replan.getExMatchInfo().getOriginBearing());
            vo.setOriginLinkID(replan.getExMatchInfo().getOriginLinkID());
            vo.setOriginCountryCode(replan.getExMatchInfo().getOriginCountryCode());
            vo.setOriginLinkDirect(replan.getExMatchInfo().getOriginLinkDirect());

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
        vo.setTrackTripId(NaviEngine.getInstance().tripInfo.tripId);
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
        try (CostTimer trace = new CostTimer("requestOfflineISACallback")) {
            // Offline ISA stages, each checked against isaTaskId: result check, status parse, ISA
            // path load, end accept. Each stage logs its cost whether it passes, fails or throws.
            // A throw is rethrown with any logging failure attached as suppressed.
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
                taskState = IsaTaskState.INSTANCE;
                boolean taskValid = Objects.equals(info.getTaskId(), taskState.isaTaskId);
                // The && short-circuits, so parseOfflineIsaResult runs only for a valid task.
                passed = taskValid && parseOfflineIsaResult(list, info);
                if (!passed) {
                    NaviLog.e("RoutePlanHandler", "when requestOfflineISACallback taskInvalid : " + !taskValid);
                }
            } catch (Throwable th) {
                // 耗时日志失败时保留原异常
                try {
                    NaviLog.i("CostUtil", "requestOfflineISACallback requestOfflineExceptProcess ("
                            + (System.currentTimeMillis() - start) + "ms)");
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            NaviLog.i("CostUtil", "requestOfflineISACallback requestOfflineExceptProcess ("
                    + (System.currentTimeMillis() - start) + "ms)");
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
                // onRouteParsed fires before the ISA paths load, so it can come for a task that
                // then turns stale.
                routeCallback.onRouteParsed();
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
            RouteResultHolder offlineData = NaviEngine.getInstance().isaResult;
            NaviLog.i("RoutePlanHandler",
                    "request offline ISA route engine version info,sdk version=61300300,data version="
                            + offlineData.dataVersion + ",display eta=" + offlineData.displayEta);
        } catch (OutOfMemoryError out) {
            // Only OutOfMemoryError is caught here, and it is reported as code 20306 through
            // onCalcIsaRouteFailure. Other throwables from the stages propagate after CostTimer closes.
            NaviLog.e("RoutePlanHandler", "requestOfflineISACallback out of memory: " + out.getMessage());
            if (callback != null && info != null) {
                info.setErrorCode(20306);
                callback.onCalcIsaRouteFailure(info);
            }
        }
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
        // null info or a missing routeQuery, and in those cases routeRequesting and guideStatus are
        // left unchanged.
        NaviLog.i(TAG, "reCalculateCruiseRoute inner.");
        // Runs under lock, so it excludes the route entry points but not the reroutes that hold
        // mNaviServiceLock.
        synchronized (lock) {
            if (NaviEngine.getInstance().routeRequesting) {
                NaviLog.i(TAG, "reCalculateCruiseRoute route is planning");
                return true;
            } else if (info == null) {
                NaviLog.i(TAG, "reCalculateCruiseRoute info error");
                return false;
            }
            if (NaviEngine.getInstance().routeQuery == null) {
                NaviLog.e(TAG, "reCalculateCruiseRoute getRouteQuery fail!");
                return false;
            }
            // Set before sending so that later calls return early until routeRequesting is cleared
            // again.
            NaviEngine.getInstance().routeRequesting = true;

            // Guidance is paused for recalculation before the request is built.
            NaviEngine.getInstance().guideStatus = GuideStatus.GUIDING_PAUSED_FOR_RECALC;
            String taskID = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            NaviLog.i(TAG, "reCalculateCruiseRoute ID: " + taskID);
            HandlerInfo handler = new HandlerInfo();
            handler.setTaskId(taskID);

            // The same task id is recorded again just before sending.
            IsaTaskState.INSTANCE.setTaskId(taskID);

            NaviCruiseRequestVO naviCruiseRequestVO = new NaviCruiseRequestVO();
            // Scene 7 is used when GlobalFlags.newScene is set, otherwise 2.
            sceneType = GlobalFlags.newScene ? 7 : 2;

            List<Location> locations = NaviEngine.getInstance().getRecentLocations();

            // Fill data, origin matched Link ID and Direction.
            if (matchLink) {
                if (info.getOriginLinkDirect() != -1) {
                    naviCruiseRequestVO.setOriginLinkID(info.getMatchBranchLinkID());
                    naviCruiseRequestVO.setOriginLinkDirect(info.getOriginLinkDirect());
                }
            }

            // Origin points are the recent locations reduced to latitude and longitude.
            naviCruiseRequestVO.setOriginPoints(buildOriginPoints(locations));
            String requestID = RequestIdUtil.createRequestId("NaviCruiseRoute");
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
     * than 1. returnCode stays 0 when there is no JSON or no "status" key. handlerInfo must be
     * non-null whenever callback is set.
     */
    public final boolean checkOfflineRouteStatus(List<String> datas, HandlerInfo handlerInfo) {
        // loadRouteData fills dataHolder.routeInfoJson, which is read right after, so the status
        // comes from the data just loaded.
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
                callback.onCalcRouteFailure(handlerInfo);
            }
            NaviEngine.getInstance().routeResult.resultCode = returnCode; // 更新报错码
            LogHelper.log("Offline ErrorCode 1 is : ", returnCode, TAG);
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
            callback.onCalcRouteFailure(handlerInfo);
        }
        NaviEngine.getInstance().routeResult.resultCode = returnCode; // 更新报错码
        LogHelper.log("Offline ErrorCode 2 is : ", returnCode, TAG);
        return false;
    }

    // 推荐算路对象
    public final void recommendBetterAvoidRoute(HandlerInfo handlerInfo) {
        // Posts at most one recommendation. It takes the first path in map iteration order that is
        // neither selected nor null, and checks it against the requested types in order: type 0 on
        // a jam-avoiding path maps to 4, and type 1 on a closure-avoiding path maps to 5. If that
        // path matches neither, the method returns without trying other paths.
        if (handlerInfo == null || handlerInfo.getTypeNames() == null || handlerInfo.getTypeNames().isEmpty()) {
            return;
        }
        HashMap<Integer, MapNaviPath> paths = NaviEngine.getInstance().getPaths();
        if (paths == null) {
            return;
        }

        for (Map.Entry<Integer, MapNaviPath> path : paths.entrySet()) {
            if (path.getKey() == NaviEngine.getInstance().selectedPathIndex) {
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

            // The recommendation lists the distinct hwIds of the path's links. For example, type
            // [(1, name)] on a closure-avoiding path posts type 5 with those ids and that name.
            Set<String> linkIds = new HashSet<>();
            Optional.ofNullable(selected)
                    .map(MapNaviPath::getAllLinks)
                    .ifPresent(list -> list.forEach(link -> linkIds.add(link.getHwId())));

            RouteRecommendInfo recommendInfo = new RouteRecommendInfo(path.getKey(), type, linkIds, typeName);
            CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONRECOMMENDBETTERROUTE, recommendInfo);
            return;
        }
    }

    /**
     * requestAvoidRoutesCallback
     *
     * @param byteDescData byte[]
     */
    public final void requestAvoidRoutesCallback(byte[] byteDescData, HandlerInfo handlerInfo) {
        // Handles backup routes that arrive during guidance. After the header and description
        // checks, the description is stored as routes in routeResult and applied to the engine,
        // backup routes are announced, and a better route may be recommended. guidanceSession is
        // moved to RESUME on the failure returns.
        try (CostTimer trace = new CostTimer("requestAvoidRoutesCallback")) {
            if (byteDescData == null || handlerInfo == null) {
                NaviLog.w(TAG, "requestAvoidRoutesCallback get null");
                guidanceSession.setState(SessionState.RESUME);
                guidanceSession.notifyStateChanged(SessionState.RESUME);
                return;
            }
            // 解析Data信息,保证Desc数据的格式正确
            try (CostTimer perfTrace = new CostTimer("requestAvoidRoutesCallback parseFromDesc")) {
                boolean taskInvalid = !Objects.equals(handlerInfo.getTaskId(), IsaTaskState.INSTANCE.getTaskId());
                // isAvoidRoute is true, so a failed header of this background request fires no
                // onCalcRouteFailure.
                if (taskInvalid || !checkResultHeader(byteDescData, handlerInfo, true)) {
                    NaviLog.w(TAG, "when requestExceptProcess taskInvalid : " + taskInvalid);
                    guidanceSession.setState(SessionState.RESUME);
                    guidanceSession.notifyStateChanged(SessionState.RESUME);
                    return;
                }

                if (!NaviEngine.getInstance().routeDesc.parse(byteDescData) || !NaviEngine.getInstance().routeDesc.isValid()) {
                    // 判断Data是否解析成功且有效
                    NaviLog.w(TAG, "ParserDataErrorCode=" + NaviEngine.getInstance().routeDesc.getErrorCode());
                    guidanceSession.setState(SessionState.RESUME);
                    guidanceSession.notifyStateChanged(SessionState.RESUME);
                    return;
                }
            }
            long startTimestamp = System.currentTimeMillis();// 记录测试时间
            try {
                // 重规划，没有算路Request，直接解析Desc数据
                NaviEngine.getInstance().routeResult.storeRoutes(NaviEngine.getInstance().routeDesc);
                // beginCalc, applyRouteResult, endCalc and finishCalc run in that order, and the
                // backup routes event is posted only after all of them.
                RouteCalcHelper.beginCalc();
                NaviEngine.getInstance().applyRouteResult();
                RouteCalcHelper.endCalc();
                RouteCalcHelper.finishCalc();
                CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONCALCULATEBACKUPROUTES);

                recommendBetterAvoidRoute(handlerInfo);
            } finally {
                NaviLog.i("CostUtil", "requestAvoidRoutesCallback parser desc data (" + (System.currentTimeMillis() - startTimestamp) + "ms)");
            }
        }
    }

    /**
     * Like the path-count variant, but the count is passed in and success goes to
     * onCalcRouteSuccess without a path. For example, size 2 reports [0, 1], and size 0 or below
     * reports 20309.
     */
    public final void requestRouteEndCallback(HandlerInfo handlerInfo, int size) {
        if (callback == null) {
            return;
        }
        LogHelper.log("requestRouteEndCallback entry requestEndAccept paths size : ", size, TAG);
        if (size <= 0) {
            handlerInfo.setErrorCode(20309);
            callback.onCalcRouteFailure(handlerInfo);
            return;
        }

        int[] index = new int[size];
        for (int i = 0; i < size; i++) {
            index[i] = i;
        }

        NaviLog.i(TAG, "requestRouteEndCallback entry requestDescEndAccept onCalcRouteSuccess");
        // 此处调用RouteCallback的onCalcRouteSuccess表示算路成功
        callback.onCalcRouteSuccess(index, handlerInfo);
    }

    /**
     * Same rules as checkOfflineRouteStatus, but applied to the ISA data. Failures go to
     * onCalcIsaRouteFailure and isaResult.resultCode. version stays "" when the key is absent.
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
        // The data version is read only for the log line.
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
                callback.onCalcIsaRouteFailure(handlerInfo);
            }
            NaviEngine.getInstance().isaResult.resultCode = returnCode; // 更新报错码
            LogHelper.log("Offline ISA ErrorCode 1 is : ", returnCode, TAG);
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
            callback.onCalcIsaRouteFailure(handlerInfo);
        }
        NaviEngine.getInstance().isaResult.resultCode = returnCode; // 更新报错码
        LogHelper.log("Offline ISA ErrorCode 2 is : ", returnCode, TAG);
        return false;
    }

    /**
     * Parses a description under the write lock, excluding other holders of rwLock meanwhile. When
     * routeResult.checkVersion returns 1, the raw bytes are dropped from routeDesc. Out of memory
     * and runtime errors are logged, not thrown.
     */
    public final void requestRouteDescInit(byte[] resultBytes) {
        if (resultBytes == null) {
            return;
        }
        NaviLog.i(TAG, "requestRouteDescInit request end write lock");
        // The lock is taken before the try, so the finally below unlocks only a lock this call
        // holds.
        rwLock.writeLock().lock();
        try {
            // 解析result信息
            if (!NaviEngine.getInstance().routeDesc.parse(resultBytes)) {
                return;
            }

            if (NaviEngine.getInstance().routeResult.checkVersion(NaviEngine.getInstance().routeDesc) == 1) {
                // 释放原始数据
                NaviEngine.getInstance().routeDesc.rawBytes = null;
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
     * Online cruise response: header check, parse, then stopNaviForCruise on the callback before
     * the routes load, then requestEndAllPost and requestRouteEndCallback with the current path.
     * Each stage re-checks the route task id, and a stale task or failed stage returns quietly.
     */
    public final void requestRouteCruiseCallback(byte[] byteDescData, HandlerInfo handlerInfo) {
        try (CostTimer trace = new CostTimer("requestRouteCruiseCallback")) {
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
                callback.stopNaviForCruise();
            }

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
                requestRouteEndCallback(handlerInfo);
            } finally {
                NaviLog.i("CostUtil", "requestRouteAllCallback requestEndAccept (" + (System.currentTimeMillis() - acceptStartTimestamp) + "ms)");
            }

            RouteResultHolder routeResult = NaviEngine.getInstance().routeResult;
            NaviLog.i(TAG, "request driving route service version info,sdk version=61300300" +
                    ",service version=" + routeResult.version +
                    ",data version=" + routeResult.dataVersion +
                    ",route time=" + routeResult.totalDist +
                    ",guide time=" + routeResult.totalTime +
                    ",guide all time=" + routeResult.lightNum);
        }
    }

    /**
     * Only an 8-byte buffer can fail: its first int must equal the check value, and its second int
     * is a status where 1 passes. Example: 8 bytes holding the check value and status 3 set
     * routeResult.resultCode to 3 and return false. Buffers of any other length pass untouched.
     */
    public final boolean checkResultHeader(byte[] descData, HandlerInfo handlerInfo, boolean isAvoidRoute) {
        // 分析扩展头
        if (descData.length == 8) {
            int flag = MemInfoCache.readInt(descData, 0);
            if (flag == 20170822) {
                int status = MemInfoCache.readInt(descData, 4);
                // 状态不为1表示算路失败
                if (status != 1) {
                    if (callback != null) {
                        handlerInfo.setErrorCode(status);
                        // The error code goes on handlerInfo only when a callback exists. With
                        // isAvoidRoute true, onCalcRouteFailure is not called.
                        if (!isAvoidRoute) {
                            callback.onCalcRouteFailure(handlerInfo);
                        }
                    }
                    NaviEngine.getInstance().routeResult.resultCode = status; // 更新报错码
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 上报重算原因
     */
    public final void reportRecalculateYaw(NaviRoutingRequestVO routingRequestVO, NaviReplan naviReplan) {
        // Builds a reason string from yaw position, yaw reason and formatted yaw coordinates;
        // position 2 and reason 1 give a prefix ending in 2-1-. It reports this as a recalculation
        // event named by vehicle type. A positive yaw time is also added to yawCostList and, when
        // mass testing and analytics are both on, reported as a cost event. Without extra match
        // info it returns at once.
        if (naviReplan.getExMatchInfo() == null) {
            return;
        }
        VehicleType vehicleType = routingRequestVO.getVehicleType();
        String yawFrom = "RoutePlanHandler::recalculate route: "
            + naviReplan.getExMatchInfo().getYawPosition() + "-" + naviReplan.getExMatchInfo().getYawReason() + "-";
        String yawLocationDetail = "";

        ExtraMatchInfo extraMatchInfo = naviReplan.getExMatchInfo();
        if (extraMatchInfo != null) {
            List<ExtraYawInfo> extraYawInfos = naviReplan.getExMatchInfo().getExtraYawInfos();
            if (extraYawInfos != null && !extraYawInfos.isEmpty()) {
                List<NaviLatLng> naviLatLngList = new ArrayList<>();
                for (int i = 0; i < extraYawInfos.size(); i++) {
                    ExtraYawInfo extraYawInfo = ListUtil.get(extraYawInfos, i);
                    if (extraYawInfo == null || extraYawInfo.getYawPosition() == null) {
                        continue;
                    }
                    NaviLatLng naviLatLng = new NaviLatLng(extraYawInfo.getYawPosition().getLatitude(),
                        extraYawInfo.getYawPosition().getLongitude());
                    naviLatLngList.add(naviLatLng);
                }

                // A formatting failure is logged and leaves the coordinate part empty.
                try {
                    yawLocationDetail = YawLatLngFormatter.format(naviLatLngList);
                } catch (RuntimeException runtimeException) {
                    ExceptionLogger.log(runtimeException, new StringBuilder("getYawLatLngInfo RuntimeException: "),
                        "RoutePlanHandler");
                }
            }
        }
        String yawFromReason = yawFrom + yawLocationDetail;

        if (vehicleType == VehicleType.DRIVING) {
            // These events carry this handler's tripId field.
            HiAnalyticsReporter.getInstance().reportEvent("navigate_recalculate", "navi_sdk_yaw", yawFromReason, tripId);

        } else if (vehicleType == VehicleType.WALKING) {
            HiAnalyticsReporter.getInstance().reportEvent("navigate_recalculate_walk", "navi_sdk_startnavi", yawFromReason, tripId);
        } else {
            HiAnalyticsReporter.getInstance().reportEvent("navigate_recalculate_cycle", "navi_sdk_startnavi", yawFromReason, tripId);
        }

        NaviLog.i("RoutePlanHandler", "start yaw, trip id is " + tripId);

        if (naviReplan.getExMatchInfo() != null && naviReplan.getExMatchInfo().getYawTime() > 0) {
            NaviEngine.getInstance().yawStats.yawCostList.add(naviReplan.getExMatchInfo().getYawTime());
            VehicleType vehicleType2 = routingRequestVO.getVehicleType();
            int yawTime = naviReplan.getExMatchInfo().getYawTime();
            HiAnalyticsReporter instance = HiAnalyticsReporter.getInstance();
            // Driving and walking have their own cost event names, and any other vehicle type uses
            // the cycling name.
            String yawCostEvent = "navi_sdk_cycle_yaw_cost";
            if (vehicleType2 == VehicleType.DRIVING) {
                yawCostEvent = "navi_sdk_yaw_cost";
            } else if (vehicleType2 == VehicleType.WALKING) {
                yawCostEvent = "navi_sdk_walk_yaw_cost";
            }
            long costTime = yawTime;
            String message = "reCalculateDriveRoute: yaw cost:" + yawTime + "ms";
            if (GlobalFlags.massTestingEnabled && GlobalFlags.analyticsEnabled) {
                MassTestingLogPrinter.i("MapHiAnalyticsCommonAPI", "ywdd-eventId: " + "navi_sdk_navigation" + " event: " + yawCostEvent + " interfaceName: " + "navi_sdk_yaw");
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
                linkedHashMap.put("suberrorcode", "-1");
                linkedHashMap.put("errcode", "-1");
                linkedHashMap.put("event", yawCostEvent);
                linkedHashMap.put("interface_name", "navi_sdk_yaw");
                linkedHashMap.put("description.event", yawCostEvent);
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("message", message);
                    jSONObject.put("cost_time", costTime + "ms");
                    linkedHashMap.put("description", jSONObject.toString());
                    instance.reportMap("navi_sdk_navigation", linkedHashMap);
                } catch (JSONException | RuntimeException e) {
                    NaviLog.w("MapHiAnalyticsCommonAPI", e.getMessage());
                }
            }


            NaviLog.i("RoutePlanHandler", "yaw cost " + naviReplan.getExMatchInfo().getYawTime() + "ms");
        }
    }

    /**
     * Counts one yaw in yawStats: the total, then frequent versus normal when a driven distance is
     * known, then the reason and position tallies, the signal-lost flag and the extra yaw info
     * list.
     */
    public final void recordYawStats(NaviReplan naviReplan) {
        // 上报偏航统计
        NaviEngine.getInstance().yawStats.yawTotal += 1;
        NaviStaticInfoSource naviStaticInfoSource = NaviEngine.getInstance().staticInfoSource;
        if (naviStaticInfoSource != null) {
            MapNaviStaticInfo mapNaviStaticInfo = naviStaticInfoSource.getStaticInfo();
            // A driven distance of 0 skips the frequency tally and leaves lastDrivenDist
            // unchanged.
            if (mapNaviStaticInfo.getDrivenDist() != 0) {
                // The first yaw with a known driven distance counts as frequent, since there is no
                // earlier yaw to compare with.
                if (NaviEngine.getInstance().yawStats.lastYawTimeMs == 0) {
                    NaviEngine.getInstance().yawStats.yawFrequentCount += 1;
                    NaviEngine.getInstance().yawStats.lastYawTimeMs = System.currentTimeMillis();
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    long lastDrivenDist = NaviEngine.getInstance().yawStats.lastDrivenDist;
                    // Normal requires both more than 2 minutes (120000 ms) since the previous
                    // yaw and more than 1000 of driven distance since then. For example, 3 minutes
                    // with 800 further counts as frequent.
                    if (currentTimeMillis - NaviEngine.getInstance().yawStats.lastYawTimeMs > 2 * 60 * 1000
                        && mapNaviStaticInfo.getDrivenDist() - lastDrivenDist > 1 * 1000) {
                        NaviEngine.getInstance().yawStats.yawNormalCount += 1;
                    } else {
                        NaviEngine.getInstance().yawStats.yawFrequentCount += 1;
                    }
                    NaviEngine.getInstance().yawStats.lastYawTimeMs = System.currentTimeMillis();
                }
                NaviEngine.getInstance().yawStats.lastDrivenDist = mapNaviStaticInfo.getDrivenDist();
            }
        }
        if (naviReplan.getExMatchInfo() != null) {
            int yawReason = naviReplan.getExMatchInfo().getYawReason();
            // Reasons outside 1 to 5 are not tallied.
            if (yawReason == 1) {
                NaviEngine.getInstance().yawStats.yawReason1Count += 1;
            } else if (yawReason == 2) {
                NaviEngine.getInstance().yawStats.yawReason2Count += 1;
            } else if (yawReason == 3) {
                NaviEngine.getInstance().yawStats.yawReason3Count += 1;
            } else if (yawReason == 4) {
                NaviEngine.getInstance().yawStats.yawReason4Count += 1;
            } else if (yawReason == 5) {
                NaviEngine.getInstance().yawStats.yawReason5Count += 1;
            }
        }
        if (naviReplan.getExMatchInfo() != null) {
            NaviStaticInfoSource naviStaticInfoSource1 = NaviEngine.getInstance().staticInfoSource;
            if (naviStaticInfoSource1 != null) {
                MapNaviStaticInfo mapNaviStaticInfo2 = naviStaticInfoSource1.getStaticInfo();
                int yawPosition = naviReplan.getExMatchInfo().getYawPosition();
                if (yawPosition == 1) {
                    NaviEngine.getInstance().yawStats.countYawPositionOne();
                } else if (yawPosition == 2) {
                    NaviEngine.getInstance().yawStats.yawPosition2Count += 1;
                } else if (yawPosition == 3) {
                    NaviEngine.getInstance().yawStats.yawPosition3Count += 1;
                } else if (yawPosition == 4) {
                    // Position 4 within the first 200 of driven distance counts as position one:
                    // 150 counts as one, and 350 counts as other.
                    if (mapNaviStaticInfo2.getDrivenDist() == 0 || mapNaviStaticInfo2.getDrivenDist() < 200) {
                        NaviEngine.getInstance().yawStats.countYawPositionOne();
                    } else {
                        NaviEngine.getInstance().yawStats.yawPositionOtherCount += 1;
                    }
                } else {
                    NaviEngine.getInstance().yawStats.yawPositionOtherCount += 1;
                }
            }
        }
        NaviEngine.getInstance().yawStats.signalLost = naviReplan.isSignalLostOrWEAK();
        if (naviReplan.getExMatchInfo() != null) {
            NaviEngine.getInstance().yawStats.extraYawInfoLists.add(naviReplan.getExMatchInfo().getExtraYawInfos());
        }
    }

    /**
     * Copies language, units, TTS switches and tone from global flags. Unlike fillRoutingRequest,
     * it sets no vehicle type, device grade or broadcast type.
     */
    public final void fillCruiseRequest(final NaviCruiseRequestVO naviCruiseRequestVO) {
        naviCruiseRequestVO.setLanguage(GlobalFlags.language);
        naviCruiseRequestVO.setFstLang(GlobalFlags.firstLanguage);
        naviCruiseRequestVO.setUnits(GlobalFlags.units);
        naviCruiseRequestVO.setCameraTTS(GlobalFlags.cameraTTS);
        naviCruiseRequestVO.setIncidentsTTS(GlobalFlags.incidentsTTS);
        naviCruiseRequestVO.setSpeedBroadTTS(GlobalFlags.speedBroadTTS);
        naviCruiseRequestVO.setTone(GlobalFlags.tone);
    }

    /**
     * Fills the fields shared by every routing request from engine and global state. Each routing
     * builder in this class calls it.
     */
    public final void fillRoutingRequest(final NaviRoutingRequestVO naviRoutingRequestVO) {
        naviRoutingRequestVO.setVehicleType(NaviEngine.getInstance().vehicleType);
        naviRoutingRequestVO.setLanguage(GlobalFlags.language);
        naviRoutingRequestVO.setFstLang(GlobalFlags.firstLanguage);
        naviRoutingRequestVO.setSecLang(GlobalFlags.secondLanguage);
        naviRoutingRequestVO.setTtsSource(GlobalFlags.ttsSource);
        naviRoutingRequestVO.setUnits(GlobalFlags.units);
        naviRoutingRequestVO.setStrongStraightTTS(GlobalFlags.strongStraightTTS);
        naviRoutingRequestVO.setSdkVersion(61300300);
        naviRoutingRequestVO.setSdkTimestamp(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        naviRoutingRequestVO.setLocalTime(format.format(new Date()));
        naviRoutingRequestVO.setCustomizedNavigationSwitch(GlobalFlags.customizedNavigationSwitch);
        // Device grade from total memory in whole GB: 1 to 2 gives 2, 3 to 6 gives 4, above 6
        // gives 8, and 0 (unreadable) gives -1. For example, 4 GB gives grade 4.
        int memTotal = getMemTotal();
        int deviceGrade = -1;
        if (memTotal > 0 && memTotal <= 2) {
            deviceGrade = 2;
        } else if (memTotal > 2 && memTotal <= 6) {
            deviceGrade = 4;
        } else if (memTotal > 6) {
            deviceGrade = 8;
        }
        naviRoutingRequestVO.setDeviceGrade(deviceGrade);
        naviRoutingRequestVO.setTone(GlobalFlags.tone);
        naviRoutingRequestVO.setRoadNameTTS(GlobalFlags.roadNameTTS);
        naviRoutingRequestVO.setSpeedBroadSwitch(GlobalFlags.speedBroadTTS);
        naviRoutingRequestVO.setCrossingSwitch(GlobalFlags.crossingSwitch);
        naviRoutingRequestVO.setBroadcastingTypeDTO(new BroadcastingTypeDTO(GlobalFlags.broadcastingType));
        naviRoutingRequestVO.getBroadcastingTypeDTO().setFurnitureBroadcastOptions(GlobalFlags.furnitureBroadcastOptions);
    }

    /**
     * Returns total memory in whole GB from /proc/meminfo, cached in MemInfoCache after the first
     * positive read. A read failure or a missing MemTotal line gives 0, which is not cached, so
     * the next call reads the file again.
     */
    private int getMemTotal() {
        HashMap<String, Integer> hashMap = MemInfoCache.cache;
        if (hashMap != null && hashMap.containsKey("MemTotal")) {
            return MemInfoCache.cache.get("MemTotal").intValue();
        }
        int memTotal = 0;
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo"), "UTF-8"), 4096);
            String line;
            do {
                line = br.readLine();
            } while (line != null && !line.contains("MemTotal"));
            if (line == null) {
                NaviLog.i("NaviPublic", "getMemSizeByType error, bufferedReader.readLine() is null return 0 .");
            } else {
                // Example: "MemTotal: 3907008 kB" splits on whitespace into three parts. The
                // second part, 3907008, divided by 1048576 is about 3.73, which rounds up to 4.
                String[] arr = line.split("\\s+");
                int value;
                if (arr.length > 1) {
                    // meminfo reports kB; round up to whole GB
                    value = (int) Math.ceil(Double.valueOf(arr[1]) / 1048576.0d);
                } else {
                    value = 0;
                }
                // Only positive values are cached, so a zero result is recomputed on every call.
                if (value > 0) {
                    if (MemInfoCache.cache == null) {
                        MemInfoCache.cache = new HashMap<>();
                    }
                    MemInfoCache.cache.put("MemTotal", value);
                }
                memTotal = value;
            }
        } catch (FileNotFoundException e) {
            NaviLog.i("NaviPublic", "get memory info file fail");
        } catch (IOException e) {
            NaviLog.i("NaviPublic", "read memory info file fail");
        } catch (RuntimeException e) {
            NaviLog.i("NaviPublic", "read memory info file RuntimeException");
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    NaviLog.i("NaviPublic", "bufferedReader close error");
                } catch (RuntimeException e) {
                    NaviLog.i("NaviPublic", "bufferedReader close RuntimeException");
                }
            }
        }
        return memTotal;
    }
}

/*
 * One eager, process-wide navigation state whose fields are volatile or final and are read and
 * written directly by route planning code. routeResult holds the path map and the main path.
 * selectRoute and applyRouteResult keep selectedPathIndex equal to the main path's route id. reset
 * clears only guidance fields, while NaviRuntime.clear empties routePointCache and swaps in a new
 * guideInfoCache.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.RouteResultType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The navigation state that route planning shares: the current request and query, the parsers of
 * route responses, the route results (normal and ISA), the selection and the guidance state.
 */
public final class NaviEngine {
    private static final NaviEngine INSTANCE = new NaviEngine();

    public volatile VehicleType vehicleType = VehicleType.DRIVING;
    public volatile GuideStatus guideStatus = GuideStatus.NO_GUIDE;
    public volatile Object naviInfo;
    public volatile boolean routeRequesting;
    public volatile boolean isaRequesting;
    public volatile boolean goToStart;
    public volatile boolean guideLocked;
    public volatile boolean guideDataValid = true;
    public volatile boolean backupGuideOk;
    public volatile RouteQuery routeQuery;
    public final RouteRequest routeRequest = new RouteRequest();
    public final RouteProtoResult routeResponse = new RouteProtoResult();
    public final RouteProtoResult routeDesc = new RouteProtoResult();
    public final RouteProtoResult guideParser = new RouteProtoResult();
    public final RouteResultHolder routeResult = new RouteResultHolder();
    public final RouteResultHolder isaResult = new RouteResultHolder();
    public volatile RouteResultType routeResultType = RouteResultType.NORMAL;
    public volatile RouteResultType isaRouteResultType = RouteResultType.NORMAL;
    public volatile int selectedPathIndex;
    public volatile int currentPathIndex;
    public volatile int changedPathId;
    public volatile int backupRouteId;
    public volatile int routeMode;
    public volatile int routeState;
    public volatile int rerouteCount;
    public volatile int guideState = -1;
    /**
     * ListUtil.getWayPoints returns this same list, so changes made through it show here.
     */
    public volatile ArrayList<NaviRequestPoint> wayPoints = new ArrayList<>();
    public final List<Location> recentLocations = new CopyOnWriteArrayList<>();
    public final HashMap<Integer, Object> routePointCache = new HashMap<>();
    public final List<Object> pendingOptions = new CopyOnWriteArrayList<>();
    public volatile IGuideSession guideSession;
    public volatile GuideInfoCache guideInfoCache = new GuideInfoCache();
    public volatile SpeechConfig speechConfig;
    public final NaviSettings settings = new NaviSettings();
    public final NaviStaticInfoSource staticInfoSource = new NaviStaticInfoSource();
    public final YawStats yawStats = new YawStats();
    public final TripInfo tripInfo = new TripInfo();
    public final CostTrace costTrace = new CostTrace();

    public static NaviEngine getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the stored map itself, so callers see and change the live path set.
     */
    public HashMap<Integer, MapNaviPath> getPaths() {
        return routeResult.paths;
    }

    public boolean hasCalculatedPaths() {
        return routeResult.getPathCount() > 0;
    }

    public MapNaviPath getCurrentPath() {
        return routeResult.mainPath;
    }

    /**
     * routeId is the map key, not a list position. The result is null when no path has that id.
     */
    public MapNaviPath getPath(int routeId) {
        return routeResult.paths.get(routeId);
    }

    /**
     * Makes the path under routeId the current one; false when there is none.
     */
    public boolean selectRoute(int routeId) {
        // On a miss neither mainPath nor selectedPathIndex changes. With paths under ids 0 and 1,
        // selectRoute(1) sets mainPath to path 1 and selectedPathIndex to 1, while selectRoute(5)
        // returns false.
        MapNaviPath path = getPath(routeId);
        if (path == null) {
            return false;
        }
        routeResult.mainPath = path;
        selectedPathIndex = routeId;
        return true;
    }

    /**
     * After stored routes replace the path set, the selection follows the main path's route id.
     */
    public void applyRouteResult() {
        // Reading mainPath once into a local keeps the null check and getRouteId on the same
        // object. With no main path the old index stays.
        MapNaviPath main = routeResult.mainPath;
        if (main != null) {
            selectedPathIndex = main.getRouteId();
        }
    }

    /**
     * The fixes the caller has reported, oldest first.
     */
    public List<Location> getRecentLocations() {
        // The live list is returned, not a copy, so later fixes appear in it.
        return recentLocations;
    }

    /**
     * Ends the guidance state; the route results stay.
     */
    public void reset() {
        // routeResult, isaResult, wayPoints and the caches are left alone, so guidance can start
        // again over the same routes. pendingOptions is emptied in place because the field is
        // final.
        guideStatus = GuideStatus.NO_GUIDE;
        naviInfo = null;
        guideLocked = false;
        pendingOptions.clear();
    }
}

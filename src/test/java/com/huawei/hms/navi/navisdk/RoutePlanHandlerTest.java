/*
 * Drives RoutePlanHandler's public route-planning calls against a local RouteServer and checks the
 * callbacks they post and the path left in the NaviEngine singleton. The class setup starts the
 * server on a free port, publishes its URL through a system property, and registers one callback
 * that puts every event into the EVENTS queue. Each test then waits on that queue with await. The
 * handler and engine are singletons, so state such as sceneType, yaw statistics and the current
 * path carries from one test to the next. That is why setUp resets flags and the queue, and why
 * most tests first plan A→B→C through routeAtoC.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.model.naviinfo.ExtraMatchInfo;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import com.huawei.navi.navibase.service.model.CruiseMatchInfo;
import com.huawei.navi.navibase.service.model.ISAMatchInfo;
import com.huawei.navi.navibase.service.model.NaviReplan;
import com.huawei.navi.navibase.service.network.model.NaviRoutingRequestVO;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import routeserver.RouteServer;

/**
 * The route planning jobs from RoutePlanHandler's public calls, against the route stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanHandlerTest {
    /**
     * These are the two outcomes of a route calculation, and await takes them as a pair so that a
     * failure ends the wait at once.
     */
    private static final CallbackIds SUCCESS = CallbackIds.CALLBACK_ID_ONCALCULATEROUTESUCCESS;
    private static final CallbackIds FAILURE = CallbackIds.CALLBACK_ID_ONCALCULATEROUTEFAILURE;
    /**
     * These are five nearby points: A, B and C make the base route, and D and E are used as replan
     * fixes and new waypoints.
     */
    private static final NaviLatLng A = new NaviLatLng(31.2304, 121.4737);
    private static final NaviLatLng B = new NaviLatLng(31.2400, 121.4800);
    private static final NaviLatLng C = new NaviLatLng(31.2500, 121.4900);
    private static final NaviLatLng D = new NaviLatLng(31.2350, 121.4700);
    private static final NaviLatLng E = new NaviLatLng(31.2600, 121.5000);
    /**
     * Static so the callback registered once in startServer can reach it; each entry is {id,
     * argument array}.
     */
    static final BlockingQueue<Object[]> EVENTS = new LinkedBlockingQueue<>();
    /**
     * This offline route result has three coordinates and one path of 2000 length with two links,
     * a (0→1) and b (1→2), plus two steps; the offline callback test expects its two links.
     */
    static final String OFFLINE = "{\"status\":0,\"routeStatus\":1,\"version\":\"v1\",\"dataVersion\":\"d1\","
        + "\"hideEta\":false,\"coords\":[{\"lat\":31.0,\"lng\":121.0},{\"lat\":31.01,\"lng\":121.0},"
        + "{\"lat\":31.01,\"lng\":121.01}],\"paths\":[{\"length\":2000,\"time\":150,\"links\":[{\"roadId\":\"a\","
        + "\"crdBeg\":0,\"crdEnd\":1},{\"roadId\":\"b\",\"crdBeg\":1,\"crdEnd\":2}],\"steps\":[{\"endLink\":0},"
        + "{\"endLink\":1,\"turnType\":3}]}]}";
    private static RouteServer server;

    private final RoutePlanHandler handler = RoutePlanHandler.InstanceHolder.INSTANCE;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; server.url() then gives the real address that
        // the dispatcher property is set to.
        System.setProperty(RouteServer.PORT_SETTING, "0");
        server = RouteServer.start();
        System.setProperty(RouteDispatcherHolder.URL_SETTING, server.url());
        NaviCallbackRegistry.register(new NaviCallback() {
            @Override
            public void onCallback(CallbackIds id, Object... args) {
                EVENTS.add(new Object[] {id, args});
            }
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The URL property is cleared so it does not stay set after this class.
        System.clearProperty(RouteDispatcherHolder.URL_SETTING);
    }

    @Before
    public void setUp() {
        new DwcNavigator();
        GlobalFlags.offlineMode = false;
        NaviEngine.getInstance().vehicleType = VehicleType.DRIVING;
        // Cleared so that callbacks left over from an earlier test cannot satisfy await or break
        // the isEmpty checks.
        EVENTS.clear();
    }

    /** The next posted callback with one of ids; its arguments. */
    static Object[] await(CallbackIds... ids) throws InterruptedException {
        // One 20-second deadline covers all polls, and events with other ids are skipped. The
        // first matching event must be ids[0], so await(SUCCESS, FAILURE) fails as soon as FAILURE
        // arrives instead of waiting out the deadline. A null poll result after the deadline fails
        // the assertNotNull.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            Object[] event = EVENTS.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            assertNotNull("no callback " + Arrays.toString(ids), event);
            if (Arrays.asList(ids).contains(event[0])) {
                assertEquals(ids[0], event[0]);
                return (Object[]) event[1];
            }
        }
    }

    static HandlerInfo info(String taskId) {
        HandlerInfo info = new HandlerInfo();
        info.setTaskId(taskId);
        return info;
    }

    private static NaviRequestPoint point(NaviLatLng p) {
        // Each request gets its own NaviLatLng copy instead of the shared constant.
        return new NaviRequestPoint(new NaviLatLng(p.getLatitude(), p.getLongitude()));
    }

    /**
     * The first point is the origin, the last is the destination and any between are waypoints:
     * param(A, C) has no waypoints, and param(A, B, C) has B as a waypoint.
     */
    private static RoutingRequestParam param(NaviLatLng... points) {
        RoutingRequestParam param = new RoutingRequestParam();
        param.setFromPoints(new ArrayList<>(Collections.singletonList(point(points[0]))));
        List<NaviRequestPoint> way = new ArrayList<>();
        for (int i = 1; i < points.length - 1; i++) {
            way.add(point(points[i]));
        }
        param.setWayPoints(way);
        param.setToPoints(new ArrayList<>(Collections.singletonList(point(points[points.length - 1]))));
        return param;
    }

    private static Location location(NaviLatLng p) {
        Location location = new Location("gps");
        location.setLatitude(p.getLatitude());
        location.setLongitude(p.getLongitude());
        return location;
    }

    private static double dist(NaviLatLng a, NaviLatLng b) {
        // The native call takes longitude before latitude for each point.
        return NaviJniManager.calcDistanceJni(a.getLongitude(), a.getLatitude(), b.getLongitude(), b.getLatitude());
    }

    /**
     * The coordinate list must match in count and in order, to within 1e-9 degrees.
     */
    private static void assertCoords(MapNaviPath path, NaviLatLng... expected) {
        assertEquals(expected.length, path.getCoordList().size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i].getLatitude(), path.getCoordList().get(i).getLatitude(), 1e-9);
            assertEquals(expected[i].getLongitude(), path.getCoordList().get(i).getLongitude(), 1e-9);
        }
    }

    private MapNaviPath routeAtoC() throws InterruptedException {
        assertTrue(handler.calculateDriveRoute(param(A, B, C)));
        // A successful calculation posts an int[] of {0} as its first argument.
        assertArrayEquals(new int[] {0}, (int[]) await(SUCCESS, FAILURE)[0]);
        return NaviEngine.getInstance().getCurrentPath();
    }

    @Test
    public void calculateDriveRouteLoadsThePathsForEachVehicle() throws Exception {
        for (VehicleType type : VehicleType.values()) {
            NaviEngine.getInstance().vehicleType = type;
            MapNaviPath path = routeAtoC();
            assertCoords(path, A, B, C);
            assertEquals(2, path.getAllSteps().size());
            assertEquals(dist(A, B) + dist(B, C), path.getAllLength(), 2);
            // The path length must be within 2 of the straight A→B→C distance; the scene type is 4
            // for walking, 5 for cycling and 3 for every other vehicle.
            assertEquals(type == VehicleType.WALKING ? 4 : type == VehicleType.CYCLING ? 5 : 3, handler.sceneType);
        }
    }

    @Test
    public void calculateDriveRouteRejectsMissingOrTooManyPoints() {
        // Three requests are refused before anything is sent: one with no destination, one with an
        // empty origin list and one with 257 extra waypoints; none of them posts a callback.
        RoutingRequestParam noTo = param(A, C);
        noTo.setToPoints(null);
        assertFalse(handler.calculateDriveRoute(noTo));
        RoutingRequestParam noFrom = param(A, C);
        noFrom.setFromPoints(new ArrayList<>());
        assertFalse(handler.calculateDriveRoute(noFrom));
        RoutingRequestParam tooMany = param(A, C);
        for (int i = 0; i < 257; i++) {
            tooMany.getWayPoints().add(point(B));
        }
        assertFalse(handler.calculateDriveRoute(tooMany));
        assertTrue(EVENTS.isEmpty());
    }

    @Test
    public void calculateRouteSyncedWaitsForADriveRequest() throws Exception {
        Thread synced = new Thread(() -> handler.calculateRouteSynced(param(A, C)));
        // While the test holds handler.lock, the synced call is still running after 300 ms; once
        // the lock is released it finishes and a result callback arrives.
        synchronized (handler.lock) {
            synced.start();
            synced.join(300);
            assertTrue(synced.isAlive());
        }
        synced.join(5000);
        await(SUCCESS, FAILURE);
    }

    @Test
    public void startNaviHandsTheRouteToTheEngine() throws Exception {
        routeAtoC();
        assertTrue(handler.startNavi());
        await(CallbackIds.CALLBACK_ID_ONGETNAVIGATIONTEXT);
        // After startNavi, the map-match result is placed at A, the start of the route.
        assertEquals(A.getLatitude(), NaviJniManager.getMmResultJni().getCoord().getLatitude(), 1e-9);
        handler.sceneType = 7;
        // With scene type 7, startNavi refuses.
        assertFalse(handler.startNavi());
    }

    @Test
    public void calculateNewRouteReplansFromTheTrace() throws Exception {
        routeAtoC();
        // Replanning from a trace of D then E gives D→B→C, so the route starts at the first fix
        // and keeps the remaining waypoint and destination.
        assertTrue(handler.calculateNewRoute(Arrays.asList(location(D), location(E))));
        await(SUCCESS, FAILURE);
        assertCoords(NaviEngine.getInstance().getCurrentPath(), D, B, C);
        // An empty trace is refused, and so is any trace while offline mode is on.
        assertFalse(handler.calculateNewRoute(Collections.emptyList()));
        GlobalFlags.offlineMode = true;
        assertFalse(handler.calculateNewRoute(Collections.singletonList(location(D))));
    }

    @Test
    public void calculateNewWaypointsRouteGoesOnFromTheMatchedPosition() throws Exception {
        routeAtoC();
        assertTrue(handler.startNavi());
        // During guidance the new route starts at the matched position A, passes D and ends at E,
        // leaving one waypoint in the engine.
        assertTrue(handler.calculateNewWaypointsRoute(Arrays.asList(point(D), point(E))));
        await(SUCCESS, FAILURE);
        assertCoords(NaviEngine.getInstance().getCurrentPath(), A, D, E);
        assertEquals(1, NaviEngine.getInstance().wayPoints.size());
    }

    @Test
    public void reCalculateIsaRouteFollowsTheRecentFixes() throws Exception {
        NaviEngine.getInstance().recentLocations.clear();
        NaviEngine.getInstance().recentLocations.addAll(Arrays.asList(location(A), location(B)));
        // The ISA route follows the recent fixes A→B, sets scene type 9 and posts the usual
        // success or failure; a null match info is refused.
        assertTrue(handler.reCalculateISARoute(new ISAMatchInfo("link", -1), false));
        await(SUCCESS, FAILURE);
        assertCoords(NaviEngine.getInstance().getCurrentPath(), A, B);
        assertEquals(9, handler.sceneType);
        assertFalse(handler.reCalculateISARoute(null, false));
    }

    @Test
    public void reCalculateCruiseRouteStopsGuidanceAndLoadsTheCruiseRoute() throws Exception {
        routeAtoC();
        NaviEngine.getInstance().recentLocations.clear();
        NaviEngine.getInstance().recentLocations.addAll(Arrays.asList(location(B), location(E)));
        // The cruise route follows the recent fixes B→E, and guidance status drops to NO_GUIDE.
        assertTrue(handler.reCalculateCruiseRoute(new CruiseMatchInfo("link", 1), true));
        await(SUCCESS, FAILURE);
        assertCoords(NaviEngine.getInstance().getCurrentPath(), B, E);
        assertEquals(GuideStatus.NO_GUIDE, NaviEngine.getInstance().guideStatus);
    }

    @Test
    public void yawAndParallelRequestsAndYawStatistics() throws Exception {
        MapNaviPath path = routeAtoC();
        assertTrue(handler.startNavi());
        // A parallel-switch request has request type 3 and names the first link of the current
        // path as the current link.
        NaviRoutingRequestVO parallel = handler.createParallelSwitchRequest(param(A, C), 1);
        assertEquals(3, parallel.getReqType());
        assertEquals(path.getAllLinks().get(0).getRoadId(), parallel.getParallelSwitchInfoDTO().getCurrentLinkId());

        ExtraMatchInfo match = new ExtraMatchInfo();
        match.setYawReason(2);
        match.setYawTime(800);
        match.setOriginLinkID("link");
        LocationBase fix = new LocationBase();
        fix.setLatitude(D.getLatitude());
        fix.setLongitude(D.getLongitude());
        // A replan with two fixes, the first at D, and yaw reason 2 gives request type 2, origin
        // match type 2 and one origin point per fix; scene type 102 is stored on both the request
        // and the handler.
        NaviReplan replan = new NaviReplan(Arrays.asList(fix, new LocationBase()), match);
        NaviRoutingRequestVO yaw = handler.createYawRouteRequest(param(A, C), replan);
        assertEquals(102, yaw.getSceneType());
        assertEquals(102, handler.sceneType);
        assertEquals(2, yaw.getReqType());
        assertEquals(2, yaw.getOrigin().get(0).getMatchType());
        assertEquals(2, yaw.getOriginPoints().size());

        YawStats stats = NaviEngine.getInstance().yawStats;
        // The counters are read first because the yaw statistics live on the engine singleton and
        // build up across tests; the two calls together must add one to the total, one to the
        // reason-2 count and append the yaw time of 800.
        int total = stats.yawTotal;
        int reason2 = stats.yawReason2Count;
        handler.reportRecalculateYaw(yaw, replan);
        handler.recordYawStats(replan);
        assertEquals(Integer.valueOf(800), stats.yawCostList.get(stats.yawCostList.size() - 1));
        assertEquals(total + 1, stats.yawTotal);
        assertEquals(reason2 + 1, stats.yawReason2Count);
    }

    @Test
    public void calculateDriveGuideAppliesTheGuideToTheCurrentPath() throws Exception {
        MapNaviPath path = routeAtoC();
        // The guide is applied to the current A→B→C path: the second step's distance from the
        // start becomes about the A→B distance, and two navigation texts are added.
        assertTrue(handler.calculateDriveGuide(new DriveGuideRequest()));
        assertEquals(Integer.valueOf(0), await(CallbackIds.CALLBACK_ID_ONSTARTNAVI)[0]);
        assertEquals(Math.round(dist(A, B)), path.getAllSteps().get(1).getLengthToStartPoint(), 1);
        assertEquals(2, path.getAllNaviTexts().size());
    }

    @Test
    public void dispatchRouteCallbackDropsStaleTasksAndReportsErrorHeaders() throws Exception {
        routeAtoC();
        // The raw bytes of the last route response serve as a valid route description.
        byte[] desc = NaviEngine.getInstance().routeResponse.rawBytes;
        // A task id that differs from the current one is dropped without a callback.
        RoutePlanHandler.dispatchRouteCallback(handler, 8, desc, info("stale"));
        assertTrue(EVENTS.isEmpty());
        IsaTaskState.INSTANCE.setTaskId("t9");
        // ByteBuffer writes big-endian, so this payload is the int 20170822 followed by the error
        // code 3001.
        byte[] failed = ByteBuffer.allocate(8).putInt(20170822).putInt(3001).array();
        // For type 8 the error code is posted with FAILURE and stored in the route result.
        RoutePlanHandler.dispatchRouteCallback(handler, 8, failed, info("t9"));
        assertEquals(3001, ((HandlerInfo) await(FAILURE)[0]).getErrorCode());
        assertEquals(3001, NaviEngine.getInstance().routeResult.resultCode);
        byte[] avoidFailed = ByteBuffer.allocate(8).putInt(20170822).putInt(3002).array();
        // For type 18 the error code is stored but nothing is posted; valid bytes of the same type
        // post the backup-routes callback and leave two paths.
        RoutePlanHandler.dispatchRouteCallback(handler, 18, avoidFailed, info("t9"));
        assertTrue(EVENTS.isEmpty());
        assertEquals(3002, NaviEngine.getInstance().routeResult.resultCode);
        RoutePlanHandler.dispatchRouteCallback(handler, 18, desc, info("t9"));
        await(CallbackIds.CALLBACK_ID_ONCALCULATEBACKUPROUTES);
        assertEquals(2, NaviEngine.getInstance().routeResult.getPathCount());
        // A valid type-8 result posts SUCCESS and clears the routeRequesting flag.
        RoutePlanHandler.dispatchRouteCallback(handler, 8, desc, info("t9"));
        await(SUCCESS);
        assertFalse(NaviEngine.getInstance().routeRequesting);
    }

    @Test
    public void handleOfflineCallbackLoadsRouteCruiseAndIsaResults() throws Exception {
        IsaTaskState.INSTANCE.setTaskId("off");
        handler.sceneType = 6;
        // For type 16 with scene type 6, the offline JSON loads as the current path with two
        // links.
        RoutePlanHandler.handleOfflineCallback(handler, 16, Collections.singletonList(OFFLINE), info("off"));
        await(SUCCESS);
        assertEquals(2, NaviEngine.getInstance().getCurrentPath().getAllLinks().size());
        assertTrue(handler.startNavi());
        RoutePlanHandler.handleOfflineCallback(handler, 17, Collections.singletonList(OFFLINE), info("off"));
        await(SUCCESS);
        // For type 19 the ISA success callback is posted when the ISA task id matches the handler
        // info.
        IsaTaskState.INSTANCE.isaTaskId = "isa";
        RoutePlanHandler.handleOfflineCallback(handler, 19, Collections.singletonList(OFFLINE), info("isa"));
        await(CallbackIds.CALLBACK_ID_ONCALCULATEISAROUTESUCCESS);
        handler.sceneType = 8;
        assertTrue(handler.startNavi());
        // An empty result string fails with error code 20304.
        RoutePlanHandler.handleOfflineCallback(handler, 16, Collections.singletonList(""), info("off"));
        assertEquals(20304, ((HandlerInfo) await(FAILURE)[0]).getErrorCode());
    }

    @Test
    public void requestRouteDescInitParsesUnderTheWriteLock() throws Exception {
        routeAtoC();
        byte[] desc = NaviEngine.getInstance().routeResponse.rawBytes;
        // While the write lock is held, parsing blocks; once the lock is released it finishes with
        // one route and the raw bytes cleared.
        handler.setWriteLocked(true);
        Thread parser = new Thread(() -> handler.requestRouteDescInit(desc));
        parser.start();
        parser.join(300);
        assertTrue(parser.isAlive());
        handler.setWriteLocked(false);
        parser.join(5000);
        assertFalse(parser.isAlive());
        assertEquals(1, NaviEngine.getInstance().routeDesc.routeCount());
        assertNull(NaviEngine.getInstance().routeDesc.rawBytes);
    }
}

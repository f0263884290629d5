/*
 * Covers three route-building steps: OfflineRouteConverter filling an existing MapNaviPath from
 * guide segments and steps, NaviRouteAdapter stamping route ids and starting totals onto paths,
 * and RouteResultHolder loading, appending, backing up and resetting routes. The helpers road and
 * step build converter input, and parser serialises a NaviResult protobuf and feeds the bytes back
 * through RouteProtoResult. Values from these helpers are what the assertions trace: each parsed
 * route has a length of 1000 + its index, and each guide point has a distance of 7.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Offline route conversion, route adaptation and the route result store.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteDataTest {
    /**
     * Builds the context for one link, with the original name, a fixed ISO code, a speed limit and
     * the given road-sign strings in that order.
     */
    private static RoadContext road(String name, int speed, String... signs) {
        RoadLink link = new RoadLink();
        link.originalName = name;
        link.isoCode = "ENG";
        link.maxLimitSpeed = speed;
        link.roadSigns = Arrays.asList(signs);
        return new RoadContext(link);
    }

    private static RouteStep step(int endLink, int turnInfo) {
        RouteStep step = new RouteStep();
        step.endLinkIndex = endLink;
        // Each step gets the same two distances; endLinkIndex marks the last link the step covers,
        // and the conversion reads turnInfo as packed fields.
        step.distances = new int[] {100, 200};
        step.turnInfo = turnInfo;
        return step;
    }

    /** A response of routes descriptions (one link each) and guides guides. */
    private static RouteProtoResult parser(int routes, int guides) {
        // Each route has two coordinates whose longitude is offset by its index, so the routes
        // differ; it also has one link ending at coordinate 1, one step, and a length of 1000 for
        // the first route and 1001 for the second.
        NaviSDKProtocol.NaviResult result = new NaviSDKProtocol.NaviResult();
        result.status.status = 1;
        result.status.serverVersion = "s1";
        for (int i = 0; i < routes; i++) {
            NaviSDKProtocol.RouteDescription desc = new NaviSDKProtocol.RouteDescription();
            desc.coords.addAll(Arrays.asList(new NaviSDKProtocol.Coord(31, 121 + i), new NaviSDKProtocol.Coord(31.01, 121 + i)));
            NaviSDKProtocol.Link link = new NaviSDKProtocol.Link();
            link.crdEnd = 1;
            desc.links.add(link);
            desc.steps.add(new NaviSDKProtocol.Step());
            desc.length = 1000 + i;
            result.routeDescriptions.add(desc);
        }
        for (int i = 0; i < guides; i++) {
            NaviSDKProtocol.RouteGuide guide = new NaviSDKProtocol.RouteGuide();
            NaviSDKProtocol.GuidePoint point = new NaviSDKProtocol.GuidePoint();
            point.distance = 7;
            point.text = "go";
            guide.guidePoints.add(point);
            result.routeGuides.add(guide);
        }
        RouteProtoResult parser = new RouteProtoResult();
        // A false parse result fails the calling test here rather than handing on an empty parser.
        assertTrue(parser.parse(result.toByteArray()));
        return parser;
    }

    @Test
    public void convertRouteGuideFillsLinksStepsAndLocalisedNames() {
        MapNaviPath path = new MapNaviPath();
        List<NaviLatLng> coords = new ArrayList<>();
        // Four coordinates 0.001 degrees apart carry three links, with link i spanning coordinates
        // i and i + 1.
        for (int i = 0; i < 4; i++) {
            coords.add(new NaviLatLng(31 + i * 0.001, 121));
        }
        path.setCoordList(coords);
        for (int i = 0; i < 3; i++) {
            path.getAllLinks().add(new MapNaviLink("r" + i, "r" + i, 0, "", coords.subList(i, i + 2), i, i + 1));
        }
        RouteGuideData data = new RouteGuideData();
        RouteGuideSegment segment = new RouteGuideSegment();
        // The first road gets one sign string with a ';' separator and one without; the link later
        // holds a single road sign.
        segment.roadContexts.addAll(Arrays.asList(road("Main Street", 50, "S1;Exit 1", "bad"), road("Main Street", 60),
            road("Oak Avenue", 40)));
        data.segments.add(segment);
        // The assertions read 0x00030005 as turn type 5 in the low 16 bits and assist type 3 in
        // the high 16 bits; the second step, ending at link 2, runs from coordinate 1 to
        // coordinate 3.
        data.steps.addAll(Arrays.asList(step(0, 0x00030005), step(2, 2)));
        TtsPointItem tts = new TtsPointItem();
        tts.texts = new ArrayList<>();
        data.ttsPoints = Collections.singletonList(tts);
        OfflineRouteConverter converter = OfflineRouteConverter.Holder.instance;
        converter.languageCode = "en-us";

        // The path is filled in place and the same instance is returned.
        assertSame(path, converter.convertRouteGuide(path, data));
        MapNaviStep first = path.getAllSteps().get(0);
        MapNaviStep second = path.getAllSteps().get(1);
        assertEquals(5, first.getTurnType());
        assertEquals(3, first.getAssiType());
        assertEquals(1, second.getStartIndex());
        assertEquals(3, second.getEndIndex());
        // With the en-us language code, "Main Street" is shortened to "Main St" and "Oak Avenue"
        // to "Oak Ave", while the local name code keeps the language prefix and the full original
        // name.
        assertEquals("Main St", first.getDetail().getRoadName());
        assertEquals("", second.getDetail().getRoadName());
        MapNaviLink link0 = path.getAllLinks().get(0);
        assertEquals(50, link0.getMaxLimitSpeed());
        assertEquals(1, link0.getRoadSns().size());
        assertEquals("en;Main Street", path.getAllLinks().get(1).getLocalRoadNameCode());
        assertEquals("Oak Ave", path.getAllLinks().get(2).getRoadName());
        assertEquals(1, path.getCustomizedTtsPoints().size());
    }

    @Test
    public void convertRouteStartsEachPathAtItsTotals() {
        RouteResult src = new RouteResult();
        MapNaviPath path = new MapNaviPath();
        path.setAllLength(500);
        // The map key 3 becomes the path's route id, and its remaining distance starts at the full
        // 500.
        src.paths.put(3, path);
        RouteResult adapted = NaviRouteAdapter.Holder.instance.convertRoute(src);
        assertEquals(1, adapted.resultCode);
        assertEquals(3, path.getRouteId());
        assertEquals(500, path.getRemainingDist());
        // An empty result gives 20310 instead of 1.
        assertEquals(20310, NaviRouteAdapter.Holder.instance.convertRoute(new RouteResult()).resultCode);
    }

    @Test
    public void routeResultHolderLoadsStoresBacksUpAndResets() {
        RouteResultHolder holder = new RouteResultHolder();
        // Two routes load with result 1, and the main path is the first description, of length
        // 1000.
        assertEquals(1, holder.loadDriveRoute(parser(2, 0)));
        assertEquals(2, holder.getPathCount());
        MapNaviPath main = holder.mainPath;
        assertEquals(1000, main.getAllLength());

        // Storing a second response raises the count by one, keeps the main path at index 0 and
        // puts a route of length 1000, the stored response's first, at index 2.
        holder.storeRoutes(parser(2, 0));
        assertEquals(3, holder.getPathCount());
        assertSame(main, holder.paths.get(0));
        assertEquals(1000, holder.paths.get(2).getAllLength());

        // A single guide is accepted and gives the main path's first step the guide point's
        // distance of 7; a response with two guides is refused.
        assertTrue(holder.backupRouteGuide(parser(0, 1)));
        assertEquals(7, main.getAllSteps().get(0).getLengthToStartPoint());
        assertFalse(holder.backupRouteGuide(parser(0, 2)));

        // One route with one guide loads with result 1; two routes with two guides give 20310.
        assertEquals(1, holder.loadProtoRoutes(parser(1, 1), new HandlerInfo()));
        assertEquals(20310, holder.loadProtoRoutes(parser(2, 2), new HandlerInfo()));
        holder.reset();
        assertEquals(0, holder.getPathCount());
        assertFalse(holder.hasRouteData());
        // After reset, loading null returns 20304 and leaves mainPath null.
        assertEquals(20304, holder.loadDriveRoute(null));
        assertNull(holder.mainPath);
    }
}

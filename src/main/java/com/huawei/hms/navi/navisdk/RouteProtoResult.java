/*
 * Holds one parsed route service response and turns its route descriptions into MapNaviPath
 * objects. parse replaces the held result and error code under lock. buildPaths, also under lock,
 * converts each description through toMapNaviPath and toPath and attaches the matching route guide
 * through applyRouteGuide. When nothing usable was parsed, the status and description getters fall
 * back to fresh empty protocol objects, so they need no null check.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.CustomizedTts;
import com.huawei.hms.navi.navibase.model.CustomizedTtsPoint;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Parses a route service response and builds paths from it.
 */
public final class RouteProtoResult {
    private static final String TAG = "RouteGuideProto";

    /**
     * Serialises parse against buildPaths so that paths are not built from a result being swapped;
     * the plain getters read the volatile fields without it.
     */
    public final Object lock = new Object();
    public volatile NaviSDKProtocol.NaviResult naviProtoResult;
    public volatile NaviSDKProtocol.RouteGuideResult guideResult;
    public volatile List<NaviLatLng> coordList = new ArrayList<>();
    public volatile byte[] rawBytes;
    /**
     * 0 after a successful response, the response's own code otherwise, and 150 when no message
     * was parsed.
     */
    private volatile int errorCode;

    /**
     * False when the bytes are no response message (error code 150); a response whose status isn't
     * 1 parses, with its error code.
     */
    public boolean parse(byte[] data) {
        synchronized (lock) {
            rawBytes = data;
            NaviSDKProtocol.NaviResult result = data == null ? null : NaviSDKProtocol.NaviResult.parseFrom(data);
            naviProtoResult = result;
            // The guide view is the same parsed object, so both fields are set together here.
            guideResult = result;
            if (result == null) {
                errorCode = 150;
                return false;
            }
            // Example: status 1 stores 0 whatever code the message carries, while status 2 with
            // errorCode 7 stores 7 and parse still returns true.
            errorCode = result.status.status == 1 ? 0 : result.status.errorCode;
            return true;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isValid() {
        // A successful response with no route descriptions is not valid.
        return isSuccess() && naviProtoResult.getRouteDescriptionsCount() > 0;
    }

    public boolean isSuccess() {
        return naviProtoResult != null && naviProtoResult.status.status == 1;
    }

    private NaviSDKProtocol.Status status() {
        // An empty status instead of null, so each status getter below answers with its default
        // when nothing was parsed.
        return naviProtoResult == null ? new NaviSDKProtocol.Status() : naviProtoResult.status;
    }

    public int protocolError() { return status().errorCode; }
    public int guideCost() { return status().guideTime; }
    public int routeCost() { return status().routeTime; }
    public int guideAllCost() { return status().guideAllTime; }
    public long receiveTime() { return status().receiveTime; }
    public long sendTime() { return status().sendTime; }
    public String serverVersion() { return status().serverVersion; }
    public String dataVersion() { return status().dataVersion; }
    public String getVersion() { return serverVersion(); }
    public String getDataVersion() { return dataVersion(); }
    public boolean isDisplayEta() { return status().displayEta; }
    public int averageLength() { return naviProtoResult == null ? 0 : naviProtoResult.averageLength; }
    public int reductionFlag() { return naviProtoResult == null ? 0 : naviProtoResult.reductionFlag; }
    public int routeCount() { return naviProtoResult == null ? 0 : naviProtoResult.getRouteDescriptionsCount(); }

    private NaviSDKProtocol.RouteDescription firstDescription() {
        // Totals come from the first description only, or from an empty one when there are none.
        return routeCount() == 0 ? new NaviSDKProtocol.RouteDescription() : naviProtoResult.getRouteDescriptions(0);
    }

    public int getTotalDist() { return firstDescription().length; }
    public int getTotalTime() { return firstDescription().time; }
    public int getLightNum() { return firstDescription().lights; }
    public String getRoutePathInfo() { return firstDescription().pathInfo; }

    /**
     * The stand-in protocol carries no jam, incident or toll data, so these find nothing to add.
     */
    public void parseJamInfo() {
    }

    public void parseIncidentInfo() {
    }

    public void parseTollInfo() {
    }

    /**
     * One path per route description, keyed from 0, with its guide applied when the response has a
     * guide for each description.
     */
    public HashMap<Integer, MapNaviPath> buildPaths() {
        HashMap<Integer, MapNaviPath> paths = new HashMap<>();
        synchronized (lock) {
            // Keys are description indexes, so skipped descriptions leave gaps: with three
            // descriptions where the second has no usable link, the map holds keys 0 and 2.
            for (int i = 0; i < routeCount(); i++) {
                // toMapNaviPath runs before the empty check, so after the loop coordList holds the
                // coordinates of the last description, even one that was skipped.
                MapNaviPath path = toMapNaviPath(naviProtoResult.getRouteDescriptions(i));
                if (path.getAllLinks().isEmpty()) {
                    continue;
                }
                path.setRouteId(i);
                path.setRemainingDist(path.getAllLength());
                path.setRemainingTime(path.getAllTime());
                path.setRemainingLightNum(path.getTrafficLightNum());
                path.setPathInfo(naviProtoResult.getRouteDescriptions(i).pathInfo);
                path.setDescResultSucc(true);
                // Guides pair with descriptions by index only when the counts match; otherwise no
                // path gets guide distances or texts.
                if (naviProtoResult.getRouteGuidesCount() == routeCount()) {
                    applyRouteGuide(naviProtoResult.getRouteGuides(i), path);
                }
                paths.put(i, path);
            }
        }
        return paths;
    }

    /**
     * Logs a description whose links or steps point outside its coordinates or links.
     */
    public boolean checkDescription(NaviSDKProtocol.RouteDescription desc) {
        // Fails on the first link whose inclusive range crdBeg..crdEnd is reversed or runs outside
        // the coordinates; with 10 coordinates a link 3-10 fails, because the last index is 9.
        for (NaviSDKProtocol.Link link : desc.links) {
            if (link.crdBeg < 0 || link.crdEnd >= desc.coords.size() || link.crdBeg > link.crdEnd) {
                NaviLog.e(TAG, "link coordinates out of range: " + link.crdBeg + "-" + link.crdEnd);
                return false;
            }
        }
        // A step fails when its end link index reaches the link count.
        for (NaviSDKProtocol.Step step : desc.steps) {
            if (step.endLink >= desc.links.size()) {
                NaviLog.e(TAG, "step end link out of range: " + step.endLink);
                return false;
            }
        }
        return true;
    }

    /**
     * The description's path; its coordinates also become coordList.
     */
    public MapNaviPath toMapNaviPath(NaviSDKProtocol.RouteDescription desc) {
        MapNaviPath path = toPath(desc);
        coordList = path.getCoordList();
        return path;
    }

    /**
     * The path of a description; links or steps out of range are left out.
     */
    static MapNaviPath toPath(NaviSDKProtocol.RouteDescription desc) {
        MapNaviPath path = new MapNaviPath();
        List<NaviLatLng> coords = toLatLngs(desc.coords);
        path.setCoordList(coords);
        for (NaviSDKProtocol.Link link : desc.links) {
            // Out-of-range links are dropped, not clamped. crdEnd is inclusive, hence the +1, and
            // the sublist is copied so each link owns its points instead of viewing the path's
            // list.
            if (link.crdBeg >= 0 && link.crdBeg <= link.crdEnd && link.crdEnd < coords.size()) {
                MapNaviLink naviLink = new MapNaviLink(link.roadId, link.roadId, link.dir, link.countryCode,
                    new ArrayList<>(coords.subList(link.crdBeg, link.crdEnd + 1)), link.crdBeg, link.crdEnd);
                naviLink.setRoadName(link.roadName);
                path.getAllLinks().add(naviLink);
            }
        }
        int begLink = 0;
        // Steps split the kept links in order, each covering begLink through its endLink, which
        // indexes the kept links. A step whose endLink lies behind begLink or beyond the links is
        // skipped without moving begLink, so its links go to the next step; with six kept links
        // and end links 2, 1, 5, the steps cover links 0-2 and 3-5.
        for (NaviSDKProtocol.Step s : desc.steps) {
            if (s.endLink < begLink || s.endLink >= path.getAllLinks().size()) {
                continue;
            }
            MapNaviStep step = new MapNaviStep();
            path.getAllLinks().subList(begLink, s.endLink + 1).forEach(step::addLink);
            step.setStartIndex(path.getAllLinks().get(begLink).getCrdBegIndex());
            step.setEndIndex(path.getAllLinks().get(s.endLink).getCrdEndIndex());
            // The turn points run from the first link's start coordinate to the last link's end
            // coordinate, both inclusive.
            step.setTurnPoint(new ArrayList<>(coords.subList(step.getStartIndex(), step.getEndIndex() + 1)));
            step.setTurnType(s.turnType);
            step.getDetail().setRoadName(s.roadName);
            path.addStep(step);
            begLink = s.endLink + 1;
        }
        path.setAllLength(desc.length);
        path.setAllTime(desc.time);
        path.setTrafficLightNum(desc.lights);
        path.setAllLegLinkCount(desc.legLinkCount);
        path.setAllOriginalPosition(toLatLngs(desc.requestPoints));
        path.setAllMatchedPosition(toLatLngs(desc.matchedPoints));
        path.setRouteIdForTrace(desc.pathInfo);
        return path;
    }

    static List<NaviLatLng> toLatLngs(List<NaviSDKProtocol.Coord> coords) {
        List<NaviLatLng> points = new ArrayList<>();
        coords.forEach(c -> points.add(new NaviLatLng(c.lat, c.lng)));
        return points;
    }

    /**
     * Sets each guided step's distance from the start and the path's texts to the guide's.
     */
    public void applyRouteGuide(NaviSDKProtocol.RouteGuide guide, MapNaviPath path) {
        List<String> texts = new ArrayList<>();
        // Every guide point adds its text, in guide order, even when its step index finds no step;
        // only the steps that are found get the point's distance from the start.
        for (NaviSDKProtocol.GuidePoint point : guide.guidePoints) {
            MapNaviStep step = ListUtil.get(path.getAllSteps(), point.step);
            if (step != null) {
                step.setLengthToStartPoint(point.distance);
            }
            texts.add(point.text);
        }
        path.setAllNaviTexts(texts);
    }

    /**
     * The texts of the first guide, then the customised voice texts.
     */
    public List<String> buildNaviTexts(List<CustomizedTtsPoint> ttsPoints) {
        List<String> texts = new ArrayList<>();
        // Only the first guide's texts are used, whatever the number of routes; customised texts
        // follow point by point, and points with no text list are skipped.
        if (naviProtoResult != null && naviProtoResult.getRouteGuidesCount() > 0) {
            naviProtoResult.getRouteGuides(0).guidePoints.forEach(p -> texts.add(p.text));
        }
        if (ttsPoints != null) {
            for (CustomizedTtsPoint point : ttsPoints) {
                if (point.getTexts() != null) {
                    point.getTexts().forEach((CustomizedTts tts) -> texts.add(tts.getTts()));
                }
            }
        }
        return texts;
    }

    public void releaseTempData() {
        // Only the raw bytes are dropped; the parsed result and its getters stay usable.
        rawBytes = null;
    }
}

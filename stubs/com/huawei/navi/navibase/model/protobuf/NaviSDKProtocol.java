package com.huawei.navi.navibase.model.protobuf;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the route service's protocol classes (outside code, generated there): the messages
 * of a route response, carried as UTF-8 JSON. A response is a NaviResult: its status, route
 * descriptions (links, steps, coordinates, the request and matched points of each route) and route
 * guides (the guide points of each route); a guidance response carries only guides.
 */
public final class NaviSDKProtocol {
    private static final Gson GSON = new Gson();

    private NaviSDKProtocol() {
    }

    /**
     * Response status: 1 is success, else errorCode tells why; costs in ms and the versions.
     */
    public static class Status {
        public int status;
        public int errorCode;
        public int guideTime;
        public int routeTime;
        public int guideAllTime;
        public long receiveTime;
        public long sendTime;
        public String serverVersion = "";
        public String dataVersion = "";
        public boolean displayEta = true;

        public int getStatus() { return status; }
        public int getGuideTime() { return guideTime; }
        public int getRouteTime() { return routeTime; }
    }

    public static class Coord {
        public double lat;
        public double lng;

        public Coord() {
        }

        public Coord(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    /**
     * A road link: its coordinates are coords[crdBeg..crdEnd] of its route.
     */
    public static class Link {
        public String roadId;
        public int dir;
        public String countryCode;
        public int length;
        public int crdBeg;
        public int crdEnd;
        public String roadName;
    }

    /**
     * A manoeuvre covering the links up to endLink (inclusive) from the previous step's end.
     */
    public static class Step {
        public int endLink;
        public int turnType;
        public int length;
        public String roadName;
    }

    public static class RouteDescription {
        public int length;
        public int time;
        public int lights;
        public String pathInfo = "";
        public List<Coord> coords = new ArrayList<>();
        public List<Link> links = new ArrayList<>();
        public List<Step> steps = new ArrayList<>();
        public List<Coord> requestPoints = new ArrayList<>();
        public List<Coord> matchedPoints = new ArrayList<>();
        public int[] legLinkCount = new int[0];
    }

    /**
     * A spoken instruction at a step's start: its distance from the route start and its text.
     */
    public static class GuidePoint {
        public int step;
        public int distance;
        public String text;
    }

    public static class RouteGuide {
        public List<GuidePoint> guidePoints = new ArrayList<>();
    }

    public static class RouteGuideResult {
        public Status status = new Status();
        public List<RouteGuide> routeGuides = new ArrayList<>();

        public Status getStatus() { return status; }
        public int getRouteGuidesCount() { return routeGuides.size(); }
        public RouteGuide getRouteGuides(int index) { return routeGuides.get(index); }
    }

    public static class NaviResult extends RouteGuideResult {
        public int averageLength;
        public int reductionFlag;
        public List<RouteDescription> routeDescriptions = new ArrayList<>();

        public int getRouteDescriptionsCount() { return routeDescriptions.size(); }
        public RouteDescription getRouteDescriptions(int index) { return routeDescriptions.get(index); }

        /**
         * Null for bytes that are not a response message.
         */
        public static NaviResult parseFrom(byte[] data) {
            try {
                NaviResult result = GSON.fromJson(new String(data, StandardCharsets.UTF_8), NaviResult.class);
                return result == null || result.status == null ? null : result;
            } catch (JsonParseException e) {
                return null;
            }
        }

        public byte[] toByteArray() {
            return GSON.toJson(this).getBytes(StandardCharsets.UTF_8);
        }
    }
}

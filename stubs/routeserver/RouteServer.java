/*
 * start() binds the loopback address and sends all four paths to handle(). handle() reads at most
 * one byte past the limit and answers 413 for an oversized body, 405 for any method but POST, and
 * 400 for text that is not a JSON object; otherwise it sends the serialized NaviResult with status
 * 200. answer() gathers the points for the path, describe() turns them into links and steps, and
 * guide() adds guide points. The status fields record the receive, route, guide and send times.
 * stop() halts the server and its two workers.
 */
package routeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;
import com.huawei.navi.navibase.service.jni.NaviJniManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the navigation route service that navisdk's request senders call. Loopback only, on
 * the port of the system property navi.route.port (0 = any free port, default 8091); two worker
 * threads, request bodies up to 1 MB. It plans straight links between the request's points (from,
 * way and to points for /route; the origin fixes for /isa and /cruise; the legs' ends for /guide),
 * lengths from coordinates, one step per link with its turn from the change of bearing, and answers
 * in NaviSDKProtocol's format: route descriptions, plus a route guide each unless it is a first
 * route request (reqType 1), or only the guide for /guide. Fewer than two points answer status 0
 * with error code 4001.
 */
public final class RouteServer {
    public static final String PORT_SETTING = "navi.route.port";
    private static final int MAX_BODY_BYTES = 1024 * 1024;
    private static final int NO_ROUTE = 4001;

    private final HttpServer server;
    private final ExecutorService workers = Executors.newFixedThreadPool(2);

    private RouteServer(int port) throws IOException {
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException(PORT_SETTING + " out of range: " + port);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 16);
        for (String path : Arrays.asList("/route", "/isa", "/cruise", "/guide")) {
            server.createContext(path, this::handle);
        }
        server.setExecutor(workers);
        server.start();
    }

    /**
     * Starts a server on the port of navi.route.port.
     */
    public static RouteServer start() throws IOException {
        return new RouteServer(Integer.getInteger(PORT_SETTING, 8091));
    }

    /**
     * The address to point navisdk's "navi.route.url" setting at.
     */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        workers.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("route stand-in at " + start().url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readNBytes(MAX_BODY_BYTES + 1);
            if (!"POST".equals(exchange.getRequestMethod()) || body.length > MAX_BODY_BYTES) {
                exchange.sendResponseHeaders(body.length > MAX_BODY_BYTES ? 413 : 405, -1);
                return;
            }
            byte[] answer;
            try {
                JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                answer = answer(exchange.getHttpContext().getPath(), request).toByteArray();
            } catch (JsonParseException | IllegalStateException e) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        } finally {
            exchange.close();
        }
    }

    private static NaviSDKProtocol.NaviResult answer(String path, JsonObject request) {
        long received = System.currentTimeMillis();
        List<NaviSDKProtocol.Coord> points = new ArrayList<>();
        boolean withDescription = !"/guide".equals(path);
        boolean withGuide = !"/route".equals(path) || intOf(request, "reqType") != 1;
        if ("/route".equals(path)) {
            addPoint(points, first(request, "origin"));
            for (String key : new String[] {"wayPoints", "destination"}) {
                for (JsonElement point : array(request, key)) {
                    addPoint(points, point);
                }
            }
        } else if ("/guide".equals(path)) {
            for (JsonElement leg : array(request, "hwLegInfos")) {
                if (points.isEmpty()) {
                    addLatLng(points, leg.getAsJsonObject().get("startPoint"));
                }
                addLatLng(points, leg.getAsJsonObject().get("endPoint"));
            }
        } else {
            for (JsonElement fix : array(request, "originPoints")) {
                addLatLng(points, fix);
            }
        }
        NaviSDKProtocol.NaviResult result = new NaviSDKProtocol.NaviResult();
        result.status.serverVersion = "route-stand-in-1";
        result.status.receiveTime = received;
        if (points.size() < 2) {
            result.status.errorCode = NO_ROUTE;
        } else {
            long routeStart = System.currentTimeMillis();
            NaviSDKProtocol.RouteDescription desc = describe(points, speed(request));
            result.status.routeTime = (int) (System.currentTimeMillis() - routeStart);
            if (withDescription) {
                result.routeDescriptions.add(desc);
                result.averageLength = desc.length;
            }
            if (withGuide) {
                long guideStart = System.currentTimeMillis();
                result.routeGuides.add(guide(desc));
                result.status.guideTime = (int) (System.currentTimeMillis() - guideStart);
            }
            result.status.guideAllTime = result.status.routeTime + result.status.guideTime;
            result.status.status = 1;
        }
        result.status.sendTime = System.currentTimeMillis();
        return result;
    }

    private static NaviSDKProtocol.RouteDescription describe(List<NaviSDKProtocol.Coord> points, double speed) {
        NaviSDKProtocol.RouteDescription desc = new NaviSDKProtocol.RouteDescription();
        desc.coords.addAll(points);
        desc.requestPoints.addAll(points);
        desc.matchedPoints.addAll(points);
        desc.legLinkCount = new int[points.size() - 1];
        double previousBearing = Double.NaN;
        StringBuilder id = new StringBuilder();
        for (int i = 0; i + 1 < points.size(); i++) {
            NaviSDKProtocol.Coord a = points.get(i);
            NaviSDKProtocol.Coord b = points.get(i + 1);
            NaviSDKProtocol.Link link = new NaviSDKProtocol.Link();
            link.roadId = String.format(Locale.US, "%.5f,%.5f-%.5f,%.5f", a.lat, a.lng, b.lat, b.lng);
            link.countryCode = "";
            link.roadName = "";
            link.length = (int) Math.round(NaviJniManager.calcDistanceJni(a.lng, a.lat, b.lng, b.lat));
            link.crdBeg = i;
            link.crdEnd = i + 1;
            desc.links.add(link);
            NaviSDKProtocol.Step step = new NaviSDKProtocol.Step();
            step.endLink = i;
            step.length = link.length;
            step.roadName = "";
            double bearing = bearing(a, b);
            step.turnType = Double.isNaN(previousBearing) ? 0 : turn(bearing - previousBearing);
            previousBearing = bearing;
            desc.steps.add(step);
            desc.legLinkCount[i] = 1;
            desc.length += link.length;
            id.append(link.roadId).append(';');
        }
        desc.time = (int) Math.round(desc.length / speed);
        desc.pathInfo = Integer.toHexString(id.toString().hashCode());
        return desc;
    }

    /**
     * A guide point at each step's start, saying its turn and the length until the next step.
     */
    private static NaviSDKProtocol.RouteGuide guide(NaviSDKProtocol.RouteDescription desc) {
        NaviSDKProtocol.RouteGuide guide = new NaviSDKProtocol.RouteGuide();
        int distance = 0;
        String[] turns = {"Head out", "Go straight", "Turn left", "Turn right", "Make a U-turn"};
        for (int i = 0; i < desc.steps.size(); i++) {
            NaviSDKProtocol.Step step = desc.steps.get(i);
            NaviSDKProtocol.GuidePoint point = new NaviSDKProtocol.GuidePoint();
            point.step = i;
            point.distance = distance;
            point.text = turns[step.turnType] + " and continue for " + step.length + " m"
                + (i == desc.steps.size() - 1 ? " to the destination" : "");
            guide.guidePoints.add(point);
            distance += step.length;
        }
        return guide;
    }

    /**
     * 1 straight, 2 left, 3 right, 4 U-turn, from the change of bearing in degrees.
     */
    private static int turn(double change) {
        double d = ((change % 360) + 540) % 360 - 180;
        if (Math.abs(d) < 30) {
            return 1;
        }
        if (Math.abs(d) > 150) {
            return 4;
        }
        return d > 0 ? 3 : 2;
    }

    private static double bearing(NaviSDKProtocol.Coord a, NaviSDKProtocol.Coord b) {
        double lat1 = Math.toRadians(a.lat);
        double lat2 = Math.toRadians(b.lat);
        double dLng = Math.toRadians(b.lng - a.lng);
        return Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
            Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
    }

    /**
     * Metres per second: walking 1.4, cycling 4.2, driving 13.9.
     */
    private static double speed(JsonObject request) {
        JsonElement type = request.get("vehicleType");
        String vehicle = type == null || type.isJsonNull() ? "DRIVING" : type.getAsString();
        return "WALKING".equals(vehicle) ? 1.4 : "CYCLING".equals(vehicle) ? 4.2 : 13.9;
    }

    private static int intOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static JsonElement first(JsonObject object, String key) {
        JsonArray values = array(object, key);
        return values.size() == 0 ? null : values.get(0);
    }

    /**
     * A request point: {"point": {"latitude": .., "longitude": ..}}.
     */
    private static void addPoint(List<NaviSDKProtocol.Coord> points, JsonElement requestPoint) {
        if (requestPoint != null && requestPoint.isJsonObject()) {
            addLatLng(points, requestPoint.getAsJsonObject().get("point"));
        }
    }

    private static void addLatLng(List<NaviSDKProtocol.Coord> points, JsonElement latLng) {
        if (latLng != null && latLng.isJsonObject() && latLng.getAsJsonObject().has("latitude")) {
            JsonObject p = latLng.getAsJsonObject();
            points.add(new NaviSDKProtocol.Coord(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()));
        }
    }
}

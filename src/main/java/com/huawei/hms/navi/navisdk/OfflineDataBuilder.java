package com.huawei.hms.navi.navisdk;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the offline route engine's results and builds paths and engine buffers from them. A result
 * is a list whose first string is a JSON object: "status" (error code), "routeStatus" (1 for
 * success), "version", "dataVersion", "hideEta", "pathInfo", "coords" (the shared coordinates,
 * [{"lat":..,"lng":..}]) and "paths", each shaped like a route description of the route service
 * (length, time, lights, links, steps, requestPoints, matchedPoints, legLinkCount) without its own
 * coordinates. Route results fill routePaths, ISA results the emulator ones.
 */
public final class OfflineDataBuilder {
    private static final byte[] EMPTY = new byte[0];
    private static final Gson GSON = new Gson();

    public final Object lock = new Object();
    public volatile JSONObject routeInfoJson;
    public volatile JSONObject routeStatus;
    public volatile JSONObject isaJson;
    public volatile List<JSONObject> routePaths = new ArrayList<>();
    public volatile List<JSONObject> emulatorRoutePaths = new ArrayList<>();
    public volatile List<NaviLatLng> coordList = new ArrayList<>();
    public volatile List<NaviLatLng> emulatorCoordList = new ArrayList<>();
    /**
     * The paths of the route result, built by toRoutePaths.
     */
    public volatile List<MapNaviPath> offlineData = new ArrayList<>();

    /**
     * False when there is no result or it has no paths.
     */
    public boolean loadRouteData(List<String> datas) {
        synchronized (lock) {
            JSONObject json = parse(datas);
            routeInfoJson = json;
            routeStatus = json;
            routePaths = paths(json);
            coordList = coords(json);
            return json != null && json.has("paths");
        }
    }

    public boolean loadIsaData(List<String> datas) {
        synchronized (lock) {
            JSONObject json = parse(datas);
            isaJson = json;
            emulatorRoutePaths = paths(json);
            emulatorCoordList = coords(json);
            return json != null && json.has("paths");
        }
    }

    private static JSONObject parse(List<String> datas) {
        String data = ListUtil.get(datas, 0);
        try {
            return data == null ? null : new JSONObject(data);
        } catch (JSONException e) {
            return null;
        }
    }

    private static List<JSONObject> paths(JSONObject json) {
        List<JSONObject> paths = new ArrayList<>();
        JSONArray array = json == null ? null : json.optJSONArray("paths");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject path = array.optJSONObject(i);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static List<NaviLatLng> coords(JSONObject json) {
        JSONArray array = json == null ? null : json.optJSONArray("coords");
        if (array == null) {
            return new ArrayList<>();
        }
        try {
            List<NaviSDKProtocol.Coord> coords = GSON.fromJson(array.toString(),
                new TypeToken<List<NaviSDKProtocol.Coord>>() { }.getType());
            return RouteProtoResult.toLatLngs(coords);
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    /**
     * The path of one "paths" entry over the route (or, for the emulator, the ISA) coordinates.
     */
    public MapNaviPath parsePath(JSONObject path, boolean isEmulatorNavi) {
        NaviSDKProtocol.RouteDescription desc;
        try {
            desc = GSON.fromJson(path.toString(), NaviSDKProtocol.RouteDescription.class);
        } catch (JsonParseException e) {
            desc = new NaviSDKProtocol.RouteDescription();
        }
        desc.coords = new ArrayList<>();
        for (NaviLatLng p : isEmulatorNavi ? emulatorCoordList : coordList) {
            desc.coords.add(new NaviSDKProtocol.Coord(p.getLatitude(), p.getLongitude()));
        }
        return RouteProtoResult.toPath(desc);
    }

    public String getRoutePathInfo() {
        JSONObject json = routeStatus;
        return json == null ? "" : json.optString("pathInfo");
    }

    public String getDataVersion() {
        JSONObject json = routeInfoJson;
        return json == null ? "" : json.optString(OfflineResultKey.ROUTE_STATUS_DATAVERSION.getName());
    }

    public void toRoutePaths() {
        synchronized (lock) {
            List<MapNaviPath> paths = new ArrayList<>();
            routePaths.forEach(p -> paths.add(parsePath(p, false)));
            offlineData = paths;
        }
    }

    private MapNaviPath path(int index, boolean isIsa) {
        if (!isIsa) {
            return ListUtil.get(offlineData, index);
        }
        JSONObject isaPath = ListUtil.get(emulatorRoutePaths, index);
        return isaPath == null ? null : parsePath(isaPath, true);
    }

    public byte[] toRouteBuf(int index) {
        MapNaviPath path = path(index, false);
        return path == null ? EMPTY : path.toRouteBuf();
    }

    /**
     * Sets the step distances of the path that the point buffer is built from.
     */
    public void prepare(int index) {
        MapNaviPath path = path(index, false);
        if (path != null) {
            RouteGuideHelper.initPath(path, true);
        }
    }

    public byte[] toPointBuf(int index) {
        MapNaviPath path = path(index, false);
        return path == null ? EMPTY : path.toPointBuf();
    }

    public byte[] toBranchBuf(int index, boolean isIsa) {
        MapNaviPath path = path(index, isIsa);
        return path == null ? EMPTY : path.toBranchBuf();
    }

    /**
     * The point buffer of the first ISA path.
     */
    public byte[] toGuidePointBuf() {
        MapNaviPath path = path(0, true);
        if (path == null) {
            return EMPTY;
        }
        RouteGuideHelper.initPath(path, true);
        return path.toPointBuf();
    }

    /**
     * The guided paths, in previous (emptied) when there is one.
     */
    public List<MapNaviPath> toGuidePathData(NaviSettings settings, List<MapNaviPath> previous) {
        List<MapNaviPath> data = previous == null ? new ArrayList<>() : previous;
        data.clear();
        data.addAll(offlineData);
        return data;
    }

    /**
     * True when there are paths and each has at least two coordinates to draw.
     */
    public boolean buildRoutePoints(int routeMode) {
        List<MapNaviPath> paths = offlineData;
        return !paths.isEmpty() && paths.stream().allMatch(p -> p.getCoordList().size() >= 2);
    }
}

package com.huawei.hms.navi.navisdk;

import com.google.gson.Gson;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.service.network.model.NaviRoutingRequestVO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends routing requests to the route service and hands each response to
 * RoutePlanHandler.dispatchRouteCallback. The service's address is the setting "navi.route.url"
 * (a system property such as http://127.0.0.1:8080); requests go one at a time on a background
 * thread. A request that doesn't get through is answered with an 8-byte error header (20170822,
 * then 20304), as the service answers a failed route.
 */
public final class RouteDispatcherHolder {
    /**
     * Setting that names the route service.
     */
    public static final String URL_SETTING = "navi.route.url";
    private static final String TAG = "RouteDispatcher";
    private static final int TIMEOUT_MS = 15000;
    private static final int MAX_RESPONSE_BYTES = 8 * 1024 * 1024;
    private static final int FAILURE_CODE = 20304;
    private static final Gson GSON = new Gson();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "navi-route-request");
        thread.setDaemon(true);
        return thread;
    });

    public static final class InstanceHolder {
        public static final RouteDispatcherHolder INSTANCE = new RouteDispatcherHolder();
    }

    /**
     * A first route request (type 1) is answered with route descriptions (code 8), any other with
     * descriptions and guides (code 10).
     */
    public void sendRequest(NaviRoutingRequestVO request) {
        post("/route", request, request.getReqType() == 1 ? 8 : 10, request.getHandlerInfo(),
            NaviEngine.getInstance().routeRequest);
    }

    /**
     * tracked, when given, records the request and whether it got through before the response is
     * handled.
     */
    static void post(String path, Object request, int code, HandlerInfo info, RouteRequest tracked) {
        String body = GSON.toJson(request);
        EXECUTOR.execute(() -> {
            byte[] response = exchange(path, body);
            if (tracked != null) {
                tracked.requestParam = request;
                tracked.errorCode = response == null ? FAILURE_CODE : 0;
            }
            RoutePlanHandler.dispatchRouteCallback(RoutePlanHandler.InstanceHolder.INSTANCE, code,
                response == null ? ByteBuffer.allocate(8).putInt(20170822).putInt(FAILURE_CODE).array() : response,
                info);
        });
    }

    private static byte[] exchange(String path, String body) {
        String base = System.getProperty(URL_SETTING);
        if (base == null || base.isEmpty()) {
            NaviLog.e(TAG, "no route service set in " + URL_SETTING);
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(base + path).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                NaviLog.e(TAG, path + " answered " + connection.getResponseCode());
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] response = in.readNBytes(MAX_RESPONSE_BYTES + 1);
                return response.length > MAX_RESPONSE_BYTES ? null : response;
            }
        } catch (IOException e) {
            NaviLog.e(TAG, path + " failed: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

/*
 * Turns vehicle types into lower-case names and reports route failures to analytics under those
 * names.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.VehicleType;

import java.util.Locale;

/**
 * Vehicle names and route failure reports.
 */
public final class VehicleUtil {
    private VehicleUtil() {
    }

    public static String typeName(VehicleType type) {
        // Locale.US keeps the lower-casing the same whatever the device locale, and a null type
        // gives unknown.
        return type == null ? "unknown" : type.name().toLowerCase(Locale.US);
    }

    public static void reportRouteError(VehicleType type, int code, String message, String requestId) {
        HiAnalyticsReporter.getInstance().report("navi_sdk_routeservice", "route_fail", typeName(type), false,
            typeName(type), message, code, -1, 0, requestId);
    }

    public static void reportError(int code, String message, String requestId) {
        // Reports under the engine's current vehicle type.
        reportRouteError(NaviEngine.getInstance().vehicleType, code, message, requestId);
    }
}

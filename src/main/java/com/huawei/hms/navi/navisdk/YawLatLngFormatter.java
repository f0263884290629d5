/*
 * Joins coordinates into one string, each point as latitude,longitude with six decimals and points
 * split by ";"; an empty list gives an empty string.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;
import java.util.Locale;

/**
 * Yaw positions for a report: "lat,lng" with six decimals, joined by ";".
 */
public final class YawLatLngFormatter {
    private YawLatLngFormatter() {
    }

    public static String format(List<NaviLatLng> points) {
        StringBuilder sb = new StringBuilder();
        for (NaviLatLng p : points) {
            // The ";" is skipped only while the builder is still empty, so it never comes before
            // the first point.
            sb.append(sb.length() > 0 ? ";" : "")
                .append(String.format(Locale.US, "%.6f,%.6f", p.getLatitude(), p.getLongitude()));
        }
        return sb.toString();
    }
}

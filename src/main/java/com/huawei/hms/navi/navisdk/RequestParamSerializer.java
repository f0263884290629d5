/*
 * Formats a routing request as one log line: the from, way and to point lists, then the strategy
 * and the alternatives flag.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;

import java.util.List;
import java.util.Locale;

/**
 * A route request for the log: its points and options.
 */
public final class RequestParamSerializer {
    private RequestParamSerializer() {
    }

    public static String serialize(RoutingRequestParam param) {
        return "from=" + points(param.getFromPoints()) + " way=" + points(param.getWayPoints()) + " to="
            + points(param.getToPoints()) + " strategy=" + param.getStrategy() + " alternatives="
            + param.isAlternatives();
    }

    private static String points(List<NaviRequestPoint> points) {
        // A null list prints as "[]", the same as an empty one.
        if (points == null) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder("[");
        for (NaviRequestPoint p : points) {
            if (p != null && p.getPoint() != null) {
                // The separator is added only once "[" already holds a point, giving
                // "[lat,lng;lat,lng]" with six decimals and a dot in any locale, e.g.
                // "[1.000000,2.000000]". Null entries and null points are skipped.
                sb.append(sb.length() > 1 ? ";" : "").append(String.format(Locale.US, "%.6f,%.6f",
                    p.getPoint().getLatitude(), p.getPoint().getLongitude()));
            }
        }
        return sb.append(']').toString();
    }
}

package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

/**
 * Times the applying of stored routes: begin and end mark it, finish logs it.
 */
public final class RouteCalcHelper {
    private static volatile long beginMs;
    private static volatile long endMs;

    private RouteCalcHelper() {
    }

    public static void beginCalc() {
        beginMs = System.currentTimeMillis();
    }

    public static void endCalc() {
        endMs = System.currentTimeMillis();
    }

    public static void finishCalc() {
        NaviLog.i("CostUtil", "apply route result (" + (endMs - beginMs) + "ms)");
    }
}

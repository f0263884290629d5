/*
 * Writes each analytics event as one info line under a fixed tag through NaviLog. The single eager
 * instance holds no state, so a call from any thread only builds and logs a string.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

import java.util.LinkedHashMap;

/**
 * Reports analytics events. There is no analytics service in this build, so each event goes to the
 * log under "MapHiAnalyticsCommonAPI".
 */
public final class HiAnalyticsReporter {
    private static final String TAG = "MapHiAnalyticsCommonAPI";
    private static final HiAnalyticsReporter INSTANCE = new HiAnalyticsReporter();

    public static HiAnalyticsReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Fields are joined in a fixed order with message last, e.g. "e1 ev api success=true service=s
     * errcode=0 suberrorcode=0 cost=12ms requestId=r msg".
     */
    public void report(String eventId, String event, String interfaceName, boolean success, String service,
        String message, int errorCode, int subErrorCode, long costMs, String requestId) {
        NaviLog.i(TAG, eventId + " " + event + " " + interfaceName + " success=" + success + " service=" + service
            + " errcode=" + errorCode + " suberrorcode=" + subErrorCode + " cost=" + costMs + "ms requestId="
            + requestId + " " + message);
    }

    public void reportEvent(String event, String interfaceName, String message, String tripId) {
        NaviLog.i(TAG, event + " " + interfaceName + " trip=" + tripId + " " + message);
    }

    /**
     * values prints through LinkedHashMap.toString, so entries keep insertion order, e.g. "e1
     * {a=1, b=2}".
     */
    public void reportMap(String eventId, LinkedHashMap<String, String> values) {
        NaviLog.i(TAG, eventId + " " + values);
    }
}

package com.huawei.hms.navi.navisdk;

/**
 * The trace id that the cost logs of the latest route request carry.
 */
public final class CostTrace {
    public volatile String traceId = "";
}

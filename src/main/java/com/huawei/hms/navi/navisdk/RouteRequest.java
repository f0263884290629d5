package com.huawei.hms.navi.navisdk;

/**
 * The routing request in flight: what was sent and the transport error code, 0 when it got through.
 */
public final class RouteRequest {
    public volatile Object requestParam;
    public volatile int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}

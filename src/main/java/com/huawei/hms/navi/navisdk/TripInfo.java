package com.huawei.hms.navi.navisdk;

/**
 * The trip that requests are traced under.
 */
public final class TripInfo {
    public volatile String tripId = "";
}

package com.huawei.hms.navi.navisdk;

/**
 * A coordinate of offline guide data.
 */
public final class LatLngData {
    public double latitude;
    public double longitude;
}

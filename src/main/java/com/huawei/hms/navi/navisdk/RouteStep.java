package com.huawei.hms.navi.navisdk;

/**
 * A step of offline guide data: its last link, its distances {to its end, from the route start},
 * its turn (low 16 bits turn type, high bits assist type) and its icon.
 */
public final class RouteStep {
    public int endLinkIndex;
    public int[] distances = new int[0];
    public int turnInfo;
    public int icon;
}

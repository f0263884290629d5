package com.huawei.hms.navi.navibase.model;

/**
 * Stand-in for the navigation SDK's trip statistics model (outside code).
 */
public class MapNaviStaticInfo {
    private int drivenDist;

    public int getDrivenDist() { return drivenDist; }
}

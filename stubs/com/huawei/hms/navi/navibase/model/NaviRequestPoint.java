package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * Stand-in for the navigation SDK's request point model (outside code): a coordinate and how the
 * route service is to match it to a road.
 */
public class NaviRequestPoint {
    private NaviLatLng point;
    private int matchType;

    public NaviRequestPoint() {
    }

    public NaviRequestPoint(NaviLatLng point) {
        this.point = point;
    }

    public NaviLatLng getPoint() { return point; }
    public void setPoint(NaviLatLng point) { this.point = point; }
    public int getMatchType() { return matchType; }
    public void setMatchType(int matchType) { this.matchType = matchType; }
}

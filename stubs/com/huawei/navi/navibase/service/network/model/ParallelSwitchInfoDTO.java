/*
 * Holds parallel-road switch fields for a route request; only currentLinkId can be read back.
 */
package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * Stand-in for the route service's parallel-road switch field (outside code).
 */
public class ParallelSwitchInfoDTO {
    private int parallelSwitchType;
    private String currentLinkId;
    private String countryCode;
    private int currentLinkDirect;
    private NaviLatLng currentLinkStartPoint;

    public void setParallelSwitchType(int type) { this.parallelSwitchType = type; }
    public String getCurrentLinkId() { return currentLinkId; }
    public void setCurrentLinkId(String currentLinkId) { this.currentLinkId = currentLinkId; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public void setCurrentLinkDirect(int direct) { this.currentLinkDirect = direct; }
    public void setCurrentLinkStartPoint(NaviLatLng point) { this.currentLinkStartPoint = point; }
}

package com.huawei.navi.navibase.service.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

/**
 * Stand-in for the guide request's leg model (outside code): a leg's end points and its links.
 */
public class HwLegInfo {
    private NaviLatLng startPoint;
    private NaviLatLng endPoint;
    private List<HwLinkInfo> linkInfos;

    public void setStartPoint(NaviLatLng startPoint) { this.startPoint = startPoint; }
    public void setEndPoint(NaviLatLng endPoint) { this.endPoint = endPoint; }
    public void setLinkInfos(List<HwLinkInfo> linkInfos) { this.linkInfos = linkInfos; }
}

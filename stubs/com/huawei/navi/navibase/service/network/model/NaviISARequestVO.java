package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

/**
 * Stand-in for the route service's ISA request (outside code): serialised to JSON, the handler
 * info stays on this side.
 */
public class NaviISARequestVO {
    private List<NaviLatLng> originPoints;
    private String requestId;
    private String originLinkID;
    private int originLinkDirect;
    private transient HandlerInfo handlerInfo;

    public List<NaviLatLng> getOriginPoints() { return originPoints; }
    public void setOriginPoints(List<NaviLatLng> originPoints) { this.originPoints = originPoints; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getOriginLinkID() { return originLinkID; }
    public void setOriginLinkID(String originLinkID) { this.originLinkID = originLinkID; }
    public void setOriginLinkDirect(int originLinkDirect) { this.originLinkDirect = originLinkDirect; }
    public HandlerInfo getHandlerInfo() { return handlerInfo; }
    public void setHandlerInfo(HandlerInfo handlerInfo) { this.handlerInfo = handlerInfo; }
}

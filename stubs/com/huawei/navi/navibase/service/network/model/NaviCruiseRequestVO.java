package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

/**
 * Stand-in for the route service's cruise request (outside code): serialised to JSON, the handler
 * info stays on this side.
 */
public class NaviCruiseRequestVO {
    private List<NaviLatLng> originPoints;
    private String requestId;
    private String originLinkID;
    private int originLinkDirect;
    private String language;
    private String fstLang;
    private Integer units;
    private boolean cameraTTS;
    private boolean incidentsTTS;
    private boolean speedBroadTTS;
    private int tone;
    private transient HandlerInfo handlerInfo;

    public List<NaviLatLng> getOriginPoints() { return originPoints; }
    public void setOriginPoints(List<NaviLatLng> originPoints) { this.originPoints = originPoints; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getOriginLinkID() { return originLinkID; }
    public void setOriginLinkID(String originLinkID) { this.originLinkID = originLinkID; }
    public void setOriginLinkDirect(int originLinkDirect) { this.originLinkDirect = originLinkDirect; }
    public void setLanguage(String language) { this.language = language; }
    public void setFstLang(String fstLang) { this.fstLang = fstLang; }
    public void setUnits(Integer units) { this.units = units; }
    public void setCameraTTS(boolean cameraTTS) { this.cameraTTS = cameraTTS; }
    public void setIncidentsTTS(boolean incidentsTTS) { this.incidentsTTS = incidentsTTS; }
    public void setSpeedBroadTTS(boolean speedBroadTTS) { this.speedBroadTTS = speedBroadTTS; }
    public void setTone(int tone) { this.tone = tone; }
    public HandlerInfo getHandlerInfo() { return handlerInfo; }
    public void setHandlerInfo(HandlerInfo handlerInfo) { this.handlerInfo = handlerInfo; }
}

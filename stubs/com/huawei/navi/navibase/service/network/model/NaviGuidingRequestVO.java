package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.navi.navibase.service.model.HwLegInfo;

import java.util.List;

/**
 * Stand-in for the route service's guidance request (outside code): serialised to JSON, the handler
 * info stays on this side.
 */
public class NaviGuidingRequestVO {
    private String countryCode;
    private List<HwLegInfo> hwLegInfos;
    private boolean isNight;
    private String trackId;
    private String routeId;
    private int sdkVersion;
    private boolean strongStraightTTS;
    private boolean roadNameTTS;
    private boolean speedBroadSwitch;
    private String fstLang;
    private String language;
    private int ttsSource;
    private Integer units;
    private BroadcastingTypeDTO broadcastingTypeDTO;
    private boolean crossingSwitch;
    private int tone;
    private String restrictionInfoDTO;
    private transient HandlerInfo handlerInfo;

    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public void setHwLegInfos(List<HwLegInfo> hwLegInfos) { this.hwLegInfos = hwLegInfos; }
    public void setIsNight(boolean isNight) { this.isNight = isNight; }
    public void setTrackId(String trackId) { this.trackId = trackId; }
    public void setRouteId(String routeId) { this.routeId = routeId; }
    public void setSdkVersion(int sdkVersion) { this.sdkVersion = sdkVersion; }
    public void setStrongStraightTTS(boolean value) { this.strongStraightTTS = value; }
    public void setRoadNameTTS(boolean value) { this.roadNameTTS = value; }
    public void setSpeedBroadSwitch(boolean value) { this.speedBroadSwitch = value; }
    public void setFstLang(String fstLang) { this.fstLang = fstLang; }
    public void setLanguage(String language) { this.language = language; }
    public void setTtsSource(int ttsSource) { this.ttsSource = ttsSource; }
    public void setUnits(Integer units) { this.units = units; }
    public BroadcastingTypeDTO getBroadcastingTypeDTO() { return broadcastingTypeDTO; }
    public void setBroadcastingTypeDTO(BroadcastingTypeDTO dto) { this.broadcastingTypeDTO = dto; }
    public void setCrossingSwitch(boolean crossingSwitch) { this.crossingSwitch = crossingSwitch; }
    public void setTone(int tone) { this.tone = tone; }
    public void setRestrictionInfoDTO(String restrictionInfo) { this.restrictionInfoDTO = restrictionInfo; }
    public HandlerInfo getHandlerInfo() { return handlerInfo; }
    public void setHandlerInfo(HandlerInfo handlerInfo) { this.handlerInfo = handlerInfo; }
}

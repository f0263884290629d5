package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

/**
 * Stand-in for the route service's routing request (outside code): serialised to JSON, the handler
 * info stays on this side.
 */
public class NaviRoutingRequestVO {
    private List<NaviRequestPoint> origin;
    private List<LocationBase> originPoints;
    private List<NaviRequestPoint> destination;
    private List<NaviRequestPoint> wayPoints;
    private List<Integer> avoid;
    private VehicleType vehicleType;
    private int sceneType;
    private int reqType;
    private boolean alternatives;
    private boolean replan;
    private String politicalView;
    private String poiNameLanguage;
    private boolean isNight;
    private String restrictionInfo;
    private String language;
    private String fstLang;
    private String secLang;
    private int ttsSource;
    private Integer units = 0;
    private boolean strongStraightTTS;
    private boolean roadNameTTS;
    private boolean speedBroadSwitch;
    private boolean customizedNavigationSwitch;
    private boolean crossingSwitch;
    private int tone;
    private String requestId;
    private int sdkVersion;
    private long sdkTimestamp;
    private String localTime;
    private int deviceGrade;
    private BroadcastingTypeDTO broadcastingTypeDTO;
    private String originLinkID;
    private int originLinkDirect;
    private String originCountryCode;
    private float originBearing;
    private NaviLatLng originLinkDirectAnchorPoint;
    private List<String> currentRouteLink;
    private ParallelSwitchInfoDTO parallelSwitchInfoDTO;
    private String trackTripId;
    private transient HandlerInfo handlerInfo;

    public List<NaviRequestPoint> getOrigin() { return origin; }
    public void setOrigin(List<NaviRequestPoint> origin) { this.origin = origin; }
    public List<LocationBase> getOriginPoints() { return originPoints; }
    public void setOriginPoints(List<LocationBase> originPoints) { this.originPoints = originPoints; }
    public void setDestination(List<NaviRequestPoint> destination) { this.destination = destination; }
    public List<NaviRequestPoint> getWayPoints() { return wayPoints; }
    public void setWayPoints(List<NaviRequestPoint> wayPoints) { this.wayPoints = wayPoints; }
    public void setAvoid(List<Integer> avoid) { this.avoid = avoid; }
    public VehicleType getVehicleType() { return vehicleType; }
    public void setVehicleType(VehicleType vehicleType) { this.vehicleType = vehicleType; }
    public int getSceneType() { return sceneType; }
    public void setSceneType(int sceneType) { this.sceneType = sceneType; }
    public int getReqType() { return reqType; }
    public void setReqType(int reqType) { this.reqType = reqType; }
    public boolean getAlternatives() { return alternatives; }
    public void setAlternatives(boolean alternatives) { this.alternatives = alternatives; }
    public boolean getReplan() { return replan; }
    public void setReplan(boolean replan) { this.replan = replan; }
    public void setPoliticalView(String politicalView) { this.politicalView = politicalView; }
    public String getPoiNameLanguage() { return poiNameLanguage; }
    public void setPoiNameLanguage(String language) { this.poiNameLanguage = language; }
    public void setIsNight(boolean isNight) { this.isNight = isNight; }
    public void setRestrictionInfo(String restrictionInfo) { this.restrictionInfo = restrictionInfo; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getFstLang() { return fstLang; }
    public void setFstLang(String fstLang) { this.fstLang = fstLang; }
    public void setSecLang(String secLang) { this.secLang = secLang; }
    public void setTtsSource(int ttsSource) { this.ttsSource = ttsSource; }
    public Integer getUnits() { return units; }
    public void setUnits(Integer units) { this.units = units; }
    public boolean getStrongStraightTTS() { return strongStraightTTS; }
    public void setStrongStraightTTS(boolean value) { this.strongStraightTTS = value; }
    public boolean getRoadNameTTS() { return roadNameTTS; }
    public void setRoadNameTTS(boolean value) { this.roadNameTTS = value; }
    public boolean getSpeedBroadSwitch() { return speedBroadSwitch; }
    public void setSpeedBroadSwitch(boolean value) { this.speedBroadSwitch = value; }
    public boolean getCustomizedNavigationSwitch() { return customizedNavigationSwitch; }
    public void setCustomizedNavigationSwitch(boolean value) { this.customizedNavigationSwitch = value; }
    public void setCrossingSwitch(boolean crossingSwitch) { this.crossingSwitch = crossingSwitch; }
    public void setTone(int tone) { this.tone = tone; }
    public String getRequestId() { return requestId; }
    public int getSdkVersion() { return sdkVersion; }
    public void setSdkVersion(int sdkVersion) { this.sdkVersion = sdkVersion; }
    public long getSdkTimestamp() { return sdkTimestamp; }
    public void setSdkTimestamp(long sdkTimestamp) { this.sdkTimestamp = sdkTimestamp; }
    public void setLocalTime(String localTime) { this.localTime = localTime; }
    public void setDeviceGrade(int deviceGrade) { this.deviceGrade = deviceGrade; }
    public BroadcastingTypeDTO getBroadcastingTypeDTO() { return broadcastingTypeDTO; }
    public void setBroadcastingTypeDTO(BroadcastingTypeDTO dto) { this.broadcastingTypeDTO = dto; }
    public String getOriginLinkID() { return originLinkID; }
    public void setOriginLinkID(String originLinkID) { this.originLinkID = originLinkID; }
    public void setOriginLinkDirect(int originLinkDirect) { this.originLinkDirect = originLinkDirect; }
    public void setOriginCountryCode(String code) { this.originCountryCode = code; }
    public void setOriginBearing(float originBearing) { this.originBearing = originBearing; }
    public void setOriginLinkDirectAnchorPoint(NaviLatLng point) { this.originLinkDirectAnchorPoint = point; }
    public void setCurrentRouteLink(List<String> links) { this.currentRouteLink = links; }
    public ParallelSwitchInfoDTO getParallelSwitchInfoDTO() { return parallelSwitchInfoDTO; }
    public void setParallelSwitchInfoDTO(ParallelSwitchInfoDTO dto) { this.parallelSwitchInfoDTO = dto; }
    public void setTrackTripId(String trackTripId) { this.trackTripId = trackTripId; }
    public HandlerInfo getHandlerInfo() { return handlerInfo; }
    public void setHandlerInfo(HandlerInfo handlerInfo) { this.handlerInfo = handlerInfo; }
}

package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navigation SDK's road link model (outside code): one road piece of a path, its
 * coordinates and the range they take in the path's coordinate list.
 */
public class MapNaviLink {
    private final String roadId;
    private final String hwId;
    private final int dir;
    private final String countryCode;
    private final List<NaviLatLng> coords;
    private final int crdBegIndex;
    private final int crdEndIndex;
    private final List<RoadSignInfo> roadSns = new ArrayList<>();
    private int maxLimitSpeed;
    private boolean trafficLights;
    private String roadName;
    private String settingRoadNameCode;
    private String localRoadNameCode;

    public MapNaviLink(String roadId, String hwId, int dir, String countryCode, List<NaviLatLng> coords,
        int crdBegIndex, int crdEndIndex) {
        this.roadId = roadId;
        this.hwId = hwId;
        this.dir = dir;
        this.countryCode = countryCode;
        this.coords = coords;
        this.crdBegIndex = crdBegIndex;
        this.crdEndIndex = crdEndIndex;
    }

    public String getRoadId() { return roadId; }
    public String getHwId() { return hwId; }
    public int getDir() { return dir; }
    public String getCountryCode() { return countryCode; }
    public List<NaviLatLng> getCoords() { return coords; }
    public int getCrdBegIndex() { return crdBegIndex; }
    public int getCrdEndIndex() { return crdEndIndex; }
    public int getDescType() { return 0; }
    public List<RoadSignInfo> getRoadSns() { return roadSns; }
    public void addRoadSn(RoadSignInfo sn) { roadSns.add(sn); }
    public int getMaxLimitSpeed() { return maxLimitSpeed; }
    public void setMaxLimitSpeed(int maxLimitSpeed) { this.maxLimitSpeed = maxLimitSpeed; }
    public void setTrafficLights(boolean trafficLights) { this.trafficLights = trafficLights; }
    public String getRoadName() { return roadName; }
    public void setRoadName(String roadName) { this.roadName = roadName; }
    public String getSettingRoadNameCode() { return settingRoadNameCode; }
    public void setSettingRoadNameCode(String code) { this.settingRoadNameCode = code; }
    public String getLocalRoadNameCode() { return localRoadNameCode; }
    public void setLocalRoadNameCode(String code) { this.localRoadNameCode = code; }
}

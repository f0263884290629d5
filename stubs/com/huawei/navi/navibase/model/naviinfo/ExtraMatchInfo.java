package com.huawei.navi.navibase.model.naviinfo;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native engine's deviation match info (outside code): why and where the vehicle
 * left the route, and the link it is matched to now.
 */
public class ExtraMatchInfo {
    private int yawPosition;
    private int yawReason;
    private int yawTime;
    private List<ExtraYawInfo> extraYawInfos = new ArrayList<>();
    private String originLinkID = "";
    private float originBearing;
    private String originCountryCode;
    private int originLinkDirect = -1;
    private NaviLatLng originLinkDirectAnchorPoint;
    private List<String> originLinks = new ArrayList<>();

    public int getYawPosition() { return yawPosition; }
    public int getYawReason() { return yawReason; }
    public void setYawReason(int yawReason) { this.yawReason = yawReason; }
    public int getYawTime() { return yawTime; }
    public void setYawTime(int yawTime) { this.yawTime = yawTime; }
    public List<ExtraYawInfo> getExtraYawInfos() { return extraYawInfos; }
    public String getOriginLinkID() { return originLinkID; }
    public void setOriginLinkID(String originLinkID) { this.originLinkID = originLinkID; }
    public float getOriginBearing() { return originBearing; }
    public String getOriginCountryCode() { return originCountryCode; }
    public int getOriginLinkDirect() { return originLinkDirect; }
    public NaviLatLng getOriginLinkDirectAnchorPoint() { return originLinkDirectAnchorPoint; }
    public List<String> getOriginLinks() { return originLinks; }
}

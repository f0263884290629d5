package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navigation SDK's guidance step model (outside code): the links of one manoeuvre,
 * its coordinate range and its turn.
 */
public class MapNaviStep {
    private final List<MapNaviLink> links = new ArrayList<>();
    private final Detail detail = new Detail();
    private int startIndex;
    private int endIndex;
    private int lengthToStartPoint;
    private int turnType;
    private int assiType;
    private int maneuverType;
    private List<NaviLatLng> turnPoint = new ArrayList<>();

    /**
     * What the step says: the road it leads to, its icon and its description type.
     */
    public static class Detail {
        private int descType;
        private int icon;
        private String roadName;

        public int getDescType() { return descType; }
        public void setDescType(int descType) { this.descType = descType; }
        public void setIcon(int icon) { this.icon = icon; }
        public String getRoadName() { return roadName; }
        public void setRoadName(String roadName) { this.roadName = roadName; }
    }

    public void addLink(MapNaviLink link) { links.add(link); }
    public Detail getDetail() { return detail; }
    public int getStartIndex() { return startIndex; }
    public void setStartIndex(int startIndex) { this.startIndex = startIndex; }
    public int getEndIndex() { return endIndex; }
    public void setEndIndex(int endIndex) { this.endIndex = endIndex; }
    public int getLengthToStartPoint() { return lengthToStartPoint; }
    public void setLengthToStartPoint(int length) { this.lengthToStartPoint = length; }
    public int getTurnType() { return turnType; }
    public void setTurnType(int turnType) { this.turnType = turnType; }
    public int getAssiType() { return assiType; }
    public void setAssiType(int assiType) { this.assiType = assiType; }
    public void setManeuverType(int maneuverType) { this.maneuverType = maneuverType; }
    public List<NaviLatLng> getTurnPoint() { return turnPoint; }
    public void setTurnPoint(List<NaviLatLng> turnPoint) { this.turnPoint = turnPoint; }
}

package com.huawei.hms.navi.navibase.model.locationstruct;

/**
 * Stand-in for the native engine's map-matched location (outside code): the matched coordinate and
 * the index of the matched link on the current path.
 */
public class CoreLocation {
    private final NaviLatLng coord;
    private final int linkIdx;

    public CoreLocation(NaviLatLng coord, int linkIdx) {
        this.coord = coord;
        this.linkIdx = linkIdx;
    }

    public NaviLatLng getCoord() { return coord; }
    public int getLinkIdx() { return linkIdx; }
}

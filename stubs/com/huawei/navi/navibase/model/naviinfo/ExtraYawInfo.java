package com.huawei.navi.navibase.model.naviinfo;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * Stand-in for the native engine's yaw sample (outside code): where a deviation was seen.
 */
public class ExtraYawInfo {
    private final NaviLatLng yawPosition;

    public ExtraYawInfo(NaviLatLng yawPosition) {
        this.yawPosition = yawPosition;
    }

    public NaviLatLng getYawPosition() { return yawPosition; }
}

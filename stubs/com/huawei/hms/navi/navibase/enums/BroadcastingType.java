package com.huawei.hms.navi.navibase.enums;

/**
 * Stand-in for the navigation SDK's voice broadcasting modes (outside code).
 */
public enum BroadcastingType {
    DETAILED(0), CONCISE(1);

    private final int broadcastMode;

    BroadcastingType(int broadcastMode) {
        this.broadcastMode = broadcastMode;
    }

    public int getBroadcastMode() {
        return broadcastMode;
    }
}

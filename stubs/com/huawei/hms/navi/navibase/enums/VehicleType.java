package com.huawei.hms.navi.navibase.enums;

/**
 * Stand-in for the navigation SDK's vehicle types (outside code).
 */
public enum VehicleType {
    DRIVING(1), WALKING(2), CYCLING(3);

    private final int type;

    VehicleType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

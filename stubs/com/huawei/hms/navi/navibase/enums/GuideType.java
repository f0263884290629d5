package com.huawei.hms.navi.navibase.enums;

/**
 * Stand-in for the navigation SDK's guide text types (outside code).
 */
public enum GuideType {
    START_POINT(1);

    private final int type;

    GuideType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

package com.huawei.navi.navibase.data.enums;

/**
 * Stand-in for the navigation SDK's guidance states (outside code).
 */
public enum GuideStatus {
    NO_GUIDE, GUIDING, GUIDING_PAUSED_FOR_RECALC
}

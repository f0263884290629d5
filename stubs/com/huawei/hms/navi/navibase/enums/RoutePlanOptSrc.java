package com.huawei.hms.navi.navibase.enums;

/**
 * Stand-in for the navigation SDK's route plan sources (outside code).
 */
public enum RoutePlanOptSrc {
    DEFAULT, FAVORITE
}

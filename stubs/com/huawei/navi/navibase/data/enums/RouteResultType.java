package com.huawei.navi.navibase.data.enums;

/**
 * Stand-in for the navigation SDK's route result types (outside code).
 */
public enum RouteResultType {
    NORMAL
}

package com.huawei.hms.navi.navibase.enums;

/**
 * Stand-in for the navigation SDK's routing tips (outside code).
 */
public enum MapNaviRoutingTip {
    NONE, HAVE_BETTER_ROUTE
}

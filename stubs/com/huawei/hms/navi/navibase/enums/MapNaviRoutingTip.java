package com.huawei.hms.navi.navibase.enums;

/** Stand-in for the navigation SDK's routing tip enum (no SDK here). */
public enum MapNaviRoutingTip {
}

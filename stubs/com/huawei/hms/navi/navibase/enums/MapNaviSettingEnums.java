package com.huawei.hms.navi.navibase.enums;

/** Stand-in for the navigation SDK's navigation setting keys (no SDK here). */
public enum MapNaviSettingEnums {
}

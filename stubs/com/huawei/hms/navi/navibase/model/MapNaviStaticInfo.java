package com.huawei.hms.navi.navibase.model;

/** Stand-in for the navigation SDK's MapNaviStaticInfo callback model (no SDK here); the app only logs it. */
public class MapNaviStaticInfo {
}

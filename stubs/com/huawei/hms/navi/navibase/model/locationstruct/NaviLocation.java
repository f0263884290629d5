package com.huawei.hms.navi.navibase.model.locationstruct;

/** Stand-in for the navigation SDK's NaviLocation callback model (no SDK here); the app only logs it. */
public class NaviLocation {
}

package com.huawei.hms.navi.navibase.model.currenttimebusinfo;

/** Stand-in for the navigation SDK's CurrentBusInfo callback model (no SDK here); the app only logs it. */
public class CurrentBusInfo {
}

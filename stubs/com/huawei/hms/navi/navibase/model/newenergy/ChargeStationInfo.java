package com.huawei.hms.navi.navibase.model.newenergy;

/** Stand-in for the navigation SDK's ChargeStationInfo callback model (no SDK here); the app only logs it. */
public class ChargeStationInfo {
}

package com.huawei.hms.navi.navibase.model;

/** Stand-in for the navigation SDK's HistoryTrafficInfo callback model (no SDK here); the app only logs it. */
public class HistoryTrafficInfo {
}

package com.huawei.hms.navi.navibase.model;

/** Stand-in for the navigation SDK's IsaInfo callback model (no SDK here); the app only logs it. */
public class IsaInfo {
}

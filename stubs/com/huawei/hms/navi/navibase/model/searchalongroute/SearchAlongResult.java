package com.huawei.hms.navi.navibase.model.searchalongroute;

/** Stand-in for the navigation SDK's SearchAlongResult callback model (no SDK here); the app only logs it. */
public class SearchAlongResult {
}

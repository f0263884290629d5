package com.huawei.navi.navibase.data.enums;

/**
 * Stand-in for the navigation SDK's route error classes (outside code): codes from 20000 up are the
 * SDK's own extra codes, all others are route service codes.
 */
public enum RouteErrCode {
    SERVICE_ERRCODE, EXTRA_ERRCODE;

    public static RouteErrCode valueOf(int code) {
        return code >= 20000 ? EXTRA_ERRCODE : SERVICE_ERRCODE;
    }
}

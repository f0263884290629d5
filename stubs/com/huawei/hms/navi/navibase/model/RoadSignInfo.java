package com.huawei.hms.navi.navibase.model;

/**
 * Stand-in for the navigation SDK's road sign model (outside code): a sign's code and its text.
 */
public class RoadSignInfo {
    private final String code;
    private final String text;

    public RoadSignInfo(String code, String text) {
        this.code = code;
        this.text = text;
    }
}

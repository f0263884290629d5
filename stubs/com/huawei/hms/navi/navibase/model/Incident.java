package com.huawei.hms.navi.navibase.model;

/**
 * Stand-in for the navigation SDK's traffic incident model (outside code).
 */
public class Incident {
    private int ifCallback;

    public void setIfCallback(int ifCallback) { this.ifCallback = ifCallback; }
}

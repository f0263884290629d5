package com.huawei.navi.navibase.service.model;

/**
 * Stand-in for the guide request's link model (outside code): a link's direction and id.
 */
public class HwLinkInfo {
    private final int dir;
    private final String hwId;

    public HwLinkInfo(int dir, String hwId) {
        this.dir = dir;
        this.hwId = hwId;
    }
}

package com.huawei.navi.navibase.service.network.model;

import com.huawei.hms.navi.navibase.enums.BroadcastingType;

/**
 * Stand-in for the route service's broadcasting mode field (outside code).
 */
public class BroadcastingTypeDTO {
    private final BroadcastingType broadcastingType;
    private int furnitureBroadcastOptions;

    public BroadcastingTypeDTO(BroadcastingType broadcastingType) {
        this.broadcastingType = broadcastingType;
    }

    public BroadcastingType getBroadcastingType() { return broadcastingType; }
    public void setFurnitureBroadcastOptions(int options) { this.furnitureBroadcastOptions = options; }
}

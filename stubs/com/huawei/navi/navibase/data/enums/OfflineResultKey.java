package com.huawei.navi.navibase.data.enums;

/**
 * Stand-in for the keys of the offline route engine's result JSON (outside code).
 */
public enum OfflineResultKey {
    ROUTE_STATUS("routeStatus"),
    ROUTE_STATUS_VERSION("version"),
    ROUTE_STATUS_DATAVERSION("dataVersion"),
    ROUTE_STATUS_HIDEETA("hideEta");

    private final String name;

    OfflineResultKey(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

package com.huawei.hms.navi.navibase.model;

import java.util.Set;

/**
 * Stand-in for the navigation SDK's better-route recommendation model (outside code).
 */
public class RouteRecommendInfo {
    private final int routeId;
    private final int type;
    private final Set<String> linkIds;
    private final String typeName;

    public RouteRecommendInfo(int routeId, int type, Set<String> linkIds, String typeName) {
        this.routeId = routeId;
        this.type = type;
        this.linkIds = linkIds;
        this.typeName = typeName;
    }
}

package com.huawei.hms.navi.navibase.model;

import java.util.List;

/**
 * Stand-in for the navigation SDK's favourite route model (outside code): the saved route's
 * length, its road ids and its polyline.
 */
public class RoutingRequestFavoriteParam {
    private int favoriteRouteLen;
    private List<String> favoriteRouteIds;
    private String favoriteRoutePolyline;

    public int getFavoriteRouteLen() { return favoriteRouteLen; }
    public List<String> getFavoriteRouteIds() { return favoriteRouteIds; }
    public String getFavoriteRoutePolyline() { return favoriteRoutePolyline; }
}

package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The route query that the current routes answer: its request and the caches drawn from it.
 */
public final class RouteQuery {
    public RoutingRequestParam routingRequestParam;
    public final List<Object> pointCache = new ArrayList<>();
    public final List<Object> linkCache = new ArrayList<>();
    public final List<Object> stepCache = new ArrayList<>();
    public final List<Object> trafficCache = new ArrayList<>();
    public NaviLatLng startPoint = new NaviLatLng();
    public NaviLatLng endPoint = new NaviLatLng();

    public RouteQuery() {
    }

    public RouteQuery(RoutingRequestParam routingRequestParam) {
        this.routingRequestParam = routingRequestParam;
    }

    /**
     * A query over a copy of the request, so that changing one leaves the other as it was.
     */
    public RouteQuery copy() {
        return new RouteQuery(routingRequestParam == null ? null : routingRequestParam.copy());
    }
}

package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.service.network.model.NaviCruiseRequestVO;

/**
 * Sends cruise route requests to the route service; responses come back with code 17.
 */
public final class CruiseRouteSender {
    public static final class Holder {
        public static final CruiseRouteSender INSTANCE = new CruiseRouteSender();
    }

    public void send(NaviCruiseRequestVO request) {
        RouteDispatcherHolder.post("/cruise", request, 17, request.getHandlerInfo(), null);
    }
}

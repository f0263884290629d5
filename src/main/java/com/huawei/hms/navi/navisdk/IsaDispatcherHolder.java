package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.service.network.model.NaviISARequestVO;

/**
 * Sends ISA route requests to the route service; responses come back with code 19.
 */
public final class IsaDispatcherHolder {
    public static final class InstanceHolder {
        public static final IsaDispatcherHolder INSTANCE = new IsaDispatcherHolder();
    }

    public void sendRequest(NaviISARequestVO request) {
        RouteDispatcherHolder.post("/isa", request, 19, request.getHandlerInfo(), null);
    }
}

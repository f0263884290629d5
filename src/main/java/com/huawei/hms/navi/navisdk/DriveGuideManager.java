/*
 * Logs the vehicle type by name, then hands each guidance request, with its handler info, to
 * RouteDispatcherHolder under /guide.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.navi.navibase.common.log.NaviLog;
import com.huawei.navi.navibase.service.network.model.NaviGuidingRequestVO;

/**
 * Sends guidance requests to the route service; responses come back with code 9.
 */
public final class DriveGuideManager {
    public static final class Holder {
        /**
         * The JVM initializes Holder on its first use, so this instance is created once, at that
         * point.
         */
        public static final DriveGuideManager INSTANCE = new DriveGuideManager();
    }

    public void requestGuide(NaviGuidingRequestVO request, VehicleType vehicleType) {
        NaviLog.i("DriveGuideManager", "request guide for " + VehicleUtil.typeName(vehicleType));
        RouteDispatcherHolder.post("/guide", request, 9, request.getHandlerInfo(), null);
    }
}

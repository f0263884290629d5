package com.huawei.navi.navibase.service.jni;

import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Stand-in for the device-side native navigation engine (outside code). It holds the buffers that
 * it is given (layouts in MapNaviPath) and computes what its callers read back: the distance between
 * two points, the route plan result code (the route buffer's link count, 0 when it can't be read)
 * and the map-matched location. No positions are fed to this part's engine, so the vehicle is
 * matched to the start of the loaded path: its first shape point, on link 0.
 */
public final class NaviJniManager {
    private static final double EARTH_RADIUS_M = 6371008.8;

    private static byte[] routePlanResult;
    private static byte[] guidePointInfo;
    private static byte[] branchInfo;
    private static byte[] shapePoints;
    private static byte[] broadPointInfo;
    private static int guideUnit;
    private static int vehicleType;

    private NaviJniManager() {
    }

    /**
     * Great-circle distance in metres.
     */
    public static double calcDistanceJni(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
            * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    public static synchronized int setRoutePlanResultJni(byte[] buf) {
        routePlanResult = buf;
        try {
            ByteBuffer route = ByteBuffer.wrap(buf);
            route.getInt();
            int linkCount = route.getInt();
            return linkCount > 0 ? linkCount : 0;
        } catch (BufferUnderflowException e) {
            return 0;
        }
    }

    public static synchronized void setGuidePointInfoJniV2(byte[] buf) {
        guidePointInfo = buf;
    }

    public static synchronized void setRoutePlanBranchInfoJni(byte[] buf) {
        branchInfo = buf;
    }

    public static synchronized void setPathShapePointsJni(byte[] buf) {
        shapePoints = buf;
    }

    public static synchronized void setBroadPointInfoJni(byte[] buf) {
        broadPointInfo = buf;
    }

    public static synchronized void setGuideUnitJni(int unit) {
        guideUnit = unit;
    }

    public static synchronized void setVehicleTypeJni(int type) {
        vehicleType = type;
    }

    /**
     * Null while no route plan result or no shape points are loaded.
     */
    public static synchronized CoreLocation getMmResultJni() {
        if (routePlanResult == null || shapePoints == null || shapePoints.length < 20) {
            return null;
        }
        ByteBuffer shapes = ByteBuffer.wrap(shapePoints);
        shapes.getInt();
        return new CoreLocation(new NaviLatLng(shapes.getDouble(), shapes.getDouble()), 0);
    }
}

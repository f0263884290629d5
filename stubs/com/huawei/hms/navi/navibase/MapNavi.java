package com.huawei.hms.navi.navibase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.bus.BusNaviPathBean;
import com.huawei.hms.navi.navibase.model.busnavirequest.BusCqlRequest;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import apiserver.BusRouteService;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navigation SDK's entry class (outside code): one instance per process that
 * takes the app's route requests and reports their results to its listeners; navisdk calls only
 * the day/night check, which tells from the sun's elevation at the point now.
 */
public final class MapNavi {
    /** Reported when no route service can answer a transit request. */
    public static final int ERROR_NO_ROUTE_SERVICE = 1;

    private static MapNavi instance;

    private final List<MapNaviListener> listeners = new ArrayList<>();
    private String apiKey;
    private String devServerSite;
    private VehicleType vehicleType;

    private MapNavi() {
    }

    public static synchronized MapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new MapNavi();
        }
        return instance;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getDevServerSite() {
        return devServerSite;
    }

    public void setDevServerSite(String devServerSite) {
        this.devServerSite = devServerSite;
    }

    public VehicleType getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void addMapNaviListener(MapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMapNaviListener(MapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Plans transit routes between the request's origin and destination with the route service
     * stand-in (apiserver.BusRouteService) and reports them to the listeners on the main thread:
     * success with the routes (none found is an empty list), failure when the request lacks an end
     * or the service can't answer.
     */
    public void calculateBusDriveRoute(BusCqlRequest request) {
        BusNaviPathBean result = null;
        if (request != null && request.origin != null && request.destination != null) {
            try {
                result = BusRouteService.INSTANCE.plan(request.origin.lat, request.origin.lng,
                        request.destination.lat, request.destination.lng);
            } catch (Exception e) {
                // the service can't answer (its data unreadable): reported as a failure
            }
        }
        BusNaviPathBean answer = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (MapNaviListener listener : new ArrayList<>(listeners)) {
                if (answer == null) {
                    listener.onCalcuBusDriveRouteFailed(ERROR_NO_ROUTE_SERVICE);
                } else {
                    listener.onCalcuBusDriveRouteSuccess(answer);
                }
            }
        });
    }

    public static DayTime isDayTime(NaviLatLng point) {
        return new DayTime(point, System.currentTimeMillis());
    }

    /**
     * Day when the sun's centre stands above -0.833 degrees (sunrise and sunset with refraction).
     */
    public static final class DayTime {
        private final boolean dayTime;

        DayTime(NaviLatLng point, long millis) {
            double days = millis / 86400000.0 - 10957.5;
            double anomaly = Math.toRadians((357.528 + 0.9856003 * days) % 360);
            double eclipticLong = Math.toRadians((280.460 + 0.9856474 * days) % 360 + 1.915 * Math.sin(anomaly)
                + 0.020 * Math.sin(2 * anomaly));
            double obliquity = Math.toRadians(23.439 - 0.0000004 * days);
            double declination = Math.asin(Math.sin(obliquity) * Math.sin(eclipticLong));
            double rightAscension = Math.atan2(Math.cos(obliquity) * Math.sin(eclipticLong), Math.cos(eclipticLong));
            double siderealDeg = (280.46061837 + 360.98564736629 * days) % 360;
            double hourAngle = Math.toRadians(siderealDeg + point.getLongitude()) - rightAscension;
            double lat = Math.toRadians(point.getLatitude());
            double elevation = Math.asin(Math.sin(lat) * Math.sin(declination)
                + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle));
            dayTime = elevation > Math.toRadians(-0.833);
        }

        public boolean isDayTime() {
            return dayTime;
        }
    }
}

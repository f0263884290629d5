package com.huawei.hms.navi.navibase;

import android.content.Context;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.busnavirequest.BusCqlRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navigation SDK's entry point (no SDK here): one instance per process that
 * takes route requests and reports their results to its listeners.
 */
public class MapNavi {
    /** Reported when no route service can answer a transit request. */
    public static final int ERROR_NO_ROUTE_SERVICE = 1;

    private static MapNavi instance;

    private final List<MapNaviListener> listeners = new ArrayList<>();
    private String apiKey;
    private String devServerSite;
    private VehicleType vehicleType;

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

    /** Plans a transit route between the request's origin and destination. */
    public void calculateBusDriveRoute(BusCqlRequest request) {
        for (MapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onCalcuBusDriveRouteFailed(ERROR_NO_ROUTE_SERVICE);
        }
    }
}

package com.huawei.hms.maps;

/** Stand-in for the map SDK's map-ready callback (no SDK here). */
public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}

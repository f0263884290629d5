package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

/** Stand-in for the map SDK's camera move factory (no SDK here). */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}

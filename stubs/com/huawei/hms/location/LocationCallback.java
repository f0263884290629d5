package com.huawei.hms.location;

/** Stand-in for the HMS location callback (no SDK here). */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}

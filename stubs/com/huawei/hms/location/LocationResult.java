package com.huawei.hms.location;

import android.location.Location;

/** Stand-in for the HMS location result (no SDK here). */
public class LocationResult {
    private final Location lastLocation;

    public LocationResult(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}

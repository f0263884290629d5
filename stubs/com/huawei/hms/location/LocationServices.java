package com.huawei.hms.location;

import android.app.Activity;

/** Stand-in for the HMS location entry point (no SDK here). */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}

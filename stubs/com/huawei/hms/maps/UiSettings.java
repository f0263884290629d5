package com.huawei.hms.maps;

/** Stand-in for the map SDK's UI settings (no SDK here). */
public final class UiSettings {
    private final HuaweiMap map;
    private boolean myLocationButtonEnabled;

    UiSettings(HuaweiMap map) {
        this.map = map;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
        map.changed();
    }
}

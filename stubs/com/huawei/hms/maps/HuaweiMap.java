package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLng;

/**
 * Stand-in for the map SDK's map (no SDK here; a renderer is not rebuilt): it keeps the map type,
 * the my-location state and the camera target and zoom, and its MapView shows them.
 */
public final class HuaweiMap {
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings(this);
    private int mapType = 1;
    private boolean myLocationEnabled;
    private LatLng cameraTarget;
    private float zoom;

    HuaweiMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        changed();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        changed();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Moves the camera; an update without a target keeps the current one and sets the zoom. */
    public void animateCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        zoom = update.zoom;
        changed();
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getZoom() {
        return zoom;
    }

    void changed() {
        view.show(this);
    }

    @Override
    public String toString() {
        return "map type " + mapType + ", my location " + (myLocationEnabled ? "on" : "off")
                + (uiSettings.isMyLocationButtonEnabled() ? " (button)" : "")
                + ", camera " + (cameraTarget == null ? "-" : cameraTarget.toString()) + " zoom " + zoom;
    }
}

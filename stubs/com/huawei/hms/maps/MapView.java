package com.huawei.hms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the map SDK's map view (no SDK here; a renderer is not rebuilt): a text view that
 * shows the state of its map. The map is handed out once onCreate has run.
 */
public class MapView extends TextView {
    private HuaweiMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new HuaweiMap(this);
        show(map);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map != null) {
                callback.onMapReady(map);
            }
        });
    }

    void show(HuaweiMap shown) {
        setText(shown.toString());
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map = null;
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}

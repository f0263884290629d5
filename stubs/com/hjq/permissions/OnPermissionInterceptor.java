/*
 * Requests through the activity's result registry, so activity must be a ComponentActivity, and
 * sorts each permission as granted or denied.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the XXPermissions library's request interceptor (not served by any registry):
 * its default launchPermissionRequest runs Android's own permission request through the
 * activity's result registry and reports the outcome to the callback.
 */
public interface OnPermissionInterceptor {
    AtomicInteger KEYS = new AtomicInteger();

    /** Asks for permissions and reports the outcome to callback. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        ComponentActivity host = (ComponentActivity) activity;
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register("permission#" + KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    report(activity, allPermissions, result, callback);
                });
        // Special permissions go to the system dialog here, unlike XXPermissions, which opens
        // their settings pages.
        launcher[0].launch(allPermissions.toArray(new String[0]));
    }

    private static void report(Activity activity, List<String> asked, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : asked) {
            boolean ok = Boolean.TRUE.equals(result.get(p))
                    || ActivityCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = true;
            for (String p : denied) {
                never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
            callback.onDenied(denied, never);
        }
    }
}

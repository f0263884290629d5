package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the XXPermissions library's result callback (not served by any registry):
 * onGranted gets the granted permissions and whether all were granted, onDenied the denied ones
 * and whether the user asked never to be asked again.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}

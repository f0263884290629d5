package com.tordatix.coin.utils;

import com.hjq.permissions.OnPermissionInterceptor;

/**
 * The permission request's interceptor: carries the reason shown to the user; the request runs
 * through the library's own launchPermissionRequest.
 */
public class PermissionInterceptor implements OnPermissionInterceptor {
    private final String reason;

    public PermissionInterceptor(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}

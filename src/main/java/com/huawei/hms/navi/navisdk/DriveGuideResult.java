package com.huawei.hms.navi.navisdk;

/**
 * The outcome of an offline guidance calculation.
 */
public final class DriveGuideResult {
    public final boolean success;

    public DriveGuideResult(boolean success) {
        this.success = success;
    }
}

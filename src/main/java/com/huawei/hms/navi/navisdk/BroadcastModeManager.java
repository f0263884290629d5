package com.huawei.hms.navi.navisdk;

/**
 * The voice broadcast mode of the running guidance.
 */
public final class BroadcastModeManager {
    private static final BroadcastModeManager INSTANCE = new BroadcastModeManager();

    private volatile int mode;

    public static BroadcastModeManager getInstance() {
        return INSTANCE;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}

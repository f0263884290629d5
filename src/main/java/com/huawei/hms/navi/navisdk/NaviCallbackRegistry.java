/*
 * Keeps listeners in a copy-on-write list, so iteration can run while others register.
 */
package com.huawei.hms.navi.navisdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The listeners that CallbackDispatcher posts to.
 */
public final class NaviCallbackRegistry {
    static final List<NaviCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    private NaviCallbackRegistry() {
    }

    /**
     * A listener added twice is kept twice.
     */
    public static void register(NaviCallback callback) {
        CALLBACKS.add(callback);
    }
}

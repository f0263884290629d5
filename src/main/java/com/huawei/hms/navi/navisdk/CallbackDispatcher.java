package com.huawei.hms.navi.navisdk;

/**
 * Posts a callback with its arguments to every registered NaviCallback, on the calling thread.
 */
public final class CallbackDispatcher {
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();

    public static CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(CallbackIds id, Object... args) {
        for (NaviCallback callback : NaviCallbackRegistry.CALLBACKS) {
            callback.onCallback(id, args);
        }
    }
}

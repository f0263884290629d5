package com.huawei.hms.navi.navisdk;

/**
 * A listener of the SDK's callbacks; CallbackDispatcher hands every posted callback to each one that
 * NaviCallbackRegistry holds.
 */
public interface NaviCallback {
    default void onCallback(CallbackIds id, Object... args) {
    }
}

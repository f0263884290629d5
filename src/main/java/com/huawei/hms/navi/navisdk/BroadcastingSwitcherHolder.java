package com.huawei.hms.navi.navisdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user's broadcast settings, keyed by speech language code.
 */
public final class BroadcastingSwitcherHolder {
    public final Map<String, SpeechBroadcastConfig> configs = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final BroadcastingSwitcherHolder INSTANCE = new BroadcastingSwitcherHolder();
    }
}

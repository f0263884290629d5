/*
 * Process-wide request settings kept in volatile static fields, so a value written on one thread
 * is seen by later reads on any other. Route and guide requests read them directly.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.BroadcastingType;

/**
 * The SDK's settings that route and guide requests are filled from.
 */
public final class GlobalFlags {
    public static volatile boolean offlineMode;
    public static volatile boolean newScene;
    public static volatile int guideUnit;
    /**
     * language starts as "en-us". setLanguage stores any string unchecked, and OfflineInitializer
     * accepts the value only when LanguageEnum knows it.
     */
    public static volatile String language = "en-us";
    public static volatile String firstLanguage = "en-us";
    public static volatile String secondLanguage = "";
    public static volatile String customizedTtsLanguage = "en-us";
    public static volatile int ttsSource;
    /**
     * units is boxed, so it can hold null. The offline parameter check rejects null and every
     * value other than 0 (metric) or 1 (British).
     */
    public static volatile Integer units = 0;
    public static volatile boolean strongStraightTTS;
    public static volatile boolean roadNameTTS = true;
    public static volatile boolean speedBroadTTS = true;
    public static volatile boolean cameraTTS = true;
    public static volatile boolean incidentsTTS = true;
    public static volatile boolean crossingSwitch = true;
    public static volatile boolean customizedNavigationSwitch;
    public static volatile int tone;
    public static volatile BroadcastingType broadcastingType = BroadcastingType.DETAILED;
    public static volatile int furnitureBroadcastOptions;
    public static volatile boolean massTestingEnabled;
    public static volatile boolean analyticsEnabled;

    private GlobalFlags() {
    }

    public static void setLanguage(String value) {
        language = value;
    }

    /**
     * The camera reminder is the speed broadcast switch of requests.
     */
    public static void setCameraRemind(boolean value) {
        speedBroadTTS = value;
    }
}

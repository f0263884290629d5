package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;

/**
 * The voice settings of offline guidance, taken from the latest drive request.
 */
public final class SpeechConfig {
    public String language;
    public DataUnitsEnum units;
    public boolean strongStraightTts;
    public boolean roadNameTts;
    public boolean replan;
    public String firstLanguage;
    public String requestId;
    public int sdkVersion;
    public SpeechBroadcastConfig broadcastConfig;
}

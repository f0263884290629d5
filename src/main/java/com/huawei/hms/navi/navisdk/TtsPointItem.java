package com.huawei.hms.navi.navisdk;

import java.util.List;

/**
 * A customised voice point of offline guide data.
 */
public final class TtsPointItem {
    public int maxTtsLen;
    public int type;
    public List<TtsItem> texts;
}

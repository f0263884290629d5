package com.huawei.hms.navi.navisdk;

/**
 * A customised voice text of offline guide data.
 */
public final class TtsItem {
    public String text;
    public int type;
}

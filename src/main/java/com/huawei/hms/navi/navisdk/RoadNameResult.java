package com.huawei.hms.navi.navisdk;

/**
 * A road name and the ISO 639-2 code of its language.
 */
public final class RoadNameResult {
    public final String isoCode;
    public final String name;

    public RoadNameResult(String isoCode, String name) {
        this.isoCode = isoCode;
        this.name = name;
    }
}

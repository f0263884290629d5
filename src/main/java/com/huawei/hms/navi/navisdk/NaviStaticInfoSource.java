package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;

/**
 * Where the trip statistics of the current guidance are kept.
 */
public final class NaviStaticInfoSource {
    private final MapNaviStaticInfo staticInfo = new MapNaviStaticInfo();

    public MapNaviStaticInfo getStaticInfo() {
        return staticInfo;
    }
}

package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviPath;

/**
 * Guidance data cached for the route loaded into the engine.
 */
public final class GuideInfoCache {
    public volatile MapNaviPath cachedRoute;
}

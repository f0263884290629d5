package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviPath;

import java.util.HashMap;

/**
 * The paths of one route calculation, keyed by route id, and its result code (1 for success).
 */
public final class RouteResult {
    public final HashMap<Integer, MapNaviPath> paths = new HashMap<>();
    public int resultCode;
}

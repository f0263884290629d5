package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A segment of offline guide data: the road contexts of its links.
 */
public final class RouteGuideSegment {
    public List<RoadContext> roadContexts = new ArrayList<>();
}

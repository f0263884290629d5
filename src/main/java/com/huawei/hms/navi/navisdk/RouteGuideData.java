package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Offline route guide data: voice points, the road contexts of each segment (one per link of the
 * path, in order) and the steps.
 */
public final class RouteGuideData {
    public List<TtsPointItem> ttsPoints;
    public List<RouteGuideSegment> segments = new ArrayList<>();
    public List<RouteStep> steps = new ArrayList<>();
}

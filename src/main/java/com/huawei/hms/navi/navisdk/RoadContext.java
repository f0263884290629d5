package com.huawei.hms.navi.navisdk;

/**
 * The road of one link in offline guide data.
 */
public final class RoadContext {
    public RoadLink roadLink;

    public RoadContext(RoadLink roadLink) {
        this.roadLink = roadLink;
    }
}

package com.huawei.navi.navibase.service.model;

import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;
import com.huawei.navi.navibase.model.naviinfo.ExtraMatchInfo;

import java.util.List;

/**
 * Stand-in for the native engine's replan request (outside code): the recent fixes to plan from and
 * the deviation that caused it.
 */
public class NaviReplan {
    private final List<LocationBase> from;
    private final ExtraMatchInfo exMatchInfo;
    private boolean signalLostOrWeak;

    public NaviReplan(List<LocationBase> from, ExtraMatchInfo exMatchInfo) {
        this.from = from;
        this.exMatchInfo = exMatchInfo;
    }

    public List<LocationBase> getFrom() { return from; }
    public ExtraMatchInfo getExMatchInfo() { return exMatchInfo; }
    public boolean isSignalLostOrWEAK() { return signalLostOrWeak; }
}

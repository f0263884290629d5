/*
 * Keeps voice broadcast switches as string-keyed flags; each init method sets its own kind to true
 * and touches nothing else.
 */
package com.huawei.hms.navi.navisdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Which kinds of voice broadcast are on; each init call switches one kind on, its default.
 */
public final class SpeechBroadcastConfig {
    public boolean isUserDefined;
    /**
     * Only kinds whose init method was called have an entry, so get returns null for the rest, not
     * false.
     */
    public final Map<String, Boolean> switches = new HashMap<>();

    /**
     * Calling an init method again just puts true again, so repeated calls, in any order, give the
     * same map.
     */
    public void initCameraSwitch() { switches.put("camera", true); }
    public void initSpeedLimitSwitch() { switches.put("speedLimit", true); }
    public void initTrafficLightSwitch() { switches.put("trafficLight", true); }
    public void initTollSwitch() { switches.put("toll", true); }
    public void initLaneSwitch() { switches.put("lane", true); }
    public void initRoadNameSwitch() { switches.put("roadName", true); }
    public void initServiceAreaSwitch() { switches.put("serviceArea", true); }
    public void initTunnelSwitch() { switches.put("tunnel", true); }
    public void initIncidentSwitch() { switches.put("incident", true); }
    public void initCongestionSwitch() { switches.put("congestion", true); }
    public void initIntersectionSwitch() { switches.put("intersection", true); }
    public void initStraightSwitch() { switches.put("straight", true); }
    public void initRestrictionSwitch() { switches.put("restriction", true); }
}

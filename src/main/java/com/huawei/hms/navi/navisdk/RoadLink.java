package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A road of offline guide data: its speed limit, lights, signs ("code;text") and names. The original
 * name is in the local language isoCode; names holds translations keyed by ISO 639-2 code.
 */
public final class RoadLink {
    public int maxLimitSpeed;
    public int trafficLightCount;
    public List<String> roadSigns = new ArrayList<>();
    public String originalName = "";
    public String isoCode = "";
    public Map<String, String> names = new HashMap<>();
}

package com.huawei.hms.navi.navisdk;

import java.util.Map;

/**
 * Road name word replacements of one language, keyed by the lower-case word.
 */
public final class RoadNameRule {
    public final Map<String, String> replacements;

    public RoadNameRule(Map<String, String> replacements) {
        this.replacements = replacements;
    }
}

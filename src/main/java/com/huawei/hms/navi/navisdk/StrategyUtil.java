package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;

/**
 * Turns a route strategy into the avoid types of a request: bit i set avoids type i + 1 (bit 0
 * tolls, bit 1 highways, bit 2 ferries, and so on).
 */
public final class StrategyUtil {
    private StrategyUtil() {
    }

    public static ArrayList<Integer> toAvoidList(short strategy) {
        ArrayList<Integer> avoids = new ArrayList<>();
        for (int bit = 0; bit < 16; bit++) {
            if ((strategy >> bit & 1) != 0) {
                avoids.add(bit + 1);
            }
        }
        return avoids;
    }
}

package com.huawei.hms.navi.navisdk;

import java.security.SecureRandom;

/**
 * Request and trace ids.
 */
public final class RequestIdUtil {
    private static final SecureRandom RANDOM = new SecureRandom();

    private RequestIdUtil() {
    }

    public static int nextInt(int bound) {
        return RANDOM.nextInt(bound);
    }

    /**
     * prefix, millis and a random number, e.g. "NaviISARoute_1700000000000_123456".
     */
    public static String createRequestId(String prefix) {
        return prefix + "_" + System.currentTimeMillis() + "_" + nextInt(1000000);
    }
}

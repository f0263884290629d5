/*
 * Appends end minus start to the caller's message and logs it under tag, so 100 and 350 give 250.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

/**
 * Logs how long a step took.
 */
public final class CostUtil {
    private CostUtil() {
    }

    public static void logCost(long endMs, long startMs, StringBuilder message, String tag) {
        NaviLog.i(tag, message.append(endMs - startMs).toString());
    }
}

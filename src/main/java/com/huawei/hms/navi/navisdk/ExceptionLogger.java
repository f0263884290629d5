package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

/**
 * Logs a caught exception after its message start.
 */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(RuntimeException exception, StringBuilder message, String tag) {
        NaviLog.e(tag, message.append(exception.getMessage()).toString());
    }
}

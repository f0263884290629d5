/*
 * Seeds a StringBuilder with a message prefix that callers such as ExceptionLogger append to.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Starts a log message.
 */
public final class LogBuilder {
    private LogBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}

/*
 * Routes log calls to java.util.logging. The static methods log under a tag's logger, and the
 * instance methods log under the source class's name at info, warning or severe level.
 */
package com.huawei.hms.navi.navisdk;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger of the navigation and guidance code, over java.util.logging.
 */
public final class LogHelper {
    public static final class Holder {
        public static final LogHelper INSTANCE = new LogHelper();
    }

    /**
     * value is appended right after message with no separator, so ("count=", 3) logs "count=3".
     */
    public static void log(String message, int value, String tag) {
        Logger.getLogger(tag).info(message + value);
    }

    public static void logValue(String message, int value, String tag) {
        log(message, value, tag);
    }

    public void i(Class<?> source, String message) {
        Logger.getLogger(source.getName()).info(message);
    }

    public void w(Class<?> source, String message) {
        Logger.getLogger(source.getName()).warning(message);
    }

    public void e(Class<?> source, String message) {
        Logger.getLogger(source.getName()).log(Level.SEVERE, message);
    }
}

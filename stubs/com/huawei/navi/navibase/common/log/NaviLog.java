package com.huawei.navi.navibase.common.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the navigation SDK's log (outside code): writes to java.util.logging under the tag.
 */
public final class NaviLog {
    private NaviLog() {
    }

    public static void i(String tag, String msg) {
        Logger.getLogger(tag).info(msg);
    }

    public static void w(String tag, String msg) {
        Logger.getLogger(tag).warning(msg);
    }

    public static void e(String tag, String msg) {
        Logger.getLogger(tag).log(Level.SEVERE, msg);
    }
}

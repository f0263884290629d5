package com.huawei.navi.navibase.common.log;

/**
 * Stand-in for the navigation SDK's mass-testing log (outside code): prints through NaviLog.
 */
public final class MassTestingLogPrinter {
    private MassTestingLogPrinter() {
    }

    public static void i(String tag, String msg) {
        NaviLog.i(tag, msg);
    }
}

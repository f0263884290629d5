package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

/**
 * Logs the time from its creation to its closing, for try-with-resources.
 */
public final class CostTimer implements AutoCloseable {
    private final String name;
    private final long startMs = System.currentTimeMillis();

    public CostTimer(String name) {
        this.name = name;
    }

    @Override
    public void close() {
        NaviLog.i("CostUtil", name + " (" + (System.currentTimeMillis() - startMs) + "ms)");
    }
}

package com.huawei.hms.navi.navisdk;

import java.util.HashMap;

/**
 * Memory sizes read from /proc/meminfo, and reading an int from a result header.
 */
public final class MemInfoCache {
    public static HashMap<String, Integer> cache;

    private MemInfoCache() {
    }

    /**
     * The big-endian int at offset.
     */
    public static int readInt(byte[] data, int offset) {
        return (data[offset] & 0xFF) << 24 | (data[offset + 1] & 0xFF) << 16 | (data[offset + 2] & 0xFF) << 8
            | data[offset + 3] & 0xFF;
    }
}

package com.huawei.hms.navi.navisdk;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ids of broadcast texts, counting up from 1.
 */
public final class IdGenerator {
    private static final AtomicInteger NEXT = new AtomicInteger();

    private IdGenerator() {
    }

    public static int nextId() {
        return NEXT.incrementAndGet();
    }
}

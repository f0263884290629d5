/*
 * Per-trip deviation counters kept in public fields, which other code reads and changes directly
 * with no locking. The two lists are copy-on-write, so iterating them while another thread appends
 * does not throw.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.model.naviinfo.ExtraYawInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Deviation statistics of the current trip.
 */
public final class YawStats {
    public int yawTotal;
    public int yawFrequentCount;
    public int yawNormalCount;
    public long lastYawTimeMs;
    public int lastDrivenDist;
    public int yawReason1Count;
    public int yawReason2Count;
    public int yawReason3Count;
    public int yawReason4Count;
    public int yawReason5Count;
    public int yawPosition1Count;
    public int yawPosition2Count;
    public int yawPosition3Count;
    public int yawPositionOtherCount;
    public boolean signalLost;
    public final List<Integer> yawCostList = new CopyOnWriteArrayList<>();
    public final List<List<ExtraYawInfo>> extraYawInfoLists = new CopyOnWriteArrayList<>();

    /**
     * The one counter with its own increment method; every other field is changed directly.
     */
    public void countYawPositionOne() {
        yawPosition1Count++;
    }
}

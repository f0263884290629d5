package com.huawei.hms.navi.navibase.model.bus;

/** Stand-in for the navigation SDK's section summary (no SDK here): metres and seconds. */
public class TravelSummary {
    public long length;
    public long duration;

    @Override
    public String toString() {
        return "length=" + length + ", duration=" + duration;
    }
}

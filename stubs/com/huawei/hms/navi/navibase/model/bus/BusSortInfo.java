package com.huawei.hms.navi.navibase.model.bus;

/** Stand-in for the navigation SDK's route summary (no SDK here): seconds, metres, count, fee. */
public class BusSortInfo {
    public long totalCost;
    public long walkLength;
    public int transferNum;
    public double fee;
    public String currency;
}

package com.huawei.hms.navi.navibase.model.busnavirequest;

/** Stand-in for the navigation SDK's route request end point (no SDK here). */
public class Origin {
    public double lat;
    public double lng;
}

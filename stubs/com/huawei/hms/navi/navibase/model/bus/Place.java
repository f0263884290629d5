package com.huawei.hms.navi.navibase.model.bus;

/** Stand-in for the navigation SDK's named place (no SDK here). */
public class Place {
    public String name;
    public double lat;
    public double lng;
}

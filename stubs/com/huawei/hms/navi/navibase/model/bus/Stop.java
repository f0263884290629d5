package com.huawei.hms.navi.navibase.model.bus;

/** Stand-in for the navigation SDK's stop of a transit section (no SDK here). */
public class Stop {
    public Place place = new Place();
}

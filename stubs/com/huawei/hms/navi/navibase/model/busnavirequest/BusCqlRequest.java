package com.huawei.hms.navi.navibase.model.busnavirequest;

/** Stand-in for the navigation SDK's transit route request (no SDK here); units 0 is metric. */
public class BusCqlRequest {
    public Origin origin;
    public Destination destination;
    public int units;
}

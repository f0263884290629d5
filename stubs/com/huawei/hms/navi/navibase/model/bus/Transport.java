package com.huawei.hms.navi.navibase.model.bus;

/** Stand-in for the navigation SDK's transport of a section (no SDK here); mode "bus" or "subway". */
public class Transport {
    public String name;
    public String color;
    public String headsign;
    public String mode;
}

package com.huawei.hms.navi.navibase.model;

/**
 * Stand-in for the navigation SDK's broadcast text model (outside code).
 */
public class NaviBroadInfo {
    private int type;
    private int id;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}

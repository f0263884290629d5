package com.huawei.hms.navi.navibase.enums;

/** Stand-in for the navigation SDK's vehicle types (no SDK here). */
public enum VehicleType {
    BUS
}

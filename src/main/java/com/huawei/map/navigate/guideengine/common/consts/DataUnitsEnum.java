package com.huawei.map.navigate.guideengine.common.consts;

/**
 * Units that distances are spoken in.
 */
public enum DataUnitsEnum {
    UNITS_METRIC_SYSTEM,
    UNITS_BRITISH_SYSTEM
}

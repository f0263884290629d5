package com.huawei.hms.navi.navisdk;

/**
 * States of the guidance session around a route recalculation.
 */
public enum SessionState {
    SUSPEND, RESUME
}

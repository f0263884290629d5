package com.huawei.hms.navi.navisdk;

/**
 * A running guidance session.
 */
public interface IGuideSession {
    void cancel();
}

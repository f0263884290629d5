package com.huawei.hms.navi.navisdk;

/**
 * The navigator's guidance state.
 */
public final class GuideInfo {
    public boolean guiding;
}

package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.NaviOption;

/**
 * A guidance calculation request: whether it follows a route change or an option change, the
 * options and the settings to guide with.
 */
public final class DriveGuideRequest {
    public boolean routeChange;
    public boolean naviOptionChange;
    public NaviOption naviOption = new NaviOption();
    public NaviSettings naviSettings;
    public NaviSettings settings;
}

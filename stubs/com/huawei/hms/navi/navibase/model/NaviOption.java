package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.BroadcastingType;

/**
 * Stand-in for the navigation SDK's navigation option model (outside code): each option with the
 * flag that says whether this request changes it.
 */
public class NaviOption {
    private boolean languageChange;
    private String language;
    private boolean cameraRemindChange;
    private boolean cameraRemindEnable;
    private boolean broadCastModeChange;
    private BroadcastingType broadcastingType = BroadcastingType.DETAILED;

    public boolean getLanguageChange() { return languageChange; }
    public String getLanguage() { return language; }
    public boolean getCameraRemindChange() { return cameraRemindChange; }
    public boolean isCameraRemindEnable() { return cameraRemindEnable; }
    public boolean isBroadCastModeChange() { return broadCastModeChange; }
    public BroadcastingType getBroadcastingType() { return broadcastingType; }
}

package com.huawei.hms.navi.navisdk;

/**
 * Navigation settings of the current guidance; route planning hands them on unread.
 */
public final class NaviSettings {
}

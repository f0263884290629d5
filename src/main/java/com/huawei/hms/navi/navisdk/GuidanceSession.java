package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.common.log.NaviLog;

/**
 * The guidance session that a route recalculation suspends and resumes.
 */
public final class GuidanceSession {
    private volatile SessionState state = SessionState.RESUME;

    public void setState(SessionState state) {
        this.state = state;
    }

    public void notifyStateChanged(SessionState state) {
        NaviLog.i("GuidanceSession", "session state " + state);
    }
}

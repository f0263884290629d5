package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;

import java.util.List;

/**
 * List helpers of route planning.
 */
public final class ListUtil {
    private ListUtil() {
    }

    /**
     * The element at index, or null for a null list or an index out of range.
     */
    public static <T> T get(List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public static NaviBroadInfo createBroadInfo() {
        return new NaviBroadInfo();
    }

    /**
     * The via points still ahead on the current route.
     */
    public static List<NaviRequestPoint> getWayPoints() {
        return NaviEngine.getInstance().wayPoints;
    }

    public static void notifyRouteState(int state) {
        CallbackDispatcher.getInstance().post(CallbackIds.CALLBACK_ID_ONROUTESTATECHANGED, Integer.valueOf(state));
    }
}

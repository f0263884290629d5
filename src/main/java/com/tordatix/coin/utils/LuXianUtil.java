/*
 * Keeps one Routes value in a static field shared across the process; the static setter and the
 * INSTANCE getter both read and write that same field.
 */
package com.tordatix.coin.utils;

import com.huawei.hms.navi.navibase.model.bus.Routes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LuXianUtil {
    @Nullable
    public static Routes routes;
    @NotNull
    public static final LuXianUtil INSTANCE = new LuXianUtil();

    private LuXianUtil() {
    }

    @Nullable
    public final  Routes getRoutes() {
        return routes;
    }
    public static void setRoutes(@Nullable Routes routes) {
        LuXianUtil.routes = routes;
    }
}

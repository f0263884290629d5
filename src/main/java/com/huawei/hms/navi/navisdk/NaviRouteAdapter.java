/*
 * Keeps one instance reachable through Holder.instance, throwing if the constructor runs a second
 * time, and converts a route result by passing it to the routeAdapter field's adapt method.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviRouteAdapter extends BaseRouteAdapter {
  public static volatile boolean created;

  public static final class Holder {
    public static final NaviRouteAdapter instance = new NaviRouteAdapter();
  }

  public NaviRouteAdapter() {
    if (created) {
      throw new RuntimeException("the instance has been created!");
    } else {
      created = true;
    }
  }

  @Override
  public final RouteResult convertRoute(RouteResult src) {
    return routeAdapter.adapt(src);
  }
}

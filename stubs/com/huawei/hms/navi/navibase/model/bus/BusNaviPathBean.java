package com.huawei.hms.navi.navibase.model.bus;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the navigation SDK's transit route result (no SDK here): the routes found. */
public class BusNaviPathBean {
    public List<Routes> routes = new ArrayList<>();
}

package com.huawei.hms.navi.navibase.model.bus;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the navigation SDK's transit route (no SDK here): its summary and sections. */
public class Routes {
    public BusSortInfo busSortInfo = new BusSortInfo();
    public List<Sections> sections = new ArrayList<>();
}

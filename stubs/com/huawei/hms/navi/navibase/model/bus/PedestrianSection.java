package com.huawei.hms.navi.navibase.model.bus;

/** Stand-in for the navigation SDK's walking section (no SDK here). */
public class PedestrianSection {
    public TravelSummary travelSummary = new TravelSummary();

    @Override
    public String toString() {
        return "PedestrianSection{" + travelSummary + "}";
    }
}

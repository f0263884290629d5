package com.huawei.hms.navi.navibase.model.bus;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the navigation SDK's transit section (no SDK here): one ride on one line. */
public class TransitSection {
    public Stop departure = new Stop();
    public Stop arrival = new Stop();
    public Transport transport = new Transport();
    public List<Stop> intermediateStops = new ArrayList<>();
    public TravelSummary travelSummary = new TravelSummary();

    @Override
    public String toString() {
        return transport.name + ": " + departure.place.name + " -> " + arrival.place.name;
    }
}

package com.huawei.hms.navi.navibase.model.bus;

/**
 * Stand-in for the navigation SDK's route section (no SDK here): type "pedestrian" carries a
 * pedestrianSection, any other type a transitSection.
 */
public class Sections {
    public String type;
    public PedestrianSection pedestrianSection;
    public TransitSection transitSection;
}

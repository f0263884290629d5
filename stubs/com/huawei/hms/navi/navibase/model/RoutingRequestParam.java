package com.huawei.hms.navi.navibase.model;

import android.location.Location;

import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navigation SDK's route request model (outside code).
 */
public class RoutingRequestParam {
    private List<NaviRequestPoint> fromPoints;
    private List<NaviRequestPoint> wayPoints = new ArrayList<>();
    private List<NaviRequestPoint> toPoints;
    private List<Location> bindingPoints;
    private int strategy;
    private boolean alternatives;
    private String politicalView;
    private String restrictionInfo;
    private Poi poi;
    private RoutePlanOptSrc routePlanOptSrc = RoutePlanOptSrc.DEFAULT;
    private RoutingRequestFavoriteParam routingRequestFavoriteParam;

    /**
     * The destination POI of the request; its language names the language of POI names.
     */
    public static class Poi {
        private final String langCode;

        public Poi(String langCode) {
            this.langCode = langCode;
        }

        public String getLangCode() { return langCode; }
    }

    /**
     * A copy with its own point lists.
     */
    public RoutingRequestParam copy() {
        RoutingRequestParam copy = new RoutingRequestParam();
        copy.fromPoints = fromPoints == null ? null : new ArrayList<>(fromPoints);
        copy.wayPoints = wayPoints == null ? null : new ArrayList<>(wayPoints);
        copy.toPoints = toPoints == null ? null : new ArrayList<>(toPoints);
        copy.bindingPoints = bindingPoints;
        copy.strategy = strategy;
        copy.alternatives = alternatives;
        copy.politicalView = politicalView;
        copy.restrictionInfo = restrictionInfo;
        copy.poi = poi;
        copy.routePlanOptSrc = routePlanOptSrc;
        copy.routingRequestFavoriteParam = routingRequestFavoriteParam;
        return copy;
    }

    public List<NaviRequestPoint> getFromPoints() { return fromPoints; }
    public void setFromPoints(List<NaviRequestPoint> fromPoints) { this.fromPoints = fromPoints; }
    public List<NaviRequestPoint> getWayPoints() { return wayPoints; }
    public void setWayPoints(List<NaviRequestPoint> wayPoints) { this.wayPoints = wayPoints; }
    public List<NaviRequestPoint> getToPoints() { return toPoints; }
    public void setToPoints(List<NaviRequestPoint> toPoints) { this.toPoints = toPoints; }
    public List<Location> getBindingPoints() { return bindingPoints; }
    public int getStrategy() { return strategy; }
    public boolean isAlternatives() { return alternatives; }
    public void setAlternatives(boolean alternatives) { this.alternatives = alternatives; }
    public String getPoliticalView() { return politicalView; }
    public String getRestrictionInfo() { return restrictionInfo; }
    public Poi getPoi() { return poi; }
    public RoutePlanOptSrc getRoutePlanOptSrc() { return routePlanOptSrc; }
    public RoutingRequestFavoriteParam getRoutingRequestFavoriteParam() { return routingRequestFavoriteParam; }
}

package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the navigation SDK's route path model (outside code): links, steps and coordinates of
 * one route, its totals and remaining values, and the buffers that hand it to the native engine.
 * Buffers are big-endian: route {routeId, link count, length, each link's direction}, points {step
 * count, each step's start, end and turn}, branches {link count, each link's coordinate range},
 * coordinates {count, each latitude and longitude}, broadcast points {step count, each step's
 * distance from the start}. A path without links, steps or coordinates gives empty buffers.
 */
public class MapNaviPath {
    private static final byte[] EMPTY = new byte[0];

    private final List<MapNaviLink> allLinks = new ArrayList<>();
    private final List<MapNaviStep> allSteps = new ArrayList<>();
    private final List<Incident> incidents = new ArrayList<>();
    private final List<Object> sdPlusAllJams = new ArrayList<>();
    private final List<NaviLatLng> intersections = new ArrayList<>();
    private List<NaviLatLng> coordList = new ArrayList<>();
    private List<NaviLatLng> allMatchedPosition = new ArrayList<>();
    private List<NaviLatLng> allOriginalPosition = new ArrayList<>();
    private int[] allLegLinkCount = new int[0];
    private List<CustomizedTtsPoint> customizedTtsPoints = new ArrayList<>();
    private String customizedTtsLanguage;
    private List<String> allNaviTexts = new ArrayList<>();
    private int routeId;
    private String routeIdForTrace = "";
    private int allLength;
    private int allTime;
    private int trafficLightNum;
    private int remainingDist;
    private int remainingTime;
    private int remainingLightNum;
    private String pathInfo;
    private boolean descResultSucc;
    private boolean avoidJam;
    private boolean avoidClosed;
    private byte[] routeBuf = EMPTY;
    private byte[] pointBuf = EMPTY;
    private byte[] branchBuf = EMPTY;
    private byte[] shapesBuf = EMPTY;

    public List<MapNaviLink> getAllLinks() { return allLinks; }
    public List<MapNaviStep> getAllSteps() { return allSteps; }
    public void addStep(MapNaviStep step) { allSteps.add(step); }
    public List<Incident> getIncidents() { return incidents; }
    public List<Object> getSdPlusAllJams() { return sdPlusAllJams; }
    public List<NaviLatLng> getCoordList() { return coordList; }
    public void setCoordList(List<NaviLatLng> coordList) { this.coordList = coordList; }
    public List<NaviLatLng> getAllMatchedPosition() { return allMatchedPosition; }
    public void setAllMatchedPosition(List<NaviLatLng> positions) { this.allMatchedPosition = positions; }
    public List<NaviLatLng> getAllOriginalPosition() { return allOriginalPosition; }
    public void setAllOriginalPosition(List<NaviLatLng> positions) { this.allOriginalPosition = positions; }
    public int[] getAllLegLinkCount() { return allLegLinkCount; }
    public void setAllLegLinkCount(int[] counts) { this.allLegLinkCount = counts; }
    public List<CustomizedTtsPoint> getCustomizedTtsPoints() { return customizedTtsPoints; }
    public void setCustomizedTtsPoints(List<CustomizedTtsPoint> points) { this.customizedTtsPoints = points; }
    public void setCustomizedTtsLanguage(String language) { this.customizedTtsLanguage = language; }
    public List<String> getAllNaviTexts() { return allNaviTexts; }
    public void setAllNaviTexts(List<String> texts) { this.allNaviTexts = texts; }
    public int getRouteId() { return routeId; }
    public void setRouteId(int routeId) { this.routeId = routeId; }
    public String getRouteIdForTrace() { return routeIdForTrace; }
    public void setRouteIdForTrace(String id) { this.routeIdForTrace = id; }
    public int getAllLength() { return allLength; }
    public void setAllLength(int allLength) { this.allLength = allLength; }
    public int getAllTime() { return allTime; }
    public void setAllTime(int allTime) { this.allTime = allTime; }
    public int getTrafficLightNum() { return trafficLightNum; }
    public void setTrafficLightNum(int num) { this.trafficLightNum = num; }
    public int getRemainingDist() { return remainingDist; }
    public void setRemainingDist(int dist) { this.remainingDist = dist; }
    public int getRemainingTime() { return remainingTime; }
    public void setRemainingTime(int time) { this.remainingTime = time; }
    public int getRemainingLightNum() { return remainingLightNum; }
    public void setRemainingLightNum(int num) { this.remainingLightNum = num; }
    public String getPathInfo() { return pathInfo; }
    public void setPathInfo(String pathInfo) { this.pathInfo = pathInfo; }
    public void setDescResultSucc(boolean succ) { this.descResultSucc = succ; }
    public boolean isAvoidJam() { return avoidJam; }
    public boolean isAvoidClosed() { return avoidClosed; }
    public byte[] getRouteBuf() { return routeBuf; }
    public void setRouteBuf(byte[] buf) { this.routeBuf = buf; }
    public byte[] getPointBuf() { return pointBuf; }
    public void setPointBuf(byte[] buf) { this.pointBuf = buf; }
    public byte[] getBranchBuf() { return branchBuf; }
    public void setBranchBuf(byte[] buf) { this.branchBuf = buf; }
    public byte[] getShapesBuf() { return shapesBuf; }
    public void setShapesBuf(byte[] buf) { this.shapesBuf = buf; }

    /**
     * The intersections are the first turn point of every step after the first.
     */
    public void updatePathIntersections() {
        intersections.clear();
        for (int i = 1; i < allSteps.size(); i++) {
            if (!allSteps.get(i).getTurnPoint().isEmpty()) {
                intersections.add(allSteps.get(i).getTurnPoint().get(0));
            }
        }
    }

    public byte[] toRouteBuf() {
        if (allLinks.isEmpty()) {
            return EMPTY;
        }
        ByteBuffer buf = ByteBuffer.allocate(12 + 4 * allLinks.size()).putInt(routeId).putInt(allLinks.size())
            .putInt(allLength);
        allLinks.forEach(link -> buf.putInt(link.getDir()));
        return buf.array();
    }

    public byte[] toPointBuf() {
        if (allSteps.isEmpty()) {
            return EMPTY;
        }
        ByteBuffer buf = ByteBuffer.allocate(4 + 12 * allSteps.size()).putInt(allSteps.size());
        allSteps.forEach(step -> buf.putInt(step.getStartIndex()).putInt(step.getEndIndex()).putInt(step.getTurnType()));
        return buf.array();
    }

    public byte[] toBranchBuf() {
        if (allLinks.isEmpty()) {
            return EMPTY;
        }
        ByteBuffer buf = ByteBuffer.allocate(4 + 8 * allLinks.size()).putInt(allLinks.size());
        allLinks.forEach(link -> buf.putInt(link.getCrdBegIndex()).putInt(link.getCrdEndIndex()));
        return buf.array();
    }

    public byte[] getCrdBuf() {
        if (coordList.isEmpty()) {
            return EMPTY;
        }
        ByteBuffer buf = ByteBuffer.allocate(4 + 16 * coordList.size()).putInt(coordList.size());
        coordList.forEach(p -> buf.putDouble(p.getLatitude()).putDouble(p.getLongitude()));
        return buf.array();
    }

    public byte[] toBroadPointBuf() {
        if (allSteps.isEmpty()) {
            return EMPTY;
        }
        ByteBuffer buf = ByteBuffer.allocate(4 + 4 * allSteps.size()).putInt(allSteps.size());
        allSteps.forEach(step -> buf.putInt(step.getLengthToStartPoint()));
        return buf.array();
    }
}

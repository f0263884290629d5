/*
 * Keeps one route or guide request's state as plain fields with getters and setters, with no
 * checks between them. The routing tip starts as NONE and the plan source as DEFAULT. typeNames
 * and recalRoute have getters but no setters, so they always read null and false here. Several
 * flags, counts and times have setters only, so nothing in this class reads them back.
 */
package com.huawei.hms.navi.navibase.model;

import android.util.Pair;

import com.huawei.hms.navi.navibase.enums.MapNaviRoutingTip;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;

import java.util.List;

/**
 * Stand-in for the navigation SDK's request state model (outside code): what a route or guide
 * request carries to its response handler and back to the callback.
 */
public class HandlerInfo {
    private String taskId;
    private String requestId;
    private int errorCode;
    private MapNaviRoutingTip mapNaviRoutingTip = MapNaviRoutingTip.NONE;
    private NaviOption naviOption;
    private Object naviSettings;
    private boolean routeChange;
    private boolean naviOptionChange;
    private RoutePlanOptSrc routePlanOptSrc = RoutePlanOptSrc.DEFAULT;
    private RoutingRequestFavoriteParam routingRequestFavoriteParam;
    private List<Pair<Integer, String>> typeNames;
    private boolean recalRoute;
    private boolean reportCost;
    private boolean reportHA;
    private long reportTime;
    private boolean externalIsaRequest;
    private boolean updateRoute;
    private boolean updateWaypoints;
    private int routeCount;
    private int routeAverageLength;
    private int reductionFlag;
    private long receiveRequestTime;
    private long sendResponseTime;

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public MapNaviRoutingTip getMapNaviRoutingTip() { return mapNaviRoutingTip; }
    public void setMapNaviRoutingTip(MapNaviRoutingTip tip) { this.mapNaviRoutingTip = tip; }
    public NaviOption getNaviOption() { return naviOption; }
    public void setNaviOption(NaviOption naviOption) { this.naviOption = naviOption; }
    public Object getNaviSettings() { return naviSettings; }
    public void setNaviSettings(Object naviSettings) { this.naviSettings = naviSettings; }
    public boolean getRouteChange() { return routeChange; }
    public void setRouteChange(boolean routeChange) { this.routeChange = routeChange; }
    public boolean isNaviOptionChange() { return naviOptionChange; }
    public void setNaviOptionChange(boolean naviOptionChange) { this.naviOptionChange = naviOptionChange; }
    public RoutePlanOptSrc getRoutePlanOptSrc() { return routePlanOptSrc; }
    public void setRoutePlanOptSrc(RoutePlanOptSrc src) { this.routePlanOptSrc = src; }
    public RoutingRequestFavoriteParam getRoutingRequestFavoriteParam() { return routingRequestFavoriteParam; }
    public void setRoutingRequestFavoriteParam(RoutingRequestFavoriteParam p) { this.routingRequestFavoriteParam = p; }
    public List<Pair<Integer, String>> getTypeNames() { return typeNames; }
    public boolean isRecalRoute() { return recalRoute; }
    public boolean isReportCost() { return reportCost; }
    public void setReportCost(boolean reportCost) { this.reportCost = reportCost; }
    public void setReportHA(boolean reportHA) { this.reportHA = reportHA; }
    public void setReportTime(long reportTime) { this.reportTime = reportTime; }
    public void setExternalIsaRequest(boolean external) { this.externalIsaRequest = external; }
    public void setUpdateRoute(boolean updateRoute) { this.updateRoute = updateRoute; }
    public void setUpdateWaypoints(boolean updateWaypoints) { this.updateWaypoints = updateWaypoints; }
    public void setRouteCount(int routeCount) { this.routeCount = routeCount; }
    public void setRouteAverageLength(int length) { this.routeAverageLength = length; }
    public void setReductionFlag(int reductionFlag) { this.reductionFlag = reductionFlag; }
    public void setReceiveRequestTime(long time) { this.receiveRequestTime = time; }
    public void setSendResponseTime(long time) { this.sendResponseTime = time; }
}

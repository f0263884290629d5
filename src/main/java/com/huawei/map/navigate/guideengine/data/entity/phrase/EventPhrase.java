/*
 * Holds the localized sentence templates for event-driven announcements, such as arrival,
 * congestion, tunnels, tolls, rest areas, GPS loss and location delay, as one plain data object
 * extending Phrase. Each field carries a @SerializedKey naming its key, and a getter and setter
 * pair exposes it with no logic of its own. Most text fields start as null. The slow-down,
 * toll-name, toll-arrived and rest-area fields start as the empty string, so callers see a
 * different default for an unfilled entry depending on the field. Congestion time and the four
 * congestion-distance fields hold Amount objects rather than strings.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import serialization.SerializedKey;

/**
 * 触发播报 相关短句
 */
public class EventPhrase extends Phrase {
    /**
     * Key ARRIVED_FERRY. Throughout this class the key in the annotation, not the Java field name,
     * identifies the entry, so the two can differ without harm, as they do for the
     * congestion-distance and rest-area fields.
     */
    @SerializedKey("ARRIVED_FERRY")
    private String arrivedFerry;

    @SerializedKey("CONGESTION")
    private String congestion;

    /**
     * Unlike the sentence fields, congestion time and the four distance fields below are Amount
     * objects, and their getters return the stored object itself rather than a copy.
     */
    @SerializedKey("CONGESTION_TIME")
    private Amount congestionTime;

    /**
     * The congestion distance is kept once per unit. Key suffix _M feeds jamMeterDistance, _FT
     * feeds jamFootDistance, _KM feeds jamKiloMeterDistance and _MI feeds jamMileDistance. Search
     * by key, not by field name, when tracing where a unit's text comes from.
     */
    @SerializedKey("CONGESTION_DISTANCE_M")
    private Amount jamMeterDistance;

    @SerializedKey("CONGESTION_DISTANCE_FT")
    private Amount jamFootDistance;

    @SerializedKey("CONGESTION_DISTANCE_KM")
    private Amount jamKiloMeterDistance;

    @SerializedKey("CONGESTION_DISTANCE_MI")
    private Amount jamMileDistance;

    /**
     * TUNNEL_FORK and AFTER_TUNNEL_FORK are independent entries, read through getTunnelFork and
     * getAfterTunnelFork. Neither is derived from the other, and a null in one is not filled from
     * the other.
     */
    @SerializedKey("TUNNEL_FORK")
    private String tunnelFork;

    @SerializedKey("AFTER_TUNNEL_FORK")
    private String afterTunnelFork;

    @SerializedKey("TUNNEL")
    private String tunnel;

    @SerializedKey("GPS_LOST")
    private String gpsLost;

    @SerializedKey("START_VOICE")
    private String startVoice;

    @SerializedKey("LOCATION_DELAY")
    private String locationDelay;

    /**
     * NAVIGATE_HOME and NAVIGATE_COMPANY pair with ARRIVED_HOME and ARRIVED_COMPANY further down.
     * Each of the four is a separate field with its own key, so setting one leaves the others
     * untouched.
     */
    @SerializedKey("NAVIGATE_HOME")
    private String navigateHome;

    @SerializedKey("NAVIGATE_COMPANY")
    private String navigateCompany;

    @SerializedKey("ARRIVED_HOME")
    private String arrivedHome;

    @SerializedKey("ARRIVED_COMPANY")
    private String arrivedCompany;

    /**
     * NAVIGATE_DESTINATION_NAME, ARRIVED_DESTINATION and ARRIVED_DESTINATION_NAME are three
     * distinct keys. This class does not choose between the named and unnamed arrival text; that
     * choice belongs to whoever reads the getters.
     */
    @SerializedKey("NAVIGATE_DESTINATION_NAME")
    private String navigateDestinationName;

    @SerializedKey("ARRIVED_DESTINATION")
    private String arrivedDestination;

    /**
     * Arriving and arrived entries exist for both the destination and a waypoint, giving four
     * separate fields. None falls back to another when it is null.
     */
    @SerializedKey("ARRIVING_DESTINATION")
    private String arrivingDestination;

    @SerializedKey("ARRIVING_WAYPOINT")
    private String arrivingWaypoint;

    @SerializedKey("ARRIVED_WAYPOINT")
    private String arrivedWaypoint;

    @SerializedKey("ARRIVED_DESTINATION_NAME")
    private String arrivedDestinationName;

    @SerializedKey("LARGE_ANIMALS_APPEAR")
    private String largeAnimalsAppear;

    @SerializedKey("LONG_SOLID_LINE")
    private String longSoildLine;

    @SerializedKey("EARTHQUAKE")
    private String earthquake;

    /**
     * Starts as the empty string rather than null, so getSlowDown returns "" when nothing has
     * filled it. A null check alone will not detect that this template is missing; test for empty
     * as well.
     */
    @SerializedKey("SLOW_DOWN")
    private String slowDown = "";

    /**
     * Starts null like most text fields here. The class holds no date or trigger logic, so when
     * this entry is used is decided entirely by its callers.
     */
    @SerializedKey("HAPPY_NEW_YEAR")
    private String happyNewYear;

    /**
     * 收费站名称
     */
    @SerializedKey("TOLL_NAME")
    private String tollName = "";

    /**
     * 收费站已到达
     */
    @SerializedKey("TOLL_ARRIVED")
    private String tollArrived = "";

    /**
     * Defaults to the empty string, like TOLL_NAME and TOLL_ARRIVED above it, whereas TOLL_GATE
     * below defaults to null. A caller treating all toll entries alike must handle both an empty
     * and a null result.
     */
    @SerializedKey("TOLL_NAME_ARRIVED")
    private String tollNameArrived = "";

    /**
     * 收费站
     */
    @SerializedKey("TOLL_GATE")
    private String tollGate;

    /**
     * 服务区
     */
    @SerializedKey("REST_AREA")
    private String serviceArea = "";

    /**
     * 服务区名称
     */
    @SerializedKey("REST_AREA_NAME")
    private String serviceAreaName = "";

    /**
     * 服务区提示
     */
    @SerializedKey("REST_AREA_NOTICE")
    private String serviceAreaNotice = "";

    /**
     * The rest-area keys all begin with REST_AREA while the Java names say serviceArea. This last
     * one, like its three siblings, starts as "" rather than null.
     */
    @SerializedKey("REST_AREA_NAME_WITH_TYPE")
    private String serviceAreaNameWithType = "";

    /**
     * 出隧道后分歧
     *
     * @return 出隧道后分歧短句
     */
    public String getAfterTunnelFork() {
        // Returns the stored reference directly. It is null until the AFTER_TUNNEL_FORK entry is
        // filled or setAfterTunnelFork is called.
        return afterTunnelFork;
    }

    /**
     * 抵达公司
     *
     * @return 抵达公司短句
     */
    public String getArrivedCompany() {
        return arrivedCompany;
    }

    /**
     * 抵达终点
     *
     * @return 抵达终点短句
     */
    public String getArrivedDestination() {
        return arrivedDestination;
    }

    /***
     * 抵达终点名称
     *
     * @return 抵达终点名称
     */
    public String getArrivedDestinationName() {
        return arrivedDestinationName;
    }

    /**
     * 抵达渡轮
     *
     * @return 抵达渡轮短句
     */
    public String getArrivedFerry() {
        return arrivedFerry;
    }

    /**
     * 抵达家
     *
     * @return 抵达家短句
     */
    public String getArrivedHome() {
        return arrivedHome;
    }

    /**
     * 抵达途径点
     *
     * @return 抵达途径点
     */
    public String getArrivedWaypoint() {
        return arrivedWaypoint;
    }

    /**
     * 即将抵达终点
     *
     * @return 即将抵达终点短句
     */
    public String getArrivingDestination() {
        return arrivingDestination;
    }

    /**
     * 即将抵达途径点
     *
     * @return 即将抵达途径点
     */
    public String getArrivingWaypoint() {
        return arrivingWaypoint;
    }

    /**
     * 前方拥堵
     *
     * @return 前方拥堵短句
     */
    public String getCongestion() {
        return congestion;
    }

    /**
     * 拥堵时间
     *
     * @return 拥堵时间
     */
    public Amount getCongestionTime() {
        // Returns the same Amount instance held in the field, so any change a caller makes through
        // the returned object is visible to every later caller of this getter.
        return congestionTime;
    }

    /**
     * 地震
     *
     * @return 地震短句
     */
    public String getEarthquake() {
        return earthquake;
    }

    /**
     * GPS丢失
     *
     * @return GPS丢失短句
     */
    public String getGpsLost() {
        return gpsLost;
    }

    /**
     * 新年祝福
     *
     * @return 新年祝福短句
     */
    public String getHappyNewYear() {
        return happyNewYear;
    }

    /**
     * 英尺
     *
     * @return 英尺
     */
    public Amount getJamFootDistance() {
        return jamFootDistance;
    }

    /**
     * 千米
     *
     * @return 千米
     */
    public Amount getJamKiloMeterDistance() {
        return jamKiloMeterDistance;
    }

    /**
     * 米
     *
     * @return 米
     */
    public Amount getJamMeterDistance() {
        // The four jam-distance getters each return one unit's Amount. Picking the unit to
        // announce is left to the caller; nothing here converts between them.
        return jamMeterDistance;
    }

    /**
     * 英里
     *
     * @return 英里
     */
    public Amount getJamMileDistance() {
        return jamMileDistance;
    }

    /**
     * 大型动物出没
     *
     * @return 大型动物出没短句
     */
    public String getLargeAnimalsAppear() {
        return largeAnimalsAppear;
    }

    /**
     * 位置延时
     *
     * @return 位置延时短句
     */
    public String getLocationDelay() {
        return locationDelay;
    }

    /**
     * 长实线
     *
     * @return 长实线短句
     */
    public String getLongSoildLine() {
        return longSoildLine;
    }

    /**
     * 导航至公司
     *
     * @return 导航至公司短句
     */
    public String getNavigateCompany() {
        return navigateCompany;
    }

    /**
     * 导航目的地名称
     *
     * @return 导航目的地
     */
    public String getNavigateDestinationName() {
        return navigateDestinationName;
    }

    /**
     * 导航至家短句
     *
     * @return 导航至家短句
     */
    public String getNavigateHome() {
        return navigateHome;
    }

    /**
     * 进入服务区
     *
     * @return 进入服务区短句
     */
    public String getServiceArea() {
        return serviceArea;
    }

    /**
     * 服务区名称
     *
     * @return 服务区名称
     */
    public String getServiceAreaName() {
        return serviceAreaName;
    }

    /**
     * 带类型的服务区名称
     *
     * @return 服务区名称
     */
    public String getServiceAreaNameWithType() {
        return serviceAreaNameWithType;
    }

    /**
     * 服务区提示
     *
     * @return 服务区提示短句
     */
    public String getServiceAreaNotice() {
        return serviceAreaNotice;
    }

    /**
     * 慢行
     *
     * @return 慢行短句
     */
    public String getSlowDown() {
        // Returns "" rather than null when the entry was never set, because of the field's
        // initializer. It returns null only if setSlowDown(null) was called.
        return slowDown;
    }

    /**
     * 开始语音
     *
     * @return 开始语音短句
     */
    public String getStartVoice() {
        return startVoice;
    }

    /**
     * 收费站已到达
     *
     * @return 收费站已到达短句
     */
    public String getTollArrived() {
        return tollArrived;
    }

    /**
     * 收费站
     *
     * @return 收费站短句
     */
    public String getTollGate() {
        // Unlike the other toll getters, this one can return null by default, since the tollGate
        // field has no initializer.
        return tollGate;
    }

    /**
     * 收费站名称
     *
     * @return 收费站名称
     */
    public String getTollName() {
        return tollName;
    }

    /**
     * Has no Javadoc, unlike its neighbours. It returns the TOLL_NAME_ARRIVED text, which is ""
     * until filled.
     */
    public String getTollNameArrived() {
        return tollNameArrived;
    }

    /**
     * 隧道
     *
     * @return 隧道短句
     */
    public String getTunnel() {
        return tunnel;
    }

    /**
     * 隧道分歧
     *
     * @return 隧道分歧短句
     */
    public String getTunnelFork() {
        return tunnelFork;
    }

    /**
     * The setters store the argument exactly as given, with no null, empty or trimming check.
     * Passing null to a field that defaults to "" turns its later getter result into null.
     */
    public void setAfterTunnelFork(String afterTunnelFork) {
        this.afterTunnelFork = afterTunnelFork;
    }

    public void setArrivedCompany(String arrivedCompany) {
        this.arrivedCompany = arrivedCompany;
    }

    public void setArrivedDestination(String arrivedDestination) {
        this.arrivedDestination = arrivedDestination;
    }

    public void setArrivedDestinationName(String arrivedDestinationName) {
        this.arrivedDestinationName = arrivedDestinationName;
    }

    public void setArrivedFerry(String arrivedFerry) {
        this.arrivedFerry = arrivedFerry;
    }

    public void setArrivedHome(String arrivedHome) {
        this.arrivedHome = arrivedHome;
    }

    public void setArrivedWaypoint(String arrivedWaypoint) {
        this.arrivedWaypoint = arrivedWaypoint;
    }

    public void setArrivingDestination(String arrivingDestination) {
        this.arrivingDestination = arrivingDestination;
    }

    public void setArrivingWaypoint(String arrivingWaypoint) {
        this.arrivingWaypoint = arrivingWaypoint;
    }

    public void setCongestion(String congestion) {
        this.congestion = congestion;
    }

    /**
     * Keeps a reference to the caller's Amount. Later changes to that object show through
     * getCongestionTime.
     */
    public void setCongestionTime(Amount congestionTime) {
        this.congestionTime = congestionTime;
    }

    public void setEarthquake(String earthquake) {
        this.earthquake = earthquake;
    }

    public void setGpsLost(String gpsLost) {
        this.gpsLost = gpsLost;
    }

    public void setHappyNewYear(String happyNewYear) {
        this.happyNewYear = happyNewYear;
    }

    /**
     * The four distance setters are independent. Setting one unit does not derive or clear the
     * others, so callers must fill each unit they intend to read.
     */
    public void setJamFootDistance(Amount jamFootDistance) {
        this.jamFootDistance = jamFootDistance;
    }

    public void setJamKiloMeterDistance(Amount jamKiloMeterDistance) {
        this.jamKiloMeterDistance = jamKiloMeterDistance;
    }

    public void setJamMeterDistance(Amount jamMeterDistance) {
        this.jamMeterDistance = jamMeterDistance;
    }

    public void setJamMileDistance(Amount jamMileDistance) {
        this.jamMileDistance = jamMileDistance;
    }

    public void setLargeAnimalsAppear(String largeAnimalsAppear) {
        this.largeAnimalsAppear = largeAnimalsAppear;
    }

    public void setLocationDelay(String locationDelay) {
        this.locationDelay = locationDelay;
    }

    public void setLongSoildLine(String longSoildLine) {
        this.longSoildLine = longSoildLine;
    }

    public void setNavigateCompany(String navigateCompany) {
        this.navigateCompany = navigateCompany;
    }

    public void setNavigateDestinationName(String navigateDestinationName) {
        this.navigateDestinationName = navigateDestinationName;
    }

    public void setNavigateHome(String navigateHome) {
        this.navigateHome = navigateHome;
    }

    public void setServiceArea(String serviceArea) {
        this.serviceArea = serviceArea;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }

    public void setServiceAreaNameWithType(String serviceAreaNameWithType) {
        this.serviceAreaNameWithType = serviceAreaNameWithType;
    }

    public void setServiceAreaNotice(String serviceAreaNotice) {
        this.serviceAreaNotice = serviceAreaNotice;
    }

    /**
     * Overwrites the "" default. For example, setSlowDown(null) makes getSlowDown return null,
     * while setSlowDown("") restores the initial state.
     */
    public void setSlowDown(String slowDown) {
        this.slowDown = slowDown;
    }

    public void setStartVoice(String startVoice) {
        this.startVoice = startVoice;
    }

    public void setTollArrived(String tollArrived) {
        this.tollArrived = tollArrived;
    }

    public void setTollGate(String tollGate) {
        this.tollGate = tollGate;
    }

    /**
     * Same behaviour as the other toll setters. It replaces the "" default with whatever is
     * passed, including null.
     */
    public void setTollName(String tollName) {
        this.tollName = tollName;
    }

    public void setTollNameArrived(String tollNameArrived) {
        this.tollNameArrived = tollNameArrived;
    }

    public void setTunnel(String tunnel) {
        this.tunnel = tunnel;
    }

    public void setTunnelFork(String tunnelFork) {
        this.tunnelFork = tunnelFork;
    }
}

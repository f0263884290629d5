/*
 * Holds one loaded set of voice-guidance phrase templates and scene settings, one field per entry,
 * each tagged with a @FieldName key for the serialization package. Callers read entries in two
 * ways. The typed getters return a field directly. getPhrase takes a code string, reads a field
 * reflectively through ReflectionUtils, and returns the value only if it is a Phrase subtype.
 * Every field except tollStationEvent starts null, so readers must expect null for any entry that
 * was never set. The two HashMap tables are shared by reference with whoever sets or reads them.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.ReflectionUtils;
import com.huawei.map.navigate.guideengine.data.entity.scene.ArriveDestinationEvent;
import com.huawei.map.navigate.guideengine.data.entity.scene.ArriveWaypointEvent;
import com.huawei.map.navigate.guideengine.data.entity.scene.Base8Direction;
import com.huawei.map.navigate.guideengine.data.entity.scene.Event;
import com.huawei.map.navigate.guideengine.data.entity.scene.Ferry;
import com.huawei.map.navigate.guideengine.data.entity.scene.GpsLostEvent;
import com.huawei.map.navigate.guideengine.data.entity.scene.GpsWeakEvent;
import com.huawei.map.navigate.guideengine.data.entity.scene.HighwayNfork;
import com.huawei.map.navigate.guideengine.data.entity.scene.HighwayStrongStraight;
import com.huawei.map.navigate.guideengine.data.entity.scene.NormalRoad2Out;
import com.huawei.map.navigate.guideengine.data.entity.scene.NormalRoad3Out;
import com.huawei.map.navigate.guideengine.data.entity.scene.NormalRoadNOut;
import com.huawei.map.navigate.guideengine.data.entity.scene.NormalStrongStraight;
import com.huawei.map.navigate.guideengine.data.entity.scene.RampIn;
import com.huawei.map.navigate.guideengine.data.entity.scene.RampOut;
import com.huawei.map.navigate.guideengine.data.entity.scene.Roundabout;
import com.huawei.map.navigate.guideengine.data.entity.scene.SpeedCamera;
import com.huawei.map.navigate.guideengine.data.entity.scene.StrongStraightFork;
import com.huawei.map.navigate.guideengine.data.entity.scene.TollStationEvent;

import java.util.HashMap;

import serialization.FieldName;

public class Phrases {

    /**
     * The three ordinary-road outlet entries use separate scene types, so each can carry its own
     * settings. None of them falls back to another when null.
     */
    @FieldName("NORMAL_ROAD_2_OUT")
    private NormalRoad2Out normalRoad2Out;

    @FieldName("NORMAL_ROAD_N_OUT")
    private NormalRoadNOut normalRoadNOut;

    @FieldName("NORMAL_ROAD_3_OUT")
    private NormalRoad3Out normalRoad3Out;

    @FieldName("NORMAL_STRONG_STRAIGHT")
    private NormalStrongStraight normalStrongStraight;

    @FieldName("STRONG_STRAIGHT_FORK")
    private StrongStraightFork strongStraightFork;

    @FieldName("HIGHWAY_NFORK")
    private HighwayNfork highwayNfork;

    @FieldName("HIGHWAY_STRONG_STRAIGHT")
    private HighwayStrongStraight highwayStrongStraight;

    @FieldName("RAMP_IN")
    private RampIn rampIn;

    @FieldName("RAMP_OUT")
    private RampOut rampOut;

    @FieldName("ROUNDABOUT")
    private Roundabout roundabout;

    @FieldName("FERRY")
    private Ferry ferry;

    @FieldName("ARRIVE_WAYPOINT_EVENT")
    private ArriveWaypointEvent arriveWaypointEvent;

    @FieldName("ARRIVE_DESTINATION_EVENT")
    private ArriveDestinationEvent arriveDestinationEvent;

    /**
     * The three tunnel entries are declared with the base Event type rather than a subclass. Their
     * getters therefore expose only what Event offers, and a setter accepts any Event subtype.
     */
    @FieldName("TUNNEL_EVENT")
    private Event tunnelEvent;

    @FieldName("TUNNEL_AFTER_FORK_EVENT")
    private Event tunnelAfterForkEvent;

    @FieldName("TUNNEL_INNER_FORK_EVENT")
    private Event tunnelInnerForkEvent;

    @FieldName("BASE_8DIRECTION")
    private Base8Direction base8direction;

    @FieldName("INTERSECTION_PHRASE")
    private IntersectionPhrase intersectionPhrase;

    @FieldName("FORK_NOUT_PHRASE")
    private ForkNoutPhrase forkNoutPhrase;

    /**
     * Table from an integer to its text. The map is stored and returned by reference, so edits
     * made through getNumPhrase, or to the map passed to setNumPhrase, change this object's table.
     * A missing key gives null from HashMap.get.
     */
    @FieldName("NUM_PHRASE")
    private HashMap<Integer, String> numPhrase;

    @FieldName("RAMP_OUT_PHRASE")
    private RampOutPhrase rampOutPhrase;

    @FieldName("RAMP_OUT_ROAD_NAME_PHRASE")
    private RampOutRoadNamePhrase rampOutRoadNamePhrase;

    @FieldName("SPEED_CAMERA")
    private SpeedCamera speedCamera;

    /**
     * This is the only field with a default instance. getTollStationEvent therefore returns a
     * non-null value until setTollStationEvent is given null, while every other getter returns
     * null until its setter runs.
     */
    @FieldName("TOLL_STATION_EVENT")
    private TollStationEvent tollStationEvent = new TollStationEvent();

    @FieldName("FORK_2OUT_PHRASE")
    private Fork2outPhrase fork2outPhrase;

    @FieldName("FORK_3OUT_PHRASE")
    private Fork3outPhrase fork3outPhrase;

    /**
     * Second integer-keyed text table, kept apart from numPhrase under its own key. It has the
     * same sharing rules: the map is held by reference and not copied in or out.
     */
    @FieldName("NTH_PHRASE")
    private HashMap<Integer, String> nthPhrase;

    @FieldName("ROUNDABOUT_PHRASE")
    private RoundaboutPhrase roundaboutPhrase;

    @FieldName("USE_LANE_PHRASE")
    private UseLanePhrase useLanePhrase;

    @FieldName("TIP_PHRASE")
    private TipPhrase tipPhrase;

    @FieldName("FORK_ROAD_NAME_PHRASE")
    private ForkRoadNamePhrase forkRoadNamePhrase;

    @FieldName("DISTANCE_PHRASE")
    private DistancePhrase distancePhrase;

    @FieldName("CONJUNCTION_PHRASE")
    private ConjunctionPhrase conjunctionPhrase;

    @FieldName("TURN_DIRECTION_ONTO_RAMP_PHRASE")
    private TurnDirectionOntoRampPhrase turnDirectionOntoRampPhrase;

    @FieldName("TURN_DIRECTION_ONTO_ROAD_NAME_PHRASE")
    private TurnDirectionOntoRoadNamePhrase turnDirectionOntoRoadNamePhrase;

    @FieldName("KEEP_PHRASE")
    private KeepPhrase keepPhrase;

    @FieldName("GPS_LOST_EVENT")
    private GpsLostEvent gpsLostEvent;

    @FieldName("GPS_WEAK_EVENT")
    private GpsWeakEvent gpsWeakEvent;

    @FieldName("TURN_DIRECTION_PHRASE")
    private TurnDirectionPhrase turnDirectionPhrase;

    @FieldName("STAY_LANE_PHRASE")
    private StayLanePhrase stayLanePhrase;

    @FieldName("RAMP_IN_PHRASE")
    private RampInPhrase rampInPhrase;

    @FieldName("EVENT_PHRASE")
    private EventPhrase eventPhrase;

    /**
     * This field and forkIntersectionNamePhrase share the TurnDirAtIntersectionNamePhrase type but
     * are filled from different keys. They are independent instances, so changing one leaves the
     * other's templates as they were.
     */
    @FieldName("TURN_DIRECTION_AT_INTERSECTION_NAME_PHRASE")
    private TurnDirAtIntersectionNamePhrase turnDirectionAtIntersectionNamePhrase;

    @FieldName("FORK_INTERSECTION_NAME_PHRASE")
    private TurnDirAtIntersectionNamePhrase forkIntersectionNamePhrase;
    @FieldName("SIGN_PHRASE")
    private SignPhrase signPhrase;

    /**
     * Every getter returns the stored reference with no copy, default or null check. A caller must
     * handle null for any entry that was not set.
     */
    public ArriveDestinationEvent getArriveDestinationEvent() {
        return arriveDestinationEvent;
    }

    public ArriveWaypointEvent getArriveWaypointEvent() {
        return arriveWaypointEvent;
    }

    public Base8Direction getBase8direction() {
        return base8direction;
    }

    public ConjunctionPhrase getConjunctionPhrase() {
        return conjunctionPhrase;
    }

    public DistancePhrase getDistancePhrase() {
        return distancePhrase;
    }

    public EventPhrase getEventPhrase() {
        return eventPhrase;
    }

    public Ferry getFerry() {
        return ferry;
    }

    public Fork2outPhrase getFork2outPhrase() {
        return fork2outPhrase;
    }

    public Fork3outPhrase getFork3outPhrase() {
        return fork3outPhrase;
    }

    public TurnDirAtIntersectionNamePhrase getForkIntersectionNamePhrase() {
        return forkIntersectionNamePhrase;
    }

    public ForkNoutPhrase getForkNoutPhrase() {
        return forkNoutPhrase;
    }

    public ForkRoadNamePhrase getForkRoadNamePhrase() {
        return forkRoadNamePhrase;
    }

    public GpsLostEvent getGpsLostEvent() {
        return gpsLostEvent;
    }

    public GpsWeakEvent getGpsWeakEvent() {
        return gpsWeakEvent;
    }

    public HighwayNfork getHighwayNfork() {
        return highwayNfork;
    }

    public HighwayStrongStraight getHighwayStrongStraight() {
        return highwayStrongStraight;
    }

    public IntersectionPhrase getIntersectionPhrase() {
        return intersectionPhrase;
    }

    public KeepPhrase getKeepPhrase() {
        return keepPhrase;
    }

    public NormalRoad2Out getNormalRoad2Out() {
        return normalRoad2Out;
    }

    public NormalRoad3Out getNormalRoad3Out() {
        return normalRoad3Out;
    }

    public NormalRoadNOut getNormalRoadNOut() {
        return normalRoadNOut;
    }

    public NormalStrongStraight getNormalStrongStraight() {
        return normalStrongStraight;
    }

    /**
     * Returns the live map, not a snapshot. A caller that adds or removes keys changes what every
     * later reader of this Phrases object sees.
     */
    public HashMap<Integer, String> getNthPhrase() {
        return nthPhrase;
    }

    public HashMap<Integer, String> getNumPhrase() {
        return numPhrase;
    }

    /**
     * Looks an entry up by code instead of by getter. The value ReflectionUtils finds for
     * phraseCode is returned only when it is a Phrase. For example, if the code resolves to the
     * rampInPhrase field, the value is a RampInPhrase, which extends Phrase, and it comes back
     * cast. If the lookup yields null, or an object that is not a Phrase, the method returns null,
     * so callers must check the result before calling parsePhrase.
     */
    public Phrase getPhrase(String phraseCode) {
        Object obj = ReflectionUtils.getFieldValue(phraseCode, this);
        // instanceof is false for null, so this one test covers both an empty field and a value of
        // the wrong type, with no ClassCastException.
        if (obj instanceof Phrase) {
            return (Phrase) obj;
        }
        return null;
    }

    public RampIn getRampIn() {
        return rampIn;
    }

    public RampInPhrase getRampInPhrase() {
        return rampInPhrase;
    }

    public RampOut getRampOut() {
        return rampOut;
    }

    public RampOutPhrase getRampOutPhrase() {
        return rampOutPhrase;
    }

    public RampOutRoadNamePhrase getRampOutRoadNamePhrase() {
        return rampOutRoadNamePhrase;
    }

    public Roundabout getRoundabout() {
        return roundabout;
    }

    public RoundaboutPhrase getRoundaboutPhrase() {
        return roundaboutPhrase;
    }

    public SignPhrase getSignPhrase() {
        return signPhrase;
    }

    public SpeedCamera getSpeedCamera() {
        return speedCamera;
    }

    public StayLanePhrase getStayLanePhrase() {
        return stayLanePhrase;
    }

    public StrongStraightFork getStrongStraightFork() {
        return strongStraightFork;
    }

    public TipPhrase getTipPhrase() {
        return tipPhrase;
    }

    /**
     * Non-null by default because of the field initializer. It becomes null only after an explicit
     * setTollStationEvent(null).
     */
    public TollStationEvent getTollStationEvent() {
        return tollStationEvent;
    }

    /**
     * The declared type is the base Event. A caller needing a subtype's members must check the
     * runtime type itself.
     */
    public Event getTunnelAfterForkEvent() {
        return tunnelAfterForkEvent;
    }

    public Event getTunnelEvent() {
        return tunnelEvent;
    }

    public Event getTunnelInnerForkEvent() {
        return tunnelInnerForkEvent;
    }

    public TurnDirAtIntersectionNamePhrase getTurnDirectionAtIntersectionNamePhrase() {
        return turnDirectionAtIntersectionNamePhrase;
    }

    public TurnDirectionOntoRampPhrase getTurnDirectionOntoRampPhrase() {
        return turnDirectionOntoRampPhrase;
    }

    public TurnDirectionOntoRoadNamePhrase getTurnDirectionOntoRoadNamePhrase() {
        return turnDirectionOntoRoadNamePhrase;
    }

    public TurnDirectionPhrase getTurnDirectionPhrase() {
        return turnDirectionPhrase;
    }

    public UseLanePhrase getUseLanePhrase() {
        return useLanePhrase;
    }

    /**
     * Every setter stores its argument as is, with no null or type check. Passing null clears the
     * entry, and both the typed getter and getPhrase then see null.
     */
    public void setArriveDestinationEvent(ArriveDestinationEvent arriveDestinationEvent) {
        this.arriveDestinationEvent = arriveDestinationEvent;
    }

    public void setArriveWaypointEvent(ArriveWaypointEvent arriveWaypointEvent) {
        this.arriveWaypointEvent = arriveWaypointEvent;
    }

    public void setBase8direction(Base8Direction base8direction) {
        this.base8direction = base8direction;
    }

    public void setConjunctionPhrase(ConjunctionPhrase conjunctionPhrase) {
        this.conjunctionPhrase = conjunctionPhrase;
    }

    public void setDistancePhrase(DistancePhrase distancePhrase) {
        this.distancePhrase = distancePhrase;
    }

    public void setEventPhrase(EventPhrase eventPhrase) {
        this.eventPhrase = eventPhrase;
    }

    public void setFerry(Ferry ferry) {
        this.ferry = ferry;
    }

    public void setFork2outPhrase(Fork2outPhrase fork2outPhrase) {
        this.fork2outPhrase = fork2outPhrase;
    }

    public void setFork3outPhrase(Fork3outPhrase fork3outPhrase) {
        this.fork3outPhrase = fork3outPhrase;
    }

    public void setForkIntersectionNamePhrase(TurnDirAtIntersectionNamePhrase forkIntersectionNamePhrase) {
        this.forkIntersectionNamePhrase = forkIntersectionNamePhrase;
    }

    public void setForkNoutPhrase(ForkNoutPhrase forkNoutPhrase) {
        this.forkNoutPhrase = forkNoutPhrase;
    }

    public void setForkRoadNamePhrase(ForkRoadNamePhrase forkRoadNamePhrase) {
        this.forkRoadNamePhrase = forkRoadNamePhrase;
    }

    public void setGpsLostEvent(GpsLostEvent gpsLostEvent) {
        this.gpsLostEvent = gpsLostEvent;
    }

    public void setGpsWeakEvent(GpsWeakEvent gpsWeakEvent) {
        this.gpsWeakEvent = gpsWeakEvent;
    }

    public void setHighwayNfork(HighwayNfork highwayNfork) {
        this.highwayNfork = highwayNfork;
    }

    public void setHighwayStrongStraight(HighwayStrongStraight highwayStrongStraight) {
        this.highwayStrongStraight = highwayStrongStraight;
    }

    public void setIntersectionPhrase(IntersectionPhrase intersectionPhrase) {
        this.intersectionPhrase = intersectionPhrase;
    }

    public void setKeepPhrase(KeepPhrase keepPhrase) {
        this.keepPhrase = keepPhrase;
    }

    public void setNormalRoad2Out(NormalRoad2Out normalRoad2Out) {
        this.normalRoad2Out = normalRoad2Out;
    }

    public void setNormalRoad3Out(NormalRoad3Out normalRoad3Out) {
        this.normalRoad3Out = normalRoad3Out;
    }

    public void setNormalRoadNOut(NormalRoadNOut normalRoadNOut) {
        this.normalRoadNOut = normalRoadNOut;
    }

    public void setNormalStrongStraight(NormalStrongStraight normalStrongStraight) {
        this.normalStrongStraight = normalStrongStraight;
    }

    /**
     * Keeps the caller's map itself, so the caller's later changes to it show up here. Passing
     * null leaves getNthPhrase returning null.
     */
    public void setNthPhrase(HashMap<Integer, String> nthPhrase) {
        this.nthPhrase = nthPhrase;
    }

    public void setNumPhrase(HashMap<Integer, String> numPhrase) {
        this.numPhrase = numPhrase;
    }

    public void setRampIn(RampIn rampIn) {
        this.rampIn = rampIn;
    }

    public void setRampInPhrase(RampInPhrase rampInPhrase) {
        this.rampInPhrase = rampInPhrase;
    }

    public void setRampOut(RampOut rampOut) {
        this.rampOut = rampOut;
    }

    public void setRampOutPhrase(RampOutPhrase rampOutPhrase) {
        this.rampOutPhrase = rampOutPhrase;
    }

    public void setRampOutRoadNamePhrase(RampOutRoadNamePhrase rampOutRoadNamePhrase) {
        this.rampOutRoadNamePhrase = rampOutRoadNamePhrase;
    }

    public void setRoundabout(Roundabout roundabout) {
        this.roundabout = roundabout;
    }

    public void setRoundaboutPhrase(RoundaboutPhrase roundaboutPhrase) {
        this.roundaboutPhrase = roundaboutPhrase;
    }

    public void setSignPhrase(SignPhrase signPhrase) {
        this.signPhrase = signPhrase;
    }

    public void setSpeedCamera(SpeedCamera speedCamera) {
        this.speedCamera = speedCamera;
    }

    public void setStayLanePhrase(StayLanePhrase stayLanePhrase) {
        this.stayLanePhrase = stayLanePhrase;
    }

    public void setStrongStraightFork(StrongStraightFork strongStraightFork) {
        this.strongStraightFork = strongStraightFork;
    }

    public void setTipPhrase(TipPhrase tipPhrase) {
        this.tipPhrase = tipPhrase;
    }

    /**
     * Replacing this entry discards the default instance created by the field initializer. Passing
     * null removes the non-null guarantee that getTollStationEvent otherwise has.
     */
    public void setTollStationEvent(TollStationEvent tollStationEvent) {
        this.tollStationEvent = tollStationEvent;
    }

    public void setTunnelAfterForkEvent(Event tunnelAfterForkEvent) {
        this.tunnelAfterForkEvent = tunnelAfterForkEvent;
    }

    public void setTunnelEvent(Event tunnelEvent) {
        this.tunnelEvent = tunnelEvent;
    }

    public void setTunnelInnerForkEvent(Event tunnelInnerForkEvent) {
        this.tunnelInnerForkEvent = tunnelInnerForkEvent;
    }

    /**
     * Sets only the turn-at-intersection entry. The fork entry of the same type is changed
     * separately through setForkIntersectionNamePhrase.
     */
    public void setTurnDirectionAtIntersectionNamePhrase(TurnDirAtIntersectionNamePhrase turnDirectionAtIntersectionNamePhrase) {
        this.turnDirectionAtIntersectionNamePhrase = turnDirectionAtIntersectionNamePhrase;
    }

    public void setTurnDirectionOntoRampPhrase(TurnDirectionOntoRampPhrase turnDirectionOntoRampPhrase) {
        this.turnDirectionOntoRampPhrase = turnDirectionOntoRampPhrase;
    }

    public void setTurnDirectionOntoRoadNamePhrase(TurnDirectionOntoRoadNamePhrase turnDirectionOntoRoadNamePhrase) {
        this.turnDirectionOntoRoadNamePhrase = turnDirectionOntoRoadNamePhrase;
    }

    public void setTurnDirectionPhrase(TurnDirectionPhrase turnDirectionPhrase) {
        this.turnDirectionPhrase = turnDirectionPhrase;
    }

    /**
     * This replaces the same field that getPhrase reads for a code resolving to it, so the change
     * shows through both lookup paths at once.
     */
    public void setUseLanePhrase(UseLanePhrase useLanePhrase) {
        this.useLanePhrase = useLanePhrase;
    }
}

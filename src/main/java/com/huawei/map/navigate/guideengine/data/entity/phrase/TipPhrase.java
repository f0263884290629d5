package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import json.JsonName;

/**
 * 提示
 */
public class TipPhrase extends Phrase {

    /**
     * Every template here except speedZoneAhead starts null.
     */
    @JsonName("DRIVE_CAREFULLY") private String driveCarefully;
    @JsonName("DANGEROUS_ROAD_AHEAD") private String dangerousRoadAhead;
    @JsonName("SHARP_TURN") private String sharpTurn;
    /**
     * This defaults to "" rather than null, so getSpeedZoneAhead returns "" when neither the JSON
     * nor a setter supplies a value.
     */
    @JsonName("SPEED_ZONE_AHEAD") private String speedZoneAhead = "";
    /**
     * These entries are typed Amount rather than String and start null until filled.
     */
    @JsonName("SPEED_LIMIT") private Amount speedLimit;
    @JsonName("ROAD_LENGTH_KM") private Amount roadLengthKm;
    @JsonName("ROAD_LENGTH_MI") private Amount roadLengthMi;
    @JsonName("ROAD_LENGTH_FT") private Amount roadLengthFt;
    @JsonName("ROAD_LENGTH") private Amount roadLength;
    @JsonName("SPEED_ZONE") private String speedZone;
    @JsonName("EXIT_SPEED_ZONE") private String exitSpeedZone;
    @JsonName("SPEED_SIGN") private Amount speedSign;
    @JsonName("LIGHT_CAMERA_AHEAD") private String lightCameraAhead;
    @JsonName("SPEED_SPOT") private String speedSpot;
    @JsonName("RESTRICTION_CAMERA_AHEAD") private String restrictionCameraAhead;
    @JsonName("CURRENT_SPEED") private Amount currentSpeed;
    @JsonName("AVERAGE_SPEED") private Amount averageSpeed;

    /**
     * 解析语音
     * @param request VoiceRequest
     * @param locale LocaleTemplate
     * @return 空字符串
     */
    @Override
    public String parsePhrase(VoiceRequest request, LocaleTemplate locale) {
        // This always returns "" and reads neither argument, so a null request or locale is
        // accepted. None of this class's templates are used by this method.
        return "";
    }

    /**
     * getSpeedZoneAhead
     * @return String speedZoneAhead
     */
    public String getSpeedZoneAhead() {
        // This returns "" by default, but null once setSpeedZoneAhead(null) has been called.
        return speedZoneAhead;
    }

    /**
     * setSpeedZoneAhead
     * @param speedZoneAhead String
     */
    public void setSpeedZoneAhead(String speedZoneAhead) {
        // Passing null here overwrites the "" default, and the getter then returns null.
        this.speedZoneAhead = speedZoneAhead;
    }

    /**
     * getDriveCarefully
     * @return String driveCarefully
     */
    public String getDriveCarefully() {
        return driveCarefully;
    }

    /**
     * setDriveCarefully
     * @param driveCarefully String
     */
    public void setDriveCarefully(String driveCarefully) {
        this.driveCarefully = driveCarefully;
    }

    /**
     * getDangerousRoadAhead
     * @return dangerousRoadAhead
     */
    public String getDangerousRoadAhead() {
        return dangerousRoadAhead;
    }

    /**
     * setDangerousRoadAhead
     * @param dangerousRoadAhead String
     */
    public void setDangerousRoadAhead(String dangerousRoadAhead) {
        this.dangerousRoadAhead = dangerousRoadAhead;
    }

    /**
     * getSharpTurn
     * @return sharpTurn
     */
    public String getSharpTurn() {
        return sharpTurn;
    }

    /**
     * setSharpTurn
     * @param sharpTurn String
     */
    public void setSharpTurn(String sharpTurn) {
        this.sharpTurn = sharpTurn;
    }

    /**
     * getSpeedLimit
     * @return speedLimit
     */
    public Amount getSpeedLimit() {
        return speedLimit;
    }

    /**
     * setSpeedLimit
     * @param speedLimit Amount
     */
    public void setSpeedLimit(Amount speedLimit) {
        this.speedLimit = speedLimit;
    }

    /**
     * getRoadLengthKm
     * @return roadLengthKm
     */
    public Amount getRoadLengthKm() {
        return roadLengthKm;
    }

    /**
     * setRoadLengthKm
     * @param roadLengthKm Amount
     */
    public void setRoadLengthKm(Amount roadLengthKm) {
        this.roadLengthKm = roadLengthKm;
    }

    /**
     * getRoadLengthMi
     * @return roadLengthMi
     */
    public Amount getRoadLengthMi() {
        return roadLengthMi;
    }

    /**
     * setRoadLengthMi
     * @param roadLengthMi Amount
     */
    public void setRoadLengthMi(Amount roadLengthMi) {
        this.roadLengthMi = roadLengthMi;
    }

    /**
     * getRoadLengthFt
     * @return roadLengthFt
     */
    public Amount getRoadLengthFt() {
        return roadLengthFt;
    }

    /**
     * setRoadLengthFt
     * @param roadLengthFt Amount
     */
    public void setRoadLengthFt(Amount roadLengthFt) {
        this.roadLengthFt = roadLengthFt;
    }

    /**
     * getRoadLength
     * @return roadLength
     */
    public Amount getRoadLength() {
        return roadLength;
    }

    /**
     * setRoadLength
     * @param roadLength Amount
     */
    public void setRoadLength(Amount roadLength) {
        this.roadLength = roadLength;
    }

    /**
     * getSpeedZone
     * @return speedZone
     */
    public String getSpeedZone() {
        return speedZone;
    }

    /**
     * setSpeedZone
     * @param speedZone String
     */
    public void setSpeedZone(String speedZone) {
        this.speedZone = speedZone;
    }

    /**
     * getExitSpeedZone
     * @return exitSpeedZone
     */
    public String getExitSpeedZone() {
        return exitSpeedZone;
    }

    /**
     * setExitSpeedZone
     * @param exitSpeedZone String
     */
    public void setExitSpeedZone(String exitSpeedZone) {
        this.exitSpeedZone = exitSpeedZone;
    }

    /**
     * getSpeedSign
     * @return speedSign
     */
    public Amount getSpeedSign() {
        return speedSign;
    }

    /**
     * setSpeedSign
     * @param speedSign Amount
     */
    public void setSpeedSign(Amount speedSign) {
        this.speedSign = speedSign;
    }

    /**
     * getLightCameraAhead
     * @return lightCameraAhead
     */
    public String getLightCameraAhead() {
        return lightCameraAhead;
    }

    /**
     * setLightCameraAhead
     * @param lightCameraAhead String
     */
    public void setLightCameraAhead(String lightCameraAhead) {
        this.lightCameraAhead = lightCameraAhead;
    }

    /**
     * getSpeedSpot
     * @return speedSpot
     */
    public String getSpeedSpot() {
        return speedSpot;
    }

    /**
     * setSpeedSpot
     * @param speedSpot String
     */
    public void setSpeedSpot(String speedSpot) {
        this.speedSpot = speedSpot;
    }

    /**
     * getRestrictionCameraAhead
     * @return restrictionCameraAhead
     */
    public String getRestrictionCameraAhead() {
        return restrictionCameraAhead;
    }

    /**
     * setRestrictionCameraAhead
     * @param restrictionCameraAhead String
     */
    public void setRestrictionCameraAhead(String restrictionCameraAhead) {
        this.restrictionCameraAhead = restrictionCameraAhead;
    }

    /**
     * getCurrentSpeed
     * @return currentSpeed
     */
    public Amount getCurrentSpeed() {
        return currentSpeed;
    }

    /**
     * setCurrentSpeed
     * @param currentSpeed Amount
     */
    public void setCurrentSpeed(Amount currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    /**
     * getAverageSpeed
     * @return averageSpeed
     */
    public Amount getAverageSpeed() {
        return averageSpeed;
    }

    /**
     * setAverageSpeed
     * @param averageSpeed Amount
     */
    public void setAverageSpeed(Amount averageSpeed) {
        this.averageSpeed = averageSpeed;
    }
}

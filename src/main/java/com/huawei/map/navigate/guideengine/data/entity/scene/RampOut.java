/*
 * Holds twelve text templates for a ramp-out scene, each a String bound through the @JsonKey
 * annotation to the key written above it. The class adds no parsing logic of its own. Its getters
 * and setters only read and write the fields, so any value, including null, is stored and returned
 * as given.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import json.JsonKey;

/**
 * Extends Scene without overriding any of its methods, so Scene's behaviour is unchanged here;
 * only the twelve extra template fields are added.
 */
public class RampOut extends Scene {
    /**
     * The annotation string, not the Java field name, is the key this field is bound to; the two
     * differ only in letter case and underscores.
     */
    @JsonKey("RAMP_OUT_B1_VOICE")
    private String rampOutB1Voice;

    /**
     * A separate template under the GT2KM key next to the plain B1 one; this class stores both and
     * never chooses between them.
     */
    @JsonKey("RAMP_OUT_B1_GT2KM_VOICE")
    private String rampOutB1Gt2kmVoice;

    @JsonKey("RAMP_OUT_ROAD_NAME_E1_VOICE")
    private String rampOutRoadNameE1Voice;

    @JsonKey("RAMP_OUT_E1_VOICE")
    private String rampOutE1Voice;

    @JsonKey("RAMP_OUT_E1_NEXT_VOICE")
    private String rampOutE1NextVoice;

    /**
     * ADD_NEXT carries no E-number in its key, unlike the E1_NEXT and E2_NEXT templates.
     */
    @JsonKey("RAMP_OUT_ADD_NEXT_VOICE")
    private String rampOutAddNextVoice;

    @JsonKey("RAMP_OUT_INTERSECTION_NAME_E1_VOICE")
    private String rampOutIntersectionNameE1Voice;

    @JsonKey("RAMP_OUT_INTERSECTION_NAME_E2_VOICE")
    private String rampOutIntersectionNameE2Voice;

    @JsonKey("RAMP_OUT_ROAD_NAME_E2_VOICE")
    private String rampOutRoadNameE2Voice;

    @JsonKey("RAMP_OUT_E2_VOICE")
    private String rampOutE2Voice;

    @JsonKey("RAMP_OUT_E2_NEXT_VOICE")
    private String rampOutE2NextVoice;

    @JsonKey("RAMP_OUT_E3_VOICE")
    private String rampOutE3Voice;

    /**
     * No field has an initializer, so a getter returns null until its setter is called or the
     * field is otherwise filled.
     */
    public String getRampOutAddNextVoice() {
        return rampOutAddNextVoice;
    }

    public String getRampOutB1Gt2kmVoice() {
        return rampOutB1Gt2kmVoice;
    }

    public String getRampOutB1Voice() {
        return rampOutB1Voice;
    }

    public String getRampOutE1NextVoice() {
        return rampOutE1NextVoice;
    }

    public String getRampOutE1Voice() {
        return rampOutE1Voice;
    }

    public String getRampOutE2NextVoice() {
        return rampOutE2NextVoice;
    }

    public String getRampOutE2Voice() {
        return rampOutE2Voice;
    }

    public String getRampOutE3Voice() {
        return rampOutE3Voice;
    }

    public String getRampOutIntersectionNameE1Voice() {
        return rampOutIntersectionNameE1Voice;
    }

    public String getRampOutIntersectionNameE2Voice() {
        return rampOutIntersectionNameE2Voice;
    }

    public String getRampOutRoadNameE1Voice() {
        return rampOutRoadNameE1Voice;
    }

    public String getRampOutRoadNameE2Voice() {
        return rampOutRoadNameE2Voice;
    }

    /**
     * Setters accept any value, null included, without checks or trimming.
     */
    public void setRampOutAddNextVoice(String rampOutAddNextVoice) {
        this.rampOutAddNextVoice = rampOutAddNextVoice;
    }

    public void setRampOutB1Gt2kmVoice(String rampOutB1Gt2kmVoice) {
        this.rampOutB1Gt2kmVoice = rampOutB1Gt2kmVoice;
    }

    public void setRampOutB1Voice(String rampOutB1Voice) {
        this.rampOutB1Voice = rampOutB1Voice;
    }

    public void setRampOutE1NextVoice(String rampOutE1NextVoice) {
        this.rampOutE1NextVoice = rampOutE1NextVoice;
    }

    public void setRampOutE1Voice(String rampOutE1Voice) {
        this.rampOutE1Voice = rampOutE1Voice;
    }

    public void setRampOutE2NextVoice(String rampOutE2NextVoice) {
        this.rampOutE2NextVoice = rampOutE2NextVoice;
    }

    public void setRampOutE2Voice(String rampOutE2Voice) {
        this.rampOutE2Voice = rampOutE2Voice;
    }

    public void setRampOutE3Voice(String rampOutE3Voice) {
        this.rampOutE3Voice = rampOutE3Voice;
    }

    public void setRampOutIntersectionNameE1Voice(String rampOutIntersectionNameE1Voice) {
        this.rampOutIntersectionNameE1Voice = rampOutIntersectionNameE1Voice;
    }

    public void setRampOutIntersectionNameE2Voice(String rampOutIntersectionNameE2Voice) {
        this.rampOutIntersectionNameE2Voice = rampOutIntersectionNameE2Voice;
    }

    public void setRampOutRoadNameE1Voice(String rampOutRoadNameE1Voice) {
        this.rampOutRoadNameE1Voice = rampOutRoadNameE1Voice;
    }

    public void setRampOutRoadNameE2Voice(String rampOutRoadNameE2Voice) {
        this.rampOutRoadNameE2Voice = rampOutRoadNameE2Voice;
    }
}

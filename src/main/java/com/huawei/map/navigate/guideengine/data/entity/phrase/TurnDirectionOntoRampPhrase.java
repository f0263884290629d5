/*
 * Holds the eight texts for turning onto a ramp: left, right, sharp left, sharp right, slight
 * left, slight right, straight and U-turn. A JSON document fills each one through its JsonField
 * key, and the getters and setters read and write them. getPhrase does not read any of these
 * fields: it returns the ramp turn phrase that the VoiceRequest already carries, so any use of the
 * stored texts happens outside that method.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import json.JsonField;

/**
 * Turn direction phrases onto a ramp
 *
 */
public class TurnDirectionOntoRampPhrase extends Phrase {
    /**
     * The JsonField value is the JSON key this field is matched to; the seven fields below use the
     * same direction-plus-_ONTO_RAMP key pattern, one key per field.
     */
    @JsonField("TURN_LEFT_ONTO_RAMP")
    private String turnLeftOntoRamp;

    @JsonField("TURN_RIGHT_ONTO_RAMP")
    private String turnRightOntoRamp;

    @JsonField("TURN_SHARP_LEFT_ONTO_RAMP")
    private String turnSharpLeftOntoRamp;

    @JsonField("TURN_SHARP_RIGHT_ONTO_RAMP")
    private String turnSharpRightOntoRamp;

    @JsonField("TURN_SLIGHT_LEFT_ONTO_RAMP")
    private String turnSlightLeftOntoRamp;

    @JsonField("TURN_SLIGHT_RIGHT_ONTO_RAMP")
    private String turnSlightRightOntoRamp;

    @JsonField("TURN_STRAIGHT_ONTO_RAMP")
    private String turnStraightOntoRamp;

    @JsonField("TURN_U_TURN_ONTO_RAMP")
    private String turnUTurnOntoRamp;

    /**
     * Hands back the request's ramp phrase exactly as the request holds it, null or empty
     * included, without looking at the fields of this object.
     */
    @Override
    public String getPhrase(VoiceRequest request) {
        return request.getTurnDirectionRampPhrase();
    }

    public String getTurnLeftOntoRamp() {
        return turnLeftOntoRamp;
    }

    public String getTurnRightOntoRamp() {
        return turnRightOntoRamp;
    }

    public String getTurnSharpLeftOntoRamp() {
        return turnSharpLeftOntoRamp;
    }

    public String getTurnSharpRightOntoRamp() {
        return turnSharpRightOntoRamp;
    }

    public String getTurnSlightLeftOntoRamp() {
        return turnSlightLeftOntoRamp;
    }

    public String getTurnSlightRightOntoRamp() {
        return turnSlightRightOntoRamp;
    }

    public String getTurnStraightOntoRamp() {
        return turnStraightOntoRamp;
    }

    public String getTurnUTurnOntoRamp() {
        return turnUTurnOntoRamp;
    }

    /**
     * Each setter stores its argument unchecked, so a null or empty text is kept as given and
     * later returned by the matching getter.
     */
    public void setTurnLeftOntoRamp(String turnLeftOntoRamp) {
        this.turnLeftOntoRamp = turnLeftOntoRamp;
    }

    public void setTurnRightOntoRamp(String turnRightOntoRamp) {
        this.turnRightOntoRamp = turnRightOntoRamp;
    }

    public void setTurnSharpLeftOntoRamp(String turnSharpLeftOntoRamp) {
        this.turnSharpLeftOntoRamp = turnSharpLeftOntoRamp;
    }

    public void setTurnSharpRightOntoRamp(String turnSharpRightOntoRamp) {
        this.turnSharpRightOntoRamp = turnSharpRightOntoRamp;
    }

    public void setTurnSlightLeftOntoRamp(String turnSlightLeftOntoRamp) {
        this.turnSlightLeftOntoRamp = turnSlightLeftOntoRamp;
    }

    public void setTurnSlightRightOntoRamp(String turnSlightRightOntoRamp) {
        this.turnSlightRightOntoRamp = turnSlightRightOntoRamp;
    }

    public void setTurnStraightOntoRamp(String turnStraightOntoRamp) {
        this.turnStraightOntoRamp = turnStraightOntoRamp;
    }

    /**
     * Last of the eight setters; like the others it replaces any earlier value for its direction.
     */
    public void setTurnUTurnOntoRamp(String turnUTurnOntoRamp) {
        this.turnUTurnOntoRamp = turnUTurnOntoRamp;
    }
}

/*
 * Holds fifteen plain turn texts in two groups: eight immediate directions (left, right, sharp,
 * slight, straight, U-turn) and seven TURN_NEXT_ variants. The next-turn group has no straight
 * entry. A JSON document fills each field through its JsonField key, and the getters and setters
 * read and write them. getPhrase ignores these fields and returns the turn phrase already carried
 * by the VoiceRequest.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import json.JsonField;

/**
 * turn direction phrase
 *
 */
public class TurnDirectionPhrase extends Phrase {
    /**
     * The JsonField value is the JSON key bound to this field; the key names are not in
     * alphabetical order of direction, and the fields follow their keys one to one.
     */
    @JsonField("TURN_LEFT")
    private String turnLeft;

    /**
     * Start of the TURN_NEXT_ group: left, right, sharp left, sharp right, slight left, slight
     * right and U-turn, seven keys in all.
     */
    @JsonField("TURN_NEXT_LEFT")
    private String turnNextLeft;

    @JsonField("TURN_NEXT_RIGHT")
    private String turnNextRight;

    @JsonField("TURN_NEXT_SHARP_LEFT")
    private String turnNextSharpLeft;

    @JsonField("TURN_NEXT_SHARP_RIGHT")
    private String turnNextSharpRight;

    @JsonField("TURN_NEXT_SLIGHT_LEFT")
    private String turnNextSlightLeft;

    @JsonField("TURN_NEXT_SLIGHT_RIGHT")
    private String turnNextSlightRight;

    @JsonField("TURN_NEXT_U_TURN")
    private String turnNextUTurn;

    /**
     * The immediate right turn comes after the next-turn group, then the sharp, slight, straight
     * and U-turn keys complete the eight immediate directions.
     */
    @JsonField("TURN_RIGHT")
    private String turnRight;

    @JsonField("TURN_SHARP_LEFT")
    private String turnSharpLeft;

    @JsonField("TURN_SHARP_RIGHT")
    private String turnSharpRight;

    @JsonField("TURN_SLIGHT_LEFT")
    private String turnSlightLeft;

    @JsonField("TURN_SLIGHT_RIGHT")
    private String turnSlightRight;

    @JsonField("TURN_STRAIGHT")
    private String turnStraight;

    @JsonField("TURN_U_TURN")
    private String turnUTurn;

    /**
     * Returns request.getTurnDirectionPhrase() unchanged, null or empty included; none of the
     * fifteen stored texts takes part in the result.
     */
    @Override
    public String getPhrase(VoiceRequest request) {
        return request.getTurnDirectionPhrase();
    }

    /**
     * The getters return the stored text directly, which is null for any key the JSON did not
     * supply, unless a setter has been called.
     */
    public String getTurnLeft() {
        return turnLeft;
    }

    public String getTurnNextLeft() {
        return turnNextLeft;
    }

    public String getTurnNextRight() {
        return turnNextRight;
    }

    public String getTurnNextSharpLeft() {
        return turnNextSharpLeft;
    }

    public String getTurnNextSharpRight() {
        return turnNextSharpRight;
    }

    public String getTurnNextSlightLeft() {
        return turnNextSlightLeft;
    }

    public String getTurnNextSlightRight() {
        return turnNextSlightRight;
    }

    public String getTurnNextUTurn() {
        return turnNextUTurn;
    }

    public String getTurnRight() {
        return turnRight;
    }

    public String getTurnSharpLeft() {
        return turnSharpLeft;
    }

    public String getTurnSharpRight() {
        return turnSharpRight;
    }

    public String getTurnSlightLeft() {
        return turnSlightLeft;
    }

    public String getTurnSlightRight() {
        return turnSlightRight;
    }

    public String getTurnStraight() {
        return turnStraight;
    }

    public String getTurnUTurn() {
        return turnUTurn;
    }

    /**
     * Each setter stores its argument without checks, so null or empty values are kept as given.
     */
    public void setTurnLeft(String turnLeft) {
        this.turnLeft = turnLeft;
    }

    public void setTurnNextLeft(String turnNextLeft) {
        this.turnNextLeft = turnNextLeft;
    }

    public void setTurnNextRight(String turnNextRight) {
        this.turnNextRight = turnNextRight;
    }

    public void setTurnNextSharpLeft(String turnNextSharpLeft) {
        this.turnNextSharpLeft = turnNextSharpLeft;
    }

    public void setTurnNextSharpRight(String turnNextSharpRight) {
        this.turnNextSharpRight = turnNextSharpRight;
    }

    public void setTurnNextSlightLeft(String turnNextSlightLeft) {
        this.turnNextSlightLeft = turnNextSlightLeft;
    }

    public void setTurnNextSlightRight(String turnNextSlightRight) {
        this.turnNextSlightRight = turnNextSlightRight;
    }

    /**
     * Setter for the last of the seven next-turn texts; no next-straight setter exists because
     * there is no such field.
     */
    public void setTurnNextUTurn(String turnNextUTurn) {
        this.turnNextUTurn = turnNextUTurn;
    }

    public void setTurnRight(String turnRight) {
        this.turnRight = turnRight;
    }

    public void setTurnSharpLeft(String turnSharpLeft) {
        this.turnSharpLeft = turnSharpLeft;
    }

    public void setTurnSharpRight(String turnSharpRight) {
        this.turnSharpRight = turnSharpRight;
    }

    public void setTurnSlightLeft(String turnSlightLeft) {
        this.turnSlightLeft = turnSlightLeft;
    }

    public void setTurnSlightRight(String turnSlightRight) {
        this.turnSlightRight = turnSlightRight;
    }

    public void setTurnStraight(String turnStraight) {
        this.turnStraight = turnStraight;
    }

    /**
     * Final setter; it overwrites whatever U-turn text was loaded earlier.
     */
    public void setTurnUTurn(String turnUTurn) {
        this.turnUTurn = turnUTurn;
    }
}

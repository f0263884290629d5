/*
 * Builds a spoken turn instruction that names the intersection. parsePhrase reads the maneuver key
 * and the intersection name from the VoiceRequest and resolves the key against this object through
 * PhraseResolver. It then substitutes the name into the resolved text. The eleven template fields
 * (eight turn variants and three keep variants) each carry a JsonName key and a plain getter and
 * setter.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.PhraseResolver;
import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import json.JsonName;

/**
 * 转向路口短语
 */
public class TurnDirAtIntersectionNamePhrase extends Phrase {

    /**
     * Each field starts as null, having no initializer; JsonName supplies its external key.
     */
    @JsonName("TURN_LEFT_AT_INTERSECTION_NAME") private String turnLeftAtIntersectionName;
    @JsonName("TURN_RIGHT_AT_INTERSECTION_NAME") private String turnRightAtIntersectionName;
    @JsonName("TURN_SHARP_LEFT_AT_INTERSECTION_NAME") private String turnSharpLeftAtIntersectionName;
    @JsonName("TURN_SHARP_RIGHT_AT_INTERSECTION_NAME") private String turnSharpRightAtIntersectionName;
    @JsonName("TURN_SLIGHT_LEFT_AT_INTERSECTION_NAME") private String turnSlightLeftAtIntersectionName;
    @JsonName("TURN_SLIGHT_RIGHT_AT_INTERSECTION_NAME") private String turnSlightRightAtIntersectionName;
    @JsonName("TURN_STRAIGHT_AT_INTERSECTION_NAME") private String turnStraightAtIntersectionName;
    /**
     * The field is spelled Uturn while its key spells U_TURN; the accessors use the field's
     * spelling.
     */
    @JsonName("TURN_U_TURN_AT_INTERSECTION_NAME") private String turnUturnAtIntersectionName;
    /**
     * Unlike the eight fields above, the keep keys carry no AT_INTERSECTION_NAME suffix.
     */
    @JsonName("KEEP_LEFT") private String keepLeft;
    @JsonName("KEEP_MIDDLE") private String keepMiddle;
    @JsonName("KEEP_RIGHT") private String keepRight;

    /**
     * 解析语音
     * @param request 语音合集
     * @param locale 语言
     * @return 语音
     */
    @Override
    public String parsePhrase(VoiceRequest request, LocaleTemplate locale) {
        // maneuver 对应的短语含有${INTERSECTION_NAME}占位
        String maneuver = request.getTurnDirectionIntersectionNamePhrase();
        // Both inputs come straight from the request, which must be non-null because it is
        // dereferenced without a check.
        String intersectionName = request.getIntersectionName();
        // If StringUtils.isEmpty reports either input as empty, resolution is skipped and an empty
        // string comes back, never null.
        if (StringUtils.isEmpty(maneuver) || StringUtils.isEmpty(intersectionName)) {
            return "";
        }
        // The maneuver string is the key passed to PhraseResolver along with this object.
        String intersectionPhrase = PhraseResolver.resolve(maneuver, this);
        // String.replace is literal and replaces every occurrence, so a name containing $ is
        // copied as is. For a resolved text "... ${INTERSECTION_NAME} ..." and the name "Elm St",
        // each marker becomes "Elm St"; a text with no marker comes back unchanged.
        return intersectionPhrase.replace("${INTERSECTION_NAME}", intersectionName);
    }

    /**
     * getKeepLeft
     * @return java.lang.String
     */
    public String getKeepLeft() {
        // Getters return the stored template unchanged, or null if it was never set.
        return keepLeft;
    }

    /**
     * getKeepMiddle
     * @return java.lang.String
     */
    public String getKeepMiddle() {
        return keepMiddle;
    }

    /**
     * getKeepRight
     * @return java.lang.String
     */
    public String getKeepRight() {
        return keepRight;
    }

    /**
     * getTurnLeftAtIntersectionName
     * @return java.lang.String
     */
    public String getTurnLeftAtIntersectionName() {
        return turnLeftAtIntersectionName;
    }

    /**
     * getTurnRightAtIntersectionName
     * @return java.lang.String
     */
    public String getTurnRightAtIntersectionName() {
        return turnRightAtIntersectionName;
    }

    /**
     * getTurnSharpLeftAtIntersectionName
     * @return java.lang.String
     */
    public String getTurnSharpLeftAtIntersectionName() {
        return turnSharpLeftAtIntersectionName;
    }

    /**
     * getTurnSharpRightAtIntersectionName
     * @return java.lang.String
     */
    public String getTurnSharpRightAtIntersectionName() {
        return turnSharpRightAtIntersectionName;
    }

    /**
     * getTurnSlightLeftAtIntersectionName
     * @return java.lang.String
     */
    public String getTurnSlightLeftAtIntersectionName() {
        return turnSlightLeftAtIntersectionName;
    }

    /**
     * getTurnSlightRightAtIntersectionName
     * @return java.lang.String
     */
    public String getTurnSlightRightAtIntersectionName() {
        return turnSlightRightAtIntersectionName;
    }

    /**
     * getTurnStraightAtIntersectionName
     * @return java.lang.String
     */
    public String getTurnStraightAtIntersectionName() {
        return turnStraightAtIntersectionName;
    }

    /**
     * getTurnUturnAtIntersectionName
     * @return java.lang.String
     */
    public String getTurnUturnAtIntersectionName() {
        return turnUturnAtIntersectionName;
    }

    /**
     * setKeepLeft
     * @param keepLeft java.lang.String
     */
    public void setKeepLeft(String keepLeft) {
        // Setters assign without any check, so null or empty values are stored as given and
        // replace the earlier value.
        this.keepLeft = keepLeft;
    }

    /**
     * setKeepMiddle
     * @param keepMiddle java.lang.String
     */
    public void setKeepMiddle(String keepMiddle) {
        this.keepMiddle = keepMiddle;
    }

    /**
     * setKeepRight
     * @param keepRight java.lang.String
     */
    public void setKeepRight(String keepRight) {
        this.keepRight = keepRight;
    }

    /**
     * setTurnLeftAtIntersectionName
     * @param turnLeftAtIntersectionName java.lang.String
     */
    public void setTurnLeftAtIntersectionName(String turnLeftAtIntersectionName) {
        this.turnLeftAtIntersectionName = turnLeftAtIntersectionName;
    }

    /**
     * setTurnRightAtIntersectionName
     * @param turnRightAtIntersectionName java.lang.String
     */
    public void setTurnRightAtIntersectionName(String turnRightAtIntersectionName) {
        this.turnRightAtIntersectionName = turnRightAtIntersectionName;
    }

    /**
     * setTurnSharpLeftAtIntersectionName
     * @param turnSharpLeftAtIntersectionName java.lang.String
     */
    public void setTurnSharpLeftAtIntersectionName(String turnSharpLeftAtIntersectionName) {
        this.turnSharpLeftAtIntersectionName = turnSharpLeftAtIntersectionName;
    }

    /**
     * setTurnSharpRightAtIntersectionName
     * @param turnSharpRightAtIntersectionName java.lang.String
     */
    public void setTurnSharpRightAtIntersectionName(String turnSharpRightAtIntersectionName) {
        this.turnSharpRightAtIntersectionName = turnSharpRightAtIntersectionName;
    }

    /**
     * setTurnSlightLeftAtIntersectionName
     * @param turnSlightLeftAtIntersectionName java.lang.String
     */
    public void setTurnSlightLeftAtIntersectionName(String turnSlightLeftAtIntersectionName) {
        this.turnSlightLeftAtIntersectionName = turnSlightLeftAtIntersectionName;
    }

    /**
     * setTurnSlightRightAtIntersectionName
     * @param turnSlightRightAtIntersectionName java.lang.String
     */
    public void setTurnSlightRightAtIntersectionName(String turnSlightRightAtIntersectionName) {
        this.turnSlightRightAtIntersectionName = turnSlightRightAtIntersectionName;
    }

    /**
     * setTurnStraightAtIntersectionName
     * @param turnStraightAtIntersectionName java.lang.String
     */
    public void setTurnStraightAtIntersectionName(String turnStraightAtIntersectionName) {
        this.turnStraightAtIntersectionName = turnStraightAtIntersectionName;
    }

    /**
     * setTurnUturnAtIntersectionName
     * @param turnUturnAtIntersectionName java.lang.String
     */
    public void setTurnUturnAtIntersectionName(String turnUturnAtIntersectionName) {
        // Final setter; each of the eleven fields has exactly one getter and one setter.
        this.turnUturnAtIntersectionName = turnUturnAtIntersectionName;
    }
}

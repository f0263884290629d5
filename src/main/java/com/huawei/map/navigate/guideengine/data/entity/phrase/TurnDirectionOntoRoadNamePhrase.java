/*
 * Builds the spoken instruction for turning onto a named road. parsePhrase takes the turn phrase
 * and the road name from the VoiceRequest and runs the phrase through PhraseUtils.applyTemplate,
 * passing this object. It then puts the road name into the result. The eight direction texts,
 * bound by JsonField keys ending in _ONTO_ROAD_NAME, are filled through the setters, read through
 * the getters and reach applyTemplate as part of this object. Unlike the ramp and plain turn
 * phrase classes, this one overrides parsePhrase rather than getPhrase.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.PhraseUtils;
import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import json.JsonField;

/**
 * Turn direction phrases onto a named road
 *
 */
public class TurnDirectionOntoRoadNamePhrase extends Phrase {
    /**
     * Each JsonField value names the JSON key for its field; all eight keys share the
     * _ONTO_ROAD_NAME suffix and differ only in the direction.
     */
    @JsonField("TURN_LEFT_ONTO_ROAD_NAME")
    private String turnLeftOntoRoadName;

    @JsonField("TURN_RIGHT_ONTO_ROAD_NAME")
    private String turnRightOntoRoadName;

    @JsonField("TURN_SHARP_LEFT_ONTO_ROAD_NAME")
    private String turnSharpLeftOntoRoadName;

    @JsonField("TURN_SHARP_RIGHT_ONTO_ROAD_NAME")
    private String turnSharpRightOntoRoadName;

    @JsonField("TURN_SLIGHT_LEFT_ONTO_ROAD_NAME")
    private String turnSlightLeftOntoRoadName;

    @JsonField("TURN_SLIGHT_RIGHT_ONTO_ROAD_NAME")
    private String turnSlightRightOntoRoadName;

    @JsonField("TURN_STRAIGHT_ONTO_ROAD_NAME")
    private String turnStraightOntoRoadName;

    @JsonField("TURN_U_TURN_ONTO_ROAD_NAME")
    private String turnUTurnOntoRoadName;

    public String getTurnLeftOntoRoadName() {
        return turnLeftOntoRoadName;
    }

    public String getTurnRightOntoRoadName() {
        return turnRightOntoRoadName;
    }

    public String getTurnSharpLeftOntoRoadName() {
        return turnSharpLeftOntoRoadName;
    }

    public String getTurnSharpRightOntoRoadName() {
        return turnSharpRightOntoRoadName;
    }

    public String getTurnSlightLeftOntoRoadName() {
        return turnSlightLeftOntoRoadName;
    }

    public String getTurnSlightRightOntoRoadName() {
        return turnSlightRightOntoRoadName;
    }

    public String getTurnStraightOntoRoadName() {
        return turnStraightOntoRoadName;
    }

    public String getTurnUTurnOntoRoadName() {
        return turnUTurnOntoRoadName;
    }

    /**
     * Returns a finished sentence only when both the request's road-name turn phrase and its road
     * name are non-empty by StringUtils.isEmpty. In that case the phrase is templated against this
     * object and then the road name is put in. Otherwise the result is the empty string, never
     * null, and applyTemplate is not called.
     */
    @Override
    public String parsePhrase(VoiceRequest request, LocaleTemplate template) {
        String turnRoadNamePhrase = request.getTurnDirectionRoadNamePhrase();
        String roadName = request.getRoadName();
        if (!StringUtils.isEmpty(turnRoadNamePhrase) && !StringUtils.isEmpty(roadName)) {
            // Templating runs before the road name goes in, so applyTemplate never sees the road
            // name, and any template-like text inside a road name is left as literal text.
            turnRoadNamePhrase = PhraseUtils.applyTemplate(turnRoadNamePhrase, this);
            // String.replace swaps every occurrence of the literal ${ROAD_NAME} marker. For
            // example, templated text "Turn left onto ${ROAD_NAME}" with road name "Main Street"
            // becomes "Turn left onto Main Street". Text without the marker comes back unchanged,
            // and a marker that appears twice gets the name twice.
            return turnRoadNamePhrase.replace("${ROAD_NAME}", roadName);
        }
        // Reached when either the phrase or the road name is missing, so callers receive "" and
        // can test for emptiness instead of null.
        return "";
    }

    /**
     * The setters store values unchecked; a null direction text is kept as is and is what
     * applyTemplate receives through this object.
     */
    public void setTurnLeftOntoRoadName(String turnLeftOntoRoadName) {
        this.turnLeftOntoRoadName = turnLeftOntoRoadName;
    }

    public void setTurnRightOntoRoadName(String turnRightOntoRoadName) {
        this.turnRightOntoRoadName = turnRightOntoRoadName;
    }

    public void setTurnSharpLeftOntoRoadName(String turnSharpLeftOntoRoadName) {
        this.turnSharpLeftOntoRoadName = turnSharpLeftOntoRoadName;
    }

    public void setTurnSharpRightOntoRoadName(String turnSharpRightOntoRoadName) {
        this.turnSharpRightOntoRoadName = turnSharpRightOntoRoadName;
    }

    public void setTurnSlightLeftOntoRoadName(String turnSlightLeftOntoRoadName) {
        this.turnSlightLeftOntoRoadName = turnSlightLeftOntoRoadName;
    }

    public void setTurnSlightRightOntoRoadName(String turnSlightRightOntoRoadName) {
        this.turnSlightRightOntoRoadName = turnSlightRightOntoRoadName;
    }

    public void setTurnStraightOntoRoadName(String turnStraightOntoRoadName) {
        this.turnStraightOntoRoadName = turnStraightOntoRoadName;
    }

    /**
     * Final setter; it overwrites any U-turn text loaded earlier.
     */
    public void setTurnUTurnOntoRoadName(String turnUTurnOntoRoadName) {
        this.turnUTurnOntoRoadName = turnUTurnOntoRoadName;
    }
}

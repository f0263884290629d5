/*
 * Stores the voice template strings for another road-exit scene in PhraseKey-tagged String fields,
 * with the same twelve-key layout as NormalRoad2Out but with keys built on the NORMAL_ROAD_3_OUT
 * prefix. E1 and E2 each come in lane and no-lane forms, B1 has a plain and a GT2KM form,
 * road-name templates cover every E1/E2 and lane/no-lane pair, and intersection-name templates
 * exist only for lanes. Parsing is inherited unchanged from Scene, and the getters and setters
 * only read and write the fields.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * No field has an initializer, so a template stays null until its setter is called.
 */
public class NormalRoad3Out extends Scene {
    /**
     * The annotation value is the key text; changing it ties the field to a different key, while
     * renaming the field does not.
     */
    @PhraseKey("NORMAL_ROAD_3_OUT_E1_LANE_VOICE")
    private String normalRoad3OutE1LaneVoice;

    @PhraseKey("NORMAL_ROAD_3_OUT_E1_NOLANE_VOICE")
    private String normalRoad3OutE1NolaneVoice;

    @PhraseKey("NORMAL_ROAD_3_OUT_E2_LANE_VOICE")
    private String normalRoad3OutE2LaneVoice;

    @PhraseKey("NORMAL_ROAD_3_OUT_E2_NOLANE_VOICE")
    private String normalRoad3OutE2NolaneVoice;

    /**
     * This class keeps both the plain B1 template and its GT2KM counterpart and never picks
     * between them.
     */
    @PhraseKey("NORMAL_ROAD_3_OUT_B1_VOICE")
    private String normalRoad3OutB1Voice;

    @PhraseKey("NORMAL_ROAD_3_OUT_B1_GT2KM_VOICE")
    private String normalRoad3OutB1Gt2kmVoice;

    @PhraseKey("NORMAL_ROAD_3_OUT_ROAD_NAME_E1_LANE_VOICE")
    private String normalRoad3OutRoadNameE1LaneVoice;

    @PhraseKey("NORMAL_ROAD_3_OUT_ROAD_NAME_E2_LANE_VOICE")
    private String normalRoad3OutRoadNameE2LaneVoice;

    @PhraseKey("NORMAL_ROAD_3_OUT_ROAD_NAME_E1_NOLANE_VOICE")
    private String normalRoad3OutRoadNameE1NolaneVoice;

    @PhraseKey("NORMAL_ROAD_3_OUT_ROAD_NAME_E2_NOLANE_VOICE")
    private String normalRoad3OutRoadNameE2NolaneVoice;

    /**
     * As in NormalRoad2Out, intersection-name templates have lane forms only, with no NOLANE key
     * for E1 or E2.
     */
    @PhraseKey("NORMAL_ROAD_3_OUT_INTERSECTION_NAME_E1_LANE_VOICE")
    private String normalRoad3OutIntersectionNameE1LaneVoice;

    @PhraseKey("NORMAL_ROAD_3_OUT_INTERSECTION_NAME_E2_LANE_VOICE")
    private String normalRoad3OutIntersectionNameE2LaneVoice;

    /**
     * Each getter hands back the stored reference unchanged, so a template that was never set
     * comes back as null.
     */
    public String getNormalRoad3OutE1LaneVoice() {
        return normalRoad3OutE1LaneVoice;
    }

    public String getNormalRoad3OutE1NolaneVoice() {
        return normalRoad3OutE1NolaneVoice;
    }

    public String getNormalRoad3OutE2LaneVoice() {
        return normalRoad3OutE2LaneVoice;
    }

    public String getNormalRoad3OutE2NolaneVoice() {
        return normalRoad3OutE2NolaneVoice;
    }

    public String getNormalRoad3OutB1Voice() {
        return normalRoad3OutB1Voice;
    }

    public String getNormalRoad3OutB1Gt2kmVoice() {
        return normalRoad3OutB1Gt2kmVoice;
    }

    public String getNormalRoad3OutRoadNameE1LaneVoice() {
        return normalRoad3OutRoadNameE1LaneVoice;
    }

    public String getNormalRoad3OutRoadNameE2LaneVoice() {
        return normalRoad3OutRoadNameE2LaneVoice;
    }

    public String getNormalRoad3OutRoadNameE1NolaneVoice() {
        return normalRoad3OutRoadNameE1NolaneVoice;
    }

    public String getNormalRoad3OutRoadNameE2NolaneVoice() {
        return normalRoad3OutRoadNameE2NolaneVoice;
    }

    public String getNormalRoad3OutIntersectionNameE1LaneVoice() {
        return normalRoad3OutIntersectionNameE1LaneVoice;
    }

    public String getNormalRoad3OutIntersectionNameE2LaneVoice() {
        return normalRoad3OutIntersectionNameE2LaneVoice;
    }

    /**
     * Each setter assigns its argument directly with no validation; null clears the template, and
     * a later call replaces an earlier value.
     */
    public void setNormalRoad3OutE1LaneVoice(String normalRoad3OutE1LaneVoice) {
        this.normalRoad3OutE1LaneVoice = normalRoad3OutE1LaneVoice;
    }

    public void setNormalRoad3OutE1NolaneVoice(String normalRoad3OutE1NolaneVoice) {
        this.normalRoad3OutE1NolaneVoice = normalRoad3OutE1NolaneVoice;
    }

    public void setNormalRoad3OutE2LaneVoice(String normalRoad3OutE2LaneVoice) {
        this.normalRoad3OutE2LaneVoice = normalRoad3OutE2LaneVoice;
    }

    public void setNormalRoad3OutE2NolaneVoice(String normalRoad3OutE2NolaneVoice) {
        this.normalRoad3OutE2NolaneVoice = normalRoad3OutE2NolaneVoice;
    }

    public void setNormalRoad3OutB1Voice(String normalRoad3OutB1Voice) {
        this.normalRoad3OutB1Voice = normalRoad3OutB1Voice;
    }

    public void setNormalRoad3OutB1Gt2kmVoice(String normalRoad3OutB1Gt2kmVoice) {
        this.normalRoad3OutB1Gt2kmVoice = normalRoad3OutB1Gt2kmVoice;
    }

    public void setNormalRoad3OutRoadNameE1LaneVoice(String normalRoad3OutRoadNameE1LaneVoice) {
        this.normalRoad3OutRoadNameE1LaneVoice = normalRoad3OutRoadNameE1LaneVoice;
    }

    public void setNormalRoad3OutRoadNameE2LaneVoice(String normalRoad3OutRoadNameE2LaneVoice) {
        this.normalRoad3OutRoadNameE2LaneVoice = normalRoad3OutRoadNameE2LaneVoice;
    }

    public void setNormalRoad3OutRoadNameE1NolaneVoice(String normalRoad3OutRoadNameE1NolaneVoice) {
        this.normalRoad3OutRoadNameE1NolaneVoice = normalRoad3OutRoadNameE1NolaneVoice;
    }

    public void setNormalRoad3OutRoadNameE2NolaneVoice(String normalRoad3OutRoadNameE2NolaneVoice) {
        this.normalRoad3OutRoadNameE2NolaneVoice = normalRoad3OutRoadNameE2NolaneVoice;
    }

    public void setNormalRoad3OutIntersectionNameE1LaneVoice(String normalRoad3OutIntersectionNameE1LaneVoice) {
        this.normalRoad3OutIntersectionNameE1LaneVoice = normalRoad3OutIntersectionNameE1LaneVoice;
    }

    public void setNormalRoad3OutIntersectionNameE2LaneVoice(String normalRoad3OutIntersectionNameE2LaneVoice) {
        this.normalRoad3OutIntersectionNameE2LaneVoice = normalRoad3OutIntersectionNameE2LaneVoice;
    }
}

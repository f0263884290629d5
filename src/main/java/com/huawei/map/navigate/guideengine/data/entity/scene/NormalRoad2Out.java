/*
 * Stores the voice template strings for one navigation scene as String fields, each tagged with a
 * PhraseKey whose value is the key text, and exposes them through plain getters and setters. The
 * keys fall into groups: E1 and E2 each split into lane and no-lane forms, B1 with a separate
 * GT2KM form, road-name templates in all four E1/E2 and lane/no-lane combinations, and
 * intersection-name templates in lane form only. The class overrides nothing from Scene, so any
 * parsing comes from the inherited parseScene. The accessors do no checks, so each field holds
 * whatever the last setter call stored.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * Holds the voice template strings for this scene, one field per PhraseKey key. No field has an
 * initializer, so any key never set stays null.
 */
public class NormalRoad2Out extends Scene {
    /**
     * The key is the annotation value, not the field name, so renaming a field keeps its key,
     * while editing the annotation text ties the field to a different key.
     */
    @PhraseKey("NORMAL_ROAD_2_OUT_E1_LANE_VOICE")
    private String normalRoad2OutE1LaneVoice;

    @PhraseKey("NORMAL_ROAD_2_OUT_E1_NOLANE_VOICE")
    private String normalRoad2OutE1NolaneVoice;

    @PhraseKey("NORMAL_ROAD_2_OUT_E2_LANE_VOICE")
    private String normalRoad2OutE2LaneVoice;

    @PhraseKey("NORMAL_ROAD_2_OUT_E2_NOLANE_VOICE")
    private String normalRoad2OutE2NolaneVoice;

    /**
     * B1 has two templates, this plain one and the GT2KM one below, and this class holds both
     * without choosing between them.
     */
    @PhraseKey("NORMAL_ROAD_2_OUT_B1_VOICE")
    private String normalRoad2OutB1Voice;

    @PhraseKey("NORMAL_ROAD_2_OUT_B1_GT2KM_VOICE")
    private String normalRoad2OutB1Gt2kmVoice;

    @PhraseKey("NORMAL_ROAD_2_OUT_ROAD_NAME_E1_LANE_VOICE")
    private String normalRoad2OutRoadNameE1LaneVoice;

    @PhraseKey("NORMAL_ROAD_2_OUT_ROAD_NAME_E2_LANE_VOICE")
    private String normalRoad2OutRoadNameE2LaneVoice;

    @PhraseKey("NORMAL_ROAD_2_OUT_ROAD_NAME_E1_NOLANE_VOICE")
    private String normalRoad2OutRoadNameE1NolaneVoice;

    @PhraseKey("NORMAL_ROAD_2_OUT_ROAD_NAME_E2_NOLANE_VOICE")
    private String normalRoad2OutRoadNameE2NolaneVoice;

    /**
     * Intersection-name templates come only in lane form; unlike the road-name group, there is no
     * NOLANE key for E1 or E2.
     */
    @PhraseKey("NORMAL_ROAD_2_OUT_INTERSECTION_NAME_E1_LANE_VOICE")
    private String normalRoad2OutIntersectionNameE1LaneVoice;

    @PhraseKey("NORMAL_ROAD_2_OUT_INTERSECTION_NAME_E2_LANE_VOICE")
    private String normalRoad2OutIntersectionNameE2LaneVoice;

    /**
     * Each getter returns the stored reference as is, null included, so a caller gets null for a
     * template that was never set.
     */
    public String getNormalRoad2OutE1LaneVoice() {
        return normalRoad2OutE1LaneVoice;
    }

    public String getNormalRoad2OutE1NolaneVoice() {
        return normalRoad2OutE1NolaneVoice;
    }

    public String getNormalRoad2OutE2LaneVoice() {
        return normalRoad2OutE2LaneVoice;
    }

    public String getNormalRoad2OutE2NolaneVoice() {
        return normalRoad2OutE2NolaneVoice;
    }

    public String getNormalRoad2OutB1Voice() {
        return normalRoad2OutB1Voice;
    }

    public String getNormalRoad2OutB1Gt2kmVoice() {
        return normalRoad2OutB1Gt2kmVoice;
    }

    public String getNormalRoad2OutRoadNameE1LaneVoice() {
        return normalRoad2OutRoadNameE1LaneVoice;
    }

    public String getNormalRoad2OutRoadNameE2LaneVoice() {
        return normalRoad2OutRoadNameE2LaneVoice;
    }

    public String getNormalRoad2OutRoadNameE1NolaneVoice() {
        return normalRoad2OutRoadNameE1NolaneVoice;
    }

    public String getNormalRoad2OutRoadNameE2NolaneVoice() {
        return normalRoad2OutRoadNameE2NolaneVoice;
    }

    public String getNormalRoad2OutIntersectionNameE1LaneVoice() {
        return normalRoad2OutIntersectionNameE1LaneVoice;
    }

    public String getNormalRoad2OutIntersectionNameE2LaneVoice() {
        return normalRoad2OutIntersectionNameE2LaneVoice;
    }

    /**
     * Each setter stores its argument without checks, so passing null clears the template and a
     * later call overwrites an earlier one.
     */
    public void setNormalRoad2OutE1LaneVoice(String normalRoad2OutE1LaneVoice) {
        this.normalRoad2OutE1LaneVoice = normalRoad2OutE1LaneVoice;
    }

    public void setNormalRoad2OutE1NolaneVoice(String normalRoad2OutE1NolaneVoice) {
        this.normalRoad2OutE1NolaneVoice = normalRoad2OutE1NolaneVoice;
    }

    public void setNormalRoad2OutE2LaneVoice(String normalRoad2OutE2LaneVoice) {
        this.normalRoad2OutE2LaneVoice = normalRoad2OutE2LaneVoice;
    }

    public void setNormalRoad2OutE2NolaneVoice(String normalRoad2OutE2NolaneVoice) {
        this.normalRoad2OutE2NolaneVoice = normalRoad2OutE2NolaneVoice;
    }

    public void setNormalRoad2OutB1Voice(String normalRoad2OutB1Voice) {
        this.normalRoad2OutB1Voice = normalRoad2OutB1Voice;
    }

    public void setNormalRoad2OutB1Gt2kmVoice(String normalRoad2OutB1Gt2kmVoice) {
        this.normalRoad2OutB1Gt2kmVoice = normalRoad2OutB1Gt2kmVoice;
    }

    public void setNormalRoad2OutRoadNameE1LaneVoice(String normalRoad2OutRoadNameE1LaneVoice) {
        this.normalRoad2OutRoadNameE1LaneVoice = normalRoad2OutRoadNameE1LaneVoice;
    }

    public void setNormalRoad2OutRoadNameE2LaneVoice(String normalRoad2OutRoadNameE2LaneVoice) {
        this.normalRoad2OutRoadNameE2LaneVoice = normalRoad2OutRoadNameE2LaneVoice;
    }

    public void setNormalRoad2OutRoadNameE1NolaneVoice(String normalRoad2OutRoadNameE1NolaneVoice) {
        this.normalRoad2OutRoadNameE1NolaneVoice = normalRoad2OutRoadNameE1NolaneVoice;
    }

    public void setNormalRoad2OutRoadNameE2NolaneVoice(String normalRoad2OutRoadNameE2NolaneVoice) {
        this.normalRoad2OutRoadNameE2NolaneVoice = normalRoad2OutRoadNameE2NolaneVoice;
    }

    public void setNormalRoad2OutIntersectionNameE1LaneVoice(String normalRoad2OutIntersectionNameE1LaneVoice) {
        this.normalRoad2OutIntersectionNameE1LaneVoice = normalRoad2OutIntersectionNameE1LaneVoice;
    }

    public void setNormalRoad2OutIntersectionNameE2LaneVoice(String normalRoad2OutIntersectionNameE2LaneVoice) {
        this.normalRoad2OutIntersectionNameE2LaneVoice = normalRoad2OutIntersectionNameE2LaneVoice;
    }
}

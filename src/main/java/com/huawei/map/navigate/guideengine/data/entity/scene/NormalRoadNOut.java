/*
 * Stores six PhraseKey-tagged voice templates for this road-exit scene, with plain getters and
 * setters and no override of Scene. Compared with the 2-out and 3-out classes, E1 and E2 come only
 * in lane form, two fork templates are added, and there are no road-name or intersection-name
 * keys.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * Every field starts as null until its setter runs.
 */
public class NormalRoadNOut extends Scene {

    @PhraseKey("NORMAL_ROAD_N_OUT_E1_LANE_VOICE")
    private String normalRoadNOutE1LaneVoice;

    @PhraseKey("NORMAL_ROAD_N_OUT_E2_LANE_VOICE")
    private String normalRoadNOutE2LaneVoice;

    @PhraseKey("NORMAL_ROAD_N_OUT_B1_VOICE")
    private String normalRoadNOutB1Voice;

    @PhraseKey("NORMAL_ROAD_N_OUT_B1_GT2KM_VOICE")
    private String normalRoadNOutB1Gt2kmVoice;

    /**
     * The fork templates are a separate pair of keys from the E1 and E2 lane templates above, and
     * nothing in this class chooses between them.
     */
    @PhraseKey("NORMAL_ROAD_N_OUT_E1_FORK_VOICE")
    private String normalRoadNOutE1ForkVoice;

    @PhraseKey("NORMAL_ROAD_N_OUT_E2_FORK_VOICE")
    private String normalRoadNOutE2ForkVoice;

    /**
     * Getters return fields as stored, null included, and setters assign without checks.
     */
    public String getNormalRoadNOutE1LaneVoice() {
        return normalRoadNOutE1LaneVoice;
    }

    public String getNormalRoadNOutE2LaneVoice() {
        return normalRoadNOutE2LaneVoice;
    }

    public String getNormalRoadNOutB1Voice() {
        return normalRoadNOutB1Voice;
    }

    public String getNormalRoadNOutB1Gt2kmVoice() {
        return normalRoadNOutB1Gt2kmVoice;
    }

    public String getNormalRoadNOutE1ForkVoice() {
        return normalRoadNOutE1ForkVoice;
    }

    public String getNormalRoadNOutE2ForkVoice() {
        return normalRoadNOutE2ForkVoice;
    }

    public void setNormalRoadNOutE1LaneVoice(String normalRoadNOutE1LaneVoice) {
        this.normalRoadNOutE1LaneVoice = normalRoadNOutE1LaneVoice;
    }

    public void setNormalRoadNOutE2LaneVoice(String normalRoadNOutE2LaneVoice) {
        this.normalRoadNOutE2LaneVoice = normalRoadNOutE2LaneVoice;
    }

    public void setNormalRoadNOutB1Voice(String normalRoadNOutB1Voice) {
        this.normalRoadNOutB1Voice = normalRoadNOutB1Voice;
    }

    public void setNormalRoadNOutB1Gt2kmVoice(String normalRoadNOutB1Gt2kmVoice) {
        this.normalRoadNOutB1Gt2kmVoice = normalRoadNOutB1Gt2kmVoice;
    }

    public void setNormalRoadNOutE1ForkVoice(String normalRoadNOutE1ForkVoice) {
        this.normalRoadNOutE1ForkVoice = normalRoadNOutE1ForkVoice;
    }

    public void setNormalRoadNOutE2ForkVoice(String normalRoadNOutE2ForkVoice) {
        this.normalRoadNOutE2ForkVoice = normalRoadNOutE2ForkVoice;
    }
}

/*
 * Holds seven ramp-in voice templates under PhraseKey keys. These are E1, E2 and B1, a GT2KM form
 * of B1, and EIGHTDIR forms of E1, E2 and B1. The class overrides nothing from Scene, and its
 * accessors read and write fields without checks.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * Holds the ramp-in voice template strings, one field per PhraseKey key. No field has an
 * initializer, so unset keys stay null.
 */
public class RampIn extends Scene {

    @PhraseKey("RAMP_IN_E1_VOICE")
    private String rampInE1Voice;

    @PhraseKey("RAMP_IN_E2_VOICE")
    private String rampInE2Voice;

    @PhraseKey("RAMP_IN_B1_VOICE")
    private String rampInB1Voice;

    @PhraseKey("RAMP_IN_B1_GT2KM_VOICE")
    private String rampInB1Gt2kmVoice;

    /**
     * The EIGHTDIR keys mirror E1, E2 and B1 but have no GT2KM variant.
     */
    @PhraseKey("RAMP_IN_EIGHTDIR_E1_VOICE")
    private String rampInEightdirE1Voice;

    @PhraseKey("RAMP_IN_EIGHTDIR_E2_VOICE")
    private String rampInEightdirE2Voice;

    @PhraseKey("RAMP_IN_EIGHTDIR_B1_VOICE")
    private String rampInEightdirB1Voice;

    /**
     * Returns the stored reference as is; null means the template was never set or was cleared.
     */
    public String getRampInB1Voice() {
        return rampInB1Voice;
    }

    public String getRampInE1Voice() {
        return rampInE1Voice;
    }

    public String getRampInE2Voice() {
        return rampInE2Voice;
    }

    /**
     * Assigns the argument directly, so null clears the template.
     */
    public void setRampInB1Voice(String rampInB1Voice) {
        this.rampInB1Voice = rampInB1Voice;
    }

    public void setRampInE1Voice(String rampInE1Voice) {
        this.rampInE1Voice = rampInE1Voice;
    }

    public void setRampInE2Voice(String rampInE2Voice) {
        this.rampInE2Voice = rampInE2Voice;
    }
}

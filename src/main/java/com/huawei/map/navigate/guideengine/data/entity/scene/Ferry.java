/*
 * Holds the two ferry voice templates, one for heading to the ferry and one on arriving there, and
 * extends Event so its four turn-point templates come along too.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * 轮渡
 *
 */
public class Ferry extends Event {
    /**
     * 一声前往
     * 	   唯一音：前往轮渡{ferry},{duration}分钟，{length}公里，驶入{ferry}后{action}
     */
    @PhraseKey("FERRY_B1_VOICE")
    private String ferryB1Voice;

    /**
     * 到达
     * 	   唯一音：到达轮渡{ferry}，下船后  {action}
     */
    @PhraseKey("FERRY_E1_VOICE")
    private String ferryE1Voice;

    /**
     * Both getters return the field as last set, or null.
     */
    public String getFerryB1Voice() {
        return ferryB1Voice;
    }

    public String getFerryE1Voice() {
        return ferryE1Voice;
    }

    public void setFerryB1Voice(String ferryB1Voice) {
        this.ferryB1Voice = ferryB1Voice;
    }

    public void setFerryE1Voice(String ferryE1Voice) {
        this.ferryE1Voice = ferryE1Voice;
    }
}

/*
 * Holds the single highway main-road voice template, a keyed String for driving straight a given
 * length before a U-turn; it extends Scene directly.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * @description 高速大道
 */
public class HighwayStrongStraight extends Scene {
    /**
     * 唯一音：前方SA{SA pos name}沿右侧/左侧方向行驶，直行{length}公里后驶入掉头，前方掉头
     */
    @PhraseKey("HIGHWAY_STRONG_STRAIGHT_VOICE")
    private String highwayStrongStraightVoice;

    /**
     * The getter returns the template as last set, or null before any set.
     */
    public String getHighwayStrongStraightVoice() {
        return highwayStrongStraightVoice;
    }

    public void setHighwayStrongStraightVoice(String highwayStrongStraightVoice) {
        this.highwayStrongStraightVoice = highwayStrongStraightVoice;
    }
}

/*
 * Adds the toll station template field to what Event provides.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * 收费站
 */
public class TollStationEvent extends Event {
    @PhraseKey("TOLL_STATION_VOICE")
    private String tollStationVoice;
}

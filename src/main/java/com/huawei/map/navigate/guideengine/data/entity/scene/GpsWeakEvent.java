/*
 * Holds one keyed voice template for a weak GPS signal beside those inherited from Event; its
 * getter and setter only read and write it.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * GPS 很弱
 *
 */
public class GpsWeakEvent extends Event {
    /**
     *  唯一音：GPS信号很弱
     */
    @PhraseKey("GPS_WEAK_VOICE")
    private String gpsWeakVoice;

    public String getGpsWeakVoice() {
        return gpsWeakVoice;
    }

    public void setGpsWeakVoice(String gpsWeakVoice) {
        this.gpsWeakVoice = gpsWeakVoice;
    }
}

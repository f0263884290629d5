/*
 * Holds one keyed voice template for a lost GPS signal beside those inherited from Event; its
 * getter and setter only read and write it.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * GPS丢失
 *
 */
public class GpsLostEvent extends Event {
    /**
     *  唯一音：GPS信号丢失
     */
    @PhraseKey("GPS_LOST_VOICE")
    private String gpsLostVoice;

    public String getGpsLostVoice() {
        return gpsLostVoice;
    }

    public void setGpsLostVoice(String gpsLostVoice) {
        this.gpsLostVoice = gpsLostVoice;
    }
}

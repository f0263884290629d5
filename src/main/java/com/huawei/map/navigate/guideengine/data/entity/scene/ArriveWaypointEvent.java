/*
 * Holds the voice phrase templates for approaching and reaching a waypoint, matching the
 * destination event field for field but with waypoint keys. It also extends Event, so four
 * inherited templates sit beside these four. Getters and setters only read and write the fields,
 * which start out null.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * 到达途经点
 *
 */
public class ArriveWaypointEvent extends Event {
    /**
     * 	距离大于2km
     * 	唯一音：您已接近第N个途经点{name}
     */
    @PhraseKey("ARRIVE_WAYPOINT_EVENT_B1_GT2KM_VOICE")
    private String arriveWaypointEventB1Gt2kmVoice;

    /**
     * 距离小于2km
     * 唯一音：即将到达第N个途经点{name}
     */
    @PhraseKey("ARRIVE_WAYPOINT_EVENT_B1_VOICE")
    private String arriveWaypointEventB1Voice;

    /**
     *  有POI
     *    唯一音：您已到达{name}
     */
    @PhraseKey("ARRIVE_WAYPOINT_EVENT_E1_VOICE")
    private String arriveWaypointEventE1Voice;

    /**
     *  无POI
     * 	  唯一音：您已到达第N个途经点
     */
    @PhraseKey("ARRIVE_WAYPOINT_EVENT_E2_VOICE")
    private String arriveWaypointEventE2Voice;

    /**
     * Distance splits the two B1 templates at 2 km; whether a POI is present picks E1 over E2 for
     * the arrival phrase.
     */
    public String getArriveWaypointEventB1Gt2kmVoice() {
        return arriveWaypointEventB1Gt2kmVoice;
    }

    public String getArriveWaypointEventB1Voice() {
        return arriveWaypointEventB1Voice;
    }

    public String getArriveWaypointEventE1Voice() {
        return arriveWaypointEventE1Voice;
    }

    public String getArriveWaypointEventE2Voice() {
        return arriveWaypointEventE2Voice;
    }

    /**
     * Setters store the given String as is, with no check, so a null or empty value reaches the
     * matching getter unchanged.
     */
    public void setArriveWaypointEventB1Gt2kmVoice(String arriveWaypointEventB1Gt2kmVoice) {
        this.arriveWaypointEventB1Gt2kmVoice = arriveWaypointEventB1Gt2kmVoice;
    }

    public void setArriveWaypointEventB1Voice(String arriveWaypointEventB1Voice) {
        this.arriveWaypointEventB1Voice = arriveWaypointEventB1Voice;
    }

    public void setArriveWaypointEventE1Voice(String arriveWaypointEventE1Voice) {
        this.arriveWaypointEventE1Voice = arriveWaypointEventE1Voice;
    }

    public void setArriveWaypointEventE2Voice(String arriveWaypointEventE2Voice) {
        this.arriveWaypointEventE2Voice = arriveWaypointEventE2Voice;
    }
}

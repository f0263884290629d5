/*
 * Holds the voice phrase templates for arriving at the destination, one String per case, each
 * field tagged by @PhraseKey with its key. It adds these to the four templates it inherits from
 * Event, so an instance carries eight in all. No logic runs here: each getter returns its field as
 * last set, and a field stays null until its setter is called.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * 到达目的地
 *
 */
public class ArriveDestinationEvent extends Event {
    /**
     * 离终点大于2km
     * 唯一音：您已接近目的地{name} 时速{speed}
     */
    @PhraseKey("ARRIVE_DESTINATION_EVENT_B1_GT2KM_VOICE")
    private String arriveDestinationEventB1Gt2kmVoice;

    /**
     * 离终点小于2km
     * 唯一音：即将到达右侧的{name} 时速{speed}
     */
    @PhraseKey("ARRIVE_DESTINATION_EVENT_B1_VOICE")
    private String arriveDestinationEventB1Voice;

    /**
     * 有名称
     * 	  唯一音：您已到达{name}
     */
    @PhraseKey("ARRIVE_DESTINATION_EVENT_E1_VOICE")
    private String arriveDestinationEventE1Voice;

    /**
     * 没有名称
     * 	  唯一音：您已到达目的地
     */
    @PhraseKey("ARRIVE_DESTINATION_EVENT_E2_VOICE")
    private String arriveDestinationEventE2Voice;


    /**
     * The two B1 templates split on distance to the end point, more than 2 km for this one and
     * less than 2 km for the next; the two E templates split on whether the destination has a
     * name.
     */
    public String getArriveDestinationEventB1Gt2kmVoice() {
        return arriveDestinationEventB1Gt2kmVoice;
    }

    public String getArriveDestinationEventB1Voice() {
        return arriveDestinationEventB1Voice;
    }

    public String getArriveDestinationEventE1Voice() {
        return arriveDestinationEventE1Voice;
    }

    public String getArriveDestinationEventE2Voice() {
        return arriveDestinationEventE2Voice;
    }

    public void setArriveDestinationEventB1Gt2kmVoice(String arriveDestinationEventB1Gt2kmVoice) {
        this.arriveDestinationEventB1Gt2kmVoice = arriveDestinationEventB1Gt2kmVoice;
    }

    public void setArriveDestinationEventB1Voice(String arriveDestinationEventB1Voice) {
        this.arriveDestinationEventB1Voice = arriveDestinationEventB1Voice;
    }

    public void setArriveDestinationEventE1Voice(String arriveDestinationEventE1Voice) {
        this.arriveDestinationEventE1Voice = arriveDestinationEventE1Voice;
    }

    public void setArriveDestinationEventE2Voice(String arriveDestinationEventE2Voice) {
        this.arriveDestinationEventE2Voice = arriveDestinationEventE2Voice;
    }
}

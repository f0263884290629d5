package com.huawei.map.navigate.guideengine.data.entity.scene;

import o0000oOO.OooOo_2;

/**
 * 收费站
 */
public class TollStationEvent extends Event {
    @OooOo_2("TOLL_STATION_VOICE")
    private String tollStationVoice;
}

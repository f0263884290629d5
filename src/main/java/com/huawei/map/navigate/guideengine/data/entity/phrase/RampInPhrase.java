/*
 * Builds the spoken text for entering a ramp by choosing one of four templates, based on which of
 * the road name and the place name the voice request supplies. The chosen template has
 * ${ROAD_NAME} and ${PLACE_NAME} filled in. Three templates default to the empty string, while
 * rampIn stays null until it is set.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import serialization.FieldName;

public class RampInPhrase extends Phrase {
    /**
     * Used when the request has neither name. It has no initializer, so parsePhrase returns null
     * in that case unless setRampIn ran first.
     */
    @FieldName("RAMP_IN")
    private String rampIn;

    @FieldName("RAMP_IN_ROAD_NAME")
    private String rampInRoadName = "";

    @FieldName("ONLY_SIGN_RAMP_IN")
    private String onlySignRampIn = "";

    @FieldName("ROAD_NAME_AND_SIGN_RAMP_IN")
    private String roadNameAndSignRampIn = "";

    public String getOnlySignRampIn() {
        return onlySignRampIn;
    }

    public String getRampIn() {
        return rampIn;
    }

    public String getRampInRoadName() {
        return rampInRoadName;
    }

    public String getRoadNameAndSignRampIn() {
        return roadNameAndSignRampIn;
    }

    /**
     * Picks the template from two emptiness checks. For example, road name "A1" with an empty
     * place name takes the third branch and returns rampInRoadName with "${ROAD_NAME}" replaced by
     * "A1". Both names present take the last branch, which replaces the road name first and then
     * the place name.
     */
    @Override
    public String parsePhrase(VoiceRequest voiceRequest, LocaleTemplate localeTemplate) {
        String nextRoadName = voiceRequest.getRoadName();
        String exitName = voiceRequest.getPlaceName();
        if (StringUtils.isEmpty(nextRoadName) && StringUtils.isEmpty(exitName)) {
            return rampIn;
        } else if (StringUtils.isEmpty(nextRoadName)) {
            return onlySignRampIn.replace("${PLACE_NAME}", exitName);
        } else if (StringUtils.isEmpty(exitName)) {
            return rampInRoadName.replace("${ROAD_NAME}", nextRoadName);
        } else {
            return roadNameAndSignRampIn.replace("${ROAD_NAME}", nextRoadName).replace("${PLACE_NAME}", exitName);
        }
    }

    public void setOnlySignRampIn(String onlySignRampIn) {
        this.onlySignRampIn = onlySignRampIn;
    }

    public void setRampIn(String rampIn) {
        this.rampIn = rampIn;
    }

    public void setRampInRoadName(String rampInRoadName) {
        this.rampInRoadName = rampInRoadName;
    }

    public void setRoadNameAndSignRampIn(String roadNameAndSignRampIn) {
        this.roadNameAndSignRampIn = roadNameAndSignRampIn;
    }
}

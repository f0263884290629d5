/*
 * Builds the spoken text for a ramp exit that names an intersection, an exit number or the next
 * road. The request's ramp-out name phrase key is resolved to text against this instance, and
 * placeholders in that text are then filled from the request. A non-empty intersection name takes
 * priority and is then the only placeholder replaced; otherwise the exit number and the road name
 * are substituted.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.PhraseResolver;
import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import annotation.PhraseKey;

/**
 * 进出口带道路名出口话术
 */
public class RampOutRoadNamePhrase extends Phrase {

    /**
     * Each field holds the locale text for one left/right exit variant; the request's phrase key
     * selects which one is resolved.
     */
    @PhraseKey("RAMP_OUT_LEFT_AT_INTERSECTION_NAME")
    private String rampOutLeftAtIntersectionName;

    @PhraseKey("RAMP_OUT_LEFT_NTH_ONTO_ROAD_NAME")
    private String rampOutLeftNthOntoRoadName;

    @PhraseKey("RAMP_OUT_LEFT_ONTO_ROAD_NAME")
    private String rampOutLeftOntoRoadName;

    @PhraseKey("RAMP_OUT_RIGHT_AT_INTERSECTION_NAME")
    private String rampOutRightAtIntersectionName;

    @PhraseKey("RAMP_OUT_RIGHT_NTH_ONTO_ROAD_NAME")
    private String rampOutRightNthOntoRoadName;

    @PhraseKey("RAMP_OUT_RIGHT_ONTO_ROAD_NAME")
    private String rampOutRightOntoRoadName;

    public String getRampOutLeftAtIntersectionName() {
        return rampOutLeftAtIntersectionName;
    }

    public String getRampOutLeftNthOntoRoadName() {
        return rampOutLeftNthOntoRoadName;
    }

    public String getRampOutLeftOntoRoadName() {
        return rampOutLeftOntoRoadName;
    }

    public String getRampOutRightAtIntersectionName() {
        return rampOutRightAtIntersectionName;
    }

    public String getRampOutRightNthOntoRoadName() {
        return rampOutRightNthOntoRoadName;
    }

    public String getRampOutRightOntoRoadName() {
        return rampOutRightOntoRoadName;
    }

    @Override
    public String parsePhrase(VoiceRequest voiceRequest, LocaleTemplate localeTemplate) {
        String roadName = voiceRequest.getRoadName(); // 下一道路名
        String exitNo = voiceRequest.getExitNo(); // 出口序号
        String phrase = voiceRequest.getRampOutNamePhrase();
        String intersectionName = voiceRequest.getIntersectionName();
        String result = PhraseResolver.resolveText(phrase, this);
        // With an intersection name, ${EXIT_NO} and ${ROAD_NAME} stay untouched in the returned
        // text.
        if(StringUtils.isNotEmpty(intersectionName)){
            return result.replace("${INTERSECTION_NAME}", intersectionName);
        }else{
            // An empty exit number leaves ${EXIT_NO} in the text, unlike the road name below.
            if (StringUtils.isNotEmpty(exitNo)) {
                result = result.replace("${EXIT_NO}", exitNo);
            }

            // An empty road name removes the placeholder instead of leaving it, e.g. "Exit onto
            // ${ROAD_NAME}" becomes "Exit onto ".
            return StringUtils.isNotEmpty(roadName) ? result.replace("${ROAD_NAME}", roadName) : result.replace("${ROAD_NAME}", "");

        }

    }

    /**
     * Plain mutators with no checks; the values matter only through the resolution in parsePhrase.
     */
    public void setRampOutLeftAtIntersectionName(String rampOutLeftAtIntersectionName) {
        this.rampOutLeftAtIntersectionName = rampOutLeftAtIntersectionName;
    }

    public void setRampOutLeftNthOntoRoadName(String rampOutLeftNthOntoRoadName) {
        this.rampOutLeftNthOntoRoadName = rampOutLeftNthOntoRoadName;
    }

    public void setRampOutLeftOntoRoadName(String rampOutLeftOntoRoadName) {
        this.rampOutLeftOntoRoadName = rampOutLeftOntoRoadName;
    }

    public void setRampOutRightAtIntersectionName(String rampOutRightAtIntersectionName) {
        this.rampOutRightAtIntersectionName = rampOutRightAtIntersectionName;
    }

    public void setRampOutRightNthOntoRoadName(String rampOutRightNthOntoRoadName) {
        this.rampOutRightNthOntoRoadName = rampOutRightNthOntoRoadName;
    }

    public void setRampOutRightOntoRoadName(String rampOutRightOntoRoadName) {
        this.rampOutRightOntoRoadName = rampOutRightOntoRoadName;
    }
}

/*
 * Holds the nine voice phrase templates for an eight-direction route scene, each a String keyed by
 * @PhraseKey. It extends Scene directly, so it carries none of Event's templates. The templates
 * group by what is known ahead: B1 variants by distance to the turn point, plain E variants when
 * the next road is not shown, and IntersectionName and RoadName variants by whether the next
 * intersection or road name is known and spoken. Each getter returns what its matching setter last
 * stored, and null before that.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * 8方向路线
 *
 */
public class Base8Direction extends Scene {
    /**
     *  转向点距离大于2公里
     *  唯一音：前方SA {SA pos} {direction}方向开往{destination}
     */
    @PhraseKey("BASE_8DIRECTION_B1_GT2KM_VOICE")
    private String base8directionB1Gt2kmVoice;

    /**
     * 转向点距离小于2公里：
     * 唯一音：开往{direction}，前方SA {SA pos} {SA pos}
     */
    @PhraseKey("BASE_8DIRECTION_B1_LT2KM_VOICE")
    private String base8directionB1Lt2kmVoice;

    /**
     *  不展示下一下路+下一下路未知
     *  		唯一音：  驶入后，{action}
     */
    @PhraseKey("BASE_8DIRECTION_E1_VOICE")
    private String base8directionE1Voice;

    /**
     *  不展示下一下路+下一下路已知
     *       唯一音：  选择进入{nextRoadName}后，{action}
     */
    @PhraseKey("BASE_8DIRECTION_E2_SPECIAL_VOICE")
    private String base8directionE2SpecialVoice;

    /**
     * 直行或者无action或者行政区域变更+下一下路未知
     * 行政区域变更时展示名称时，播报的行政区域名称，val值{villageName}
     * 	    唯一音： 前方路段，{action}
     */
    @PhraseKey("BASE_8DIRECTION_E2_VOICE")
    private String base8directionE2Voice;

    /**
     * 下1口名称存在+下一下路名称未知
     * 	     唯一音：驶入{IntersectionName}后，{action}
     */
    @PhraseKey("BASE_8DIRECTION_INTERSECTION_NAME_E1_VOICE")
    private String base8directionIntersectionNameE1Voice;

    /**
     * 下1口名称存在+下一下路名称已知
     * 	  唯一音：选择进入{crossName}，{nextRoadName}后，{action}
     */
    @PhraseKey("BASE_8DIRECTION_INTERSECTION_NAME_E2_VOICE")
    private String base8directionIntersectionNameE2Voice;

    /**
     * 下1条路path无name 或者 不播下一路名
     * 	  唯一音：驶入{nextRoadName}后  ，{action}
     */
    @PhraseKey("BASE_8DIRECTION_ROAD_NAME_E1_VOICE")
    private String base8directionRoadNameE1Voice;

    /**
     *  下1条路path有name + 需要播下一路名
     * 	  唯一音：选择进入{nextRoadName}后  ，{action}
     */
    @PhraseKey("BASE_8DIRECTION_ROAD_NAME_E2_VOICE")
    private String base8directionRoadNameE2Voice;

    /**
     * The two B1 templates split at 2 km from the turn point, Gt2km for farther away and Lt2km for
     * nearer.
     */
    public String getBase8directionB1Gt2kmVoice() {
        return base8directionB1Gt2kmVoice;
    }

    public String getBase8directionB1Lt2kmVoice() {
        return base8directionB1Lt2kmVoice;
    }

    /**
     * E1 covers a next road that is neither shown nor known; E2Special covers a next road that is
     * known but still not shown.
     */
    public String getBase8directionE1Voice() {
        return base8directionE1Voice;
    }

    public String getBase8directionE2SpecialVoice() {
        return base8directionE2SpecialVoice;
    }

    /**
     * E2 is the case for driving straight, having no action or crossing an administrative area
     * boundary; for the boundary case the area name fills {villageName}.
     */
    public String getBase8directionE2Voice() {
        return base8directionE2Voice;
    }

    /**
     * In each IntersectionName and RoadName pair, E1 is for a next road name that is unknown or
     * not spoken and E2 for one that is known and spoken.
     */
    public String getBase8directionIntersectionNameE1Voice() {
        return base8directionIntersectionNameE1Voice;
    }

    public String getBase8directionIntersectionNameE2Voice() {
        return base8directionIntersectionNameE2Voice;
    }

    public String getBase8directionRoadNameE1Voice() {
        return base8directionRoadNameE1Voice;
    }

    public String getBase8directionRoadNameE2Voice() {
        return base8directionRoadNameE2Voice;
    }

    /**
     * Setters assign without validation, so the caller alone decides the content, including
     * whether it is null.
     */
    public void setBase8directionB1Gt2kmVoice(String base8directionB1Gt2kmVoice) {
        this.base8directionB1Gt2kmVoice = base8directionB1Gt2kmVoice;
    }

    public void setBase8directionB1Lt2kmVoice(String base8directionB1Lt2kmVoice) {
        this.base8directionB1Lt2kmVoice = base8directionB1Lt2kmVoice;
    }

    public void setBase8directionE1Voice(String base8directionE1Voice) {
        this.base8directionE1Voice = base8directionE1Voice;
    }

    public void setBase8directionE2SpecialVoice(String base8directionE2SpecialVoice) {
        this.base8directionE2SpecialVoice = base8directionE2SpecialVoice;
    }

    public void setBase8directionE2Voice(String base8directionE2Voice) {
        this.base8directionE2Voice = base8directionE2Voice;
    }

    public void setBase8directionIntersectionNameE1Voice(String base8directionIntersectionNameE1Voice) {
        this.base8directionIntersectionNameE1Voice = base8directionIntersectionNameE1Voice;
    }

    public void setBase8directionIntersectionNameE2Voice(String base8directionIntersectionNameE2Voice) {
        this.base8directionIntersectionNameE2Voice = base8directionIntersectionNameE2Voice;
    }

    public void setBase8directionRoadNameE1Voice(String base8directionRoadNameE1Voice) {
        this.base8directionRoadNameE1Voice = base8directionRoadNameE1Voice;
    }

    public void setBase8directionRoadNameE2Voice(String base8directionRoadNameE2Voice) {
        this.base8directionRoadNameE2Voice = base8directionRoadNameE2Voice;
    }
}

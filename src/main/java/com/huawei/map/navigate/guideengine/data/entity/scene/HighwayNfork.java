/*
 * Holds eighteen voice phrase templates for highway fork scenes, grouped by fork type: two-way
 * forks, three-way forks, one general fork prompt beyond 2 km and N-way forks with U-turns. It
 * extends Scene directly, not Event. Within the two-way and three-way groups, B1 is the early
 * prompt, E1 and E2 are U-turn phrases chosen by whether the next road has a name, and the
 * IntersectionName and RoadName pairs add a spoken shape point in their E2 form. The class only
 * stores these Strings; each starts null and each getter returns what its setter last stored.
 */
package com.huawei.map.navigate.guideengine.data.entity.scene;

import annotation.PhraseKey;

/**
 * @description 高速小道
 */
public class HighwayNfork extends Scene {
    /**
     * 2叉口 转向点距离大于2公里
     * 唯一音：前方SA{SA pos name}  {左侧/右侧}方向行驶,开往{direction}
     */
    @PhraseKey("HIGHWAY_2FORK_B1_VOICE")
    private String highway2forkB1Voice;

    /**
     * 2叉道 下一下路有名称+下2下路有名称+是掉头
     * 唯一音：  前方{turnPointName}掉头，进入{nextRoadName}后{action}
     */
    @PhraseKey("HIGHWAY_2FORK_E1_VOICE")
    private String highway2forkE1Voice;

    /**
     * 2叉道 下一下路无/未知名称+下2下路有/未知名称+是掉头
     * 唯一音：  前方{turnPointName}掉头，驶入后  {action}
     */
    @PhraseKey("HIGHWAY_2FORK_E2_VOICE")
    private String highway2forkE2Voice;

    /**
     * 2叉道：下1口 有/无 名称+下2路名称未知+形状点{不存在/不需要播报}
     * 唯一音：  前方{turnPointName}，驶入{nextCrossName}后  {action}
     */
    @PhraseKey("HIGHWAY_2FORK_INTERSECTION_NAME_E1_VOICE")
    private String highway2forkIntersectionNameE1Voice;

    /**
     * 2叉道：下1口 有/无 名称+下2路名称未知+形状点存在且需要播报
     * 唯一音：  前方{turnPointName}，沿{shape_point_name}，驶入{nextCrossName}后  {action}
     */
    @PhraseKey("HIGHWAY_2FORK_INTERSECTION_NAME_E2_VOICE")
    private String highway2forkIntersectionNameE2Voice;

    /**
     * 2叉道：下1条路name 无/不播名称+下2路名称未知+形状点{不存在/不需要播报}
     * 唯一音：  前方{turnPointName}，驶入{nextRoadName}后  {action}
     */
    @PhraseKey("HIGHWAY_2FORK_ROAD_NAME_E1_VOICE")
    private String highway2forkRoadNameE1Voice;

    /**
     * 2叉道：下1条路name 有+需播报名称+下2路名称未知+形状点存在且需要播报
     * 	  唯一音：  前方{turnPointName}，{nextRoadName}沿{shape_point_name}，驶入{nextRoadName}后  {action}
     */
    @PhraseKey("HIGHWAY_2FORK_ROAD_NAME_E2_VOICE")
    private String highway2forkRoadNameE2Voice;

    /**
     * 转向点距离大于2公里
     * 唯一音：前方{road-name}，{action}{+ 方向变化太小}
     */
    @PhraseKey("HIGHWAY_FORK_B1_GT2KM_VOICE")
    private String highwayForkB1Gt2kmVoice;

    /**
     * 3叉口 转向点距离大于2公里
     * 唯一音：前方SA{SA pos}  {左侧/右侧}至第{index}出口开往{direction}
     */
    @PhraseKey("HIGHWAY_3FORK_B1_VOICE")
    private String highway3forkB1Voice;

    /**
     * 3叉道 下一下路有名称+下一下路是掉头
     * 唯一音：  前方{turnPointName}掉头，进入{nextRoadName}后{action}
     */
    @PhraseKey("HIGHWAY_3FORK_E1_VOICE")
    private String highway3forkE1Voice;

    /**
     * 3叉道 下一下路无/未知名称+下一下路是掉头
     * 唯一音：  前方{turnPointName}掉头，驶入后{action}
     */
    @PhraseKey("HIGHWAY_3FORK_E2_VOICE")
    private String highway3forkE2Voice;

    /**
     * 3叉道：下1口 有/无 名称
     * 唯一音：  前方{turnPointName}，驶入{nextCrossName}后  {action}
     */
    @PhraseKey("HIGHWAY_3FORK_INTERSECTION_NAME_E1_VOICE")
    private String highway3forkIntersectionNameE1Voice;

    /**
     * 3叉道：下1口无名称 + 形状点需要播报
     * 	  唯一音：  前方{turnPointName}，沿{shape_point_name}，驶入{nextCrossName}后  {action}
     */
    @PhraseKey("HIGHWAY_3FORK_INTERSECTION_NAME_E2_VOICE")
    private String highway3forkIntersectionNameE2Voice;

    /**
     * 3叉道：下1条路name 无/不播名称
     * 唯一音：  前方{turnPointName}，驶入{nextRoadName}后  {action}
     */
    @PhraseKey("HIGHWAY_3FORK_ROAD_NAME_E1_VOICE")
    private String highway3forkRoadNameE1Voice;

    /**
     * 3叉道：下1条路name 有+需播报名称 + 形状点需要播报
     * 	  唯一音：  前方{turnPointName}，{nextRoadName}沿{shape_point_name}，驶入{nextRoadName}后  {action}
     */
    @PhraseKey("HIGHWAY_3FORK_ROAD_NAME_E2_VOICE")
    private String highway3forkRoadNameE2Voice;

    /**
     *  nfork 掉头点且无下下路情况下
     * 	   唯一音：  前方掉头
     */
    @PhraseKey("HIGHWAY_NFORK_B1_VOICE")
    private String highwayNforkB1Voice;

    /**
     * nfork下1条路为掉头 + 下2条路有名称 + 下2路不是掉头（即下下路小道也不是掉头）
     * 	   唯一音：  前方掉头，进入{nextCrossName}后  {action}
     */
    @PhraseKey("HIGHWAY_NFORK_E1_VOICE")
    private String highwayNforkE1Voice;

    /**
     * nfork下1条路为掉头 + 下2条路无名称/不播名称 + 下2路不是掉头（即下下路小道也不是掉头）
     * 唯一音：  前方掉头，驶入后  {action}
     */
    @PhraseKey("HIGHWAY_NFORK_E2_VOICE")
    private String highwayNforkE2Voice;

    /**
     * The two-way fork getters come first: B1 for a turn point more than 2 km away, then E1 and E2
     * for a U-turn where the next road is named or is unnamed or unknown.
     */
    public String getHighway2forkB1Voice() {
        return highway2forkB1Voice;
    }

    public String getHighway2forkE1Voice() {
        return highway2forkE1Voice;
    }

    public String getHighway2forkE2Voice() {
        return highway2forkE2Voice;
    }

    /**
     * The two-way IntersectionName and RoadName pairs differ in the shape point: E1 when it is
     * absent or not spoken, E2 when it is present and must be spoken.
     */
    public String getHighway2forkIntersectionNameE1Voice() {
        return highway2forkIntersectionNameE1Voice;
    }

    public String getHighway2forkIntersectionNameE2Voice() {
        return highway2forkIntersectionNameE2Voice;
    }

    public String getHighway2forkRoadNameE1Voice() {
        return highway2forkRoadNameE1Voice;
    }

    public String getHighway2forkRoadNameE2Voice() {
        return highway2forkRoadNameE2Voice;
    }

    /**
     * Three-way fork getters follow the same B1, E1/E2 and name-pair layout; their B1 phrase also
     * names the exit by its index.
     */
    public String getHighway3forkB1Voice() {
        return highway3forkB1Voice;
    }

    public String getHighway3forkE1Voice() {
        return highway3forkE1Voice;
    }

    public String getHighway3forkE2Voice() {
        return highway3forkE2Voice;
    }

    /**
     * For three-way forks the IntersectionName E2 case requires the intersection to have no name
     * and a shape point that must be spoken, a narrower rule than the two-way one.
     */
    public String getHighway3forkIntersectionNameE1Voice() {
        return highway3forkIntersectionNameE1Voice;
    }

    public String getHighway3forkIntersectionNameE2Voice() {
        return highway3forkIntersectionNameE2Voice;
    }

    public String getHighway3forkRoadNameE1Voice() {
        return highway3forkRoadNameE1Voice;
    }

    public String getHighway3forkRoadNameE2Voice() {
        return highway3forkRoadNameE2Voice;
    }

    /**
     * This prompt is not tied to a fork size; it covers a turn point more than 2 km away, with an
     * added part when the change of direction is too small.
     */
    public String getHighwayForkB1Gt2kmVoice() {
        return highwayForkB1Gt2kmVoice;
    }

    /**
     * The Nfork trio handles U-turns: B1 when there is no road after next, E1 and E2 when the road
     * after next is not itself a U-turn and is named, or unnamed or not spoken.
     */
    public String getHighwayNforkB1Voice() {
        return highwayNforkB1Voice;
    }

    public String getHighwayNforkE1Voice() {
        return highwayNforkE1Voice;
    }

    public String getHighwayNforkE2Voice() {
        return highwayNforkE2Voice;
    }

    /**
     * Setters follow the same order as the getters and store the argument with no check, so a null
     * passed here comes back as null from the matching getter.
     */
    public void setHighway2forkB1Voice(String highway2forkB1Voice) {
        this.highway2forkB1Voice = highway2forkB1Voice;
    }

    public void setHighway2forkE1Voice(String highway2forkE1Voice) {
        this.highway2forkE1Voice = highway2forkE1Voice;
    }

    public void setHighway2forkE2Voice(String highway2forkE2Voice) {
        this.highway2forkE2Voice = highway2forkE2Voice;
    }

    public void setHighway2forkIntersectionNameE1Voice(String highway2forkIntersectionNameE1Voice) {
        this.highway2forkIntersectionNameE1Voice = highway2forkIntersectionNameE1Voice;
    }

    public void setHighway2forkIntersectionNameE2Voice(String highway2forkIntersectionNameE2Voice) {
        this.highway2forkIntersectionNameE2Voice = highway2forkIntersectionNameE2Voice;
    }

    public void setHighway2forkRoadNameE1Voice(String highway2forkRoadNameE1Voice) {
        this.highway2forkRoadNameE1Voice = highway2forkRoadNameE1Voice;
    }

    public void setHighway2forkRoadNameE2Voice(String highway2forkRoadNameE2Voice) {
        this.highway2forkRoadNameE2Voice = highway2forkRoadNameE2Voice;
    }

    /**
     * The three-way fork setters start here; each call replaces whatever value was set before.
     */
    public void setHighway3forkB1Voice(String highway3forkB1Voice) {
        this.highway3forkB1Voice = highway3forkB1Voice;
    }

    public void setHighway3forkE1Voice(String highway3forkE1Voice) {
        this.highway3forkE1Voice = highway3forkE1Voice;
    }

    public void setHighway3forkE2Voice(String highway3forkE2Voice) {
        this.highway3forkE2Voice = highway3forkE2Voice;
    }

    public void setHighway3forkIntersectionNameE1Voice(String highway3forkIntersectionNameE1Voice) {
        this.highway3forkIntersectionNameE1Voice = highway3forkIntersectionNameE1Voice;
    }

    public void setHighway3forkIntersectionNameE2Voice(String highway3forkIntersectionNameE2Voice) {
        this.highway3forkIntersectionNameE2Voice = highway3forkIntersectionNameE2Voice;
    }

    public void setHighway3forkRoadNameE1Voice(String highway3forkRoadNameE1Voice) {
        this.highway3forkRoadNameE1Voice = highway3forkRoadNameE1Voice;
    }

    public void setHighway3forkRoadNameE2Voice(String highway3forkRoadNameE2Voice) {
        this.highway3forkRoadNameE2Voice = highway3forkRoadNameE2Voice;
    }

    public void setHighwayForkB1Gt2kmVoice(String highwayForkB1Gt2kmVoice) {
        this.highwayForkB1Gt2kmVoice = highwayForkB1Gt2kmVoice;
    }

    public void setHighwayNforkB1Voice(String highwayNforkB1Voice) {
        this.highwayNforkB1Voice = highwayNforkB1Voice;
    }

    public void setHighwayNforkE1Voice(String highwayNforkE1Voice) {
        this.highwayNforkE1Voice = highwayNforkE1Voice;
    }

    public void setHighwayNforkE2Voice(String highwayNforkE2Voice) {
        this.highwayNforkE2Voice = highwayNforkE2Voice;
    }
}

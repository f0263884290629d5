/*
 * Turns a stay-lane voice request into spoken text for one locale. getPhraseReq picks the
 * stay-lane part out of a VoiceRequest. getParsedPhrase passes that part's phrase key and this
 * object to PhraseResolver.resolve. It then fills each ${NTH_PHRASE} marker in turn from the
 * locale's nth-phrase map, using the space-separated numbers in the request's format value. The
 * templates sit in 31 String fields, each tagged with a JsonName key and given a plain getter and
 * setter.
 */
package com.huawei.map.navigate.guideengine.data.entity.phrase;

import com.huawei.hms.navi.navisdk.PhraseResolver;
import com.huawei.hms.navi.navisdk.StringUtils;
import com.huawei.map.navigate.guideengine.data.entity.LocaleTemplate;
import com.huawei.map.navigate.guideengine.data.entity.request.PhraseReq;
import com.huawei.map.navigate.guideengine.data.entity.request.VoiceRequest;

import java.util.HashMap;

import json.JsonName;

/**
 * 保持车道
 */
public class StayLanePhrase extends Phrase {

    /**
     * Starts as null, like every field here, since none has an initializer; the JsonName
     * annotation gives the external key for each field.
     */
    @JsonName("STAY_ANY_LANE") private String stayAnyLane;
    /**
     * Direction-only left and right variants, with no count in their key.
     */
    @JsonName("STAY_LEFT_LANE") private String stayLeftLane;
    @JsonName("STAY_RIGHT_LANE") private String stayRightLane;
    /**
     * Numbered left keys run from 1 to 4, and the right keys below mirror them; these fields are
     * separate from the NUM_LANE family, which runs from 1 to 10.
     */
    @JsonName("STAY_LEFT_1_LANE") private String stayLeft1Lane;
    @JsonName("STAY_LEFT_2_LANE") private String stayLeft2Lane;
    @JsonName("STAY_LEFT_3_LANE") private String stayLeft3Lane;
    @JsonName("STAY_LEFT_4_LANE") private String stayLeft4Lane;
    @JsonName("STAY_RIGHT_1_LANE") private String stayRight1Lane;
    @JsonName("STAY_RIGHT_2_LANE") private String stayRight2Lane;
    @JsonName("STAY_RIGHT_3_LANE") private String stayRight3Lane;
    @JsonName("STAY_RIGHT_4_LANE") private String stayRight4Lane;
    /**
     * Ten left NUM_LANE keys with suffixes 1 to 10, followed by ten matching right keys; a suffix
     * above 10 has no field in this class.
     */
    @JsonName("STAY_LEFT_NUM_LANE_1") private String stayLeftNumLane1;
    @JsonName("STAY_LEFT_NUM_LANE_2") private String stayLeftNumLane2;
    @JsonName("STAY_LEFT_NUM_LANE_3") private String stayLeftNumLane3;
    @JsonName("STAY_LEFT_NUM_LANE_4") private String stayLeftNumLane4;
    @JsonName("STAY_LEFT_NUM_LANE_5") private String stayLeftNumLane5;
    @JsonName("STAY_LEFT_NUM_LANE_6") private String stayLeftNumLane6;
    @JsonName("STAY_LEFT_NUM_LANE_7") private String stayLeftNumLane7;
    @JsonName("STAY_LEFT_NUM_LANE_8") private String stayLeftNumLane8;
    @JsonName("STAY_LEFT_NUM_LANE_9") private String stayLeftNumLane9;
    @JsonName("STAY_LEFT_NUM_LANE_10") private String stayLeftNumLane10;
    @JsonName("STAY_RIGHT_NUM_LANE_1") private String stayRightNumLane1;
    @JsonName("STAY_RIGHT_NUM_LANE_2") private String stayRightNumLane2;
    @JsonName("STAY_RIGHT_NUM_LANE_3") private String stayRightNumLane3;
    @JsonName("STAY_RIGHT_NUM_LANE_4") private String stayRightNumLane4;
    @JsonName("STAY_RIGHT_NUM_LANE_5") private String stayRightNumLane5;
    @JsonName("STAY_RIGHT_NUM_LANE_6") private String stayRightNumLane6;
    @JsonName("STAY_RIGHT_NUM_LANE_7") private String stayRightNumLane7;
    @JsonName("STAY_RIGHT_NUM_LANE_8") private String stayRightNumLane8;
    @JsonName("STAY_RIGHT_NUM_LANE_9") private String stayRightNumLane9;
    @JsonName("STAY_RIGHT_NUM_LANE_10") private String stayRightNumLane10;

    /**
     * 解析语音
     *
     * @param locale 当前语言
     * @param phraseReq 当前语音
     * @return 具体语音
     */
    @Override
    public String getParsedPhrase(LocaleTemplate locale, PhraseReq phraseReq) {
        // A null request yields null rather than an empty string, so the result of this method can
        // be null as well as empty.
        if (phraseReq == null) {
            return null;
        }
        // Resolution gets the request's phrase key together with this object, which holds the
        // stay-lane templates; every step after this only edits the text it returns.
        String phrase = PhraseResolver.resolve(phraseReq.getPhrase(), this);
        // When StringUtils.isEmpty reports the resolved text as empty, it is returned as is, and
        // the locale is never read.
        if (StringUtils.isEmpty(phrase)) {
            return phrase;
        }
        // The format value is optional: null or zero length leaves the phrase as resolved, and
        // locale is then never dereferenced, so a null locale only fails when numbers are present.
        String formatValue = phraseReq.getFormatValue();
        if (formatValue != null && formatValue.length() > 0) {
            // Because the split is on a single space, each token must parse as an integer after
            // trim. Two spaces in a row give an empty token, and Integer.parseInt throws
            // NumberFormatException on it, as it does on any non-numeric token.
            String[] numbers = formatValue.split(" ");
            // Fetched once before the loop; every token is looked up in this map as an Integer
            // key, so the map must hold an entry for each number sent.
            HashMap<Integer, String> nthPhrase = locale.getPhrases().getNthPhrase();
            // Tokens fill markers left to right. With format value "2 5" and a template holding
            // two ${NTH_PHRASE} markers, the first becomes nthPhrase.get(2) and the second
            // nthPhrase.get(5). Extra tokens find no marker and change nothing; extra markers stay
            // in the text as written.
            for (int i = 0; i < numbers.length; i++) {
                // The first argument is a regex, hence the escaped $ and braces. The second is
                // read with Matcher replacement syntax, so a $ or backslash inside a map value is
                // taken as a group reference or escape rather than copied literally.
                phrase = phrase.replaceFirst("\\$\\{NTH_PHRASE\\}",
                        nthPhrase.get(Integer.parseInt(numbers[i].trim())));
            }
        }

        // Returns the text with as many markers filled as there were tokens.
        return phrase;
    }

    /**
     * 获取保持车道的语音请求
     *
     * @param request 语音合集
     * @return 保持车道的语音请求
     */
    @Override
    public PhraseReq getPhraseReq(VoiceRequest request) {
        // Picks the stay-lane part of the combined VoiceRequest; request must be non-null, since
        // it is dereferenced without a check.
        return request.getStayLane();
    }

    /**
     * getStayAnyLane
     *
     * @return String
     */
    public String getStayAnyLane() {
        // Each getter in this class returns its field as stored, which is null until a setter
        // assigns it; none of them formats, checks or falls back to another template.
        return stayAnyLane;
    }

    /**
     * getStayLeft1Lane
     *
     * @return String
     */
    public String getStayLeft1Lane() {
        return stayLeft1Lane;
    }

    /**
     * getStayLeft2Lane
     *
     * @return String
     */
    public String getStayLeft2Lane() {
        return stayLeft2Lane;
    }

    /**
     * getStayLeft3Lane
     *
     * @return String
     */
    public String getStayLeft3Lane() {
        return stayLeft3Lane;
    }

    /**
     * getStayLeft4Lane
     *
     * @return String
     */
    public String getStayLeft4Lane() {
        return stayLeft4Lane;
    }

    /**
     * getStayLeftLane
     *
     * @return String
     */
    public String getStayLeftLane() {
        return stayLeftLane;
    }

    /**
     * getStayLeftNumLane1
     *
     * @return String
     */
    public String getStayLeftNumLane1() {
        // Accessors are declared in lexical order of their names, so the one for suffix 10 sits
        // between suffixes 1 and 2; the setters follow the same order.
        return stayLeftNumLane1;
    }

    /**
     * getStayLeftNumLane10
     *
     * @return String
     */
    public String getStayLeftNumLane10() {
        return stayLeftNumLane10;
    }

    /**
     * getStayLeftNumLane2
     *
     * @return String
     */
    public String getStayLeftNumLane2() {
        return stayLeftNumLane2;
    }

    /**
     * getStayLeftNumLane3
     *
     * @return String
     */
    public String getStayLeftNumLane3() {
        return stayLeftNumLane3;
    }

    /**
     * getStayLeftNumLane4
     *
     * @return String
     */
    public String getStayLeftNumLane4() {
        return stayLeftNumLane4;
    }

    /**
     * getStayLeftNumLane5
     *
     * @return String
     */
    public String getStayLeftNumLane5() {
        return stayLeftNumLane5;
    }

    /**
     * getStayLeftNumLane6
     *
     * @return String
     */
    public String getStayLeftNumLane6() {
        return stayLeftNumLane6;
    }

    /**
     * getStayLeftNumLane7
     *
     * @return String
     */
    public String getStayLeftNumLane7() {
        return stayLeftNumLane7;
    }

    /**
     * getStayLeftNumLane8
     *
     * @return String
     */
    public String getStayLeftNumLane8() {
        return stayLeftNumLane8;
    }

    /**
     * getStayLeftNumLane9
     *
     * @return String
     */
    public String getStayLeftNumLane9() {
        return stayLeftNumLane9;
    }

    /**
     * getStayRight1Lane
     *
     * @return String
     */
    public String getStayRight1Lane() {
        return stayRight1Lane;
    }

    /**
     * getStayRight2Lane
     *
     * @return String
     */
    public String getStayRight2Lane() {
        return stayRight2Lane;
    }

    /**
     * getStayRight3Lane
     *
     * @return String
     */
    public String getStayRight3Lane() {
        return stayRight3Lane;
    }

    /**
     * getStayRight4Lane
     *
     * @return String
     */
    public String getStayRight4Lane() {
        return stayRight4Lane;
    }

    /**
     * getStayRightLane
     *
     * @return String
     */
    public String getStayRightLane() {
        return stayRightLane;
    }

    /**
     * getStayRightNumLane1
     *
     * @return String
     */
    public String getStayRightNumLane1() {
        // Right-hand getters match the left ones one to one, and a NUM_LANE getter never falls
        // back to a numbered or direction-only field when its own is null.
        return stayRightNumLane1;
    }

    /**
     * getStayRightNumLane10
     *
     * @return String
     */
    public String getStayRightNumLane10() {
        return stayRightNumLane10;
    }

    /**
     * getStayRightNumLane2
     *
     * @return String
     */
    public String getStayRightNumLane2() {
        return stayRightNumLane2;
    }

    /**
     * getStayRightNumLane3
     *
     * @return String
     */
    public String getStayRightNumLane3() {
        return stayRightNumLane3;
    }

    /**
     * getStayRightNumLane4
     *
     * @return String
     */
    public String getStayRightNumLane4() {
        return stayRightNumLane4;
    }

    /**
     * getStayRightNumLane5
     *
     * @return String
     */
    public String getStayRightNumLane5() {
        return stayRightNumLane5;
    }

    /**
     * getStayRightNumLane6
     *
     * @return String
     */
    public String getStayRightNumLane6() {
        return stayRightNumLane6;
    }

    /**
     * getStayRightNumLane7
     *
     * @return String
     */
    public String getStayRightNumLane7() {
        return stayRightNumLane7;
    }

    /**
     * getStayRightNumLane8
     *
     * @return String
     */
    public String getStayRightNumLane8() {
        return stayRightNumLane8;
    }

    /**
     * getStayRightNumLane9
     *
     * @return String
     */
    public String getStayRightNumLane9() {
        return stayRightNumLane9;
    }

    /**
     * setStayAnyLane
     *
     * @param stayAnyLane String
     */
    public void setStayAnyLane(String stayAnyLane) {
        // Each setter stores its argument with no null or empty check, and a later call overwrites
        // the earlier value.
        this.stayAnyLane = stayAnyLane;
    }

    /**
     * setStayLeft1Lane
     *
     * @param stayLeft1Lane String
     */
    public void setStayLeft1Lane(String stayLeft1Lane) {
        this.stayLeft1Lane = stayLeft1Lane;
    }

    /**
     * setStayLeft2Lane
     *
     * @param stayLeft2Lane String
     */
    public void setStayLeft2Lane(String stayLeft2Lane) {
        this.stayLeft2Lane = stayLeft2Lane;
    }

    /**
     * setStayLeft3Lane
     *
     * @param stayLeft3Lane String
     */
    public void setStayLeft3Lane(String stayLeft3Lane) {
        this.stayLeft3Lane = stayLeft3Lane;
    }

    /**
     * setStayLeft4Lane
     *
     * @param stayLeft4Lane String
     */
    public void setStayLeft4Lane(String stayLeft4Lane) {
        this.stayLeft4Lane = stayLeft4Lane;
    }

    /**
     * setStayLeftLane
     *
     * @param stayLeftLane String
     */
    public void setStayLeftLane(String stayLeftLane) {
        this.stayLeftLane = stayLeftLane;
    }

    /**
     * setStayLeftNumLane1
     *
     * @param stayLeftNumLane1 String
     */
    public void setStayLeftNumLane1(String stayLeftNumLane1) {
        this.stayLeftNumLane1 = stayLeftNumLane1;
    }

    /**
     * setStayLeftNumLane10
     *
     * @param stayLeftNumLane10 String
     */
    public void setStayLeftNumLane10(String stayLeftNumLane10) {
        this.stayLeftNumLane10 = stayLeftNumLane10;
    }

    /**
     * setStayLeftNumLane2
     *
     * @param stayLeftNumLane2 String
     */
    public void setStayLeftNumLane2(String stayLeftNumLane2) {
        this.stayLeftNumLane2 = stayLeftNumLane2;
    }

    /**
     * setStayLeftNumLane3
     *
     * @param stayLeftNumLane3 String
     */
    public void setStayLeftNumLane3(String stayLeftNumLane3) {
        this.stayLeftNumLane3 = stayLeftNumLane3;
    }

    /**
     * setStayLeftNumLane4
     *
     * @param stayLeftNumLane4 String
     */
    public void setStayLeftNumLane4(String stayLeftNumLane4) {
        this.stayLeftNumLane4 = stayLeftNumLane4;
    }

    /**
     * setStayLeftNumLane5
     *
     * @param stayLeftNumLane5 String
     */
    public void setStayLeftNumLane5(String stayLeftNumLane5) {
        this.stayLeftNumLane5 = stayLeftNumLane5;
    }

    /**
     * setStayLeftNumLane6
     *
     * @param stayLeftNumLane6 String
     */
    public void setStayLeftNumLane6(String stayLeftNumLane6) {
        this.stayLeftNumLane6 = stayLeftNumLane6;
    }

    /**
     * setStayLeftNumLane7
     *
     * @param stayLeftNumLane7 String
     */
    public void setStayLeftNumLane7(String stayLeftNumLane7) {
        this.stayLeftNumLane7 = stayLeftNumLane7;
    }

    /**
     * setStayLeftNumLane8
     *
     * @param stayLeftNumLane8 String
     */
    public void setStayLeftNumLane8(String stayLeftNumLane8) {
        this.stayLeftNumLane8 = stayLeftNumLane8;
    }

    /**
     * setStayLeftNumLane9
     *
     * @param stayLeftNumLane9 String
     */
    public void setStayLeftNumLane9(String stayLeftNumLane9) {
        this.stayLeftNumLane9 = stayLeftNumLane9;
    }

    /**
     * setStayRight1Lane
     *
     * @param stayRight1Lane String
     */
    public void setStayRight1Lane(String stayRight1Lane) {
        this.stayRight1Lane = stayRight1Lane;
    }

    /**
     * setStayRight2Lane
     *
     * @param stayRight2Lane String
     */
    public void setStayRight2Lane(String stayRight2Lane) {
        this.stayRight2Lane = stayRight2Lane;
    }

    /**
     * setStayRight3Lane
     *
     * @param stayRight3Lane String
     */
    public void setStayRight3Lane(String stayRight3Lane) {
        this.stayRight3Lane = stayRight3Lane;
    }

    /**
     * setStayRight4Lane
     *
     * @param stayRight4Lane String
     */
    public void setStayRight4Lane(String stayRight4Lane) {
        this.stayRight4Lane = stayRight4Lane;
    }

    /**
     * setStayRightLane
     *
     * @param stayRightLane String
     */
    public void setStayRightLane(String stayRightLane) {
        this.stayRightLane = stayRightLane;
    }

    /**
     * setStayRightNumLane1
     *
     * @param stayRightNumLane1 String
     */
    public void setStayRightNumLane1(String stayRightNumLane1) {
        this.stayRightNumLane1 = stayRightNumLane1;
    }

    /**
     * setStayRightNumLane10
     *
     * @param stayRightNumLane10 String
     */
    public void setStayRightNumLane10(String stayRightNumLane10) {
        this.stayRightNumLane10 = stayRightNumLane10;
    }

    /**
     * setStayRightNumLane2
     *
     * @param stayRightNumLane2 String
     */
    public void setStayRightNumLane2(String stayRightNumLane2) {
        this.stayRightNumLane2 = stayRightNumLane2;
    }

    /**
     * setStayRightNumLane3
     *
     * @param stayRightNumLane3 String
     */
    public void setStayRightNumLane3(String stayRightNumLane3) {
        this.stayRightNumLane3 = stayRightNumLane3;
    }

    /**
     * setStayRightNumLane4
     *
     * @param stayRightNumLane4 String
     */
    public void setStayRightNumLane4(String stayRightNumLane4) {
        this.stayRightNumLane4 = stayRightNumLane4;
    }

    /**
     * setStayRightNumLane5
     *
     * @param stayRightNumLane5 String
     */
    public void setStayRightNumLane5(String stayRightNumLane5) {
        this.stayRightNumLane5 = stayRightNumLane5;
    }

    /**
     * setStayRightNumLane6
     *
     * @param stayRightNumLane6 String
     */
    public void setStayRightNumLane6(String stayRightNumLane6) {
        this.stayRightNumLane6 = stayRightNumLane6;
    }

    /**
     * setStayRightNumLane7
     *
     * @param stayRightNumLane7 String
     */
    public void setStayRightNumLane7(String stayRightNumLane7) {
        this.stayRightNumLane7 = stayRightNumLane7;
    }

    /**
     * setStayRightNumLane8
     *
     * @param stayRightNumLane8 String
     */
    public void setStayRightNumLane8(String stayRightNumLane8) {
        this.stayRightNumLane8 = stayRightNumLane8;
    }

    /**
     * setStayRightNumLane9
     *
     * @param stayRightNumLane9 String
     */
    public void setStayRightNumLane9(String stayRightNumLane9) {
        // Last accessor; every template field declared in this class has exactly one getter and
        // one setter.
        this.stayRightNumLane9 = stayRightNumLane9;
    }

}
